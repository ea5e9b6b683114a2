/*
 * Declares a receiver of ActivityCommand objects; when and how they run is left to
 * implementations.
 */
package com.core.stuffs.android.activity.aware

interface ActivityCommandExecutor {

    fun execute(command: ActivityCommand)

}
