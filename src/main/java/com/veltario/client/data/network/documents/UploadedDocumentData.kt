package com.veltario.client.data.network.documents

/**
 *  Класс-объект для представления ответа сервера на запрос о загрузке документа
 *
 * @param id Id загруженного документа
 * @param uploaded Флаг успешности загрузки
 */
class UploadedDocumentData(
    val id: Int?,
    val uploaded: Boolean?
)
