/*
 * Shows the review list for one new complex and lets the user go back or open the review screen.
 * newInstance puts the complex id and the rent-houses flag into the arguments. The injector binds
 * them as named PrimitiveWrapper instances in the DI scope, and the presenter is taken from that
 * scope. The presenter then drives the screen through the ReviewListView methods: showData,
 * showProgress and showError each use the ViewSwitcher to display the recycler, the loader or the
 * placeholder. The binding, adapter and switcher are created lazily from the inflated view, and
 * onViewCreated wires the click handlers and configures the recycler.
 */
package com.veltario.client.features.feedback.reviewslist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.di.PrimitiveWrapper
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.client.databinding.FragmentReviewListBinding
import com.veltario.client.di.IsRentHouses
import com.veltario.client.di.NewComplexId
import com.veltario.client.features.newcomplex.FeedbackUi
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.placeholder.PlaceholderUiData
import com.veltario.uikit.recycler.decoration.CustomDividerItemDecoration
import toothpick.config.Module

class ReviewListFragment : BaseMvpFragment(), ReviewListView {

    @InjectPresenter
    lateinit var presenter: ReviewListPresenter

    /**
     * The generated presenters binder calls this to create the presenter. Taking it from the scope
     * lets the named wrappers installed below reach it.
     */
    @ProvidePresenter
    fun providePresenter(): ReviewListPresenter {
        return scope.getInstance(ReviewListPresenter::class.java)
    }

    /**
     * The argument getters run inside this block, so the arguments must already be set when it
     * runs. newInstance ensures that.
     */
    override val injector: ToothpickInjector =
        ToothpickInjector {
            installModules(
                Module().apply {
                    bind(PrimitiveWrapper::class.java).withName(NewComplexId::class.java)
                        .toInstance(PrimitiveWrapper(newComplexId))
                    bind(PrimitiveWrapper::class.java).withName(IsRentHouses::class.java)
                        .toInstance(PrimitiveWrapper(isRentHouses))
                }
            )
        }

    /**
     * Throws a NullPointerException naming the key if the arguments or the entry are missing. The
     * cast expects the Long that newInstance stores with putLong.
     */
    private val newComplexId: Long
        get() = (getArguments()?.get(ARG_KEY_ID)
            ?: throw NullPointerException("No argument for key [$ARG_KEY_ID] in ${javaClass.simpleName}"))
                as Long

    /**
     * Same contract as newComplexId, for the Boolean that newInstance stores with putBoolean.
     */
    private val isRentHouses: Boolean
        get() = (getArguments()?.get(ARG_KEY_IS_RENT_HOUSES)
            ?: throw NullPointerException("No argument for key [$ARG_KEY_IS_RENT_HOUSES] in ${javaClass.simpleName}"))
                as Boolean

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_review_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        reviewListBinding.topBar.setOnNavigationClickListener {
            presenter.onBackClick()
        }

        reviewListBinding.buttonReview.setOnClickListener {
            presenter.openReviewScreen()
        }

        configureRecycler()
    }

    /**
     * The whole list is replaced, not merged, and the recycler becomes the visible view.
     */
    override fun showData(list: List<FeedbackUi>) {
        reviewAdapter.replaceItems(list, true)
        viewSwitcher.display(reviewListBinding.recycler)
        changeButtonVisibility(true)
    }

    override fun showTitle(title: String) {
        reviewListBinding.topBar.setTitle(title)
    }

    override fun showProgress() {
        changeButtonVisibility(false)
        viewSwitcher.display(reviewListBinding.loader)
    }

    /**
     * Network errors get the network placeholder and all other errors get the service placeholder.
     * The presenter is passed to the placeholder data in both cases.
     */
    override fun showError(error: Throwable) {
        changeButtonVisibility(false)
        viewSwitcher.display(reviewListBinding.placeholder)
        if (error.isNetworkError()) {
            reviewListBinding.placeholder.fill(PlaceholderUiData.NetworkError(presenter))
        } else {
            reviewListBinding.placeholder.fill(PlaceholderUiData.ServiceError(presenter))
        }
    }

    /**
     * requireView throws if there is no view yet, so first access must come after onCreateView.
     * onViewCreated is the earliest point that uses it.
     */
    private val reviewListBinding by bind.stuff { FragmentReviewListBinding.bind(requireView()) }

    /**
     * The presenter doubles as the adapter's listener.
     */
    private val reviewAdapter by bind.stuff { ReviewListAdapter(presenter) }

    /**
     * These are the three views the show methods switch between.
     */
    private val viewSwitcher by bind.stuff {
        ViewSwitcher(
            reviewListBinding.recycler,
            reviewListBinding.placeholder,
            reviewListBinding.loader
        )
    }

    /**
     * The divider decoration receives the adapter's view types and spacing_h as its spacing.
     */
    private fun configureRecycler() {
        reviewListBinding.recycler.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            adapter = reviewAdapter
            addItemDecoration(
                CustomDividerItemDecoration(
                    requireContext(),
                    reviewAdapter.getViewTypes(),
                    R.dimen.spacing_h
                )
            )
        }
    }

    private fun changeButtonVisibility(visible: Boolean) {
    }

    companion object {

        private const val ARG_KEY_ID = "NEW_COMPLEX_ID"
        private const val ARG_KEY_IS_RENT_HOUSES = "IS_RENT_HOUSES"

        /**
         * The keys here must match the ones the newComplexId and isRentHouses getters read. For
         * example, newInstance(42L, true) stores 42 under NEW_COMPLEX_ID and true under
         * IS_RENT_HOUSES.
         */
        fun newInstance(newComplexId: Long, isRentHouses: Boolean): ReviewListFragment {
            return ReviewListFragment()
                .apply {
                    arguments = Bundle().apply {
                        putLong(ARG_KEY_ID, newComplexId)
                        putBoolean(ARG_KEY_IS_RENT_HOUSES, isRentHouses)
                    }
                }
        }

    }

}
