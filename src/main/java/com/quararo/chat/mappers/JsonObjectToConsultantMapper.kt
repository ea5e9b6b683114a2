package com.quararo.chat.mappers

import com.core.models.data.chat.omni.Consultant
import org.json.JSONObject

/**
 * Reads the consultant from the chat's auth payload; a missing key leaves Consultant's default.
 * The name and photo keys are the ones chat messages use ("opName", "photo").
 */
class JsonObjectToConsultantMapper {

    fun transform(json: JSONObject): Consultant = Consultant(
        channelId = json.optLong("channelId"),
        operatorName = json.optString("opName"),
        photoUrl = json.optString("photo"),
        caption = json.optString("caption")
    )
}
