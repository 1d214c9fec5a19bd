/*
 * Runs a random-draw screen that produces either numbers from a typed range or letters, depending
 * on whether the launching intent's "random" extra equals "random_letters". A ballot tap reads the
 * bounds and the count, validates them with checker, shows an animated dialog through alertDialog,
 * and then posts generation to the main looper. Generation uses RandomnessRepeated when the
 * checkbox allows repeats and RandomInts otherwise. Both generators build the shared text field
 * and write it into the results view. The dialog animation shares the runnable, index and frames
 * fields, which alertDialog sets on each call.
 */
package com.brarefen.randomnumber

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope

import com.google.android.material.card.MaterialCardView

import kotlin.random.Random
import kotlin.random.nextInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class MainActivity : AppCompatActivity() {
    /**
     * Holds the number of animation steps; alertDialog overwrites this starting value before
     * posting the runnable.
     */
    var frames = 30
    lateinit var runnable : Runnable
    /**
     * Holds the position in the animation's numbers list, advanced by each run of the runnable.
     */
    var index = 0
    /**
     * Accumulates the output lines; both generators reset it before appending, and the clear
     * button empties it.
     */
    var text = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Letter mode hides both number-entry cards and shows the case radio group; any other
        // extra value, or none, gives number mode.
        if(intent_random_letters()){
            findViewById<MaterialCardView>(R.id.materialCardView).visibility = View.GONE
            findViewById<MaterialCardView>(R.id.materialCardView2).visibility = View.GONE
            findViewById<RadioGroup>(R.id.radioGroup).visibility = View.VISIBLE
        }
        else{
            findViewById<MaterialCardView>(R.id.materialCardView).visibility = View.VISIBLE
            findViewById<MaterialCardView>(R.id.materialCardView2).visibility = View.VISIBLE
            findViewById<RadioGroup>(R.id.radioGroup).visibility = View.GONE
        }



        findViewById<Button>(R.id.but_ballot).setOnClickListener {
            val handler = Handler(Looper.getMainLooper())
            val smallest: String
            val biggest: String
            if (intent_random_letters()) {
                // Letter bounds are passed as strings of character codes so they go through the
                // same checker and parsing as the typed bounds.
                if(findViewById<RadioButton>(R.id.radioButton2).isChecked) {
                    smallest = "65"
                    biggest = "90"
                }
                else{
                    smallest = "97"
                    biggest = "122"
                }

            }
            else{
                smallest = findViewById<EditText>(R.id.smallest_number).text.toString().trim()
                biggest = findViewById<EditText>(R.id.biggest_number).text.toString().trim()
            }

            val result = findViewById<EditText>(R.id.number_results).text.toString().trim()


            if(checker(smallest,biggest,result)) {
                alertDialog(smallest, biggest)
                // Posting with delay 0 runs generation only after this click callback returns, so
                // it follows the dialog being shown.
                handler.postDelayed({
                    if (findViewById<CheckBox>(R.id.checkbox).isChecked) {
                        RandomnessRepeated(smallest, biggest, result)
                    } else {
                        RandomInts(smallest, biggest, result)
                    }
                }, 0)
            }

        }

        // Clears all three inputs, the results view and the shared text.
        findViewById<AppCompatImageView>(R.id.cler).setOnClickListener {
                findViewById<EditText>(R.id.smallest_number).text.clear()
                findViewById<EditText>(R.id.biggest_number).text.clear()
                findViewById<EditText>(R.id.number_results).text.clear()
                findViewById<TextView>(R.id.results).text =""
                text = ""
        }

        // Closes the screen with no transition animation.
        findViewById<AppCompatImageView>(R.id.back).setOnClickListener {
            finish()
            overridePendingTransition(0, 0)
        }

    }

        /**
         * Shows a dialog whose title flips through random values from smallest..biggest every 100
         * ms, then shows the Done string. Parse failures and any other exception are caught and
         * ignored, so no animation runs in that case.
         */
        private fun alertDialog(smallest:String,biggestString: String) {
            try {
                val smallest = smallest.toInt()
                 val biggest = biggestString.toInt()

                val builder = AlertDialog.Builder(this)
                val view = LayoutInflater.from(this).inflate(R.layout.dialeg,
                    this.findViewById<ViewGroup>(R.id.CardView)
                )
                builder.setView(view)
                val dialog = builder.create()
                if ((dialog.window != null)) {
                    // A transparent window background lets the inflated layout's own shape show.
                    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
                dialog.show()


                // Tapping the title closes the dialog early; the runnable keeps posting itself
                // until index reaches frames.
                view.findViewById<TextView>(R.id.Hint_title).setOnClickListener {
                    dialog.dismiss()
                }


                // Caps the animation at 10 frames, 100 ms apart, so it lasts about a second.
                // Because frames never exceeds biggest, the size of data, index stays within
                // numbers.
                frames = if (biggest <= 10) {
                    biggest
                } else {
                    10
                }



                // runBlocking runs this block on the calling main thread; nothing in it suspends,
                // so it returns right after posting.
                runBlocking {
                    // Draws biggest values, but only the first frames of them are shown; for
                    // example, bounds 1..5 give 5 values and 5 frames.
                    val data = List(biggest){Random.nextInt(smallest..biggest)}
                    val numbers = data.map { it.toString()}

                    val handler = Handler(Looper.getMainLooper())
                        runnable = Runnable {
                            // In letter mode each drawn code is converted with toChar before
                            // display.
                            if (intent_random_letters()) {
                                view.findViewById<TextView>(R.id.title).text =
                                    numbers[index].trim().toInt().toChar().toString()
                            } else {
                                view.findViewById<TextView>(R.id.title).text =
                                    numbers[index].trim()
                            }
                            index += 1

                            if(index < frames) {
                                handler.postDelayed(runnable, 100)
                            }
                            else{
                                view.findViewById<TextView>(R.id.title).text =resources.getString(R.string.Done)
                            }
                        }
                        // The runnable reads index when it runs, which is after this method
                        // returns, so the reset on the next line takes effect before the first
                        // frame.
                        handler.postDelayed(runnable, 0)
                    index = 0
                }

            } catch (ex: Exception) {
            }

        }



    /**
     * Returns false if any field is empty. Otherwise it requires smallest < biggest, result <=
     * biggest, and every value <= 100000; a value too long for an Int counts as above it. The result
     * is capped at 3000 numbers, or at 26 letters with a case radio button checked. Without repeats
     * it may not exceed biggest - smallest + 1, the count of different values.
     */
    private fun checker(Smallest: String, Biggest: String, Result: String):Boolean {
        // The block inside runBlocking finishes before runBlocking returns, so valid is final by
        // the return statement.
        var valid = false
        runBlocking {
            if ( Smallest.isEmpty() || Biggest.isEmpty() || Result.isEmpty()) {
                valid = false
            }
            else {
                // Non-numeric or out-of-range text becomes Int.MAX_VALUE, which fails the 100000
                // limit. For example, with bounds 3..5, a count of 4 without repeats is rejected
                // because 4 > 5 - 3 + 1.
                val smallest = Smallest.toIntOrNull() ?: Int.MAX_VALUE
                val biggest = Biggest.toIntOrNull() ?: Int.MAX_VALUE
                val result = Result.toIntOrNull() ?: Int.MAX_VALUE
                valid = if (intent_random_letters()) {
                    !((biggest < result) || (smallest == biggest) || (smallest > biggest) || (smallest > 100000) || (biggest > 100000) || (result > 100000) || (result > 26) || !check_radio())
                } else !((biggest < result) || (smallest == biggest) || (smallest > biggest) || (smallest > 100000) || (biggest > 100000) || (result > 100000) || (result > 3000) || (!findViewById<CheckBox>(R.id.checkbox).isChecked && result > biggest - smallest + 1))
            }
        }
        return  valid
    }
    /**
     * Returns true when either case button is checked; letter mode requires one of them.
     */
    fun check_radio(): Boolean {
        return findViewById<RadioButton>(R.id.radioButton).isChecked || findViewById<RadioButton>(R.id.radioButton2).isChecked
    }

    /**
     * Reads the extra on every call; a missing extra compares unequal and selects number mode.
     */
    fun intent_random_letters():Boolean{
        return intent.getStringExtra("random") == "random_letters"
    }

    /**
     * Draws result values independently, so duplicates can appear; for example, 1..3 with a count
     * of 4 might give "2 \n2 \n3 \n1 \n".
     */
    private fun RandomnessRepeated(Smallest: String, Biggest: String, Result: String) {
        findViewById<TextView>(R.id.results).text =""
        text =""

        val smallest = Smallest.toInt()
        val biggest = Biggest.toInt()
        val result = Result.toInt()
        runBlocking {
            // The inclusive range covers both bounds.
            val numbers = List(result) { Random.nextInt(smallest..biggest) }
            for (num in numbers)
                if (intent_random_letters()) {
                    text += num.toChar()
                    text += " \n"
                } else {
                    text += "$num"
                    text += " \n"
                }
            }
        findViewById<TextView>(R.id.results).text =text
    }

    private fun RandomInts(Smallest: String, Biggest: String, Result: String){
        // Runs on the lifecycle scope so the launched coroutine is cancelled with the activity;
        // the view updates run on the main thread.
        lifecycleScope.launch {
            findViewById<TextView>(R.id.results).text = ""
            text = ""
            val smallest = Smallest.toInt()
            val biggest = Biggest.toInt()
            val result = Result.toInt()
            // Drawing and string building happen off the main thread; the results view is set only
            // after withContext returns.
            withContext(Dispatchers.IO) {
                // distinct().take(result) ends only once result different values are found, so
                // checker keeps result within biggest - smallest + 1. In letters mode the range
                // holds 26 codes and checker allows at most 26.
                val set = generateSequence { Random.nextInt(smallest..biggest) }
                    .distinct() //If you don't want repeated numbers
                    .take(result)
                    .sorted()
                    .toSet()
                // toSet keeps the sorted order, so output is ascending; for example, 1..5 with a
                // count of 3 might print 2, 4, 5.
                for (number in set) {
                    if (intent_random_letters()) {
                        text += number.toChar()
                        text += " \n"
                    } else {
                        text += "$number"
                        text += " \n"
                    }
                }
            }
            findViewById<TextView>(R.id.results).text = text
        }
    }

}
