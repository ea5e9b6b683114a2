/*
 * Shows a dialog listing the service cost benefits for one service class, switching among a
 * progress bar, an error placeholder and the content list. The three strings given to newInstance
 * are read lazily from the arguments. Two of them are bound into the Toothpick module, from whose
 * scope the presenter is resolved, and the third becomes the top bar title. The presenter drives
 * the screen through the ServiceCostBenefitsView callbacks. Back, filter-icon and filter-choice
 * events are passed back to it.
 */
package com.veltario.client.features.servicecost.servicecostbenefits

import android.app.Dialog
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
import com.core.stuffs.resources.ColorDesc
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.client.R
import com.veltario.client.buisness.servicecost.servicecostbenefits.BenefitsDescription
import com.veltario.client.databinding.FragmentServiceCostBenefitsBinding
import com.veltario.client.di.FilterValue
import com.veltario.client.di.SelectedServiceClass
import com.veltario.client.features.servicecost.classservicecostdetails.ServiceCostFilterUi
import com.veltario.coreandroid.sheets.showSingleSelectOptionsSheet
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.placeholder.PlaceholderUiData
import com.veltario.uikit.topbar.TopBarItem

import toothpick.config.Module

class ServiceCostBenefitsFragment : BaseMvpDialogFragment(), ServiceCostBenefitsView {

    @InjectPresenter
    lateinit var presenter: ServiceCostBenefitsPresenter

    /**
     * Built from requireView(), so the binding and the switcher and adapter that use it must not
     * be touched before onCreateView has returned a view, or requireView throws
     * IllegalStateException.
     */
    private val binding: FragmentServiceCostBenefitsBinding by bind.stuff {
        FragmentServiceCostBenefitsBinding.bind(requireView())
    }
    /**
     * Each show callback below picks one of these three views to display: container for content,
     * placeholder for errors and progressBar while loading.
     */
    private val viewSwitcher by bind.stuff {
        ViewSwitcher(
            binding.container,
            binding.placeholder,
            binding.progressBar
        )
    }
    private val serviceCostBenefitsAdapter by bind.stuff { ServiceCostBenefitsAdapter() }

    /**
     * Read on first use, which happens when the injector module is built. A missing key throws
     * NullPointerException naming the key, and a non-String value fails the cast. newInstance
     * always stores all three keys as strings.
     */
    private val selectedServiceClass by lazy {
        (arguments?.get(SELECTED_SERVICE_CLASS) ?: throw NullPointerException(
            "No argument for key " +
                    "[$SELECTED_SERVICE_CLASS] in ${javaClass.simpleName}"
        )) as String
    }

    private val filterValue by lazy {
        (arguments?.get(FILTER_VALUE) ?: throw NullPointerException(
            "No argument for key [$FILTER_VALUE] in ${javaClass.simpleName}"
        )) as String
    }

    private val titleTopBar by lazy {
        (arguments?.get(TITLE_TOPBAR) ?: throw NullPointerException(
            "No argument for key [$TITLE_TOPBAR]" +
                    " in ${javaClass.simpleName}"
        )) as String
    }

    // Provides the selected service class and filter value to the presenter's scope
    override val injector = ToothpickInjector {
        // Both values share the PrimitiveWrapper type, so the name classes SelectedServiceClass
        // and FilterValue are what tell the two bindings apart for the presenter.
        installModules(Module().apply {
            bind(PrimitiveWrapper::class.java)
                .withName(SelectedServiceClass::class.java)
                .toInstance(PrimitiveWrapper(selectedServiceClass))
            bind(PrimitiveWrapper::class.java)
                .withName(FilterValue::class.java)
                .toInstance(PrimitiveWrapper(filterValue))
        })
    }

    @ProvidePresenter
    fun providePresenter(): ServiceCostBenefitsPresenter {
        // Resolving from the fragment's scope lets the presenter receive the named wrappers
        // installed by the injector above.
        return scope.getInstance(ServiceCostBenefitsPresenter::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Replaces the default dialog with one styled by ModalThemeV2.
        return Dialog(requireContext(), R.style.ModalThemeV2)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_service_cost_benefits, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureRecycler()
        binding.topBar.apply {
            // The qualified this is needed because inside apply the receiver is the top bar.
            setTitle(this@ServiceCostBenefitsFragment.titleTopBar)
            setOnNavigationClickListener {
                presenter.onBackClick()
            }
        }
    }

    override fun showClassFilter(options: List<ServiceCostFilterUi>, selectOption: String) {
        // Only the actionFilter label of each option is shown. The sheet opens with selectOption
        // as the current choice, and the selection made in it is forwarded to the presenter.
        val listString = options.map { it.actionFilter }
        showSingleSelectOptionsSheet(
            R.string.shared_filter,
            listString,
            selectOption
        ) {
            presenter.onFilterSelected(it)
        }
    }

    private fun configureRecycler() {
        binding.recycler.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = serviceCostBenefitsAdapter
        }
    }

    override fun showError(error: Throwable) {
        // The placeholder is made visible first and then filled. Errors that isNetworkError
        // recognises get the NetworkError variant, and every other error gets ServiceError. Both
        // variants receive the presenter.
        viewSwitcher.display(binding.placeholder)
        when {
            error.isNetworkError() -> {
                binding.placeholder.fill(PlaceholderUiData.NetworkError(presenter))
            }
            else -> {
                binding.placeholder.fill(PlaceholderUiData.ServiceError(presenter))
            }
        }
    }

    override fun showLoaderServiceCost() {
        viewSwitcher.display(binding.progressBar)
    }

    override fun showServiceCost(lists: BenefitsDescription, filterValue: String) {
        // The class title is shown only when the data asks for it, with filterValue as its text.
        if (lists.showTitle) {
            binding.titleClass.apply {
                setVisible()
                decorateTextFirst {
                    setText(filterValue)
                }
            }
        }
        // The content container is displayed before the adapter's items are replaced with the new
        // benefits.
        viewSwitcher.displayViews(binding.container)
        serviceCostBenefitsAdapter.replaceItems(lists.benefits)
    }

    override fun showFilter(show: Boolean) {
        // A false value adds nothing here, so the filter icon appears only after a call with true.
        if (show)
            binding.topBar.setItems(
                TopBarItem.Icon(R.drawable.ic_filter_list, ColorDesc.iconTool) {
                    presenter.onClickFilter()
                }
            )
    }

    companion object {
        /**
         * Stores the three strings under the keys below, which the lazy properties read back
         * later.
         */
        fun newInstance(
            selectedServiceClass: String,
            filterValue: String,
            titleTopBar: String
        ): ServiceCostBenefitsFragment {
            return ServiceCostBenefitsFragment().apply {
                arguments = Bundle().apply {
                    putString(
                        SELECTED_SERVICE_CLASS,
                        selectedServiceClass
                    )
                    putString(
                        FILTER_VALUE,
                        filterValue
                    )
                    putString(
                        TITLE_TOPBAR,
                        titleTopBar
                    )
                }
            }
        }

        /**
         * These keys are shared by newInstance and the lazy argument readers, so renaming one here
         * changes both sides.
         */
        const val SELECTED_SERVICE_CLASS = "SELECTED_SERVICE_CLASS"
        const val FILTER_VALUE = "FILTER_VALUE"
        const val TITLE_TOPBAR = "TITLE_TOPBAR"
    }
}
