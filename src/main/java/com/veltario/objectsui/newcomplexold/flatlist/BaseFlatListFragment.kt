/*
 * The fragment only renders. Clicks, the end-of-list scroll and the page retry all go to
 * basePresenter, which answers through BaseFlatListView. The full-screen state is one of three
 * views switched by display: the list, the placeholder or the progress bar. Paging progress and
 * paging errors are rows inside the adapter, so they never hide the list. Subclasses must have
 * parameters and basePresenter ready by onViewCreated, where the title, the adapter and the
 * listeners read them.
 */
package com.veltario.objectsui.newcomplexold.flatlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.core.models.data.filter.RoomsCount
import com.core.models.data.flat.list.FlatListParamsParcelable
import com.core.models.data.flat.list.FlatsPreviewUi
import com.core.models.data.objectssearch.SearchSubtitle
import com.core.models.data.objectssearch.buildCountText
import com.core.stuffs.android.throwable.isNetworkError
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.coreandroid.recycler.paginationadapter.PageLoadingErrorItem
import com.veltario.coreandroid.sheets.selector.items.SheetSelectorParamsItem
import com.veltario.coreandroid.sheets.showSingleCellSelectSheet
import com.veltario.coreandroid.sheets.showSingleSelectOptionsSheet
import com.veltario.filter.business.NewHouseSortingOptions
import com.veltario.objectsui.R
import com.veltario.objectsui.newcomplex.flatlist.adapter.FlatsListAdapter
import com.veltario.uikit.placeholder.PlaceholderUi
import com.veltario.uikit.placeholder.PlaceholderUiData
import com.veltario.uikit.placeholder.PlaceholderView
import com.veltario.uikit.topbar.TopBarItem
import com.veltario.uikit.topbar.TopBarView

/**
 * Paged flats of a new complex with room toggles, sorting and the selected-flats bar. The client
 * screen gives the parameters and the presenter.
 */
abstract class BaseFlatListFragment : BaseMvpFragment(), BaseFlatListView {

    /**
     * These are the keys of the five room toggles; the fragment sends the tapped key to the
     * presenter and keeps no selection itself.
     */
    enum class Rooms { STUDIO, ONE, TWO, THREE, FOUR }

    abstract val parameters: FlatListParamsParcelable

    internal abstract val basePresenter: BaseFlatListPresenter

