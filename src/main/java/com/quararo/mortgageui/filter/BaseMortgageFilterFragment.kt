package com.quararo.mortgageui.filter

import android.os.Bundle
import android.os.Parcelable
import com.veltario.basemvp.BaseMvpFragment
import kotlinx.parcelize.Parcelize

/**
 * The mortgage filter screen's base as its callers use it: the arguments the navigator passes and
 * whether a subclass shows the city selector. The tree holds no presenter or layout for this
 * screen (only MortgageFilterView), so nothing more is built here.
 */
abstract class BaseMortgageFilterFragment : BaseMvpFragment() {

    abstract val showCitySelector: Boolean

    @Parcelize
    class Arguments : Parcelable

    companion object {
        private const val ARGUMENTS = "MORTGAGE_FILTER_ARGUMENTS"

        fun applyArguments(bundle: Bundle, arguments: Arguments) {
            bundle.putParcelable(ARGUMENTS, arguments)
        }
    }
}
