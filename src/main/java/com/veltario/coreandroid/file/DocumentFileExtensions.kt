package com.veltario.coreandroid.file

import androidx.documentfile.provider.DocumentFile
import com.anggrayudi.storage.file.extension
import network.UploadFile

/**
 * Трансформирует документ в файл для загрузки запроса на бэкенд
 */
fun DocumentFile.toUploadFile(): UploadFile = UploadFile(
    name = name.orEmpty(),
    uri = uri
)

/**
 * Проверяет является ли файл изображением
 */
fun DocumentFile.isImage() = listOf(
    "jpg",
    "jpeg",
    "png"
).contains(extension.lowercase())

/**
 * Возвращает размер документа в килобайтах
 */
fun DocumentFile.sizeKb(): Long = length() / 1000

/**
 * Возвращает расширение файла
 */
fun DocumentFile.extension(): String = extension
