/*
 * Keeps one local draft per kind of advert being created, in two ObjectBox boxes. Cottages use the
 * cottage box and every other estate class uses the flat box. Reading takes the last stored entity
 * of the matching box and maps it to CreateAdvert with the current city. An empty box falls back
 * to a blank default. Saving converts the draft to that box's entity, and clearing empties the
 * whole box.
 */
package com.veltario.client.data.repositories.advert

import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.estate.EstateType
import com.core.models.mnemonics.estate.TenantAction
import com.veltario.client.data.database.advert.CreateAdvertCottageEntity
import com.veltario.client.data.database.advert.CreateAdvertFlatEntity
import com.veltario.client.data.deal.advert.AddressData
import com.veltario.client.data.deal.advert.CreateAdvert
import com.veltario.client.data.deal.advert.Phone
import com.veltario.client.di.CreateAdvertCottageBox
import com.veltario.client.di.CreateAdvertFlatBox
import com.veltario.coreandroid.file.FileHelper
import com.quararo.applicationcity.ApplicationCityRepository
import io.objectbox.Box
import io.reactivex.Single
import javax.inject.Inject
import network.Http

class CreateAdvertRepository @Inject constructor(
    @CreateAdvertFlatBox val createAdvertFlatBox: Box<CreateAdvertFlatEntity>,
    @CreateAdvertCottageBox val createAdvertCottageBox: Box<CreateAdvertCottageEntity>,
    private val applicationCityRepository: ApplicationCityRepository,
    private val fileHelper: FileHelper,
    private val http: Http,
) {

    /**
     * fromCallable defers the box read until subscription. lastOrNull picks the final entity
     * returned by all, and getDefault covers an empty box.
     */
    fun getDraftByEstateClass(estateClass: EstateClass): Single<CreateAdvert> {
        return when (estateClass) {
            EstateClass.COTTAGES -> Single.fromCallable { createAdvertCottageBox.all }
                .map { it.lastOrNull()?.toDomain(applicationCityRepository.get()) ?: getDefault(estateClass) }
            else -> Single.fromCallable { createAdvertFlatBox.all }
                .map { it.lastOrNull()?.toDomain(applicationCityRepository.get()) ?: getDefault(estateClass) }
        }
    }

    /**
     * Chooses the box from the draft's estate type, so a HOUSE draft goes to the cottage box.
     * Returns the id that put reports for the stored entity.
     */
    fun saveDraft(advertDraft: CreateAdvert): Long =
        when (advertDraft.estateType.estateClass) {
            EstateClass.COTTAGES -> createAdvertCottageBox.put(advertDraft.toCottageDb())
            else -> createAdvertFlatBox.put(advertDraft.toFlatDb())
        }

    /**
     * removeAll deletes every entity in the chosen box, not only the latest draft.
     */
    fun clearDraft(estateClass: EstateClass) {
        when (estateClass) {
            EstateClass.COTTAGES -> createAdvertCottageBox.removeAll()
            else -> createAdvertFlatBox.removeAll()
        }
    }

    /**
     * Every default is a SALE with id 0, an empty address, no photos, an empty description and an
     * empty phone. Cottages start as HOUSE and every other class starts as FLAT, which saveDraft
     * then routes back to the flat box.
     */
    fun getDefault(estateClass: EstateClass): CreateAdvert {
        val tenantAction = TenantAction.SALE
        return when (estateClass) {
            EstateClass.COTTAGES -> CreateAdvert(
                id = 0L,
                estateType = EstateType.HOUSE,
                typeOperation = tenantAction,
                addressData = AddressData(),
                photos = emptyList(),
                description = String(),
                phone = Phone(),
            )
            else -> CreateAdvert(
                id = 0L,
                estateType = EstateType.FLAT,
                typeOperation = tenantAction,
                addressData = AddressData(),
                photos = emptyList(),
                description = String(),
                phone = Phone(),
            )
        }
    }
}
