/*
 * Builds a price bar from an inflated layout with a current price, an optional struck-through old
 * price, a status line and a button. The constructor inflates the layout, binds the child views,
 * then reads the styled attributes to seed the initial price, old price and button text.
 * Afterwards each setter updates one child on its own. The old price and status views are revealed
 * when first set, and the button can be hidden or given a click handler.
 */
package com.veltario.uikit.pricebar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.core.content.res.use
import com.core.stuffs.utils.nor
import com.veltario.uikit.R
import com.veltario.uikit.buttons.ButtonView
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setMonkeyOnClickListener
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.getStringCompat
import com.veltario.uikit.text.ProximaTextView

/**
 * Виджет панели с ценой.
 *
 * Состоит из:
 * - Кнопки (опционально)
 * - Старой цены
 * - Актуальной цены
 * - Статуса
 *
 */

@SuppressLint("RestrictedApi")
class PriceBarView : FrameLayout {

    companion object

    private val priceText: ProximaTextView
    private val oldPriceText: ProximaTextView
    private val statusText: ProximaTextView

    private val button: ButtonView

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        // The child lookups below only find their views once the layout has been inflated into
        // this view, so inflation must come first.
        inflate(context, R.layout.view_price_bar, this)

        isClickable = true

        priceText = findViewById(R.id.priceBarPriceText)
        oldPriceText = findViewById(R.id.priceBarOldPriceText)
        statusText = findViewById(R.id.priceBarStatusText)

        button = findViewById(R.id.priceBarButton)

        // Attributes are resolved from attrs and defStyleAttr, and `use` recycles the TypedArray
        // after the block.
        context.obtainStyledAttributes(
            attrs,
            R.styleable.PriceBarView,
            defStyleAttr,
            0
        ).use {
            // An empty price or old price skips its setter, so the old price keeps its
            // layout-default visibility until one is supplied. The button text is applied even
            // when empty.
            it.getStringCompat(R.styleable.PriceBarView_price)
                .takeIf(CharSequence::isNotEmpty)
                ?.also(::setPrice)

            it.getStringCompat(R.styleable.PriceBarView_oldPrice)
                .takeIf(CharSequence::isNotEmpty)
                ?.also(::setOldPrice)

            it.getStringCompat(R.styleable.PriceBarView_buttonText)
                .also(::setButtonText)
        }
    }

    /**
     * Inflation from XML uses this constructor, which passes defStyleAttr 0 and leaves defStyleRes
     * at its default.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Установить актуальную цену.
     */
    fun setPrice(price: CharSequence, active: Boolean = true) {
        // Each call applies the appearance of its flag, so an active price after an inactive one
        // loses the disabled look.
        priceText.applyTextAppearance(if (active) R.style.Title3 else R.style.Title3_Disable)
        priceText.text = price
    }

    /**
     * Установить старую цену.
     */
    fun setOldPrice(oldPrice: CharSequence, active: Boolean = true) {
        oldPriceText.setVisible()
        // Only the strike-through bit changes. For example, flags holding only the anti-alias flag
        // gain strike-through when active and stay unchanged when inactive.
        oldPriceText.paintFlags = if (active)
            oldPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        else
            oldPriceText.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        oldPriceText.text = oldPrice
    }

    /**
     * Both status overloads reveal the view, and nothing in this class hides it again.
     */
    fun setStatusText(@StringRes resId: Int) {
        statusText.setVisible()
        statusText.setText(resId)
    }

    fun setStatusText(text: String) {
        statusText.setVisible()
        statusText.text = text
    }

    fun setButtonText(buttonText: CharSequence) {
        button.setText(buttonText)
    }

    fun setOnButtonClickListener(listener: () -> Unit) {
        // The listener takes no view argument, so it is wrapped and called on each click.
        button.setMonkeyOnClickListener { listener() }
    }

    /**
     * The default hides the button; passing false shows it again.
     */
    fun setButtonGone(isGone: Boolean = true) {
        button.setGone(isGone)
    }
}
