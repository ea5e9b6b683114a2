/*
 * Answers gift-flat questions for a city and passes reads and writes of lottery info, the
 * notification preference, tickets and the saved phone number straight to the repository. Only
 * hasFlatLotteryForCity adds logic, combining a denied-action check with the upcoming-lottery
 * check.
 */
package com.veltario.client.buisness.giftflat

import com.veltario.client.data.repositories.giftflat.GiftFlatRepository
import com.veltario.client.features.giftflat.GiftFlatSimpleView
import com.quararo.catalogs.deniedaction.DeniedActionInteractor
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class GiftFlatInteractor(
        private val giftFlatRepository: GiftFlatRepository,
        private val deniedActionInteractor: DeniedActionInteractor
) {

    /**
     * Zips both Singles, so the answer arrives once both succeed and fails if either fails; it is
     * true when the city check passes or no lottery is upcoming, e.g. (false, true) gives false
     * and (false, false) gives true.
     */
    fun hasFlatLotteryForCity(cityId: Long): Single<Boolean> {
        return deniedActionInteractor.checkForAppCity("flat_present")
            .zipWith(checkUpcomingFlatLottery(cityId), BiFunction<Boolean, Boolean, Boolean> { isContains, hasUpcomingLottery -> isContains || !hasUpcomingLottery })
    }

    fun checkUpcomingFlatLottery(cityId: Long): Single<Boolean> =
        giftFlatRepository.checkUpcomingFlatLottery(cityId)

    fun getCurrentGiftFlatInfo(cityId: Long): Single<GiftFlatSimpleView> =
        giftFlatRepository.getCurrentGiftFlatInfo(cityId)

    fun changeGiftFlatNotification(notify: Boolean) =
        giftFlatRepository.changeGiftFlatNotification(notify)

    fun getGiftFlatNotification() =
        giftFlatRepository.getGiftFlatNotification()

    fun getGiftFlatTicketsNew(flatId: Long, phoneNumber: String): Single<List<String>> =
        giftFlatRepository.getGiftFlatTicketsNew(flatId, phoneNumber)

    fun getSaveUserPhone() =
        giftFlatRepository.getUserPhone()

    fun setUserPhone(phoneNumber: String) {
        giftFlatRepository.saveUserPhone(phoneNumber)
    }

}
