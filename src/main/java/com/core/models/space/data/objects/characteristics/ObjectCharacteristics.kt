/*
 * Declares an empty sealed base class for object characteristics.
 */
package com.core.models.space.data.objects.characteristics

sealed class ObjectCharacteristics {

}
