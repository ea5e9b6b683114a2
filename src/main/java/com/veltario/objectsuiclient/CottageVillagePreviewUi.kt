/*
 * Holds the display fields of one cottage-village preview as a data class built on
 * EstateObjectPreviewClient. Class, favorite, compare and note flags have defaults, so callers
 * pass only data that differs from a plain, unmarked cottage-village entry.
 */
package com.veltario.objectsuiclient

import com.core.models.data.estate.ObjectImage
import com.core.models.data.objects.`object`.veltario.EstateObjectPreviewClient
import com.core.models.mnemonics.estate.EstateClass

/**
 * usePhotoOptions is private, so outside code cannot read it, yet it still counts in equals and
 * copy.
 */
data class CottageVillagePreviewUi(
    override val id: Long,
    override val price: String,
    override val address: String,
    override val photos: List<ObjectImage>,
    override val isViewed: Boolean,
    override val description: String,
    override val cityId: Long,
    val name: String,
    val cottageAreasCount: Int,
    private val usePhotoOptions: Boolean = true,
    override val estateClass: EstateClass? = EstateClass.COTTAGE_VILLAGE,
    override val isFavorite: Boolean = false,
    override val isObjectCompare: Boolean = false,
    val hasNote: Boolean = false,
) : EstateObjectPreviewClient()
