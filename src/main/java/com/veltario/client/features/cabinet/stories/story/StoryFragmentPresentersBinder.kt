/*
 * Connects StoryFragment to its presenter for the MVP library. It lists one field, a local
 * presenter named "presenter". The library gets the instance from the fragment's providePresenter
 * and writes it back into the fragment's presenter property. The cast in bind throws
 * ClassCastException if any other presenter type is passed.
 */
package com.veltario.client.features.cabinet.stories.story

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `StoryFragment$$PresentersBinder` :
    PresenterBinder<StoryFragment>() {
    class presenterBinder :
        PresenterField<StoryFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            StoryPresenter::class.java
        ) {
        override fun bind(
            target: StoryFragment,
            presenter: MvpPresenter<*>
        ) {
            target.presenter = presenter as StoryPresenter
        }

        override fun providePresenter(
            delegateTarget: StoryFragment
        ): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }

    override fun getPresenterFields(): List<PresenterField<StoryFragment>> {
        val presentersList: MutableList<PresenterField<StoryFragment>> = ArrayList(1)
        presentersList.add(presenterBinder())
        return presentersList
    }
}
