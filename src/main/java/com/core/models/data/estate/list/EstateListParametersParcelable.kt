/*
 * A sealed parent whose subclasses are limited to this module and package.
 */
package com.core.models.data.estate.list

import android.os.Parcelable

import com.core.models.data.objectssearch.EstateSearchButtonType

sealed class EstateListParametersParcelable : Parcelable {
    abstract val title: String?
    abstract val buttonType: EstateSearchButtonType
}
