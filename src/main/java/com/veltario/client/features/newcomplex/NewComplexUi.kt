package com.veltario.client.features.newcomplex

import com.core.models.data.estate.ObjectImage
import com.core.models.data.metro.EstateMetroStation
import com.core.models.data.newcomplex.FlatsByRoomsPreviewUi
import com.core.models.data.specialist.SpecialistPreviewUi
import com.veltario.coreandroid.recycler.simpleadapter.featurecard.FeatureCardElement
import com.veltario.objectsui.newcomplex.BaseNewComplexUi
import com.veltario.uikit.interactivegp.provider.NewHouseLand

/**
 * Screen model for a new complex: the overridden fields fill the contract of BaseNewComplexUi, and
 * the rest are used only by this feature. Being a data class, equals, hashCode and copy cover
 * every constructor property, including the lists, so instances with equal contents compare equal.
 */
data class NewComplexUi(
    override val name: String?,
    val currencySymbol: String?,
    override val photosUrls: List<ObjectImage>,
    override val address: String,
    override val description: String?,
    override val studioFlats: FlatsByRoomsPreviewUi?,
    override val oneRoomFlats: FlatsByRoomsPreviewUi?,
    override val twoRoomsFlats: FlatsByRoomsPreviewUi?,
    override val threeRoomsFlats: FlatsByRoomsPreviewUi?,
    override val fourRoomsFlats: FlatsByRoomsPreviewUi?,
    override val builder: String?,
    override val builderId: Long?,
    override val cityId: Long,
    override val shareLink: String?,
    val metroStations: List<EstateMetroStation>?,
    override val totalCount: Int,
    val videoUrls: List<String>,
    override val newComplexActionsCount: Int?,
    override val isShowProjectDeclaration: Boolean,
    val isEscrow: Boolean,
    override val newComplexCharacteristics: List<FeatureCardElement>?,
    val scheme: String?,
    val markers: List<NewHouseLand>,
    val isApartments: Boolean,
    val id: Long,
    val hasConstructionProgressPhotos: Boolean,
    val minPrice: String,
    val deadline: Pair<String, String>?,
    val specialists: List<SpecialistPreviewUi>,
    val officePhone: String?
) : BaseNewComplexUi()
