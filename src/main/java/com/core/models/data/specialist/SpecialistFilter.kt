package com.core.models.data.specialist

import com.core.models.data.city.City
import com.core.models.mnemonics.specialist.SpecialistType

/**
 * Every field has a default, so a filter can carry only the criteria it needs; specialistType
 * defaults to VELTARIO rather than null.
 */
data class SpecialistFilter(
    val id: Long? = null,
    val city: City? = null,
    val isRealtor: Boolean? = null,
    val isManager: Boolean? = null,
    val specialistType: SpecialistType = SpecialistType.VELTARIO,
    val type: String? = null,
    val departments: List<Long> = emptyList(),
    val positions: List<Long> = emptyList(),
    val address: String? = null,
    val codeOrFio: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val managerCodeOrFio: String? = null,
    val managerCode: Long? = null,
    val site: String? = null,
    val agencies: List<Long> = emptyList(),
    val hide: Boolean? = null,
    val appLinkId: String? = null // ищем по определенному коду из ссылки
)
