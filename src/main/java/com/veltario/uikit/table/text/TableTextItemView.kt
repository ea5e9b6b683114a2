/*
 * Lays out one table row as a horizontal pair of texts separated by a fixed spacer of spacing_h
 * width. Both texts start at zero width, and updateTextWidth either gives a text weight 1 so it
 * shares the leftover width, or swaps in wrap-content params. Appearances, texts, the second
 * text's gravity and its width mode come from styled attributes, with Subhead styles as fallbacks.
 * The children are added only afterwards, in the order first text, spacer, second text.
 */
package com.veltario.uikit.table.text

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.withStyledAttributes
import com.core.stuffs.resources.ColorDesc
import com.veltario.uikit.R
import com.veltario.uikit.extensions.applyPaddings
import com.veltario.uikit.extensions.setTextColor
import com.veltario.uikit.getStringCompat
import com.veltario.uikit.help.Offsets
import com.veltario.uikit.text.ProximaTextView

class TableTextItemView : LinearLayout {

    companion object {
        private val FIRST_TEXT_APPEARANCE = R.style.Subhead
        private val SECOND_TEXT_APPEARANCE = R.style.Subhead_Secondary

        /**
         * Builds the row in code with no attributes, so only the style resource supplies values.
         * The decorator runs after the match-parent/wrap-content params are set.
         */
        fun make(
            context: Context,
            @StyleRes style: Int,
            decorator: (TableTextItemView.() -> Unit) = {}
        ): TableTextItemView {
            val v = TableTextItemView(context, null, 0, style)
            v.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            decorator(v)
            return v
        }
    }

    private val firstText: ProximaTextView
    private val secondText: ProximaTextView

    /**
     * This two-argument form is the one used for XML inflation. It passes zero for both default
     * style values.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0, 0)

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0,
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        orientation = LinearLayout.HORIZONTAL

        run {
            applyPaddings(Offsets(
                R.dimen.offset_10,
                R.dimen.offset_10,
                R.dimen.spacing_h,
                R.dimen.spacing_h
            ))
        }

        // The zero width is only a starting value: updateTextWidth must run for each text,
        // otherwise a weightless zero-width view stays empty.
        firstText = ProximaTextView(context).also {
            it.layoutParams = LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        secondText = ProximaTextView(context).also {
            it.layoutParams = LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        context.withStyledAttributes(attrs, R.styleable.TableTextItemView, defStyleAttr, defStyleRes) {
            val firstTextAppearance = getResourceId(R.styleable.TableTextItemView_firstTextAppearance, FIRST_TEXT_APPEARANCE)
            val secondTextAppearance = getResourceId(R.styleable.TableTextItemView_secondTextAppearance, SECOND_TEXT_APPEARANCE)

            firstText.applyTextAppearance(firstTextAppearance)
            firstText.text = getStringCompat(R.styleable.TableTextItemView_firstText)

            // The first text always uses width type 0, so it always gets weight 1.
            updateTextWidth(
                firstText, 0
            )

            secondText.applyTextAppearance(secondTextAppearance)
            secondText.text = getStringCompat(R.styleable.TableTextItemView_secondText)
            val gravityType = getInt(R.styleable.TableTextItemView_secondTextGravity, 0)
            // Only the value 1 selects END. The default 0 and any other value give START.
            applySecondTextGravity(if (gravityType == 1) Gravity.END else Gravity.START)
            // With the default type 0, both texts have weight 1 and split the width left after
            // padding and the spacer evenly. With a non-zero type, the second text wraps its
            // content and the first text takes all the rest.
            updateTextWidth(
                secondText, getInt(
                    R.styleable.TableTextItemView_secondTextWidthType, 0
                )
            )
        }

        addView(firstText)

        Space(context).also {
            it.layoutParams = LayoutParams(
                context.resources.getDimensionPixelSize(R.dimen.spacing_h),
                0
            )
            addView(it)
        }
        addView(secondText)
    }

    fun setText(title: CharSequence, value: CharSequence) {
        firstText.text = title
        secondText.text = value
    }

    fun applyFirstTextAppearance(@StyleRes appearance: Int) {
        firstText.applyTextAppearance(appearance)
    }

    fun applySecondTextAppearance(@StyleRes appearance: Int) {
        secondText.applyTextAppearance(appearance)
    }

    fun setSecondTextColor(color: ColorDesc) {
        secondText.setTextColor(color)
    }

    fun applySecondTextGravity(gravity: Int) {
        secondText.gravity = gravity
    }

    // Width type 0 stretches the text by weight, any other value wraps its content
    private fun updateTextWidth(
        textView: AppCompatTextView, widthType: Int
    ) {
        if (widthType == 0) {
            val layoutParams = (textView.layoutParams as LinearLayout.LayoutParams)
            layoutParams.weight = 1f
            // Assigning the params back makes the view request a new layout, so the changed weight
            // takes effect.
            textView.layoutParams = textView.layoutParams
        } else {
            // New params drop both the zero width and any weight.
            textView.layoutParams = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }
}
