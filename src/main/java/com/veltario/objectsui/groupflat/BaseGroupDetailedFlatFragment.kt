/*
 * Fills a fixed layout with one flat group. showFlat writes the name, title, price,
 * characteristics and optional layout image, and showFlats trims the flats for the list below.
 * Toolbar back and image taps go to basePresenter, while row taps go through the listeners inside
 * listFlatAdapter. Both abstract members are read in onViewCreated, so subclasses must have them
 * ready by then.
 */
package com.veltario.objectsui.groupflat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.core.models.data.flat.DetailedFlatsUi
import com.core.models.data.flat.FlatMiniPreviewUI
import com.core.stuffs.android.recycler.EasyAdapter
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.glide.VeltarioGlide
import com.veltario.objectsui.R
import com.veltario.uikit.CharacteristicsView

/**
 * A group of flats as one card (layout image, rooms and square, price, characteristics) above the list of
 * its flats. Subclasses supply the presenter and the list adapter (MiniFlatDelegate + AllFlatDelegate).
 */
abstract class BaseGroupDetailedFlatFragment : BaseMvpFragment(), BaseGroupDetailedFlatView {

    abstract val basePresenter: BaseGroupDetailedFlatPresenter
    abstract val listFlatAdapter: EasyAdapter<Any>

    private val stubToolbar: Toolbar by bind(R.id.stub_toolbar)
    private val layoutImage: ImageView by bind(R.id.groupDetailedFlatLayoutImage)
    private val title: TextView by bind(R.id.groupDetailedFlatTitle)
    private val price: TextView by bind(R.id.groupDetailedFlatPriceView)
    private val characteristics: CharacteristicsView by bind(R.id.groupDetailedFlatCharacteristics)
    private val list: RecyclerView by bind(R.id.groupDetailedFlatList)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_group_detailed_flat, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        stubToolbar.setNavigationOnClickListener { basePresenter.onBackClick() }
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = listFlatAdapter
    }

    /**
     * Moves the toolbar's content below a status bar of the given height; each call adds the height again.
     */
    protected fun setupStubToolbar(statusBarHeight: Int) {
        // Only the top padding is replaced; left, right and bottom are kept.
        stubToolbar.setPadding(stubToolbar.paddingLeft, statusBarHeight, stubToolbar.paddingRight, stubToolbar.paddingBottom)
        stubToolbar.layoutParams.height += statusBarHeight
    }

    override fun showFlat(ui: DetailedFlatsUi) {
        stubToolbar.title = ui.newHouseName
        // A null square leaves an empty part after the comma.
        title.text = "${getString(R.string.flat_count_rooms, ui.rooms)}, ${ui.square.orEmpty()}"
        price.text = ui.price
        // Cleared first so that a second showFlat does not stack old rows onto new ones.
        characteristics.removeAllViews()
        ui.getCharacteristics(resources).forEach { (key, value) -> characteristics.addItem(key, value) }
        // Copied into a local so the null check narrows it for the click lambda below.
        val url = ui.layout
        // Null or empty hides the image with GONE, so it takes no space.
        if (url.isNullOrEmpty()) {
            layoutImage.visibility = View.GONE
        } else {
            layoutImage.visibility = View.VISIBLE
            VeltarioGlide.with(this).load(url).into(layoutImage)
            // The click passes the same url that was loaded into the image.
            layoutImage.setOnClickListener { basePresenter.onPhotoClick(url) }
        }
    }

    /**
     * The first MAX_FLATS flats, then the "show all flats" row when the group holds more.
     */
    override fun showFlats(list: List<FlatMiniPreviewUI>) {
        // Example: five flats give three flat rows plus the show-all row; exactly three flats give
        // three rows and no show-all row.
        listFlatAdapter.replaceItems(
            if (list.size > MAX_FLATS) list.take(MAX_FLATS) + AllFlatDelegate.Item else list
        )
    }

    private companion object {
        const val MAX_FLATS = 3
    }
}
