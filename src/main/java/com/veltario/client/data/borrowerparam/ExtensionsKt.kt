/*
 * Maps each borrower parameter fill status to a Tiny text style resource: success for filled,
 * warning for partial, error for not filled.
 */
@file:JvmName("ExtensionsKt")

package com.veltario.client.data.borrowerparam

import androidx.annotation.StyleRes
import com.core.models.data.mortgageonline.borrower.BorrowerParamStatus
import com.veltario.client.R

@StyleRes
fun BorrowerParamStatus.getTextStyle(): Int {
    return when(this) {
        BorrowerParamStatus.FILLED -> R.style.Tiny_Success
        BorrowerParamStatus.PARTIALLY -> R.style.Tiny_Warning
        BorrowerParamStatus.NOT_FILLED -> R.style.Tiny_Error
    }
}
