/*
 * Picks an adapter from the declared return type: Completable and Single get one and any other
 * type gets null. Both adapters clone the call before executing it, so one Call can back any
 * number of subscriptions.
 */
package network.extensions

import io.reactivex.Completable
import io.reactivex.Single
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import network.Call
import network.CallAdapter
import network.HttpError

/**
 * Adapts calls to Single (the converted body) and Completable (the body is dropped). The request
 * runs on the subscribing thread, again on each subscription; an unsuccessful status ends in an
 * [HttpError].
 */
class RxJava2CallAdapterFactory private constructor() : CallAdapter.Factory {

    override fun create(type: Type): CallAdapter<*, *>? {
        // For Single<User> the raw type is Single; a plain Class such as Completable is used as it
        // is.
        val rawType = (type as? ParameterizedType)?.rawType ?: type
        return when (rawType) {
            Completable::class.java -> CompletableAdapter
            // The first type argument, e.g. User in Single<User>, becomes the type the body is
            // converted to.
            Single::class.java -> SingleAdapter<Any>(network.getParameterUpperBound(0, type as ParameterizedType))
            else -> null
        }
    }

    private class SingleAdapter<R : Any>(override val responseType: Type) : CallAdapter<R, Single<R>> {
        override fun adapt(call: Call<R>): Single<R> = Single.fromCallable {
            val response = call.clone(true).execute()
            if (!response.isSuccessful) throw HttpError(response)
            // A successful response without a converted body fails the Single, because a Single
            // cannot emit null.
            response.body ?: throw NullPointerException("Response body is null: $response")
        }
    }

    private object CompletableAdapter : CallAdapter<Any, Completable> {
        /**
         * Completable emits no value, so no body type is needed and only the status is checked.
         */
        override val responseType: Type = Void::class.java

        override fun adapt(call: Call<Any>): Completable = Completable.fromAction {
            val response = call.clone(false).execute()
            if (!response.isSuccessful) throw HttpError(response)
        }
    }

    companion object {
        fun create() = RxJava2CallAdapterFactory()
    }
}
