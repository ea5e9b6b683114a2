package com.veltario.client.features.mortgageonline.personaldata

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class PersonalDataOnlineMortgageFragmentPresentersBinder : PresenterBinder<PersonalDataOnlineMortgageFragment>() {

    /**
     * LOCAL ties the presenter to this fragment instance. A null tag leaves the tag to the
     * library.
     */
    inner class presenterBinder : PresenterField<PersonalDataOnlineMortgageFragment>("presenter", PresenterType.LOCAL, null, PersonalDataOnlineMortgagePresenter::class.java) {

        override fun bind(target: PersonalDataOnlineMortgageFragment, presenter: MvpPresenter<*>) {
            target.run {
                this.presenter = presenter as PersonalDataOnlineMortgagePresenter
            }
        }

        override fun providePresenter(delegated: PersonalDataOnlineMortgageFragment): MvpPresenter<*> =
                delegated.providePresenter()
    }

    override fun getPresenterFields(): MutableList<PresenterField<in PersonalDataOnlineMortgageFragment>> {
        // The list has one entry for each @InjectPresenter field, so there is only one here.
        val presenterBinders = mutableListOf<PresenterField<in PersonalDataOnlineMortgageFragment>>()
        val presenterBinder = presenterBinder()
        presenterBinders.add(presenterBinder)
        return presenterBinders
    }

}
