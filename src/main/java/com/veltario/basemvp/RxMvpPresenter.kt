/*
 * Funnels every bind form into three base overloads, one each for Observable, Single and
 * Completable. The Async forms add schedulers and then call those base overloads. The
 * two-argument, infix and extension forms call either a base or an Async form. As a result, error
 * wrapping and adding to the shared CompositeDisposable happen in one place per stream type.
 * Result listeners registered through the presenter are dropped in the same onDestroy that clears
 * the subscriptions.
 */
package com.veltario.basemvp

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.MvpView
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resultlisteners.ResultListener
import com.core.stuffs.resultlisteners.ResultRegistrar
import com.talmetec.AnalyticsInteractor
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Presenter whose subscriptions live as long as it does: each bound subscription is disposed in
 * [onDestroy]. The `Async` forms subscribe on io and deliver on the main thread. Every error is
 * reported as ANY_ERROR_BIND_SUBSCRIPTION before it reaches onError.
 */
abstract class RxMvpPresenter<V : MvpView> : MvpPresenter<V>() {

    /**
     * Supplies the io and main schedulers. It is read on each Async call, so a subclass must have
     * it ready before the first one.
     */
    protected abstract val schedulers: SchedulersProvider

    /**
     * Holds every Disposable the bind forms return. Callers get that same Disposable back, so they
     * can dispose one early without touching the others.
     */
    private val disposables = CompositeDisposable()

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes every bound subscription but, unlike dispose, leaves the composite
        // accepting new additions.
        disposables.clear()
        ResultRegistrar.unregisterResults(this)
    }

    /**
     * The listener gets results sent under its code until the presenter is destroyed.
     */
    protected fun registerResult(listener: ResultListener) {
        ResultRegistrar.registerResult(this, listener)
    }

    fun getResultCodeByListener(listener: ResultListener): Int = ResultRegistrar.getResultCodeByListener(listener)

    /**
     * Adds the Disposable and returns that same object, so the caller keeps a handle to an entry
     * in the shared set.
     */
    private fun bindDisposable(disposable: Disposable): Disposable =
        disposable.also { disposables.add(it) }

    /**
     * Reports the error first and then calls the caller's handler, so errors are reported even
     * when the default onErrorStub is used. If reporting throws, onError is not reached.
     */
    private fun reported(onError: (Throwable) -> Unit): (Throwable) -> Unit = {
        AnalyticsInteractor.reportError(SubscriptionAnalyticEvent.ANY_ERROR_BIND_SUBSCRIPTION, it)
        onError(it)
    }

    // onSubscribe is an Rx Consumer: a lambda given to it needs a SAM conversion, so a lone trailing
    // lambda resolves to the result-handler forms below rather than to onSubscribe.
    fun <T> bindSubscription(
        observable: Observable<T>,
        onNext: (T) -> Unit = {},
        onError: (Throwable) -> Unit = onErrorStub,
        onSubscribe: Consumer<in Disposable> = Consumer {}
    ): Disposable =
        bindDisposable(observable.doOnSubscribe(onSubscribe).subscribe(onNext, reported(onError)))

    /**
     * Works like the Observable form. After onSuccess or onError the subscription ends, but its
     * Disposable stays in the set until onDestroy clears it.
     */
    fun <T> bindSubscription(
        single: Single<T>,
        onSuccess: (T) -> Unit = {},
        onError: (Throwable) -> Unit = onErrorStub,
        onSubscribe: Consumer<in Disposable> = Consumer {}
    ): Disposable =
        bindDisposable(single.doOnSubscribe(onSubscribe).subscribe(onSuccess, reported(onError)))

    fun bindSubscription(
        completable: Completable,
        onComplete: () -> Unit = {},
        onError: (Throwable) -> Unit = onErrorStub,
        onSubscribe: Consumer<in Disposable> = Consumer {}
    ): Disposable =
        bindDisposable(completable.doOnSubscribe(onSubscribe).subscribe(onComplete, reported(onError)))

    /**
     * subscribeOn makes the upstream subscribe on io, and observeOn moves onNext and onError to
     * main. doOnSubscribe is applied afterwards in the plain form, below observeOn, so onSubscribe
     * runs synchronously on the thread that subscribes. That makes it suitable for showing
     * progress at once.
     */
    fun <T> bindSubscriptionAsync(
        observable: Observable<T>,
        onNext: (T) -> Unit = {},
        onError: (Throwable) -> Unit = onErrorStub,
        onSubscribe: Consumer<in Disposable> = Consumer {}
    ): Disposable =
        bindSubscription(
            observable.subscribeOn(schedulers.io()).observeOn(schedulers.main()),
            onNext, onError, onSubscribe
        )

    fun <T> bindSubscriptionAsync(
        single: Single<T>,
        onSuccess: (T) -> Unit = {},
        onError: (Throwable) -> Unit = onErrorStub,
        onSubscribe: Consumer<in Disposable> = Consumer {}
    ): Disposable =
        bindSubscription(
            single.subscribeOn(schedulers.io()).observeOn(schedulers.main()),
            onSuccess, onError, onSubscribe
        )

    /**
     * A Completable emits no values, so only completion or the error is delivered on main.
     */
    fun bindSubscriptionAsync(
        completable: Completable,
        onComplete: () -> Unit = {},
        onError: (Throwable) -> Unit = onErrorStub,
        onSubscribe: Consumer<in Disposable> = Consumer {}
    ): Disposable =
        bindSubscription(
            completable.subscribeOn(schedulers.io()).observeOn(schedulers.main()),
            onComplete, onError, onSubscribe
        )

    // A trailing lambda is the result handler (onNext / onSuccess / onComplete), as the callers use it;
    // without these it would bind to onSubscribe, the last parameter of the forms above.
    @JvmName("bindObservableResult")
    fun <T> bindSubscription(observable: Observable<T>, onNext: (T) -> Unit): Disposable =
        bindSubscription(observable, onNext, onErrorStub)

    /**
     * The JvmName is needed because this member and the infix Single.bindSubscription extension
     * would otherwise both compile to bindSubscription(Single, Function1) on the JVM.
     */
    @JvmName("bindSingleResult")
    fun <T> bindSubscription(single: Single<T>, onSuccess: (T) -> Unit): Disposable =
        bindSubscription(single, onSuccess, onErrorStub)

    @JvmName("bindCompletableResult")
    fun bindSubscription(completable: Completable, onComplete: () -> Unit): Disposable =
        bindSubscription(completable, onComplete, onErrorStub)

    @JvmName("bindObservableResultAsync")
    fun <T> bindSubscriptionAsync(observable: Observable<T>, onNext: (T) -> Unit): Disposable =
        bindSubscriptionAsync(observable, onNext, onErrorStub)

    @JvmName("bindSingleResultAsync")
    fun <T> bindSubscriptionAsync(single: Single<T>, onSuccess: (T) -> Unit): Disposable =
        bindSubscriptionAsync(single, onSuccess, onErrorStub)

    @JvmName("bindCompletableResultAsync")
    fun bindSubscriptionAsync(completable: Completable, onComplete: () -> Unit): Disposable =
        bindSubscriptionAsync(completable, onComplete, onErrorStub)

    /**
     * Infix form, as in observable bindSubscription { show(it) }. With one lambda argument and no
     * defaults to fill, Kotlin picks it over the defaulted extension below.
     */
    infix fun <T> Observable<T>.bindSubscription(onNext: (T) -> Unit): Disposable =
        bindSubscription(this, onNext)

    infix fun <T> Single<T>.bindSubscription(onSuccess: (T) -> Unit): Disposable =
        bindSubscription(this, onSuccess)

    /**
     * Renamed for the JVM: with the receiver compiled as the first parameter, its signature would
     * match the four-parameter member form.
     */
    @JvmName("bindSubscriptionObservableExtension")
    fun <T> Observable<T>.bindSubscription(
        onNext: (T) -> Unit = {},
        onError: (Throwable) -> Unit = onErrorStub,
        onSubscribe: Consumer<in Disposable> = Consumer {}
    ): Disposable =
        bindSubscription(this, onNext, onError, onSubscribe)

    @JvmName("bindSubscriptionSingleExtension")
    fun <T> Single<T>.bindSubscription(
        onSuccess: (T) -> Unit = {},
        onError: (Throwable) -> Unit = onErrorStub,
        onSubscribe: Consumer<in Disposable> = Consumer {}
    ): Disposable =
        bindSubscription(this, onSuccess, onError, onSubscribe)

    infix fun <T> Observable<T>.bindSubscriptionAsync(onNext: (T) -> Unit): Disposable =
        bindSubscriptionAsync(this, onNext)

    infix fun <T> Single<T>.bindSubscriptionAsync(onSuccess: (T) -> Unit): Disposable =
        bindSubscriptionAsync(this, onSuccess)

    infix fun Completable.bindSubscriptionAsync(onComplete: () -> Unit): Disposable =
        bindSubscriptionAsync(this, onComplete)

    @JvmName("bindSubscriptionAsyncObservableExtension")
    fun <T> Observable<T>.bindSubscriptionAsync(
        onNext: (T) -> Unit = {},
        onError: (Throwable) -> Unit = onErrorStub,
        onSubscribe: Consumer<in Disposable> = Consumer {}
    ): Disposable =
        bindSubscriptionAsync(this, onNext, onError, onSubscribe)

    @JvmName("bindSubscriptionAsyncSingleExtension")
    fun <T> Single<T>.bindSubscriptionAsync(
        onSuccess: (T) -> Unit = {},
        onError: (Throwable) -> Unit = onErrorStub,
        onSubscribe: Consumer<in Disposable> = Consumer {}
    ): Disposable =
        bindSubscriptionAsync(this, onSuccess, onError, onSubscribe)

    @JvmName("bindSubscriptionAsyncCompletableExtension")
    fun Completable.bindSubscriptionAsync(
        onComplete: () -> Unit = {},
        onError: (Throwable) -> Unit = onErrorStub,
        onSubscribe: Consumer<in Disposable> = Consumer {}
    ): Disposable =
        bindSubscriptionAsync(this, onComplete, onError, onSubscribe)
}
