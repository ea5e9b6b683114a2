/*
 * Loads employees page by page for a single-choice picker and turns each one into a people cell.
 * Each call builds a SpecialistFilter from the typed query and the city that
 * applicationCityInteractor returns at that moment, asks contactFilterInteractor for one page, and
 * keeps only the User entries. The factory below resolves both interactors and ContactParams from
 * the scope it is given, so whatever params that scope holds decide the title.
 */
package com.fenritro.screens.people

import com.core.models.mnemonics.specialist.SpecialistType
import com.core.stuffs.pagination.PaginationParams
import com.core.stuffs.string.nullIfEmpty
import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import com.quararo.applicationcity.ApplicationCityInteractor
import com.veltario.contacts.space.filter.ContactFilterInteractor
import com.veltario.coreandroid.recycler.screensconstructor.element.PeopleCellElement
import com.veltario.models.data.phonebook.SpecialistFilter
import com.veltario.models.data.phonebook.user.User
import io.reactivex.Single
import toothpick.Factory
import toothpick.Scope

/**
 * Single choice of an employee of the application city, found by the query; the id goes back.
 */
class ContactsConfiguration(
    private val contactFilterInteractor: ContactFilterInteractor,
    private val applicationCityInteractor: ApplicationCityInteractor,
    override val params: ContactParams
) : Configuration<ContactParams>() {

    override val mode = ChoiceMode.SINGLE_WITH_EXIT
    /**
     * A null titleRes in params falls back to the employee title, and hintRes reuses whichever
     * value wins here.
     */
    override val titleRes = params.titleRes ?: R.string.pb_employee
    override val hintRes: Int? = titleRes

    /**
     * The page size is fixed at 50, and entries that are not User are dropped, so a page can hold
     * fewer than 50 cells. The city is read again on every request, so it is never cached for the
     * life of the screen.
     */
    override fun requestPage(page: Int, query: String): Single<List<Any>> =
        contactFilterInteractor.getContacts(
            SpecialistFilter(
                specialistType = SpecialistType.VELTARIO,
                fastFilter = query.nullIfEmpty(),
                city = applicationCityInteractor.get()
            ),
            PaginationParams.create(page, 50)
        ).map<List<Any>> { list ->
            list.filterIsInstance<User>()
                .map { PeopleCellElement(id = it.getId(), text = it.getFullName(), position = it.getPosition(), avatarUrl = it.getPhoto()) }
        }
}

class `ContactsConfiguration$$Factory` : Factory<ContactsConfiguration> {

    override fun createInstance(scope: Scope): ContactsConfiguration = getTargetScope(scope).run {
        ContactsConfiguration(
            getInstance(ContactFilterInteractor::class.java),
            getInstance(ApplicationCityInteractor::class.java),
            getInstance(ContactParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
