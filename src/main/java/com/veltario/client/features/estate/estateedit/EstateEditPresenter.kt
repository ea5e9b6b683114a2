/*
 * Edits an existing estate object with the generic advert form. On creation it loads the object by
 * the injected id, converts it to an advert, stores it in the shared AdvertHolder and feeds it to
 * accept. getElements picks a sale or rent row factory and prunes rows according to what the
 * advert already holds. The object parameters cell is routed to a separate params screen; other
 * cells go to the base presenter.
 */
package com.veltario.client.features.estate.estateedit

import com.arellomobile.mvp.InjectViewState
import com.core.models.mnemonics.estate.TenantAction
import com.core.stuffs.android.activity.aware.ActivityCommandExecutor
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.estate.toAdvert
import com.veltario.client.data.deal.advert.CreateAdvert
import com.veltario.client.features.advert.base.AdvertHolder
import com.veltario.client.features.advert.base.BaseAdvertPresenter
import com.veltario.client.features.advert.base.adapter.AdvertFactory
import com.veltario.client.features.advert.base.adapter.AdvertKeys
import com.veltario.client.features.advert.base.adapter.AdvertOptions
import com.veltario.client.features.estate.estateedit.factory.EstateEditRentFactory
import com.veltario.client.features.estate.estateedit.factory.EstateEditSaleFactory
import com.veltario.client.navigation.EstateEditParamsScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.file.FileHelper
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.element.CellElement
import com.veltario.objectsui.di.EstateObjectId
import com.veltario.uikit.snackbar.SnackBarInteractor
import com.quararo.objects.estate.EstateInteractor
import com.quararo.objects.estate.layouts.EstateLayoutsInteractor
import com.quararo.objects.estate.photos.EstatePhotosInteractor
import javax.inject.Inject

@InjectViewState
class EstateEditPresenter @Inject constructor(@EstateObjectId private val objectId: PrimitiveWrapper<Long>,
                                              schedulers: SchedulersProvider,
                                              dialogRouter: DialogRouter,
                                              activityCommandExecutor: ActivityCommandExecutor,
                                              fileHelper: FileHelper,
                                              estateLayoutsInteractor: EstateLayoutsInteractor,
                                              estatePhotosInteractor: EstatePhotosInteractor,
                                              loaderOverlayInteractor: LoaderOverlayInteractor,
                                              snackBarInteractor: SnackBarInteractor,
                                              advertHolder: AdvertHolder,
                                              resourceManager: ResourceManager,
                                              private val estateInteractor: EstateInteractor) : BaseAdvertPresenter(schedulers,
    dialogRouter,
    activityCommandExecutor,
    fileHelper,
    estateLayoutsInteractor,
    estatePhotosInteractor,
    loaderOverlayInteractor,
    snackBarInteractor,
    advertHolder,
    resourceManager)
{
    //constructor init part

    init {
        // Loads on the io scheduler and delivers the result on the main scheduler. The callback
        // therefore runs after init has returned.
        estateInteractor.getById(objectId.value)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.main())
                .bindSubscriptionAsync {
                    // Keeps the converted advert in the presenter and in the holder, so other
                    // users of the scoped holder see the same data.
                    advert = it.toAdvert()
                    advertHolder.setAdvert(advert)
                    accept(advert)
                }

        // Runs right after subscribing, without waiting for the load, so it cannot rely on the
        // loaded advert being set yet.
        initial()
    }

    override fun getElements(createAdvert: CreateAdvert): List<ScreenElement> {
        // Only TenantAction.SALE selects the sale factory; every other operation type, including
        // null if allowed, falls through to the rent factory.
        val factory: AdvertFactory = when (createAdvert.typeOperation) {
            TenantAction.SALE -> EstateEditSaleFactory(createAdvert, AdvertOptions(), fieldsWithError, resourceManager)
            else -> EstateEditRentFactory(createAdvert, AdvertOptions(), fieldsWithError, resourceManager)
        }

        // A filled description drops the DescriptionText row; for an empty or null description the
        // row stays.
        if (!createAdvert.description.isNullOrEmpty() && factory.contains(AdvertKeys.DescriptionText))
            factory.removeByKey(AdvertKeys.DescriptionText)

        // With at least one photo, the photo description row is removed. With none, both
        // uploaded-photo rows are removed instead, so exactly one of the two groups remains.
        if (createAdvert.photos.isNotEmpty()) {
            if (factory.contains(AdvertKeys.PhotoDescription))
                factory.removeByKey(AdvertKeys.PhotoDescription)
        } else {
            if (factory.contains(AdvertKeys.UploadedPhoto))
                factory.removeByKey(AdvertKeys.UploadedPhoto)
            if (factory.contains(AdvertKeys.UploadedPhotoCount))
                factory.removeByKey(AdvertKeys.UploadedPhotoCount)
        }

        // Same rule for the layout photo: present drops LayoutUploadDescription, absent drops
        // UploadedLayout.
        if (createAdvert.layoutPhoto != null) {
            if (factory.contains(AdvertKeys.LayoutUploadDescription))
                factory.removeByKey(AdvertKeys.LayoutUploadDescription)
        } else if (factory.contains(AdvertKeys.UploadedLayout))
            factory.removeByKey(AdvertKeys.UploadedLayout)

        return factory.create()
    }

    override fun onCellRightItemSecondClick(item: CellElement) {
        // Only the ObjectParameters cell is intercepted; any other key keeps the base behaviour.
        if (item.key == AdvertKeys.ObjectParameters)
            openEstateParams()
        else
            super.onCellRightItemSecondClick(item)
    }

    private fun openEstateParams() {
        // Opens the parameters editor as a forward step through the dialog router.
        dialogRouter.forward(EstateEditParamsScreen)
    }

    override fun onSaveClick() {
    }
}
