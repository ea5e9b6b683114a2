/*
 * Maps each global action from GlobalActionInteractor to the executor that handles it and emits
 * the action paired with that executor. Only access-token errors have a handler here, the
 * SignOutExecutor.
 */
package com.veltario.client.buisness.global

import com.core.models.data.global.GlobalAction
import com.core.models.data.global.GlobalActionException
import com.core.models.data.global.GlobalActionInteractor
import com.core.models.data.global.GlobalActionsExecutor
import com.core.models.data.global.GlobalActionsExecutorsProvider
import com.veltario.client.buisness.global.executor.signout.SignOutExecutor

import io.reactivex.Observable

import kotlin.Pair

class GlobalActionsExecutorsProviderImpl(private val globalActionInteractor: GlobalActionInteractor,
                                         private val signOutExecutor: SignOutExecutor)
: GlobalActionsExecutorsProvider {

    override fun observe(): Observable<Pair<GlobalAction, GlobalActionsExecutor>> {
        return globalActionInteractor.observe()
            .switchMap {
                when(it) {
                    is GlobalAction.AccessTokenError -> {
                        Observable.just(it to signOutExecutor)
                    }
                    else -> Observable.error(GlobalActionException())
                }
            }
    }
}
