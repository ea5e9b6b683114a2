/*
 * Turns presenter calls into the cottage village card and turns user actions back into
 * basePresenter calls. setupViews attaches the listeners and render fills the photos, texts,
 * characteristics and share menu. showQueues, showMap and showFeatureSheet add parts that arrive
 * in separate calls. showLoader turns the loader on and onImageLoaded turns it off, while render
 * reports to basePresenter.onImageLoaded once the card is filled. Of the protected views, only
 * photosAppBarLayout is used in this class.
 */
package com.veltario.objectsui.cottagevillage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.core.models.data.cottagevillage.CottageVillageLandPreviewUi
import com.core.models.data.cottagevillage.CottageVillageUi
import com.core.models.data.cottagevillage.characteristics.CottageVillageCharacteristic
import com.core.models.data.currency.Currency
import com.core.models.data.estate.MiniPhoto
import com.core.stuffs.android.fragment.tryToShare
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.coreandroid.sheets.features.BottomSheetFeatureDialogFragment
import com.veltario.coreandroid.sheets.features.SheetFeatureParams
import com.veltario.coreandroid.sheets.features.SheetFeatureParamsItem
import com.veltario.glide.VeltarioImage
import com.veltario.objectsui.R
import com.veltario.objectsui.cardobjectheader.CardObjectAppBarLayout
import com.veltario.uikit.CharacteristicsView
import com.veltario.uikit.cards.action.CardActionView
import com.veltario.uikit.cards.people.CardPeopleView
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.loader.LoaderView
import com.veltario.uikit.pricebar.PriceBarView
import com.veltario.uikit.topbar.TopBarView
import com.quararo.map.ui.StaticMapBlockView
import com.quararo.map.view.YandexMapPoint

/**
 * The cottage village card: photos, name, address, description, characteristics, features, scheme, queues
 * and map. Subclasses supply the presenter and add the price bar, specialist, consultation and note.
 */
abstract class BaseCottageVillageFragment : BaseMvpFragment(), BaseCottageVillageView {

    /**
     * Every listener and callback in this class goes through this presenter.
     */
    abstract val basePresenter: BaseCottageVillagePresenter

