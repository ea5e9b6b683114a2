package com.veltario.client.features.searchfilter

/**
 * Holder that keeps if estate filter was changed
 */
object EstateFilterChangeAndExtendHolder {
    /**
     * One flag shared by the whole process; nothing in this object resets it.
     */
    var changed: Boolean = false
}
