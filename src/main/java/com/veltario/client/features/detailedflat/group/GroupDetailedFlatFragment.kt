/*
 * Shows one flat from a group of flats, with a contact-request view and an optional virtual-layout
 * button. The group id, the flat ids and the filter flag are read lazily from the fragment
 * arguments. The ids and the flag are bound into a Toothpick module, so the presenter resolved
 * from the scope can receive them, while gpId goes out with each order-call request. While the
 * fragment is started it hides the status bar. When the presenter delivers a flat, showFlat wires
 * the listeners and removes the progress overlay.
 */
package com.veltario.client.features.detailedflat.group

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import client.veltario.com.android.toothpick.injector.ToothpickInjector

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.models.data.flat.DetailedFlatsUi
import com.core.stuffs.android.recycler.EasyAdapter
import com.core.stuffs.android.view.hideSoftKeyboard
import com.core.stuffs.di.PrimitiveWrapper
import com.veltario.client.R
import com.veltario.client.views.TicketInObjectView
import com.veltario.coreandroid.statusbar.StatusBarController
import com.veltario.objectsui.di.FlatsIds
import com.veltario.objectsui.di.IsSearchByFilter
import com.veltario.objectsui.groupflat.AllFlatDelegate
import com.veltario.objectsui.groupflat.BaseGroupDetailedFlatFragment
import com.veltario.objectsui.groupflat.BaseGroupDetailedFlatPresenter
import com.veltario.objectsui.groupflat.MiniFlatDelegate
import com.veltario.uikit.DividerView
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible

import toothpick.config.Module

class GroupDetailedFlatFragment : BaseGroupDetailedFlatFragment(),
        GroupDetailedFlatView {
    @InjectPresenter
    lateinit var presenter: GroupDetailedFlatPresenter

    /**
     * The presenter comes from the DI scope, so the injector's module has to be installed before
     * the MVP library calls this method.
     */
    @ProvidePresenter
    fun providePresenter(): GroupDetailedFlatPresenter = scope.getInstance(GroupDetailedFlatPresenter::class.java)

    /**
     * The property is lazy, so the base class reads the lateinit presenter only on first use.
     * Reading it before the MVP library binds it throws UninitializedPropertyAccessException.
     */
    override val basePresenter: BaseGroupDetailedFlatPresenter by lazy { presenter }

    /**
     * Both delegates receive the presenter, so interactions with either kind of list item are
     * reported to it.
     */
    override val listFlatAdapter: EasyAdapter<Any> by bind.stuff {
        EasyAdapter<Any>(
            MiniFlatDelegate(presenter),
            AllFlatDelegate(presenter)
        )
    }

    /**
     * Each argument getter throws NullPointerException when its key is missing and
     * ClassCastException when the stored value has another type. Because the getters are lazy,
     * these failures happen on first access rather than at construction.
     */
    private val gpId: Long by lazy {
        (arguments?.get("GP_ID")
            ?: throw NullPointerException("No argument for key [GP_ID] in ${javaClass.simpleName}")) as Long
    }

    companion object

    private val flatsIds: ArrayList<Long> by lazy {
        (arguments?.get("FLATS_IDS")
            ?: throw NullPointerException("No argument for key [FLATS_IDS] in ${javaClass.simpleName}")) as ArrayList<Long>
    }

    private val isSearchByFilter: Boolean by lazy {
        (arguments?.get("IS_SEARCH_BY_FILTER")
            ?: throw NullPointerException("No argument for key [IS_SEARCH_BY_FILTER] in ${javaClass.simpleName}")) as Boolean
    }

    /**
     * Evaluating this block reads flatsIds and isSearchByFilter, so the arguments must be set by
     * then. The two values are bound under the FlatsIds and IsSearchByFilter qualifiers.
     */
    override val injector: ToothpickInjector = ToothpickInjector {
        val module = Module()
        module.bind(ArrayList::class.java).withName(FlatsIds::class.java).toInstance(flatsIds)
        module.bind(PrimitiveWrapper::class.java).withName(IsSearchByFilter::class.java).toInstance(PrimitiveWrapper(isSearchByFilter))
        installModules(module)
    }

    private val ticketDivider: View by bind(R.id.groupDetailedFlatTicketDivider)
    private val ticketLayout: LinearLayout by bind(R.id.groupDetailedFlatTicketLayout)
    private val ticketInObjectView by bind.stuff { TicketInObjectView(requireContext()) }

    private val virtualLayoutView: CellViewV2 by bind(R.id.virtualLayoutView)
    private val virtualLayoutDivider: DividerView by bind(R.id.virtualLayoutDivider)
    private val progressContainer: FrameLayout by bind(R.id.progress_container)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ticket view is added to the inflated layout here, and then the layout and its
        // divider are made visible.
        ticketLayout.addView(ticketInObjectView)
        ticketLayout.setVisible()
        ticketDivider.setVisible()
        setupStubToolbar(StatusBarController.height)
    }

    override fun onStart() {
        super.onStart()
        // The status bar is hidden while the fragment is started and shown again in onStop, so the
        // two calls stay paired.
        StatusBarController.newVisibility(false)
    }

    override fun onStop() {
        super.onStop()
        StatusBarController.newVisibility(true)
    }

    override fun showFlat(flat: DetailedFlatsUi) {
        super.showFlat(flat)
        // The listener is set again on every showFlat call, so it always captures the most recent
        // flat.
        ticketInObjectView.setOnOrderCallClickListener {
            ticketInObjectView.hideSoftKeyboard()
            // The request text is built from a string resource with nine arguments. A cityId that
            // is not numeric becomes null, and a missing specialist gives a null id.
            presenter.onOrderCallClick(getString(R.string.tickets_client_request,
                flat.newHouseName,
                flat.rooms.toString(),
                flat.square.toString(),
                flat.ceilingHeight.toString(),
                flat.decoration,
                flat.windows,
                flat.floor,
                flat.floors,
                flat.pricePerSquareMeter.toString()),
                    flat.cityId?.toLongOrNull(), flat.specialist?.id, gpId)
        }
        ticketInObjectView.setWithoutSpecialistsStyle()
        setLayoutButton(flat.virtualLayoutUrl, flat.id.toString())
        // The progress overlay is removed only after the flat and its buttons are set up.
        progressContainer.setGone()
    }

    private fun setLayoutButton(url: String?, objectId: String) {
        // 3d сделал только для андроида 7+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // For example, a null or empty url leaves the virtual-layout view and divider as they
            // are, and so does any device below Android 7.
            url?.takeIf { it.isNotEmpty() }?.let { validUrl ->
                virtualLayoutView.setVisible()
                virtualLayoutDivider.setVisible()
                virtualLayoutView.setOnClickListener {
                    presenter.onVirtualLayoutClick(validUrl, objectId)
                }
            }
        }
    }
}
