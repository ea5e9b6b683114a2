/*
 * Tells the MVP library how to create and attach the presenter of TicketDocumentsFragment. Its
 * single field entry is registered as a local presenter under the tag "presenter". The instance
 * comes from the fragment's providePresenter and is written back into the fragment's presenter
 * field.
 */
package com.veltario.client.features.tickets.detail.documents;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class TicketDocumentsFragment$$PresentersBinder extends PresenterBinder<TicketDocumentsFragment> {
    public class presenterBinder extends PresenterField<TicketDocumentsFragment> {
        public presenterBinder() {
            super("presenter", PresenterType.LOCAL, null, TicketDocumentsPresenter.class);
        }

        @Override
        public void bind(TicketDocumentsFragment target, MvpPresenter presenter) {
            // The cast holds because the instance passed here is the one providePresenter
            // returned.
            target.presenter = (com.veltario.client.features.tickets.detail.documents.TicketDocumentsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(TicketDocumentsFragment delegated) {
            return delegated.providePresenter();
        }
    }

    @Override
    public List<PresenterField<TicketDocumentsFragment>> getPresenterFields() {
        List<PresenterField<TicketDocumentsFragment>> presenters = new ArrayList<>();
        presenters.add(new presenterBinder());
        return presenters;
    }
}
