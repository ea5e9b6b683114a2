/*
 * Builds GiftFlatTicketsView in a themed context and passes GiftFlatTicketState values to
 * showData. It then reads back the visibility and texts of the child views by id. Each test gets a
 * new view, so no state carries over from an earlier showData call.
 */
package com.veltario.client.features.giftflat.ticketsview

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import com.veltario.client.R
import com.veltario.client.features.giftflat.ticketsview.list.GiftFlatTicketUi
import com.veltario.client.features.giftflat.ticketsview.stub.GiftFlatTicketState
import com.veltario.client.testing.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class GiftFlatTicketsViewTest {

    /**
     * The view is built under the uikit theme so that its themed attributes resolve in the test.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Uikit)
    private val view = GiftFlatTicketsView(context)

    /**
     * Returns the displayed text of a child view as a plain String for comparison.
     */
    private fun text(id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun unauthorizedContentShowsConditionStubAndPluralLabel() {
        view.showData(
            GiftFlatTicketState.Content(listOf("11", "12", "13").map { GiftFlatTicketUi(it) }, isAuthorized = false)
        )

        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.condition_stub).visibility)
        // The counter shows the size of the ticket list, three here, and the label takes the
        // plural form.
        assertEquals("3", text(R.id.count_ticket))
        assertEquals(context.getString(R.string.gift_numbers_of_members), text(R.id.ticket_label))
    }

    @Test
    fun authorizedContentWithOneTicketHidesStubAndKeepsSingularLabel() {
        view.showData(GiftFlatTicketState.Content(listOf(GiftFlatTicketUi("7")), isAuthorized = true))

        // With an authorized user the condition stub is gone, and a single ticket keeps the
        // singular label.
        assertEquals(View.GONE, view.findViewById<View>(R.id.condition_stub).visibility)
        assertEquals("1", text(R.id.count_ticket))
        assertEquals(context.getString(R.string.gift_number_of_member), text(R.id.ticket_label))
    }

    @Test
    fun errorShowsFailureTextAndBlanksCount() {
        // The error state puts the failure text in indefiniteText and leaves the counter empty.
        view.showData(GiftFlatTicketState.Error(isAuthorized = true))

        assertEquals(context.getString(R.string.gift_download_number_failed), text(R.id.indefiniteText))
        assertEquals("", text(R.id.count_ticket))
    }
}
