/*
 * Runs the add-to-favorites and remove-from-favorites flow for an estate item and reports each
 * outcome to the user and to registered listeners. A click enters through onFavoriteClick, which
 * chooses add or remove. The interactor call runs on the io scheduler and its result is handled on
 * main. Success shows a snackbar, sends analytics and notifies the CallBacks. Failure reports the
 * error, offers a retry through a dialog or snackbar, asks the interactor to roll back, then
 * notifies the CallBacks. All subscriptions go into one CompositeDisposable, and every flow shares
 * one listener list.
 */
package com.veltario.client.features.estate.favorite

import com.talmetec.AnalyticsInteractor
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusService
import com.veltario.client.R
import com.veltario.client.buisness.analytics.apiresponses.ApiResponseAnalyticEvent
import com.veltario.client.buisness.favorite.FavoriteInteractor
import com.veltario.client.buisness.tip.TooltipInteractor
import com.veltario.client.navigation.AlertDialogScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.dialogs.alertdialog.AlertDialogFragment
import com.veltario.uikit.snackbar.SnackBarInteractor
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class FavoriteEstateDelegate(
    private val dialogRouter: DialogRouter,
    private val schedulers: SchedulersProvider,
    private val favoriteInteractor: FavoriteInteractor,
    private val snackBarInteractor: SnackBarInteractor,
    private val networkStatusService: NetworkStatusService,
    private val tooltipInteractor: TooltipInteractor
) {

    /**
     * Listener for favorite outcomes: add and remove results arrive after observeOn(main), and
     * onRemoveRollBack fires when the user undoes a removal from the snackbar, just before the
     * item is added again.
     */
    interface CallBack {
        fun onAddSuccessful(id: Long, estateClass: String)
        fun onAddError(e: Throwable, id: Long, estateClass: String)
        fun onRemoveSuccessful(id: Long, estateClass: String)
        fun onRemoveError(e: Throwable, id: Long, estateClass: String)
        fun onRemoveRollBack()
    }

    /**
     * No-op implementation, open so a listener can override only the events it needs.
     */
    open class EmptyCallBack : CallBack {
        override fun onAddSuccessful(id: Long, estateClass: String) {}
        override fun onAddError(error: Throwable, id: Long, estateClass: String) {}
        override fun onRemoveSuccessful(id: Long, estateClass: String) {}
        override fun onRemoveError(error: Throwable, id: Long, estateClass: String) {}
        override fun onRemoveRollBack() {}
    }

    /**
     * Collects the subscription from every call to bind, so each add, remove, rollback and retry
     * is tracked in one place.
     */
    private val disposes = CompositeDisposable()

    /**
     * Listeners are notified in insertion order; the same instance may be added twice and is then
     * notified twice.
     */
    private val callBacks: ArrayList<CallBack> = arrayListOf()

    fun onFavoriteClick(
        id: Long,
        estateClass: String?,
        isFavorite: Boolean,
        container: Int? = null,
        isActive: Boolean = true
    ) {
        // Counted before the null check, so a click on an item without a class still registers the
        // tooltip click.
        tooltipInteractor.registerClickOnAddFavorite()
        if (estateClass == null) return
        // isFavorite is the current state: true means the item is already a favorite, so the click
        // removes it.
        if (isFavorite) {
            removeFromFavorite(id, estateClass, container, isActive)
        } else {
            addToFavorite(id, estateClass, container)
        }
    }

    private fun rollBackAddToFavorite(id: Long, estateClass: String) {
        // Errors here are only logged; CallBacks are not told whether the rollback itself
        // succeeded.
        bind(favoriteInteractor.rollBackAdd(id, estateClass)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribeBy(
                onError = { Timber.e(it) },
                onComplete = {}
            )
        )
    }

    private fun rollBackRemoveFromFavorite(id: Long, estateClass : String){
        bind(favoriteInteractor.rollBackRemove(id, estateClass)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribeBy(
                onError = { Timber.e(it) },
                onComplete = {}
            )
        )
    }

    /**
     * Retries from the error dialog and the error snackbar call this without container, so their
     * success snackbar gets a null container.
     */
    private fun addToFavorite(id: Long, estateClass: String, container: Int? = null) {
        bind(favoriteInteractor.addToFavorite(id, estateClass)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribe(
                {
                    showAddSuccessfulSnackBar(container)
                    callBacks.forEach { it.onAddSuccessful(id, estateClass) }
                    AnalyticsInteractor.sendEvent(ApiResponseAnalyticEvent.FAVORITE_ADD_SUCCESS)
                },
                {
                    // On failure the steps run in this order: report, show the error with a retry,
                    // roll back, then notify CallBacks. A retry runs this whole add flow again.
                    AnalyticsInteractor.reportError(ApiResponseAnalyticEvent.FAVORITE_ADD_ERROR, it)
                    showAddError(it, id, estateClass)
                    rollBackAddToFavorite(id, estateClass)
                    callBacks.forEach { callBack -> callBack.onAddError(it, id, estateClass) }
                }
            )
        )
    }

    private fun removeFromFavorite(
        id: Long,
        estateClass: String,
        container: Int? = null,
        isActive: Boolean
    ) {
        bind(favoriteInteractor.removeFromFavorite(id, estateClass)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribe(
                {
                    AnalyticsInteractor.sendEvent(ApiResponseAnalyticEvent.FAVORITE_REMOVE_SUCCESS)
                    // isActive is passed on so the snackbar offers an undo only for active items.
                    showRemoveSuccessfulSnackBar(id, estateClass, container, isActive)
                    callBacks.forEach { it.onRemoveSuccessful(id, estateClass) }
                },
                {
                    AnalyticsInteractor.reportError(ApiResponseAnalyticEvent.FAVORITE_REMOVE_ERROR, it)
                    // isActive is carried into the retry so a repeated removal keeps the same undo
                    // behaviour.
                    showRemoveError(it, id, estateClass, isActive)
                    rollBackRemoveFromFavorite(id, estateClass)
                    callBacks.forEach { callBack -> callBack.onRemoveError(it, id, estateClass) }
                }
            )
        )
    }

    private fun showAddSuccessfulSnackBar(container: Int?) {
        snackBarInteractor.smartShort(
            container = container,
            stringRes = R.string.estate_added_in_favorite
        )
    }

    private fun showRemoveSuccessfulSnackBar(
        id: Long,
        estateClass: String,
        container: Int?,
        isActive: Boolean
    ) {
        snackBarInteractor.smartShort(
            container = container,
            stringRes = R.string.estate_removed_from_favorite,
            configure = {
                if (isActive) {
                    // For example, removing id 42 of class "flat" shows this action. Tapping it
                    // calls onCancelRemoveClick(42, "flat", container), which notifies
                    // onRemoveRollBack and then adds 42 back through the normal add flow.
                    setAction(R.string.retrieve) { onCancelRemoveClick(id, estateClass, container) }
                }
            }
        )
    }

    private fun showAddError(e: Throwable, id: Long, estateClass: String) {
        // Network errors get a dialog whose retry repeats the add; any other error gets a snackbar
        // with a retry action instead.
        if (e.isNetworkError()) {
            dialogRouter.forward(
                AlertDialogScreen(
                    AlertDialogFragment.ErrorArguments(
                        messageRes = R.string.shared_error_internet_connection,
                        onRetry = { addToFavorite(id, estateClass) }
                    )
                )
            )
        } else {
            showAddErrorSnackBar(id, estateClass)
        }
    }

    private fun showRemoveError(e: Throwable, id: Long, estateClass: String, isActive: Boolean) {
        // Same split as for adding, but the retry repeats the removal with the original isActive.
        if (e.isNetworkError()) {
            dialogRouter.forward(
                AlertDialogScreen(
                    AlertDialogFragment.ErrorArguments(
                        messageRes = R.string.shared_error_internet_connection,
                        onRetry = { removeFromFavorite(id, estateClass, isActive = isActive) }
                    )
                )
            )
        } else {
            showRemoveErrorSnackBar(id, estateClass, isActive)
        }
    }

    /**
     * The retry action starts the add flow again, so a second failure shows another error and
     * triggers another rollback.
     */
    private fun showAddErrorSnackBar(id: Long, estateClass: String) {
        snackBarInteractor.short(
            textRes = R.string.favorite_add_error,
            builder = {
                setAction(R.string.shared_retry) {
                    addToFavorite(id, estateClass)
                }
            }
        )
    }

    private fun showRemoveErrorSnackBar(id: Long, estateClass: String, isActive: Boolean) {
        snackBarInteractor.short(
            textRes = R.string.favorite_remove_error,
            builder = {
                setAction(R.string.shared_retry) {
                    removeFromFavorite(id, estateClass, isActive = isActive)
                }
            }
        )
    }

    private fun onCancelRemoveClick(id: Long, estateClass: String, container: Int?) {
        // Listeners hear of the undo before the add request starts; the add's own success or error
        // callbacks follow later.
        callBacks.forEach { it.onRemoveRollBack() }
        addToFavorite(id, estateClass, container)
    }

    /**
     * Returns the Boolean from CompositeDisposable.add, which every caller here ignores.
     */
    private fun bind(disposable: Disposable) = disposes.add(disposable)

    fun addCallBack(callBack: CallBack) {
        callBacks.add(callBack)
    }

    /**
     * Removes one matching entry; the list must not change from inside a callback, because the
     * forEach loops iterate it directly.
     */
    fun removeCallBack(callBack: CallBack) {
        callBacks.remove(callBack)
    }

}
