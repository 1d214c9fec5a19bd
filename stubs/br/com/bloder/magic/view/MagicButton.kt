// Stand-in for com.github.bloder:magic's MagicButton, which no registry here serves: a plain
// button that inflates from a layout, shows its android:text and runs the given listener on a tap.
package br.com.bloder.magic.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatButton

class MagicButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs) {

    fun setMagicButtonClickListener(listener: View.OnClickListener) {
        setOnClickListener(listener)
    }
}
