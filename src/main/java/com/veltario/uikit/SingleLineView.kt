/*
 * A horizontal list row that shows one text line between an optional leading image and an optional
 * trailing image. It inflates its child views, then reads XML attributes through the same public
 * setters that callers use later. The modes stored in beforeText and afterText control whether
 * each image is visible and, for the leading image, its size, its margin and the row's minimum
 * height. Icon tints and the required marker act on the drawable or text present at call time, so
 * they must run after the drawable or text is set.
 */
package com.veltario.uikit

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntDef
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.core.stuffs.compat.getDrawableCompat
import com.core.stuffs.resources.ColorDesc
import com.veltario.uikit.extensions.applyTint
import com.veltario.uikit.extensions.applyTextAppearance
import com.veltario.uikit.extensions.concatWithRequired
import com.veltario.uikit.extensions.applyMargins
import com.veltario.uikit.extensions.applyPadding
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.extensions.setSelectableItemBackgroundBorderless

class SingleLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * These are looked up once in init and must be assigned before any attribute setter runs,
     * because every setter writes to them.
     */
    private val textView: TextView
    private val beforeTextImage: ImageView
    private val afterTextImage: ImageView

    /**
     * Starts as NONE, so setting NONE again is skipped by the change check in setAfterText, and
     * the trailing image keeps the visibility it has in the layout.
     */
    @AfterText
    private var afterText: Int = AFTER_TEXT_NONE
    @BeforeText
    private var beforeText: Int = BEFORE_TEXT_NONE

    init {
        // Passing this as root attaches the inflated children directly to this LinearLayout.
        View.inflate(context, R.layout.view_single_line, this)

        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // This sets the default height up front, because setBeforeText(BEFORE_TEXT_NONE) is
        // skipped when the value has not changed and would never set it.
        minimumHeight = context.resources.getDimensionPixelSize(R.dimen.single_line_item_height_m)

        applyPadding(start = R.dimen.spacing_h, end = R.dimen.spacing_h)

        textView = findViewById(R.id.text)
        beforeTextImage = findViewById(R.id.before_text_image)
        afterTextImage = findViewById(R.id.after_text_image)

        // No default style resource is passed, so values come only from attrs and defStyleAttr;
        // recycle() in finally frees the array even if a setter throws.
        context.obtainStyledAttributes(attrs, R.styleable.SingleLineView, defStyleAttr, 0).apply {
            try {
                setText(getStringCompat(R.styleable.SingleLineView_text))
                // R.style.Subhead is used when the attribute is absent.
                textView.applyTextAppearance(
                    getResourceId(R.styleable.SingleLineView_textAppearance, R.style.Subhead),
                )
                setBeforeText(getInt(R.styleable.SingleLineView_beforeText, BEFORE_TEXT_NONE))
                setAfterText(getInt(R.styleable.SingleLineView_afterText, AFTER_TEXT_NONE))
                // The drawables are set before the tint lookups below, because the tint setters
                // only change the drawable already held by each image.
                setBeforeTextDrawable(getDrawableCompat(context, R.styleable.SingleLineView_beforeTextIcon))
                setAfterTextDrawable(getDrawableCompat(context, R.styleable.SingleLineView_afterTextIcon))

                // Int.MIN_VALUE marks an attribute that was not set
                getColor(R.styleable.SingleLineView_beforeTextIconTint, Int.MIN_VALUE).takeIf { color ->
                    color != Int.MIN_VALUE
                }?.let(::setBeforeTextIconColor)

                getColor(R.styleable.SingleLineView_afterTextIconTint, Int.MIN_VALUE).takeIf { color ->
                    color != Int.MIN_VALUE
                }?.let(::setAfterTextIconColor)

                getColor(R.styleable.SingleLineView_textColor, Int.MIN_VALUE).takeIf { color ->
                    color != Int.MIN_VALUE
                }?.let(textView::setTextColor)
                isTextWrapped(getBoolean(R.styleable.SingleLineView_textWrapping, false))

                // This must come after setText, since it appends the marker to whatever text is
                // already set.
                if (getBoolean(R.styleable.SingleLineView_required, false)) {
                    setRequired()
                }
            } finally {
                recycle()
            }
        }
    }

    fun getText(): CharSequence? = textView.text

    fun setText(value: CharSequence?) {
        textView.text = value
    }

    fun getBeforeText(): Int = beforeText

    /**
     * The value is compared by equality, not as a bit mask, so a combined value such as 3 falls to
     * the else branch and hides the image.
     */
    fun setBeforeText(@BeforeText value: Int) {
        if (beforeText != value) {
            beforeText = value

            when (value) {
                BEFORE_TEXT_DRAWABLE_AVATAR -> {
                    minimumHeight = context.resources.getDimensionPixelSize(
                        R.dimen.single_line_item_height_h
                    )
                    beforeTextImage.setVisible()
                    // Avatars get spacing_h after them, while icons get the larger spacing_xxh.
                    beforeTextImage.applyMargins(end = R.dimen.spacing_h)
                    (beforeTextImage.layoutParams as LinearLayout.LayoutParams).apply {
                        width = context.resources.getDimensionPixelSize(R.dimen.avatar_size_l)
                        height = width
                    }
                }
                BEFORE_TEXT_DRAWABLE_ICON -> {
                    minimumHeight = context.resources.getDimensionPixelSize(
                        R.dimen.single_line_item_height_m
                    )
                    beforeTextImage.setVisible()
                    beforeTextImage.applyMargins(end = R.dimen.spacing_xxh)
                    (beforeTextImage.layoutParams as LinearLayout.LayoutParams).apply {
                        width = context.resources.getDimensionPixelSize(R.dimen.icon_size_m)
                        height = width
                    }
                }
                else -> {
                    // This branch also handles BEFORE_TEXT_NONE and resets the height that avatar
                    // mode raised.
                    minimumHeight = context.resources.getDimensionPixelSize(
                        R.dimen.single_line_item_height_m
                    )
                    beforeTextImage.setGone()
                }
            }
        }
    }

    fun getAfterText(): Int = afterText

    fun setAfterText(@AfterText value: Int) {
        // Only AFTER_TEXT_ICON shows the trailing image; any other value hides it.
        if (afterText != value) {
            afterText = value

            when (value) {
                AFTER_TEXT_ICON -> {
                    afterTextImage.setVisible()
                }
                else -> {
                    afterTextImage.setGone()
                }
            }
        }
    }

    fun setBeforeTextDrawable(drawable: Drawable?) {
        beforeTextImage.setImageDrawable(drawable)
    }

    fun setAfterTextDrawable(drawable: Drawable?) {
        afterTextImage.setImageDrawable(drawable)
    }

    /**
     * AppCompatResources can also load vector drawables on older platform versions.
     */
    fun setBeforeTextDrawable(@DrawableRes drawableRes: Int) {
        setBeforeTextDrawable(AppCompatResources.getDrawable(context, drawableRes))
    }

    fun setAfterTextDrawable(@DrawableRes drawableRes: Int) {
        setAfterTextDrawable(AppCompatResources.getDrawable(context, drawableRes))
    }

    fun setBeforeTextIconColor(@ColorInt color: Int) {
        // mutate() gives this image its own drawable state, so the tint does not spread to other
        // users of the same resource; a drawable set later is not tinted.
        beforeTextImage.drawable?.mutate()?.applyTint(color)
    }

    fun setBeforeTextIconColorDesc(colorDesc: ColorDesc) {
        // The ColorDesc is resolved against this view's context each time this is called.
        beforeTextImage.drawable?.mutate()?.applyTint(colorDesc.create(context))
    }

    fun setAfterTextIconColor(@ColorInt color: Int) {
        afterTextImage.drawable?.mutate()?.applyTint(color)
    }

    fun setAfterTextIconColorDesc(color: ColorDesc) {
        afterTextImage.drawable?.mutate()?.applyTint(color.create(context))
    }

    /**
     * ContextCompat resolves the color resource id to an ARGB int before tinting.
     */
    fun setAfterTextIconTint(@ColorRes color: Int) {
        setAfterTextIconColor(ContextCompat.getColor(context, color))
    }

    fun setBeforeTextIconTint(@ColorRes color: Int) {
        setBeforeTextIconColor(ContextCompat.getColor(context, color))
    }

    /**
     * This and setTextColorDesc do the same thing.
     */
    fun setTextColor(colorDesc: ColorDesc) {
        textView.setTextColor(colorDesc.create(context))
    }

    fun setTextColorDesc(color: ColorDesc) {
        textView.setTextColor(color.create(context))
    }

    fun setTextColor(@ColorRes color: Int) {
        textView.setTextColor(ContextCompat.getColor(context, color))
    }

    /**
     * When value is true it adds 12-offset top and bottom padding; false does not remove padding
     * added by an earlier true call.
     */
    fun isTextWrapped(value: Boolean) {
        textView.apply {
            maxLines = if (value) -1 else 1
            isSingleLine = !value
        }

        if (value) {
            applyPadding(top = R.dimen.offset_12, bottom = R.dimen.offset_12)
        }
    }

    fun setText(@StringRes stringRes: Int) {
        setText(resources.getString(stringRes))
    }

    fun setRequired() {
        // This works on the current text, so a later setText drops the marker and calling it twice
        // applies the marker again.
        setText(getText()?.concatWithRequired(context))
    }

    fun setOnBeforeTextIconClick(action: () -> Unit) {
        beforeTextImage.setOnClickListener { action.invoke() }
    }

    /**
     * Unlike the leading image, the trailing image also gets a borderless ripple background and is
     * made clickable explicitly.
     */
    fun setOnAfterTextIconClick(action: () -> Unit) {
        afterTextImage.apply {
            setOnClickListener { action.invoke() }
            setSelectableItemBackgroundBorderless()
            isClickable = true
        }
    }

    fun setTextAppearance(@StyleRes value: Int) {
        textView.applyTextAppearance(value)
    }

    companion object {
        /**
         * The values are single bits (0, 1, 2 and 0, 1), but the setters only ever match them one
         * at a time.
         */
        const val BEFORE_TEXT_NONE = 0
        const val BEFORE_TEXT_DRAWABLE_ICON = 1 shl 0
        const val BEFORE_TEXT_DRAWABLE_AVATAR = 1 shl 1

        const val AFTER_TEXT_NONE = 0
        const val AFTER_TEXT_ICON = 1 shl 0
    }

    /**
     * With source retention this is a lint check only; values outside the set are not rejected at
     * runtime.
     */
    @IntDef(BEFORE_TEXT_DRAWABLE_ICON, BEFORE_TEXT_DRAWABLE_AVATAR, BEFORE_TEXT_NONE)
    @Retention(AnnotationRetention.SOURCE)
    private annotation class BeforeText

    @IntDef(AFTER_TEXT_ICON, AFTER_TEXT_NONE)
    @Retention(AnnotationRetention.SOURCE)
    private annotation class AfterText
}
