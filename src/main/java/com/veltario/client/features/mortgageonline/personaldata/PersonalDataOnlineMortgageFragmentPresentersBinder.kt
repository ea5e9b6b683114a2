/*
 * Links the fragment's presenter field to the MVP library. getPresenterFields returns a single
 * field description for "presenter" with LOCAL type and no tag. Its providePresenter delegates to
 * the fragment's own providePresenter, and bind writes the created instance back into the lateinit
 * field.
 */
package com.veltario.client.features.mortgageonline.personaldata

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `PersonalDataOnlineMortgageFragment$$PresentersBinder` : PresenterBinder<PersonalDataOnlineMortgageFragment>() {

    inner class presenterBinder : PresenterField<PersonalDataOnlineMortgageFragment>("presenter", PresenterType.LOCAL, null, PersonalDataOnlineMortgagePresenter::class.java) {

        override fun bind(target: PersonalDataOnlineMortgageFragment, presenter: MvpPresenter<*>) {
            target.run {
                // The cast fails if the library supplies a presenter of another class.
                this.presenter = presenter as PersonalDataOnlineMortgagePresenter
            }
        }

        override fun providePresenter(delegated: PersonalDataOnlineMortgageFragment): MvpPresenter<*> =
                delegated.providePresenter()
    }

    /**
     * A fresh list is built on every call, so callers may modify it without affecting later calls.
     */
    override fun getPresenterFields(): MutableList<PresenterField<PersonalDataOnlineMortgageFragment>> {
        val presenterBinders = mutableListOf<PresenterField<PersonalDataOnlineMortgageFragment>>()
        val presenterBinder = presenterBinder()
        presenterBinders.add(presenterBinder)
        return presenterBinders
    }

}
