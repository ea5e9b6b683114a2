/*
 * Exception whose message names the id, possibly null, that found no specialist.
 */
package com.veltario.client.features.profile.personalspecialist

class SpecialistNotFound(private val id: Long?) :
    Exception("Couldn't find specialist by the specified id: $id")
