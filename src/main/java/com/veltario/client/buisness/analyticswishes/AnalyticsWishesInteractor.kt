/*
 * Records user-activity signals in the wishes repository. A search click marks the status-search
 * filter as used and updates the banner status, while each view method increments one counter:
 * objects, new complexes, cottage villages or flats in new complexes.
 */
package com.veltario.client.buisness.analyticswishes

import com.veltario.client.buisness.banner.BannerInteractor
import com.veltario.client.data.analitycswishes.AnalitycsWishesRepository

class AnalyticsWishesInteractor(
    private val analyticsWishesRepository: AnalitycsWishesRepository,
    private val bannerInteractor: BannerInteractor
) {

    fun registerClickOnSearch() {
        analyticsWishesRepository.setUseStatusSearchFilter()
        // Every search click also updates the banner show status.
        bannerInteractor.setStatusShowBanner()
    }

    fun updateCountObjectView() {
        analyticsWishesRepository.incCountObjectsViewed()
    }

    fun updateCountNewcomplexView() {
        analyticsWishesRepository.incCountNewcomplexesViewed()
    }

    fun updateCountCottageVillageView() {
        analyticsWishesRepository.incCountCottageVillagesViewed()
    }

    fun updateCountFlatNewcomplexView() {
        analyticsWishesRepository.incCountFlatNewcomplexViewed()
    }

}
