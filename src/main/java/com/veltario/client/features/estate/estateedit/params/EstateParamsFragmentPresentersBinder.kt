/*
 * Binds the fragment's single Moxy presenter field. getPresenterFields returns one descriptor.
 * That descriptor creates the presenter through the fragment's providePresenter and writes it back
 * into estateEditPresenter.
 */
package com.veltario.client.features.estate.estateedit.params

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

/*** GENERATED *****/
class `EstateParamsFragment$$PresentersBinder` : PresenterBinder<EstateParamsFragment>() {
    override fun getPresenterFields(): List<PresenterField<EstateParamsFragment>> {
        val presenters = java.util.ArrayList<PresenterField<EstateParamsFragment>>()
        presenters.add(estateEditPresenterBinder())
        return presenters
    }

    /**
     * The tag string, LOCAL type, null id and presenter class describe how this presenter is
     * stored and looked up.
     */
    inner class estateEditPresenterBinder : PresenterField<EstateParamsFragment>("estateEditPresenter", PresenterType.LOCAL, null, EstateParamsPresenter::class.java) {

        override fun bind(target: EstateParamsFragment, presenter: MvpPresenter<*>) {
            // The cast throws if the presenter passed in is of another type.
            target.estateEditPresenter = presenter as EstateParamsPresenter
        }

        /**
         * Creation is left to the fragment's annotated factory method.
         */
        override fun providePresenter(delegateTag: EstateParamsFragment): MvpPresenter<*> {

            return delegateTag.providePresenter()
        }
    }
}
