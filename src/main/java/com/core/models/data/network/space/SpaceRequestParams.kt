/*
 * Base of Space request params; Gson writes the runtime subclass's fields as JSON.
 */
package com.core.models.data.network.space

import com.google.gson.Gson

abstract class SpaceRequestParams {
    fun toJsonString(gson: Gson): String = gson.toJson(this)
}
