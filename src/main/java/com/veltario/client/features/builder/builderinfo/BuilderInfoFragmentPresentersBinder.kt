/*
 * Tells the MVP library how to fill BuilderInfoFragment's presenter field. It lists a single LOCAL
 * field descriptor that creates the presenter through the fragment's providePresenter and assigns
 * the result back to the field.
 */
package com.veltario.client.features.builder.builderinfo

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `BuilderInfoFragment$$PresentersBinder`: PresenterBinder<BuilderInfoFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<BuilderInfoFragment>> {
        val list = ArrayList<PresenterField<BuilderInfoFragment>>()
        list.add(presenterBinder())
        return list
    }

    inner class presenterBinder: PresenterField<BuilderInfoFragment>(
            "presenter",
            PresenterType.LOCAL, null, BuilderInfoPresenter::class.java
    ) {
        override fun bind(target: BuilderInfoFragment, presenter: MvpPresenter<*>?) {
            // The cast throws if a presenter of any other type is passed in.
            target.presenter = presenter as BuilderInfoPresenter
        }

        override fun providePresenter(delegateTag: BuilderInfoFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }

}
