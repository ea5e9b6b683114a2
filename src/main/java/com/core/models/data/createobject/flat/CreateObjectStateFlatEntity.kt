/*
 * Keeps the values entered for a flat in ObjectBox. Constructor properties map to columns, and the
 * date, estate type, city, district and street are stored through converters. Seven ToOne fields
 * link to metro station, wall, builder, series and gp records, each stored as its own target-id
 * column. CreateObjectStateFlatEntityCursor.put writes a record: it first stores any unsaved
 * relation targets, then sets the id and __boxStore on the instance.
 */
package com.core.models.data.createobject.flat

import com.core.models.converters.CityConverter
import com.core.models.converters.DateConverter
import com.core.models.converters.DistrictConverter
import com.core.models.converters.EstateTypeConverter
import com.core.models.converters.StreetConverter
import com.core.models.data.builderselector.BuilderSelectorEntity
import com.core.models.data.city.City
import com.core.models.data.district.District
import com.core.models.data.gpselector.GpSelectorEntity
import com.core.models.data.metro.MetroStationEntity
import com.core.models.data.objectseries.SeriesSelectorEntity
import com.core.models.data.street.Street
import com.core.models.data.wall.WallEntity
import com.core.models.mnemonics.estate.EstateType
import io.objectbox.BoxStore
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne
import java.util.Date

/**
 * The fields ending in SharedProperty are a second, independent set of the same values, each in
 * its own column. This covers floors count, the info-close flag, wall and series. The assignable
 * id lets put keep a non-zero id set by the caller, while 0 gets a new one. The relations sit
 * outside the constructor, so equals and copy ignore them.
 */
@Entity
data class CreateObjectStateFlatEntity(
    @Id(assignable = true) var id: Long = 0,
    val price: String? = null,
    val description: String? = null,
    val selfNote: String? = null,
    val realtorNote: String? = null,
    val isEvaluatedObject: Boolean = false,
    @Convert(converter = DateConverter::class, dbType = Long::class) val evaluationRemoveDate: Date? = null,
    val houseNumber: String? = null,
    val flatNumber: Int? = null,
    val flatOnFloor: Int? = null,
    val buildYear: String? = null,
    val floorsCount: Int? = null,
    val floorsCountSharedProperty: Int? = null,
    val entranceNumber: Int? = null,
    val roomsCount: Int? = null,
    val flatLayoutKey: String? = null,
    val area: Float? = null,
    val livingArea: Float? = null,
    val kitchenArea: Float? = null,
    val cadastralNumber: String? = null,
    val balconyKey: String? = null,
    val floor: Int? = null,
    val sharedPropertyKey: String? = null,
    val repairsKey: String? = null,
    val isInfoClose: Boolean? = null,
    val isInfoCloseSharedProperty: Boolean? = null,
    @Convert(converter = EstateTypeConverter::class, dbType = String::class) val estateType: EstateType? = null,
    val tenantActionKey: String? = null,
    @Convert(converter = CityConverter::class, dbType = String::class) val city: City? = null,
    @Convert(converter = DistrictConverter::class, dbType = String::class) val district: District? = null,
    @Convert(converter = StreetConverter::class, dbType = String::class) val street: Street? = null,
    val photographing: Boolean? = null,
    val tradeIn: Boolean? = null,
    val counterTicketNumber: Long? = null,
    val counterTicketClientFio: String? = null
) {
    // The cursor sets this after every put so the relations can resolve their targets. @Transient
    // keeps it out of the columns.
    @Transient
    @JvmField
    var __boxStore: BoxStore? = null

    // This is the metro station link, stored in the metroStationId column.
    @JvmField
    var metroStation: ToOne<MetroStationEntity> = ToOne(this, CreateObjectStateFlatEntity_.metroStation)

    // wall and wallSharedProperty both point at WallEntity but are separate relations with
    // separate id columns, so either can be set without the other.
    @JvmField
    var wall: ToOne<WallEntity> = ToOne(this, CreateObjectStateFlatEntity_.wall)

    @JvmField
    var wallSharedProperty: ToOne<WallEntity> = ToOne(this, CreateObjectStateFlatEntity_.wallSharedProperty)

    @JvmField
    var builder: ToOne<BuilderSelectorEntity> = ToOne(this, CreateObjectStateFlatEntity_.builder)

    // series and seriesSharedProperty follow the same split as wall, each with its own
    // SeriesSelectorEntity id column.
    @JvmField
    var series: ToOne<SeriesSelectorEntity> = ToOne(this, CreateObjectStateFlatEntity_.series)

    @JvmField
    var seriesSharedProperty: ToOne<SeriesSelectorEntity> = ToOne(this, CreateObjectStateFlatEntity_.seriesSharedProperty)

    @JvmField
    var gp: ToOne<GpSelectorEntity> = ToOne(this, CreateObjectStateFlatEntity_.gp)
}
