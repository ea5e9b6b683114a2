/*
 * Extensions over view-count lists: they collect the object ids, or look up one object's count.
 */
@file:JvmName("ObjectViewsCountKt")

package com.quararo.objects.opa.viewscount.data

fun List<ObjectViewsCount>.toListObjectIds() = map { it.objectId }

/**
 * An id not in the list gives 0, the same as a zero count, and with duplicate ids the first entry
 * wins.
 */
fun List<ObjectViewsCount>.findByObjectId(objectId: Long) = firstOrNull { it.objectId == objectId }?.viewsCount ?: 0
