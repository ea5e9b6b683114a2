/*
 * Tells the Moxy MVP library how to fill ReviewListFragment's presenter field. It declares one
 * LOCAL field named "presenter" of type ReviewListPresenter. Creation is delegated to the
 * fragment's providePresenter, and bind writes the resulting instance into the fragment's lateinit
 * property.
 */
package com.veltario.client.features.feedback.reviewslist

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ReviewListFragment$$PresentersBinder` : PresenterBinder<ReviewListFragment>() {
    override fun getPresenterFields(): List<PresenterField<ReviewListFragment>> {
        val list: MutableList<PresenterField<ReviewListFragment>> = ArrayList()
        list.add(presenterBinder())
        return list
    }

    inner class presenterBinder : PresenterField<ReviewListFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        ReviewListPresenter::class.java
    ) {
        override fun bind(target: ReviewListFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter below always returns a ReviewListPresenter.
            target.presenter = presenter as ReviewListPresenter
        }

        override fun providePresenter(delegateTarget: ReviewListFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
