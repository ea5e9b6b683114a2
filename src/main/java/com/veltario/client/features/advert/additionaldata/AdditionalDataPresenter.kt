/*
 * Builds the list of form elements for the additional-data step. First it picks a factory by
 * estate class and by sale or rent, then removes the fields that do not apply. Those depend on the
 * estate type, a missing balcony, kitchen rules and land plots. The base presenter supplies
 * estateType, typeOperation, fieldsWithError and resourceManager.
 */
package com.veltario.client.features.advert.additionaldata

import com.talmetec.AnalyticsInteractor
import com.core.models.mnemonics.estate.Balcony
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.estate.EstateType
import com.core.models.mnemonics.estate.TenantAction
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.analytics.deal.DealAnalyticsEvent
import com.veltario.client.data.deal.advert.CreateAdvert
import com.veltario.client.features.advert.additionaldata.factory.CottageRentalAdditionalDataFactory
import com.veltario.client.features.advert.additionaldata.factory.CottageSaleAdditionalDataFactory
import com.veltario.client.features.advert.additionaldata.factory.FlatRentalAdditionalDataFactory
import com.veltario.client.features.advert.additionaldata.factory.FlatSaleAdditionalDataFactory
import com.veltario.client.features.advert.base.AdvertHolder
import com.veltario.client.features.advert.base.adapter.AdvertFactory
import com.veltario.client.features.advert.base.adapter.AdvertKeys.Amenity
import com.veltario.client.features.advert.base.adapter.AdvertKeys.BalconyArea
import com.veltario.client.features.advert.base.adapter.AdvertKeys.BalconyIsGlazed
import com.veltario.client.features.advert.base.adapter.AdvertKeys.KitchenSquare
import com.veltario.client.features.advert.base.adapter.AdvertKeys.MoreThanOneBathroom
import com.veltario.client.features.advert.base.adapter.AdvertKeys.OtherCharacteristics
import com.veltario.client.features.advert.base.adapter.AdvertKeys.Unfinished
import com.veltario.client.features.advert.base.objectparams.BaseObjectParamsPresenter
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import javax.inject.Inject

class AdditionalDataPresenter @Inject constructor(
        schedulers: SchedulersProvider,
        dialogRouter: DialogRouter,
        advertHolder: AdvertHolder,
        resourceManager: ResourceManager
) : BaseObjectParamsPresenter(schedulers, dialogRouter, advertHolder, resourceManager) {

    init {
        // Runs the base presenter's setup as soon as the presenter is constructed.
        initial()
    }

    override fun getParamsElements(advert: CreateAdvert): List<ScreenElement> {
        // FLATS and COTTAGES pick a sale factory only for SALE; any other operation gets the
        // rental one. Every other estate class falls back to the flat sale factory.
        val factory: AdvertFactory = when (estateType.estateClass) {
            EstateClass.FLATS ->
                if (typeOperation == TenantAction.SALE)
                    FlatSaleAdditionalDataFactory(advert, resourceManager, fieldsWithError)
                else FlatRentalAdditionalDataFactory(advert, resourceManager, fieldsWithError)
            EstateClass.COTTAGES ->
                if (typeOperation == TenantAction.SALE)
                    CottageSaleAdditionalDataFactory(advert, resourceManager, fieldsWithError)
                else CottageRentalAdditionalDataFactory(advert, resourceManager, fieldsWithError)
            else ->
                FlatSaleAdditionalDataFactory(advert, resourceManager, fieldsWithError)
        }
        // Only FLAT and SHARE_IN_NEW_BUILDING keep the bathroom count and the balcony area.
        if (!(estateType == EstateType.FLAT || estateType == EstateType.SHARE_IN_NEW_BUILDING)) {
            if (factory.contains(MoreThanOneBathroom)) {
                factory.removeByKey(MoreThanOneBathroom)
            }
            if (factory.contains(BalconyArea)) {
                // getByKey gives BalconyArea's position, and the element just before it is removed
                // first, then BalconyArea itself. For example, with BalconyArea at 5, element 4
                // goes, then BalconyArea.
                factory.removeByIndex(factory.getByKey(BalconyArea) - 1)
                factory.removeByKey(BalconyArea)
            }
        }
        // The balcony counts as absent only if its type is null or NO_BALCONY and hasBalcony
        // equals false; the area and glazing fields are then removed.
        if ((advert.balconyType == null || advert.balconyType == Balcony.NO_BALCONY) && advert.hasBalcony == false) {
            if (factory.contains(BalconyArea)) {
                factory.removeByIndex(factory.getByKey(BalconyArea) - 1)
                factory.removeByKey(BalconyArea)
            }
            if (factory.contains(BalconyIsGlazed)) {
                factory.removeByKey(BalconyIsGlazed)
            }
        }
        // Kitchen area is kept for RENT only on FLAT, and for any other operation on FLAT or
        // SHARE_IN_NEW_BUILDING.
        if (!when (typeOperation) {
                    TenantAction.RENT -> estateType == EstateType.FLAT
                    else -> {
                        estateType == EstateType.FLAT || estateType == EstateType.SHARE_IN_NEW_BUILDING
                    }
                }) {
            if (factory.contains(KitchenSquare)) {
                factory.removeByIndex(factory.getByKey(KitchenSquare) - 1)
                factory.removeByKey(KitchenSquare)
            }
        }

        // Land plots lose the unfinished field along with the element before it, and also
        // amenities and other characteristics.
        if (estateType == EstateType.LAND_COTTAGES) {
            if (factory.contains(Unfinished)) {
                factory.removeByIndex(factory.getByKey(Unfinished) - 1)
                factory.removeByKey(Unfinished)
            }
            if (factory.contains(Amenity)) {
                factory.removeByKey(Amenity)
            }
            if (factory.contains(OtherCharacteristics)) {
                factory.removeByKey(OtherCharacteristics)
            }
        }

        // Builds the elements from whatever entries the factory still holds after these removals.
        return factory.create()

    }

    /**
     * Logs the analytics event for saving this step.
     */
    override fun sendSaveEvents() {
        AnalyticsInteractor.sendEvent(DealAnalyticsEvent.ADD_ADVERT_EXTRA_SAVE)
    }
}
