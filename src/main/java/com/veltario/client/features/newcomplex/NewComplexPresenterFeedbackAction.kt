/*
 * Moves an updated post to the top: with reviewId 2, the list [A(1), B(2)] becomes [ui, A]. The
 * button is then hidden.
 */
package com.veltario.client.features.newcomplex

internal class NewComplexPresenterFeedbackAction(
  private val presenter: NewComplexPresenter,
  private val reviewId: Long
) : Function1<FeedbackUi, Unit> {
  override fun invoke(ui: FeedbackUi) {
    val items = presenter.postsData.value.orEmpty().toMutableList()
    items.removeAll { item -> item.id == reviewId }
    items.add(0, ui)
    presenter.postsData.accept(items)
    presenter.viewState.changeButtonVisibility(false)
  }
}
