/*
 * Supplies the deadline picker's settings and rows: group choice on a single page, with the
 * header, loader and search flags off. requestPage wraps the rows held in params in a Single. An
 * empty query returns them unchanged. Any other query passes them through findElements, which
 * keeps each match together with the year row it belongs to.
 */
package com.fenritro.screens.deadline

import com.core.stuffs.android.collections.indexesOf
import com.veltario.coreandroid.recycler.screensconstructor.element.CheckableGroupElement
import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration

import io.reactivex.Single

class DeadlinesConfiguration(
    override val params: DeadlinesParams
) : Configuration<DeadlinesParams>() {

    override val withHeaders = false
    override val withLoader = false
    override val withSearch = false

    override val mode = ChoiceMode.GROUP
    override val titleRes = R.string.shared_deadline_simple
    override val hintRes = titleRes
    override val isSinglePage = true

    override fun requestPage(index: Int, query: String): Single<List<Any>> {
        return Single.fromCallable {
            if (query.isEmpty()) params.allDeadlines
            else findElements(params.allDeadlines, query)
        }
    }

    // A matching year brings all of its quarters; a matching quarter brings its year header.
    private fun findElements(
        list: List<CheckableGroupElement>,
        query: String
    ): List<CheckableGroupElement> {

        // Positions of rows whose text contains the query, ignoring case; both year rows and
        // quarter rows can match.
        val searchIndexes = list.indexesOf {
            it.text.contains(query, ignoreCase = true)
        }

        val finalConfigList = mutableListOf<CheckableGroupElement>()
        var hasSearchedYear: Boolean
        var hasSearchedQuarter: Boolean
        var lastYear: CheckableGroupElement.Header? = null
        hasSearchedYear = false
        hasSearchedQuarter = false

        list.forEachIndexed { index, item ->

            if (hasSearchedYear) {
                if (item is CheckableGroupElement.Value) {
                    finalConfigList += item
                    return@forEachIndexed
                }
                hasSearchedYear = false
            }
            if (item is CheckableGroupElement.Header) {
                hasSearchedQuarter = false
                lastYear = item
            }

            if(index in searchIndexes) {
                if(item is CheckableGroupElement.Header) {
                    finalConfigList += item
                    hasSearchedYear = true
                } else if(item is CheckableGroupElement.Value) {
                    // Only the first matching quarter of a year adds that year's row. With rows
                    // 2020, Q1, Q2 and a query matching both quarters, the result is 2020, Q1, Q2.
                    // A quarter that comes before any year row is added without a header.
                    if(!hasSearchedQuarter) {
                        lastYear?.let { finalConfigList += it }
                        finalConfigList += item
                        hasSearchedQuarter = true
                    } else finalConfigList += item
                }
            }
        }
        return finalConfigList
    }
}
