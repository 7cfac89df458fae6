package com.zaldelia.tun.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

/**
 * The account field of the older login and binding screens: while the user types an address, it
 * offers the common mail domains after the part already typed ("name@" or "name@g" suggests
 * "name@gmail.com", ...). Text with no '@' gets no suggestions, so a phone number is left alone.
 */
class EmailAutoCompleteTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.autoCompleteTextViewStyle
) : AppCompatAutoCompleteTextView(context, attrs, defStyleAttr) {

    private val domains = arrayOf(
        "@gmail.com", "@qq.com", "@163.com", "@126.com", "@outlook.com",
        "@hotmail.com", "@yahoo.com", "@icloud.com", "@sina.com", "@foxmail.com"
    )

    init {
        threshold = 1
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val typed = s?.toString() ?: ""
                val at = typed.indexOf('@')
                if (at <= 0) {
                    setAdapter(null)
                    return
                }
                val name = typed.substring(0, at)
                val domainPart = typed.substring(at)
                val list = domains.filter { it.startsWith(domainPart) && it != domainPart }.map { name + it }
                setAdapter(ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, list))
            }
        })
    }
}
