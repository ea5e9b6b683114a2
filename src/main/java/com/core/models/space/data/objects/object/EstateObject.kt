package com.core.models.space.data.objects.`object`

/**
 * Sealed with no members, so it cannot be subclassed outside its module.
 */
sealed class EstateObject {

}
