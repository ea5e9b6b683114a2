/*
 * Shows the room filter as a dialog whose content is one recycler list of screen elements, and
 * forwards the user's actions to a Moxy presenter. The fragment must be created through
 * newInstance, because both the city id and the flat list's Toothpick scope name are read lazily
 * from its arguments. The injector uses these values to bind the city id and the list's
 * RoomFilterHolder for the presenter. The presenter then pushes element lists back through setData
 * or setDataWithBind, and it can open the repairs multi-select sheet.
 */
package com.veltario.objectsui.newcomplexold.flatlist.roomfilter

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.models.mnemonics.estate.Repairs
import com.core.stuffs.di.PrimitiveWrapper
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.coreandroid.recycler.screensconstructor.ScreenAdapterV2
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.sheets.showMultiSelectOptionsSheet
import com.veltario.objectsui.R
import com.veltario.objectsui.databinding.FragmentRoomFilterBinding
import com.veltario.objectsui.di.CityId
import com.veltario.uikit.extensions.hideSoftKeyboard
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setMonkeyOnClickListener
import com.veltario.uikit.topbar.TopBarItem
import toothpick.Toothpick
import toothpick.config.Module

class RoomFilterFragment : BaseMvpDialogFragment(), RoomFilterView {

    /**
     * Read on first access; requireArguments throws if the fragment was not built through
     * newInstance.
     */
    private val cityId: Long by lazy { requireArguments().get(CITY_ID) as Long }
    /**
     * The presenter fills three of the adapter's constructor slots and every other slot is null,
     * so the adapter's work that goes through those slots reaches the presenter.
     */
    private val filterAdapter by bind.stuff {
        ScreenAdapterV2(
            null, null, null, presenter, null, presenter, null, null,
            null, null, null, null, null, null, null, presenter
        )
    }
    /**
     * Binds to requireView(), so it may only be touched once onCreateView has returned the
     * inflated layout.
     */
    private val roomFilter by bind.stuff { FragmentRoomFilterBinding.bind(requireView()) }

    @InjectPresenter
    lateinit var presenter: RoomFilterPresenter

    @ProvidePresenter
    fun providePresenter(): RoomFilterPresenter = scope.getInstance(RoomFilterPresenter::class.java)

    override val injector: ToothpickInjector = ToothpickInjector {
        installModules(Module().apply {
            // Reading cityId here triggers the lazy argument lookup, and the value is wrapped and
            // qualified with CityId so it can be injected as a named primitive.
            bind(PrimitiveWrapper::class.java).withName(CityId::class.java).toInstance(PrimitiveWrapper(cityId))
            // The dialog's scope is not under the flat list's, so the list's holder is bound here.
            bind(RoomFilterHolder::class.java).toInstance(Toothpick.openScope(requireArguments().getString(LIST_SCOPE_NAME)).getInstance(RoomFilterHolder::class.java))
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_room_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The recycler gets its adapter before the top bar and done button are wired.
        configureRecycler()
        with(roomFilter) {
            topBar.setOnNavigationClickListener { presenter.onBackClick() }
            topBar.setItems(TopBarItem.TextButtonRes(R.string.shared_clear) { presenter.onClearClick() })
            doneAction.setMonkeyOnClickListener { presenter.onSearch() }
        }
    }

    override fun setData(list: List<ScreenElement>) {
        // This path asks the adapter to swap the list with animation and without rebinding.
        filterAdapter.replaceWithoutBind(list, animate = true)
    }

    override fun setDataWithBind(list: List<ScreenElement>) {
        // Unlike setData, this path asks the adapter to compare item contents and detect moves
        // while it replaces the list.
        filterAdapter.replaceItems(list, compareContent = true, detectMoves = true)
    }

    override fun changeButtonVisibility(visible: Boolean) {
        roomFilter.doneAction.setGone(visible)
    }

    override fun showRepairsDialogSelector(selected: List<Repairs>) {
        // The sheet always offers these five variants in this order and pre-checks the ones in
        // selected; the user's choice goes back to the presenter.
        val variants = arrayListOf(Repairs.COSMETIC, Repairs.FROM_BUILDERS, Repairs.MODERN, Repairs.BLACK, Repairs.IMPROVED_BLACK)
        showMultiSelectOptionsSheet(R.string.shared_repair, variants, selected) {
            presenter.onRepairsSelected(it)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Replaces the default dialog so that it uses the ModalThemeV2 style.
        return Dialog(requireContext(), R.style.ModalThemeV2)
    }

    override fun clearFocus() {
        dropFocus()
    }

    private fun configureRecycler() =
        roomFilter.recycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = filterAdapter
            // Hide the keyboard as soon as the list is touched
            setOnTouchListener { _, _ ->
                hideSoftKeyboard()
                // Returning false leaves the touch unconsumed, so scrolling and item clicks still
                // work after the keyboard is hidden.
                false
            }
        }

    companion object {

        /**
         * These keys are private, so the argument writes in newInstance and the reads in cityId
         * and the injector must stay in step.
         */
        private const val CITY_ID = "CITY_ID"
        private const val LIST_SCOPE_NAME = "LIST_SCOPE_NAME"

        /**
         * Stores the city id under CITY_ID and the flat list's scope name under LIST_SCOPE_NAME, which cityId and
         * the injector read later.
         */
        fun newInstance(cityId: Long, listScopeName: String) = RoomFilterFragment().apply {
            arguments = Bundle().apply {
                putLong(CITY_ID, cityId)
                putString(LIST_SCOPE_NAME, listScopeName)
            }
        }
    }
}
