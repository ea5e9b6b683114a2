/*
 * Tells the MVP library which field of IntentHandlerFragment receives a presenter and how that
 * presenter is obtained. One LOCAL PresenterField is registered: bind assigns the instance to the
 * presenter property, and providePresenter delegates to the fragment's own providePresenter, which
 * takes it from the injected scope.
 */
package com.veltario.client.features.intenthandler

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `IntentHandlerFragment$$PresentersBinder` : PresenterBinder<IntentHandlerFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<IntentHandlerFragment>> {
        val result = mutableListOf<PresenterField<IntentHandlerFragment>>()
        result.add(presenterBinder())
        return result
    }

    inner class presenterBinder : PresenterField<IntentHandlerFragment> (
        "presenter",
        PresenterType.LOCAL,
        null,
        IntentHandlerPresenter::class.java
    ) {
        override fun bind(target: IntentHandlerFragment, presenter: MvpPresenter<*>?) {
            // The cast expects the instance that providePresenter created for this field.
            target.presenter = presenter as IntentHandlerPresenter
        }

        override fun providePresenter(target: IntentHandlerFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
