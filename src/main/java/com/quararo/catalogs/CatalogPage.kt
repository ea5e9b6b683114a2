package com.quararo.catalogs

import com.core.stuffs.network.DataList
import com.core.stuffs.network.FilterBuilder
import com.core.stuffs.pagination.PaginationParams
import io.reactivex.Single
import network.Http
import network.dsl.QueriesBuilders

/**
 * One page of a server catalog list ("v1/catalogs/NAME/list"): the query searches by name, limit and
 * offset page it, and the conditions written in [filter] are joined by and.
 */
inline fun <reified T> Http.getCatalogPage(
    path: String,
    params: PaginationParams,
    crossinline filter: FilterBuilder.() -> Unit
): Single<DataList<T>> =
    get<Single<DataList<T>>>(path) {
        QueriesBuilders(this).apply {
            "search" to params.query
            "limit" to params.limit
            "offset" to params.offset
            "filter" to FilterBuilder().run { and { filter() }; build() }
        }
    }
