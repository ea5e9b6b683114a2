/*
 * Shows onboarding as a horizontal RecyclerView of slides, one slide at a time, with back and next
 * buttons, a row of indicator views and a skip action in the top bar. A PagerSnapHelper snaps each
 * slide into place. When scrolling stops, a scroll listener updates the controls, reports the
 * slide to analytics and asks the adapter to animate the snapped view. The buttons scroll by one
 * slide. Their debounced clicks update the controls at once for the current slide, and the
 * listener updates them again when the new slide settles. The presenter is taken from the DI scope
 * and handles slide link clicks and skipping.
 */
package com.veltario.client.features.onboarding

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.talmetec.AnalyticsInteractor
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.PresenterType
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.stuffs.resources.ColorDesc
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.client.buisness.analytics.onboarding.OnboardingAnalyticsEvent
import com.veltario.client.databinding.FragmentOnboardingBinding
import com.veltario.client.features.onboarding.onboardingadapter.OnboardingAdapter
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.indicators.notification.NotificationView

class OnboardingFragment : BaseMvpFragment(), MvpView {
    @InjectPresenter(type = PresenterType.LOCAL)
    lateinit var presenter: OnboardingPresenter

    @ProvidePresenter(type = PresenterType.LOCAL)
    fun providePresenter(): OnboardingPresenter {
        return scope.getInstance(OnboardingPresenter::class.java)
    }

    /**
     * Binds to requireView(), so this is only usable after onCreateView has returned the inflated
     * layout.
     */
    private val onboardingBinding: FragmentOnboardingBinding by bind.stuff {
        FragmentOnboardingBinding.bind(requireView())
    }

    private val snapHelper by bind.stuff { PagerSnapHelper() }

    /**
     * Binds a reference to the presenter, so the presenter must already be injected when the
     * adapter is first used.
     */
    private val adapter by bind.stuff { OnboardingAdapter(presenter::onSlideNavigateClick) }
    private val layoutManager by bind.stuff {
        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    private val scrollChangeListener by bind.stuff {
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // findFirstCompletelyVisibleItemPosition returns -1 when no slide is fully on
                // screen, for example in the middle of a drag.
                val isIdle = newState == RecyclerView.SCROLL_STATE_IDLE
                val firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                // Position 0 is skipped here because opening the screen already sends
                // ONBOARDING_SHOWN.
                if (isIdle && firstCompletelyVisibleItemPosition > 0) {
                    presenter.sendSideAnalyticsEvent(firstCompletelyVisibleItemPosition)
                }
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || isIdle) {
                    // The animation is deferred through post, so the snapped view is looked up
                    // after this callback returns.
                    if (isIdle && firstCompletelyVisibleItemPosition != -1) updateControls(firstCompletelyVisibleItemPosition)
                    post { animateItemAppearance(firstCompletelyVisibleItemPosition) }
                }
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_onboarding, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onboardingBinding.apply {
            AnalyticsInteractor.sendEvent(OnboardingAnalyticsEvent.ONBOARDING_SHOWN)
            // The recycler is set up before updateControls(0), so adapter.itemCount is correct
            // when the next button's visibility is worked out.
            configureRecyclerView()
            updateControls(0)
            post { animateItemAppearance(0) }
            topBar.setOnNavigationClickListener {
                AnalyticsInteractor.sendEvent(OnboardingAnalyticsEvent.ON_SKIP)
                presenter.skipOnboarding()
            }
            nextButton.setOnClickListener(object : View.OnClickListener {
                private var mLastClickTime: Long = 0

                override fun onClick(v: View) {
                    // A click within 500 ms of the last accepted one is ignored. For example,
                    // clicks at 1000 ms and 1300 ms of elapsed time produce only one page change.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 500) return
                    mLastClickTime = SystemClock.elapsedRealtime()
                    nextPage()
                }
            })

            backButton.setOnClickListener(object : View.OnClickListener {
                private var mLastClickTime: Long = 0

                override fun onClick(v: View) {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 500) return
                    mLastClickTime = SystemClock.elapsedRealtime()
                    backPage()
                }
            })
        }
    }

    private fun configureRecyclerView() {
        onboardingBinding.recycler.apply {
            layoutManager = this@OnboardingFragment.layoutManager
            adapter = this@OnboardingFragment.adapter
            addOnScrollListener(scrollChangeListener)
        }
        // The snap helper has to be attached to this recycler, or findSnapView in
        // animateItemAppearance finds nothing to animate.
        snapHelper.attachToRecyclerView(onboardingBinding.recycler)
    }

    private fun animateItemAppearance(position: Int) {
        (snapHelper.findSnapView(layoutManager) as? ConstraintLayout)?.let {
            (onboardingBinding.recycler.adapter as OnboardingAdapter).update(position, it)
        }
    }

    private fun updateControls(position: Int) {
        // With 4 slides, back is hidden at position 0 and next is hidden at position 3, because 3
        // >= 4 - 1.
        onboardingBinding.backButton.setGone(position == 0)
        onboardingBinding.nextButton
                .setGone(position >= (adapter.itemCount - 1))
        // The indicator at index i is highlighted when i equals the position, and the others use
        // iconNormal. Children that are not NotificationView, or are null, are skipped by the safe
        // cast.
        for (i in 0..onboardingBinding.notificationsXmlContainer.childCount) {
            (onboardingBinding.notificationsXmlContainer.getChildAt(i) as? NotificationView)
                    ?.setBackgroundColor(if (position == i) ColorDesc.accentNormal else ColorDesc.iconNormal)
        }
    }

    private fun nextPage() {
        // The first partly visible slide counts as the current slide. The controls reflect it now
        // and are refreshed for the target slide once scrolling settles.
        with(layoutManager.findFirstVisibleItemPosition()) {
            updateControls(this)
            onboardingBinding.recycler.smoothScrollToPosition(this + 1)
        }
    }

    private fun backPage() {
        with(layoutManager.findFirstVisibleItemPosition()) {
            updateControls(this)
            onboardingBinding.recycler.smoothScrollToPosition(this - 1)
        }
    }
}
