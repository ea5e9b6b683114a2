package com.core.models.data.city

import com.core.models.data.coordinates.LatLng
import com.core.models.data.country.CountryEntity
import com.core.stuffs.string.empty

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne

@Entity
data class CityEntity(
    @Id var id: Long = 0,
    val title: String = String.empty(),
    val coordinates: LatLng? = null,
    val haveOffice: Boolean = false,
    val haveSite: Boolean = false,
    val isOpeningSoon: Boolean = false,
    val domainName: String = String.empty()
) {
    /**
     * Bound to CityEntity_.country; ObjectBox resolves the target through __boxStore.
     */
    @Transient
    @JvmField
    var __boxStore: BoxStore? = null

    @JvmField
    var country: ToOne<CountryEntity> = ToOne(this, CityEntity_.country)

    /**
     * country is null when the relation has no target.
     */
    fun toDomain(): City =
        City(
            id = this.id,
            title = this.title,
            coordinates = this.coordinates,
            haveOffice = this.haveOffice,
            haveSite = this.haveSite,
            isOpeningSoon = this.isOpeningSoon,
            country = this.country.target?.toDomain(),
            domainName = this.domainName
        )
}
