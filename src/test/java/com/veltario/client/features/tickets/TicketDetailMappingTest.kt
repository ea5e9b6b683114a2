/*
 * Maps a ticket's document lists with TicketDocuments.toUi and a list of Liquidity rows with toUI.
 * The tests check group order, sorting inside a group, titles, the colour of the total, and which
 * rows are dropped.
 */
package com.veltario.client.features.tickets

import android.net.Uri
import com.core.models.data.estate.Liquidity
import com.core.models.data.ticket.documents.LoadedDocument
import com.core.models.data.ticket.documents.RequiredDocumentType
import com.core.models.data.ticket.documents.TicketDocuments
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.R
import com.veltario.client.features.tickets.detail.documents.toUi
import com.veltario.client.features.tickets.internal.liquidity.toUI
import com.veltario.client.testing.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import java.util.Date

/** A deal's documents grouped by type, and its seller liquidity report, as the ticket screens show them. */
@RunWith(AppTestRunner::class)
class TicketDetailMappingTest {
    private val resources = ResourceManager(RuntimeEnvironment.getApplication())

    /**
     * Every document gets the same empty URIs and PDF type; only the id, the type id and the
     * upload time in milliseconds vary.
     */
    private fun loaded(id: Long, typeId: Int, uploaded: Long) = LoadedDocument(
        id, typeId, Uri.EMPTY, "скан$id", "", "PDF", Uri.EMPTY, Date(uploaded), null
    )

    @Test
    fun documentsGoUnderTheirTypeNewestFirstWithUnsortedOnesInAnOtherGroupAndEmptyTypesLast() {
        val documents = TicketDocuments(
            needLoadCount = 3, loadedCount = 3,
            loadedDocuments = listOf(loaded(1, 5, 100), loaded(2, 5, 300), loaded(3, 0, 200)),
            needDocuments = listOf(RequiredDocumentType(9, "Выписка", false), RequiredDocumentType(5, "Паспорт", true))
        ).toUi(resources)

        // Type 5 has documents and comes first. The group for document 3 follows, since its type 0
        // is not among the required types. Required type 9, with nothing loaded, comes last even
        // though it was listed first.
        assertEquals(listOf(5L, 0L, 9L), documents.map { it.docId })
        // Newest first: document 2 was uploaded at 300 and document 1 at 100.
        assertEquals(listOf(2L, 1L), documents[0].documents.map { it.id })
        assertEquals(resources.getString(R.string.shared_another), documents[1].title)
        assertEquals(emptyList<Any>(), documents[2].documents)
    }

    @Test
    fun liquidityTotalTakesItsColourFromTheCategoryAndRowsDropDemandPriceAndZeroMaximum() {
        val report = listOf(
            Liquidity("summ_likvid", 7.5f, 10, "Итого", "B"),
            Liquidity("likvid_demand", 3f, 10, "Спрос", null),
            Liquidity("likvid_price", 4f, 10, "Цена", null),
            Liquidity("likvid_floor", 2f, 5, "Этаж", null),
            Liquidity("likvid_view", 1f, 0, "Вид", null),
        ).toUI()

        assertEquals(ColorDesc.systemWarning, report.totalLiquidity!!.colorDesc)
        assertEquals("7.5" to "10", report.totalLiquidity!!.value to report.totalLiquidity!!.maxValue)
        // The demand and price rows are dropped. The view row goes too because its maximum is 0,
        // which leaves only floor, with 2f shown as "2".
        assertEquals(listOf("Этаж" to "2"), report.liquidityParams.map { it.name to it.value })
        // With category "D", the mapper gives no total at all.
        assertNull(listOf(Liquidity("summ_likvid", 7f, 10, "Итого", "D")).toUI().totalLiquidity)
    }
}
