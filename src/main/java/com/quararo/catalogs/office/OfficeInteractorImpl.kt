/*
 * Passes office calls through to OfficeRepository and adds two derived operations. One is a
 * refresh that reuses the network fetch only for its effect on the box; the other picks a phone
 * from the cached offices.
 */
package com.quararo.catalogs.office

import com.core.models.data.office.Office
import com.core.models.data.office.OfficePhone
import io.reactivex.Completable
import io.reactivex.Single

class OfficeInteractorImpl(
    private val officeRepository: OfficeRepository
) : OfficeInteractor {

    override fun isHostsExists(host: String): Boolean = officeRepository.isHostsExists(host)

    override fun getByCityId(cityId: Long): Single<List<Office>> = officeRepository.getByCityId(cityId)

    override fun getByInterregionalCityId(interregionalCityId: Long): Single<List<Office>> =
        officeRepository.getByInterregionalCityId(interregionalCityId)
    override fun getByCityIdFromCache(cityId: Long): Single<List<Office>> = officeRepository.getByCityIdFromCache(cityId)

    /**
     * getByCityId rewrites the city's stored offices on success. ignoreElement drops the list and
     * keeps only completion or the error.
     */
    override fun refreshByCityId(cityId: Long): Completable = officeRepository.getByCityId(cityId).ignoreElement()

    /**
     * The first phone of the city's cached offices, or the empty default phone.
     */
    override fun getOfficePhoneByCityId(cityId: Long): Single<OfficePhone> =
        officeRepository.getByCityIdFromCache(cityId).map { getOfficePhoneOrDefault(it) }

    companion object {
        /** No phone: callers check isEmpty() before dialling. */
        fun getDefaultPhone() = OfficePhone(phone = "", extra = emptyList())

        /**
         * Takes the first phone of the first office that has any. For example, offices [A with no
         * phones, B with p1 and p2] give p1. An empty list, or one where no office has a phone,
         * gives the default.
         */
        fun getOfficePhoneOrDefault(offices: List<Office>): OfficePhone =
            offices.firstNotNullOfOrNull { it.officePhones.firstOrNull() } ?: getDefaultPhone()
    }

}
