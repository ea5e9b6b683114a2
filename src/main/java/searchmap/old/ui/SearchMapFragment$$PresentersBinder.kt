/*
 * Lets the MVP library create SearchMapFragment's single presenter through the fragment's
 * providePresenter, which resolves it from the dependency scope, and store it in the lateinit
 * presenter property.
 */
package searchmap.old.ui

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

open class `SearchMapFragment$$PresentersBinder` : PresenterBinder<SearchMapFragment>() {

    open inner class presenterBinder :
        PresenterField<SearchMapFragment>("presenter", PresenterType.LOCAL, null, SearchMapPresenter::class.java) {
        public override fun bind(target: SearchMapFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as SearchMapPresenter
        }

        public override fun providePresenter(target: SearchMapFragment): MvpPresenter<*> =
            target.providePresenter()
    }

    /**
     * There is only one field, because this fragment has only one presenter property.
     */
    public override fun getPresenterFields(): MutableList<PresenterField<SearchMapFragment>> =
        mutableListOf(presenterBinder())
}
