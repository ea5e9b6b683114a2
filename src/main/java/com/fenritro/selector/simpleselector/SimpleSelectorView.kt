/*
 * The screen contract the presenter drives. It covers the loader, error, empty and enter-text
 * states, and a list that mixes header elements with items, which is why setData takes List<Any>.
 * It also covers search text, top-bar mode and the Done button.
 */
package com.fenritro.selector.simpleselector

import com.arellomobile.mvp.MvpView
import com.fenritro.simpleconfiguration.SimpleConfiguration
import com.fenritro.simpleconfiguration.SimpleConfigurationParams

interface SimpleSelectorView : MvpView {
  fun showLoader()
  fun showError(throwable: Throwable)
  fun showEmpty()
  fun changeEnabledButton(enabled: Boolean)
  fun setData(viewModels: List<Any>)
  fun setQuery(query: String)
  fun setConfiguration(config: SimpleConfiguration<SimpleConfigurationParams>)
  fun changeTopBar(isSearch: Boolean)
  fun showEnterText(configuration: SimpleConfiguration<SimpleConfigurationParams>)
}
