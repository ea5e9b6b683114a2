/*
 * States of a tab-bar item: none, selected or loading.
 */
package com.veltario.uikit.tabbar

enum class TabBarItemStatus {
    NONE,
    SELECTED,
    LOADING
}
