/*
 * Robolectric tests for MainActivity, which is always opened through a Start button by
 * openFromStart so that it gets the real mode intent. Each test fills the range and count fields,
 * sets the repeats checkbox and taps the draw button. The draw helper then pumps the shared main
 * looper until the results text appears. A draw that shows no new rolling dialog counts as
 * rejected input. The tests cover number and letter draws, input limits, the dialog's timed
 * frames, clearing and going back.
 */
package com.brarefen.randomnumber

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * One shadow of the main looper serves every test: idle() runs tasks due now, and idleFor()
     * moves Robolectric's clock forward so that delayed posts run.
     */
    private val looper = shadowOf(Looper.getMainLooper())

    private fun MainActivity.fill(smallest: String, biggest: String, count: String) {
        findViewById<EditText>(R.id.smallest_number).setText(smallest)
        findViewById<EditText>(R.id.biggest_number).setText(biggest)
        findViewById<EditText>(R.id.number_results).setText(count)
    }

    /** Taps the draw button and returns the lines that results shows once the draw is done, or none
     *  when no rolling dialog came up. */
    private fun MainActivity.draw(repeats: Boolean = false): List<String> {
        // Set on every call, so a checkbox left ticked by an earlier draw on the same activity
        // does not carry over.
        findViewById<CheckBox>(R.id.checkbox).isChecked = repeats
        // The dialog count before the tap is the baseline; if the count is unchanged after the
        // first idle, the activity turned the input down and the helper returns an empty list at
        // once.
        val dialogs = ShadowDialog.getShownDialogs().size
        findViewById<View>(R.id.but_ballot).performClick()
        val results = findViewById<TextView>(R.id.results)
        // Up to 300 rounds of idling and a 10 ms real sleep, about 3 seconds, before giving up
        // with an empty list.
        repeat(300) {
            looper.idle()
            if (ShadowDialog.getShownDialogs().size == dialogs) return emptyList()
            // The results text is split into lines, trimmed and stripped of blanks, so "1\n2 \n\n"
            // becomes ["1", "2"].
            if (results.text.isNotEmpty()) return results.text.lines().map { it.trim() }.filter { it.isNotEmpty() }
            Thread.sleep(10)
        }
        return emptyList()
    }

    @Test
    fun numbersWithoutRepeatsAreDifferentAndAscending() {
        val main = openFromStart(R.id.Button_number)
        main.fill("1", "10", "10")
        // Drawing 10 of 1..10 without repeats must return each value once, and the expected list
        // also requires ascending order.
        assertEquals((1..10).map { "$it" }, main.draw())
    }

    @Test
    fun numbersWithRepeatsComeFromSmallestToBiggest() {
        val main = openFromStart(R.id.Button_number)
        main.fill("1", "2", "2")
        // Twenty draws of 2 values from 1..2 with repeats; if both values were equally likely, the
        // chance that 2 never shows in 40 values would be 2^-40, so the second assertion checks
        // that the upper bound is inclusive.
        val draws = List(20) { main.draw(repeats = true).map { it.toInt() } }
        assertTrue(draws.all { it.size == 2 && it.all { number -> number in 1..2 } })
        assertTrue(2 in draws.flatten())
    }

    @Test
    fun lettersFollowTheChosenCase() {
        val upper = openFromStart(R.id.Button_Letters)
        // radioButton2 gives upper case and radioButton gives lower case; 26 letters without
        // repeats must be the whole alphabet in order.
        upper.findViewById<RadioButton>(R.id.radioButton2).isChecked = true
        upper.findViewById<EditText>(R.id.number_results).setText("26")
        assertEquals(('A'..'Z').map { "$it" }, upper.draw())

        val lower = openFromStart(R.id.Button_Letters)
        lower.findViewById<RadioButton>(R.id.radioButton).isChecked = true
        lower.findViewById<EditText>(R.id.number_results).setText("20")
        val drawn = lower.draw(repeats = true)
        assertEquals(20, drawn.size)
        assertTrue(drawn.all { it.single() in 'a'..'z' })

        // With no case button chosen, the draw is rejected.
        val noCase = openFromStart(R.id.Button_Letters)
        noCase.findViewById<EditText>(R.id.number_results).setText("5")
        assertEquals(emptyList<String>(), noCase.draw())
    }

    @Test
    fun inputChecksRejectBadFieldsAndKeepTheLimits() {
        // The rejected cases, in order: empty smallest, equal bounds, reversed bounds, 11 from a
        // 10-value range, biggest above 100000, count above 3000, a bound too long for an Int, and
        // 8 without repeats from the 6 values of 5..10.
        for ((smallest, biggest, count) in listOf(
            listOf("", "10", "5"), listOf("5", "5", "1"), listOf("6", "5", "1"), listOf("1", "10", "11"),
            listOf("1", "100001", "5"), listOf("1", "5000", "3001"), listOf("1", "99999999999", "5"),
            listOf("5", "10", "8"))) {
            val main = openFromStart(R.id.Button_number)
            main.fill(smallest, biggest, count)
            assertEquals(emptyList<String>(), main.draw())
        }
        val letters = openFromStart(R.id.Button_Letters)
        letters.findViewById<RadioButton>(R.id.radioButton2).isChecked = true
        // 27 letters without repeats is more than the alphabet holds.
        letters.findViewById<EditText>(R.id.number_results).setText("27")
        assertEquals(emptyList<String>(), letters.draw())
        // Null here means no dialog came up in any of the rejected cases above.
        assertNull(ShadowDialog.getLatestDialog())

        // The accepted extremes: 0..100000 with 3000 results, and the earlier rejected 5..10 with
        // count 8 once repeats are allowed.
        val widest = openFromStart(R.id.Button_number)
        widest.fill("0", "100000", "3000")
        assertEquals(3000, widest.draw().size)
        widest.fill("5", "10", "8")
        assertEquals(8, widest.draw(repeats = true).size)
    }

    @Test
    fun rollingDialogShowsDrawnValuesThenDone() {
        val main = openFromStart(R.id.Button_Letters)
        main.findViewById<RadioButton>(R.id.radioButton2).isChecked = true
        main.findViewById<EditText>(R.id.number_results).setText("3")
        main.findViewById<View>(R.id.but_ballot).performClick()
        // One idle shows the dialog with its first letter frame; eight 100 ms steps must still
        // show a letter, and the ninth step, 900 ms in, must show "Done".
        looper.idle()
        val dialog = ShadowDialog.getLatestDialog()
        val title = dialog.findViewById<TextView>(R.id.title)
        assertTrue(dialog.isShowing)
        assertTrue(title.text.single() in 'A'..'Z')
        repeat(8) {
            looper.idleFor(Duration.ofMillis(100))
            assertTrue(title.text.single() in 'A'..'Z')
        }
        looper.idleFor(Duration.ofMillis(100))
        assertEquals("Done", title.text)
        // Tapping Hint_title inside the dialog dismisses it.
        dialog.findViewById<View>(R.id.Hint_title).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun clearEmptiesTheFieldsAndResults() {
        val main = openFromStart(R.id.Button_number)
        main.fill("1", "5", "2")
        main.draw()
        // cler must empty the three inputs and the results view alike.
        main.findViewById<View>(R.id.cler).performClick()
        for (id in listOf(R.id.smallest_number, R.id.biggest_number, R.id.number_results, R.id.results)) {
            assertEquals("", main.findViewById<TextView>(id).text.toString())
        }
    }

    @Test
    fun backFinishesTheActivity() {
        val main = openFromStart(R.id.Button_number)
        main.findViewById<View>(R.id.back).performClick()
        assertTrue(main.isFinishing)
    }
}
