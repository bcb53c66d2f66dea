/*
 * Computes a blade angle from three typed lengths and shows it with two decimals. onCreate looks
 * up every view and registers the listeners. The calculate listener parses the inputs and rejects
 * missing values or a zero b. It then passes them to calculateAngle and halves the result. The
 * popup image field is shared by the info-text and image listeners, which show and hide it. The
 * other buttons clear the inputs, open a web page, start BevelCalculatorActivity or close the app
 * with finishAffinity.
 */
package com.elvotix.knifeanglecalculation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import kotlin.math.atan

class MainActivity : AppCompatActivity() {

    private lateinit var popupImageView1: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Initialize popupImageView1
        popupImageView1 = findViewById(R.id.popupImageView1)
        popupImageView1.setOnClickListener {
            hidePopupImage1()
        }

        val infoText = findViewById<TextView>(R.id.infoText)
        infoText.setOnClickListener {
            showPopupImage1()
        }

        val inputA = findViewById<EditText>(R.id.inputA)
        val inputB = findViewById<EditText>(R.id.inputB)
        val inputC = findViewById<EditText>(R.id.inputC)
        val calculateButton = findViewById<Button>(R.id.calculateButton)
        val clearButton = findViewById<Button>(R.id.clearButton)
        val resultText = findViewById<TextView>(R.id.resultText)
        val banner = findViewById<ImageView>(R.id.banner)
        val openBevelCalculatorButton = findViewById<Button>(R.id.openBevelCalculatorButton)
        val exitButtonMain = findViewById<Button>(R.id.exitButtonMain)

        resultText.text = ""  // Initially empty

        banner.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.knifemaker.example/"))
            startActivity(intent)
        }

        // Each press starts a new activity instance on top of the task, so switching between the
        // two screens keeps stacking them until back or exit is used.
        openBevelCalculatorButton.setOnClickListener {
            val intent = Intent(this, BevelCalculatorActivity::class.java)
            startActivity(intent)
        }

        calculateButton.setOnClickListener {
            hideKeyboard()
            val a = inputA.text.toString().toDoubleOrNull()
            val b = inputB.text.toString().toDoubleOrNull() // ö değeri uzunluğu
            val c = inputC.text.toString().toDoubleOrNull()

            // b forms the divisor 2 * b in calculateAngle, hence the zero check. a and c may be
            // any parsed number, including negatives.
            if (a == null || b == null || c == null || b == 0.0) { // ö değeri 0 olamaz
                resultText.text = getString(R.string.input_error_text)
                return@setOnClickListener
            }

            // calculateAngle doubles the arctangent and this line halves it, so the shown value is
            // atan((a - c) / (2 * b)) in degrees, between -90 and 90. For a = 5, b = 10, c = 3:
            // atan(0.1) is 5.71 degrees, doubled to 11.42 and halved back to 5.71.
            val angle = calculateAngle(a, b, c) / 2  // Dividing the result by 2
            resultText.text = getString(R.string.result_text, String.format("%.2f", angle))
        }

        clearButton.setOnClickListener {
            hideKeyboard()
            inputA.text.clear()
            inputB.text.clear()
            inputC.text.clear()
            resultText.text = ""
        }

        // Exit button functionality
        exitButtonMain.setOnClickListener {
            finishAffinity()
        }
    }

    private fun showPopupImage1() {
        popupImageView1.visibility = ImageView.VISIBLE
    }

    private fun hidePopupImage1() {
        popupImageView1.visibility = ImageView.GONE
    }

    private fun calculateAngle(a: Double, b: Double, c: Double): Double {
        val numerator = a - c
        val denominator = 2 * b
        return 2 * Math.toDegrees(atan(numerator / denominator))
    }

    /**
     * Hides the soft keyboard only when some view holds focus; otherwise it does nothing.
     */
    private fun hideKeyboard() {
        val view = currentFocus
        if (view != null) {
            val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
