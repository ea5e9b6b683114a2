/*
 * Loads a city's office holiday banner over HTTP and caches it as JSON under one storage key.
 * getHolidaysWorkInfo stores the result via put on success. On any remaining error it stores the
 * disabled banner via clear. observe reads that key, so every fetch outcome reaches observers, and
 * a missing cache entry reads as the disabled banner.
 */
package com.veltario.client.data.repositories.country.city.office

import com.veltario.client.data.network.catalogs.worktime.HolidaysWorkInfoResponse
import com.veltario.client.stuffs.android.throwable.responseCode
import com.google.gson.Gson
import com.dratatix.KeyValueStorage
import io.reactivex.Observable
import io.reactivex.Single
import network.Http

class OfficeHolidayWorkInfoRepository(
    private val http: Http,
    private val keyValueStorage: KeyValueStorage,
) {
    companion object {
        private const val HOLIDAYS_WORK_INFO = "HOLIDAYS_WORK_INFO"
    }

    fun getHolidaysWorkInfo(cityId: Long): Single<HolidaysWorkInfo> {
        // Only the first list element is used, and an empty list yields the disabled banner.
        return http.get<Single<List<HolidaysWorkInfoResponse>>>("v1/catalogs/$cityId/office-banner").map<HolidaysWorkInfo> { holidays -> holidays.firstOrNull()?.toDomain() ?: HolidaysWorkInfo.disabledWorkInfo() }.onErrorReturn {
            // A 400 response is treated as having no banner: the Single still succeeds, and the
            // disabled value is cached. Other errors are rethrown and reach doOnError.
            if (it.responseCode() == 400) {
                HolidaysWorkInfo.disabledWorkInfo()
            } else {
                throw it
            }
        }.doOnSuccess { put(it) }.doOnError { clear() }
    }

    fun observe(): Observable<HolidaysWorkInfo> =
        keyValueStorage.observe(HOLIDAYS_WORK_INFO)
            .map { getFromCache() }
            .startWith(getFromCache())

    private fun getFromCache(): HolidaysWorkInfo {
        val typeItem: String? = keyValueStorage.getString(HOLIDAYS_WORK_INFO)

        // Gson maps the stored JSON to HolidaysWorkInfo's field names. Renaming those fields would
        // make existing cached JSON lose those values.
        return typeItem?.let { Gson().fromJson(it, HolidaysWorkInfo::class.java) }
            ?: HolidaysWorkInfo.disabledWorkInfo()
    }

    private fun put(holidaysWorkInfo: HolidaysWorkInfo) {
        val json: String = Gson().toJson(holidaysWorkInfo)
        keyValueStorage.putString(HOLIDAYS_WORK_INFO, json)
    }

    private fun clear() {
        val disabledHolidaysWorkInfo: String = Gson().toJson(HolidaysWorkInfo.disabledWorkInfo())
        keyValueStorage.putString(HOLIDAYS_WORK_INFO, disabledHolidaysWorkInfo)
    }
}
