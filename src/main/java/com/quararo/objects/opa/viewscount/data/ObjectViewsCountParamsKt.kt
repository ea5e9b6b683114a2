@file:JvmName("ObjectViewsCountParamsKt")

package com.quararo.objects.opa.viewscount.data

import com.core.models.mnemonics.estate.EstateClass

/**
 * Keeps params with no matching view entry; the id list is rebuilt for each param.
 */
fun List<ObjectViewsCountParams>.filterNotContains(views: List<ObjectViewsCount>) = filter { !views.toListObjectIds().contains(it.objectId) }

fun List<ObjectViewsCountParams>.toObjectIds() = map { it.objectId }

// The estate class shared by all params, or null when they differ or the list is empty
fun List<ObjectViewsCountParams>.getClass(): EstateClass? = map { it.estateClass }.distinct().run {
    if (size > 1) null else firstOrNull()
}
