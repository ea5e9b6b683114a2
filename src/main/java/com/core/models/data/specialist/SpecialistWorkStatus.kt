/*
 * Lists the work statuses a specialist may pick, each paired with its string value.
 */
package com.core.models.data.specialist

enum class SpecialistWorkStatus(val value: String) {
    SPECIALIST_STATUS_WORKING("working"),
    SPECIALIST_STATUS_ON_VACATION("onvacation"),
    SPECIALIST_STATUS_NO_TICKETS("no_tickets");

    companion object {
        fun getSpecialistStatusAvailable(
            hasNoTicketsOption: Boolean
        ): ArrayList<SpecialistWorkStatus> {
            val specialistStatusList = arrayListOf(
                SPECIALIST_STATUS_WORKING,
                SPECIALIST_STATUS_ON_VACATION
            )
            // Working and on vacation always come first; no tickets is appended last, and only
            // when the option is enabled.
            if (hasNoTicketsOption) {
                specialistStatusList.add(SPECIALIST_STATUS_NO_TICKETS)
            }
            return specialistStatusList
        }
    }
}
