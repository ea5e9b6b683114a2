package com.fenritro.simpleconfiguration

import android.os.Parcelable
import com.fenritro.selector.simpleselector.SimpleSelectorItem

/**
 * Each concrete type selects its SimpleConfiguration class in SimpleSelectorFragment.
 */
interface SimpleConfigurationParams : Parcelable {
    val selectedValue: SimpleSelectorItem
    val resultCode: Int
    val onQueryChangedEventName: String
}
