/*
 * Links the fragment's presenter field to the Moxy library. It reports one field named presenter,
 * of LOCAL type and with no tag, creates the presenter through the fragment's providePresenter,
 * and assigns it back into the field.
 */
package com.veltario.client.features.harassmentreport

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `HarassmentReportFragment$$PresentersBinder` : PresenterBinder<HarassmentReportFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<HarassmentReportFragment>> {
        val list = ArrayList<PresenterField<HarassmentReportFragment>>()
        list.add(presenterBinder())
        return list
    }

    inner class presenterBinder : PresenterField<HarassmentReportFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        HarassmentReportPresenter::class.java) {
        override fun bind(target: HarassmentReportFragment, presenter: MvpPresenter<*>?) {
            // The cast relies on the presenter being the class declared above.
            target.presenter = presenter as HarassmentReportPresenter
        }

        override fun providePresenter(target: HarassmentReportFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
