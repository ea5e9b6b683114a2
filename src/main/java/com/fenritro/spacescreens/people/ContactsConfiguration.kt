/*
 * Configures a single-choice contact list. requestPage fetches pages of 50 contacts that match the
 * query and the current application city, caches every User it receives, and shows each one as a
 * people cell. mapResult then turns the chosen ids into either the id list itself or the matching
 * cached User, depending on params.returnType. The USER return therefore only works if requestPage
 * has already loaded the page that contains the chosen user.
 */
package com.fenritro.spacescreens.people

import com.core.models.mnemonics.specialist.SpecialistType
import com.core.stuffs.pagination.PaginationParams
import com.core.stuffs.string.nullIfEmpty
import com.veltario.contacts.space.filter.ContactFilterInteractor
import com.veltario.coreandroid.recycler.screensconstructor.element.PeopleCellElement
import com.veltario.models.data.phonebook.SpecialistFilter
import com.veltario.models.data.phonebook.user.User
import com.quararo.applicationcity.ApplicationCityInteractor
import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration

import io.reactivex.Single

class ContactsConfiguration(
    private val contactFilterInteractor: ContactFilterInteractor,
    private val applicationCityInteractor: ApplicationCityInteractor,
    override val params: ContactParams
) : Configuration<ContactParams>() {

    override val mode: ChoiceMode = ChoiceMode.SINGLE_WITH_EXIT

    override val titleRes: Int = params.titleRes ?: R.string.pb_employee

    override val hintRes: Int? = params.titleRes ?: R.string.pb_employee

    /**
     * This cache only grows: it collects every page and every query, so the same user can appear
     * more than once. firstOrNull returns the earliest copy.
     */
    private val specialists: MutableList<User> = mutableListOf()

    override fun requestPage(page: Int, query: String): Single<List<Any>> {
        val city = applicationCityInteractor.get()
        return contactFilterInteractor
            .getContacts(
                filter = SpecialistFilter(specialistType = SpecialistType.VELTARIO, fastFilter = query.nullIfEmpty(), city = city),
                params = PaginationParams.create(page, 50)
            )
            .doOnSuccess(this::onContactsLoaded)
            .map {
                // Entries that are not User are dropped, so a page can show fewer than 50 cells.
                it.mapNotNull { contact ->
                    (contact as? User)?.let { user ->
                        PeopleCellElement(
                            id = user.getId(),
                            text = user.getFullName(),
                            position = user.getPosition(),
                            avatarUrl = user.getPhoto()
                        )
                    }
                }
            }
    }

    private fun onContactsLoaded(contacts: List<Any>) {
        specialists.addAll(contacts.filterIsInstance<User>())
    }

    override fun mapResult(result: List<Long>): Single<Any> {
        return Single.fromCallable {
            when (params.returnType) {
                ReturnType.ID -> result
                // An empty result makes first() throw inside fromCallable, which fails the Single.
                // A cached user that doesn't match yields null, which RxJava 2 also reports as an
                // error.
                ReturnType.USER -> specialists.firstOrNull { it.getId() == result.first() }
            }
        }
    }
}
