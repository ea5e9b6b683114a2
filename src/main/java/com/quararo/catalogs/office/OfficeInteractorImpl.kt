package com.quararo.catalogs.office

class OfficeInteractorImpl(
    private val officeRepository: OfficeRepository
) : OfficeInteractor {

    /**
     * Passes host through unchanged, so callers must trim or strip it themselves.
     */
    override fun isHostsExists(host: String): Boolean = officeRepository.isHostsExists(host)

    companion object

}
