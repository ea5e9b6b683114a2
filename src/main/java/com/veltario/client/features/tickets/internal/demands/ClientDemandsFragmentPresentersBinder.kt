/*
 * Moxy's presenter binder for ClientDemandsFragment. It declares the single local presenter field,
 * gets the instance from the fragment's own providePresenter, which resolves it from the
 * fragment's Toothpick scope, and writes it into the fragment's presenter property.
 */
package com.veltario.client.features.tickets.internal.demands

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

/** @see ClientDemandsFragment **/
class `ClientDemandsFragment$$PresentersBinder` : PresenterBinder<ClientDemandsFragment>() {
    /** Стандартная реализация, необходимая для Moxy. */
    override fun getPresenterFields(): MutableList<PresenterField<ClientDemandsFragment>> {
        val presenters: MutableList<PresenterField<ClientDemandsFragment>> = ArrayList()
        presenters.add(this.presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<ClientDemandsFragment>(
        "presenter", PresenterType.LOCAL, null,
        ClientDemandsPresenter::class.java
    ) {
        /** Стандартная реализация, необходимая для Moxy. */
        override fun bind(fragment: ClientDemandsFragment, presenter: MvpPresenter<*>?) {
            // The cast expects the instance made by providePresenter; until this runs, the
            // fragment's lateinit presenter is unset.
            fragment.presenter = presenter as ClientDemandsPresenter
        }

        /**
         * Переопределенный метод, возвращающий конкретный экземпляр
         * презентера, объект которого только что создан.
         * @see ClientDemandsPresenter
         */
        override fun providePresenter(fragment: ClientDemandsFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
