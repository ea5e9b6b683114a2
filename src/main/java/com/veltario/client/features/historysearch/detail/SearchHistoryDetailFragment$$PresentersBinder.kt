/*
 * Registers the fragment's single presenter with the MVP framework. It supplies a one-item list of
 * field descriptors. The framework obtains the instance through providePresenter, which delegates
 * to the fragment's own factory, and then hands it to bind, which stores it in the fragment's
 * presenter property.
 */
package com.veltario.client.features.historysearch.detail

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

/**
 * Injects the presenter into [SearchHistoryDetailFragment].
 */
public class `SearchHistoryDetailFragment$$PresentersBinder` : PresenterBinder<SearchHistoryDetailFragment>() {
  public override fun getPresenterFields(): List<PresenterField<SearchHistoryDetailFragment>> {
    // The list only ever gets one entry, the local presenterBinder descriptor.
    val presenters = mutableListOf<PresenterField<SearchHistoryDetailFragment>>()
    presenters.add(presenterBinder())
    return presenters
  }

  /**
   * Describes the local presenter of [SearchHistoryDetailFragment].
   */
  public inner class presenterBinder : PresenterField<SearchHistoryDetailFragment>("presenter",
      PresenterType.LOCAL, null, SearchHistoryDetailPresenter::class.java) {
    public override fun bind(target: SearchHistoryDetailFragment, presenter: MvpPresenter<*>) {
      // The cast throws ClassCastException if the framework passes any other presenter type.
      target.presenter = presenter as SearchHistoryDetailPresenter
    }

    /**
     * Delegates creation to the fragment, so the instance comes from the fragment's injection
     * scope.
     */
    public override fun providePresenter(delegateTarget: SearchHistoryDetailFragment):
        MvpPresenter<*> = delegateTarget.providePresenter()
  }
}
