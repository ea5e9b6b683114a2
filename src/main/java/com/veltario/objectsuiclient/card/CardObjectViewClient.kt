/*
 * Fills an object card view from a preview model. The overriding setData lets the base class bind
 * first, then tints and equips the two action buttons and shows the low button and bottom
 * container. It then hands off, by runtime type, to one overload per preview kind. Each overload
 * writes text fields and toggles visibility. Badges go through tagSetter into the top-left or
 * bottom-left tag group, and the two enums give each badge its slot position and style.
 */
package com.veltario.objectsuiclient.card

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import androidx.annotation.StyleRes
import androidx.appcompat.content.res.AppCompatResources
import com.core.models.data.nhflat.NewHouseFlatPreviewUi
import com.core.models.data.objects.`object`.EstateObjectPreview
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.estate.EstateStatus
import com.core.stuffs.numbers.isNullOrZero
import com.core.stuffs.resources.ColorDesc
import com.veltario.coreandroid.R
import com.veltario.coreandroid.card.`object`.CardObjectTagSetter
import com.veltario.coreandroid.card.`object`.CardObjectView
import com.veltario.objectsuiclient.CottageVillagePreviewUi
import com.veltario.objectsuiclient.estate.EstatePreviewUi
import com.veltario.objectsuiclient.newcomplex.NewComplexPreviewUi
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible

