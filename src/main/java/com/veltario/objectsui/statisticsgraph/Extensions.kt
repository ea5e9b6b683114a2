package com.veltario.objectsui.statisticsgraph

import com.core.models.data.graphstatistics.Series
import com.core.models.data.graphstatistics.SourceGraph
import java.text.NumberFormat

/**
 * Groups digits by the default locale.
 */
fun formatPrice(price: Int) = NumberFormat.getInstance().format(price)

/** Получаем минимальную и максимальную цену по всем данным серии */
fun Series.boundaries(): Pair<Int?, Int?> {
    val list = mutableListOf<Int>()
    list.addAll(objectData.map { it.price })
    list.addAll(districtData.map { it.price })
    list.addAll(cityData.map { it.price })

    // Both values are null when all three lists are empty.
    return list.minOrNull() to list.maxOrNull()
}

/** Получение последней точки, у которой X лежит между bottom и top */

fun List<SourceGraph>.findItemByValue(bottom: Int, top: Int): SourceGraph? {
    // Walks from the end so the last matching point wins. The bounds may come in either order.
    val iter = listIterator(this.size)
    while (iter.hasPrevious()) {
        val item = iter.previous()
        if ((item.x >= bottom && item.x <= top) ||
            (item.x <= bottom && item.x >= top)) {
                return item
        }
    }
    return null
}
