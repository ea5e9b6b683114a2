package com.core.stuffs.android.activity.aware

import androidx.appcompat.app.AppCompatActivity

/**
 * Runs commands against the held activity; commands given while none is held wait for the next
 * one.
 */
class ActivityAwareCommandExecutor(private val listeners: ActivityAwareListeners) : ActivityCommandExecutor, ActivityHolder {

    private var activity: AppCompatActivity? = null

    private val pending = mutableListOf<ActivityCommand>()

    override fun execute(command: ActivityCommand) {
        activity?.let { command.execute(it, listeners) } ?: pending.add(command)
    }

    override fun setActivity(activity: AppCompatActivity) {
        this.activity = activity
        val commands = pending.toList()
        pending.clear()
        commands.forEach { it.execute(activity, listeners) }
    }

    override fun removeActivity() {
        activity = null
    }
}
