/*
 * Hosts any choice list described by a Configuration in a full-style dialog. newInstance stores
 * the params under PARAMS, and the injector reads them back to build the scope that the
 * configuration factories and the presenter resolve from. The presenter drives the screen through
 * the SelectorView methods, while back, search text, done and near-end scrolling are forwarded to
 * it.
 */
package com.fenritro.selector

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
import com.core.stuffs.network.NoNetworkException
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.alert.AlertView
import com.veltario.uikit.extensions.hideSoftKeyboard
import com.veltario.uikit.placeholder.PlaceholderUi
import com.veltario.uikit.placeholder.PlaceholderUiData
import com.veltario.uikit.placeholder.PlaceholderView
import com.veltario.uikit.topbar.TopBarMode
import com.veltario.uikit.topbar.TopBarView
import com.fenritro.R
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import com.fenritro.configuration.ConfigurationClassMapper
import com.fenritro.configuration.ConfigurationParams
import com.fenritro.selector.adapter.SelectorAdapter
import toothpick.config.Module

/**
 * Shows one Configuration: its params come as an argument, the configuration class bound for them
 * is the one ConfigurationClassMapper names.
 */
class SelectorFragment : BaseMvpDialogFragment(), SelectorView {

    override val injector = ToothpickInjector {
        // The !! throws if the PARAMS argument is absent, and newInstance always puts it there.
        val params = requireArguments().getParcelable<ConfigurationParams>(PARAMS)!!
        installModules(Module().apply {
            // Binding by the runtime class rather than by ConfigurationParams lets a factory call
            // getInstance(ContactParams::class.java) or a similar lookup and receive this exact
            // instance.
            bind(params.javaClass).toInstance(params)
            bind(Configuration::class.java).to(ConfigurationClassMapper.get(params))
        })
    }

    @InjectPresenter
    lateinit var presenter: SelectorPresenter

    /**
     * SelectorFragment$$PresentersBinder calls this method. Resolving the presenter from scope
     * gives it the Configuration bound in injector.
     */
    @ProvidePresenter
    fun providePresenter(): SelectorPresenter = scope.getInstance(SelectorPresenter::class.java)

    private val topBar: TopBarView by bind.stuff { requireView().findViewById<TopBarView>(R.id.topBar) }
    private val recycler: RecyclerView by bind.stuff { requireView().findViewById<RecyclerView>(R.id.recycler) }
    private val placeholder: PlaceholderView by bind.stuff { requireView().findViewById<PlaceholderView>(R.id.placeholder) }
    private val loader: ProgressBar by bind.stuff { requireView().findViewById<ProgressBar>(R.id.loader) }
    private val alert: AlertView by bind.stuff { requireView().findViewById<AlertView>(R.id.alert) }
    private val doneButton: Button by bind.stuff { requireView().findViewById<Button>(R.id.done_button) }
    /**
     * SelectorAdapter is handed presenter, so building the adapter reads that lateinit field,
     * which must already be set.
     */
    private val adapter: SelectorAdapter by bind.stuff { SelectorAdapter(presenter) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is built, which is why it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.ModalThemeV2)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_selector, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        topBar.setOnNavigationClickListener { presenter.onBack() }
        topBar.setOnSearchNavigationClickListener { presenter.onBack() }
        topBar.findViewById<EditText>(com.veltario.uikit.R.id.topBarSearchEditText)
            .doAfterTextChanged { presenter.onQueryChanged(it?.toString().orEmpty()) }
        doneButton.setOnClickListener { presenter.onDoneClick() }
        recycler.layoutManager = LinearLayoutManager(requireContext())
        recycler.adapter = adapter
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val manager = recyclerView.layoutManager as LinearLayoutManager
                // The next page is requested only while scrolling down and once the last visible
                // row is within five of the end. For example, with 50 items, a last visible index
                // of 45 or more triggers it.
                if (dy > 0 && manager.findLastVisibleItemPosition() >= adapter.itemCount - 5) presenter.loadPage()
            }
        })
    }

    override fun setConfiguration(configuration: Configuration<ConfigurationParams>) {
        // A configuration without search forces the CASUAL bar; otherwise the bar opens in the
        // configuration's own startMode.
        topBar.changeMode(if (configuration.withSearch) configuration.startMode else TopBarMode.CASUAL)
        configuration.subtitleRes?.let { topBar.setSubtitle(it) }
        // Only MULTI and GROUP need an explicit confirm, so SINGLE_WITH_EXIT pickers hide the
        // button.
        doneButton.isVisible = configuration.mode == ChoiceMode.MULTI || configuration.mode == ChoiceMode.GROUP
    }

    override fun setTitle(title: String) = topBar.setTitle(title)

    override fun showProgress() {
        loader.isVisible = true
    }

    override fun showData(data: List<Any>, isOnItemClickDependent: Boolean) {
        loader.isVisible = false
        placeholder.isVisible = false
        recycler.isVisible = true
        adapter.replaceItems(data, true)
    }

    override fun showEmpty(configuration: Configuration<ConfigurationParams>) {
        loader.isVisible = false
        recycler.isVisible = false
        placeholder.isVisible = true
        placeholder.fill(
            PlaceholderUi(
                titleRes = configuration.placeholderTitleRes,
                textRes = configuration.placeholderTextRes,
                imageRes = configuration.placeholderImageRes
            )
        )
    }

    override fun showError(error: Throwable) {
        loader.isVisible = false
        recycler.isVisible = false
        placeholder.isVisible = true
        // A NoNetworkException gets the network placeholder and every other error the service one,
        // and both are given the presenter.
        placeholder.fill(
            if (error is NoNetworkException) PlaceholderUiData.NetworkError(presenter)
            else PlaceholderUiData.ServiceError(presenter)
        )
    }

    override fun showPageLoadingProgress() {
        loader.isVisible = true
    }

    override fun hidePageLoadingProgress() {
        loader.isVisible = false
    }

    override fun showPageLoadingError(error: Throwable) {
        // A page failure leaves the list in place and shows an alert instead: its first action
        // calls onPageRetryClick, and its second clears the alert with AlertUi.Empty.
        alert.fill(AlertUi.NetworkError({ presenter.onPageRetryClick() }, { alert.fill(AlertUi.Empty) }))
    }

    override fun hidePageLoadingError() = alert.fill(AlertUi.Empty)

    override fun changeTopBar(isSearch: Boolean) {
        // The bar changes only when isSearch is false; a true value leaves it untouched.
        if (!isSearch) topBar.changeMode(TopBarMode.SEARCH)
    }

    override fun changeTopBarMode() = topBar.changeMode(TopBarMode.CASUAL)

    override fun hideKeyboard() = requireView().hideSoftKeyboard()

    /**
     * The parameter shadows the field, which is why the call goes through this.alert.
     */
    override fun fillAlert(alert: AlertUi) = this.alert.fill(alert)

    companion object {
        private const val PARAMS = "PARAMS"

        fun newInstance(params: ConfigurationParams) = SelectorFragment().apply {
            arguments = Bundle().apply { putParcelable(PARAMS, params) }
        }
    }
}
