/*
 * Shared presenter logic for advert create and edit screens. It holds the current CreateAdvert,
 * turns events from the screen's list delegates into edits on AdvertHolder, and rebuilds the
 * element list through the subclass's getElements. Handlers never assign `advert` directly. They
 * write to advertHolder, and the subscription set up in initial() copies each later emission into
 * `advert` and re-renders. Photo and layout changes made on other screens come back through
 * ResultBroadcasters listeners 2847 and 2848, which are registered around navigation and removed
 * in onDestroy.
 */
package com.veltario.client.features.advert.base

import android.view.View
import androidx.annotation.StringRes
import androidx.documentfile.provider.DocumentFile
import com.core.models.data.layoutadvert.LayoutAdvert
import com.core.models.data.photoadvert.PhotoAdvertUi
import com.core.models.mnemonics.Mnemonic
import com.core.stuffs.android.KeyboardInfoHolder
import com.core.stuffs.android.activity.aware.ActivityCommandExecutor
import com.core.stuffs.android.activity.aware.createOpenSettingsCommand
import com.core.stuffs.contorls.SegmentItem
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.numbers.isNullOrZero
import com.core.stuffs.numbers.orZero
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.data.deal.advert.CreateAdvert
import com.veltario.client.features.advert.base.adapter.AdvertKeys
import com.veltario.client.features.advert.create.CreateAdvertSheetTypes
import com.veltario.client.navigation.AdvertGenericLayoutsScreen
import com.veltario.client.navigation.AdvertUploadedPhotoScreen
import com.veltario.client.navigation.EditDescriptionScreen
import com.veltario.client.navigation.PhotoSliderScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.dialogs.dialog.DialogFragment
import com.veltario.coreandroid.dialogs.dialog.showDialog
import com.veltario.coreandroid.file.FileHelper
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.coreandroid.photoslider.PhotoSliderFragment
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey
import com.veltario.coreandroid.recycler.screensconstructor.delegate.SegmentedControlSwitcherDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.SquareBoxPhotoSliderDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.TintButtonCellDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.button.ButtonDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.cell.CellDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.switchercell.SwitcherCellDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.textfield.TextFieldDelegate
import com.veltario.coreandroid.recycler.screensconstructor.element.CellElement
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.snackbar.SnackBarInteractor
import com.quararo.objects.estate.layouts.EstateLayoutClass
import com.quararo.objects.estate.layouts.EstateLayoutsInteractor
import com.quararo.objects.estate.photos.EstatePhotosInteractor

/**
 * Nothing in this class calls initial(), so a subclass has to call it for holder changes to reach
 * the screen. Subclasses also supply getElements and onSaveClick; the empty overrides at the end
 * let them ignore delegate events they don't need.
 */
