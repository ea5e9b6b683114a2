package com.veltario.coreandroid.recycler.screensconstructor.element

/**
 * Whether the person of a people cell has an active personal account.
 */
enum class StatusPersonalAccount {
    ACTIVE,
    INACTIVE
}
