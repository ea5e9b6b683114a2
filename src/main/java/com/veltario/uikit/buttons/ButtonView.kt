/*
 * Builds a button as a LinearLayout holding a text view and, optionally, an icon view, configured
 * from ButtonView styleable attributes at construction. The init block reads the attributes, then
 * plantViews adds the children in icon-position order and sets their layout params; the icon view
 * exists only when LEFT or RIGHT was given, so every icon method does nothing otherwise. Enabled
 * and selected state are forwarded to the children, and isLoading swaps the text for a lazily
 * created spinner. Only loaderColor is kept across instance-state save and restore, and make
 * builds a button from a ButtonStyle.
 */
package com.veltario.uikit.buttons

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatImageView

import com.core.stuffs.compat.getColorDesc
import com.core.stuffs.compat.getColorStateListCompat
import com.core.stuffs.compat.getDrawableCompat
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.DrawableDesc
import com.veltario.uikit.R
import com.veltario.uikit.decorators.TextDecorator
import com.veltario.uikit.decorators.impl.DefaultTextDecorator
import com.veltario.uikit.extensions.applyMarginsByValue
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.getStringCompat
import com.veltario.uikit.text.ProximaTextView

/**
 * defStyleRes is the route by which ButtonStyle.resId reaches the attribute lookup in init.
 */
class ButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
) {

    /**
     * Text longer than maxLines allows is cut off with a trailing ellipsis.
     */
    private val textView = ProximaTextView(context).apply {
        ellipsize = TextUtils.TruncateAt.END
    }
    /**
     * Stays null unless plantViews created it for a LEFT or RIGHT icon position.
     */
    private var imageView: ImageView? = null
    private var loaderColor: ColorDesc = ColorDesc.iconWhite
    private var isLayoutCentered: Boolean = false
    /**
     * Remembers LEFT placement so setIconVisible can re-insert the icon before the text.
     */
    private var iconAtStart: Boolean = false

    init {

        // Values are resolved from the XML attributes first, then the defStyleAttr theme
        // attribute, then defStyleRes.
        context.obtainStyledAttributes(
            attrs,
            R.styleable.ButtonView,
            defStyleAttr,
            defStyleRes
        ).apply {
            try {
                // A missing appearance yields -1 and leaves the text as it is; the color read next
                // is applied afterwards, so it overrides the appearance's color.
                getResourceId(R.styleable.ButtonView_textAppearance, -1).apply {
                    if (this != -1) {
                        textView.applyTextAppearance(this)
                    }
                }
                getColorStateListCompat(
                    context,
                    R.styleable.ButtonView_textColor
                )?.apply { textView.setTextColor(this) }
                textView.text = getStringCompat(R.styleable.ButtonView_text)
                // Values 1 to 4 map to gravities; 0 or any other value gives NO_GRAVITY. For
                // example, 3 centers the text both ways.
                val textGravity = when (getInt(R.styleable.ButtonView_textGravity, 0)) {
                    1 -> Gravity.CENTER_VERTICAL
                    2 -> Gravity.CENTER_HORIZONTAL
                    3 -> Gravity.CENTER_VERTICAL or Gravity.CENTER_HORIZONTAL
                    4 -> Gravity.START
                    else -> Gravity.NO_GRAVITY
                }
                val icon = getDrawableCompat(context, R.styleable.ButtonView_icon)
                val iconTint = getColorStateListCompat(context, R.styleable.ButtonView_iconTint)
                val iconSize = getDimensionPixelSize(
                    R.styleable.ButtonView_iconSize,
                    context.resources.getDimensionPixelSize(R.dimen.icon_size_m)
                )
                // An absent attribute gives -1, which getById turns into NONE, so no icon view is
                // created.
                val iconPosition = ButtonIconPosition.getById(
                    getInt(R.styleable.ButtonView_iconPosition, -1)
                )
                val iconTextMargin =
                    getDimensionPixelSize(R.styleable.ButtonView_iconTextMargin, 0)
                // Defaulting to the current minimumWidth keeps it unchanged when the attribute is
                // absent.
                val minWidth = getDimensionPixelSize(
                    R.styleable.ButtonView_buttonMinWidth,
                    minimumWidth
                )
                setMinWidth(minWidth)
                val lines = getInt(R.styleable.ButtonView_buttonMaxLines, 1)
                // The icon view does not exist yet here, so this call only sets the text's
                // maxLines.
                setMaxLines(lines)

                loaderColor = getColorDesc(R.styleable.ButtonView_loaderColor)
                    ?: ColorDesc.iconWhite

                // This is read before plantViews, which consults it to decide whether the text
                // gets weight.
                isLayoutCentered = getBoolean(R.styleable.ButtonView_isLayoutCentered, false)

                plantViews(
                    iconPosition = iconPosition,
                    iconSize = iconSize,
                    iconTextMargin = iconTextMargin,
                    textGravity = textGravity
                )
                // Repeated after plantViews so that, for more than one line, the icon is aligned
                // to the top, overriding the CENTER_VERTICAL that plantViews gave it.
                setMaxLines(lines)
                // With NONE position the view is null, so an icon attribute is ignored.
                imageView?.apply {
                    setImageDrawable(icon)
                    imageTintList = iconTint
                }

                // This goes through the overridden setSelected, so the children get the same
                // selected state.
                isSelected = getBoolean(R.styleable.ButtonView_isSelected, false)
                if (isLayoutCentered) {
                    gravity = Gravity.CENTER
                }
            } finally {
                // Recycling in finally releases the typed array even if reading an attribute
                // throws.
                recycle()
            }
        }
    }

    /**
     * Text, icon and isLoading are not stored here; only loaderColor is.
     */
    override fun onSaveInstanceState(): Parcelable {
        return ButtonState(super.onSaveInstanceState(), loaderColor)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is ButtonState) {
            super.onRestoreInstanceState(state.superState)
            loaderColor = state.loaderColor
        } else {
            // State of another type is passed up unchanged.
            super.onRestoreInstanceState(state)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        // The children's enabled state is set too, so their state-dependent colors follow the
        // button.
        super.setEnabled(enabled)
        textView.isEnabled = enabled
        imageView?.isEnabled = enabled
    }

    override fun setSelected(isSelected: Boolean) {
        super.setSelected(isSelected)
        textView.isSelected = isSelected
        imageView?.isSelected = isSelected
    }

    fun setMaxLines(lines: Int) {
        textView.maxLines = lines
        // With more than one line the icon is pinned to the top of the row instead of centered on
        // the wrapped text.
        if (lines > 1) {
            (imageView?.layoutParams as? LayoutParams)?.gravity = Gravity.TOP
        }
    }

    fun setMinWidth(minWidth: Int) {
        this.minimumWidth = minWidth
    }

    fun decorateTextButton(decorate: TextDecorator.() -> Unit) {
        // A new decorator wrapping the same text view is made on each call.
        val decorator = DefaultTextDecorator(textView)
        decorate(decorator)
    }

    fun setText(text: CharSequence?) {
        textView.text = text
    }

    fun setText(@StringRes text: Int) {
        textView.setText(text)
    }

    fun setTextAppearance(@StyleRes textStyle: Int) {
        textView.applyTextAppearance(textStyle)
    }

    fun setIcon(drawableRes: Int?, tintDesc: ColorDesc?) {
        // A null resource id becomes a null descriptor, which clears the icon.
        setIcon(drawableRes?.let { DrawableDesc.Resource(it) }, tintDesc)
    }

    fun setIcon(drawableDesc: DrawableDesc?, tintDesc: ColorDesc?) {
        imageView?.run {
            // A null tintDesc clears any tint, not just leaves it.
            val drawable = drawableDesc?.create(context)
            setImageDrawable(drawable)
            imageTintList = tintDesc?.asColorStateList(context)
        }
    }

    fun setIconVisible(isVisible: Boolean) {
        if (isVisible) {
            // addView throws if the view already has a parent, so it is detached first. Re-adding
            // puts it back on its original side of the text.
            imageView?.parent?.let { (it as ViewGroup).removeView(imageView) }
            // Index -1 appends after every current child, including the loader if isLoading has
            // added it.
            imageView?.let { addView(it, if (iconAtStart) 0 else -1) }
        } else {
            removeView(imageView)
        }
        imageView?.setGone(!isVisible)
    }

    fun setLoaderColor(color: ColorDesc) {
        // The color is only stored; the loader picks it up the next time isLoading is assigned.
        loaderColor = color
    }

    /** While loading, a spinner in loaderColor stands in for the text. */
    var isLoading: Boolean = false
        set(value) {
            field = value
            // The loader is added once, on the first true, and appended after the other children.
            if (value && loader.parent == null) addView(loader)
            // The tint is refreshed on every assignment, whether true or false.
            loader.indeterminateTintList = loaderColor.asColorStateList(context)
            loader.setGone(!value)
            textView.setGone(value)
        }

    /**
     * Creation is deferred until isLoading is first assigned, using the platform's small
     * indeterminate style.
     */
    private val loader by lazy { ProgressBar(context, null, android.R.attr.progressBarStyleSmall) }

    /**
     * Must run only once: a second call would add textView again while it already has a parent,
     * and addView throws in that case.
     */
    private fun plantViews(
        iconPosition: ButtonIconPosition,
        iconSize: Int,
        iconTextMargin: Int,
        textGravity: Int
    ) {
        when (iconPosition) {
            ButtonIconPosition.NONE -> {
                addView(textView)
            }
            ButtonIconPosition.LEFT -> {
                imageView = AppCompatImageView(context).apply {
                    layoutParams = LayoutParams(iconSize, iconSize)
                }

                iconAtStart = true
                addView(imageView)
                addView(textView)
                imageView?.applyMarginsByValue(end = iconTextMargin)
            }
            ButtonIconPosition.RIGHT -> {
                imageView = AppCompatImageView(context).apply {
                    layoutParams = LayoutParams(iconSize, iconSize)
                }

                addView(textView)
                addView(imageView)
                imageView?.applyMarginsByValue(start = iconTextMargin)
            }
        }
        (textView.layoutParams as LayoutParams).apply {
            // Weight 1 lets the text take the leftover width, pushing a RIGHT icon to the far end;
            // without it, when centered, the children stay packed so gravity CENTER can center
            // them together.
            if (!isLayoutCentered) {
                weight = 1F
            }
            gravity = textGravity
        }
        // The same gravity positions the text view in the row and its text within itself.
        textView.gravity = textGravity
        (imageView?.layoutParams as? LayoutParams)?.apply {
            gravity = Gravity.CENTER_VERTICAL
        }
    }

    /**
     * Wraps the parent's saved state with loaderColor; the order written in writeToParcel must
     * match the order read in createFromParcel.
     */
    private class ButtonState(
        val superState: Parcelable?,
        val loaderColor: ColorDesc
    ) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(superState, flags)
            dest.writeParcelable(loaderColor, flags)
        }

        companion object CREATOR : Parcelable.Creator<ButtonState> {
            /**
             * loaderColor is always written by writeToParcel, so it is read back as non-null.
             */
            override fun createFromParcel(source: Parcel): ButtonState {
                return ButtonState(
                    superState = source.readParcelable(ButtonState::class.java.classLoader),
                    loaderColor = source.readParcelable(ButtonState::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<ButtonState>(size)
        }
    }

    companion object {

        inline fun make(
            context: Context,
            style: ButtonStyle,
            decorator: ButtonView.() -> Unit = {}
        ): ButtonView {
            // Passing the style as defStyleRes means its attributes fill in everything the caller
            // does not set.
            val view = ButtonView(context, defStyleRes = style.resId)
            view.layoutParams = ViewGroup.LayoutParams(
                style.getWidth(context),
                style.getHeight(context)
            )
            // The decorator runs after the layout params are set, so it can still change them or
            // any other property.
            view.decorator()
            return view
        }
    }
}
