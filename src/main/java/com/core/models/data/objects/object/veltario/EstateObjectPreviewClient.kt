/*
 * Adds to EstateObjectPreview a nullable estate class and a favorite flag that subclasses must
 * supply.
 */
package com.core.models.data.objects.`object`.veltario

import com.core.models.data.objects.`object`.EstateObjectPreview
import com.core.models.mnemonics.estate.EstateClass

abstract class EstateObjectPreviewClient: EstateObjectPreview(){
    abstract val estateClass: EstateClass?
    abstract val isFavorite: Boolean
}
