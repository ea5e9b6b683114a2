/*
 * Base fragment for the builder info screen, implementing BaseBuilderInfoView so a presenter can
 * drive it. onCreateView inflates the layout, the binding is taken from that view, and
 * onViewCreated sets up the complexes list and sends back-button taps to the presenter. A
 * ViewSwitcher over the content, placeholder and loader views picks the visible state: showLoader,
 * showBuilder and showError each pass one of them to display. User actions (back, map tap, "view
 * all" and placeholder buttons) go to basePresenter, which subclasses supply along with the
 * complexes adapter.
 */
package com.veltario.objectsui.builderold

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.core.models.data.builder.Builder
import com.core.models.data.newcomplex.builder.NewComplexesInBuilder
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.recycler.adapter.WrapperAdapter
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.glide.VeltarioGlide
import com.veltario.objectsui.R
import com.veltario.objectsui.databinding.FragmentBuilderInfoBinding
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.buttons.ButtonStyle
import com.veltario.uikit.cell.CellV2Item
import com.veltario.uikit.cell.CellV2ItemPlace
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.placeholder.PlaceholderUiData
import com.veltario.uikit.recycler.decoration.CustomDividerItemDecoration
import com.quararo.map.view.YandexMapPoint

abstract class BaseBuilderInfoFragment : BaseMvpFragment(), BaseBuilderInfoView {

    abstract val basePresenter: BaseBuilderInfoPresenter
    abstract val newComplexesAdapter: BuilderInfoAdapter

    /**
     * The RecyclerView gets this wrapper, not newComplexesAdapter itself, while the divider
     * decoration reads its view types from the inner adapter.
     */
    private val wrapperAdapter: WrapperAdapter<RecyclerView.ViewHolder, BuilderInfoAdapter> by bind.stuff {
        WrapperAdapter(newComplexesAdapter)
    }
    /**
     * Built with requireView(), so it can only be created once onCreateView has returned the
     * inflated view.
     */
    protected val builderInfo: FragmentBuilderInfoBinding by bind.stuff {
        FragmentBuilderInfoBinding.bind(requireView())
    }
    protected val viewSwitcher: ViewSwitcher by bind.stuff {
        ViewSwitcher(arrayOf(builderInfo.content, builderInfo.placeholder, builderInfo.loader))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_builder_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(builderInfo) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter and layout manager are set here, before any presenter call can reach
        // showNewComplexes.
        configureRecycler()
        topBar.setOnNavigationClickListener { basePresenter.onBackClick() }
    }

    override fun showBuilder(builder: Builder) {
        // The description is filled in before the logo loads, because the logo's failure handler
        // checks the same description to decide whether to hide the header.
        setBuilderInformation(builder.description)
        setImageUrl(builder)

        viewSwitcher.display(builderInfo.content)
    }

    override fun showMap(mapMarkers: List<YandexMapPoint>): Unit = with(builderInfo.builderMap) {
        showMap()
        onMapClick { basePresenter.onMapClick() }
        showMarkers(mapMarkers)
    }

    override fun fitBounds(markersSize: Int) = with(builderInfo.builderMap) {
        // Animated only for two or more markers; with one marker (size 1) animated is false.
        fitBounds(animated = markersSize > 1)
    }

    private fun setBuilderInformation(newComplexDescription: String?) = with(builderInfo.description) {
        setGone(newComplexDescription.isNullDescription())
        decorateContent {
            val description: String? = newComplexDescription?.trim()

            setText(description)
            setVisible(!description.isNullOrEmpty())
            setTextAppearance(R.style.Body)
        }
    }

    /**
     * The logo starts loading asynchronously, so a failure can hide it after showBuilder has
     * already shown the content.
     */
    private fun setImageUrl(builder: Builder) {
        VeltarioGlide
            .with(this)
            .load(builder.logoUrl)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // With no logo, the header stays only if there is a description to show; for a
                    // null or "" description the whole header is hidden.
                    builderInfo.logo.setGone()
                    builderInfo.headerContainer.setGone(builder.description.isNullDescription())

                    // Returning true marks the failure as handled, so Glide does not pass it on to
                    // the target.
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ) = false
            })
            .into(builderInfo.logo)
    }

    override fun showLoader() = viewSwitcher.display(builderInfo.loader)

    override fun showTitleToolbar(title: String) {
        builderInfo.topBar.setTitle(title)
    }

    override fun showNewComplexes(newComplexes: List<NewComplexesInBuilder>, newComplexesInBuilderTotalCount: Int) {
        // The "view all" button appears only above the threshold: a total of 6 adds the button
        // with the count in its text, while a total of 5 leaves the title without it.
        if (newComplexesInBuilderTotalCount > COUNT_ITEMS_TO_SEE_ALL) {
            builderInfo.builderProjectsTitle.setItemRightFirst(
                CellV2Item.Button(
                    text = builderInfo.builderProjectsTitle.resources.getString(
                        R.string.pb_favorites_count,
                        newComplexesInBuilderTotalCount
                    ),
                    style = ButtonStyle.TextSquare
                )
            )
            builderInfo.builderProjectsTitle.decorateItemButton(CellV2ItemPlace.RIGHT_FIRST) {
                setOnClickListener { basePresenter.onViewAllClick() }
            }
        }

        // The list items are replaced on every call, whether or not the button was added.
        newComplexesAdapter.replaceItems(newComplexes)
    }

    override fun hideNewComplexList() {
        builderInfo.builderProjectsTitle.setGone()
        builderInfo.builderProjects.setGone()
    }

    /**
     * Open so subclasses can change how the map is revealed.
     */
    open fun showMap() = builderInfo.builderMap.setVisible()

    override fun hideMap() = builderInfo.builderMap.setGone()

    override fun showError(error: Throwable) = with(builderInfo) {
        when {
            error.isNetworkError -> {
                // The presenter acts as the placeholder's listener, so actions from either error
                // placeholder reach it.
                placeholder.fill(PlaceholderUiData.NetworkError(listener = basePresenter))
            }
            else -> {
                placeholder.fill(PlaceholderUiData.ServiceError(listener = basePresenter))
            }
        }

        viewSwitcher.display(builderInfo.placeholder)
    }

    /**
     * Only null and exactly "" count as empty; a description of "  " passes this check, yet after
     * trimming in setBuilderInformation it becomes "" and the text is set invisible.
     */
    private fun String?.isNullDescription() = this == null || this == ""

    private fun configureRecycler() = with(builderInfo) {
        builderProjects.setHasFixedSize(true)
        // Nested scrolling is turned off for this list.
        builderProjects.isNestedScrollingEnabled = false
        builderProjects.layoutManager = LinearLayoutManager(builderProjects.context, RecyclerView.VERTICAL, false)
        builderProjects.adapter = wrapperAdapter
        builderProjects.addItemDecoration(
            CustomDividerItemDecoration(
                requireContext(),
                newComplexesAdapter.viewTypes,
                R.dimen.spacing_h
            )
        )
    }

    private companion object {

        const val COUNT_ITEMS_TO_SEE_ALL = 5
    }

    /**
     * What the builder info screen opens with: the builder (id, title) and the complex it was opened from.
     */
    class Arguments(builderId: Long, newComplexTitle: String, val newComplexId: Long, val isSearchByFilter: Boolean) {
        val id: Long = builderId
        /**
         * title holds the value passed as newComplexTitle.
         */
        val title: String = newComplexTitle
    }
}
