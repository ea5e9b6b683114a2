/*
 * Models the bank-programs screen as exactly one of: loading, a failure holding its Throwable, or
 * content with the program list and bank header.
 */
package com.quararo.mortgageui.bankwithprograms

import com.veltario.glide.VeltarioImage

sealed class BankProgramsState {
    data class Content(
        val programs: List<Any>,
        val bankImageRound: VeltarioImage,
        private val bankName: String,
        val bankHeaderColor: String?,
        val callRequestVisible: Boolean
    ) : BankProgramsState()
    data class Error(val error: Throwable) : BankProgramsState()
    object Loading : BankProgramsState()
}
