/*
 * Marker interface for flexible fields, bounded by the nested RawValue marker.
 */
package com.core.stuffs.network.deserializers.flexibleTypes

interface FlexibleField<out T : FlexibleField.RawValue> {
    interface RawValue
}
