/*
 * Runs when a post removal succeeds: it records an analytics event, drops the post from the
 * presenter's list, shows the button again and confirms with a short snackbar.
 */
package com.veltario.client.features.newcomplex

import com.talmetec.AnalyticsInteractor
import com.veltario.client.buisness.analytics.newcomplex.NewComplexFeedbackAnalyticEvent

internal class NewComplexPresenterDeleteAction(
  private val presenter: NewComplexPresenter,
  private val idItem: Long
) : Function0<Unit> {
  override fun invoke() {
    AnalyticsInteractor.sendEvent(NewComplexFeedbackAnalyticEvent.POST_REMOVE)
    // Works on a copy of the list, and a missing list counts as empty; every entry with a matching
    // id is removed.
    val items = presenter.postsData.value.orEmpty().toMutableList()
    items.removeAll { it -> it.id == idItem }
    presenter.postsData.accept(items)
    presenter.viewState.changeButtonVisibility(true)
    presenter.snackBarInteractor.smartShort(com.veltario.client.R.id.coordinator,
        com.veltario.client.R.string.review_removed)
  }
}
