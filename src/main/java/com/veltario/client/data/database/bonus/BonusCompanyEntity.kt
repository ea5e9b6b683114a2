package com.veltario.client.data.database.bonus

import com.core.models.data.coordinates.LatLng
import com.veltario.client.data.bonus.BonusCompanyV2
import com.veltario.client.data.network.bonus.BonusCompanyLevel
import com.veltario.glide.VeltarioImage
import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany

/**
 * id is a var so ObjectBox can assign it on put; an id of 0 marks a new row.
 */
@Entity
class BonusCompanyEntity(
    @Id
    var id: Long,
    val cityId: Long,
    val name: String?,
    val categoryId: Long?,
    val categoryName: String?,
    val logo: String?,
    val description: String?,
    val address: String?,
    val siteUrl: String?,
    val coordinates: List<LatLng>,
    val phone1: String?,
    val phone2: String?,
    val additionalDiscountParam: String?,
    val isFavorite: Boolean,
    val level: Int
) {
    @Transient
    @JvmField
    var __boxStore: BoxStore? = null

    /**
     * Built against the generated BonusCompanyEntity_.programs relation info, with this entity as
     * its source.
     */
    @JvmField
    var programs: ToMany<BonusProgramEntity> = ToMany(this, BonusCompanyEntity_.programs)

    /**
     * A stored level with no matching BonusCompanyLevel value falls back to LOCAL. The logo string
     * goes through VeltarioImage.create.
     */
    fun toDomain() = BonusCompanyV2(
        id = id,
        cityId = cityId,
        name = name,
        categoryId = categoryId,
        categoryName = categoryName,
        logo = VeltarioImage.create(logo),
        description = description,
        address = address,
        siteUrl = siteUrl,
        coordinates = coordinates,
        programs = programs.map{v -> v.toDomain()},
        phone1 = phone1,
        phone2 = phone2,
        additionalDiscountParam = additionalDiscountParam,
        isFavorite = isFavorite,
        level = com.veltario.client.data.network.bonus.BonusCompanyLevel.values().firstOrNull{it.value == level} ?: BonusCompanyLevel.LOCAL
    )
}
