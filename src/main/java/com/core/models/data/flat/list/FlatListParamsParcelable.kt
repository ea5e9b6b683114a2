package com.core.models.data.flat.list

import android.os.Parcelable

/**
 * Navigation parameters of a flat list (by new complex or by new house).
 */
abstract class FlatListParamsParcelable : Parcelable {
    abstract val newComplexName: String
    abstract val isSearchByFilter: Boolean
}
