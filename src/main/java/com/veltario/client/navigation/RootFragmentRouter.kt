package com.veltario.client.navigation

import com.veltario.client.smartnavigation.android.fragment.FragmentRouter

/**
 * По сути является дубликатом FragmentRouter.
 */
class RootFragmentRouter : FragmentRouter()
