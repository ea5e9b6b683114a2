/*
 * Holds the three contacts-screen analytics events, each reporting its constructor string as
 * eventName.
 */
package com.veltario.client.buisness.analytics.contacts

import com.talmetec.BaseAnalyticEvent

enum class ContactsAnalyticEvent (override val eventName: String) : BaseAnalyticEvent {
    OPEN("contacts_OPEN"),
    CONTACTS_CALL("contacts_CALL"),
    CONTACTS_WEB("contacts_WEB");

}
