/*
 * State of a phone input: number, disabled flag, error flag and optional error string resource.
 */
package com.veltario.client.data.deal.advert

import androidx.annotation.StringRes
import com.core.stuffs.string.empty

data class Phone(
    val number: String = String.empty(),
    val isDisabled: Boolean = false,
    val hasError: Boolean = false,
    @StringRes val errorRes: Int? = null,
)
