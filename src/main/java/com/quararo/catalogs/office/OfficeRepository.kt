package com.quararo.catalogs.office

interface OfficeRepository {
    /**
     * The shown implementations answer from the local office box, without any network request.
     */
    fun isHostsExists(host: String): Boolean
}
