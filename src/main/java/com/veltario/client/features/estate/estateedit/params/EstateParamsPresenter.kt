/*
 * Builds the editable parameter cells of an estate advert and handles the one cell the base class
 * does not, wall material. getParamsElements picks one of four field factories from the estate
 * class and the operation, and all four share the advert, the resource manager and the error set.
 * A tap on the wall material cell opens a selector whose answer comes back through a listener
 * registered at construction. The chosen id is then loaded as a wall and written into the advert.
 */
package com.veltario.client.features.estate.estateedit.params

import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.estate.TenantAction
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultListener
import com.veltario.client.data.deal.advert.CreateAdvert
import com.veltario.client.features.advert.base.AdvertHolder
import com.veltario.client.features.advert.base.adapter.AdvertFactory
import com.veltario.client.features.advert.base.adapter.AdvertKeys
import com.veltario.client.features.advert.base.objectparams.BaseObjectParamsPresenter
import com.veltario.client.features.estate.estateedit.params.factory.CottageRentEstateParamsFactory
import com.veltario.client.features.estate.estateedit.params.factory.CottageSaleEstateParamsFactory
import com.veltario.client.features.estate.estateedit.params.factory.FlatRentEstateParamsFactory
import com.veltario.client.features.estate.estateedit.params.factory.FlatSaleEstateParamsFactory
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.element.CellElement
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.wall.WallsInteractor
import com.fenritro.screens.wall.WallCottagesParams
import com.fenritro.selector.SelectorScreen

/**
 * The parameters of an estate being edited: the flat or cottage field set for its operation, and
 * the wall material picked in the selector by the application city.
 */
class EstateParamsPresenter(
    schedulers: SchedulersProvider,
    dialogRouter: DialogRouter,
    advertHolder: AdvertHolder,
    resourceManager: ResourceManager,
    private val applicationCityInteractor: ApplicationCityInteractor,
    private val wallsInteractor: WallsInteractor
) : BaseObjectParamsPresenter(schedulers, dialogRouter, advertHolder, resourceManager) {

    // Only the first chosen id is used.
    private val onWallSelected = ResultListener { result ->
        ((result as? List<*>)?.firstOrNull() as? Long)?.let(::onWallSelected)
    }

    /**
     * The listener is registered once here, so getResultCodeByListener can later give the selector
     * a code that routes its result back to this listener.
     */
    init {
        initial()
        registerResult(onWallSelected)
    }

    override fun getParamsElements(advert: CreateAdvert): List<ScreenElement> {
        // Any operation other than SALE is treated as rent.
        val isSale = typeOperation == TenantAction.SALE
        // Classes other than cottages get the flat field set.
        val factory: AdvertFactory = if (estateType.estateClass == EstateClass.COTTAGES) {
            // Example: COTTAGES with SALE gives CottageSaleEstateParamsFactory, and COTTAGES with
            // any other operation gives CottageRentEstateParamsFactory.
            if (isSale) CottageSaleEstateParamsFactory(advert, resourceManager, fieldsWithError)
            else CottageRentEstateParamsFactory(advert, resourceManager, fieldsWithError)
        } else {
            // Example: a flat class with a rent operation gives FlatRentEstateParamsFactory.
            if (isSale) FlatSaleEstateParamsFactory(advert, resourceManager, fieldsWithError)
            else FlatRentEstateParamsFactory(advert, resourceManager, fieldsWithError)
        }
        return factory.create()
    }

    override fun onCellClick(item: CellElement) {
        if (item.key == AdvertKeys.WallMaterial) {
            // selectedIds is empty when the advert has no wall material yet and holds its single
            // id otherwise, so the current choice is passed along.
            val params = WallCottagesParams(
                cityId = applicationCityInteractor.getCityId(),
                selectedIds = listOfNotNull(advert.wallMaterial?.id),
                resultCode = getResultCodeByListener(onWallSelected)
            )
            dialogRouter.forward(SelectorScreen(params))
        } else {
            super.onCellClick(item)
        }
    }

    private fun onWallSelected(wallId: Long) {
        // The advert changes only inside this block, after the wall for the id has been loaded.
        bindSubscriptionAsync(wallsInteractor.getWallsById(wallId)) { wall ->
            fieldsWithError.remove(AdvertKeys.WallMaterial)
            // The error mark is dropped once a wall is loaded, and the advert is then replaced by
            // a copy that carries the new wall.
            modifyAdvert { copy(wallMaterial = wall) }
        }
    }
}
