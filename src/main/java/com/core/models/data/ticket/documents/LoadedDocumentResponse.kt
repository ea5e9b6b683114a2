package com.core.models.data.ticket.documents

import android.net.Uri
import com.core.stuffs.date.convertBySDF
import com.core.stuffs.network.UrlEncodedString
import com.google.gson.annotations.SerializedName

data class LoadedDocumentResponse(
	@SerializedName("id") private var id: String,
	@SerializedName("type_id") private var typeId: String?,
	@SerializedName("ticket_id") private var ticketId: String?,
	@SerializedName("client_id") private var clientId: String?,
	@SerializedName("object_id") private var objectId: String?,
	@SerializedName("uploader_id") private var uploaderId: String?,
	@SerializedName("data") private var data: String?,
	@SerializedName("link") private var link: String?,
	@SerializedName("icon_link") private var iconLink: String?,
	@SerializedName("date_upload") private var dateUpload: String?,
	@SerializedName("date_update") private var dateUpdate: String?,
	@SerializedName("name") private var name: UrlEncodedString?,
	@SerializedName("ext") private var ext: String?,
	@SerializedName("name_doc") private var nameDoc: String?,
	@SerializedName("client_uploader_id") private var clientUploaderId: String?,
	@SerializedName("profile") private var profile: ProfileDocumentResponse?,
) {

	/**
	 * id must be numeric or toLong throws. A missing typeId becomes 0, a missing name or nameDoc
	 * becomes an empty string, and a missing iconLink reuses link. dateUpload is parsed with the
	 * yyyy-MM-dd HH:mm:ss pattern.
	 */
	fun toDomain(): LoadedDocument = LoadedDocument(
		id = id.toLong(),
		typeId = typeId?.toInt() ?: 0,
		link = Uri.parse(link),
		name = name?.value ?: "",
		comment = nameDoc.orEmpty(),
		extension = ext.orEmpty(),
		iconLink = Uri.parse(iconLink ?: link),
		dateUpload = dateUpload.convertBySDF("yyyy-MM-dd HH:mm:ss"),
		profile = profile?.toDomain()
	)
}
