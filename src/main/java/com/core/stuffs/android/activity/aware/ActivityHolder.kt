/*
 * Declares a pair of calls, one to attach an activity and one to detach it.
 */
package com.core.stuffs.android.activity.aware

import androidx.appcompat.app.AppCompatActivity

interface ActivityHolder {

    fun setActivity(activity: AppCompatActivity)

    fun removeActivity()

}
