package com.veltario.client.data.rules

/**
 * Данные о ссылках правил приложения.
 *
 * @property userTerms ссылка на пользовательское соглашение
 * @property personalDataPolicy ссылка на политику обработки данных
 * @property storageData ссылка на согласие на хранение данных
 */
class RulesLinks(
    val userTerms: String?,
    val personalDataPolicy: String?,
    val storageData: String?,
)
