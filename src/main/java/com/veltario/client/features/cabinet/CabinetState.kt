/*
 * Combines the separate cabinet screen sections into one immutable snapshot for the view to
 * render. Each section starts in its Unknown default.
 */
package com.veltario.client.features.cabinet

data class CabinetState(
    val profileState: ProfileState = ProfileState.Unknown,
    val storiesState: StoriesState = StoriesState.Unknown,
    val contactsState: ContactsState = ContactsState.Unknown,
    val ticketsState: TicketsState = TicketsState.Unknown,
    val countersState: CountersState = CountersState(),
    val messagesCount: Int = 0
) {

    /**
     * True while any of the four sealed sections is still Unknown. Counters and messagesCount are
     * ignored, so stories Empty with contacts Unknown still counts as loading.
     */
    fun isLoading(): Boolean {
        return profileState is ProfileState.Unknown ||
                storiesState is StoriesState.Unknown ||
                contactsState is ContactsState.Unknown ||
                ticketsState is TicketsState.Unknown
    }

}