    protected val photosAppBarLayout: CardObjectAppBarLayout by bind(R.id.photosAppBarLayout)
    protected val cottageVillageName: CellViewV2 by bind(R.id.cottageVillageName)
    protected val priceBar: PriceBarView by bind(R.id.priceBar)
    protected val noteView: CardActionView by bind(R.id.noteView)
    protected val getConsultation: CardActionView by bind(R.id.getConsultation)
    protected val stubTopBar: TopBarView by bind(R.id.stubTopBar)
    protected val specialistBlock: LinearLayout by bind(R.id.specialistBlock)
    protected val specialistView: CardPeopleView by bind(R.id.specialistView)
    private val address: TextView by bind(R.id.cottageVillageAddress)
    private val description: TextView by bind(R.id.cottageVillageDescription)
    private val characteristics: CharacteristicsView by bind(R.id.cottageVillageCharacteristics)
    private val features: CellViewV2 by bind(R.id.cottageVillageFeatures)
    private val scheme: CellViewV2 by bind(R.id.cottageVillageScheme)
    private val queues: LinearLayout by bind(R.id.cottageVillageQueues)
    private val mapBlock: StaticMapBlockView by bind(R.id.mapBlock)
    private val loader: LoaderView by bind(R.id.loader)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_cottage_village, container, false)

    /**
     * Wires the views to basePresenter; subclasses call it from onViewCreated and may add their own.
     */
    open fun setupViews() {
        // The photo list is read from the app bar at click time, so the presenter gets the photos
        // set by the latest render.
        photosAppBarLayout.setOnPhotoClickListener { position -> basePresenter.onPhotoClick(position, photosAppBarLayout.getPhotos()) }
        photosAppBarLayout.setOnBackClickListener { basePresenter.onBackClick() }
        characteristics.onItemLongClick = { title, value -> basePresenter.onCharacteristicLongClick(title, value) }
        // Both cells get a fixed title here; render controls the visibility of features, and
        // nothing in this class touches the visibility of scheme.
        features.setTextFirstEnabled(true) { setText(getString(R.string.cottage_village_features)) }
        features.setOnClickListener { basePresenter.forwardToFeaturesList() }
        scheme.setTextFirstEnabled(true) { setText(getString(R.string.cottage_village_scheme)) }
        scheme.setOnClickListener { basePresenter.onSchemeClick() }
    }

    override fun showLoader() {
        loader.setVisible()
    }

    override fun onImageLoaded() {
        loader.setGone()
    }

    override fun render(ui: CottageVillageUi) {
        val cottageVillage = ui
        photosAppBarLayout.apply {
            setTopBarTitle(cottageVillage.name)
            // Only the first photo starts selected: three photos give isSelected true, false,
            // false, and an empty list gives no photos.
            setPhotos(cottageVillage.photos.mapIndexed { index, image ->
                MiniPhoto(url = image.photo.forSize(VeltarioImage.Size.AUTO), isSelected = index == 0)
            })
            // The first flag is true only when a share link exists, and the click checks the link
            // again, so a null link never reaches onShareClick.
            setTopBarMenu(cottageVillage.shareLink != null, false, {
                cottageVillage.shareLink?.let { basePresenter.onShareClick(it) }
            })
        }
        address.text = cottageVillage.address
        description.text = cottageVillage.description
        description.setGone(cottageVillage.description.isNullOrEmpty())
        // The rows are cleared first, so a repeated render replaces the characteristics instead of
        // adding a second set.
        characteristics.removeAllViews()
        cottageVillage.characteristics.forEach { (title, value) -> characteristics.addItem(title, value) }
        // Visibility depends on cottageVillageCharacteristics, not on characteristics; setGone
        // receives true when that list is null or empty.
        features.setGone(cottageVillage.cottageVillageCharacteristics.isNullOrEmpty())
        // This call comes after every field is set, so the presenter hears back only when render
        // has finished.
        basePresenter.onImageLoaded()
    }

    /**
     * Makes the map block visible, places the single marker and sends a map tap to the presenter
     * with this objectId.
     */
    override fun showMap(objectId: Long, point: YandexMapPoint) = with(mapBlock) {
        setVisible()
        showMarker(point)
        onMapClick { basePresenter.onMapClick(objectId) }
    }

    override fun showFeatureSheet(characteristic: CottageVillageCharacteristic) {
        // The sheet holds one item for this characteristic, and a null imageUrl passes null
        // instead of a sized URL. It is shown in the child fragment manager under a fixed tag.
        BottomSheetFeatureDialogFragment.newInstance(
            SheetFeatureParams(
                SheetFeatureParamsItem(
                    characteristic.characteristic,
                    characteristic.description,
                    characteristic.imageUrl?.forSize(VeltarioImage.Size.W640H480)
                )
            )
        ).show(childFragmentManager, "BOTTOM_SHEET_FEATURE_TAG")
    }

    override fun shareLink(url: String) {
        tryToShare(url)
    }

    /**
     * One row per queue (number, price, lands on sale); a queue without id opens all of the village's lands.
     */
    override fun showQueues(queues: List<CottageVillageLandPreviewUi>, currency: Currency) {
        // The old rows are removed first, so each call shows exactly the queues passed in; an
        // empty list leaves the container empty.
        this.queues.removeAllViews()
        queues.forEach { queue ->
            this.queues.addView(CellViewV2(requireContext()).apply {
                setTextFirstEnabled(true) { setText(getString(R.string.objects_cottage_village_queue_order, queue.queueNumber.toString())) }
                setTextSecondEnabled(true) { setText(queue.price) }
                // A missing queueId is sent as 0 with the flag true, while queueId 5 sends 5 with
                // false, so the presenter can tell the two cases apart.
                setOnClickListener { basePresenter.onQueueClick(queue.queueId ?: 0L, queue.queueId == null) }
            })
        }
    }
}
