/*
 * Drives PaginatorV2 with a page loader that records each page number and returns the Single the
 * test has set for that page. A view controller logs every call as text. Single.just and
 * Single.error emit as soon as they are subscribed, so each step has finished before the test
 * changes the next page.
 */
package com.core.stuffs.android.recycler

import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Pages count from 1, each later page is appended, an empty page ends the list and a failed page
 * is asked again by the next loadNewPage.
 */
class PaginatorV2Test {

    private val requested = mutableListOf<Int>()
    private val calls = mutableListOf<String>()
    private val pages = mutableMapOf<Int, Single<List<String>>>()

    /**
     * getValue throws for a page the test did not set up.
     */
    private val paginator = PaginatorV2(
        { page: Int -> requested.add(page); pages.getValue(page) },
        object : PaginatorV2.EmptyViewController<String> {
            override fun showEmptyView() { calls += "emptyView" }
            override fun showEmptyError(error: Throwable) { calls += "emptyError ${error.message}" }
            override fun showData(data: List<String>) { calls += "data $data" }
            override fun showRefreshError(error: Throwable) { calls += "refreshError ${error.message}" }
            override fun showPageLoadingError(error: Throwable) { calls += "pageError ${error.message}" }
            override fun endLoadingAllData(data: List<String>) { calls += "end $data" }
        }
    )

    @Test
    fun pagesAreAppendedUntilAnEmptyPage() {
        pages[1] = Single.just(listOf("a", "b"))
        pages[2] = Single.error(RuntimeException("down"))
        pages[3] = Single.just(emptyList())

        // restart asks for page 1 itself. Page 2 fails on the next call, and the loadNewPage after
        // it asks for page 2 again, which then succeeds.
        paginator.restart()
        paginator.loadNewPage()
        pages[2] = Single.just(listOf("c"))
        paginator.loadNewPage()
        paginator.loadNewPage()
        // After the empty page 3 has ended the list, this call requests nothing, so only four
        // pages are requested.
        paginator.loadNewPage()

        assertEquals(listOf(1, 2, 2, 3), requested)
        assertEquals(
            listOf("data [a, b]", "pageError down", "data [a, b, c]", "end [a, b, c]"),
            calls
        )
    }

    @Test
    fun firstPageDecidesBetweenEmptyViewErrorAndData() {
        pages[1] = Single.error(RuntimeException("offline"))
        paginator.restart()
        // After a failed first page, loadNewPage requests nothing; only refresh asks for page 1
        // again.
        paginator.loadNewPage()
        pages[1] = Single.just(emptyList())
        paginator.refresh()
        pages[1] = Single.just(listOf("x"))
        paginator.refresh()
        pages[1] = Single.error(RuntimeException("again"))
        // Once data has been shown, a failing refresh reports a refresh error instead of the
        // empty-view error.
        paginator.refresh()

        assertEquals(listOf(1, 1, 1, 1), requested)
        assertEquals(listOf("emptyError offline", "emptyView", "data [x]", "refreshError again"), calls)
    }
}
