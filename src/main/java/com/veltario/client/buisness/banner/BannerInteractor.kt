/*
 * Picks the estate-list banner for a search filter and decides whether it should be shown, caching
 * the result for the last filter. getBanner chooses the bonus or cottage-village type from the
 * filter's class and cottage village flag. It then checks that repository's show flag and asks the
 * bonus interactor, or counts results for a widened cottage filter. Errors turn into a hidden
 * banner. closeBanner drops the cache and resets that type's show status and counter. lastBanner
 * and lastFilter are the mutable state shared by these calls.
 */
package com.veltario.client.buisness.banner

import com.core.models.data.common.Count
import com.core.models.data.filter.Address
import com.core.models.data.filter.Range
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.estate.toCottageVillageTypes
import com.veltario.client.buisness.bonus.BonusInteractor
import com.veltario.client.data.banner.BonusBannerRepository
import com.veltario.client.data.banner.CottageVillagesBannerRepository
import com.veltario.client.data.banner.EstateListBanner
import com.veltario.client.data.banner.EstateListBannerType
import com.veltario.client.data.banner.EstateListBannerType.BONUS
import com.veltario.client.data.banner.EstateListBannerType.COTTAGE_VILLAGE
import com.veltario.filter.SearchFilter
import com.veltario.filter.SearchFilterInteractor

import io.reactivex.Single
import io.reactivex.rxkotlin.toSingle

class BannerInteractor(
    private val bonusBannerRepository: BonusBannerRepository,
    private val cottageVillagesBannerRepository: CottageVillagesBannerRepository,
    private val bonusInteractor: BonusInteractor,
    private val searchFilterInteractor: SearchFilterInteractor
) {

    /**
     * Banner cached for lastFilter; set only by doOnSuccess, so an error fallback is never cached
     * and the next call retries.
     */
    private var lastBanner: EstateListBanner? = null

    /**
     * Filter of the latest getBanner call, compared with ==, so cache hits depend on SearchFilter
     * equality.
     */
    private var lastFilter: SearchFilter? = null


    /**
     * закрыть банер
     */
    fun closeBanner(type: EstateListBannerType) {
        // Clearing the cache makes the next getBanner recompute even for the same filter, so a
        // closed banner is not served again from cache.
        lastBanner = null
        // Types other than BONUS and COTTAGE_VILLAGE only clear the cache.
        when (type) {
            BONUS -> {
                bonusBannerRepository.setStatusShow(false)
                bonusBannerRepository.clearCountDiscover()
            }
            COTTAGE_VILLAGE -> {
                cottageVillagesBannerRepository.setStatusShow(false)
                cottageVillagesBannerRepository.clearCountDiscover()
            }
            else -> {}
        }
    }

    fun getBanner(searchFilter: SearchFilter): Single<EstateListBanner> {
        val cachedBanner = lastBanner
        // A hit needs both the same filter and a finished banner; on a miss the old banner is
        // dropped so it can't be served for the new filter.
        if (lastFilter == searchFilter && cachedBanner != null) {
            return Single.just(cachedBanner)
        } else {
            lastFilter = searchFilter
            lastBanner = null
        }

        // Example: class COTTAGES with isCottageVillage false gives COTTAGE_VILLAGE; any other
        // class, or cottages already limited to villages, gives BONUS.
        val type =
            if (searchFilter.class_2 == EstateClass.COTTAGES && !searchFilter.isCottageVillage) COTTAGE_VILLAGE
            else BONUS

        // Cottages already limited to villages get type BONUS but a false flag, so they receive a
        // hidden bonus banner without a request.
        val isAccumulateFlagByType = (type == BONUS && isShowBonusBanner() && !(searchFilter.class_2 == EstateClass.COTTAGES && searchFilter.isCottageVillage))
                || (type == COTTAGE_VILLAGE && isShowCottageVillageBanner())

        // A false flag yields a hidden banner with no request; doOnSuccess runs before
        // onErrorReturn, which is why fallbacks stay uncached.
        return (if (isAccumulateFlagByType)
            when (type) {
                BONUS -> bonusInteractor.checkBonusActualForApplicationCity()
                    .map { EstateListBanner(BONUS, it) }
                COTTAGE_VILLAGE -> checkCottageVillageBannerRelevance(searchFilter)
                    .map { EstateListBanner(COTTAGE_VILLAGE, it) }
                else -> EstateListBanner(type, false).toSingle()
            }
        else
            EstateListBanner(type, false).toSingle())
            .doOnSuccess { lastBanner = it }
            .onErrorReturn { EstateListBanner(type, false) }
    }

    fun setStatusShowBanner() {
        bonusBannerRepository.setStatusShowBonusBanner()
        cottageVillagesBannerRepository.setStatusShowBanner()
    }

    /**
     * A missing bound copies the other one, then lower is scaled by |100-percent| and upper by
     * (100+percent), with integer division. Example: 1000..2000 at 20 gives 800..2400; 500..null
     * gives 400..600; null..null stays null.
     */
    private fun extendOnPercent(range: Range<Long?>, percent: Int): Range<Long?> =
        Range(
            (range.from ?: range.to)?.times(Math.abs(100 - percent))?.div(100),
            (range.to ?: range.from)?.times(Math.abs(100 + percent))?.div(100)
        )

    /**
     * создает фильтр коттеджей на основе текущего, расширяя диапазоны цены и площади участка
     */
    fun getExtendedFilterByCurrent(filter: SearchFilter): SearchFilter {
        // Диапазон цен расширяется на 20%
        val priceRangeExtend = extendOnPercent(filter.price, 20)
        // Диапазон площади участка расширяется на 20%
        val landRangeExtend = extendOnPercent(filter.squareLand, 20)
        // Типы
        val typesExtend = if (filter.isCottageVillage) filter.types else filter.types.toCottageVillageTypes()

        // Only the class, types, city, widened ranges and cottage village flag carry over. Other fields
        // take the constructor defaults.
        return SearchFilter(
            `class` = EstateClass.COTTAGES,

            types = typesExtend,
            address = Address(city = filter.address.city),

            price = priceRangeExtend,
            squareLand = landRangeExtend,

            isCottageVillage = true
        )
    }

    /**
     * Проверяет, актуален ли бонусный баннер для города приложения
     */
    fun checkBonusBannerActualForApplicationCity(): Single<EstateListBanner> =
        bonusInteractor.checkBonusActualForApplicationCity()
            .map { EstateListBanner(BONUS, it) }
            .onErrorReturn {
                // Unlike getBanner this neither reads nor writes lastBanner.
                EstateListBanner(BONUS, false)
            }

    /**
     * Проверяем, нужно ли показывать бонусный баннер
     */
    private fun isShowBonusBanner(): Boolean = bonusBannerRepository.isShowBanner()

    /**
     * Проверяем, нужно ли показывать баннер коттеджных поселков
     */
    private fun isShowCottageVillageBanner(): Boolean = cottageVillagesBannerRepository.isShowBanner()

    /**
     * проверяет, находятся ли объекты по расширенному фильтру
     */
    private fun checkCottageVillageBannerRelevance(filter: SearchFilter): Single<Boolean> =
        searchFilterInteractor.getCount(getExtendedFilterByCurrent(filter)).map { it.value > 0 }


}
