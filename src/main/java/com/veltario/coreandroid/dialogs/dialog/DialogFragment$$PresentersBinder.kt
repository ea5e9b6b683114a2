/*
 * Tells the MVP library how to fill DialogFragment's presenter. It returns a single LOCAL field of
 * type DialogPresenter, named presenter. That field gets its instance from the fragment's
 * providePresenter and stores it back through bind.
 */
package com.veltario.coreandroid.dialogs.dialog

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

open class `DialogFragment$$PresentersBinder` : PresenterBinder<DialogFragment>() {

    open inner class presenterBinder :
        PresenterField<DialogFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            DialogPresenter::class.java,
        ) {
        /**
         * The cast throws ClassCastException if a presenter of another type is passed in.
         */
        public override fun bind(target: DialogFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as DialogPresenter
        }

        public override fun providePresenter(target: DialogFragment): MvpPresenter<*> =
            target.providePresenter()
    }

    /**
     * Returns a new list with a new field each time it is called.
     */
    public override fun getPresenterFields(): MutableList<PresenterField<DialogFragment>> {
        val presenterFields: MutableList<PresenterField<DialogFragment>> = mutableListOf()
        presenterFields.add(presenterBinder())
        return presenterFields
    }
}
