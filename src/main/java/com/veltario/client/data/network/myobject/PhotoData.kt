/*
 * Describes one photo record as Gson reads it, keeping every value as a string, including numbers,
 * dates and flags.
 */
package com.veltario.client.data.network.myobject

import com.google.gson.annotations.SerializedName

class PhotoData(
    @SerializedName("id")			val id: String,
    @SerializedName("object_id")		val objectId: String?,
    @SerializedName("file_name")		val fileName: String?,
    @SerializedName("date_updated")		val dateUpdated: String?,
    @SerializedName("order")			val order: String?,
    @SerializedName("notes")		    val notes: String?,
    @SerializedName("visible")			val visible: String?,
    @SerializedName("type")			    val type: String?,
    @SerializedName("newhouses")		val newhouses: String?,
    @SerializedName("passport")		    val passport: String?,
    @SerializedName("stars")			val stars: String?,
    @SerializedName("count_votes")		val countVotes: String?,
    @SerializedName("season")			val season: String?,
    @SerializedName("photo_allowed_reason_id")	val photoAllowedReasonId: String?,
    @SerializedName("ticket_id")		val ticketId: String?,
    @SerializedName("no_other_site")	val noOtherSite: String?,
    @SerializedName("find")			    val find: String?,
    @SerializedName("file_created")		val fileCreated: String?,
    @SerializedName("file_modyfied")	val fileModyfied: String?,
    @SerializedName("file_size")		val fileSize: String?,
    @SerializedName("old_name")			val oldName: String?,
    @SerializedName("old_object_id")	val oldObjectId: String?

)
