/*
 * Parcelable model of a document to view, carrying its URL, optional auth token and analytics
 * event names, with checks on the extension string that decide display, download, deletion and
 * PDF, image or GIF handling.
 */
package com.veltario.coreandroid.documentdetail

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.core.stuffs.file.FileExtensions

@SuppressLint("ParcelCreator")
@Parcelize
data class DocumentUi(
    val url: String,
    val name: String?,
    val extension: String?,
    val description: String?,
    val isLocal: Boolean = false,
    val deletableInfo: DeletableInfo? = null,
    val downloadAnalyticEventName: String? = null,
    val downloadErrorAnalyticEventName: String? = null,
    val authToken: String? = null,
    val isBtnSave: Boolean = false
) : Parcelable {

    /**
     * The match is exact and case-sensitive, so "PDF" or "JPG" gives false, as does a null
     * extension.
     */
    fun isDisplayable() : Boolean {
        return  extension != null && DISPLAYABLE_EXTENSION.contains(extension)
    }

    /**
     * This is the displayable list without pdf, so a PDF can be displayed but not downloaded.
     */
    fun isDownloadable() : Boolean {
        return  extension != null && arrayOf("jpg", "jpeg", "png").contains(extension)
    }

    fun isDeletable() : Boolean {
        return  deletableInfo != null
    }

    val isPdf: Boolean get() = extension == "pdf"
    val isImage: Boolean get() = FileExtensions.IMAGE.contains(extension)
    val isGif: Boolean get() = FileExtensions.GIF.contains(extension)

    fun getNameWithExtension() : String? {
        // Example: "report" with "pdf" gives "report.pdf"; "report." gives "report..pdf",
        // collapsed below to "report.pdf"; a null name stays null.
        val name = if (extension != null && name?.endsWith(extension) == true) name
        else if (name == null || extension == null) name
        else "$name.$extension"

        // collapse repeated dots, e.g. when the name already ends with a dot
        return name?.replace(Regex("\\.{2,}"), ".")
    }

    companion object {
        private val DISPLAYABLE_EXTENSION = arrayOf("jpg", "jpeg", "png", "pdf")
    }
}
