package com.core.stuffs.android.activity.aware

/**
 * What a command may register with the activity it runs against.
 */
interface ActivityAwareListeners : OnActivityResult
