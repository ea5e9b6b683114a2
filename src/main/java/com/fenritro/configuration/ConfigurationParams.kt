/*
 * Parcelable configuration input: preselected ids, a result code and an optional query-change
 * event name.
 */
package com.fenritro.configuration

import android.os.Parcelable

interface ConfigurationParams : Parcelable {
    val selectedIds: List<Long>
    val resultCode: Int
    val onQueryChangedEventName: String?

    enum class ReturnType {
        ID,
        VALUE
    }
}
