package com.core.models.data.global

import io.reactivex.Observable

/**
 * Pairs each global action with the executor that handles it.
 */
interface GlobalActionsExecutorsProvider {
    fun observe(): Observable<Pair<GlobalAction, GlobalActionsExecutor>>
}
