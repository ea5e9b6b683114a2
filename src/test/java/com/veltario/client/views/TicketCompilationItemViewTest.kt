/*
 * Renders TicketCompilation values through TicketCompilationItemView and checks the
 * compilation_row's text and label. The expected values come from the app's own strings and
 * plurals rather than literals.
 */
package com.veltario.client.views

import android.view.ContextThemeWrapper
import com.veltario.client.R
import com.veltario.client.data.tickets.TicketCompilation
import com.veltario.client.testing.AppTestRunner
import com.veltario.uikit.TwoLineView
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class TicketCompilationItemViewTest {

    /**
     * Before returning the row, also checks that the view keeps the compilation it was given as
     * its tag.
     */
    private fun row(compilation: TicketCompilation): TwoLineView {
        val view = TicketCompilationItemView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Uikit))
        view.updateWithTicketCompilation(compilation, true)
        assertEquals(compilation, view.tag)
        return view.findViewById(R.id.compilation_row)
    }

    /** The count is followed by where the compilation went, e-mail before messenger; only new unread ones are labelled. */
    @Test
    fun rowTellsTheCountTheChannelAndWhetherItIsNew() {
        val res = RuntimeEnvironment.getApplication().resources
        // The plural for three objects, with 3 also filling its placeholder.
        val objects = res.getQuantityString(R.plurals.plural_x_objects, 3, 3)

        // With an e-mail address, the e-mail wording follows the count after two spaces, and this
        // compilation carries the new label.
        val mailed = row(TicketCompilation(1, Date(0), 3, true, "a@b.c", false, true))
        assertEquals("$objects  ${res.getString(R.string.tickets_compilation_on_email)}", mailed.text)
        assertEquals(res.getString(R.string.shared_new_simple), mailed.labelText)

        // With no address, the suffix names the messenger instead; labelText may be null or empty,
        // and both count as no label.
        val messenger = row(TicketCompilation(2, Date(0), 3, true, null, true, true))
        assertEquals("$objects  ${res.getString(R.string.compilations_on_messenger)}", messenger.text)
        assertNull(messenger.labelText?.toString()?.ifEmpty { null })

        // With neither channel, the text is the count alone, with no trailing double space.
        assertEquals(objects, row(TicketCompilation(3, Date(0), 3, false, null, false, false)).text)
    }
}
