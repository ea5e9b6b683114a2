package com.core.models.data.office.worktime

import com.core.models.data.coordinates.LatLng
import com.core.models.data.office.Office
import com.core.models.data.office.OfficePhone
import com.core.stuffs.format.PhoneNumberFormatter
import com.google.gson.annotations.SerializedName

class WorkTimeResponse {

	@SerializedName("id")
	private lateinit var id: String

	@SerializedName("name")
	private var name: String? = null

	/**
	 * Converted with toLongOrNull, so a non-numeric city id becomes null rather than failing.
	 */
	@SerializedName("city_id")
	lateinit var cityId: String
		private set

	@SerializedName("site")
	private var site: String? = null

	@SerializedName("office_phone")
	private var officePhone: String? = null

	@SerializedName("coords")
	private var coordinates: String? = null

	@SerializedName("worktime")
	private var workingDays: List<WorkingDayResponse>? = null

	@SerializedName("mnemonic")
	private var mnemonic: String? = null

	@SerializedName("is_exist_in_2gis")
	private var existsIn2Gis: Boolean = false

	class UnknownDayException(day: String?) :
		Exception("Unknown day of week " + day)

	/**
	 * Example: coords "55.7,37.6" gives latitude 55.7 and longitude 37.6, passed to LatLng as
	 * (37.6, 55.7). "55.7" alone leaves longitude null, so the office gets no location.
	 */
	fun toDomain(serviceCode: String?, phoneNumberFormatter: PhoneNumberFormatter): Office {
		val coordinates = coordinates?.split(',')
		val officeWorkingHours = (workingDays ?: emptyList())
			.filter { it.isOpen() == 1 }
			.map { transformToOfficeWorkingDay(it) }
			.sortedBy { it.day }

		val latitude = coordinates?.getOrNull(0)?.toFloatOrNull()
		val longitude = coordinates?.getOrNull(1)?.toFloatOrNull()

		/**
		 * id.toLong throws NumberFormatException for non-numeric ids, unlike cityId. A missing
		 * phone is passed as an empty string.
		 */
		return Office(
				id.toLong(),
				name,
				cityId.toLongOrNull(),
				if (longitude != null && latitude != null) LatLng(longitude, latitude) else null,
				OfficePhone.readPhones(officePhone ?: "", serviceCode, phoneNumberFormatter),
				site,
				officeWorkingHours,
				mnemonic
		)
	}

	// Day index starts from Monday = 0
	private fun transformToOfficeWorkingDay(response: WorkingDayResponse): OfficeWorkingHours {
		// A null day also reaches the else branch and throws.
		return OfficeWorkingHours(
				when (response.day) {
					"mo" -> 0
					"tu" -> 1
					"we" -> 2
					"th" -> 3
					"fr" -> 4
					"sa" -> 5
					"su" -> 6
					else -> {
						throw UnknownDayException(response.day)
					}
				},
				response.from,
				response.till)
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is WorkTimeResponse) return false

		if (id != other.id) return false
		if (name != other.name) return false
		if (cityId != other.cityId) return false
		if (site != other.site) return false
		if (officePhone != other.officePhone) return false
		if (coordinates != other.coordinates) return false
		if (workingDays != other.workingDays) return false
		if (mnemonic != other.mnemonic) return false
		if (existsIn2Gis != other.existsIn2Gis) return false

		return true
	}

	override fun hashCode(): Int {
		var result = id.hashCode()
		result = 31 * result + (name?.hashCode() ?: 0)
		result = 31 * result + cityId.hashCode()
		result = 31 * result + (site?.hashCode() ?: 0)
		result = 31 * result + (officePhone?.hashCode() ?: 0)
		result = 31 * result + (coordinates?.hashCode() ?: 0)
		result = 31 * result + (workingDays?.hashCode() ?: 0)
		result = 31 * result + (mnemonic?.hashCode() ?: 0)
		result = 31 * result + (if (existsIn2Gis) 1 else 0)
		return result
	}

	override fun toString(): String {
		return "WorkTimeResponse(id=$id, name=$name, cityId=$cityId, site=$site, officePhone=$officePhone, coordinates=$coordinates, workingDays=$workingDays, mnemonic=$mnemonic, existsIn2Gis=$existsIn2Gis)"
	}
}
