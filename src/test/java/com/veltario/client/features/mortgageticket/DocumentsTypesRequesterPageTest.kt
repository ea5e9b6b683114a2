/*
 * DocumentsTypesRequesterPage searches the types held in TypeDocumentsHolder without a remote
 * call. It returns every case-insensitive match on the first page as SelectorItems, keeps the
 * holder's order, and returns nothing for later pages.
 */
package com.veltario.client.features.mortgageticket

import com.fenritro.base.SelectorItem
import com.veltario.client.buisness.tickets.TypeDocument
import com.veltario.client.buisness.tickets.TypeDocumentsHolder
import com.veltario.client.features.mortgageticket.documentstypeselector.DocumentsTypesRequesterPage
import com.veltario.client.testing.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** Picking the type of a document to upload to a mortgage deal: the search in the deal's own types. */
@RunWith(AppTestRunner::class)
class DocumentsTypesRequesterPageTest {

    @Test
    fun theFirstPageHoldsTheTypesMatchingTheQueryInAnyCaseAndOtherPagesNone() {
        // listTypes is set directly on the holder, which the page and getTypeNameById both read.
        val holder = TypeDocumentsHolder().apply {
            listTypes = listOf(TypeDocument(2, "Паспорт"), TypeDocument(59, "Справка 2-НДФЛ"), TypeDocument(7, "Паспорт супруга"))
        }
        val page = DocumentsTypesRequesterPage(holder)

        // "пасп" matches both types that start with a capital "П" and leaves out the 2-НДФЛ
        // certificate; the order of the list is kept.
        assertEquals(listOf(SelectorItem(2, "Паспорт"), SelectorItem(7, "Паспорт супруга")),
            page.requestPage(1, 20, "пасп").blockingGet())
        // An empty query matches all three types.
        assertEquals(3, page.requestPage(1, 20, "").blockingGet().size)
        // The whole result comes on page 1, so page 2 is empty even though 3 types is below the
        // limit of 20.
        assertEquals(emptyList<SelectorItem>(), page.requestPage(2, 20, "").blockingGet())
        assertEquals("Справка 2-НДФЛ", holder.getTypeNameById(59))
    }
}
