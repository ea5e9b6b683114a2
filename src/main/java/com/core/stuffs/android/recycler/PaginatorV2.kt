package com.core.stuffs.android.recycler

import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * Loads a list page by page (pages count from 1) and tells the view controller what to show.
 * An empty page ends the list. A failed first page shows the empty error; a failed later page
 * shows the page error and is asked again by the next loadNewPage.
 */
open class PaginatorV2<T>(
    private val pageRequest: (Int) -> Single<List<T>>,
    private val viewController: ViewController<T>
) {

    private enum class State { EMPTY, EMPTY_PROGRESS, EMPTY_ERROR, EMPTY_DATA, DATA, REFRESH, PAGE_PROGRESS, PAGE_ERROR, ALL_DATA, RELEASED }

    private var state = State.EMPTY
    private var request: Disposable? = null

    /** The last loaded page; 0 before the first one. */
    protected var page = 0
    protected var currentData: List<T> = emptyList()

    /**
     * Applied to each later page before it is appended, e.g. to drop items already shown.
     */
    protected open val collisionsFilter: (List<T>) -> List<T>
        get() = { it }

    /**
     * Drops what is shown and loads the first page with the empty progress.
     */
    fun restart() {
        if (state == State.RELEASED) return
        request?.dispose()
        when (state) {
            State.EMPTY_ERROR -> viewController.hideEmptyError()
            State.REFRESH -> viewController.hideRefreshProgress()
            State.PAGE_PROGRESS -> viewController.hidePageLoadingProgress()
            State.PAGE_ERROR -> viewController.hidePageLoadingError()
            else -> Unit
        }
        if (currentData.isNotEmpty()) viewController.hideData()
        currentData = emptyList()
        page = 0
        loadFirstPage()
    }

    /**
     * Loads the first page again: over the shown data with the refresh progress, or, with nothing
     * shown, as restart does. Ignored while the first page is loading.
     */
    fun refresh() {
        when (state) {
            State.EMPTY, State.EMPTY_ERROR, State.EMPTY_DATA -> restart()
            State.DATA, State.PAGE_PROGRESS, State.PAGE_ERROR, State.ALL_DATA -> {
                request?.dispose()
                if (state == State.PAGE_PROGRESS) viewController.hidePageLoadingProgress()
                if (state == State.PAGE_ERROR) viewController.hidePageLoadingError()
                state = State.REFRESH
                viewController.showRefreshProgress()
                request = pageRequest(FIRST_PAGE).subscribe(
                    { data ->
                        viewController.hideRefreshProgress()
                        if (data.isEmpty()) {
                            currentData = emptyList()
                            page = 0
                            state = State.EMPTY_DATA
                            viewController.hideData()
                            viewController.showEmptyView()
                        } else {
                            currentData = data
                            page = FIRST_PAGE
                            state = State.DATA
                            viewController.showData(currentData)
                        }
                    },
                    { error ->
                        state = State.DATA
                        viewController.hideRefreshProgress()
                        viewController.showRefreshError(error)
                    }
                )
            }
            else -> Unit
        }
    }

    /**
     * Loads the page after the last one, unless the list has ended or a load is running.
     */
    fun loadNewPage() {
        when (state) {
            State.DATA, State.PAGE_ERROR -> {
                if (state == State.PAGE_ERROR) viewController.hidePageLoadingError()
                state = State.PAGE_PROGRESS
                viewController.showPageLoadingProgress()
                request = pageRequest(page + 1).subscribe(
                    { data ->
                        viewController.hidePageLoadingProgress()
                        if (data.isEmpty()) {
                            state = State.ALL_DATA
                            viewController.endLoadingAllData(currentData)
                        } else {
                            currentData = currentData + collisionsFilter(data)
                            page++
                            state = State.DATA
                            viewController.showData(currentData)
                        }
                    },
                    { error ->
                        state = State.PAGE_ERROR
                        viewController.hidePageLoadingProgress()
                        viewController.showPageLoadingError(error)
                    }
                )
            }
            else -> Unit
        }
    }

    /**
     * Stops the running load; the paginator does nothing afterwards.
     */
    fun release() {
        request?.dispose()
        state = State.RELEASED
    }

    private fun loadFirstPage() {
        state = State.EMPTY_PROGRESS
        viewController.showEmptyProgress()
        request = pageRequest(FIRST_PAGE).subscribe(
            { data ->
                viewController.hideEmptyProgress()
                if (data.isEmpty()) {
                    state = State.EMPTY_DATA
                    viewController.showEmptyView()
                } else {
                    currentData = data
                    page = FIRST_PAGE
                    state = State.DATA
                    viewController.showData(currentData)
                }
            },
            { error ->
                state = State.EMPTY_ERROR
                viewController.hideEmptyProgress()
                viewController.showEmptyError(error)
            }
        )
    }

    interface ViewController<T> {
        fun showEmptyProgress()
        fun hideEmptyProgress()
        fun showEmptyError(error: Throwable)
        fun hideEmptyError()
        fun showEmptyView()
        fun showData(data: List<T>)
        fun hideData()
        fun showRefreshProgress()
        fun hideRefreshProgress()
        fun showRefreshError(error: Throwable)
        fun showPageLoadingProgress()
        fun hidePageLoadingProgress()
        fun showPageLoadingError(error: Throwable)
        fun hidePageLoadingError()
        fun endLoadingAllData(data: List<T>)
    }

    /**
     * A ViewController whose methods do nothing until overridden.
     */
    interface EmptyViewController<T> : ViewController<T> {
        override fun showEmptyProgress() {}
        override fun hideEmptyProgress() {}
        override fun showEmptyError(error: Throwable) {}
        override fun hideEmptyError() {}
        override fun showEmptyView() {}
        override fun showData(data: List<T>) {}
        override fun hideData() {}
        override fun showRefreshProgress() {}
        override fun hideRefreshProgress() {}
        override fun showRefreshError(error: Throwable) {}
        override fun showPageLoadingProgress() {}
        override fun hidePageLoadingProgress() {}
        override fun showPageLoadingError(error: Throwable) {}
        override fun hidePageLoadingError() {}
        override fun endLoadingAllData(data: List<T>) {}
    }

    private companion object {
        const val FIRST_PAGE = 1
    }
}
