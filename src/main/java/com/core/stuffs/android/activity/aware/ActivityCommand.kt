/*
 * Declares a unit of work that runs against an activity and its result listeners.
 */
package com.core.stuffs.android.activity.aware

import androidx.appcompat.app.AppCompatActivity

interface ActivityCommand {

    fun execute(activity: AppCompatActivity, listeners: ActivityAwareListeners)

}
