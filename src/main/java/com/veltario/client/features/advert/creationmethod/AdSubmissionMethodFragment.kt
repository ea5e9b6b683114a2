/*
 * Shows the screen where the user chooses to submit an advert either alone or through a
 * specialist. newInstance stores the estate class key in the arguments. The injector reads that
 * key lazily and binds it under EstateClassId, so the presenter resolved from the scope can
 * receive it. Each of the two buttons sends its analytics event and asks the presenter to open
 * creation with its method, ignoring repeat taps within two seconds. The top bar's back arrow goes
 * to the presenter as well.
 */
package com.veltario.client.features.advert.creationmethod

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.talmetec.AnalyticsInteractor
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.models.mnemonics.estate.EstateClass
import com.core.stuffs.di.PrimitiveWrapper
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.client.buisness.analytics.deal.DealAnalyticsEvent
import com.veltario.client.databinding.FragmentAdSubmissionMethodBinding
import com.veltario.client.di.EstateClassId
import com.veltario.client.features.advert.create.AdSubmissionMethod
import toothpick.config.Module

class AdSubmissionMethodFragment : BaseMvpFragment(R.layout.fragment_ad_submission_method),
    MvpView {
    companion object {
        private const val ESTATE_CLASS = "ESTATE_CLASS"

        // Minimal interval between two handled clicks, in milliseconds
        private const val DELAY = 2000L

        /**
         * Stores the key string rather than the object itself, so the argument is a plain String
         * that estateClass reads back.
         */
        fun newInstance(estateClass: EstateClass): AdSubmissionMethodFragment {
            return AdSubmissionMethodFragment().apply {
                arguments = Bundle().apply {
                    putString(ESTATE_CLASS, estateClass.key)
                }
            }
        }
    }

    @InjectPresenter
    lateinit var presenter: AdSubmissionMethodPresenter

    @ProvidePresenter
    fun providePresenter(): AdSubmissionMethodPresenter {
        // Resolves the presenter from this fragment's Toothpick scope, whose bindings include the
        // wrapper installed by injector.
        return scope.getInstance(AdSubmissionMethodPresenter::class.java)
    }

    /**
     * Building PrimitiveWrapper(estateClass) forces the lazy read of the arguments. The arguments
     * must therefore already be set, as newInstance does, before the injector runs.
     */
    override val injector: ToothpickInjector = ToothpickInjector {
        installModules(
            Module().apply {
                bind(PrimitiveWrapper::class.java)
                    .withName(EstateClassId::class.java)
                    .toInstance(PrimitiveWrapper(estateClass))
            }
        )
    }

    /**
     * Throws NullPointerException if the argument is missing. A non-String value under the key
     * fails the cast with ClassCastException.
     */
    private val estateClass: String by lazy {
        (arguments?.get(ESTATE_CLASS)
            ?: throw NullPointerException("No argument for key [$ESTATE_CLASS] in ${javaClass.simpleName}")) as String
    }

    /**
     * The binding is created from requireView(), so it may only be used once the view exists, as
     * in onViewCreated.
     */
    private val adBinding: FragmentAdSubmissionMethodBinding by bind.stuff {
        FragmentAdSubmissionMethodBinding.bind(requireView())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(adBinding) {
            topBar.setOnNavigationClickListener {
                presenter.onBackClick()
            }

            // Each listener keeps its own last-click time, so a tap on one button never blocks the
            // other.
            byYourself.setOnClickListener(object : View.OnClickListener {

                private var mLastClickTime: Long = 0

                override fun onClick(v: View) {
                    // For example, if the last handled tap was at 10000 ms, a tap at 11500 ms (gap
                    // 1500, below 2000) is dropped and a tap at 12000 ms passes. Since
                    // mLastClickTime starts at 0, the first tap passes once the clock is 2000 ms
                    // past boot.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < DELAY) {
                        return
                    }
                    // The time is recorded before the analytics call and navigation, so the
                    // two-second window starts at the handled tap.
                    mLastClickTime = SystemClock.elapsedRealtime()
                    AnalyticsInteractor.sendEvent(DealAnalyticsEvent.ADD_ADVERT_OPEN_SELF)
                    presenter.openCreateAdvert(AdSubmissionMethod.BY_YOURSELF)
                }
            })

            specialistHelp.setOnClickListener(object : View.OnClickListener {

                private var mLastClickTime: Long = 0

                override fun onClick(v: View) {
                    // This uses the same two-second window as the other button, but its time is
                    // tracked separately.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < DELAY) {
                        return
                    }
                    mLastClickTime = SystemClock.elapsedRealtime()
                    AnalyticsInteractor.sendEvent(DealAnalyticsEvent.ADD_ADVERT_OPEN_SPECIALIST)
                    presenter.openCreateAdvert(AdSubmissionMethod.THROUGH_SPECIALIST)
                }
            })
        }
    }
}
