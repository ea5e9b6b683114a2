package com.veltario.coreandroid.loader

import com.arellomobile.mvp.MvpPresenter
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
        disposables.add(loaderOverlayInteractor.messages().subscribe(viewState::showMessage))
        disposables.add(loaderOverlayInteractor.submessages().subscribe(viewState::showSubmessage))
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }
}
