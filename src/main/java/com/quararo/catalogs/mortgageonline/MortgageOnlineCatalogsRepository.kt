package com.quararo.catalogs.mortgageonline

import com.core.models.data.mortgageonline.domain.catalogs.MortgageOnlineCatalogField
import com.core.models.data.mortgageonline.entity.catalogs.MortgageOnlineCatalogEntity
import com.core.models.di.MortgageOnlineCatalogBox

import io.objectbox.Box

/**
 * The box comes through the MortgageOnlineCatalogBox qualifier; its factory finds it by that name.
 */
class MortgageOnlineCatalogsRepository(
	@MortgageOnlineCatalogBox private val catalogBox: Box<MortgageOnlineCatalogEntity>
) {

	/**
	 * The values of the catalog stored under catalogId; empty when that catalog is not cached.
	 */
	fun getCatalogValues(catalogId: Long): List<MortgageOnlineCatalogField> =
		catalogBox.get(catalogId)?.values.orEmpty()
}
