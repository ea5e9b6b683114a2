package com.core.stuffs.pagination

class PaginationParams(
    val limit: Int,
    val offset: Int,
    val query: String = ""
) {
    companion object {
        /**
         * Pages count from 1: page 2 of 50 items starts at offset 50.
         */
        fun create(page: Int, pageSize: Int, query: String = ""): PaginationParams =
            PaginationParams(pageSize, (page - 1) * pageSize, query)
    }
}
