/*
 * Pairs an optional specialist with whether it is the personal one.
 */
package com.core.models.data.specialist

data class SpecialistWrap(
    val specialist: Specialist? = null,
    val isPersonalSpecialist: Boolean = false
)
