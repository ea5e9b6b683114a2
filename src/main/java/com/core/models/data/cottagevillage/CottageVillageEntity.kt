package com.core.models.data.cottagevillage

import com.core.models.converters.CottageVillageCharacteristicsConverter
import com.core.models.converters.CottageVillageSchemasConverter
import com.core.models.converters.EstatePhotosConverter
import com.core.models.converters.LatLngConverter
import com.core.models.converters.LongListConverter
import com.core.models.converters.StringListConverter
import com.core.models.data.coordinates.LatLng
import com.core.models.data.specialist.SpecialistEntity
import com.veltario.glide.VeltarioImage
import io.objectbox.BoxStore
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne

/**
 * id is assignable, so the village's own id becomes the row id, and putting the same village again
 * overwrites that row.
 */
@Entity
data class CottageVillageEntity(
    @Id(assignable = true) var id: Long = 0,
    val price: Long = 0,
    val name: String? = null,
    val description: String? = null,
    val distanceToCenter: String? = null,
    val cityId: Long = 0,
    val districtName: String? = null,
    val category: String? = null,
    val traktName: String? = null,
    val schemeUrl: String? = null,
    val tractDescription: String? = null,
    @Convert(converter = LatLngConverter::class, dbType = String::class) val coordinates: LatLng? = null,
    val cottageAreasCount: Int = 0,
    @Convert(converter = EstatePhotosConverter::class, dbType = String::class) val photos: List<VeltarioImage>? = null,
    val minLandArea: String? = null,
    val maxLandArea: String? = null,
    val roadName: String? = null,
    @Convert(converter = LongListConverter::class, dbType = String::class) val communicationIds: List<Long>? = null,
    @Convert(converter = LongListConverter::class, dbType = String::class) val infrastructureIds: List<Long>? = null,
    @Convert(converter = LongListConverter::class, dbType = String::class) val characteristicIds: List<Long>? = null,
    val landType: String? = null,
    val isViewed: Boolean = false,
    @Convert(converter = StringListConverter::class, dbType = String::class) val videoUrls: List<String>? = null,
    val videoDistrict: String? = null,
    val shareLink: String? = null,
    @Convert(converter = CottageVillageSchemasConverter::class, dbType = String::class) val cottageVillageSchemas: List<Any>? = null,
    @Convert(converter = CottageVillageCharacteristicsConverter::class, dbType = String::class) val characteristics: List<Any>? = null
) {
    // @Transient keeps this out of the stored properties. ObjectBox sets it to attach the entity
    // to a store, which the specialist relation needs to load its target.
    @Transient
    @JvmField
    var __boxStore: BoxStore? = null

    // The relation is declared in the class body, outside the constructor, so it is not part of
    // equals, hashCode or copy(). A copy gets a fresh ToOne without a target, so the specialist
    // must be set again before it is stored.
    @JvmField
    var specialist: ToOne<SpecialistEntity> = ToOne(this, CottageVillageEntity_.specialist)
}
