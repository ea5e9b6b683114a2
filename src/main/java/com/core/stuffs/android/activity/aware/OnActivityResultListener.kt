/*
 * Declares a single-method listener for an activity result, so it can be given as a lambda.
 */
package com.core.stuffs.android.activity.aware

import android.content.Intent

fun interface OnActivityResultListener {

    fun onResult(requestCode: Int, resultCode: Int, data: Intent?)

}
