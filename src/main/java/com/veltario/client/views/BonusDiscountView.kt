/*
 * Vertical row that renders one bonus discount: a type label, a read-more description, an event
 * time, a caption and a use button, styled by whether the discount is available to the given
 * profile. setDiscount drives all of it. It first computes availability and stores it in
 * isAvailable, and the later styling, caption and button steps read that field, so the order
 * matters. A null discount hides the whole view.
 */
package com.veltario.client.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.talmetec.AnalyticsInteractor
import com.core.stuffs.resources.ColorDesc
import com.veltario.client.R
import com.veltario.client.buisness.analytics.bonus.BonusAnalyticsEvent
import com.veltario.client.data.network.bonus.BonusProgramType
import com.veltario.client.features.bonus.entities.Discount
import com.veltario.client.features.bonus.entities.isAvailable as isDiscountAvailable
import com.veltario.uikit.DividerView
import com.veltario.uikit.MaterialButton
import com.veltario.uikit.ReadMoreTextView
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setTextColor
import com.quararo.profile.client.data.Profile

class BonusDiscountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : LinearLayout(context, attrs, defStyleAttr) {

    private val discountValues: LinearLayout
    private val discountDescription: ReadMoreTextView
    private val discountType: TextView
    private val useDiscountButton: MaterialButton
    private val containerTime: LinearLayout
    private val stockTime: TextView
    private val discountCaption: TextView
    private val discountDivider: DividerView
    /**
     * Written only through setAvailability inside setDiscount; false until the first non-null
     * discount is set.
     */
    private var isAvailable = false

    init {
        View.inflate(context, R.layout.view_bonus_discount, this)

        val padding = context.resources.getDimensionPixelSize(R.dimen.spacing_h)
        orientation = VERTICAL
        // Same spacing on the left, top and right, with none at the bottom.
        setPadding(padding, padding, padding, 0)

        discountValues = findViewById(R.id.discount_values)
        discountDescription = findViewById(R.id.discount_description)
        discountType = findViewById(R.id.discount_type)
        useDiscountButton = findViewById(R.id.use_discount)
        containerTime = findViewById(R.id.container_time)
        stockTime = findViewById(R.id.stock_time)
        discountCaption = findViewById(R.id.discount_caption)
        discountDivider = findViewById(R.id.discount_divider)
    }

    fun setDiscount(
        discount: Discount?,
        profile: Profile,
        isUsed: Boolean,
        isForced: Boolean = false,
        listener: DiscountListener? = null
    ) {
        discount?.apply {
            // This local shadows the field; the caption check below names the field explicitly,
            // which holds the same value once setAvailability has run.
            val isAvailable = discount.isDiscountAvailable(profile.isAuthorized, profile.hasAnyDeal)
            setAvailability(isAvailable)
            setDescription(description)
            setType(type)
            setStockTime(type, stockTime)
            setUseButton(type, isUsed)
            // The caption is hidden for available or welcome discounts, so it shows only for
            // unavailable discounts of the other types.
            discountCaption.setGone(this@BonusDiscountView.isAvailable || type == BonusProgramType.TYPE_WELCOME)
            discountDescription.setOnReadMoreClickListener {
                AnalyticsInteractor.sendEvent(BonusAnalyticsEvent.DISCOUNT_EXPAND_DESC)
            }
            setStyleByAvailability()
            // A click listener is attached only when a listener is passed; otherwise the button
            // keeps whatever listener it had.
            listener?.run {
                useDiscountButton.setOnClickListener {
                    onUseClick()
                }
            }
        }?: this.setGone()
    }

    private fun setStyleByAvailability() {
        // Unavailable discounts dim both texts one step: the type to secondary and the description
        // to disabled.
        if (!isAvailable) {
            discountType.setTextColor(ColorDesc.textSecondary)
            discountDescription.setTextColor(ColorDesc.textDisable)
        } else {
            discountType.setTextColor(ColorDesc.textPrimary)
            discountDescription.setTextColor(ColorDesc.textSecondary)
        }
    }

    private fun setStockTime(type: BonusProgramType, stockTime: String?) {
        // The time row shows only for event discounts with a non-null time; the text is assigned
        // even when the row stays hidden.
        val isShow = type == BonusProgramType.TYPE_EVENT && stockTime != null
        this.stockTime.text = stockTime
        containerTime.setGone(isShow.not())
    }

    private fun setAvailability(isAvailable: Boolean) {
        this.isAvailable = isAvailable
    }

    private fun setDescription(description: String?) {
        // A null description hides the description view and keeps its prior text.
        description?.let { discountDescription.text = it }
            ?: discountDescription.setGone()
    }

    private fun setType(type: BonusProgramType) {
        when (type) {
            BonusProgramType.TYPE_WELCOME -> {
                discountType.text = resources.getString(R.string.bonus_welcome_discount)
            }
            BonusProgramType.TYPE_EVENT -> {
                discountType.text = context.getString(R.string.bonus_stock)
            }
            BonusProgramType.TYPE_PERMANENT -> {
                discountType.text = resources.getString(R.string.bonus_main_discount)
            }
        }
    }

    /**
     * Reports the availability from the last setDiscount call with a non-null discount.
     */
    fun discountIsAvailable(): Boolean = isAvailable
    fun hideDivider() {
        discountDivider.setGone()
    }

    private fun setUseButton(type: BonusProgramType, isUsed: Boolean) {
        // Only an available, not yet used welcome discount shows the button; an available welcome
        // discount with isUsed true keeps it hidden.
        val isShow = discountIsAvailable() && (type == BonusProgramType.TYPE_WELCOME) && isUsed.not()
        useDiscountButton.setGone(isShow.not())
    }

    interface DiscountListener {
        fun onUseClick()
    }
}
