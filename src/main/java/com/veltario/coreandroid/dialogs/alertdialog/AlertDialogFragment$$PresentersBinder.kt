/*
 * Tells the MVP library how to fill AlertDialogFragment's presenter. getPresenterFields returns a
 * single LOCAL field of type AlertDialogPresenter, named presenter. providePresenter asks the
 * fragment for the instance, and bind stores it into the fragment.
 */
package com.veltario.coreandroid.dialogs.alertdialog

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

open class `AlertDialogFragment$$PresentersBinder` : PresenterBinder<AlertDialogFragment>() {

    open inner class presenterBinder :
        PresenterField<AlertDialogFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            AlertDialogPresenter::class.java,
        ) {
        /**
         * The cast throws ClassCastException if a presenter of another type is passed in.
         */
        public override fun bind(target: AlertDialogFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as AlertDialogPresenter
        }

        public override fun providePresenter(target: AlertDialogFragment): MvpPresenter<*> =
            target.providePresenter()
    }

    /**
     * Builds a new list holding one new field on every call.
     */
    public override fun getPresenterFields(): MutableList<PresenterField<AlertDialogFragment>> {
        val presenterFields: MutableList<PresenterField<AlertDialogFragment>> = mutableListOf()
        presenterFields.add(presenterBinder())
        return presenterFields
    }
}
