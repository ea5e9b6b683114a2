/*
 * Converts a filter interval whose bounds arrive as strings into a Long range.
 */
package com.veltario.client.data.network.mappers

import com.core.models.data.common.IntervalData
import com.core.models.data.filter.Range

internal class IntervalDataToRange : Transformer<IntervalData, Range<Long>> {
    override fun transform(from: IntervalData): Range<Long> {
        // A bound that is null or not a valid whole number becomes null, so min "-5" with max
        // "abc" gives Range(0, null).
        return Range(
            // negative lower bounds are clamped to zero
            from.min?.toLongOrNull()?.let{if (it < 0) 0L else it},
            from.max?.toLongOrNull(),
        )
    }
}
