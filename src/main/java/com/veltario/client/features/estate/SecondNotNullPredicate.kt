/*
 * Lets through only pairs whose second estate is present, so (null, e) passes and (e, null) does
 * not.
 */
package com.veltario.client.features.estate

import com.core.models.data.estate.Estate

import io.reactivex.functions.Predicate

object SecondNotNullPredicate : Predicate<Pair<Estate?, Estate?>> {
    override fun test(it: Pair<Estate?, Estate?>) = it.second != null
}
