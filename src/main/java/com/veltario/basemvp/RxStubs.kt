/*
 * Error handler value that passes each throwable to Timber's error log.
 */
package com.veltario.basemvp

import timber.log.Timber

val onErrorStub: (Throwable) -> Unit = Timber::e