    /**
     * The adapter is given the presenter itself and is built on first use, which is in
     * onViewCreated.
     */
    private val flatsAdapter by bind.stuff { FlatsListAdapter(basePresenter) }
    private val topBar by bind<TopBarView>(R.id.topBar)
    private val flatsList by bind<RecyclerView>(R.id.flatsList)
    private val placeholder by bind<PlaceholderView>(R.id.placeholder)
    private val progress by bind<View>(R.id.progressBar)
    private val selectFlatsView by bind<TextView>(R.id.selectFlatsView)
    /**
     * Uses requireView, so the map can be built only after the layout is inflated. Every Rooms key
     * is present, so getValue below cannot miss.
     */
    private val roomViews by bind.stuff {
        mapOf(
            Rooms.STUDIO to requireView().findViewById<TextView>(R.id.studio),
            Rooms.ONE to requireView().findViewById(R.id.oneRooms),
            Rooms.TWO to requireView().findViewById(R.id.twoRooms),
            Rooms.THREE to requireView().findViewById(R.id.threeRooms),
            Rooms.FOUR to requireView().findViewById(R.id.fourRooms)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_newcomplex_flats_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        topBar.setTitle(parameters.newComplexName)
        topBar.setOnNavigationClickListener { basePresenter.onBackClick() }
        // The filter icon sends the current filter's city id and this fragment's scope name. The
        // name is cast to String, so a scope with a name of another type throws when the icon is
        // tapped.
        topBar.setItems(
            TopBarItem.Icon(R.drawable.ic_filter_list, onClickListener = { basePresenter.onFilterRoom(basePresenter.filter.address.city.id, scope.name as String) }),
            TopBarItem.Icon(R.drawable.ic_sort, onClickListener = { basePresenter.onSortClick() })
        )
        // A tap only reports its room; the toggles' selected look changes only through
        // changeSelectorColor.
        roomViews.forEach { (room, roomView) -> roomView.setOnClickListener { basePresenter.onFilterSelected(room) } }
        selectFlatsView.setOnClickListener { basePresenter.onSelectFlatsClick() }
        val layoutManager = LinearLayoutManager(requireContext())
        flatsList.layoutManager = layoutManager
        flatsList.adapter = flatsAdapter
        flatsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Asks for the next page only while scrolling down with the last item on screen.
                // With 20 items, position 19 visible gives 19 >= 19, and onEndReached is called.
                // Every such scroll event calls it again, so one page can trigger several calls.
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= flatsAdapter.itemCount - 1) basePresenter.onEndReached()
            }
        })
    }

    /**
     * Makes only the given view visible among list, placeholder and progress, comparing by
     * identity; passing any other view hides all three.
     */
    private fun display(view: View) {
        listOf(flatsList, placeholder, progress).forEach { it.visibility = if (it === view) View.VISIBLE else View.GONE }
    }

    override fun showPageProgress() = flatsAdapter.showPageLoader()

    override fun hidePageProgress() = flatsAdapter.hidePageLoader()

    /**
     * The throwable is not shown: the row always uses the generic error text, and its retry goes
     * to onPageRetryClick.
     */
    override fun showPageLoadingError(e: Throwable) = flatsAdapter.showPageLoadingError(
        PageLoadingErrorItem(errorText = getString(R.string.shared_error_has_occurred), onRetryListener = basePresenter::onPageRetryClick)
    )

    override fun hidePageLoadingError() = flatsAdapter.hidePageLoadingError()

    override fun showNotification(signed: Boolean) {
        topBar.isSelected = signed
    }

    override fun showError(e: Throwable) {
        display(placeholder)
        // Network errors get the network placeholder, and all others get the service one. In both
        // cases the presenter is the listener, so retry returns to it.
        placeholder.fill(if (e.isNetworkError()) PlaceholderUiData.NetworkError(basePresenter) else PlaceholderUiData.ServiceError(basePresenter))
    }

    override fun showErrorEmpty() {
        display(placeholder)
        placeholder.fill(PlaceholderUi(imageRes = R.drawable.fashion_no_house_found, titleRes = R.string.shared_nothing_found, textRes = R.string.shared_change_search_params))
    }

    /**
     * Items are replaced before the list is shown, so it never appears with the previous result.
     */
    override fun showFlats(flats: MutableList<FlatsPreviewUi>) {
        flatsAdapter.replaceItems(flats)
        display(flatsList)
    }

    override fun showProgress() = display(progress)

    override fun updateSubtitle(searchSubtitle: SearchSubtitle) {
        topBar.setSubtitle(searchSubtitle.buildCountText(resources, requireContext()))
    }

    override fun setSelectedFlats(enabled: Boolean, text: String) {
        selectFlatsView.visibility = if (enabled) View.VISIBLE else View.GONE
        selectFlatsView.text = text
    }

    override fun scrollToTop() = flatsList.scrollToPosition(0)

    override fun showSelectedFlatsBottomSheet(items: List<SheetSelectorParamsItem>) {
        showSingleCellSelectSheet(title = R.string.shared_select_action_common, options = items) { basePresenter.onPopupItemClick(it) }
    }

    /**
     * Studio follows the separate selected flag, while the other four follow the flags in rooms,
     * so each call sets all five toggles.
     */
    override fun changeSelectorColor(rooms: RoomsCount, selected: Boolean) {
        roomViews.getValue(Rooms.STUDIO).isSelected = selected
        roomViews.getValue(Rooms.ONE).isSelected = rooms.one
        roomViews.getValue(Rooms.TWO).isSelected = rooms.two
        roomViews.getValue(Rooms.THREE).isSelected = rooms.three
        roomViews.getValue(Rooms.FOUR).isSelected = rooms.four
    }

    override fun showSortOptionsDialog(selected: NewHouseSortingOptions, options: List<NewHouseSortingOptions>) {
        // Picks are matched back by their displayed text. The first option whose string equals the
        // picked text wins, and text matching no option does nothing.
        showSingleSelectOptionsSheet(R.string.flats_sort_title, options.map { getString(it.stringRes) }, getString(selected.stringRes)) { text ->
            options.firstOrNull { getString(it.stringRes) == text }?.let { basePresenter.onSortOptionSelected(it) }
        }
    }
}
