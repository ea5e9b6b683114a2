/*
 * Checks that editing a message with two attached documents fills the attachments label with the
 * files-with-count string, formatted with "2".
 */
package com.veltario.uikit.message.bar

import android.widget.TextView
import com.veltario.client.testing.AppTestRunner
import com.veltario.uikit.R
import com.veltario.uikit.kitContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class MessageBarViewTest {

    @Test
    fun editingAMessageWithTwoDocumentsCountsThemAsFiles() {
        val bar = MessageBarView(kitContext())
        // The title text is passed but not checked; isDocument = true is what should select the
        // files wording.
        bar.setEditActionData("Договор", listOf("a.pdf", "b.pdf"), isDocument = true)

        assertEquals(
            kitContext().getString(R.string.shared_files_with_count, "2"),
            bar.findViewById<TextView>(R.id.messageAttachments).text.toString()
        )
    }
}
