/*
 * Defines the read-only data a new-complex screen displays: name, address, builder, photos,
 * description, characteristic cards and a flat preview for each room count. The properties are
 * abstract, so concrete models supply the values.
 */
package com.veltario.objectsui.newcomplex

import com.core.models.data.estate.ObjectImage
import com.core.models.data.newcomplex.FlatsByRoomsPreviewUi
import com.veltario.coreandroid.recycler.simpleadapter.featurecard.FeatureCardElement

abstract class BaseNewComplexUi {
    /**
     * Only totalCount, cityId and isShowProjectDeclaration are non-nullable; every other value may
     * be null.
     */
    abstract val newComplexCharacteristics: List<FeatureCardElement>?
    abstract val name: String?
    abstract val shareLink: String?
    abstract val builderId: Long?
    abstract val address: String?
    abstract val totalCount: Int
    abstract val cityId: Long
    abstract val oneRoomFlats: FlatsByRoomsPreviewUi?
    abstract val twoRoomsFlats: FlatsByRoomsPreviewUi?
    abstract val threeRoomsFlats: FlatsByRoomsPreviewUi?
    abstract val fourRoomsFlats: FlatsByRoomsPreviewUi?
    abstract val studioFlats: FlatsByRoomsPreviewUi?
    abstract val photosUrls: List<ObjectImage>?
    abstract val description: String?
    abstract val builder: String?
    abstract val newComplexActionsCount: Int?
    abstract val isShowProjectDeclaration: Boolean
}
