/*
 * Either a selected field string wrapped in Value, or Empty.
 */
package com.veltario.client.features.mortgageonline.data

sealed class SelectableFieldValue {
    class Value(val field: String) : SelectableFieldValue()
    object Empty : SelectableFieldValue()
}
