package com.quararo.catalogs.office

interface OfficeInteractor {
    /**
     * True when some stored office website equals host, ignoring case.
     */
    fun isHostsExists(host: String): Boolean
}
