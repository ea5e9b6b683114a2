/*
 * An immutable pair of float coordinates, compared by x and y.
 */
package com.core.stuffs.data

data class Point(val x: Float, val y: Float)
