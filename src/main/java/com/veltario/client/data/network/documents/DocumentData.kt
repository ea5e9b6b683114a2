package com.veltario.client.data.network.documents

import com.google.gson.annotations.SerializedName

/**
 *  Класс-объект для представления документа из ответа сервера
 */
class DocumentData(
    val archived: Int?,
    @SerializedName("archived_date")
    val dateArchived: String?,
    @SerializedName("archiver_id")
    val archiverId: Int?,
    val bank: Any?,
    @SerializedName("client_id")
    val clientId: Int?,
    @SerializedName("client_uploader_id")
    val clientUploaderId: Int?,
    val confidential: Any?,
    val data: Any?,
    @SerializedName("date_update")
    val dateUpdated: String?,
    @SerializedName("date_upload")
    val dateUploaded: String?,
    @SerializedName("ext")
    val fileExtension: String?,
    val find: String?,
    @SerializedName("icon_link")
    val iconLink: String?,
    val id: Int?,
    @SerializedName("id_crm")
    val crmId: Any?,
    val link: String?,
    val name: String?,
    @SerializedName("name_doc")
    val documentName: String?,
    @SerializedName("object_id")
    val estateId: Int?,
    @SerializedName("refused_comment")
    val refusalComment: String?,
    @SerializedName("refused_reason_id")
    val refusalReasonId: Int?,
    val size: Int?,
    val state: Int?,
    @SerializedName("ticket_id")
    val ticketId: Int?,
    @SerializedName("type_id")
    val typeId: Int?,
    @SerializedName("uploader_id")
    val uploaderId: Int?
)
