package com.core.models.data.shows

/**
 * A show; ShowsEntity stores its buy events through ShowsBuyEventConverter.
 */
class Show {
    class BuyEvent
}
