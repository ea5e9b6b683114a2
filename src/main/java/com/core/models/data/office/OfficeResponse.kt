package com.core.models.data.office

import com.core.models.data.coordinates.LatLng
import com.core.stuffs.format.PhoneNumberFormatter
import com.google.gson.annotations.SerializedName

@Suppress("unused")
class OfficeResponse {
    private val id: Long? = null
    @SerializedName("city_id") val cityId: Long? = null
    private val mnemonic: String? = null
    private val name: String? = null
    private val site: String? = null
    private val email: String? = null
    @SerializedName("office_phone") private val officePhone: String? = null
    @SerializedName("area_code") private val areaCode: String? = null
    @SerializedName("coords") private val coordinates: String? = null
    @SerializedName("currency_lk") private val innerCurrency: String? = null
    @SerializedName("name_rp") private val nameParentalCase: String?= null
    @SerializedName("name_pp") private val namePrepositionalCase: String? = null
    @SerializedName("geo_city_id") private val actualCityId: Long? = null
    @SerializedName("external_ip") private val externalIp: String? = null
    private val filial: String? = null
    @SerializedName("fin_director") private val financialDirectorId: Long? = null
    @SerializedName("office_director") private val officeDirectorId: Long? = null

    @SerializedName("office_hours")
    private val officeHours: String? = null

    @SerializedName("office_hours_weekend")
    private val officeHoursOnWeekend: String? = null

    @SerializedName("timezone_offset")
    private val timezoneOffset: String? = null

    private val status: String? = null
    @SerializedName("razd_id") private val razdId: Long? = null
    @SerializedName("sberbank_office_id")
    private val sberbankOfficeId: Long? = null
    @SerializedName("departament_phone")
    private val departamentPhone: String? = null
    @SerializedName("departament_email")
    private val departamentEmail: String? = null

    @SerializedName("ticket_percent")
    private val ticketPercent: Float? = null

    @SerializedName("order") private val orderNumber: String? = null

    /**
     * countryCode and phoneNumberFormatter are not used here directly; both are passed on to
     * OfficePhone.readPhones with the phone text. The name field becomes the Office address.
     */
    fun toDomain(countryCode: String?, phoneNumberFormatter: PhoneNumberFormatter) = Office(
        id = this.id ?: 0,
        address = this.name,
        cityId = this.cityId,
        coordinates = coordinates?.split(',')?.run {
            // getOrNull avoids an index error on short input: "55.7" alone splits into one
            // element, so second is null and the result is null. Any parts after the second are
            // ignored.
            val first = this.getOrNull(0)?.toFloatOrNull()
            val second = this.getOrNull(1)?.toFloatOrNull()
            // the two stored values are passed to LatLng in reverse order
            if (first != null && second != null)
            // For "37.6,55.7", first is 37.6 and second is 55.7, so this builds LatLng(55.7,
            // 37.6). For "37.6,abc" the result is null because abc fails toFloatOrNull.
            LatLng(second, first) else null
        },
        officePhones = OfficePhone.readPhones(this.officePhone ?: "", countryCode, phoneNumberFormatter),
        website = this.site,
        mnemonic = this.mnemonic
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfficeResponse) return false

        if (areaCode != other.areaCode) return false
        if (cityId != other.cityId) return false
        if (coordinates != other.coordinates) return false
        if (innerCurrency != other.innerCurrency) return false
        if (departamentEmail != other.departamentEmail) return false
        if (departamentPhone != other.departamentPhone) return false
        if (email != other.email) return false
        if (externalIp != other.externalIp) return false
        if (filial != other.filial) return false
        if (financialDirectorId != other.financialDirectorId) return false
        if (actualCityId != other.actualCityId) return false
        if (id != other.id) return false
        if (mnemonic != other.mnemonic) return false
        if (name != other.name) return false
        if (namePrepositionalCase != other.namePrepositionalCase) return false
        if (nameParentalCase != other.nameParentalCase) return false
        if (officeDirectorId != other.officeDirectorId) return false
        if (officeHours != other.officeHours) return false
        if (officeHoursOnWeekend != other.officeHoursOnWeekend) return false
        if (officePhone != other.officePhone) return false
        if (orderNumber != other.orderNumber) return false
        if (razdId != other.razdId) return false
        if (sberbankOfficeId != other.sberbankOfficeId) return false
        if (site != other.site) return false
        if (status != other.status) return false
        if (ticketPercent != other.ticketPercent) return false
        if (timezoneOffset != other.timezoneOffset) return false

        return true
    }

    /**
     * Folds the same fields as equals in the same order, multiplying by 31 at each step and
     * counting a null as 0. With areaCode null and cityId 5, the result after the second step is
     * 31 * 0 + 5 = 5.
     */
    override fun hashCode(): Int {
        var result = areaCode?.hashCode() ?: 0
        result = 31 * result + (cityId?.hashCode() ?: 0)
        result = 31 * result + (coordinates?.hashCode() ?: 0)
        result = 31 * result + (innerCurrency?.hashCode() ?: 0)
        result = 31 * result + (departamentEmail?.hashCode() ?: 0)
        result = 31 * result + (departamentPhone?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (externalIp?.hashCode() ?: 0)
        result = 31 * result + (filial?.hashCode() ?: 0)
        result = 31 * result + (financialDirectorId?.hashCode() ?: 0)
        result = 31 * result + (actualCityId?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (mnemonic?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (namePrepositionalCase?.hashCode() ?: 0)
        result = 31 * result + (nameParentalCase?.hashCode() ?: 0)
        result = 31 * result + (officeDirectorId?.hashCode() ?: 0)
        result = 31 * result + (officeHours?.hashCode() ?: 0)
        result = 31 * result + (officeHoursOnWeekend?.hashCode() ?: 0)
        result = 31 * result + (officePhone?.hashCode() ?: 0)
        result = 31 * result + (orderNumber?.hashCode() ?: 0)
        result = 31 * result + (razdId?.hashCode() ?: 0)
        result = 31 * result + (sberbankOfficeId?.hashCode() ?: 0)
        result = 31 * result + (site?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (ticketPercent?.hashCode() ?: 0)
        result = 31 * result + (timezoneOffset?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every field in the order used by equals and hashCode, not in declaration order, and
     * prints null fields as the text null.
     */
    override fun toString() =
        "OfficeResponse(areaCode=$areaCode, cityId=$cityId, coordinates=$coordinates, innerCurrency=$innerCurrency, departamentEmail=$departamentEmail, departamentPhone=$departamentPhone, email=$email, externalIp=$externalIp, filial=$filial, financialDirectorId=$financialDirectorId, actualCityId=$actualCityId, id=$id, mnemonic=$mnemonic, name=$name, namePrepositionalCase=$namePrepositionalCase, nameParentalCase=$nameParentalCase, officeDirectorId=$officeDirectorId, officeHours=$officeHours, officeHoursOnWeekend=$officeHoursOnWeekend, officePhone=$officePhone, orderNumber=$orderNumber, razdId=$razdId, sberbankOfficeId=$sberbankOfficeId, site=$site, status=$status, ticketPercent=$ticketPercent, timezoneOffset=$timezoneOffset)"

}
