/*
 * Shows the prices of the service class chosen by the caller as a list with a header row, and
 * switches between a loader, that list and an error placeholder. The class string travels from
 * newInstance into the arguments, then into the injector scope, from which the presenter is
 * resolved. The presenter calls this view's methods to update the screen. User actions such as
 * back, filter, banner and retry go back to the presenter.
 */
package com.veltario.client.features.servicecost.servicecostdescription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.recycler.adapter.WrapperAdapter
import com.core.stuffs.resources.ColorDesc
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.client.buisness.servicecost.servicecostbenefits.BannerDescription
import com.veltario.client.databinding.FragmentServiceCostBinding
import com.veltario.client.di.SelectedServiceClass
import com.veltario.client.features.servicecost.ServiceCostClassHeaderView
import com.veltario.client.features.servicecost.classservicecostdetails.ServiceCostDescriptionAdapter
import com.veltario.client.features.servicecost.classservicecostdetails.ServiceCostFilterUi
import com.veltario.client.features.servicecost.classservicecostdetails.ServiceCostPrice
import com.veltario.coreandroid.sheets.showSingleSelectOptionsSheet
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.placeholder.PlaceholderUiData
import com.veltario.uikit.recycler.decoration.SpacingItemDecoration
import com.veltario.uikit.topbar.TopBarItem
import toothpick.config.Module

class ServiceCostDescriptionFragment : BaseMvpFragment(), ServiceCostDescriptionView {

    /**
     * Built from requireView(), so it is valid only after onCreateView has returned the inflated
     * layout.
     */
    private val binding: FragmentServiceCostBinding by bind.stuff {
        FragmentServiceCostBinding.bind(requireView())
    }

    private val viewSwitcher by bind.stuff {
        ViewSwitcher(
            views = arrayOf<View>(binding.recyclerClass, binding.placeholder)
        )
    }

    private val serviceCostDescriptionAdapter by bind.stuff {
        ServiceCostDescriptionAdapter()
    }

    /**
     * Wraps the price adapter so that header can sit above the price rows in the same list.
     */
    private val wrapperAdapter by bind.stuff {
        WrapperAdapter(serviceCostDescriptionAdapter)
    }

    private val header by bind.stuff {
        ServiceCostClassHeaderView(requireContext())
    }

    // Read lazily from the fragment arguments; fails when the argument is missing
    private val selectedServiceClass: String by lazy {
        (arguments?.get(SERVICE_CLASS_ARGS)
            ?: throw NullPointerException("No argument for key [$SERVICE_CLASS_ARGS] in ${javaClass.simpleName}")) as String
    }

    /**
     * Binds the class string, wrapped in PrimitiveWrapper and qualified by SelectedServiceClass,
     * so objects created from this scope can get it. Running this reads selectedServiceClass, so
     * the fragment must have been created through newInstance.
     */
    override val injector = ToothpickInjector {
        installModules(Module().apply {
            bind(PrimitiveWrapper::class.java)
                .withName(SelectedServiceClass::class.java)
                .toInstance(PrimitiveWrapper(selectedServiceClass))
        })
    }

    @InjectPresenter
    lateinit var presenter: ServiceCostDescriptionPresenter

    /**
     * Takes the presenter from the injector scope rather than constructing it, so it receives the
     * bound service class.
     */
    @ProvidePresenter
    fun providePresenter(): ServiceCostDescriptionPresenter =
        scope.getInstance(ServiceCostDescriptionPresenter::class.java)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) =
        inflater.inflate(R.layout.fragment_service_cost, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureRecycler()

        binding.topBar.setOnNavigationClickListener { presenter.onBackClick() }
    }

    override fun showClassFilter(options: List<ServiceCostFilterUi>, selectOption: String) {
        // Each option is shown by its actionFilter label, with selectOption marked. The sheet's
        // selection result goes straight to presenter.onFilterSelected.
        showSingleSelectOptionsSheet(
            title = R.string.shared_filter,
            options = options.map { it.actionFilter },
            selected = selectOption,
        ) { presenter.onFilterSelected(it) }
    }

    private fun configureRecycler() {
        binding.recyclerClass.run {
            layoutManager = LinearLayoutManager(context)
            // Spacing depends on the adapter's derivedViewTypes. Items use spacing_m, and the
            // bottom edge uses spacing_h.
            addItemDecoration(
                SpacingItemDecoration(
                    requireContext(),
                    serviceCostDescriptionAdapter.derivedViewTypes,
                    R.dimen.spacing_m,
                    bottom = R.dimen.spacing_h
                )
            )
            // The header view is registered with the wrapper before the wrapper becomes the
            // adapter.
            wrapperAdapter.addHeader(header)
            adapter = wrapperAdapter
        }
    }

    override fun showError(error: Throwable) {
        // The placeholder is shown before it is filled. Network errors get the NetworkError state
        // and all other errors get ServiceError, and both receive the presenter.
        viewSwitcher.display(binding.placeholder)
        if (error.isNetworkError()) {
            binding.placeholder.fill(PlaceholderUiData.NetworkError(presenter))
        } else {
            binding.placeholder.fill(PlaceholderUiData.ServiceError(presenter))
        }
    }

    override fun showLoaderServiceCost() {
        viewSwitcher.display(binding.progressBar)
    }

    override fun showServiceCost(lists: List<ServiceCostPrice>) {
        // Shows the list and then replaces the price rows wholesale with the new items.
        viewSwitcher.display(binding.recyclerClass)
        serviceCostDescriptionAdapter.replaceItems(lists)
    }

    override fun bannerDisableBenefits(bannerDescription: BannerDescription) {
        // When showBanner is false, the banner is hidden and the other fields are ignored.
        // Otherwise the title, text and the button's enabled state come from bannerDescription,
        // and a click calls presenter.onClickBanner.
        if (bannerDescription.showBanner) {
            header.setBannerDescription(
                title = bannerDescription.titleBenefits,
                text = bannerDescription.textBenefits
            )
            header.setBannerButton(
                buttonEnabled = bannerDescription.buttonEnabled,
                listener = { presenter.onClickBanner() })
        } else {
            header.hideBanner()
        }
    }

    override fun showFilter(visible: Boolean, operationType: String) {
        // When visible, the top bar gets a filter icon that opens the filter through the
        // presenter. When not visible, the operation type is shown as the header title instead,
        // and the top bar items are left untouched.
        if (visible) {
            binding.topBar.setItems(
                TopBarItem.Icon(
                    drawableRes = R.drawable.ic_filter_list,
                    tint = ColorDesc.iconTool,
                    onClickListener = { presenter.onClickFilter() }
                ),
            )
        } else {
            header.setOperationTitle(operationType)
        }
    }

    companion object {

        private const val SERVICE_CLASS_ARGS = "SELECTED_SERVICE_CLASS"

        /**
         * Stores the class under the same key that selectedServiceClass reads. A fragment created
         * any other way throws on the first read of that property.
         */
        fun newInstance(selectedServiceClass: String): ServiceCostDescriptionFragment {
            val fragment = ServiceCostDescriptionFragment()
            val bundle = Bundle().also {
                it.putString(SERVICE_CLASS_ARGS, selectedServiceClass)
            }
            fragment.arguments = bundle
            return fragment
        }

    }
}
