/*
 * Holds a builder's profile; every field is a private var, and only the title can be read from
 * outside.
 */
package com.veltario.models.data.newcomplex.builder

import com.core.stuffs.string.empty
import com.veltario.glide.VeltarioImage

data class Builder constructor(
    private var id: Long,
    private var title: String = String.empty(),
    private var description: String?,
    private var address: String?,
    private var contacts: String?,
    private var logo: VeltarioImage?,
    private var additionalTerms: String? = null,
    private var workingStartYear: Int? = null
) {

    /**
     * The title defaults to an empty string and is non-null.
     */
    fun getTitle(): String = title
}
