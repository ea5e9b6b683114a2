/*
 * Draws the chats screen as a ChatsView: a list of chats, a placeholder and a loader, plus top bar
 * actions. The presenter drives it by calling these methods, and the ViewSwitcher decides which of
 * the three views is visible. The binding, adapter and switcher are created lazily through
 * bind.stuff. The binding comes from requireView, so these members work only once the view exists.
 * The presenter is also handed to the adapter and the placeholder data, so list and placeholder
 * actions go back to it.
 */
package com.veltario.client.features.chats

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.resources.ColorDesc
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.client.databinding.FragmentChatsBinding
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.banner.ApplicationBannerItemData
import com.veltario.uikit.placeholder.PlaceholderUi
import com.veltario.uikit.placeholder.PlaceholderUiData
import com.veltario.uikit.recycler.decoration.CustomDividerItemDecoration
import com.veltario.uikit.topbar.TopBarItem
import com.quararo.chatriesui.chats.adapter.ChatsAdapter
import com.quararo.chatriesui.chats.adapter.delegates.MessageCardDelegate

class ChatsFragment : BaseMvpFragment(R.layout.fragment_chats), ChatsView {

	/**
	 * requireView throws before the view is created, so this must not be touched earlier.
	 */
	private val chatsBinding by bind.stuff { FragmentChatsBinding.bind(requireView()) }

	/**
	 * The adapter gets the presenter directly, so item actions reach it without going through the
	 * fragment.
	 */
	private val chatsAdapter by bind.stuff { ChatsAdapter(presenter) }

	@InjectPresenter
	lateinit var presenter: ChatsPresenter

	@ProvidePresenter
	fun providePresenter(): ChatsPresenter {
		return scope.getInstance(ChatsPresenter::class.java)
	}

	/**
	 * Only these three views are switched; display shows one and displayViews shows several
	 * together.
	 */
	private val viewSwitcher by bind.stuff {
		ViewSwitcher(
			views = arrayOf(
				chatsBinding.chats,
				chatsBinding.placeholder,
				chatsBinding.loader,
			)
		)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Runs after super so the layout, and with it the binding, already exists.
		configureRecycler()
	}

	override fun setData(data: List<Any>, isListening: Boolean) {
		// While listening, the list stays visible with the loader on top of it; otherwise only the
		// list is shown.
		if (isListening) {
			viewSwitcher.displayViews(chatsBinding.chats, chatsBinding.loader)
		} else {
			viewSwitcher.display(chatsBinding.chats)
		}
		chatsAdapter.replaceItems(data, true)
	}

	override fun showLoader() {
		viewSwitcher.display(chatsBinding.loader)
	}

	override fun setApplicationBanner(banner: ApplicationBannerItemData) {
		chatsAdapter.setApplicationBanner(banner)
	}

	override fun showError(error: Throwable) {
		viewSwitcher.display(chatsBinding.placeholder)
		// Network errors get their own placeholder; any other error falls back to the service
		// error one.
		if (error.isNetworkError()) {
			chatsBinding.placeholder.fill(PlaceholderUiData.NetworkError(presenter))
		} else {
			chatsBinding.placeholder.fill(PlaceholderUiData.ServiceError(presenter))
		}
	}

	override fun fillPlaceholderUi(ui: PlaceholderUi) {
		viewSwitcher.display(chatsBinding.placeholder)
		chatsBinding.placeholder.fill(ui)
	}

	/**
	 * listOfNotNull drops disabled icons. For example, canCreate=false and canSearch=true gives
	 * only the search icon; when both are true, create comes first.
	 */
	override fun setChatMenu(canCreate: Boolean, canSearch: Boolean) {
		chatsBinding.chatsTopBar.setItems(
			listOfNotNull(
				if (canCreate) TopBarItem.Icon(
					drawableRes = R.drawable.ic_chat_add,
					tint = ColorDesc.iconTool,
					onClickListener = { presenter.openCreateChat() }
				) else null,
				if (canSearch) TopBarItem.Icon(
					drawableRes = R.drawable.ic_search,
					tint = ColorDesc.iconTool,
					onClickListener = { presenter.openSearch() }
				) else null,
			)
		)
	}

	/**
	 * Dividers are drawn only for view types from MessageCardDelegate, inset at the start by
	 * spacing_h.
	 */
	private fun configureRecycler() {
		chatsBinding.chats.apply {
			adapter = chatsAdapter
			layoutManager = LinearLayoutManager(context)
			addItemDecoration(
				CustomDividerItemDecoration(
					context = requireContext(),
					viewTypes = chatsAdapter.getViewTypesByDelegateClass(
						MessageCardDelegate::class
					),
					start = R.dimen.spacing_h
				)
			)
		}
	}

	companion object
}
