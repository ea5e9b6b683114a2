package com.core.stuffs.android.activity.aware

interface OnRequestPermissionsResultCaller {

    /**
     * grantResults lines up with permissions by index, as in Android's callback.
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray)
}
