// Stand-in for VerifyEditTextLibrary (com.github.cirno_poi.verifyedittextlibrary), not served by any
// registry: a LinearLayout of six one-digit EditText boxes. Typing moves to the next box, delete on an
// empty box goes back and clears the previous one, pasted or autofilled digits spread over the boxes,
// and once every box holds a digit the inputCompleteListener gets the whole code.
package com.github.cirno_poi.verifyedittextlibrary

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.widget.EditText
import android.widget.LinearLayout

class VerifyEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface inputCompleteListener {
        fun inputComplete(verifyEditText: VerifyEditText, verifyCode: String)
    }

    private val count = 6
    private val boxes: List<EditText>
    private var listener: inputCompleteListener? = null
    /** Set while the boxes are rewritten from code, so their watchers don't react. */
    private var spreading = false

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val margin = (4 * resources.displayMetrics.density).toInt()
        boxes = List(count) { index ->
            EditText(context).apply {
                inputType = InputType.TYPE_CLASS_NUMBER
                gravity = Gravity.CENTER
                isSingleLine = true
                addTextChangedListener(BoxWatcher(index))
                setOnKeyListener { _, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN &&
                        text.isEmpty() && index > 0
                    ) {
                        boxes[index - 1].setText("")
                        boxes[index - 1].requestFocus()
                        true
                    } else false
                }
            }
        }
        for (box in boxes) {
            addView(box, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { setMargins(margin, 0, margin, 0) })
        }
    }

    fun setInputCompleteListener(listener: inputCompleteListener?) {
        this.listener = listener
    }

    private inner class BoxWatcher(private val index: Int) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            if (spreading) return
            val digits = s.filter { it.isDigit() }.toString()
            if (digits.length != s.length || digits.length > 1) {
                // Keep one digit here and pass the rest on to the following boxes
                spreading = true
                var i = index
                if (digits.isEmpty()) boxes[i].setText("")
                for (c in digits) {
                    if (i >= count) break
                    boxes[i].setText(c.toString())
                    i++
                }
                spreading = false
                val next = boxes[minOf(i, count - 1)]
                next.requestFocus()
                next.setSelection(next.text.length)
            } else if (digits.length == 1 && index < count - 1) {
                boxes[index + 1].requestFocus()
            }
            if (digits.isNotEmpty()) checkComplete()
        }
    }

    private fun checkComplete() {
        if (boxes.all { it.text.length == 1 }) {
            listener?.inputComplete(this, boxes.joinToString("") { it.text.toString() })
        }
    }
}
