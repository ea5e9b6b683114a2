package com.veltario.uikit.cardRequest

/**
 * Empty class with no members, so instances carry no state.
 */
class DuplicateClientUI
