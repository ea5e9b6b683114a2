/*
 * Compound view that shows a support phone number, a description and an optional divider, inflated
 * from a layout and set up from the SupportPhoneView styleable attributes.
 */
package com.veltario.client.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.core.models.data.office.OfficePhone
import com.veltario.client.R
import com.veltario.uikit.getStringCompat
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible

class SupportPhoneView @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val phoneView: TextView
    private val textView: TextView
    private val divider: View

    var description: String
        get() = textView.text.toString()
        set(value) {
            textView.text = value
        }

    init {
        inflate(context, R.layout.view_phone_help, this)
        phoneView = findViewById(R.id.fld_phone_main) as TextView
        textView = findViewById(R.id.fld_desc) as TextView
        divider = findViewById(R.id.divider_phone) as View

        val attributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.SupportPhoneView,
            0,
            0
        )

        try {
            // Attribute index 0 is the description text and index 1 turns the divider on, shown by
            // default when absent; the typed array is recycled in finally even if reading throws.
            description = attributes.getStringCompat(0)

            setEnableDivider(attributes.getBoolean(1, true))
        } finally {
            attributes.recycle()
        }
    }

    fun setEnableDivider(enable: Boolean){
        if(enable) divider.setVisible()
        else divider.setGone()
    }

    private var phone: OfficePhone? = null

    // Returns the stored phone's phone field, or an empty string before setPhone is called; the
    // text on screen comes from phoneString instead.
    fun getPhone(): String = phone?.phone.orEmpty()

    fun setPhone(phone: OfficePhone) {
        this.phone = phone
        phoneView.text = phone.phoneString
    }
}
