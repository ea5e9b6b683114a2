/*
 * Stores the data of one deal as an ObjectBox entity: type, city and street ids, address, price,
 * rooms, area, floor, photo paths and links, phone and comment. Every field has a default, so it
 * can be built without arguments.
 */
package com.veltario.client.data.database.deal

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * An instance built without an explicit id always gets id 1.
 */
@Entity
data class DealDataEntity(
    @Id var id: Long = 1,
    val dealType: Int = 0,
    val selectedType: String = "",
    val cityId: Long = 0,
    val street: String = "",
    val streetId: Long = 0,
    val houseNumber: String = "",
    val cost: String = "",
    val countRooms: String = "",
    val area: String = "",
    val floor: String = "",
    val photos: List<String> = listOf(),
    val isNeedPhotographing: Boolean = false,
    val phoneNumber: String = "",
    val comment: String = "",
    val photosLink: List<String> = listOf(),
    val ticketId: Long = 0,
    val typeId: String = "",
    val isStudio: Boolean = false,
)
