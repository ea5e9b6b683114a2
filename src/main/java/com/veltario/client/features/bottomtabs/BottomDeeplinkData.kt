/*
 * Pairs a tab index with an optional screen to open next, which may be null.
 */
package com.veltario.client.features.bottomtabs

class BottomDeeplinkData(
    val tabIndex: Int,
    val nextScreen: ForwardScreen?
)
