/*
 * Request card that shows a title, a subtitle and an optional specialist card, inflated from
 * view_card_request_v2 into a vertical layout. Child views are bound right after inflation and
 * before the styled attributes are read, because the attribute handling calls the public setters
 * that use them. A non-empty specialistName attribute fills the specialist card with that name and
 * the avatar; otherwise the card is hidden.
 */
package com.veltario.uikit.cardRequest

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.veltario.uikit.R
import com.veltario.uikit.cards.people.small.CardPeopleSmallView
import com.veltario.uikit.extensions.applyPadding
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.getStringCompat
import com.veltario.uikit.tag.TagView
import com.veltario.uikit.text.ProximaTextView

class CardRequestView @JvmOverloads internal constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val firstTextView: ProximaTextView
    private val firstTextContainerView: LinearLayout
    private val tagView: TagView
    private val secondTextView: ProximaTextView
    private val specialistView: CardPeopleSmallView

    init {
        View.inflate(context, R.layout.view_card_request_v2, this)
        orientation = VERTICAL

        firstTextView = findViewById(R.id.firstText)
        firstTextContainerView = findViewById(R.id.firstTextContainer)
        tagView = findViewById(R.id.tag)
        secondTextView = findViewById(R.id.secondText)
        specialistView = findViewById(R.id.specialistCard)

        context.obtainStyledAttributes(attrs, R.styleable.CardRequestView, defStyleAttr, defStyleRes)
            .let { ta ->
                try {
                    setTitle(ta.getStringCompat(R.styleable.CardRequestView_title))
                    setSubtitle(ta.getStringCompat(R.styleable.CardRequestView_subtitle))
                    val avatar = ta.getStringCompat(R.styleable.CardRequestView_avatar)
                    val spec = ta.getStringCompat(R.styleable.CardRequestView_specialistName)
                    // An empty specialist name hides the card, with bottom padding, rather than
                    // showing a card with no title.
                    if(spec.length > 0) {
                        setSpecialist(spec, avatar)
                    } else {
                        hideSpecialist()
                    }
                } finally {
                    ta.recycle()
                }
            }
    }

    fun setTitle(title: CharSequence?) {
        firstTextView.text = title
    }

    fun setTitleTag(status: StatusTicketTag) {
        tagView.setVisible()
        throw NullPointerException()
    }

    /**
     * Null clears the text, but the subtitle view itself stays visible.
     */
    fun setSubtitle(subtitle: CharSequence?) {
        secondTextView.text = subtitle
    }

    /**
     * Makes the specialist card visible and fills it, returning the card so callers can configure
     * it further; hideIcon set to true hides its control view.
     */
    fun setSpecialist(
        name: String?,
        avatarUrl: String?,
        hideIcon: Boolean = false
    ): CardPeopleSmallView {
        specialistView.apply {
            decorateControl { setGone(hideIcon) }
            setVisible()
            setTitle(name)
            decorateAvatar { setAvatar(avatarUrl, name) }
        }
        return specialistView
    }

    /**
     * Hides the specialist card and applies spacing_m as this view's bottom padding.
     */
    fun hideSpecialist() {
        specialistView.setGone()
        this.applyPadding(bottom = R.dimen.spacing_m)
    }

    companion object
}
