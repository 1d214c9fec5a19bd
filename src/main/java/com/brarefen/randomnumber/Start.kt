/*
 * Start screen that wires up its navigation and actions: two buttons each launch MainActivity with
 * a "random" extra naming a mode, two MagicButtons open a share chooser and an about dialog, and a
 * layout row opens the policy link through ACTION_VIEW. All listeners are attached once in
 * onCreate, and each handler builds a fresh Intent or dialog per click, so no state is kept
 * between clicks.
 */
package com.brarefen.randomnumber

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import br.com.bloder.magic.view.MagicButton

class Start : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start)

        // The literal passed to clickGo is the only data the next screen gets about which mode was
        // picked, so both values must stay in step with whatever MainActivity reads from the
        // "random" extra.
        findViewById<AppCompatButton>(R.id.Button_number).setOnClickListener {

            clickGo("random_number")

        }
        findViewById<AppCompatButton>(R.id.Button_Letters).setOnClickListener {

            clickGo("random_letters")

        }

        findViewById<MagicButton>(R.id.magic_button).setMagicButtonClickListener { share() }
        findViewById<MagicButton>(R.id.magic_button_2).setMagicButtonClickListener {
            aboutDialog()
        }


        findViewById<LinearLayout>(R.id.polisy).setOnClickListener {
            // startActivity throws ActivityNotFoundException when no installed app can handle the
            // URL, so the catch keeps the click from crashing the screen.
            try {
                val openL = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://policy.example/app-policy")
                )

                startActivity(openL)


            } catch (e: Exception) {

                print(e)


            }

        }

    }


    private fun share() {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        val shareBody =
            resources.getString(R.string.app_name) + " : " + "https://apps.example/details?id=app"
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
        // Wrapping in createChooser makes the picker appear on every share, titled with the app
        // name, even if the user set a default app.
        startActivity(
            Intent.createChooser(
                sendIntent,
                resources.getString(R.string.app_name)
            )
        )
    }

    /**
     * Builds a new Intent on each call, so repeated taps can stack several MainActivity instances.
     */
    fun clickGo(text: String) {
        val mainActivityIntent = Intent(this@Start, MainActivity::class.java)

        mainActivityIntent.putExtra("random", text)
        startActivity(mainActivityIntent)
    }

    private fun aboutDialog() {

        val builder =
            AlertDialog.Builder(this, R.style.NewAlertDialogTheme)

        val view: View = LayoutInflater.from(this)
            .inflate(
                R.layout.inf_dev,
                findViewById<ViewGroup>(R.id.ConstraintLayout)

            )


        builder.setView(view)

        val  dialog = builder.create()
        // Transparent window background so the custom layout's shape shows
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        }
        dialog.show()


    }

}
