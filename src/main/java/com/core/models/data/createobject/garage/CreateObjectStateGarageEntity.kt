/*
 * Stores, through ObjectBox, the draft of a garage listing while the user fills it in; every
 * constructor field except id is read-only. With the defaults, a new draft is a sale in
 * DEFAULT_CITY, and evaluationRemoveDate is the moment of construction. Estate type, district,
 * street, house and box numbers, sizes, build year and coordinates stay null until they are set.
 */
package com.core.models.data.createobject.garage

import com.core.models.data.city.City
import com.core.models.data.district.District
import com.core.models.data.mockup.DEFAULT_CITY
import com.core.models.data.street.Street
import com.core.models.data.wall.WallEntity
import com.core.models.mnemonics.estate.EstateType
import com.core.models.mnemonics.estate.TenantAction

import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne

import java.util.Date

/**
 * State of a garage object being created or edited.
 */
@Entity
class CreateObjectStateGarageEntity(
    @Id var id: Long = 0,

    // Optional fields
    val description: String? = null,
    val selfNote: String? = null,
    val realtorNote: String? = null,
    val price: String? = null,
    val isEvaluatedObject: Boolean = false,
    val evaluationRemoveDate: Date = Date(),
    val houseNumber: String? = null,
    val boxNumber: String? = null,

    val estateType: EstateType? = null,
    val tenantActionKey: String = TenantAction.SALE.key,
    val city: City = DEFAULT_CITY,
    val district: District? = null,
    val street: Street? = null,

    // Optional
    val buildYear: Int? = null,
    val area: Float? = null,
    val length: Float? = null,
    val width: Float? = null,
    val height: Float? = null,

    val latitude: String? = null,
    val longitude: String? = null,
) {
    /**
     * The wall relation, bound to CreateObjectStateGarageEntity_.wall.
     */
    @Transient
    @JvmField
    var __boxStore: BoxStore? = null

    /**
     * ToOne holds the wall target by id through the generated wall property and loads it when
     * accessed; loading and saving it go through the store that ObjectBox puts in __boxStore.
     */
    @JvmField
    var wall: ToOne<WallEntity> = ToOne(this, CreateObjectStateGarageEntity_.wall)
}
