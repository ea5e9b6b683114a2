/*
 * Either no personal specialist (Empty) or one with its preview data (Exist).
 */
package com.veltario.client.features.profile

import com.core.models.data.specialist.SpecialistPreviewUi

sealed class SpecialistState {
    object Empty : SpecialistState()
    class Exist(val specialistUi: SpecialistPreviewUi) : SpecialistState()
}
