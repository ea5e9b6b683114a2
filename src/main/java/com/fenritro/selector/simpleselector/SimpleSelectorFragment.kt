/*
 * Runs the suggestion dialog. Its Toothpick scope binds the params from the arguments and the
 * SimpleConfiguration class matched to their type, and the presenter is taken from that scope. The
 * view forwards search text, back, done and near-end scrolling to the presenter, which answers
 * through SimpleSelectorView by switching between loader, placeholder and list. Create it only
 * through newInstance, because the injector reads the params argument.
 */
package com.fenritro.selector.simpleselector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.stuffs.android.recycler.EasyAdapter
import com.core.stuffs.network.NoNetworkException
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.coreandroid.recycler.screensconstructor.delegate.TextDelegate
import com.veltario.coreandroid.recycler.simple.SimpleSingleSelectDelegate
import com.veltario.uikit.placeholder.PlaceholderUi
import com.veltario.uikit.placeholder.PlaceholderUiData
import com.veltario.uikit.placeholder.PlaceholderView
import com.veltario.uikit.topbar.TopBarMode
import com.veltario.uikit.topbar.TopBarView
import com.fenritro.R
import com.fenritro.screens.dadata.address.AddressConfiguration
import com.fenritro.screens.dadata.address.AddressConfigurationV2
import com.fenritro.screens.dadata.address.AddressParams
import com.fenritro.screens.dadata.address.AddressParamsV2
import com.fenritro.screens.dadata.department.code.DepartmentCodeConfiguration
import com.fenritro.screens.dadata.department.code.DepartmentCodeParams
import com.fenritro.screens.dadata.department.name.DepartmentNameConfiguration
import com.fenritro.screens.dadata.department.name.DepartmentNameParams
import com.fenritro.screens.dadata.organization.name.OrganizationNameConfiguration
import com.fenritro.screens.dadata.organization.name.OrganizationNameParams
import com.fenritro.screens.dadata.organization.taxnumber.TaxNumberConfiguration
import com.fenritro.screens.dadata.organization.taxnumber.TaxNumberParams
import com.fenritro.simpleconfiguration.SimpleConfiguration
import com.fenritro.simpleconfiguration.SimpleConfigurationParams
import toothpick.config.Module

/**
 * The suggestion selector: the configuration bound for the params argument suggests, the done
 * button hands the chosen suggestion back.
 */
class SimpleSelectorFragment : BaseMvpDialogFragment(), SimpleSelectorView {

    /**
     * This block runs when the scope is built, so the arguments must already be set. A missing
     * PARAMS entry fails on !!.
     */
    override val injector = ToothpickInjector {
        val params = requireArguments().getParcelable<SimpleConfigurationParams>(PARAMS)!!
        installModules(Module().apply {
            // params is bound under its concrete runtime class, so a request in this scope for,
            // say, AddressParams gets this instance. A request for SimpleConfigurationParams
            // itself is not covered by this binding.
            bind(params.javaClass).toInstance(params)
            // configurationClass throws IllegalArgumentException for an unmapped params type, and
            // that aborts building the scope.
            bind(SimpleConfiguration::class.java).to(configurationClass(params))
        })
    }

    @InjectPresenter
    lateinit var presenter: SimpleSelectorPresenter

    /**
     * Taking the presenter from this scope is what gives it the configuration and params bound in
     * the injector.
     */
    @ProvidePresenter
    fun providePresenter(): SimpleSelectorPresenter = scope.getInstance(SimpleSelectorPresenter::class.java)

