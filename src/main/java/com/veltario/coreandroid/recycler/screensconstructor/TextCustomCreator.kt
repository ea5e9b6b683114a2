/*
 * Lets a caller build display text on demand from a Context.
 */
package com.veltario.coreandroid.recycler.screensconstructor

import android.content.Context

interface TextCustomCreator {
    fun create(context: Context): CharSequence
}
