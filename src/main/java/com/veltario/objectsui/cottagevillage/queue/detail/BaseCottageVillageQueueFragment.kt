/*
 * Provides the shared dialog screen for a cottage village queue, where subclasses supply the list
 * adapter, the presenter and whether the queue is the only one. The presenter drives the screen
 * through the view interface: it switches between a loader and the list, fills the title, subtitle
 * and adapter, and adds a filter icon to the top bar. Navigation and filter clicks go back to the
 * presenter, which answers a filter click by asking for the options sheet. The chosen label is
 * turned back into an estate type key before it returns to the presenter.
 */
package com.veltario.objectsui.cottagevillage.queue.detail

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.core.models.data.cottagevillage.SchemasCoordsCottageVillageUi
import com.core.models.mnemonics.estate.EstateType
import com.core.stuffs.resources.ColorDesc
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.coreandroid.sheets.showSingleSelectOptionsSheet
import com.veltario.objectsui.R
import com.veltario.objectsui.cottagevillage.queue.detail.adapter.LandAdapter
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.buttons.ButtonView
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.loader.LoaderView
import com.veltario.uikit.recycler.decoration.CustomDividerItemDecoration
import com.veltario.uikit.topbar.TopBarItem
import com.veltario.uikit.topbar.TopBarView

abstract class BaseCottageVillageQueueFragment : BaseMvpDialogFragment(), BaseCottageVillageQueueView {

    abstract val typesAdapter: LandAdapter
    abstract val basePresenter: BaseCottageVillageQueuePresenter
    abstract val isSingleQueue: Boolean

    protected val requestCallBtn: ButtonView by bind(R.id.requestCallBtn)

    private val topBar by bind<TopBarView>(R.id.topBar)
    private val recycler by bind<RecyclerView>(R.id.recycler)
    private val loader by bind<LoaderView>(R.id.loader)
    /**
     * Only one of the list and the loader is visible at a time; showData and showLoader pick
     * which.
     */
    private val viewSwitcher by bind.stuff {
        ViewSwitcher(arrayOf(recycler, loader))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.ModalThemeV2)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_queue, container, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ctx = requireContext()
        recycler.layoutManager = LinearLayoutManager(ctx)
        recycler.adapter = typesAdapter
        recycler.addItemDecoration(
            CustomDividerItemDecoration(recycler.context, typesAdapter.viewTypes)
        )
        topBar.setOnNavigationClickListener {
            basePresenter.onCloseClick()
        }
    }

    override fun showData(number: Int, items: List<SchemasCoordsCottageVillageUi>?) {
        viewSwitcher.display(recycler)
        // With several queues the title carries the queue number, for example queue 2; a single
        // queue shows the generic village heading and ignores number.
        topBar.setTitle(if (!isSingleQueue) {
            getString(R.string.objects_cottage_village_queue_order, number)
        } else {
            requireContext().getString(R.string.cottage_village_heading)
        })
        // Null items leave the subtitle and the adapter contents as they were, though the list is
        // still switched into view.
        if (items != null) {
            topBar.setSubtitle(resources.getQuantityString(
                R.plurals.plural_x_areas, items.size, items.size
            ))
            typesAdapter.putItems(items)
        }
        recycler.requestLayout()
    }

    override fun showLoader() {
        viewSwitcher.display(loader)
        // The request call button is hidden while loading, and nothing in this class shows it
        // again.
        requestCallBtn.setGone()
    }

    override fun setupFilter() {
        topBar.setItems(
            TopBarItem.Icon(R.drawable.ic_filter_list, ColorDesc.iconTool) {
                basePresenter.onFilterClick()
            }
        )
    }

    override fun showFilterBottomSheet(allTypes: List<String>, selected: String) {
        val keyEmpty = getString(R.string.estate_type_village_empty_land)
        val keyHouses = getString(R.string.cottage_village_lands_with_houses)
        val keyRenting = getString(R.string.cottage_village_with_contract)
        val all = getString(R.string.shared_everything)
        // The 'all' option always comes first, and each type label is added only when its key
        // appears in allTypes, so a list holding only the EMPTY_LAND key gives two options.
        val values = arrayListOf(all)
        if (allTypes.contains(EstateType.EMPTY_LAND.key)) {
            values.add(keyEmpty)
        }
        if (allTypes.contains(EstateType.WITH_COTTAGE.key)) {
            values.add(keyHouses)
        }
        if (allTypes.contains(EstateType.WITH_CONTRACT.key)) {
            values.add(keyRenting)
        }
        showSingleSelectOptionsSheet(
            title = R.string.shared_filter,
            options = values,
            selected = selected.ifEmpty { all }
        ) {
            // Labels are mapped back to estate type keys, and 'all' or any other unmatched label
            // sends a null type, with the label itself passed as the filter text.
            basePresenter.onFilterItemClick(
                type = when (it) {
                    keyEmpty -> EstateType.EMPTY_LAND
                    keyHouses -> EstateType.WITH_COTTAGE
                    keyRenting -> EstateType.WITH_CONTRACT
                    else -> null
                }?.key,
                selectedFilterText = it.toString()
            )
        }
    }
}
