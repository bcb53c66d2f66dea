/*
 * Computes a bevel angle from two typed lengths and shows it with two decimals. onCreate finds
 * every view and registers the listeners. The calculate listener parses both fields and rejects
 * bad input. It then converts y / x to degrees through calculateBevelAngle and halves the result
 * before showing it. The popup image field is the only state the listeners share: the info text
 * shows it and tapping the image hides it. The other buttons clear the fields, open a web page,
 * start MainActivity or close the app.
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
import kotlin.math.PI
import kotlin.math.atan

class BevelCalculatorActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before the listeners that use it are registered, so those listeners
     * always find it initialised.
     */
    private lateinit var popupImageView2: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bevel_calculator)

        // Initialize popupImageView2
        popupImageView2 = findViewById(R.id.popupImageView2)
        popupImageView2.setOnClickListener {
            hidePopupImage2()
        }

        val infoText = findViewById<TextView>(R.id.infoTextBevel)
        infoText.setOnClickListener {
            showPopupImage2()
        }

        val inputX = findViewById<EditText>(R.id.inputX)
        val inputY = findViewById<EditText>(R.id.inputY)
        val calculateButton = findViewById<Button>(R.id.calculateBevelButton)
        val clearButton = findViewById<Button>(R.id.clearBevelButton)
        val resultText = findViewById<TextView>(R.id.bevelResultText)
        val banner = findViewById<ImageView>(R.id.banner)
        val openMainActivityButton = findViewById<Button>(R.id.openMainActivityButton)
        val exitButton = findViewById<Button>(R.id.exitButtonBevel)

        calculateButton.setOnClickListener {
            hideKeyboard()

            val x = inputX.text.toString().toDoubleOrNull()
            val y = inputY.text.toString().toDoubleOrNull()

            // x is the divisor in calculateBevelAngle, so zero is rejected here. Empty or
            // non-numeric text parses to null and takes the same error path. Negative values pass
            // and give a negative angle.
            if (x == null || y == null || x == 0.0) {
                // Show an error message for invalid input, or division by zero
                resultText.text = getString(R.string.input_error_text)
                return@setOnClickListener
            }

            val angle = calculateBevelAngle(x, y)
            // atan yields an angle between -90 and 90 degrees, so the halved value lies strictly
            // between -45 and 45. For x = 10, y = 2: atan(0.2) is 11.31 degrees, halved to 5.65.
            val bevelAngle = angle / 2
            // String.format uses the default locale, so the decimal separator may be a comma.
            resultText.text = getString(R.string.result_text, String.format("%.2f", bevelAngle))
        }

        clearButton.setOnClickListener {
            hideKeyboard()
            inputX.text.clear()
            inputY.text.clear()
            resultText.text = ""
        }

        banner.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.knifemaker.example/"))
            startActivity(intent)
        }

        openMainActivityButton.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
        }

        // Exit button functionality
        exitButton.setOnClickListener {
            finishAffinity()
        }
    }

    private fun showPopupImage2() {
        popupImageView2.visibility = ImageView.VISIBLE
    }

    private fun hidePopupImage2() {
        popupImageView2.visibility = ImageView.GONE
    }

    private fun calculateBevelAngle(x: Double, y: Double): Double {
        val tangent = y / x
        val atanValue = atan(tangent)
        return atanValue * 180 / PI
    }

    private fun hideKeyboard() {
        val view = currentFocus
        if (view != null) {
            val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
