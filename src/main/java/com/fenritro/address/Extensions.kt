/*
 * Declares a top-level read-only property whose getter always returns true.
 */
package com.fenritro.address

val isClient: Boolean
    get() = true
