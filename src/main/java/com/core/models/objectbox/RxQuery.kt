/*
 * Wraps ObjectBox query subscriptions as RxJava streams: each extension builds the query from the
 * builder and passes the result lists from the query observer to an Rx emitter.
 */
package com.core.models.objectbox

import io.objectbox.query.QueryBuilder
import io.reactivex.Observable
import io.reactivex.Single

fun <T> QueryBuilder<T>.observable(): Observable<List<T>> = Observable.create { emitter ->
    val sub = build().subscribe().observer {
        emitter.onNext(it)
    }

    // Disposing the Observable cancels the ObjectBox subscription, so the observer stops receiving
    // updated result lists.
    emitter.setCancellable {
        sub.cancel()
    }
}

fun <T> QueryBuilder<T>.single(): Single<List<T>> = Single.create { emitter ->
    build().subscribe()
        .single()
        .observer {
            emitter.onSuccess(it)
        }
}

/**
 * The query extensions above in the form the repositories call them: RxQuery.observable(box.query()).
 */
object RxQuery {

    fun <T> observable(queryBuilder: QueryBuilder<T>): Observable<List<T>> = queryBuilder.observable()

    fun <T> single(queryBuilder: QueryBuilder<T>): Single<List<T>> = queryBuilder.single()
}
