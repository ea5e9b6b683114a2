/*
 * Shows a card of specialists for an object, with a button to order a call. addSpecialist appends
 * one SpecialistView per specialist and routes its icon clicks to the two public callbacks. Each
 * call also rewrites the title and subtitle, so the last specialist added decides the headings.
 * The hide methods and setWithoutSpecialistsStyle adjust the card after it is filled.
 * hideSpecialistsChatButton only reaches specialists already added, so it must be called after
 * them.
 */
package com.veltario.client.views

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.core.models.data.specialist.SpecialistPreviewUi
import com.veltario.client.R
import com.veltario.uikit.ProgressBar
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.google.android.material.button.MaterialButton

class TicketInObjectView : LinearLayout {

    /**
     * These default to no-ops. The click lambdas read the property when invoked, so a callback
     * assigned after addSpecialist still receives the clicks.
     */
    var onSpecialistCallClickListener: (specialistData: SpecialistPreviewUi) -> Unit = {}
    var onSpecialistChatClickListener: (specialistData: SpecialistPreviewUi) -> Unit = {}

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
            context: Context,
            attrs: AttributeSet?,
            defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    init {
        inflate(context, R.layout.view_ticket_in_object, this)
        orientation = VERTICAL
        isFocusable = true
        isFocusableInTouchMode = true
    }

    /**
     * These lookups come after the first init block, so the layout is already inflated when they
     * run.
     */
    private val specialistsLayout = findViewById<LinearLayout>(R.id.specialists)

    private val orderCallButton = findViewById<MaterialButton>(R.id.order_call_btn)
    private val orderCallLoader = findViewById<ProgressBar>(R.id.order_call_loader)
    private val title = findViewById<TextView>(R.id.ticket_in_object_title)
    private val callButtonFrame = findViewById<FrameLayout>(R.id.call_button_frame)
    private val subtitle = findViewById<TextView>(R.id.ticket_in_object_subtitle)

    init {
        orderCallLoader.setVisible(false)
    }


    fun addSpecialist(specialist: SpecialistPreviewUi) {
        // The chat icon is shown only when hasChat is true, but the phone icon is always present.
        val view = SpecialistView(context).apply {
            initializeSpecialist(
                    specialist.fio,
                    specialist.phone,
                    specialist.avatar,
                    if (specialist.hasChat) R.drawable.ic_chat_bubble_outline else null,
                    R.drawable.ic_round_phone
            )
            setOnSpecialistRightIconClickListener {
                onSpecialistCallClickListener(specialist)
            }
            setOnSpecialistLeftIconClickListener {
                onSpecialistChatClickListener(specialist)
            }
        }
        specialistsLayout.addView(view)

        // The headings are overwritten on every call, not only for the first specialist.
        if (!specialist.isPersonalSpecialist) {
            title.setText(context.getString(R.string.specialists_your_by_estate))
            subtitle.setText(context.getString(R.string.estate_request_call))
        } else {
            title.setText(context.getString(R.string.profile_personal_manager))
            subtitle.setText(context.getString(R.string.estate_request_call_from_personal_manager))
        }
    }

    fun setOnOrderCallClickListener(listener: () -> Unit) {
        orderCallButton.setOnClickListener(object : OnClickListener {
            // The throttle state lives in this listener object, so setting a new listener resets
            // it. For clicks at 10,000 ms and 11,500 ms, the second has 1,500 elapsed and is
            // dropped. A click at 12,100 ms passes, because dropped clicks never update the last
            // time.
            private val MIN_CLICK_INTERVAL: Long = 2000
            private var mLastClickTime: Long = 0
            override fun onClick(view: View) {
                val currentClickTime = SystemClock.elapsedRealtime()
                val elapsedTime = currentClickTime - mLastClickTime
                if (elapsedTime < MIN_CLICK_INTERVAL) return
                mLastClickTime = currentClickTime
                listener()
            }
        })
    }

    /**
     * Only the specialist rows are removed; the title and subtitle keep their last text.
     */
    fun removeSpecialists() {
        specialistsLayout.removeAllViews()
    }

    fun hideTitle() {
        title.setGone()
    }

    fun hideSubtitle() {
        subtitle.setGone()
    }

    fun hideCallButton() {
        callButtonFrame.setGone()
    }

    fun hideSpecialistsChatButton() {
        // Children that are not SpecialistView are skipped by the safe cast.
        for (i in 0 until specialistsLayout.childCount) {
            val view = specialistsLayout.getChildAt(i)
            (view as? SpecialistView)?.setLeftMetaIconGone()
        }
    }

    /**
     * Rows already added stay inside the hidden layout; only the headings and the subtitle padding
     * change.
     */
    fun setWithoutSpecialistsStyle() {
        specialistsLayout.setGone()
        title.setText(context.getString(R.string.shared_have_any_questions))
        subtitle.setText(context.getString(R.string.shared_request_a_call_for_consultation))
        val horizontalSpacing = resources.getDimensionPixelSize(R.dimen.spacing_h)
        val verticalSpacing = resources.getDimensionPixelSize(R.dimen.spacing_m)
        subtitle.setPadding(
                horizontalSpacing,
                verticalSpacing,
                horizontalSpacing,
                verticalSpacing
        )
    }
}
