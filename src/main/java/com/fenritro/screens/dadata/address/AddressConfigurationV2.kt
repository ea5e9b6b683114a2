/*
 * Lets the user type a registration address and pick a suggestion; the full address text goes back
 * under the caller's result code. requestPage drops incomplete suggestions and turns the rest into
 * SimpleSelectorItem, and sendResult broadcasts the picked item's text. The factory resolves the
 * interactor and the params from the scope.
 */
package com.fenritro.screens.dadata.address

import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.fenritro.R
import com.fenritro.selector.simpleselector.SimpleSelectorItem
import com.fenritro.simpleconfiguration.SimpleConfiguration
import com.veltario.dadata.address.AddressRegistrationInteractor
import io.reactivex.Single
import toothpick.Factory
import toothpick.Scope

/**
 * A registration address suggested by dadata for the typed text; suggestions with no part filled
 * are left out, and the chosen full address goes back to the caller.
 */
class AddressConfigurationV2(
    private val addressRegistrationInteractor: AddressRegistrationInteractor,
    override val params: AddressParamsV2
) : SimpleConfiguration<AddressParamsV2>() {

    override val titleRes: Int = R.string.shared_address_enter
    override val isSinglePage: Boolean = true
    override val withReturnedQuery: Boolean = true

    /**
     * The page number is ignored. Suggestions for which haveNullField() is true are removed before
     * mapping, and each remaining one is shown as its getFullRegistrationAddress() text. For
     * example, three suggestions with one having a null field give two items, in the interactor's
     * order.
     */
    override fun requestPage(page: Int, query: String): Single<List<SimpleSelectorItem>> =
        addressRegistrationInteractor.get(query)
            .map { list ->
                list.filterNot { it.haveNullField() }
                    .map { SimpleSelectorItem(text = it.getFullRegistrationAddress()) }
            }

    /**
     * Broadcasts the chosen text under params.resultCode, which AddressParamsV2 takes straight
     * from its constructor.
     */
    override fun sendResult(selectedValue: SimpleSelectorItem) {
        ResultBroadcasters.sendResult(params.resultCode, selectedValue.text)
    }
}

class `AddressConfigurationV2$$Factory` : Factory<AddressConfigurationV2> {

    override fun createInstance(scope: Scope): AddressConfigurationV2 = getTargetScope(scope).run {
        AddressConfigurationV2(
            getInstance(AddressRegistrationInteractor::class.java),
            getInstance(AddressParamsV2::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
