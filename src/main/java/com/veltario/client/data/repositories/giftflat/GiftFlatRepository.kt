/*
 * Reads gift-flat lottery data for a city from the service, and keeps the user's phone and a
 * notification flag in key-value storage. Both lottery queries send the same filter from
 * generateUpcomingFilter, so they see the same set of lotteries: one only tests whether any exist,
 * the other converts the first one through GiftFlatToSimpleView. Each storage setter and its
 * getter share one key, so a saved value is what the matching getter reads back. Ticket lookup
 * uses the plain Http client instead of the service.
 */
package com.veltario.client.data.repositories.giftflat

import com.core.stuffs.locale.LocaleInteractor
import com.core.stuffs.network.FilterBuilder
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.data.network.VeltarioService
import com.veltario.client.features.giftflat.GiftFlatSimpleView
import com.dratatix.KeyValueStorage

import io.reactivex.Single

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

import network.Http
import network.dsl.QueriesBuilders

class GiftFlatRepository(
    private val veltarioService: VeltarioService,
    private val resourceManager: ResourceManager,
    private val keyValueStorage: KeyValueStorage,
    private val http: Http
) {
    fun checkUpcomingFlatLottery(cityId: Long): Single<Boolean> {
        return veltarioService.getCurrentGiftFlatInfo(generateUpcomingFilter(cityId))
            .map { response ->
                !response.data.isNullOrEmpty()
            }
    }

    fun getCurrentGiftFlatInfo(cityId: Long): Single<GiftFlatSimpleView> {
        return veltarioService.getCurrentGiftFlatInfo(generateUpcomingFilter(cityId))
            .map { response -> response.data.firstOrNull() }
            .map(GiftFlatToSimpleView(resourceManager)::transform)
    }

    fun saveUserPhone(userPhone: String) {
        keyValueStorage.putString("USER_PHONE", userPhone)
    }

    fun getGiftFlatNotification(): Boolean {
        return keyValueStorage.getBoolean("GIFT_FLAT_NOTIFICATION")
    }

    fun getUserPhone(): String? {
        return keyValueStorage.getString("USER_PHONE")
    }

    fun changeGiftFlatNotification(state: Boolean) {
        keyValueStorage.putBoolean("GIFT_FLAT_NOTIFICATION", state)
    }

    fun getGiftFlatTicketsNew(lotteryId: Long, phoneNumber: String): Single<List<String>> {
        return http.get<Single<List<String>>>("v2/competition-by-number/$lotteryId") {
            QueriesBuilders(this).to("phone", phoneNumber)
        }
    }

    // Lotteries for the given city that are not hidden yet (server time is GMT+3)
    private fun generateUpcomingFilter(cityId: Long): String {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", LocaleInteractor.getLocale())
        format.timeZone = TimeZone.getTimeZone("GMT+3")

        return FilterBuilder().apply {
            // Both conditions must hold: the hiding time is still ahead of the current GMT+3 time,
            // and the lottery belongs to the given city.
            and {
                greater("date_hiding", format.format(Date()))
                equals("gift_city_id", cityId)
            }
        }.build()
    }

    companion object
}
