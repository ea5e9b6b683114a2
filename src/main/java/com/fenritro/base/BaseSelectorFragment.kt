/*
 * The fragment forwards user input to SelectorPresenter and draws what the presenter sends back:
 * search text, row clicks and the done action go out, while loader, placeholder, list and chips
 * come in through the SelectorView methods. Views are looked up from requireView, so they can be
 * reached only while a view exists. The toolbar menu must be inflated before the search field is
 * read. The adapter lives as long as the fragment and is refilled as a whole on each setData.
 */
package com.fenritro.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.coreandroid.recycler.selectadapter.SingleLineSelectedItem
import com.veltario.uikit.chips.ChipItem
import com.fenritro.R

/**
 * The old selector screen: a toolbar with a search field, chips of the chosen options and the list
 * the SelectorPresenter bound in the subclass's scope loads. In SINGLE_SELECT_MODE a click hands
 * the option back at once under resultOk; otherwise the done action does.
 */
abstract class BaseSelectorFragment : BaseMvpDialogFragment(), SelectorView {

    /**
     * Subclasses supply the dialog theme, the result code handed to onDoneClick and the string
     * resource for the search hint.
     */
    abstract val modalTheme: Int
    abstract val resultOk: Int
    abstract val toolbarHint: Int
    /**
     * Only the exact text SINGLE_SELECT_MODE switches the screen to single choice; any other value
     * means several can be checked.
     */
    abstract val adapterMode: String
    open val withLoader: Boolean = true

    @InjectPresenter
    lateinit var presenter: SelectorPresenter

    /**
     * The presenter is taken from the fragment's scope, so its dependencies come from that scope's
     * bindings.
     */
    @ProvidePresenter
    fun providePresenter(): SelectorPresenter = scope.getInstance(SelectorPresenter::class.java)

    protected val toolbar: Toolbar by bind.stuff { requireView().findViewById<Toolbar>(R.id.selectorToolbar) }
    private val recycler: RecyclerView by bind.stuff { requireView().findViewById<RecyclerView>(R.id.selectorRecycler) }
    private val chips: ChipGroup by bind.stuff { requireView().findViewById<ChipGroup>(R.id.selectorChips) }
    private val loader: ProgressBar by bind.stuff { requireView().findViewById<ProgressBar>(R.id.loader) }
    private val placeholder: TextView by bind.stuff { requireView().findViewById<TextView>(R.id.placeholder) }
    /**
     * The search field is the action view of R.id.search_item, which exists only after inflateMenu
     * runs in onViewCreated.
     */
    private val searchView: SearchView by bind.stuff {
        toolbar.menu.findItem(R.id.search_item).actionView as SearchView
    }
    private val adapter = ItemsAdapter()

    private val isSingle get() = adapterMode == "SINGLE_SELECT_MODE"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, which is why it is called in onCreate.
        setStyle(STYLE_NORMAL, modalTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_multi_selector, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setNavigationOnClickListener { presenter.onBackClick() }
        toolbar.inflateMenu(R.menu.menu_search_toolbar)
        // Hidden in single mode because a row click already finishes the choice.
        toolbar.menu.findItem(R.id.done_action).isVisible = !isSingle
        // Returns true for every item, so menu clicks other than done are consumed and do nothing.
        toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.done_action) presenter.onDoneClick(resultOk, false)
            true
        }
        searchView.queryHint = getString(toolbarHint)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit to SearchView; the presenter already received the text
            // while it was typed.
            override fun onQueryTextSubmit(query: String): Boolean = false
            override fun onQueryTextChange(newText: String): Boolean {
                presenter.onQueryChanged(newText)
                return true
            }
        })
        recycler.layoutManager = LinearLayoutManager(requireContext())
        recycler.adapter = adapter
    }

    override fun showLoader() {
        // The list's visibility is left as it is. With withLoader false, no spinner appears.
        if (withLoader) loader.isVisible = true
        placeholder.isVisible = false
    }

    override fun showEmpty() = showPlaceholder(getString(R.string.shared_nothing_found))

    override fun showSpecificallyEmpty() = showPlaceholder(getString(R.string.errors_empty_request))

    override fun showError(error: Throwable) = showPlaceholder(getString(R.string.errors_has_occurred))

    /**
     * Hides the loader and placeholder, then redraws every row, because no finer change notice is
     * sent.
     */
    override fun setData(data: List<Any>) {
        loader.isVisible = false
        placeholder.isVisible = false
        recycler.isVisible = true
        adapter.items = data
        adapter.notifyDataSetChanged()
    }

    override fun requestSearchFocus() {
        searchView.requestFocus()
    }

    override fun clearSearchFocus() {
        searchView.clearFocus()
    }

    override fun showChips(chips: List<ChipItem>) {
        // Chips are rebuilt from scratch each time and carry only text; the group is hidden when
        // the list is empty.
        this.chips.removeAllViews()
        chips.forEach { item ->
            this.chips.addView(Chip(requireContext()).apply { text = item.text })
        }
        this.chips.isVisible = chips.isNotEmpty()
    }

    override fun scrollToTop() {
        recycler.scrollToPosition(0)
    }

    private fun showPlaceholder(text: String) {
        loader.isVisible = false
        recycler.isVisible = false
        placeholder.isVisible = true
        placeholder.text = text
    }

    private fun onItemClick(item: SingleLineSelectedItem) {
        // Sends the opposite of the state the row had when it was bound, so clicking an unchecked
        // row sends true. In single mode the choice is then closed at once with resultOk.
        presenter.onItemChanged(item.id, !item.isSelected)
        if (isSingle) presenter.onDoneClick(resultOk, false)
    }

    /**
     * Rows are SingleLineSelectedItem options with a check mark, headers are one-letter strings.
     */
    private inner class ItemsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var items: List<Any> = emptyList()

        /**
         * Strings are headers (type 0); anything else is a row (type 1).
         */
        override fun getItemViewType(position: Int): Int = if (items[position] is String) 0 else 1

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // The root of Android's simple_list_item_1 is a TextView and that of
            // simple_list_item_multiple_choice is a CheckedTextView; the casts in onBindViewHolder
            // rely on this.
            val layout = if (viewType == 0) android.R.layout.simple_list_item_1
            else android.R.layout.simple_list_item_multiple_choice
            return object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(layout, parent, false)
            ) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Every bind reports its position and the item count to the presenter.
            presenter.onBind(position, itemCount)
            when (val item = items[position]) {
                is String -> (holder.itemView as TextView).text = item
                is SingleLineSelectedItem -> (holder.itemView as CheckedTextView).apply {
                    text = item.text
                    isChecked = item.isSelected
                    // The listener is replaced on each bind, so a recycled row always acts on the
                    // item it now shows.
                    setOnClickListener { onItemClick(item) }
                }
            }
        }
    }
}
