/*
 * Keeps the values entered for a cottage in ObjectBox. Plain constructor properties become
 * columns. The date, tract, estate type, city, district and street pass through converters into a
 * Long or String column. The wall material is a ToOne relation to WallEntity. price is a String
 * here, whereas CreateCottageRequest takes a Long.
 */
package com.core.models.data.createobject.cottage

import com.core.models.converters.CityConverter
import com.core.models.converters.DateConverter
import com.core.models.converters.DistrictConverter
import com.core.models.converters.EstateTypeConverter
import com.core.models.converters.StreetConverter
import com.core.models.converters.TractConverter
import com.core.models.data.city.City
import com.core.models.data.district.District
import com.core.models.data.street.Street
import com.core.models.data.tract.Tract
import com.core.models.data.wall.WallEntity
import com.core.models.mnemonics.estate.EstateType
import io.objectbox.BoxStore
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne
import java.util.Date

/**
 * The id is assignable, so a caller may store the record under an id it chooses, and the default 0
 * gets a new one. Only constructor properties take part in equals, hashCode and copy, so wall and
 * __boxStore are left out of them.
 */
@Entity
data class CreateObjectStateCottagesEntity(
    @Id(assignable = true) var id: Long = 0,
    val price: String? = null,
    val description: String? = null,
    val selfNote: String? = null,
    val realtorNote: String? = null,
    val isEvaluatedObject: Boolean = false,
    val cadastralNumber: String? = null,
    @Convert(converter = DateConverter::class, dbType = Long::class) val evaluationRemoveDate: Date? = null,
    @Convert(converter = TractConverter::class, dbType = String::class) val tract: Tract? = null,
    val flatNumber: String? = null,
    val plotNumber: String? = null,
    val plotArea: Float? = null,
    val houseArea: Float? = null,
    @Convert(converter = EstateTypeConverter::class, dbType = String::class) val estateType: EstateType? = null,
    val tenantActionKey: String? = null,
    @Convert(converter = CityConverter::class, dbType = String::class) val city: City? = null,
    @Convert(converter = DistrictConverter::class, dbType = String::class) val district: District? = null,
    @Convert(converter = StreetConverter::class, dbType = String::class) val street: Street? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val tradeIn: Boolean? = null,
    val counterTicketNumber: Long? = null,
    val counterTicketClientFio: String? = null
) {
    @Transient
    @JvmField
    var __boxStore: BoxStore? = null

    /**
     * Because wall is declared in the body, copy() gives the copy a new, empty ToOne. The wall
     * target is not carried over and must be set again if the copy is stored.
     */
    @JvmField
    var wall: ToOne<WallEntity> = ToOne(this, CreateObjectStateCottagesEntity_.wall)
}
