package com.veltario.client.features.specialistslist

import com.core.stuffs.resources.DrawableDesc

/**
 * One row of a specialist's profile: its icon, heading and text.
 */
data class SpecialistProfileItemUI(
    val image: DrawableDesc,
    val title: String,
    val description: String
)
