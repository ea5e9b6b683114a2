package com.core.stuffs.android.activity.aware

/**
 * Lets a host pass activity results to one listener. Null is accepted.
 */
interface OnActivityResult {
    fun setOnActivityResultListener(onActivityResultListener: OnActivityResultListener?)

    fun removeOnActivityResultListener() = setOnActivityResultListener(null)
}
