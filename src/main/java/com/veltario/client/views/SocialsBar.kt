/*
 * Shows a horizontal bar of social-network buttons, with one click setter per button and
 * accessibility descriptions for four of them. Order matters during construction: the first init
 * inflates the layout, the property initializers then look up the buttons, and the second init
 * copies strings from the XML attributes into the description properties.
 */
package com.veltario.client.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.Space
import com.veltario.client.R
import com.veltario.uikit.getStringCompat

class SocialsBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * This block has to stay above the findViewById initializers, because Kotlin runs initializers
     * and init blocks in declaration order and the lookups need the inflated children.
     */
    init {
        inflate(context, R.layout.view_socials_bar, this)
    }

    private val facebookButton: ImageButton = findViewById(R.id.facebook_btn)
    private val vkButton: ImageButton = findViewById(R.id.vk_btn)
    private val googleButton: ImageButton = findViewById(R.id.google_btn)
    private val odnoklassnikiButton: ImageButton = findViewById(R.id.odnoklassniki_btn)

    private val googleButtonSpace: Space = findViewById(R.id.space_1)
    private val appleButton: ImageButton = findViewById(R.id.apple_btn)

    init {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.SocialsBar, defStyleAttr, 0)
                .apply {
                    // The description properties are declared further down, but they have no
                    // backing field. Their setters write only to buttons that are already bound.
                    facebookContentDescription = getStringCompat(1)
                    googleContentDescription = getStringCompat(2)
                    vkContentDescription = getStringCompat(4)
                    odnoklassnikiContentDescription = getStringCompat(3)
                }
                .recycle()
        }
    }

    var facebookContentDescription: CharSequence?
        get() = facebookButton.contentDescription
        set(value) {facebookButton.contentDescription = value}

    var googleContentDescription: CharSequence?
        get() = googleButton.contentDescription
        set(value) {googleButton.contentDescription = value}

    var vkContentDescription: CharSequence?
        get() = vkButton.contentDescription
        set(value) {vkButton.contentDescription = value}

    var odnoklassnikiContentDescription: CharSequence?
        get() = odnoklassnikiButton.contentDescription
        set(value) {odnoklassnikiButton.contentDescription = value}


    /**
     * Each setter replaces any earlier listener on its button and passes the clicked view on.
     */
    fun setOnFacebookClick(listener: (View) -> Unit) {
        facebookButton.setOnClickListener { listener(it) }
    }

    fun setOnVkClick(listener: (View) -> Unit) {
        vkButton.setOnClickListener { listener(it) }
    }

    fun setOnGoogleClick(listener: (View) -> Unit) {
        googleButton.setOnClickListener { listener(it) }
    }

    fun setOnOdnoklassnikiClick(listener: (View) -> Unit) {
        odnoklassnikiButton.setOnClickListener { listener(it) }
    }

    fun setOnAppleClick(listener: (View) -> Unit) {
        appleButton.setOnClickListener { listener(it) }
    }

}
