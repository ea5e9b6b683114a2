/*
 * Kinds of deal: sell, lease, or both.
 */
package com.core.models.mnemonics.estate

enum class DealsType {
    SELL, LEASE, SELL_LEASE
}