    /**
     * Each lookup goes through requireView(), so these views are usable only while the fragment
     * has a view.
     */
    private val topBar: TopBarView by bind.stuff { requireView().findViewById<TopBarView>(R.id.topBar) }
    private val searchField: EditText by bind.stuff {
        topBar.findViewById<EditText>(com.veltario.uikit.R.id.topBarSearchEditText)
    }
    private val recycler: RecyclerView by bind.stuff { requireView().findViewById<RecyclerView>(R.id.recycler) }
    private val placeholder: PlaceholderView by bind.stuff { requireView().findViewById<PlaceholderView>(R.id.placeholder) }
    private val loader: ProgressBar by bind.stuff { requireView().findViewById<ProgressBar>(R.id.loader) }
    private val doneButton: Button by bind.stuff { requireView().findViewById<Button>(R.id.done_button) }
    /**
     * The presenter doubles as the single-select delegate's listener, so the adapter must not be
     * built before the presenter field is set.
     */
    private val adapter: EasyAdapter<Any> by bind.stuff {
        object : EasyAdapter<Any>(TextDelegate(), SimpleSingleSelectDelegate(presenter)) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.ModalThemeV2)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_selector, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The top bar starts in search mode. changeTopBar can only switch it to search again,
        // never out of it.
        topBar.changeMode(TopBarMode.SEARCH)
        // Back from the search bar and back from the normal bar both end in presenter.onBackClick.
        topBar.setOnSearchNavigationClickListener { presenter.onBackClick() }
        topBar.setOnNavigationClickListener { presenter.onBackClick() }
        // A null Editable is sent as an empty query, so the presenter always receives a string.
        searchField.doAfterTextChanged { presenter.onQueryChanged(it?.toString().orEmpty()) }
        // The button stays disabled until the presenter calls changeEnabledButton(true).
        doneButton.isEnabled = false
        doneButton.setOnClickListener { presenter.onDoneClick() }
        recycler.layoutManager = LinearLayoutManager(requireContext())
        recycler.adapter = adapter
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val manager = recyclerView.layoutManager as LinearLayoutManager
                // Asks for a page when scrolling down with the last visible row within five of the
                // end; with 20 items, rows 15 onward trigger. With fewer than five items the
                // threshold is negative, so any downward scroll triggers. The check fires on every
                // such scroll step, so loadPage can be called repeatedly.
                if (dy > 0 && manager.findLastVisibleItemPosition() >= adapter.itemCount - 5) presenter.loadPage()
            }
        })
    }

    override fun showLoader() {
        // This only shows the loader. The list and placeholder keep their visibility until setData
        // or a placeholder method changes it.
        loader.isVisible = true
    }

    override fun showError(throwable: Throwable) {
        showPlaceholder()
        // A NoNetworkException picks the network-error placeholder and any other throwable the
        // service-error one. Both are given the presenter.
        placeholder.fill(
            if (throwable is NoNetworkException) PlaceholderUiData.NetworkError(presenter)
            else PlaceholderUiData.ServiceError(presenter)
        )
    }

    override fun showEmpty() {
        showPlaceholder()
        placeholder.fill(PlaceholderUiData.EmptySearch)
    }

    override fun changeEnabledButton(enabled: Boolean) {
        doneButton.isEnabled = enabled
    }

    override fun setData(viewModels: List<Any>) {
        // Hides the loader and the placeholder so that the list is the only thing shown.
        loader.isVisible = false
        placeholder.isVisible = false
        recycler.isVisible = true
        adapter.replaceItems(viewModels, true)
    }

    override fun setQuery(query: String) {
        // Skips the write when the field already shows the query, so text the user just typed is
        // not set again through the top bar.
        if (searchField.text.toString() != query) topBar.setSearchQuery(query)
    }

    override fun setConfiguration(config: SimpleConfiguration<SimpleConfigurationParams>) {
        topBar.setTitle(config.titleRes)
    }

    override fun changeTopBar(isSearch: Boolean) {
        // false leaves the current mode as it is.
        if (isSearch) topBar.changeMode(TopBarMode.SEARCH)
    }

    override fun showEnterText(configuration: SimpleConfiguration<SimpleConfigurationParams>) {
        showPlaceholder()
        placeholder.fill(PlaceholderUi(textRes = configuration.enterTextRes))
    }

    /**
     * Every placeholder state hides both the loader and the list.
     */
    private fun showPlaceholder() {
        loader.isVisible = false
        recycler.isVisible = false
        placeholder.isVisible = true
    }

    companion object {
        /**
         * This Bundle key is shared by newInstance and the injector.
         */
        private const val PARAMS = "PARAMS"

        fun newInstance(params: SimpleConfigurationParams) = SimpleSelectorFragment().apply {
            arguments = Bundle().apply { putParcelable(PARAMS, params) }
        }

        /**
         * The first matching is-check wins, so a params type that extends an earlier one in the
         * list gets that earlier configuration.
         */
        private fun configurationClass(params: SimpleConfigurationParams): Class<out SimpleConfiguration<*>> =
            when (params) {
                is AddressParams -> AddressConfiguration::class.java
                is AddressParamsV2 -> AddressConfigurationV2::class.java
                is DepartmentCodeParams -> DepartmentCodeConfiguration::class.java
                is DepartmentNameParams -> DepartmentNameConfiguration::class.java
                is OrganizationNameParams -> OrganizationNameConfiguration::class.java
                is TaxNumberParams -> TaxNumberConfiguration::class.java
                else -> throw IllegalArgumentException("No simple configuration for ${params.javaClass.name}")
            }
    }
}
