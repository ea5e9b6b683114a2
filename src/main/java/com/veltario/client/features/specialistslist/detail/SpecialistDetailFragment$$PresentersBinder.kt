/*
 * Tells the MVP library how to attach a presenter to SpecialistDetailFragment. getPresenterFields
 * returns one LOCAL field descriptor, with no tag, for the "presenter" property. Its
 * providePresenter asks the fragment for an instance, and bind writes that instance back into the
 * fragment's field.
 */
package com.veltario.client.features.specialistslist.detail

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

public class `SpecialistDetailFragment$$PresentersBinder` : PresenterBinder<SpecialistDetailFragment>() {
    public override fun getPresenterFields(): List<PresenterField<SpecialistDetailFragment>> {
        val presenterBinders: MutableList<PresenterField<SpecialistDetailFragment>> = ArrayList()
        presenterBinders.add(presenterBinder())
        return presenterBinders
    }

    public inner class presenterBinder :
            PresenterField<SpecialistDetailFragment>("presenter", PresenterType.LOCAL, null,
                    SpecialistDetailPresenter::class.java) {
        public override fun bind(target: SpecialistDetailFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the library passes a presenter of another
            // class.
            target.presenter = presenter as SpecialistDetailPresenter
        }

        public override fun providePresenter(target: SpecialistDetailFragment):
                MvpPresenter<*> = target.providePresenter()
    }
}
