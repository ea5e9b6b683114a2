/*
 * ObjectBox entity built by JuristicDiscountSetting.toDb, exposing its id, offices, nullable
 * percent and discount id through getters.
 */
package com.veltario.models.data.ticket.onlinecontract.juristicdiscount

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
class JuristicDiscountSettingEntity(
    @Id
    private var id: Long = 0,
    private val offices: List<Long>,
    private val percent: Int?,
    private val discountId: Long
) {

    fun getId(): Long {
        return id
    }

    /**
     * Only the id can be changed; every other value is fixed at construction.
     */
    fun setId(id: Long) {
        this.id = id
    }

    fun getOffices(): List<Long> {
        return offices
    }

    fun getPercent(): Int? {
        return percent
    }

    fun getDiscountId(): Long {
        return discountId
    }
}
