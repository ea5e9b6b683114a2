/*
 * Sets up a single-choice list of the addresses for params.officeId that match the typed query,
 * and the Toothpick factory that builds it. requestPage and mapResult share the addresses field:
 * requestPage fills it and numbers the rows by position, and mapResult reads it back. So mapResult
 * only gives a meaningful result after a requestPage has succeeded.
 */
package com.fenritro.spacescreens.addressbyoffice

import com.dorroro.address.business.AddressInteractor
import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import com.veltario.coreandroid.recycler.screensconstructor.element.RadioCellElement
import com.veltario.models.data.addresses.AddressByOffice
import com.veltario.models.data.addresses.AddressFilter
import io.reactivex.Single
import toothpick.Factory
import toothpick.Scope

/**
 * Single choice of an address found by the query in the office's area. The rows are numbered in
 * the order shown, and the chosen address itself goes back.
 */
class AddressByOfficeConfiguration(
    private val addressInteractor: AddressInteractor,
    override val params: AddressByOfficeParams
) : Configuration<AddressByOfficeParams>() {

    override val mode = ChoiceMode.SINGLE_WITH_EXIT
    override val titleRes = R.string.shared_city_street_house
    override val hintRes: Int? = titleRes
    override val isSinglePage = true

    private var addresses: List<AddressByOffice> = emptyList()

    /**
     * The page number is not used; the office id and the query go to the interactor together in
     * one AddressFilter.
     */
    override fun requestPage(page: Int, query: String): Single<List<Any>> =
        addressInteractor.getAddressesByOfficeId(AddressFilter(params.officeId, query))
            .doOnSuccess { addresses = it }
            .map<List<Any>> { list -> list.mapIndexed { index, address -> RadioCellElement(index.toLong(), address.value) } }

    /**
     * With result [2], the third address of the last loaded list comes back. An empty result or an
     * id past the end of that list throws inside fromCallable, so the returned Single fails rather
     * than the call itself.
     */
    override fun mapResult(result: List<Long>): Single<Any> =
        Single.fromCallable { addresses[result.first().toInt()] }
}

class `AddressByOfficeConfiguration$$Factory` : Factory<AddressByOfficeConfiguration> {

    override fun createInstance(scope: Scope): AddressByOfficeConfiguration = getTargetScope(scope).run {
        AddressByOfficeConfiguration(
            getInstance(AddressInteractor::class.java),
            getInstance(AddressByOfficeParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
