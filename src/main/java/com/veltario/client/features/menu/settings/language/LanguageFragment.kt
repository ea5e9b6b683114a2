/*
 * Shows a modal language picker: the presenter pushes rows through setData into the language
 * adapter, and the fragment forwards back, done, retry and row callbacks to the presenter. The
 * recycler displays a WrapperAdapter around that adapter, so rows are replaced on the inner
 * adapter while the list shows the wrapper. When the presenter calls recreate, the whole hosting
 * activity restarts. Errors show a stub whose retry button goes back to the presenter.
 */
package com.veltario.client.features.menu.settings.language

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.recycler.adapter.WrapperAdapter
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.client.R
import com.veltario.client.databinding.FragmentLanguageBinding
import com.veltario.client.features.menu.settings.recycler.SettingsItemDelegate
import com.veltario.client.features.menu.settings.recycler.SettingsLanguageAdapter
import com.veltario.uikit.StubFashionView
import com.veltario.uikit.extensions.fillAsNetworkError
import com.veltario.uikit.extensions.fillAsServiceError
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.recycler.decoration.CustomDividerItemDecoration

class LanguageFragment : BaseMvpDialogFragment(), LanguageView {

    companion object {
        fun newInstance() = LanguageFragment()
    }

    @InjectPresenter
    lateinit var presenter: LanguagePresenter

    /**
     * The Moxy binder calls this to build the presenter, so the instance comes from the scope
     * instead of a default constructor.
     */
    @ProvidePresenter
    fun providePresenter(): LanguagePresenter = scope.getInstance(LanguagePresenter::class.java)

    private val stubNetworkError: StubFashionView by bind(R.id.stubNetworkError)

    /**
     * Built from requireView(), so it must not be read before onCreateView returns; its first use
     * is in onViewCreated.
     */
    private val currencyBinding by bind.stuff { FragmentLanguageBinding.bind(requireView()) }

    /**
     * The adapter gets the presenter as its callback target, so the presenter must already be
     * injected when this is first read.
     */
    private val languageAdapter by bind.stuff { SettingsLanguageAdapter(presenter) }

    private val wrapperAdapter: WrapperAdapter<RecyclerView.ViewHolder, SettingsLanguageAdapter> by bind.stuff {
        WrapperAdapter(languageAdapter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_language, container, false)

    /**
     * Returns a plain Dialog styled with ModalThemeV2 instead of the default dialog theme.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.ModalThemeV2)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureToolbar()
        configureRecycler()
        // Saving only notifies the presenter; the fragment does not dismiss itself here.
        currencyBinding.done.setOnClickListener { presenter.onSaveSettingsLanguage() }
    }

    override fun setData(data: List<Any>) {
        languageAdapter.replaceItems(data, true)
    }

    /**
     * Restarts the whole hosting activity, not just this dialog.
     */
    override fun recreate() {
        requireActivity().recreate()
    }

    private fun configureToolbar() {
        currencyBinding.topBar.setOnNavigationClickListener { presenter.onBackClick() }
    }

    private fun configureRecycler() {
        currencyBinding.recycler.run {
            val settingsLayoutManager = LinearLayoutManager(context)
            layoutManager = settingsLayoutManager
            adapter = wrapperAdapter

            // The view types produced by SettingsItemDelegate are passed in so the decoration can
            // treat those rows apart from other row types.
            addItemDecoration(
                CustomDividerItemDecoration(
                    requireContext(),
                    languageAdapter.getViewTypesByDelegateClass(SettingsItemDelegate::class),
                    R.dimen.spacing_h
                )
            )
        }
    }

    /**
     * Network errors and all other errors get different stub content, but both retry through
     * presenter.retryAction, and the stub is shown only after it is filled.
     */
    override fun showStub(error: Throwable) {
        if (error.isNetworkError()) {
            stubNetworkError.fillAsNetworkError { presenter.retryAction() }
        } else {
            stubNetworkError.fillAsServiceError({ presenter.retryAction() })
        }

        stubNetworkError.setVisible()
    }

    override fun hideStub() {
        stubNetworkError.setGone()
    }
}
