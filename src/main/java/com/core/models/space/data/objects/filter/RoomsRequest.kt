/*
 * Converts a RoomsCount selection into the room list a filter request sends.
 */
package com.core.models.space.data.objects.filter

import com.core.models.data.filter.RoomsCount

internal fun RoomsCount.toRequest(isStudio: Boolean?): List<Any>? {

    val result = ArrayList<Any>()

    // The studio flag is checked first, so 0 always comes before the room numbers.
    if (isStudio == true) result.add(0)
    if (one) result.add(1)
    if (two) result.add(2)
    if (three) result.add(3)
    // Four rooms is added as a FourRoom() object, not as the number 4, which is why the list holds
    // Any.
    if (four) result.add(FourRoom())

    // An empty selection gives null instead of an empty list. Studio plus two gives [0, 2].
    return if (result.isEmpty()) null else result
}
