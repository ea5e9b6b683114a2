/*
 * Tracks which estimate form fields fail validation, with one Boolean flag per field and all flags
 * false by default. The flags are var, so a holder can change them in place as well as through
 * copy.
 */
package com.veltario.client.data.estimateflat

data class PropertyEstimateErrorState(
    var addressHasError: Boolean = false,
    var totalAreaHasError: Boolean = false,
    var floorAreaHasError: Boolean = false,
    var livingAreaHasError: Boolean = false,
    var kitchenAreaHasError: Boolean = false,
    var levelsCountHasError: Boolean = false,
    var ceilingHeightHasError: Boolean = false,
    var plateHasError: Boolean = false,
    var repairHasError: Boolean = false,
    var balconyHasError: Boolean = false,
    var sanKnotHasError: Boolean = false,
    var bathroomCountHasError: Boolean = false,
    var windowsTypeHasError: Boolean = false,
    var wallMaterialHasError: Boolean = false,
    var countFloorsHasError: Boolean = false,
    var buildYearHasError: Boolean = false,
    var houseSeriesHasError: Boolean = false,
    var apartmentHasError: Boolean = false,
) {
    companion object {
        /**
         * A single shared instance with every flag false. Because the fields are var, a change
         * made through this instance is seen by every user of DEFAULT_ERROR_STATE.
         */
        val DEFAULT_ERROR_STATE: PropertyEstimateErrorState = PropertyEstimateErrorState()
    }
}
