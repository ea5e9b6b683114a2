/*
 * Shows, as its own text, a character count of another TextView assigned through target. A single
 * lazily created TextWatcher is attached to that target and rewrites this view's text after every
 * change. Characters listed in the counterRestrictionsOld style attribute are left out of the
 * count.
 */
package com.veltario.uikit

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

class CounterTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.textInputStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * One shared instance, so the target setter removes exactly the watcher it added earlier.
     */
    private val textChangeListener by lazy {
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                text = calculateCount(s).toString()
            }
        }
    }
    private var counterRestrictions = charArrayOf()

    var target: TextView? = null
        set(v) {
            field?.removeTextChangedListener(textChangeListener)
            field = v
            v?.addTextChangedListener(textChangeListener)
        }


    init {
        // An empty or missing attribute leaves the restriction array empty, so every character
        // counts.
        val array = context.obtainStyledAttributes(attrs, R.styleable.CounterTextView, defStyleAttr, 0)
        try {
            @Suppress("DEPRECATION")
            array.getStringCompat(R.styleable.CounterTextView_counterRestrictionsOld)
                .takeIf { it.isNotEmpty() }?.let {
                    counterRestrictions = it.toCharArray()
                }
        } finally {
            array.recycle()
        }
    }

    /**
     * Counts characters not in counterRestrictions: "a b" with restriction " " gives 3 - 1 = 2,
     * and a null text gives 0.
     */
    internal fun calculateCount(text: Editable?): Int {
        val newCount = text?.run {
            val sb = StringBuilder()
            forEach {
                if (counterRestrictions.contains(it)) {
                    sb.append(it)
                }
            }
            length - sb.length
        } ?: 0

        return newCount
    }
}
