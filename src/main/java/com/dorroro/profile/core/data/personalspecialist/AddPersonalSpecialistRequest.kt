/*
 * Body with one manager id under the managerId key; unlike the other request types here, it does
 * not extend ProfileRequest.
 */
package com.dorroro.profile.core.data.personalspecialist

import com.google.gson.annotations.SerializedName

internal class AddPersonalSpecialistRequest(@SerializedName("managerId") private val managerId: String)
