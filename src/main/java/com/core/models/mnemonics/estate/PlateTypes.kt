/*
 * Stove kinds as filter options, each a title resource plus the matching Stove key as request
 * type; getByKey finds one by key.
 */
package com.core.models.mnemonics.estate

import androidx.annotation.StringRes
import com.core.models.R as R_shared

sealed class PlateTypes(@StringRes groupTitle: Int, requestType: String) : BaseProperty(
    groupTitle, requestType
) {
    object Gas : PlateTypes(R_shared.string.shared_gas_plate, Stove.GAS.key)
    object Electric : PlateTypes(R_shared.string.shared_electric_plate, Stove.ELECTRIC.key)
    object Convection : PlateTypes(R_shared.string.shared_convection, Stove.CONVECTION.key)
    object GasElectric : PlateTypes(R_shared.string.shared_gas_and_electric, Stove.GASELECTRIC.key)

    companion object {
        val actions: List<PlateTypes> get() = listOf(Gas, Electric, Convection, GasElectric)
        /**
         * Returns null for a null key or one not in actions, such as Stove.ABSENT's "no_plate".
         */
        fun getByKey(key: String?) = actions.firstOrNull { it.requestType == key }
    }

}
