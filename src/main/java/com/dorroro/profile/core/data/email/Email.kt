/*
 * Wraps an e-mail string. isValid checks the whole text against Android's Patterns.EMAIL_ADDRESS,
 * and equality and hash follow the text.
 */
package com.dorroro.profile.core.data.email

import android.util.Patterns

class Email(val value: String) {

    fun isValid(): Boolean = Patterns.EMAIL_ADDRESS.matcher(value).matches()

    override fun equals(other: Any?): Boolean = other is Email && value == other.value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value
}
