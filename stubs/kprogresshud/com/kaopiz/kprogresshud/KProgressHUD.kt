// Stand-in for KProgressHUD (com.kaopiz.kprogresshud), not served by any registry: a modal dialog with a
// spinning progress indicator and an optional label, over a dimmed window.
package com.kaopiz.kprogresshud

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

class KProgressHUD private constructor(private val context: Context) {

    /** Only the spinning style is used. */
    enum class Style { SPIN_INDETERMINATE }

    private var style = Style.SPIN_INDETERMINATE
    private var label: String? = null
    private var dialog: Dialog? = null

    fun setStyle(style: Style): KProgressHUD {
        this.style = style
        return this
    }

    fun setLabel(label: String?): KProgressHUD {
        this.label = label
        return this
    }

    /** Shows the dialog (not cancelable by the user). */
    fun show(): KProgressHUD {
        if (dialog?.isShowing == true) return this
        val density = context.resources.displayMetrics.density
        val pad = (20 * density).toInt()
        val box = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(pad, pad, pad, pad)
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#b0000000"))
                cornerRadius = 10 * density
            }
            addView(ProgressBar(context).apply { isIndeterminate = true })
            if (!label.isNullOrEmpty()) {
                addView(TextView(context).apply {
                    text = label
                    setTextColor(Color.WHITE)
                    setPadding(0, pad / 2, 0, 0)
                })
            }
        }
        dialog = Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(box, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(false)
            show()
        }
        return this
    }

    fun dismiss() {
        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = null
    }

    companion object {
        @JvmStatic
        fun create(context: Context): KProgressHUD = KProgressHUD(context)
    }
}
