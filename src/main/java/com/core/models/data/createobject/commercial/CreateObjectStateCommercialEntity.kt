/*
 * One ObjectBox row holding the values of a commercial object's creation form. Every field is
 * nullable or has a default, so a row can hold a form that is only partly filled. Estate type,
 * city, district and street are stored as strings through their converters, and
 * evaluationRemoveDate is stored as a long.
 */
package com.core.models.data.createobject.commercial

import com.core.models.converters.CityConverter
import com.core.models.converters.DateConverter
import com.core.models.converters.DistrictConverter
import com.core.models.converters.EstateTypeConverter
import com.core.models.converters.StreetConverter
import com.core.models.data.city.City
import com.core.models.data.district.District
import com.core.models.data.street.Street
import com.core.models.mnemonics.estate.EstateType
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.util.Date

/**
 * Ids are assignable. Price, coordinates and floor are kept as strings, not as numbers.
 */
@Entity
data class CreateObjectStateCommercialEntity(
    @Id(assignable = true) var id: Long = 0,
    @Convert(converter = EstateTypeConverter::class, dbType = String::class) val estateType: EstateType? = null,
    val tenantActionKey: String? = null,
    @Convert(converter = CityConverter::class, dbType = String::class) val city: City? = null,
    @Convert(converter = DistrictConverter::class, dbType = String::class) val district: District? = null,
    @Convert(converter = StreetConverter::class, dbType = String::class) val street: Street? = null,
    val buildYear: Int? = null,
    val area: Float? = null,
    val houseNumber: String? = null,
    val businessTypeKey: String? = null,
    val commercialLayoutKey: String? = null,
    val cadastralNumber: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val floorsCount: Int? = null,
    val floor: String? = null,
    val description: String? = null,
    val selfNote: String? = null,
    val realtorNote: String? = null,
    val price: String? = null,
    val isEvaluatedObject: Boolean = false,
    @Convert(converter = DateConverter::class, dbType = Long::class) val evaluationRemoveDate: Date? = null,
    val tradeIn: Boolean? = null,
    val counterTicketNumber: Long? = null,
    val counterTicketClientFio: String? = null
)
