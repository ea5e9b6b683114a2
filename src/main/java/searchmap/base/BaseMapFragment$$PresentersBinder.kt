/*
 * Tells the MVP library how to create and attach the two presenters of BaseMapFragment. Each inner
 * field describes one property by name as a LOCAL presenter of a given class: providePresenter
 * asks the fragment for a new instance, and bind casts that instance and stores it in the matching
 * property.
 */
package searchmap.base

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.veltario.location.LocationPresenter

open class `BaseMapFragment$$PresentersBinder` : PresenterBinder<BaseMapFragment>() {

    open inner class presenterBinder :
        PresenterField<BaseMapFragment>("presenter", PresenterType.LOCAL, null, BaseMapPresenter::class.java) {
        public override fun bind(target: BaseMapFragment, presenter: MvpPresenter<*>) {
            // The cast relies on the class declared in the field, so the fragment's
            // providePresenter must return a BaseMapPresenter.
            target.presenter = presenter as BaseMapPresenter
        }

        public override fun providePresenter(target: BaseMapFragment): MvpPresenter<*> =
            target.providePresenter()
    }

    open inner class locationPresenterBinder :
        PresenterField<BaseMapFragment>("locationPresenter", PresenterType.LOCAL, null, LocationPresenter::class.java) {
        public override fun bind(target: BaseMapFragment, presenter: MvpPresenter<*>) {
            target.locationPresenter = presenter as LocationPresenter
        }

        public override fun providePresenter(target: BaseMapFragment): MvpPresenter<*> =
            target.provideLocationPresenter()
    }

    /**
     * There is one entry per presenter property; a new presenter property on the fragment needs
     * its own binder in this list.
     */
    public override fun getPresenterFields(): MutableList<PresenterField<BaseMapFragment>> =
        mutableListOf(presenterBinder(), locationPresenterBinder())
}
