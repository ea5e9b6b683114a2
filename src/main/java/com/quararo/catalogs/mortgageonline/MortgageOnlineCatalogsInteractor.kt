/*
 * Looks up values of cached mortgage questionnaire catalogs. A field type names its catalog
 * through catalogId. Each call reads the whole catalog from the repository afresh and searches or
 * filters it in memory. An empty filter query keeps every value, since every string contains the
 * empty string.
 */
package com.quararo.catalogs.mortgageonline

import com.core.models.data.mortgageonline.domain.catalogs.MortgageOnlineCatalogField
import com.core.models.data.mortgageonline.domain.fields.BaseQuestionnaireFieldType

class MortgageOnlineCatalogsInteractor(
	private val mortgageOnlineCatalogsRepository: MortgageOnlineCatalogsRepository
) {

	/**
	 * Returns the first value whose id matches. It is null when the catalog is not cached (the
	 * repository then gives an empty list) or when no value has that id.
	 */
	fun getCatalogValueById(catalogId: Long, id: Long): MortgageOnlineCatalogField? =
		mortgageOnlineCatalogsRepository.getCatalogValues(catalogId).firstOrNull { it.id == id }

	fun getCatalogValuesByType(type: BaseQuestionnaireFieldType): List<MortgageOnlineCatalogField> =
		mortgageOnlineCatalogsRepository.getCatalogValues(type.catalogId)

	/**
	 * The values of the type's catalog whose text holds the query, in any letter case.
	 */
	fun filterCatalogValuesByType(type: BaseQuestionnaireFieldType, query: String): List<MortgageOnlineCatalogField> =
		getCatalogValuesByType(type).filter { it.value.contains(query, ignoreCase = true) }
}
