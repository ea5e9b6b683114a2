/*
 * Replaces the post whose id is idItem with the edited one at the top of the list, then hides the
 * button.
 */
package com.veltario.client.features.newcomplex

internal class NewComplexPresenterEditAction(
  private val presenter: NewComplexPresenter,
  private val idItem: Long
) : Function1<FeedbackUi, Unit> {
  override fun invoke(ui: FeedbackUi) {
    val items = presenter.postsData.value.orEmpty().toMutableList()
    items.removeAll { item -> item.id == idItem }
    items.add(0, ui)
    presenter.postsData.accept(items)
    presenter.viewState.changeButtonVisibility(false)
  }
}
