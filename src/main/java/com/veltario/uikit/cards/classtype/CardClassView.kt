/*
 * Builds a selectable class card: an icon centred near the top and a one-line caption centred at
 * the bottom, placed inside a ShadowView. Construction creates both child views, reads the initial
 * selection flag, drawable and caption from XML attributes, adds the children, and then calls
 * setStatus so the colours match the flag. setStatus is the single place that changes the selected
 * state and the background, icon tint and text colour that go with it. The flag survives
 * configuration changes by being wrapped, together with the parent's state, in a Parcelable that
 * onRestoreInstanceState unwraps and passes back to setStatus.
 */
package com.veltario.uikit.cards.classtype

import android.content.Context
import android.content.res.TypedArray
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.core.stuffs.compat.getDrawableCompat
import com.core.stuffs.resources.ColorDesc
import com.veltario.uikit.R
import com.veltario.uikit.getStringCompat
import com.veltario.uikit.extensions.setBackgroundColor
import com.veltario.uikit.extensions.setTextColor
import com.veltario.uikit.extensions.setTintColor
import com.veltario.uikit.shadow.ShadowView
import com.veltario.uikit.text.ProximaTextView

/**
 * Карточка класса: иконка и подпись, с выбранным и невыбранным состоянием.
 *
 */
class CardClassView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ShadowView(context, attrs, defStyleAttr, defStyleRes) {

    companion object {

        /**
         * Colour attributes are resolved by the extension setters at the time they are applied,
         * not stored here as fixed colours.
         */
        private val BG_SELECTED: ColorDesc.Attribute = ColorDesc.accentNormal
        private val BG_UNSELECTED: ColorDesc.Attribute = ColorDesc.bgContainer

        /**
         * Icon tint and caption colour share one attribute per state, so the icon and the text
         * always change colour together.
         */
        private val ITEMS_SELECTED: ColorDesc.Attribute = ColorDesc.iconWhite
        private val ITEMS_UNSELECTED: ColorDesc.Attribute = ColorDesc.iconNormal

        private val IMAGE_SIZE_RES: Int = R.dimen.item_size_40
    }

    private val classImage: ImageView
    private val classText: ProximaTextView

    private var isClassSelected: Boolean = false

    init {
        // Converts the dimension to pixels once, so the icon gets a square size of that many
        // pixels on each side.
        val imageSize = resources.getDimensionPixelSize(IMAGE_SIZE_RES)

        classImage = AppCompatImageView(context)
            .apply {
                layoutParams = ViewGroup.LayoutParams(imageSize, imageSize)
            }

        classText = ProximaTextView(context)
            .apply {
                // These plain params only exist until addView, and the margins and gravity are set
                // on the converted params afterwards.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                applyTextAppearance(R.style.Micro)
                ellipsize = TextUtils.TruncateAt.END
                isSingleLine = true
                gravity = Gravity.CENTER_HORIZONTAL
            }

        // Reading with both default style values lets a theme attribute or style resource supply
        // the flag, image and text when the XML leaves them out.
        val array: TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.CardClassView,
            defStyleAttr,
            defStyleRes
        )
        try {
            // Only stored here, because the colours are applied by the setStatus call at the end
            // of init.
            isClassSelected = array.getBoolean(R.styleable.CardClassView_isSelected, false)
            classImage.setImageDrawable(array.getDrawableCompat(context, R.styleable.CardClassView_image))
            classText.text = array.getStringCompat(R.styleable.CardClassView_text)
        } finally {
            // Recycling in finally returns the array to the pool even if reading an attribute
            // throws.
            array.recycle()
        }

        addView(classImage)

        // The cast needs the FrameLayout.LayoutParams that addView produced from the plain params,
        // so this block must stay after addView(classImage).
        classImage.apply {
            (layoutParams as FrameLayout.LayoutParams).apply {
                topMargin = context.resources.getDimensionPixelSize(R.dimen.spacing_l)
                gravity = Gravity.CENTER_HORIZONTAL
            }.let { layoutParams = it }
        }

        addView(classText)

        classText.apply {
            (layoutParams as FrameLayout.LayoutParams).apply {
                bottomMargin = context.resources.getDimensionPixelSize(R.dimen.spacing_m)
                gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            }.let { layoutParams = it }
        }

        // Paints the initial state after both children exist, since setStatus tints classImage and
        // colours classText.
        setStatus(isClassSelected)
    }

    /**
     * Two-argument form used by XML inflation, passing zero for both default style values.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0, 0)

    /**
     * Stores the flag for saving state and picks colours from it: for example, setStatus(true)
     * gives an accentNormal background and iconWhite on both the icon and the caption, and
     * setStatus(false) gives bgContainer and iconNormal.
     */
    fun setStatus(isClassSelected: Boolean) {
        this.isClassSelected = isClassSelected

        val bgAttr = if (isClassSelected) {
            BG_SELECTED
        } else {
            BG_UNSELECTED
        }

        val tintColor = if (isClassSelected) {
            ITEMS_SELECTED
        } else {
            ITEMS_UNSELECTED
        }

        setBackgroundColor(bgAttr)
        classImage.setTintColor(tintColor)
        classText.setTextColor(tintColor)
    }

    /**
     * Wraps the parent's state so this view's flag travels with it and the parent can still
     * restore its own part.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        return CardClassState(
            superState,
            isClassSelected
        )
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Any other state type is passed to the parent unchanged, and the selected flag keeps its
        // current value.
        if (state is CardClassState) {
            // The parent receives only its own wrapped state, never the wrapper.
            super.onRestoreInstanceState(state.superState)
            setStatus(state.isClassSelected)
            return
        }
        super.onRestoreInstanceState(state)
    }

    private class CardClassState : Parcelable {

        val superState: Parcelable?
        val isClassSelected: Boolean

        constructor(superState: Parcelable?, isClassSelected: Boolean) {
            this.superState = superState
            this.isClassSelected = isClassSelected
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Write order must match the read order in createFromParcel: parent state first, then
            // the flag as an int (1 for selected, 0 for not).
            parcel.writeParcelable(superState, flags)
            parcel.writeInt(if (isClassSelected) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<CardClassState> {
            override fun createFromParcel(parcel: Parcel): CardClassState {
                return CardClassState(
                    parcel.readParcelable(CardClassState::class.java.classLoader),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<CardClassState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
