package com.core.stuffs.pagination

class PaginationParams(
    val limit: Int,
    val offset: Int,
    val query: String = ""
) {
    /**
     * The empty companion lets other files declare PaginationParams.Companion extensions.
     */
    companion object
}
