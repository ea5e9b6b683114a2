package com.fenritro.base

import io.reactivex.Single

/**
 * Loads the options of the old selector page by page. The second argument of requestPage is the
 * id the fragment binds as CityId (a city, or the parent of the options).
 */
interface RequesterPage {

    val singlePage: Boolean

    fun requestPage(page: Int, parentId: Long, query: String): Single<List<SelectorItem>>

    /**
     * Options for ids chosen before the screen opened, shown as chips. Pages that can't look
     * options up by id show no chips.
     */
    fun getByIds(ids: List<Long>): Single<List<SelectorItem>> = Single.just(emptyList())

    /**
     * True when the texts of the chosen options are handed back instead of their ids.
     */
    fun returnDescriptionItem(): Boolean = false
}
