/*
 * Abstract base type for switch states, with no members of its own.
 */
package com.veltario.uikit.switcher

abstract class SwitchState
