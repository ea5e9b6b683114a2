/*
 * Groups file extensions into image, audio, video, document-or-archive and GIF categories. Each
 * entry is lowercase and has no leading dot. GIF is left out of IMAGE and listed alone.
 */
package com.core.stuffs.file

object FileExtensions {
    /**
     * Matching an upper-case name such as "JPG" against these lists needs the caller to lowercase
     * it first.
     */
    val IMAGE: List<String> =
        listOf(
            "jpg",
            "jpeg",
            "png",
            "ico",
            "bmp",
            "heic",
            "odg",
            "webp",
            "hdr",
            "heif",
        )

    val AUDIO: List<String> =
        listOf(
            "aac",
            "oga",
            "ogg",
            "wav",
            "mp3",
        )

    val VIDEO: List<String> =
        listOf(
            "3gp",
            "3gp2",
            "avi",
            "flv",
            "mp4",
            "swf",
            "webm",
            "wmv",
        )

    /**
     * Covers documents, spreadsheets, archives, markup and one web font format.
     */
    val FILE: List<String> =
        listOf(
            "7z",
            "doc",
            "docx",
            "htm",
            "html",
            "json",
            "ods",
            "odt",
            "pdf",
            "ppt",
            "pptx",
            "rar",
            "rtf",
            "woff2",
            "xls",
            "xlsx",
            "xml",
            "xps",
            "xrar",
            "zip",
            "csv",
        )

    val GIF: List<String> = listOf("gif")
}
