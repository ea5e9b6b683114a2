/*
 * Inflates a review card layout into this view, finds each child once, and fills them from XML
 * attributes by calling the same public setters that callers use later. The setters either set
 * text or show or hide one part of the card: the warning is hidden when blank, the rating when it
 * is zero or below, and the divider and menu icon follow booleans. Click callbacks are handed
 * straight to the matching child. The companion factory builds a card in code from a style
 * resource, gives it full-width, wrap-height layout params, then runs the caller's configuration
 * block.
 */
package com.veltario.uikit.review

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.veltario.uikit.DividerView
import com.veltario.uikit.R
import com.veltario.uikit.getStringCompat
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.help.AvatarParams
import com.veltario.uikit.image.circle.CircleBoxView
import com.veltario.uikit.image.circle.loadAvatar
import com.veltario.uikit.ratingbar.RatingBar
import com.veltario.uikit.text.MoreTextView
import com.veltario.uikit.text.ProximaTextView

class ReviewView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr, defStyleRes
) {
    private val avatar: CircleBoxView
    private val title: ProximaTextView
    private val rating: RatingBar
    private val date: ProximaTextView
    private val content: MoreTextView
    private val warning: ProximaTextView
    private val divider: DividerView
    private val iconMenu: ImageView
    private val reportView: ImageView

    /**
     * Inflation has to come first, because every lookup below searches the children that this call
     * attaches to the view.
     */
    init {
        inflate(context, R.layout.view_review, this)
        avatar = findViewById(R.id.reviewAvatar)
        title = findViewById(R.id.reviewTitle)
        rating = findViewById(R.id.reviewRating)
        date = findViewById(R.id.reviewDate)
        content = findViewById(R.id.reviewContent)
        warning = findViewById(R.id.reviewWarningText)
        divider = findViewById(R.id.reviewDivider)
        iconMenu = findViewById(R.id.reviewMenuIcon)
        reportView = findViewById(R.id.report)
        // Attributes are read with the constructor's defStyleRes, which the ConstraintLayout
        // constructor also receives.
        val array: TypedArray = context.obtainStyledAttributes(
            attrs, R.styleable.ReviewView, defStyleAttr, defStyleRes
        )

        try {
            // The reviewer name is read once and feeds both the avatar params and the title text.
            array.getStringCompat(R.styleable.ReviewView_reviewerFio).also { fio ->
                setAvatar(array.getStringCompat(R.styleable.ReviewView_avatarReview), fio)
                setTitle(fio)
            }
            setDate(array.getStringCompat(R.styleable.ReviewView_dateText))
            setWarning(array.getStringCompat(R.styleable.ReviewView_warningText))
            setContent(array.getStringCompat(R.styleable.ReviewView_contentText))
            // When the attributes are missing, the divider is off, a rating of 0 hides the bar and
            // the menu icon stays hidden.
            setDividerEnabled(array.getBoolean(R.styleable.ReviewView_dividerEnabled, false))
            setRating(array.getFloat(R.styleable.ReviewView_rating, 0f))
            setIconVisibility(array.getBoolean(R.styleable.ReviewView_iconMenuEnabled, false))
        } finally {
            // Recycling in finally returns the TypedArray even if one of the setters above throws.
            array.recycle()
        }
    }

    fun setIconVisibility(needShow: Boolean) {
        iconMenu.setGone(!needShow)
    }

    /**
     * The clicked View is dropped, and each call replaces the icon's previous listener.
     */
    fun setOnIconClickListener(listener: () -> Unit) {
        iconMenu.setOnClickListener { listener() }
    }


    fun setTitle(text: CharSequence) {
        title.text = text
    }

    fun setDate(text: CharSequence) {
        date.text = text
    }

    fun setWarning(text: CharSequence) {
        // Text made only of whitespace counts as blank, so the row is removed instead of shown
        // empty; the old text is kept while it is hidden.
        if (text.isNotBlank()) {
            warning.setVisible()
            warning.text = text
        } else {
            warning.setGone()
        }
    }

    fun setAvatar(avatarUrl: String?, fio: String?) {
        // Each call builds new x40 params from the URL and name and starts a fresh load into the
        // circle view.
        avatar.loadAvatar(AvatarParams.x40(avatarUrl, null, fio))
    }

    /**
     * Content is collapsed by default, so each new text starts collapsed unless the caller passes
     * false.
     */
    fun setContent(text: CharSequence, needCollapsed: Boolean = true) {
        content.text = text
        setContentCollapsed(needCollapsed)
    }

    fun setContentCollapsed(needCollapsed: Boolean) {
        content.setTextCollapsed(needCollapsed)
    }

    fun setOnClickContentListener(listener: () -> Unit) {
        content.setOnClickListener { listener() }
    }


    fun setRating(value: Float) {
        // For example, 0f or -1f hides the bar, while 3.5f shows it and passes 3.5f to the bar.
        if (value > 0f) {
            rating.setVisible()
            rating.setRating(value)
        } else {
            rating.setGone()
        }
    }

    fun setDividerEnabled(visible: Boolean) {
        divider.setGone(!visible)
    }

    /**
     * Unlike the icon and content setters, this takes a platform listener and passes it on
     * unchanged.
     */
    fun setOnReportClick(listener: View.OnClickListener) {
        reportView.setOnClickListener(listener)
    }

    companion object {
        fun make(
            context: Context,
            @StyleRes themeRes: Int,
            block: ReviewView.() -> Unit = {}
        ): ReviewView {
            // Because attrs is null and defStyleAttr is 0, attribute values come from themeRes and
            // the theme only.
            return ReviewView(context, null, 0, themeRes).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // The block runs after the default layout params are set, so it can replace them.
                block()
            }
        }
    }
}
