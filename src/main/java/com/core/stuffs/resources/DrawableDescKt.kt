@file:JvmName("DrawableDescKt")

package com.core.stuffs.resources

/**
 * Is safety syntax sugar
 */
fun Int.toResourceDrawableDesc() = DrawableDesc.Resource(this)
