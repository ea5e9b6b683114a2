/*
 * Passes each call straight through to CreateAdvertRepository, which loads, saves and clears
 * advert drafts keyed by EstateClass.
 */
package com.veltario.client.buisness.advert

import com.core.models.mnemonics.estate.EstateClass
import com.veltario.client.data.deal.advert.CreateAdvert
import com.veltario.client.data.repositories.advert.CreateAdvertRepository
import io.reactivex.Single

class CreateAdvertInteractor(
        private val createAdvertRepository: CreateAdvertRepository
) {

    fun getDraft(estateClass: EstateClass): Single<CreateAdvert> =
            createAdvertRepository.getDraftByEstateClass(estateClass)

    fun getDefault(estateClass: EstateClass) = createAdvertRepository.getDefault(estateClass)

    fun saveDraft(advertDraft: CreateAdvert) = createAdvertRepository.saveDraft(advertDraft)


    fun clearCache(estateClass: EstateClass) {
        createAdvertRepository.clearDraft(estateClass)
    }

    /**
     * Unlike clearCache, which clears one estate class through the repository, this empties the
     * cottage and flat boxes directly, whatever estate class is involved.
     */
    fun clearAll() {
        createAdvertRepository.createAdvertCottageBox.removeAll()
        createAdvertRepository.createAdvertFlatBox.removeAll()
    }
}
