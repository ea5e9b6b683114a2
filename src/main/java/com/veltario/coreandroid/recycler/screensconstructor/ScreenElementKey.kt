package com.veltario.coreandroid.recycler.screensconstructor

/**
 * Identifies a screen element; screens declare their keys as objects or enum entries.
 */
interface ScreenElementKey

/**
 * A key made from a string (a link or a file uri).
 */
data class StringScreenElementKey(val value: String) : ScreenElementKey
