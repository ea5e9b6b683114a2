package com.veltario.coreandroid.loader

import com.arellomobile.mvp.MvpPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Shows the messages the interactor publishes while the overlay is open.
 */
class LoaderOverlayPresenter(
    private val loaderOverlayInteractor: LoaderOverlayInteractor
) : MvpPresenter<LoaderOverlayView>() {

    private val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Callers publish from their worker threads; the view is touched on the main thread.
        disposables.add(loaderOverlayInteractor.messages().observeOn(AndroidSchedulers.mainThread()).subscribe(viewState::showMessage))
        disposables.add(loaderOverlayInteractor.submessages().observeOn(AndroidSchedulers.mainThread()).subscribe(viewState::showSubmessage))
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }
}
