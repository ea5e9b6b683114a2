/*
 * Searches the users of one space city page by page and shows them as people cells for a single
 * choice. A Toothpick factory builds it from the contact filter interactor and params in the given
 * scope.
 */
package com.fenritro.spacescreens.regionalrealtor

import com.core.stuffs.pagination.PaginationParams
import com.core.stuffs.string.nullIfEmpty
import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import com.veltario.contacts.space.filter.ContactFilterInteractor
import com.veltario.coreandroid.recycler.screensconstructor.element.PeopleCellElement
import com.veltario.models.data.phonebook.SpecialistFilter
import com.veltario.models.data.phonebook.user.User
import io.reactivex.Single
import toothpick.Factory
import toothpick.Scope

/**
 * Single choice of a realtor of the space city in params, found by the query; the id goes back.
 */
class RegionalRealtorConfiguration(
    private val contactFilterInteractor: ContactFilterInteractor,
    override val params: RegionalRealtorParams
) : Configuration<RegionalRealtorParams>() {

    override val mode = ChoiceMode.SINGLE_WITH_EXIT
    override val titleRes = R.string.shared_realtor
    /**
     * isSinglePage is left to the base class.
     */
    override val hintRes: Int? = titleRes

    /**
     * Sends the query, passed through nullIfEmpty, as the fast filter with params.cityId and asks
     * for this page at 50 per page. Results that are not User are dropped, and each user gives its
     * id, full name, position and photo to its cell.
     */
    override fun requestPage(page: Int, query: String): Single<List<Any>> =
        contactFilterInteractor.getContacts(
            SpecialistFilter(fastFilter = query.nullIfEmpty(), spaceCityId = params.cityId),
            PaginationParams.create(page, 50)
        ).map<List<Any>> { list ->
            list.filterIsInstance<User>()
                .map { PeopleCellElement(id = it.getId(), text = it.getFullName(), position = it.getPosition(), avatarUrl = it.getPhoto()) }
        }
}

class `RegionalRealtorConfiguration$$Factory` : Factory<RegionalRealtorConfiguration> {

    override fun createInstance(scope: Scope): RegionalRealtorConfiguration = getTargetScope(scope).run {
        RegionalRealtorConfiguration(
            getInstance(ContactFilterInteractor::class.java),
            getInstance(RegionalRealtorParams::class.java)
        )
    }

    /**
     * Dependencies are resolved from the scope as passed in.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
