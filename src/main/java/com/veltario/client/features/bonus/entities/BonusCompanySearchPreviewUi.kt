package com.veltario.client.features.bonus.entities

/**
 * A company's name among the search suggestions; the id opens the company.
 */
class BonusCompanySearchPreviewUi(
    val id: Long,
    val name: String
)
