package com.veltario.client.data.estimateflat

import com.core.models.mnemonics.estate.ApartmentHas
import com.core.models.mnemonics.estate.BalconyTypes
import com.core.models.mnemonics.estate.PlateTypes
import com.core.models.mnemonics.estate.RepairTypes
import com.core.models.mnemonics.estate.SanKnotTypes
import com.core.models.mnemonics.estate.TransactionPropertyTypes
import com.core.models.mnemonics.estate.WindowTypes

// Fills the estimate form with typical starting values.
fun PropertyEstimate.getDefaultValuesForProperties(): PropertyEstimate {
    // Keeps the house's own floor count when known. 12 applies only when houseOriginal or its
    // floors is null.
    val floorCount: Int = houseOriginal?.floors ?: 12

    val havingMeters: List<ApartmentHas> = listOf(ApartmentHas.HotColdMeters)
    val plate: PlateTypes = PlateTypes.Electric
    val window: WindowTypes = WindowTypes.Plastic
    // This `when` has no else, so a new TransactionPropertyTypes subtype needs its own balcony
    // default here.
    val balcony: BalconyTypes = when (transactionType) {
        is TransactionPropertyTypes.Sell -> BalconyTypes.Balcony
        is TransactionPropertyTypes.Rent -> BalconyTypes.BalconyThereIs
    }
    val repair: RepairTypes = RepairTypes.Cosmetic
    val sanKnot: SanKnotTypes = SanKnotTypes.Separated

    // Listed fields are overwritten even if already filled, so livingArea and kitchenArea reset to
    // 0f. Unlisted fields keep their values.
    return copy(
        isNewBuilding = false,
        buildYear = 2017,
        apartmentHas = havingMeters,
        plate = plate,
        window = window,
        balcony = balcony,
        repair = repair,
        sanKnot = sanKnot,
        wallMaterial = 6L,
        houseSeries = 47L,
        countFloors = floorCount,
        livingArea = 0f,
        kitchenArea = 0f,
        levelsCount = 1,
        bathroomCount = 1,
        ceilingHeight = 2.6f
    )
}
