package com.veltario.client.smartnavigation.android.fragment

/**
 * The screen to go back to is not in the back stack.
 */
class NoFragmentException(screenName: String) : RuntimeException("No fragment $screenName in the back stack")
