package com.quararo.catalogs.country

/**
 * Country storage contract; declares no members, so implementations owe nothing.
 */
interface CountryRepository {

}
