package com.core.stuffs.utils

/**
 * INTs
 * Operating with integer
 */


/**
 * Clears in x the bits that are set in y (x and not y)
 */
fun nor(x: Int, y: Int) = (x or y) xor y
