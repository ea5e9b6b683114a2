/*
 * Four window materials each pass a label resource and a WindowsType key to BaseProperty; getByKey
 * finds the material whose requestType equals a given key.
 */
package com.core.models.mnemonics.estate

import androidx.annotation.StringRes
import com.core.models.R

sealed class WindowTypes(@StringRes stringRes: Int, key: String) :
    BaseProperty(stringRes, key) {
    object Plastic : WindowTypes(R.string.windows_type_plastic, WindowsType.PLASTIC.key)
    object Wood : WindowTypes(R.string.windows_type_wood, WindowsType.WOOD.key)
    object PlasticWood :
        WindowTypes(R.string.shared_plastic_and_wood, WindowsType.PLASTIC_WOOD.key)

    object Aluminum : WindowTypes(R.string.shared_aluminum, WindowsType.ALUMINIUM.key)

    companion object {
        val actions: List<WindowTypes>
            get() = listOf(Plastic, Wood, PlasticWood, Aluminum)

        fun getByKey(key: String?): WindowTypes? {
            // Unlike the enum lookups, an unmatched key returns null rather than a default entry.
            return actions.firstOrNull { it.requestType == key }
        }
    }
}
