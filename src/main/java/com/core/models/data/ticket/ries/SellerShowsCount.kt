/*
 * Holds a seller's optional future and total show counts, both private.
 */
package com.core.models.data.ticket.ries

data class SellerShowsCount(
    private var futureCount: Int? = null,

    private var totalCount: Int? = null
)
