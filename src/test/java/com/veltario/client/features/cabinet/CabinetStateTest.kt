/*
 * Builds a CabinetState with profile, stories and tickets resolved, contacts Unknown and a
 * non-zero favourites counter, then changes single sections. isLoading is expected true while any
 * of the four sections is Unknown and false once all are resolved, whatever the counters hold.
 */
package com.veltario.client.features.cabinet

import com.core.models.data.office.OfficePhone
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The cabinet dashboard shows its loader until each of its four sections has an answer, whatever the counters. */
class CabinetStateTest {
    private val office = OfficePhone("+7 (345) 200-00-00", emptyList())

    @Test
    fun loadingEndsWhenProfileStoriesContactsAndTicketsAllResolvedButNotOnCounters() {
        val state = CabinetState(
            profileState = ProfileState.Unauthorized,
            storiesState = StoriesState.Empty,
            contactsState = ContactsState.Unknown,
            ticketsState = TicketsState.ErrorLoading,
            countersState = CountersState(favoritesCount = 3),
        )

        // Unauthorized, Empty and ErrorLoading all count as resolved; only contacts is Unknown.
        assertTrue(state.isLoading())
        assertFalse(state.copy(contactsState = ContactsState.Office(office)).isLoading())
        // Setting tickets back to Unknown brings the loader back, even with contacts resolved.
        assertTrue(state.copy(contactsState = ContactsState.Office(office), ticketsState = TicketsState.Unknown).isLoading())
    }
}
