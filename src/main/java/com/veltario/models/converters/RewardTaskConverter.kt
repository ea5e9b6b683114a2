/*
 * Keeps a RewardTask property as JSON, using one Gson per converter and the plain class literal
 * instead of a TypeToken.
 */
package com.veltario.models.converters

import com.veltario.models.data.ticket.rewardtask.RewardTask
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.objectbox.converter.PropertyConverter

class RewardTaskConverter: PropertyConverter<RewardTask, String> {
    private val gson: Gson = GsonBuilder().create()

    override fun convertToEntityProperty(databaseValue: String?): RewardTask? {
        return try {
            return gson.fromJson(databaseValue, RewardTask::class.java)
        } catch (e: Exception) {
            // Malformed stored text loads as a null task.
            null
        }
    }

    override fun convertToDatabaseValue(entityProperty: RewardTask?): String? {
        // Null tasks stay null.
        return entityProperty?.let { gson.toJson(it, RewardTask::class.java) }
    }
}
