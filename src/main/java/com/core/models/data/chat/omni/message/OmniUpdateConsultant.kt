package com.core.models.data.chat.omni.message

import com.google.gson.JsonObject

/**
 * New operator name and avatar sent by the chat server; either may be missing.
 */
data class OmniUpdateConsultant(
    val operatorFio: String?,
    val avatarUrl: String?
) {
    companion object {
        fun fromMessage(json: JsonObject) = OmniUpdateConsultant(
            operatorFio = json.get("opName")?.takeUnless { it.isJsonNull }?.asString,
            avatarUrl = json.get("photo")?.takeUnless { it.isJsonNull }?.asString
        )
    }
}