abstract class BaseAdvertPresenter(
    final override val schedulers: SchedulersProvider,
    val dialogRouter: DialogRouter,
    private val activityCommandExecutor: ActivityCommandExecutor,
    protected val fileHelper: FileHelper,
    protected val estateLayoutsInteractor: EstateLayoutsInteractor,
    protected val estatePhotosInteractor: EstatePhotosInteractor,
    protected val loaderOverlayInteractor: LoaderOverlayInteractor,
    private val snackBarInteractor: SnackBarInteractor,
    protected val advertHolder: AdvertHolder,
    protected val resourceManager: ResourceManager,
) : RxMvpPresenter<BaseAdvertView>(),
    TextFieldDelegate.Listener,
    CellDelegate.Listener,
    SegmentedControlSwitcherDelegate.Listener,
    ButtonDelegate.Listener,
    TintButtonCellDelegate.Listener,
    SwitcherCellDelegate.Listener,
    SquareBoxPhotoSliderDelegate.Listener {

    /**
     * Lateinit, so any handler that reads it before the first assignment throws
     * UninitializedPropertyAccessException. The setter is protected, so subclasses can seed it.
     */
    lateinit var advert: CreateAdvert
        protected set
    /**
     * One-shot flag. The next holder emission renders with setDataWithBind, and then the flag is
     * reset to false.
     */
    protected var isCleaning: Boolean = false
    /**
     * Keys whose fields failed validation. remove drops only the first matching entry and does
     * nothing when the key is absent.
     */
    protected var fieldsWithError: MutableList<ScreenElementKey> = mutableListOf()

    protected fun initial() {
        KeyboardInfoHolder.observe()
            .distinctUntilChanged()
            .bindSubscription { viewState.changeButtonVisibility(it.isOpen) }
        // skip(1) drops the holder's first value after distinctUntilChanged, so only later changes
        // update `advert` and redraw.
        advertHolder.observe()
            .distinctUntilChanged()
            .skip(1)
            .bindSubscriptionAsync {
                advert = it
                // Runs before accept, so a now-filled address is no longer marked as an error in
                // this render.
                checkAddressField()
                accept(advert, isCleaning)
                isCleaning = false
            }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Both ids were registered on the shared ResultBroadcasters object by the photo and layout
        // flows below, so they are cleared here when the presenter is destroyed.
        ResultBroadcasters.removeResultListener(2847)
        ResultBroadcasters.removeResultListener(2848)
    }

    override fun onCellClick(item: CellElement) {
        when (item.key) {
            AdvertKeys.UploadedPhotoCount -> openPhotoUploaded()
        }
    }

    override fun onCellRightItemSecondClick(item: CellElement) {
        when (item.key) {
            AdvertKeys.Photo -> viewState.showPhotoUploadSelector()
            AdvertKeys.LayoutUpload -> onLayoutsUploadClick()
        }
    }

    override fun onSwitcherCheckedChanged(key: ScreenElementKey, value: Boolean) {
        when (key) {
            // Edits go to the holder, not to `advert`, and keys not matched here are ignored.
            AdvertKeys.UtilityBills -> advertHolder.modifyCurrentAdvert { copy(utilityBills = value) }
            AdvertKeys.Meters -> advertHolder.modifyCurrentAdvert { copy(meters = value) }
            AdvertKeys.Internet -> advertHolder.modifyCurrentAdvert { copy(internet = value) }
        }
    }

    override fun afterTextChangeListener(key: ScreenElementKey, value: String) {
        when (key) {
            // Stored as the raw text, without parsing.
            AdvertKeys.RealEstatePrice -> advertHolder.modifyCurrentAdvert { copy(cost = value) }
            AdvertKeys.RentalValue -> advertHolder.modifyCurrentAdvert { copy(rentalValue = value) }
        }
    }

    override fun onTextFocusChangeListener(key: ScreenElementKey) {
        // Focusing a field clears its error and redraws without a focus target, because withError
        // defaults to false.
        fieldsWithError.remove(key)
        accept(advert)
    }

    override fun onButtonClickListener(key: ScreenElementKey) {
        when (key) {
            AdvertKeys.DescriptionButton -> dialogRouter.forward(EditDescriptionScreen)
        }
    }

    override fun onPhotoClickListener(key: ScreenElementKey, position: Int) {
        if (key == AdvertKeys.UploadedPhoto) {
            val sliderArgs = PhotoSliderFragment.Arguments(
                photosUrls = advert.photos.map { it.url },
                selectedPosition = position,
                isDeletable = true,
            )
            // Navigation happens first, then listener 2848 is removed and rebound to photo
            // removal. This way a handler left by the layout flow, which also uses 2848, is not
            // kept.
            dialogRouter.forward(PhotoSliderScreen(sliderArgs))
            ResultBroadcasters.removeResultListener(2848)
            photoChanged()
        }

        if (key == AdvertKeys.UploadedLayout) {
            val sliderArgs = PhotoSliderFragment.Arguments(
                photosUrls = advert.layoutPhoto?.let {
                    listOf(it.url)
                }.orEmpty(),
                selectedPosition = position,
                isDeletable = true,
            )
            dialogRouter.forward(PhotoSliderScreen(sliderArgs))
            ResultBroadcasters.removeResultListener(2848)
            // Here 2848 is rebound so that a deletion from the slider clears layoutPhoto instead
            // of removing a photo.
            layoutsChanged()
        }
    }

    fun closeAlert() {
        viewState.fillAlert(AlertUi.Empty)
    }

    /**
     * withNotify uses setDataWithBind and ignores withError. Otherwise the focus target is the
     * first element, in list order, whose key is in fieldsWithError. For example, keys [Address,
     * RentalValue] with errors [RentalValue, Address] give Address. The target is null when
     * withError is false or nothing matches.
     */
    protected fun accept(createAdvert: CreateAdvert, withNotify: Boolean = false, withError: Boolean = false) {
        val items = getElements(createAdvert)
        if (withNotify) viewState.setDataWithBind(items)
        else {
            val keys = items.map { it.key }
            viewState.setData(items, if (withError) keys.filter { fieldsWithError.contains(it) }.firstOrNull() else null)
        }
    }

    /**
     * Hooks for subclasses, called after the error is cleared and the screen redrawn. The defaults
     * do nothing.
     */
    open fun changeValueByType(selectedItem: Mnemonic, key: ScreenElementKey) {}
    open fun changeValuesByType(type: CreateAdvertSheetTypes, selectedItems: List<Mnemonic>, key: ScreenElementKey) {}

    abstract fun onSaveClick()
    abstract fun getElements(createAdvert: CreateAdvert): List<ScreenElement>

    fun showPhotoDialog(@StringRes title: Int, callback: () -> Unit) {
        // The positive button runs the open-settings command built with callback, through the
        // activity executor.
        val listener = { activityCommandExecutor.execute(createOpenSettingsCommand(callback)) }
        // The dialog title is fixed, and the caller's title argument becomes the dialog message.
        dialogRouter.showDialog(
            DialogFragment.Arguments(
                titleResId = R.string.shared_need_permissions,
                messageResId = title,
                positiveTextResId = R.string.shared_ok,
                negativeTextResId = R.string.shared_cancel,
                positiveAction = listener
            )
        )
    }

    fun getFromCamera() {
        viewState.onGetFromCamera()
    }

    fun getFromGallery(multiple: Boolean) {
        viewState.onGetFromGallery(multiple)
    }

    fun getFromGenericLayouts() {
        // Does nothing when isNullOrZero is true for houseId. Otherwise it opens the generic
        // layouts screen and registers the layout result listeners.
        advert.addressData.houseId.takeIf { !it.isNullOrZero() }?.let {
            dialogRouter.forward(AdvertGenericLayoutsScreen(houseId = it))
            layoutsChanged()
        }
    }

    fun onPhotosReceived(photos: List<DocumentFile>, addToObject: Boolean) {
        // Layout mode keeps only the first document, flagged false, and sets a null layout when
        // the list is empty. Photo mode appends every document after the existing ones with id 0,
        // so 2 old plus 3 new gives 5, with no duplicate check.
        if (addToObject) {
            advertHolder.modifyCurrentAdvert {
                copy(layoutPhoto = photos.firstOrNull()?.let { LayoutAdvert(it.uri.toString(), false) })
            }
            viewState.showSnackBar(R.string.estate_edit_layouts_add_to_object_success)
        } else {
            val oldItems = advert.photos
            val newItems = photos.map { PhotoAdvertUi(0L, it.uri.toString()) }
            val mergedItems = oldItems + newItems
            advertHolder.modifyCurrentAdvert { copy(photos = mergedItems) }
            viewState.showSnackBar(R.string.shared_photo_uploaded)
        }
    }

    /**
     * Redraws with the current advert before the hook applies the selection.
     */
    fun onSelectedValueByType(selectedItem: Mnemonic, key: ScreenElementKey) {
        fieldsWithError.remove(key)
        accept(advert)
        changeValueByType(selectedItem, key)
    }

    fun onSelectedValuesByType(
        type: CreateAdvertSheetTypes,
        selectedItems: List<Mnemonic>,
        key: ScreenElementKey
    ) {
        // An empty selection leaves the error in place, but the hook still runs.
        if (selectedItems.isNotEmpty()) {
            fieldsWithError.remove(key)
            accept(advert)
        }
        changeValuesByType(type, selectedItems, key)
    }

    fun onCloseClick() = dialogRouter.exit()

    fun showSnackBar(anchor: View, @StringRes messageRes: Int) {
        snackBarInteractor.dialogShort(anchor, messageRes)
    }

    /**
     * Like showPhotoDialog, but with no title and with button texts chosen by the caller.
     */
    protected fun showDialog(
        @StringRes messageId: Int,
        @StringRes titleActionButtonId: Int,
        @StringRes titleCancelActionButtonId: Int,
        clickListener: () -> Unit
    ) {
        dialogRouter.showDialog(
            DialogFragment.Arguments(
                messageResId = messageId,
                positiveTextResId = titleActionButtonId,
                negativeTextResId = titleCancelActionButtonId,
                positiveAction = clickListener
            )
        )
    }

    /**
     * Generic layouts are looked up by the advert id, falling back to the house id when the advert
     * id is null or zero. The third callback starts the loader and the other two finish it. A
     * non-empty result offers the layout selector. An empty result, an error, or no usable house
     * id opens the multi-select gallery instead.
     */
    private fun onLayoutsUploadClick() {
        advert.addressData.houseId.takeIf { !it.isNullOrZero() }?.let {
            estateLayoutsInteractor.getLayouts(
                estateId = advert.id.takeIf { id -> !id.isNullOrZero() } ?: it,
                layoutsClass = EstateLayoutClass.Generic,
                visible = null,
                newHouses = null
            ).bindSubscriptionAsync(
                {
                    loaderOverlayInteractor.finishLoading()
                    if (it.isNotEmpty()) viewState.showLayoutUploadSelector()
                    else getFromGallery(true)
                },
                {
                    loaderOverlayInteractor.finishLoading()
                    getFromGallery(true)
                },
                { loaderOverlayInteractor.startLoading() }
            )
        } ?: getFromGallery(true)
    }

    private fun openPhotoUploaded() {
        // Unlike the slider path, the listener is rebound before navigating.
        ResultBroadcasters.removeResultListener(2848)
        photoChanged()
        dialogRouter.forward(AdvertUploadedPhotoScreen)
    }

    private fun photoChanged() {
        // The result is the index of the removed photo
        ResultBroadcasters.addResultListener(2848) { position ->
            val newItems = advert.photos.filterIndexed { index, _ -> index != position as Int }
            advertHolder.modifyCurrentAdvert {
                copy(photos = newItems)
            }
        }
    }

    private fun layoutsChanged() {
        // The result is the url of the chosen layout
        ResultBroadcasters.addResultListener(2847) { result ->
            advertHolder.modifyCurrentAdvert {
                // Always yields one LayoutAdvert flagged true, because the list holds exactly one
                // url. A non-String result throws on the cast.
                copy(layoutPhoto = listOf(result as String).map { layout ->
                    LayoutAdvert(layout, true)
                }.firstOrNull())
            }
            viewState.showSnackBar(R.string.estate_edit_layouts_add_to_object_success)
        }

        // In this flow 2848 clears the layout rather than removing a photo.
        ResultBroadcasters.addResultListener(2848) {
            advertHolder.modifyCurrentAdvert { copy(layoutPhoto = null) }
        }
    }

    private fun checkAddressField() {
        val address = advert.addressData.getFullAddress(resourceManager)
        // Only ever clears the Address error and never adds it. A blank but non-empty address
        // counts as filled.
        if (!address.isNullOrEmpty()) {
            fieldsWithError.remove(AdvertKeys.Address)
        }
    }

    /**
     * No-op handlers for delegate events this base class ignores. Subclasses can override them,
     * since override members stay open.
     */
    override fun onCellRightItemFirstClick(item: CellElement) {
    }

    override fun onSegmentChanged(item: SegmentItem, key: ScreenElementKey) {
    }

    override fun onTextFieldClickListener(key: ScreenElementKey, value: String) {
    }

    override fun onTintButtonClick(key: ScreenElementKey) {
    }


    /**
     * Carries no message or cause.
     */
    class AdvertHasErrorsException : RuntimeException()
}
