package com.core.models.data.cottagevillage

import com.core.models.data.coordinates.LatLng
import com.core.models.data.cottagevillage.characteristics.CottageVillageCharacteristic
import com.core.models.data.estate.ObjectImage
import com.core.models.data.specialist.SpecialistPreviewUi

/**
 * Cottage village as its screen shows it; built by CottageVillage.toUi.
 */
data class CottageVillageUi(
    val id: Long,
    val name: String,
    val price: String,
    val address: String,
    val description: String?,
    val photos: List<ObjectImage>,
    val coordinates: LatLng?,
    val cityId: Long,
    val characteristics: List<Pair<String, String>>,
    val characteristicField: String,
    val infrastructureField: String,
    val communicationsField: String,
    val cottageVillageCharacteristics: List<CottageVillageCharacteristic>?,
    val videoUrls: List<String>,
    val shareLink: String?,
    val specialist: SpecialistPreviewUi?
)
