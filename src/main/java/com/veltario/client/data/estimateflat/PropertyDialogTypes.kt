/*
 * Names the seven property dialog kinds as singleton objects of one sealed class. Each passes a
 * string resource id to BaseProperty. Because the class is sealed, a when over PropertyDialogTypes
 * can cover every kind without an else branch.
 */
package com.veltario.client.data.estimateflat

import com.core.models.mnemonics.estate.BaseProperty
import com.veltario.client.R

sealed class PropertyDialogTypes(resId: Int) : BaseProperty(resId) {
    object EstateType : PropertyDialogTypes(R.string.shared_estate_type)
    object Plate : PropertyDialogTypes(R.string.estate_stuff_stove)
    object Window : PropertyDialogTypes(R.string.shared_windows_type)
    object WallMaterial : PropertyDialogTypes(R.string.shared_wall_material)
    object Balcony : PropertyDialogTypes(R.string.objects_estate_characteristic_balcony)
    object Repair : PropertyDialogTypes(R.string.shared_repair)
    object SanKnot : PropertyDialogTypes(R.string.shared_bathroom)
}
