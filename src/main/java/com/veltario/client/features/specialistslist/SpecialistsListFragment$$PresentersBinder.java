/*
 * Lets the MVP library fill SpecialistsListFragment's presenter field. getPresenterFields returns
 * a single field descriptor, registered as LOCAL with a null tag. Its providePresenter asks the
 * fragment to build the instance, and its bind writes the result back into the fragment's
 * presenter property.
 */
package com.veltario.client.features.specialistslist;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class SpecialistsListFragment$$PresentersBinder extends PresenterBinder<SpecialistsListFragment> {

    public class presenterBinder extends PresenterField<SpecialistsListFragment> {

        public presenterBinder() {
            super("presenter", PresenterType.LOCAL, null, SpecialistsListPresenter.class);
        }

        @Override
        public void bind(SpecialistsListFragment target, MvpPresenter presenter) {
            // The cast matches the presenter class passed to the constructor above, which is the
            // type the fragment's providePresenter returns.
            target.presenter = (SpecialistsListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SpecialistsListFragment delegated) {
            return delegated.providePresenter();
        }
    }

    @Override
    public List<PresenterField<SpecialistsListFragment>> getPresenterFields() {
        List<PresenterField<SpecialistsListFragment>> presenters = new ArrayList<>();
        presenters.add(new presenterBinder());
        return presenters;
    }
}
