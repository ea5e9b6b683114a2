/*
 * Shows the objects being compared in two swipeable card slots above a list of their
 * characteristic rows, with a presenter deciding what appears. The presenter drives the screen
 * through the view methods: showLoader, showEmptyResult and showError switch to the loader or the
 * placeholder, while showCards and setData bring back the main layout. Taps on cards, the top bar
 * and the difference switch go back to the presenter. Swipes also pass the switch's current state,
 * so the presenter can rebuild rows for the newly shown pair. The binding, adapter and switcher
 * are built from requireView(), so reading them before the view exists throws.
 */
package com.veltario.client.features.compareobjects

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.stuffs.android.fragment.tryToCall
import com.core.stuffs.android.throwable.isNetworkError
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.client.buisness.objectcompare.ObjectCompareItem
import com.veltario.client.databinding.FragmentCompareObjectsBinding
import com.veltario.client.features.compareobjects.adapter.CompareObjectsAdapter
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.cards.objectcompare.CardObjectCompare
import com.veltario.uikit.cell.setSwitcherState
import com.veltario.uikit.cell.setSwitcherStateListener
import com.veltario.uikit.cell.switcherState
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.placeholder.PlaceholderUi
import com.veltario.uikit.placeholder.PlaceholderUiData
import com.veltario.uikit.recycler.decoration.CustomDividerItemDecoration
import com.veltario.uikit.switcher.SwitcherState
import com.veltario.uikit.switcher.toBoolean
import com.veltario.uikit.topbar.TopBarItem

class CompareObjectsFragment : BaseMvpFragment(), CompareObjectsView {

    companion object {
        fun newInstance() = CompareObjectsFragment()
    }

    @InjectPresenter
    lateinit var presenter: CompareObjectsPresenter

    /**
     * Binds to the view already inflated in onCreateView rather than inflating a second layout.
     */
    private val compareObjects by bind.stuff { FragmentCompareObjectsBinding.bind(requireView()) }
    private val itemsAdapter by bind.stuff { CompareObjectsAdapter() }

    /**
     * Each state method calls display with one of these three views: the main coordinator layout,
     * the loader or the placeholder.
     */
    private val viewSwitcher: ViewSwitcher by bind.stuff {
        ViewSwitcher(
                compareObjects.coordinatorLayout,
                compareObjects.loader,
                compareObjects.placeholder
        )
    }

    /**
     * Called by the presenter binder, so the presenter is resolved from the fragment's scope
     * instead of being constructed directly.
     */
    @ProvidePresenter
    fun providePresenter(): CompareObjectsPresenter =
            scope.getInstance(CompareObjectsPresenter::class.java)

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_compare_objects, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        compareObjects.topBar.setOnNavigationClickListener { presenter.onBackClick() }
        compareObjects.difference.apply {
            // The switch starts checked. The listener below ignores changes where userClicked is
            // false, so only a real tap asks the presenter to reload characteristics, with the new
            // state and true.
            setSwitcherState(SwitcherState.CHECKED, false)
            setSwitcherStateListener { switcherState, userClicked ->
                if (userClicked) presenter.getCharacteristics(switcherState.toBoolean(), true)
            }
        }
        configureRecycler()
        initialCards()
    }

    override fun showCards(items: List<CardObjectCompare>) {
        compareObjects.apply {
            viewSwitcher.display(coordinatorLayout)
            // The Clear action exists only while cards are shown; showEmptyResult removes it again
            // by calling setItems() with nothing.
            topBar.setItems(
                    TopBarItem.TextButtonRes(R.string.shared_clear, onClickListener = {
                        presenter.onClearClick()
                    })
            )
            topBar.setDividerVisibility(false)
            objectCompare.setObjects(items)

            // With fewer than two cards there is no pair to diff, so the switch and its divider
            // are hidden: one item hides them, two or more show them.
            difference.setGone(items.size < 2)
            divider.setGone(items.size < 2)
        }
    }

    override fun showPositionsCards(first: Int, second: Int) {
        compareObjects.objectCompare.setPositionsCards(first, second)
    }

    override fun showLoader() {
        viewSwitcher.display(compareObjects.loader)
    }

    override fun showEmptyResult() {
        compareObjects.apply {
            viewSwitcher.display(placeholder)
            placeholder.fill(
                    PlaceholderUi(
                            titleRes = R.string.shared_no_objects_in_comparison,
                            textRes = R.string.compare_objects_info,
                            imageRes = R.drawable.fashion_comparison
                    )
            )
            topBar.setItems()
            topBar.setDividerVisibility(true)
        }
    }

    override fun showError(error: Throwable) {
        compareObjects.apply {
            viewSwitcher.display(placeholder)
            topBar.setDividerVisibility(true)
            // Network failures get their own placeholder and every other throwable gets the
            // service-error one; both receive the presenter.
            val data =
                    if (error.isNetworkError()) PlaceholderUiData.NetworkError(presenter) else PlaceholderUiData.ServiceError(
                            presenter
                    )
            placeholder.fill(data)
        }
    }

    override fun fillAlert(ui: AlertUi) {
        compareObjects.alert.fill(ui)
    }

    override fun setData(items: List<ObjectCompareItem>) {
        compareObjects.apply {
            viewSwitcher.display(coordinatorLayout)
            // The spacer is shown only when there are rows, so an empty list collapses it.
            spaceContainer.setGone(items.isEmpty())
        }
        itemsAdapter.replaceItems(items, true)
    }

    override fun tryToCall(phone: String) {
        requireContext().tryToCall(phone)
    }

    private fun configureRecycler() = compareObjects.container.apply {
        adapter = itemsAdapter
        // The divider decoration uses the adapter's derivedViewTypes to decide where spacing of
        // spacing_h goes between rows.
        addItemDecoration(
                CustomDividerItemDecoration(
                        requireContext(),
                        itemsAdapter.derivedViewTypes,
                        R.dimen.spacing_h
                )
        )
        layoutManager = LinearLayoutManager(context)
    }

    private fun initialCards() = compareObjects.objectCompare.apply {

        setOnPhoneClickListener { objectId ->
            presenter.onCallClick(objectId)
        }

        setOnDeleteClickListener { position, type ->
            presenter.onDeleteClick(position, type)
        }

        // The first slot's swipe leaves isSecond at its default, while the second slot's passes
        // true. Both read the switch when the swipe happens, so rows for the new pair match the
        // current diff mode.
        setOnFirstSwipeListener { position ->
            presenter.setObject(position, compareObjects.difference.switcherState.toBoolean())
        }

        setOnSecondSwipeListener { position ->
            presenter.setObject(
                    position = position,
                    isSecond = true,
                    isDiff = compareObjects.difference.switcherState.toBoolean()
            )
        }

        // Card taps forward both the position and the object's classObject.
        setOnCardClickListener { position, classObject ->
            presenter.onCardClick(position, classObject)
        }
    }
}
