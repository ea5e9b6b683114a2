/*
 * Builds a card from an inflated layout with a title, subtitle, status, optional left icon and
 * chevron, and a collapsible body text. Constructor attributes are read once in init and passed
 * through the same public setters and decorators that callers use later. The collapse behaviour
 * depends on two flags, isContentCollapsed and isCollapsingEnabled. updateContentCollapsing pushes
 * both onto the body view and its click handler, and every member that changes either flag calls
 * it. The same two flags are what the saved instance state carries across recreation.
 */
package com.veltario.uikit.cards.moretext

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.core.stuffs.compat.getColorDesc
import com.core.stuffs.resources.ColorDesc
import com.veltario.uikit.R
import com.veltario.uikit.decorators.ImageDecorator
import com.veltario.uikit.decorators.TextDecorator
import com.veltario.uikit.decorators.impl.DefaultImageDecorator
import com.veltario.uikit.decorators.impl.DefaultTextDecorator
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.getStringCompat
import com.veltario.uikit.text.MoreTextView
import com.veltario.uikit.text.ProximaTextView

class CardMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val title: ProximaTextView
    private val iconLeft: ImageView
    private val iconArrow: ImageView
    private val subtitle: ProximaTextView
    private val status: ProximaTextView
    private val content: MoreTextView

    /**
     * These wrap the left icon and the body view; decorateContent hands the body decorator to
     * callers so they can restyle it after construction.
     */
    private val iconDecorator: ImageDecorator
    private val contentDecorator: TextDecorator

    /**
     * Collapsed is the default and also the fallback when the contentCollapsed attribute is
     * absent. The flag keeps its value while collapsing is disabled, so re-enabling restores the
     * previous state.
     */
    private var isContentCollapsed = true
    private var isCollapsingEnabled = true
    /**
     * Invoked after each tap toggles the body, and only while collapsing is enabled.
     */
    private var contentClickListener: () -> Unit = {}

    init {
        inflate(context, R.layout.view_card_more_text, this)

        title = findViewById(R.id.cardMoreTitle)
        iconLeft = findViewById(R.id.cardMoreIconLeft)
        iconArrow = findViewById(R.id.cardMoreIconArrow)
        subtitle = findViewById(R.id.cardMoreSubtitle)
        status = findViewById(R.id.cardMoreStatus)
        content = findViewById(R.id.cardMoreContent)

        iconDecorator = DefaultImageDecorator(iconLeft)
        contentDecorator = DefaultTextDecorator(content)

        // The typed array must be recycled, which is why every read sits inside the try/finally.
        val ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.CardMoreTextView, defStyleAttr, defStyleRes
        )
        try {
            setTitle(ta.getStringCompat(R.styleable.CardMoreTextView_title))
            setSubtitle(ta.getStringCompat(R.styleable.CardMoreTextView_subtitle))
            setStatusText(ta.getStringCompat(R.styleable.CardMoreTextView_status))
            // The status color is applied only when the attribute yields a value; otherwise the
            // layout's color stays.
            ta.getColorDesc(R.styleable.CardMoreTextView_statusColor)?.let(::setStatusColor)
            setChevronVisibility(
                ta.getBoolean(
                    R.styleable.CardMoreTextView_chevronEnabled,
                    false
                )
            )
            content.applyTextAppearance(
                ta.getResourceId(
                    R.styleable.CardMoreTextView_contentTextAppearance,
                    R.style.Body_Secondary
                )
            )
            val contentText = ta.getStringCompat(
                R.styleable.CardMoreTextView_contentText
            )
            // The body is shown only for non-empty attribute text. This path goes through the
            // decorator, whereas setContent sets the view directly.
            contentDecorator.setText(contentText)
            contentDecorator.setVisible(contentText.isNotEmpty())
            // -1 marks a missing icon attribute. It is mapped to null so the decorator gets no
            // drawable and the icon is hidden.
            var icon: Int? = ta.getResourceId(R.styleable.CardMoreTextView_icon, -1)
            if (icon == -1) {
                icon = null
            }
            iconDecorator.setDrawable(
                icon,
                ta.getColorDesc(R.styleable.CardMoreTextView_iconTint)
            )
            iconDecorator.setVisible(icon != null)
            isContentCollapsed =
                ta.getBoolean(R.styleable.CardMoreTextView_contentCollapsed, isContentCollapsed)
            isCollapsingEnabled =
                ta.getBoolean(R.styleable.CardMoreTextView_collapsingEnabled, isCollapsingEnabled)
            // Runs after both flags are read, so the click handler and the collapsed state match
            // the attributes.
            updateContentCollapsing()
        } finally {
            ta.recycle()
        }
        // The body's own saved state is not dispatched with the hierarchy; its collapse is
        // restored from State by this view instead.
        content.isSaveFromParentEnabled = false
    }

    override fun onSaveInstanceState(): Parcelable = State(
        superState = super.onSaveInstanceState(),
        isCollapsedContent = isContentCollapsed,
        isCollapsingEnabled = isCollapsingEnabled
    )

    /**
     * Only a State produced by onSaveInstanceState restores the flags; any other Parcelable goes
     * straight to the superclass.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is State) {
            super.onRestoreInstanceState(state.superState)
            this.isContentCollapsed = state.isCollapsedContent
            this.isCollapsingEnabled = state.isCollapsingEnabled
            updateContentCollapsing()
        } else super.onRestoreInstanceState(state)
    }

    /**
     * The lambda runs with the body decorator as receiver, e.g. decorateContent {
     * setVisible(false) }.
     */
    fun decorateContent(decorator: TextDecorator.() -> Unit) {
        contentDecorator.decorator()
    }

    fun setChevronVisibility(visible: Boolean) {
        iconArrow.setGone(!visible)
    }

    /**
     * Each text setter hides its view for null or empty text and shows it otherwise.
     */
    fun setTitle(title: CharSequence?) {
        this.title.text = title
        this.title.setGone(title.isNullOrEmpty())
    }

    fun setSubtitle(subtitle: CharSequence?) {
        this.subtitle.text = subtitle
        this.subtitle.setGone(subtitle.isNullOrEmpty())
    }

    fun setStatusText(status: CharSequence?) {
        this.status.text = status
        this.status.setGone(status.isNullOrEmpty())
    }

    fun setStatusColor(colorDesc: ColorDesc) {
        status.setTextColor(colorDesc.asColorStateList(context))
    }

    fun setContent(text: CharSequence?) {
        content.text = text
        content.setGone(text.isNullOrEmpty())
    }

    fun setContentCollapsed(isCollapsed: Boolean) {
        this.isContentCollapsed = isCollapsed
        updateContentCollapsing()
    }

    fun setCollapsingEnabled(isEnabled: Boolean) {
        this.isCollapsingEnabled = isEnabled
        updateContentCollapsing()
    }

    fun setOnContentClickListener(listener: () -> Unit) {
        contentClickListener = listener
    }

    /**
     * When enabled, a tap flips the body's current isCollapsed value, records it in
     * isContentCollapsed for saving, then calls the client listener. The stored flag is also
     * applied at once. When disabled, the body is forced expanded and loses its click listener,
     * but isContentCollapsed is left unchanged.
     */
    private fun updateContentCollapsing() {
        if (isCollapsingEnabled) {
            content.setOnClickListener {
                isContentCollapsed = !content.isCollapsed
                content.setTextCollapsed(isContentCollapsed)
                contentClickListener()
            }
            content.setTextCollapsed(isContentCollapsed)
        } else {
            content.setTextCollapsed(false)
            content.setOnClickListener(null)
        }
    }

    /**
     * The write order in writeToParcel must match the read order in CREATOR: super state,
     * collapsed, enabled. Booleans travel as the ints 1 or 0, and any non-zero value reads back as
     * true.
     */
    private class State(
        val superState: Parcelable?,
        val isCollapsedContent: Boolean,
        val isCollapsingEnabled: Boolean,
    ) : Parcelable {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(superState, flags)
            out.writeInt(if (isCollapsedContent) 1 else 0)
            out.writeInt(if (isCollapsingEnabled) 1 else 0)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<State> {
                override fun createFromParcel(parcel: Parcel) = State(
                    superState = parcel.readParcelable(State::class.java.classLoader),
                    isCollapsedContent = parcel.readInt() != 0,
                    isCollapsingEnabled = parcel.readInt() != 0
                )

                override fun newArray(size: Int) = arrayOfNulls<State>(size)
            }
        }
    }
}
