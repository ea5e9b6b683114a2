/*
 * Shows the list of bonus categories and switches between three views: the recycler, a stub and a
 * progress bar. The Moxy presenter drives it through showLoader, showError and updateCategories.
 * Row clicks, stub buttons and the toolbar back arrow all go back to that presenter. The same stub
 * serves for errors at full opacity and for an empty result dimmed to 0.4, so each path sets the
 * alpha itself.
 */
package com.veltario.client.features.bonus.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.stuffs.android.throwable.isNetworkError
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.client.data.bonus.BonusCategory
import com.veltario.coreandroid.recycler.easypagination.EasyPaginationAdapter
import com.veltario.uikit.ProgressBar
import com.veltario.uikit.StubView
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.extensions.fillAsNetworkError
import com.veltario.uikit.extensions.fillAsServiceError
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.recycler.decoration.CustomDividerItemDecoration

class BonusCategoriesFragment : BaseMvpFragment(), BonusCategoriesView {

    /**
     * Moxy calls this to create the presenter, which is taken from the fragment's scope.
     */
    @ProvidePresenter
    fun providePresenter(): BonusCategoriesPresenter =
        scope.getInstance(BonusCategoriesPresenter::class.java)

    @InjectPresenter
    lateinit var presenter: BonusCategoriesPresenter

    companion object

    private val toolbar: Toolbar by bind(R.id.toolbar)
    private val recycler: RecyclerView by bind(R.id.bonusCategoriesRecycler)
    private val stub: StubView by bind(R.id.bonusCategoriesStub)
    private val progress: ProgressBar by bind(R.id.bonusCategoriesProgress)

    /**
     * The ViewSwitcher is given all three views so that display can pick which one to show.
     */
    private val viewSwitcher: ViewSwitcher by bind.stuff { ViewSwitcher(arrayOf(recycler, stub, progress)) }
    private val adapter: EasyPaginationAdapter by bind.stuff { EasyPaginationAdapter(BonusCategoryDelegate(presenter)) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_bonus_categories, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.setNavigationOnClickListener {
            presenter.onBackClick()
        }

        recycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@BonusCategoriesFragment.adapter
            // The divider decoration receives the adapter's derivedViewTypes, which ties divider
            // placement to the row types the adapter reports.
            addItemDecoration(
                CustomDividerItemDecoration(
                    context = requireContext(),
                    viewTypes = this@BonusCategoriesFragment.adapter.derivedViewTypes,
                )
            )
        }
    }

    override fun showLoader() {
        viewSwitcher.display(progress)
    }

    override fun showError(error: Throwable) {
        viewSwitcher.display(stub)
        // Alpha is reset to full because the empty-result stub dims it to 0.4. Without this reset,
        // an error that follows an empty list would appear faded.
        stub.alpha = 1f
        // Network failures get the network-error filling and any other error gets the
        // service-error one. Both receive the presenter, which implements
        // StubView.StubViewListener.
        if(error.isNetworkError()) {
            stub.fillAsNetworkError(presenter)
        } else {
            stub.fillAsServiceError(presenter)
        }
        stub.setVisible()
    }

    override fun updateCategories(list: List<BonusCategory>) {
        adapter.replaceItems(list)
        // Emptiness is read from adapter.itemCount after replaceItems. When the count is 0, the
        // dimmed "nothing found" stub is shown instead of a blank recycler.
        if (adapter.itemCount != 0) {
            viewSwitcher.display(recycler)
        } else {
            showEmptySearchStub()
        }
    }

    private fun showEmptySearchStub() {
        viewSwitcher.display(stub)
        stub.fill(
            title = R.string.shared_nothing_found
        )
        stub.alpha = 0.4f
        stub.setVisible()
    }

}
