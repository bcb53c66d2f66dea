/*
 * Drives the knife-angle screen and the bevel screen under Robolectric by typing into inputs,
 * clicking buttons and reading back texts, visibilities and the intents each activity started.
 * Extension helpers take view ids, so one helper serves both screens. The tests check result
 * texts, error texts, cleared fields, the guide image toggling, the banner's web intent,
 * navigation between the screens and finishing.
 */
package com.elvotix.knifeanglecalculation

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    /**
     * Lazy, so an activity is built only by tests that touch it. JUnit creates a new test instance
     * for each test, so no test sees another's typed values or started intents.
     */
    private val knife by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }
    private val bevel by lazy { Robolectric.buildActivity(BevelCalculatorActivity::class.java).setup().get() }
    private val knifeInputs = listOf(R.id.inputA, R.id.inputB, R.id.inputC)
    private val bevelInputs = listOf(R.id.inputX, R.id.inputY)

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.visibility(id: Int) = findViewById<View>(id).visibility

    /** Types the values into the inputs, clicks [button] and returns what [result] shows. */
    private fun Activity.calculate(inputs: List<Int>, button: Int, result: Int, vararg values: String): String {
        // zip pairs ids and values by position and stops at the shorter list. Extra values are
        // dropped, and missing ones leave their fields untouched.
        inputs.zip(values).forEach { (id, v) -> findViewById<EditText>(id).setText(v) }
        findViewById<View>(button).performClick()
        return text(result)
    }

    /**
     * Gives the expected text for a result: the number formatted into the result_text string
     * resource.
     */
    private fun Activity.angle(v: String) = getString(R.string.result_text, v)

    @Test
    fun launcherIntentOpensKnifeAngleScreenWithItsLayout() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        val started = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // A freshly launched screen shows no result and keeps its guide image hidden until asked.
        assertEquals("", started.text(R.id.resultText))
        assertEquals(View.GONE, started.visibility(R.id.popupImageView1))
    }

    @Test
    fun knifeAngleOrInputError() {
        val calc = { a: String, b: String, c: String -> knife.calculate(knifeInputs, R.id.calculateButton, R.id.resultText, a, b, c) }
        assertEquals(knife.angle("5.71"), calc("10", "20", "6"))
        assertEquals(knife.angle("-14.04"), calc("4", "10", "9"))
        // Zero, empty and non-numeric inputs must each show this same error text instead of an
        // angle.
        val error = knife.getString(R.string.input_error_text)
        assertEquals(error, calc("10", "0", "6"))
        assertEquals(error, calc("", "20", "6"))
        assertEquals(error, calc("10", "20", "x"))
    }

    @Test
    fun bevelAngleOrInputError() {
        val calc = { x: String, y: String -> bevel.calculate(bevelInputs, R.id.calculateBevelButton, R.id.bevelResultText, x, y) }
        assertEquals(bevel.angle("5.65"), calc("10", "2"))
        assertEquals(bevel.angle("7.02"), calc("4", "1"))
        val error = bevel.getString(R.string.input_error_text)
        assertEquals(error, calc("0", "2"))
        assertEquals(error, calc("10", ""))
        assertEquals(error, calc("x", "2"))
    }

    private fun Activity.checkClear(inputs: List<Int>, calculate: Int, clear: Int, result: Int) {
        // Three values are given so one call fits both screens; on the bevel screen, zip drops the
        // third.
        calculate(inputs, calculate, result, "10", "2", "1")
        findViewById<View>(clear).performClick()
        (inputs + result).forEach { assertEquals("", text(it)) }
    }

    @Test
    fun clearEmptiesKnifeInputsAndResult() =
        knife.checkClear(knifeInputs, R.id.calculateButton, R.id.clearButton, R.id.resultText)

    @Test
    fun clearEmptiesBevelInputsAndResult() =
        bevel.checkClear(bevelInputs, R.id.calculateBevelButton, R.id.clearBevelButton, R.id.bevelResultText)

    private fun Activity.checkGuide(info: Int, image: Int) {
        // Clicking the info text shows the guide image, and clicking the image itself hides it
        // again.
        findViewById<View>(info).performClick()
        assertEquals(View.VISIBLE, visibility(image))
        findViewById<View>(image).performClick()
        assertEquals(View.GONE, visibility(image))
    }

    @Test
    fun knifeGuideShowsAndHides() = knife.checkGuide(R.id.infoText, R.id.popupImageView1)

    @Test
    fun bevelGuideShowsAndHides() = bevel.checkGuide(R.id.infoTextBevel, R.id.popupImageView2)

    @Test
    fun bannerOpensWebsiteOnBothScreens() = listOf(knife, bevel).forEach {
        it.findViewById<View>(R.id.banner).performClick()
        // nextStartedActivity takes the next intent that the activity started. The shadow records
        // it rather than actually launching it.
        val started = shadowOf(it).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://www.knifemaker.example/", started.dataString)
    }

    @Test
    fun eachScreenOpensTheOther() {
        knife.findViewById<View>(R.id.openBevelCalculatorButton).performClick()
        // Only the target class name of each started intent is checked.
        assertEquals(BevelCalculatorActivity::class.java.name, shadowOf(knife).nextStartedActivity.component!!.className)
        bevel.findViewById<View>(R.id.openMainActivityButton).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(bevel).nextStartedActivity.component!!.className)
    }

    @Test
    fun exitFinishesBothScreens() {
        // isFinishing turns true once an activity has been asked to finish, which both exit
        // buttons must cause.
        knife.findViewById<View>(R.id.exitButtonMain).performClick()
        bevel.findViewById<View>(R.id.exitButtonBevel).performClick()
        assertTrue(knife.isFinishing && bevel.isFinishing)
    }
}
