/*
 * Loads the document categories once at construction and hands their names to the view. Back
 * navigation goes to the router, and tab selection goes to analytics.
 */
package com.veltario.client.features.usefuldocuments

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.buisness.analytics.usefuldocuments.UsefulDocumentAnalyticInteractor
import com.veltario.client.buisness.usefuldocuments.UsefulDocumentsInteractor
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter

import timber.log.Timber

class UsefulDocumentsPresenter(
    private val usefulDocumentsInteractor: UsefulDocumentsInteractor,
    private val fragmentRouter: FragmentRouter,
    override val schedulers: SchedulersProvider,
) : RxMvpPresenter<UsefulDocumentsView>() {


    init {
        // The subscription starts when the presenter is created, before any view may be attached,
        // and viewState holds the result for replay. Only each document's name is kept. Errors are
        // only logged through Timber and never reach setCategories.
        bindSubscription(
            usefulDocumentsInteractor.getDocuments().map { documents ->
                documents.map {
                    it.name
                }
            },
            onSuccess = {
                viewState.setCategories(it)
            },
            onError = Timber::e
        )
    }

    fun onBack() = fragmentRouter.exit()

    fun onTabSelected(position: Int) {
        // Sends the tab position, not the category name.
        UsefulDocumentAnalyticInteractor.sendOpenCategoryEvent(position)
    }
}
