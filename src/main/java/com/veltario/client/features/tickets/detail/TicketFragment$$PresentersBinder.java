/*
 * Registers TicketFragment's presenter with Moxy through one LOCAL PresenterField tagged
 * "presenter" with a null id; getPresenterFields returns a new list holding a new instance of it.
 */
package com.veltario.client.features.tickets.detail;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class TicketFragment$$PresentersBinder extends PresenterBinder<TicketFragment> {
    /**
     * Non-static inner class, so each instance needs an enclosing binder; getPresenterFields
     * creates it from within.
     */
    public class presenterBinder extends PresenterField<TicketFragment> {
        public presenterBinder() {
            super("presenter", PresenterType.LOCAL, null, TicketPresenter.class);
        }

        @Override
        public void bind(TicketFragment target, MvpPresenter presenter) {
            // The raw MvpPresenter is cast to TicketPresenter; any other type throws
            // ClassCastException.
            target.presenter = (com.veltario.client.features.tickets.detail.TicketPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(TicketFragment delegated) {
            return delegated.providePresenter();
        }
    }

    @Override
    public List<PresenterField<TicketFragment>> getPresenterFields() {
        List<PresenterField<TicketFragment>> presenters = new ArrayList<>();
        presenters.add(new presenterBinder());
        return presenters;
    }
}
