/*
 * Fills a compact slider card from a mini preview. The overriding setData runs the base binding,
 * tints the single action button and gives it favorite icons by selected state, then dispatches by
 * runtime type to one private overload per preview kind. Only the estate overload shows the action
 * button, old price and status; the complex and village overloads set the photo, the viewed flag
 * and three texts. Badges go through tagSetter. The viewed badge is in the top-left group and the
 * status badges in the bottom-left group, the reverse of the full-size card.
 */
package com.veltario.objectsuiclient.card

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import androidx.annotation.StyleRes
import androidx.appcompat.content.res.AppCompatResources
import com.core.models.data.objects.`object`.veltario.EstateObjectMiniPreview
import com.core.models.mnemonics.estate.EstateStatus
import com.core.stuffs.resources.ColorDesc
import com.veltario.coreandroid.R
import com.veltario.coreandroid.card.`object`.CardObjectTagSetter
import com.veltario.coreandroid.card.`object`.slider.SliderCardObjectView
import com.veltario.objectsuiclient.slider.ClientCottageVillageMiniPreviewUi
import com.veltario.objectsuiclient.slider.ClientEstateMiniPreviewUi
import com.veltario.objectsuiclient.slider.ClientNewComplexMiniPreviewUi
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible

class SliderCardObjectViewClient @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : SliderCardObjectView(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The selected tint here is trafficRedBatam, while the full card uses placeholderRed1; the
     * unselected tint is iconWhite in both.
     */
    private val actionSelectedColor = ColorDesc.trafficRedBatam.create(context)
    private val actionUnselectedColor = ColorDesc.iconWhite.create(context)

    /**
     * Base binding first, then the shared button setup. A mini preview of any other type gets only
     * these steps.
     */
    override fun setData(objectPreview: EstateObjectMiniPreview) {
        super.setData(objectPreview)

        setActionButtonTintList()
        // The selected entry must come before EMPTY_STATE_SET, which matches any state, or the
        // filled favorite icon never appears.
        actionButton.setImageDrawable(StateListDrawable().apply {
            addState(SELECTED_STATE_SET, AppCompatResources.getDrawable(context, R.drawable.ic_favorite))
            addState(EMPTY_STATE_SET, AppCompatResources.getDrawable(context, R.drawable.ic_favorite_border))
        })

        when (objectPreview) {
            is ClientEstateMiniPreviewUi -> setData(objectPreview)
            is ClientNewComplexMiniPreviewUi -> setData(objectPreview)
            is ClientCottageVillageMiniPreviewUi -> setData(objectPreview)
        }
    }

    private fun setData(ui: ClientEstateMiniPreviewUi) {
        actionButton.setVisible()

        priceView.text = ui.price
        // Same old-price handling as the full card, written inline: only null hides metaView, and
        // OR-ing the strike-through flag makes repeated calls harmless.
        val hidden = (ui.oldPrice == null)
        metaView.paintFlags = metaView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        metaView.setGone(hidden)
        metaView.text = ui.oldPrice
        geoText.text = ui.address
        setPhoto(ui.photo)
        setActionSelected(ui.isFavorite)
        // A null viewed flag counts as not viewed.
        setViewed(ui.isViewed ?: false)
        setStatus(ui.status)
        descriptionText.text = ui.description
    }

    private fun setData(ui: ClientNewComplexMiniPreviewUi) {
        setPhoto(ui.photo)
        setViewed(ui.isViewed ?: false)

        descriptionText.text = ui.title
        geoText.text = ui.address
        priceView.text = ui.price
    }

    private fun setData(ui: ClientCottageVillageMiniPreviewUi) {
        setPhoto(ui.photo)
        setViewed(ui.isViewed)

        descriptionText.text = ui.name
        geoText.text = ui.address
        priceView.text = ui.price
    }

    /**
     * Same status mapping as the full card, but the badges go into the bottom-left group at
     * position 0.
     */
    fun setStatus(status: EstateStatus?) {
        when (status) {
            EstateStatus.SOLD -> tagSetter.setCardTag(bottomLeftCardTags, BottomLeftTagsClient.SOLD, true)
            EstateStatus.ON_DEPOSIT -> tagSetter.setCardTag(bottomLeftCardTags, BottomLeftTagsClient.ON_DEPOSIT, true)
            EstateStatus.RENT -> tagSetter.setCardTag(bottomLeftCardTags, BottomLeftTagsClient.RENT, true)
            EstateStatus.RENT_AGENCY -> tagSetter.setCardTag(bottomLeftCardTags, BottomLeftTagsClient.RENT_AGENCY, true)
            else -> {
                // No known status: hide the first status tag currently shown
                bottomLeftCardTags.firstOrNull { it in listOf(BottomLeftTagsClient.SOLD, BottomLeftTagsClient.ON_DEPOSIT, BottomLeftTagsClient.RENT, BottomLeftTagsClient.RENT_AGENCY) }?.let {
                    tagSetter.setCardTag(bottomLeftCardTags, it, false)
                }
            }
        }
    }

    /**
     * The VIEWED badge goes in the top-left group at position 0, shown together with the
     * photoCloudingView overlay.
     */
    fun setViewed(viewed: Boolean) {
        photoCloudingView.setVisible(viewed)
        tagSetter.setCardTag(topLeftCardTags, TopLeftTagsClient.VIEWED, viewed)
    }

    private fun setActionButtonTintList() {
        actionButton.imageTintList = ColorStateList(
            arrayOf(SELECTED_STATE_SET, EMPTY_STATE_SET),
            intArrayOf(actionSelectedColor, actionUnselectedColor)
        )
    }

    private enum class TopLeftTagsClient(
        override val position: Int,
        @StyleRes
        override val styleRes: Int,
    ) : CardObjectTagSetter.TopLeftTags {

        VIEWED(0, styleRes = R.style.Tag_Viewed)
    }

    /**
     * All four status badges share position 0 in the bottom-left group.
     */
    private enum class BottomLeftTagsClient(
        override val position: Int,
        @StyleRes
        override val styleRes: Int,
    ) : CardObjectTagSetter.BottomLeftTags {

        SOLD(0, styleRes = R.style.Tag_Sold),
        ON_DEPOSIT(0, styleRes = R.style.Tag_OnDeposit),
        RENT(0, styleRes = R.style.Tag_Rent),
        RENT_AGENCY(0, styleRes = R.style.Tag_RentAgency),
    }

}
