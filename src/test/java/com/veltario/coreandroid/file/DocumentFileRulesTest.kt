/*
 * Checks the DocumentFile extension helpers against real files in a temporary folder: which
 * extensions count as images, and how a file maps to an upload entry, a size and an extension.
 */
package com.veltario.coreandroid.file

import androidx.documentfile.provider.DocumentFile
import com.veltario.client.testing.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class DocumentFileRulesTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Creates a real file of the given number of zero bytes under the rule's folder, so name, size
     * and URI come from disk.
     */
    private fun file(name: String, bytes: Int = 0): DocumentFile =
        DocumentFile.fromFile(folder.newFile(name).apply { writeBytes(ByteArray(bytes)) })

    @Test
    fun onlyJpegAndPngCountAsImages() {
        assertTrue(file("photo.jpg").isImage())
        assertTrue(file("photo2.jpeg").isImage())
        assertTrue(file("plan.png").isImage())
        assertFalse(file("contract.pdf").isImage())
        assertFalse(file("scan.heic").isImage())
        // A name with no extension is not treated as an image.
        assertFalse(file("noextension").isImage())
    }

    @Test
    fun uploadFileKeepsNameAndUriAndSizeIsInWholeKilobytes() {
        val document = file("passport.pdf", bytes = 2_999)

        val upload = document.toUploadFile()

        assertEquals("passport.pdf", upload.name)
        assertEquals(document.uri, upload.uri)
        // 2,999 bytes gives 2, not 3: the size is truncated to whole kilobytes rather than
        // rounded.
        assertEquals(2L, document.sizeKb())
        assertEquals("pdf", document.extension())
    }
}
