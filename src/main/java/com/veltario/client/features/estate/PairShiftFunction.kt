/*
 * Shifts a pair of estates along by one. Given (a, b) and c it returns (b, c), so the pair holds
 * the previous estate and the current one.
 */
package com.veltario.client.features.estate

import com.core.models.data.estate.Estate

import io.reactivex.functions.BiFunction

object PairShiftFunction : BiFunction<Pair<Estate?, Estate?>, Estate, Pair<Estate?, Estate?>> {
    override fun apply(accumulator: Pair<Estate?, Estate?>, current: Estate): Pair<Estate?, Estate?> =
        accumulator.second to current
}
