/*
 * Abstract base for compact new-complex previews with photo, title, address and price text; its
 * open properties can be overridden by subclasses.
 */
package com.core.models.data.newcomplex

import com.core.models.data.estate.ObjectImage
import com.core.models.data.objects.`object`.veltario.EstateObjectMiniPreview

abstract class NewComplexMiniPreviewUi(
    override val id: Long,
    open val photo: ObjectImage?,
    open val title: String,
    open val address: String,
    open val price: String
) : EstateObjectMiniPreview()
