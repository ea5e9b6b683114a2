/*
 * Lets a Kotlin lambda be posted, with the delay given first.
 */
package com.core.stuffs.handler

import android.os.Handler

fun Handler.postDelayed(delayMillis: Long, runnable: () -> Unit) =
    postDelayed(Runnable {
        runnable()
    }, delayMillis)
