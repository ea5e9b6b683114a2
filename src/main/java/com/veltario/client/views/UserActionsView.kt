/*
 * A vertical group of three action buttons: details, review and partner. Each button's visibility
 * follows an enable property, seeded from XML attributes in the constructor. The overridden
 * setOnClickListener sends clicks to review and partner only, while setListeners replaces those
 * two with Listener calls, so whichever of them is called last wins. Details is wired only through
 * setOnDetailsClickListener.
 */
package com.veltario.client.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.veltario.client.R

class UserActionsView : LinearLayout {

    interface Listener {
        fun onFeedbackClick()
        fun onPartnerClick()
    }

    private val details: View
    private val review: View
    private val partner: View

    /**
     * The false initializers write the backing fields directly, without the setters, so the views
     * are not touched before the constructor assigns them.
     */
    var enableDetails: Boolean = false
        set(value) {
            field = value
            details.isVisible = value
        }

    var enableReview: Boolean = false
        set(value) {
            field = value
            review.isVisible = value
        }

    var enablePartner: Boolean = false
        set(value) {
            field = value
            partner.isVisible = value
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    constructor(
            context: Context,
            attrs: AttributeSet?,
            defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        orientation = VERTICAL
        inflate(context, R.layout.view_bonus_actions, this)

        details = findViewById(R.id.btn_details)
        review = findViewById(R.id.btn_make_review)
        partner = findViewById(R.id.btn_request_partner)

        // The entries are read by index: 0 is details, 2 is review and 1 is partner. A missing
        // attribute yields false, which hides that button.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UserActionsView, 0, 0)
        try {
            enableDetails = typedArray.getBoolean(0, false)
            enableReview = typedArray.getBoolean(2, false)
            enablePartner = typedArray.getBoolean(1, false)
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * super is not called, so the listener never lands on this view itself, and the details button
     * is left untouched.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        review.setOnClickListener(l)
        partner.setOnClickListener(l)
    }

    fun setOnDetailsClickListener(listener: () -> Unit) {
        details.setOnClickListener { listener() }
    }

    fun setListeners(listener: Listener) {
        review.setOnClickListener { listener.onFeedbackClick() }
        partner.setOnClickListener { listener.onPartnerClick() }
    }
}
