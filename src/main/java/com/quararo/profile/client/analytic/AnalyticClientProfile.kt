/*
 * Keeps the client's analytics profile as an immutable snapshot and turns it into an AppMetrica
 * UserProfile. The nested Builder starts from a snapshot and replaces it with an edited copy on
 * each setter call. It hands the result out two ways: buildAnalyticProfile returns the snapshot
 * for storage, and build maps it to attributes for sending. The two non-null flags default to
 * false, and every other field defaults to null until a setter assigns it.
 */
package com.quararo.profile.client.analytic

import com.dorroro.profile.core.analytic.AnalyticProfileBuilder
import com.yandex.metrica.profile.Attribute
import com.yandex.metrica.profile.UserProfile

data class AnalyticClientProfile(
    val isAuthorized: Boolean = false,
    val havePersonalManager: Boolean = false,
    val pushEnabled: Boolean? = null,

    val haveOpenTickets: Boolean? = null,
    val haveClosedTickets: Boolean? = null,
    val haveOpenBuyTickets: Boolean? = null,
    val haveOpenSaleTickets: Boolean? = null,
    val haveOpenRentTickets: Boolean? = null,
    val haveOpenLeaseTickets: Boolean? = null,
    val haveOpenMortgageTickets: Boolean? = null,
    val haveClosedEstateTickets: Boolean? = null,
    val haveClosedMortgageTickets: Boolean? = null,

    val userId: Double? = null,
    val city: String? = null,
    val userTheme: String? = null
) {

    /**
     * Holds the working snapshot in from; because the data class is immutable, each setter
     * reassigns from through copy, so the profile passed in is never altered and the last call for
     * a field wins.
     */
    class Builder(private var from: AnalyticClientProfile = AnalyticClientProfile()) :
        AnalyticProfileBuilder() {

        /**
         * Accepts null, so a previously stored push state can be cleared as well as set.
         */
        fun setPushEnabled(enabled: Boolean?) {
            from = from.copy(
                pushEnabled = enabled
            )
        }

        /**
         * Signing in changes only this flag and keeps every other field; signing out builds a
         * fresh profile, so push state, all ticket flags, user id, city and theme return to null.
         */
        fun setIsAuthorized(isAuthorized: Boolean) {
            if (isAuthorized) {
                from = from.copy(
                    isAuthorized = isAuthorized
                )
            } else {
                // Logging out keeps only the personal manager flag
                from =
                    AnalyticClientProfile(
                        isAuthorized = false,
                        havePersonalManager = from.havePersonalManager
                    )
            }
        }

        fun setHavePersonalManager(have: Boolean) {
            from = from.copy(
                havePersonalManager = have
            )
        }

        /**
         * Stores the id as a Double, for example 42L becomes 42.0, and a null id clears the stored
         * value.
         */
        fun setUserId(userId: Long?) {
            from = from.copy(
                userId = userId?.toDouble()
            )
        }

        fun setCity(city: String?) {
            from = from.copy(
                city = city
            )
        }

        /**
         * The ticket setters take a non-null Boolean, so once a ticket flag is set, only signing
         * out through setIsAuthorized(false) brings it back to null.
         */
        fun setHaveOpenTickets(have: Boolean) {
            from = from.copy(
                haveOpenTickets = have
            )
        }

        fun setHaveClosedTickets(have: Boolean) {
            from = from.copy(
                haveClosedTickets = have
            )
        }

        fun setHaveOpenBuyTickets(have: Boolean) {
            from = from.copy(
                haveOpenBuyTickets = have
            )
        }

        fun setHaveOpenSaleTickets(have: Boolean) {
            from = from.copy(
                haveOpenSaleTickets = have
            )
        }

        fun setHaveOpenRentTickets(have: Boolean) {
            from = from.copy(
                haveOpenRentTickets = have
            )
        }

        fun setHaveOpenLeaseTickets(have: Boolean) {
            from = from.copy(
                haveOpenLeaseTickets = have
            )
        }

        fun setHaveOpenMortgageTickets(have: Boolean) {
            from = from.copy(
                haveOpenMortgageTickets = have
            )
        }

        fun setHaveClosedEstateTickets(have: Boolean) {
            from = from.copy(
                haveClosedEstateTickets = have
            )
        }

        fun setHaveClosedMortgageTickets(have: Boolean) {
            from = from.copy(
                haveClosedMortgageTickets = have
            )
        }

        fun setUserTheme(theme: String) {
            from = from.copy(
                userTheme = theme
            )
        }

        /**
         * Returns the snapshot itself, carrying the same values that build sends, so it can be
         * persisted after reporting.
         */
        fun buildAnalyticProfile(): AnalyticClientProfile {
            return from
        }

        /**
         * Sends pushEnabled through the built-in notifications attribute and every other field
         * under its own custom key, with USER_ID taking the Double form of the id.
         */
        override fun build(): UserProfile {
            return UserProfile.newBuilder()
                .applyAttribute(
                    Attribute.notificationsEnabled(),
                    from.pushEnabled
                )
                .applyAttribute("IS_AUTHORIZED", from.isAuthorized)
                .applyAttribute("HAVE_PERSONAL_MANAGER", from.havePersonalManager)
                .applyAttribute("HAVE_OPEN_TICKETS", from.haveOpenTickets)
                .applyAttribute("HAVE_OPEN_BUY_TICKETS", from.haveOpenBuyTickets)
                .applyAttribute("HAVE_OPEN_SALE_TICKETS", from.haveOpenSaleTickets)
                .applyAttribute("HAVE_OPEN_RENT_TICKETS", from.haveOpenRentTickets)
                .applyAttribute("HAVE_OPEN_LEASE_TICKETS", from.haveOpenLeaseTickets)
                .applyAttribute("HAVE_OPEN_MORTGAGE_TICKETS", from.haveOpenMortgageTickets)
                .applyAttribute("HAVE_CLOSED_TICKETS", from.haveClosedTickets)
                .applyAttribute("HAVE_CLOSED_ESTATE_TICKETS", from.haveClosedEstateTickets)
                .applyAttribute("HAVE_CLOSED_MORTGAGE_TICKETS", from.haveClosedMortgageTickets)
                .applyAttribute("USER_ID", from.userId)
                .applyAttribute("APPLICATION_CITY", from.city)
                .applyAttribute("USER_THEME", from.userTheme)
                .build()
        }
    }
}
