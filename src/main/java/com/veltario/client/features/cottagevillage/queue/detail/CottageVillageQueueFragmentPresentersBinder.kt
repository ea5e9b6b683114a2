/*
 * Binds the fragment's presenter field for Moxy. getPresenterFields lists one field; its
 * providePresenter asks the fragment for its presenter, and its bind writes the presenter into the
 * lateinit presenter property. The LOCAL type ties the presenter to this fragment rather than
 * sharing it globally.
 */
package com.veltario.client.features.cottagevillage.queue.detail

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `CottageVillageQueueFragment$$PresentersBinder` : PresenterBinder<CottageVillageQueueFragment>(){
    override fun getPresenterFields(): MutableList<PresenterField<CottageVillageQueueFragment>> {
        return mutableListOf(
                presenterBinder()
        )
    }

    inner class presenterBinder : PresenterField<CottageVillageQueueFragment>("presenter", PresenterType.LOCAL, null, CottageVillageQueuePresenter::class.java){
        override fun bind(target: CottageVillageQueueFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as CottageVillageQueuePresenter
        }

        override fun providePresenter(target: CottageVillageQueueFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