class CardObjectViewClient @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : CardObjectView(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Tint colors for the first action button, resolved once from the context at construction: the
     * first is for the selected state, the second for every other state.
     */
    private val actionSelectedColor: Int = ColorDesc.placeholderRed1.create(context)
    private val actionUnselectedColor: Int = ColorDesc.iconWhite.create(context)

    /**
     * Order matters: the base binding runs first, then these shared defaults (lowButton and
     * bottomContainer visible), so each type-specific overload can override them; for example, the
     * cottage overload hides lowButton again. A preview matching none of the four types gets only
     * the base binding plus these defaults.
     */
    override fun setData(objectPreview: EstateObjectPreview) {
        super.setData(objectPreview)

        setActionButtonTintList()

        // StateListDrawable picks the first state set that matches, and EMPTY_STATE_SET matches
        // any state, so the selected entry must stay first or the filled icon would never show.
        actionFirstButton.setImageDrawable(StateListDrawable().apply {
            addState(SELECTED_STATE_SET, AppCompatResources.getDrawable(context, R.drawable.ic_favorite))
            addState(EMPTY_STATE_SET, AppCompatResources.getDrawable(context, R.drawable.ic_favorite_border))
        })

        actionSecondButton.setImageDrawable(StateListDrawable().apply {
            addState(SELECTED_STATE_SET, AppCompatResources.getDrawable(context, R.drawable.ic_playlist_add_check_whiteandblue))
            addState(EMPTY_STATE_SET, AppCompatResources.getDrawable(context, R.drawable.ic_playlist_add))
        })

        lowButton.setVisible()
        bottomContainer.setVisible()

        when (objectPreview) {
            is EstatePreviewUi -> setData(objectPreview)
            is NewComplexPreviewUi -> setData(objectPreview)
            is CottageVillagePreviewUi -> setData(objectPreview)
            is NewHouseFlatPreviewUi -> setData(objectPreview)
        }
    }

    private fun setData(ui: EstatePreviewUi) {
        actionFirstButton.setGone(!ui.isFirstActionButtonVisible)
        // For garages the second action button stays hidden, whatever isSecondActionButtonVisible
        // says.
        actionSecondButton.setGone(!ui.isSecondActionButtonVisible || ui.estateClass == EstateClass.GARAGES)
        lowButton.setGone(!ui.isLowButtonVisible)

        priceView.text = ui.price
        setOldPrice(ui.oldPrice)
        subHeaderText.text = ui.address
        setMetro(ui.metroStation)
        setPhotos(ui.photos)
        setActionFirstSelected(ui.isFavorite)
        setActionSecondSelected(ui.isObjectCompare)
        setViewed(ui.isViewed)
        setRecommended(ui.isRecommended)
        setHasNote(ui.hasNote)
        setStatus(ui.status)

        bottomFirstTextView.text = ui.description
        setViewsCount(ui.viewsCount)
    }

    private fun setData(ui: NewComplexPreviewUi) {
        flatsView.setVisible()
        flatsDivider.setVisible()
        bottomSecondTextView.setVisible()

        priceView.text = ui.price
        // Complexes have no old price, so passing null hides the struck-through header meta view
        // that an earlier binding of this view may have shown.
        setOldPrice(null)
        subHeaderText.text = ui.name
        setMetro(ui.metroStation)
        setPhotos(ui.photos)

        bottomFirstTextView.text = ui.address
        bottomSecondTextView.text = ui.description
        setViewsCount(ui.viewsCount)

        setFlats(
            ui.studioFlats,
            ui.oneRoomFlats,
            ui.twoRoomsFlats,
            ui.threeRoomsFlats,
            ui.fourRoomsFlats,
            ui.isExpanded
        )
        // The low button, made visible by the public setData, stays only when the specialist phone
        // is present and not blank.
        lowButton.setGone(ui.specialistPhone.isNullOrBlank())
        // The stock badge shows when the actions count is neither null nor zero.
        setStock(!ui.newComplexActionsCount.isNullOrZero())

        setHasNote(ui.hasNote)
        setViewed(ui.isViewed)
        setApartments(ui.hasApartments)

    }

    /**
     * This overload is public, and calling it directly skips the base binding, button drawables
     * and default visibilities that the overriding setData applies.
     */
    fun setData(ui: CottageVillagePreviewUi) {
        lowButton.setGone()
        bottomSecondTextView.setVisible()

        priceView.text = ui.price
        // The count is both the plural selector and the format argument, so the resource picks the
        // word form and fills in the number. joinToString then joins the name and that text with
        // its default ", " separator.
        val areasText = context.resources
            .getQuantityString(
                R.plurals.plural_x_areas,
                ui.cottageAreasCount,
                ui.cottageAreasCount
            )
        subHeaderText.text = listOf(ui.name, areasText).joinToString()
        setPhotos(ui.photos)


        setViewed(ui.isViewed)
        setHasNote(ui.hasNote)

        bottomFirstTextView.text = ui.address
        bottomSecondTextView.text = ui.description

    }

    fun setData(ui: NewHouseFlatPreviewUi) {

        actionFirstButton.setVisible()

        priceView.text = ui.price
        setOldPrice(ui.oldPrice)
        setActionFirstSelected(ui.isFavorite)
        subHeaderText.text = ui.address
        bottomFirstTextView.text = ui.description
        setPhotos(ui.photos)
        setStatus(ui.status)
        // The low button is kept only for secondary flats.
        lowButton.setGone(!ui.isSecondary)
    }

    /**
     * The viewed flag drives the photoCloudingView overlay and the bottom-left VIEWED badge
     * together.
     */
    fun setViewed(viewed: Boolean) {
        photoCloudingView.setVisible(viewed)
        tagSetter.setCardTag(bottomLeftCardTags, BottomLeftTagsClient.VIEWED, viewed)
    }

    fun setRecommended(recommended: Boolean) {
        tagSetter.setCardTag(bottomLeftCardTags, BottomLeftTagsClient.RECOMMENDED, recommended)
    }

    fun setHasNote(hasNote: Boolean) {
        tagSetter.setCardTag(topLeftCardTags, TopLeftTagsClient.NOTE, hasNote)
    }

    /**
     * ColorStateList also takes the first matching state set, so SELECTED_STATE_SET must come
     * before the catch-all EMPTY_STATE_SET. Only the first action button is tinted this way.
     */
    private fun setActionButtonTintList() {
        actionFirstButton.imageTintList = ColorStateList(
            arrayOf(SELECTED_STATE_SET, EMPTY_STATE_SET),
            intArrayOf(actionSelectedColor, actionUnselectedColor)
        )
    }

    fun setStock(stock: Boolean) {
        tagSetter.setCardTag(bottomLeftCardTags, BottomLeftTagsClient.STOCK, stock)
    }

    /**
     * Each known status shows its badge at slot 0 of the top-left group; null or any other status
     * falls to the else branch.
     */
    fun setStatus(status: EstateStatus?) {
        when (status) {
            EstateStatus.SOLD -> tagSetter.setCardTag(topLeftCardTags, TopLeftTagsClient.SOLD, true)
            EstateStatus.ON_DEPOSIT -> tagSetter.setCardTag(topLeftCardTags, TopLeftTagsClient.ON_DEPOSIT, true)
            EstateStatus.RENT -> tagSetter.setCardTag(topLeftCardTags, TopLeftTagsClient.RENT, true)
            EstateStatus.RENT_AGENCY -> tagSetter.setCardTag(topLeftCardTags, TopLeftTagsClient.RENT_AGENCY, true)
            else -> {
                // No known status: hide the first status tag currently shown
                topLeftCardTags.firstOrNull { it in listOf(TopLeftTagsClient.SOLD, TopLeftTagsClient.ON_DEPOSIT, TopLeftTagsClient.RENT, TopLeftTagsClient.RENT_AGENCY) }?.let {
                    tagSetter.setCardTag(topLeftCardTags, it, false)
                }
            }
        }
    }

    /**
     * Only null hides the view. The strike-through flag is OR-ed in, so calls after the first
     * leave paintFlags unchanged.
     */
    private fun setOldPrice(s: String?) {
        val hidden = (s == null)
        headerMetaView.paintFlags = headerMetaView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        headerMetaView.setGone(hidden)
        headerMetaView.text = s
    }

    /**
     * All four status badges share position 0, while NOTE has its own position 1.
     */
    private enum class TopLeftTagsClient(
        override val position: Int,
        @StyleRes
        override val styleRes: Int,
    ) : CardObjectTagSetter.TopLeftTags {

        SOLD(0, styleRes = R.style.Tag_Sold),
        ON_DEPOSIT(0, styleRes = R.style.Tag_OnDeposit),
        RENT(0, styleRes = R.style.Tag_Rent),
        RENT_AGENCY(0, styleRes = R.style.Tag_RentAgency),
        NOTE(1, styleRes = R.style.Tag_Note)
    }

    private enum class BottomLeftTagsClient(
        override val position: Int,
        @StyleRes
        override val styleRes: Int,
    ) : CardObjectTagSetter.BottomLeftTags {

        RECOMMENDED(0, styleRes = R.style.Tag_Recommended),
        VIEWED(1, styleRes = R.style.Tag_Viewed),
        STOCK(2, styleRes = R.style.Tag_Stock),
    }

    companion object

}
