/*
 * Holds a chat companion's contacts: a list of phones, each typed as mobile or work, an email, and
 * whether the contacts may be shown. The enums map the server's int codes to values.
 */
package com.core.models.data.chat.echat

/**
 * Contacts of a chat companion and whether he may see ours.
 */
data class UserMoreInfo(
    val type: RequestType?,
    val id: Long,
    val contactsIsVisible: Boolean,
    val phones: List<Phone>,
    val email: String?,
) {
    data class Phone(val type: PhoneTypes?, val number: String)

    enum class RequestType(val value: Int) {
        CUSTOMER(0),
        EMPLOYEE(1);

        companion object {
            /**
             * An int that matches no constant gives null, unlike UserInfo.MemberType.fromValue,
             * which falls back to CUSTOMER.
             */
            fun fromValue(value: Int): RequestType? = values().firstOrNull { it.value == value }
        }
    }

    enum class PhoneTypes(val value: Int) {
        MOBILE(0),
        WORK(1);

        companion object {
            fun fromValue(value: Int): PhoneTypes? = values().firstOrNull { it.value == value }
        }
    }
}
