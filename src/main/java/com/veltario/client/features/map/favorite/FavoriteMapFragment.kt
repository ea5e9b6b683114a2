/*
 * Shows favorite estates on a map screen by reusing the base map fragment and binding a
 * favorites-specific map facade. The estate list parameters travel in the arguments bundle written
 * by newInstance and are read lazily, then handed to the injector so injected classes get them.
 * The adapter's visible-range callback and the menu's filter click call into the presenter.
 */
package com.veltario.client.features.map.favorite

import android.os.Bundle
import android.view.View

import client.veltario.com.android.toothpick.injector.ToothpickInjector

import com.core.models.data.common.Count
import com.core.models.data.estate.list.EstateListParametersParcelable
import com.core.models.data.objectssearch.SimpleSubtitleCount
import com.veltario.client.R
import com.veltario.client.features.map.search.adapter.ClientMiniEstatesAdapter
import com.veltario.objectsui.miniestate.adapter.MiniEstatesAdapter
import com.veltario.objectsuiclient.menu.EstateFilterMenuClient
import com.veltario.uikit.placeholder.PlaceholderUiData
import com.veltario.uikit.topbar.TopBarMenu

import searchmap.base.BaseMapFragment
import searchmap.implementation.MapFacade

import toothpick.config.Module

@Suppress("Detekt.TooGenericExceptionThrown")
class FavoriteMapFragment : BaseMapFragment() {

	/**
	 * Throws on first access if the fragment was built without newInstance, because the key is
	 * then missing.
	 */
	private val params: EstateListParametersParcelable by lazy {
		arguments?.get("ESTATE_LIST_PARAMETERS")
			?.let { it as EstateListParametersParcelable }
			?: throw NullPointerException("No argument for key [ESTATE_LIST_PARAMETERS] in ${this::class.java.simpleName}")
	}

	override val adapter: MiniEstatesAdapter by bind.stuff {
		ClientMiniEstatesAdapter(presenter, presenter, presenter) { firstPosition, lastPosition -> presenter.onBind(firstPosition, lastPosition) }
	}

	override val menu: TopBarMenu = EstateFilterMenuClient(
		isShowFilter = true,
		onFilterClick = { presenter.onFilterClick() },
	)

	/**
	 * The injector reads params, so arguments must already be set when it builds; MapFacade
	 * resolves to one FavoriteMapFacade per scope.
	 */
	override val injector: ToothpickInjector = ToothpickInjector {
		installModules(Module().apply {
			bind(EstateListParametersParcelable::class.java).toInstance(params)
			bind(MapFacade::class.java).to(FavoriteMapFacade::class.java).singletonInScope()
		})
	}

	/**
	 * An empty favorites result hides the bottom slider and list button and shows a zero count.
	 */
	override fun showEmptyPlaceholder() {
		stubSwitcher.display(mapBinding.placeholderView)
		goneBottomSlider()
		changeOnListButtonVisible(false)
		updateSubtitle(SimpleSubtitleCount(Count(0)))
		mapBinding.placeholderView.fill(PlaceholderUiData.EmptySearchFavorite)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The click listener gets the same parameters the injector binds.
		setOnEstateClickListener(params)
		mapBinding.mapToolbar.setTitle(R.string.shared_favorites)
	}

	companion object {

		/**
		 * Stores params under the key the params property reads back.
		 */
		fun newInstance(params: EstateListParametersParcelable): FavoriteMapFragment {
			return FavoriteMapFragment().apply {
				arguments = Bundle().apply {
					putParcelable("ESTATE_LIST_PARAMETERS", params)
				}
			}
		}
	}
}
