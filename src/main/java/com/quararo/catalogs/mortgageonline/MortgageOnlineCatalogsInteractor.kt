package com.quararo.catalogs.mortgageonline

/**
 * A concrete class with no interface; it takes the concrete repository class directly.
 */
class MortgageOnlineCatalogsInteractor(
	private val mortgageOnlineCatalogsRepository: MortgageOnlineCatalogsRepository
)
