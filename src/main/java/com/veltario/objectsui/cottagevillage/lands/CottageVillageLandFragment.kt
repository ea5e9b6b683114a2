/*
 * Shows a cottage village land plan as a zoomable interactive map, with a top bar, a row of queue
 * toggle buttons, a legend sheet and per-land info sheets. The village id comes from the fragment
 * arguments and is bound into the dependency scope, and the presenter is taken from that scope.
 * The presenter then drives the view through render, renderLands, setQueues, showLegend,
 * showLandInfo and fillAlert. render loads the map bitmap asynchronously and only then fills the
 * map view.
 */
package com.veltario.objectsui.cottagevillage.lands

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.isVisible
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.core.models.data.cottagevillage.CottageVillageLandUi
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.resources.ColorDesc
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.coreandroid.sheets.selector.items.SheetSelectorParamsItem
import com.veltario.coreandroid.sheets.showSingleCellSelectSheet
import com.veltario.coreandroid.sheets.table.BottomSheetTableDialogFragment
import com.veltario.coreandroid.sheets.table.SheetTableParams
import com.veltario.coreandroid.sheets.table.SheetTableParamsItem
import com.veltario.glide.VeltarioGlide
import com.veltario.objectsui.R
import com.veltario.objectsui.databinding.FragmentCottageVillageLandsBinding
import com.veltario.objectsui.di.CottageVillageId
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.buttons.ButtonStyle
import com.veltario.uikit.buttons.ButtonView
import com.veltario.uikit.extensions.applyMargins
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.interactivemap.InteractiveLand
import com.veltario.uikit.topbar.TopBarItem
import toothpick.config.Module

class CottageVillageLandFragment : BaseMvpFragment(), CottageVillageLandView {

    /**
     * The value is read on first use, and requireArguments throws if newInstance was not used.
     * Bundle.getLong returns 0 when the key is missing.
     */
    private val cottageVillageId: Long by lazy { requireArguments().getLong("COTTAGE_ID") }

    /**
     * Binds the village id under the CottageVillageId qualifier so scoped objects, including the
     * presenter, can receive it. Building this module reads cottageVillageId, so the arguments
     * must already be set.
     */
    override val injector = ToothpickInjector {
        installModules(Module().apply {
            bind(PrimitiveWrapper::class.java)
                .withName(CottageVillageId::class.java)
                .toInstance(PrimitiveWrapper(cottageVillageId))
        })
    }

    @Suppress("unused")
    @InjectPresenter
    lateinit var presenter: CottageVillageLandPresenter

    /**
     * Moxy calls this to create the presenter, which comes from the injected scope instead of
     * being built here.
     */
    @ProvidePresenter
    fun providePresenter(): CottageVillageLandPresenter = scope.getInstance(CottageVillageLandPresenter::class.java)

    /**
     * The first access must come after onCreateView has returned a view, because the binding is
     * made from requireView.
     */
    private val cottageVillageLands: FragmentCottageVillageLandsBinding by bind.stuff {
        FragmentCottageVillageLandsBinding.bind(requireView())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_cottage_village_lands, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cottageVillageLands.run {
            topBar.setOnNavigationClickListener { presenter.onBackClick() }
            topBar.setItems(TopBarItem.Icon(R.drawable.ic_color_lens, ColorDesc.iconTool) { presenter.onHelpClick() })
        }
    }

    /**
     * Each call starts a new image load. Image, zoom and lands are applied only on success, so the
     * lands passed here stay unshown if loading fails. The queue highlight is applied at once,
     * apart from the load.
     */
    override fun render(state: CottageVillageLandUi, lands: List<InteractiveLand>, selectedIndex: Int) {
        val binding = cottageVillageLands
        VeltarioGlide.with(requireContext()).asBitmap()
            .load(state.veltarioImage)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // The presenter is handed to the map view together with the bitmap.
                    binding.interactiveMap.setImage(resource, presenter)
                    binding.zoomLayout.initZoom()
                    binding.interactiveMap.setLands(lands)
                    post(500L) { binding.interactiveMap.invalidate() }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    // A failed load is reported to the presenter, and no map state is changed
                    // here.
                    presenter.onCottageVillageLandLoadError()
                }
            })

        // setQueues hides queueScroll when there is at most one queue, and then no highlighting is
        // done. Buttons match by child position, in the order of the ids: with selectedIndex 1,
        // the second button is selected and all the others are cleared.
        if (binding.queueScroll.isVisible) {
            binding.buttonsContainer.children.forEachIndexed { index, view -> view.isSelected = selectedIndex == index }
        }
    }

    override fun renderLands(lands: List<InteractiveLand>) {
        cottageVillageLands.interactiveMap.renderLands(lands)
    }

    override fun showLegend() {
        val items = listOf(
            SheetSelectorParamsItem(
                textRes = R.string.shared_available,
                leftIcon = R.drawable.ic_circle,
                leftIconColor = ColorDesc.systemSuccess,
            ),
            SheetSelectorParamsItem(
                textRes = R.string.shared_booked,
                leftIcon = R.drawable.ic_circle,
                leftIconColor = ColorDesc.systemAttention,
            ),
            SheetSelectorParamsItem(
                textRes = R.string.shared_sale_finished_house,
                leftIcon = R.drawable.ic_circle,
                leftIconColor = ColorDesc.accentNormal,
            ),
            SheetSelectorParamsItem(
                textRes = R.string.shared_sold_out,
                leftIcon = R.drawable.ic_circle,
                leftIconColor = ColorDesc.primaryNormal,
            ),
        )
        // The callback is empty, so choosing a row does nothing and the sheet serves only as a
        // legend.
        showSingleCellSelectSheet(R.string.grid_legend_heading, items) { }
    }

    override fun showLandInfo(title: String, values: List<SheetTableParamsItem>) {
        val frag = BottomSheetTableDialogFragment.newInstance(SheetTableParams(title, values))
        frag.show(childFragmentManager, "BOTTOM_SHEET_TABLE_TAG")
    }

    /**
     * With two or more ids, one toggle button per id is appended in list order. For example, ids
     * [3, 5] give two buttons, and tapping the second calls onQueueClick(5). With one id or none,
     * the divider and queue row are hidden.
     */
    override fun setQueues(ids: List<Int>) {
        val binding = cottageVillageLands
        if (ids.size > 1) {
            val container = binding.buttonsContainer
            ids.forEach { id ->
                val buttonView = ButtonView.make(container.context, ButtonStyle.ToggleW40) {
                    setText(getString(R.string.objects_cottage_village_queue_order, id.toString()))
                    setOnClickListener { presenter.onQueueClick(id) }
                }
                container.addView(buttonView)
                buttonView.applyMargins(end = R.dimen.spacing_m)
            }
        } else {
            binding.divider.setGone()
            binding.queueScroll.setGone()
        }
    }

    override fun fillAlert(ui: AlertUi) {
        cottageVillageLands.alert.fill(ui)
    }

    companion object {
        /**
         * Stores the id under the same COTTAGE_ID key that cottageVillageId reads.
         */
        fun newInstance(cottageId: Long) = CottageVillageLandFragment().apply {
            arguments = Bundle().apply { putLong("COTTAGE_ID", cottageId) }
        }
    }
}
