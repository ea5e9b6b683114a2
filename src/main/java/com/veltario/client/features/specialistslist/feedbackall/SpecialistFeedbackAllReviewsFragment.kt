/*
 * Shows every review of one specialist in a full-screen dialog and loads further pages as the user
 * scrolls. The specialist id comes from the fragment arguments and is bound into the DI scope, and
 * the presenter is taken from that scope. The presenter drives the screen through the view
 * callbacks. The whole-screen state switches between the list, a placeholder and a progress bar.
 * Page-level progress and errors appear as footer items inside the adapter instead.
 */
package com.veltario.client.features.specialistslist.feedbackall

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.models.data.feedbackspecialist.search.SpecialistFeedbackUi
import com.core.stuffs.android.recycler.PagingListener
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.di.PrimitiveWrapper
import com.veltario.client.di.SpecialistId
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.client.R
import com.veltario.client.databinding.FragmentSpecialistFeedbackAllReviewsBinding
import com.veltario.client.features.specialistslist.detail.SpecialistFeedbackAdapter
import com.veltario.coreandroid.recycler.paginationadapter.PageLoadingErrorItem
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.placeholder.PlaceholderUiData
import com.veltario.uikit.recycler.decoration.CustomDividerItemDecoration
import com.veltario.uikit.recycler.decoration.SpacingItemDecoration
import toothpick.config.Module

class SpecialistFeedbackAllReviewsFragment : BaseMvpDialogFragment(), SpecialistFeedbackAllReviewsView {

    companion object

    @InjectPresenter
    lateinit var presenter: SpecialistFeedbackAllReviewsPresenter

    // the specialist whose reviews are listed, as the detail page binds it (SpecialistFeedbackAllReviewsScreen's argument)
    override val injector: ToothpickInjector = ToothpickInjector {
        // requireArguments throws if the fragment has no arguments; a missing "specialist_id" key
        // gives 0 from Bundle.getLong.
        installModules(Module().apply {
            bind(PrimitiveWrapper::class.java).withName(SpecialistId::class.java)
                .toInstance(PrimitiveWrapper(requireArguments().getLong("specialist_id")))
        })
    }

    /**
     * Called through the generated binder; it reads from scope, so the injector's modules must
     * already be installed.
     */
    @ProvidePresenter
    fun providePresenter(): SpecialistFeedbackAllReviewsPresenter =
        scope.getInstance(SpecialistFeedbackAllReviewsPresenter::class.java)

    /**
     * Built from requireView(), so it must only be read once the view exists, that is, from
     * onViewCreated onward.
     */
    private val reviewsFragment by bind.stuff { FragmentSpecialistFeedbackAllReviewsBinding.bind(requireView()) }
    /**
     * showError, showLoader and showData each pass one of exactly these three views to display.
     */
    private val viewSwitcher by bind.stuff {
        ViewSwitcher(
            arrayOf(
                reviewsFragment.feedbackSpecialistRecycler,
                reviewsFragment.placeholder,
                reviewsFragment.progressBar
            )
        )
    }
    /**
     * Asks the presenter for the next page through onEndReached; it only takes effect once
     * configureRecycler registers it.
     */
    private val scrollListener by bind.stuff { PagingListener(15, feedbackSpecialistAdapter) { presenter.onEndReached() } }
    private val feedbackSpecialistAdapter by bind.stuff { SpecialistFeedbackAdapter(presenter) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_specialist_feedback_all_reviews, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back navigation is left to the presenter rather than dismissing the dialog directly.
        reviewsFragment.topBar.setOnNavigationClickListener {
            presenter.onBackClick()
        }
        configureRecycler()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Replaces the default dialog with one styled by ModalThemeV2.
        return Dialog(requireContext(), R.style.ModalThemeV2)
    }

    override fun showPageLoadingError(error: Throwable) {
        // Defers the footer change to a later pass of the main looper, so it is not applied inside
        // the scroll or layout callback that may have started the failing page request.
        post {
            feedbackSpecialistAdapter.showPageLoadingError(
                PageLoadingErrorItem(
                    getString(R.string.shared_error_has_occurred),
                    presenter::onPageRetryClick
                )
            )
        }
    }

    override fun showPageProgress() {
        feedbackSpecialistAdapter.showPageLoader()
    }

    override fun hidePageProgress() {
        feedbackSpecialistAdapter.hidePageLoader()
    }

    override fun hidePageLoadingError() {
        feedbackSpecialistAdapter.hidePageLoadingError()
    }

    override fun showError(error: Throwable) {
        viewSwitcher.display(reviewsFragment.placeholder)
        // Network failures and other failures get different placeholder content; both hand the
        // presenter to the placeholder.
        if (error.isNetworkError()) reviewsFragment.placeholder.fill(PlaceholderUiData.NetworkError(presenter))
        else reviewsFragment.placeholder.fill(PlaceholderUiData.ServiceError(presenter))
    }

    override fun showLoader() {
        viewSwitcher.display(reviewsFragment.progressBar)
    }

    override fun showData(list: List<SpecialistFeedbackUi>) {
        feedbackSpecialistAdapter.replaceItems(list, true)
        // The list is filled before it is made the visible view, so it never appears with stale
        // items.
        viewSwitcher.display(reviewsFragment.feedbackSpecialistRecycler)
    }

    private fun configureRecycler() {
        reviewsFragment.feedbackSpecialistRecycler.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = feedbackSpecialistAdapter
            // Both decorations receive the adapter's derivedViewTypes, so dividers and spacing
            // follow the adapter's view types.
            addItemDecoration(
                CustomDividerItemDecoration(requireContext(), feedbackSpecialistAdapter.derivedViewTypes, R.dimen.spacing_h)
            )
            addItemDecoration(
                SpacingItemDecoration(
                    context = requireContext(),
                    viewTypes = feedbackSpecialistAdapter.derivedViewTypes,
                    top = R.dimen.spacing_empty,
                    bottom = R.dimen.spacing_m
                )
            )
            // Registered after the adapter is set, so paging starts only once the list has its
            // adapter.
            addOnScrollListener(scrollListener)
        }
    }
}
