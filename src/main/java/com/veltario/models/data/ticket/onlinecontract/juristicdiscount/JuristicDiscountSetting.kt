/*
 * Setting whose toDb passes its id, offices, percent and discountId, in that order, to a storable
 * entity.
 */
package com.veltario.models.data.ticket.onlinecontract.juristicdiscount

class JuristicDiscountSetting(
    private val id: Long,
    private val offices: List<Long>,
    private val percent: Int?,
    private val discountId: Long
) {
    fun toDb() = JuristicDiscountSettingEntity(id, offices, percent, discountId)
}
