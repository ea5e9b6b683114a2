/*
 * Shows useful-document categories as tabs over a pager, with one page fragment per category
 * index. Moxy injects the presenter through @InjectPresenter, and providePresenter obtains it from
 * the fragment's scope. The presenter pushes category names through setCategories, which sizes the
 * pager adapter and labels the tabs. Tab selections and the toolbar's navigation click are passed
 * back to the presenter.
 */
package com.veltario.client.features.usefuldocuments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.uikit.NonSwipableViewPager
import com.veltario.uikit.layouts.TabLayoutView
import com.veltario.uikit.topbar.TopBarView

class UsefulDocumentsFragment : BaseMvpFragment(), UsefulDocumentsView {

    @InjectPresenter
    lateinit var presenter: UsefulDocumentsPresenter

    private val toolbar: TopBarView by bind(R.id.usefulDocumentsToolbar)
    private val tabLayout: TabLayoutView by bind(R.id.usefulDocumentsCategories)
    private val pager: NonSwipableViewPager by bind(R.id.usefulDocumentsViewPager)
    /**
     * This reads viewLifecycleOwner, which throws if it is accessed before onCreateView. Using
     * childFragmentManager means the page fragments belong to this fragment.
     */
    private val pagerAdapter by bind.stuff {
        UsefulDocumentsPagerAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle
        )
    }

    @ProvidePresenter
    fun providePresenter(): UsefulDocumentsPresenter = scope.getInstance(UsefulDocumentsPresenter::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_useful_documents, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setOnNavigationClickListener { presenter.onBack() }
        tabLayout.apply {
            setAdapter(pagerAdapter)
            addOnPageSelectedListener { presenter.onTabSelected(it) }
        }
    }

    override fun setCategories(categories: List<String>) {
        tabLayout.apply {
            // The adapter count equals categories.size, so page index i matches category i. An
            // empty list leaves zero pages.
            pagerAdapter.setItemsCount(categories.size)
            setTabButtonItems(categories)
        }
    }

    companion object {
        fun newInstance() = UsefulDocumentsFragment()
    }
}
