/*
 * Holds the specialists list screen state: loading, loaded preview items, or a failure with its
 * throwable.
 */
package com.veltario.client.features.specialistslist

import com.core.models.data.specialist.SpecialistPreviewUi

sealed class SpecialistState {
    object Loading: SpecialistState()
    data class Content(val listSpecialist: List<SpecialistPreviewUi>): SpecialistState()
    data class Failure(val throwable: Throwable): SpecialistState()
}
