/*
 * Defines an IllegalStateException whose possibly null message comes only from the overriding
 * property.
 */
package com.dorroro.profile.core.data.personalspecialist

class PersonalSpecialistNotFountByLink(override val message: String?) : IllegalStateException()
