/*
 * openFromStart builds Start, taps one of its buttons and takes the intent that Robolectric
 * recorded instead of launching it. It then builds MainActivity from that intent, and
 * MainActivityTest relies on it as well. StartTest checks the labels on Start and the mode extra
 * and view visibility each button sets up. It also checks the share chooser, the about dialog, and
 * the policy link, both when a viewer exists and when none does.
 */
package com.brarefen.randomnumber

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Taps a button on Start and launches MainActivity with the intent that the tap started. */
fun openFromStart(buttonId: Int): MainActivity {
    val start = Robolectric.buildActivity(Start::class.java).setup().get()
    start.findViewById<View>(buttonId).performClick()
    // nextStartedActivity takes the recorded intent off the queue; no activity is really started.
    val intent = shadowOf(start).nextStartedActivity
    // Fails early if the button targets anything other than MainActivity.
    assertEquals(MainActivity::class.java.name, intent.component!!.className)
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
}

@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * JUnit creates a new instance for each test method, so every test gets a freshly set-up
     * Start.
     */
    private val start = Robolectric.buildActivity(Start::class.java).setup().get()

    @Test
    fun showsItsControls() {
        val words = listOf(R.id.Button_number, R.id.Button_Letters, R.id.magic_button, R.id.magic_button_2)
            .map { start.findViewById<TextView>(it) }
            .onEach { assertTrue(it.isShown) }
            .map { it.text.toString() }
        val policy = start.findViewById<LinearLayout>(R.id.polisy)
        assertTrue(policy.isShown)
        // Only logs the labels together with the policy row's first child; nothing here is
        // asserted.
        println("Start shows: " + (words + (policy.getChildAt(0) as TextView).text).joinToString(" | "))
        assertEquals(listOf("Random numbers", "Random letters", "Share", "About"), words)
    }

    /**
     * cards and radioGroup are View visibility constants: number mode shows both cards and hides
     * the radio group, and letter mode does the reverse.
     */
    private fun assertOpens(buttonId: Int, mode: String, cards: Int, radioGroup: Int) {
        val main = openFromStart(buttonId)
        assertEquals(mode, main.intent.getStringExtra("random"))
        assertEquals(cards, main.findViewById<MaterialCardView>(R.id.materialCardView).visibility)
        assertEquals(cards, main.findViewById<MaterialCardView>(R.id.materialCardView2).visibility)
        assertEquals(radioGroup, main.findViewById<RadioGroup>(R.id.radioGroup).visibility)
    }

    @Test
    fun numbersButtonOpensNumbersMode() = assertOpens(R.id.Button_number, "random_number", View.VISIBLE, View.GONE)

    @Test
    fun lettersButtonOpensLettersMode() = assertOpens(R.id.Button_Letters, "random_letters", View.GONE, View.VISIBLE)

    @Test
    fun shareStartsAChooserAroundThePlainTextLink() {
        start.findViewById<View>(R.id.magic_button).performClick()
        val chooser = shadowOf(start).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Random Number", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        // The ACTION_SEND intent sits inside the chooser under EXTRA_INTENT.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertEquals("Random Number : https://apps.example/details?id=app", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aboutShowsTheAboutDialog() {
        start.findViewById<View>(R.id.magic_button_2).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val root = dialog.findViewById<View>(R.id.ConstraintLayout)
        assertTrue(root.isShown)
        assertTrue(shadowOf(root).innerText().contains(start.getString(R.string.about)))
    }

    @Test
    fun policyOpensTheLinkAndAMissingViewerIsIgnored() {
        start.findViewById<View>(R.id.polisy).performClick()
        val view = shadowOf(start).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(Uri.parse("https://policy.example/app-policy"), view.data)

        // With checkActivities(true), Robolectric throws ActivityNotFoundException when no
        // activity resolves an intent; the second tap therefore passes only if Start catches that
        // exception and keeps running.
        shadowOf(start.application).checkActivities(true)
        start.findViewById<View>(R.id.polisy).performClick()
        assertFalse(start.isFinishing)
    }
}
