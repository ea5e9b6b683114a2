/*
 * Defines an IllegalStateException that carries the caller's message both as property and
 * superclass message.
 */
package com.dorroro.profile.core.data.personalspecialist

class LinkedSpecialistException(override val message: String) : IllegalStateException(message)
