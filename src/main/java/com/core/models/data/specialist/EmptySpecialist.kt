/*
 * Placeholder specialist preview with -1 numbers, empty strings and image, and all flags false.
 */
package com.core.models.data.specialist

import com.veltario.glide.VeltarioImage

val emptySpecialist = SpecialistPreviewUi(
    -1L,
    -1L,
    "",
    "",
    VeltarioImage.create(""),
    "",
    -1,
    -1L,
    false,
    false,
    false
)
