/*
 * Shows the service cost classes as a list under a banner header, and switches between that list,
 * a loading indicator and a placeholder as the presenter calls the view methods. Each view method
 * first tells the ViewSwitcher which of the three views to display, then fills it. The binding,
 * switcher, adapters and header are created lazily through bind.stuff, and the binding reads
 * requireView(), so none of them may be touched before onCreateView has returned its view.
 */
package com.veltario.client.features.servicecost

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.stuffs.android.fragment.tryToCall
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.recycler.adapter.WrapperAdapter
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.client.buisness.servicecost.servicecostbenefits.MortgageBlockAdvantages
import com.veltario.client.databinding.FragmentServiceCostBinding
import com.veltario.client.features.servicecost.classservicecostdetails.ServiceCostClassAdapter
import com.veltario.client.features.servicecost.classservicecostdetails.ServiceCostClassUi
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.placeholder.PlaceholderUi
import com.veltario.uikit.placeholder.PlaceholderUiData
import com.veltario.uikit.recycler.decoration.SpacingItemDecoration

class ServiceCostClassFragment : BaseMvpFragment(), ServiceCostClassView {

    companion object {
        fun newInstance(): ServiceCostClassFragment {
            return ServiceCostClassFragment()
        }
    }

    /**
     * Moxy calls this through the presenters binder to take the presenter from the scope rather
     * than constructing it.
     */
    @ProvidePresenter
    fun providePresenter(): ServiceCostClassPresenter {
        return scope.getInstance(ServiceCostClassPresenter::class.java)
    }

    /**
     * Set by the presenters binder's bind call; the lazy members below pass it on as the click
     * handler.
     */
    @InjectPresenter
    lateinit var presenter: ServiceCostClassPresenter

    private val binding by bind.stuff { FragmentServiceCostBinding.bind(requireView()) }
    private val viewSwitcher by bind.stuff {
        ViewSwitcher(
            binding.recyclerClass,
            binding.placeholder,
            binding.progressBar
        )
    }
    private val serviceCostClassAdapter by bind.stuff { ServiceCostClassAdapter(presenter) }
    /**
     * Wraps the class adapter so a header can sit above its items; the recycler is given this
     * wrapper, not the inner adapter.
     */
    private val wrapperAdapter by bind.stuff {
        WrapperAdapter<RecyclerView.ViewHolder, ServiceCostClassAdapter>(
            serviceCostClassAdapter
        )
    }

    private val header by bind.stuff {
        ServiceCostClassHeaderView(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_service_cost, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerClass.let {
            it.layoutManager = LinearLayoutManager(it.context)
            // The decoration is given the class adapter's derived view types, with
            // R.dimen.spacing_m as spacing and R.dimen.spacing_h at the bottom.
            it.addItemDecoration(
                SpacingItemDecoration(
                    requireContext(), serviceCostClassAdapter.derivedViewTypes,
                    R.dimen.spacing_m, bottom = R.dimen.spacing_h
                )
            )
            // The header is added before the wrapper is attached, so the first layout includes it.
            wrapperAdapter.addHeader(header)
            it.adapter = wrapperAdapter
        }
        binding.topBar.setOnNavigationClickListener {
            presenter.onBackClick()
        }
    }


    override fun showError(error: Throwable) {
        viewSwitcher.display(binding.placeholder)
        // Network failures get the network error placeholder; any other throwable gets the service
        // error one, both with the presenter as their handler.
        if (error.isNetworkError()) {
            binding.placeholder.fill(PlaceholderUiData.NetworkError(presenter))
        } else {
            binding.placeholder.fill(PlaceholderUiData.ServiceError(presenter))
        }
    }

    override fun showLoader() {
        viewSwitcher.display(binding.progressBar)
    }

    override fun showClass(lists: List<ServiceCostClassUi>) {
        viewSwitcher.display(binding.recyclerClass)
        // An empty list still displays the recycler; the empty-state stub is a separate view call.
        serviceCostClassAdapter.replaceItems(lists)
    }

    override fun showEmptyCostListStub() {
        viewSwitcher.display(binding.placeholder)
        // The stub's center button goes to presenter.onCallClick.
        binding.placeholder.fill(
            PlaceholderUi(
                titleRes = R.string.specify_service_cost,
                imageRes = R.drawable.fashion_specialist,
                centerButtonTextRes = R.string.shared_call,
                onCenterButtonClick = { presenter.onCallClick() }
            )
        )
    }

    override fun tryToCall(phone: String) {
        requireContext().tryToCall(phone)
    }

    override fun setBannerDescriptions(advantages: MortgageBlockAdvantages?) {
        // The banner is hidden when there are no advantages or the click listener could not be set
        advantages?.let {
            // With advantages present, their title and text fill the banner and banner clicks go
            // to the presenter.
            header.setBannerDescription(it.titleBenefits, it.textBenefits)
            header.setOnBannerClickListener {
                presenter.onClickBanner()
            }
        } ?: header.hideBanner()
    }
}
