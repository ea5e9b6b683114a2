/*
 * Three switcher states, each paired with a fixed integer id.
 */
package com.veltario.uikit.switcher

enum class SwitcherState(val id: Int) {
    UNCHECKED(0),
    LOADING(1),
    CHECKED(2);
    
    companion object
}
