/*
 * Declares one entry point for forwarding an activity result, with the same three arguments as the
 * activity callback.
 */
package com.core.stuffs.android.activity.aware

import android.content.Intent

interface OnActivityResultCaller {

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

}
