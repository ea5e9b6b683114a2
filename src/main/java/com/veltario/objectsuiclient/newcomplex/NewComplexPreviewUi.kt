/*
 * Holds the display data for one new residential complex in a preview list, filling the shared
 * EstateObjectPreviewClient fields and adding its name, view count, flat summaries by room count,
 * metro stations and action count.
 */
package com.veltario.objectsuiclient.newcomplex

import com.core.models.data.estate.ObjectImage
import com.core.models.data.metro.EstateMetroStation
import com.core.models.data.newcomplex.FlatsByRoomsPreviewUi
import com.core.models.data.objects.`object`.veltario.EstateObjectPreviewClient
import com.core.models.mnemonics.estate.EstateClass

/**
 * rating is private, so callers cannot read it directly, but it still counts in equals, hashCode
 * and toString; the flags default to false and estateClass to NEW_HOUSES.
 */
data class NewComplexPreviewUi(
    override val id: Long,
    override val price: String,
    override val address: String,
    override val photos: List<ObjectImage>,
    override val isViewed: Boolean,
    override val description: String,
    override val cityId: Long,
    private val rating: Float?,
    val name: String,
    val viewsCount: Int,
    val studioFlats: FlatsByRoomsPreviewUi?,
    val oneRoomFlats: FlatsByRoomsPreviewUi?,
    val twoRoomsFlats: FlatsByRoomsPreviewUi?,
    val threeRoomsFlats: FlatsByRoomsPreviewUi?,
    val fourRoomsFlats: FlatsByRoomsPreviewUi?,
    val specialistPhone: String?,
    val metroStation: List<EstateMetroStation>?,
    val isExpanded: Boolean = false,
    val newComplexActionsCount: Int?,
    override val estateClass: EstateClass? = EstateClass.NEW_HOUSES,
    override val isFavorite: Boolean = false,
    override val isObjectCompare: Boolean = false,
    val hasNote: Boolean = false,
    val hasApartments: Boolean = false,
) : EstateObjectPreviewClient()
