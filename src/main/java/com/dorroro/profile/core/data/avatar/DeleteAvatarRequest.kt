/*
 * Gson request body with a single "photo" field, empty by default, typed as a ProfileRequest.
 */
package com.dorroro.profile.core.data.avatar

import com.core.stuffs.string.empty
import com.dorroro.profile.core.data.ProfileRequest
import com.google.gson.annotations.SerializedName

internal class DeleteAvatarRequest(
    @SerializedName("photo")
    private val photo: String = String.empty()
) : ProfileRequest()
