/*
 * Shows the outcome of an estimate request and collects the user's reply: a phone number and
 * message, a yes/no survey answer, or a jump to advert creation. The fragment only forwards clicks
 * to the presenter, which in turn drives the screen through the EstimateResultView methods. A
 * ViewSwitcher flips between progress, error placeholder and main content. The root screen tag
 * comes from the arguments and is bound into the injection scope, so the fragment must be built
 * through newInstance before the injector runs.
 */
package com.veltario.client.features.menu.estimatecountryestate

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import client.veltario.com.android.toothpick.injector.ToothpickInjector

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.models.mnemonics.estate.SurveyType
import com.core.stuffs.android.view.hideSoftKeyboard
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.network.NoNetworkException
import com.core.stuffs.text.PhoneNumberFormatTextWatcher
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.client.data.estimateflat.EstimateResult
import com.veltario.client.databinding.FragmentEstimateResultBinding
import com.veltario.client.di.ScreenTag
import com.veltario.coreandroid.sheets.showSingleSelectOptionsSheet
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.extensions.setPhoneUi
import com.veltario.uikit.extensions.scrollToView
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.phone.PhoneUi
import com.veltario.uikit.placeholder.PlaceholderUiData

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

import toothpick.config.Module

class EstimateResultFragment : BaseMvpFragment(), EstimateResultView {

    @InjectPresenter
    lateinit var presenter: EstimateResultPresenter

    /**
     * Read lazily from the arguments and cast to String; a missing key throws at first access,
     * which happens when the injector installs its module.
     */
    private val rootScreenTag: String by lazy {
        (arguments?.get(ROOT_SCREEN_TAG)
            ?: throw NullPointerException("No argument for key [$ROOT_SCREEN_TAG] in ${javaClass.simpleName}")) as String
    }

    /**
     * Binds the tag as a PrimitiveWrapper named by ScreenTag, so anything resolved from this
     * scope, the presenter included, can receive it.
     */
    override val injector: ToothpickInjector = ToothpickInjector {
        installModules(
            Module().apply {
                bind(PrimitiveWrapper::class.java).withName(ScreenTag::class.java)
                    .toInstance(PrimitiveWrapper(rootScreenTag))
            }
        )
    }

    /**
     * Built from requireView(), so it may only be touched once onCreateView has returned the
     * inflated layout.
     */
    private val estimateResultBinding by bind.stuff { FragmentEstimateResultBinding.bind(requireView()) }

    /**
     * Of the three views given, display() shows only the one it is passed.
     */
    private val viewSwitcher by bind.stuff {
        ViewSwitcher(estimateResultBinding.progress, estimateResultBinding.placeholder, estimateResultBinding.mainContainer)
    }

    /**
     * The presenter is resolved from the scope rather than constructed, so it gets the bindings
     * installed above.
     */
    @ProvidePresenter
    fun providePresenter(): EstimateResultPresenter = scope.getInstance(EstimateResultPresenter::class.java)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_estimate_result, container, false)
    }

    @SuppressLint("ClickableViewAccessibility", "ObjectAnimatorBinding")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(estimateResultBinding) {
        super.onViewCreated(view, savedInstanceState)
        topBar.setOnNavigationClickListener { presenter.onBackClick() }
        // Hides the keyboard once per gesture: the first DOWN or MOVE hides it and sets handled,
        // later MOVEs are skipped, and UP resets the flag. Returning false lets the scroll view
        // still handle the touch.
        scroll.setOnTouchListener(object : View.OnTouchListener {
            private var handled = false

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                val action = event.action
                if ((!handled) && (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE)) {
                    requireView().hideSoftKeyboard()
                    handled = true
                } else if (action == MotionEvent.ACTION_UP) {
                    handled = false
                }
                return false
            }
        })
        // Raw field texts are passed on; the presenter decides validity and may answer with
        // showPhoneError.
        doneAction.setOnClickListener {
            presenter.onDoneClick(
                phoneView.text.toString(),
                messageEditText.text.toString()
            )
        }
        surveyYes.setOnClickListener { presenter.onSelectSurveyClick(true) }
        surveyNo.setOnClickListener { presenter.onSelectSurveyClick(false) }
        // Clicks less than 2000 ms after the last accepted one are dropped. For example, if one is
        // accepted at 10000 ms, a click at 11500 ms is ignored and one at 12100 ms goes through.
        adsSubmit.setOnClickListener(object : View.OnClickListener {
            // to avoid multiple clicks
            private var mLastClickTime: Long = 0

            override fun onClick(view: View) {
                // preventing double, using threshold of 2000 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return
                }
                mLastClickTime = SystemClock.elapsedRealtime()
                presenter.onCreateAdvertScreen()
            }
        })

        // Formats the number as it is typed.
        phoneView.setExtraTextWatcher(PhoneNumberFormatTextWatcher(PhoneNumberFormatter(PhoneNumberUtil.createInstance(context))))
        dropFocus()
    }

    /**
     * Keeps the two answer buttons mutually exclusive in their selected state.
     */
    override fun changeSelectedColor(isYesButtonSelected: Boolean) = with(estimateResultBinding){
        surveyYes.isSelected = isYesButtonSelected
        surveyNo.isSelected = isYesButtonSelected.not()
    }

    /**
     * Offers only the high and low price answers, marks the current one, and sends the pick back
     * to the presenter.
     */
    override fun showSurveyTypesDialog(currentSurveyType: SurveyType?) {
        showSingleSelectOptionsSheet(
            R.string.shared_specify_the_answer,
            listOf(SurveyType.PRICE_HIGH, SurveyType.PRICE_LOW),
            currentSurveyType
        ) { presenter.onChangeSurveyType(it) }
    }

    override fun setClientPhone(phone: PhoneUi) = with(estimateResultBinding) {
        // The callback is handed to setPhoneUi together with the phone data and forwards to the
        // presenter's onDisabledPhoneClickListener.
        phoneView.setPhoneUi(phone, { presenter.onDisabledPhoneClickListener() })
    }

    override fun showProgress() = with(estimateResultBinding) {
        // Hides the send button while loading; changeSendButtonVisibility can show it again.
        doneAction.setGone()
        viewSwitcher.display(progress)
    }

    override fun showPhoneError() = with(estimateResultBinding) {
        phoneView.setHasError(true)
        phoneView.setErrorText(getString(R.string.errors_invalid_phone_number))
        // Drops focus before scrolling so the error field can be brought into view.
        dropFocus()
        scroll.scrollToView(phoneView)
    }

    override fun changeSendButtonVisibility(withMail: Boolean) = with(estimateResultBinding) {
        doneAction.setVisible(withMail)
    }

    override fun fillAlert(ui: AlertUi) = with(estimateResultBinding) {
        alert.fill(ui)
    }

    /**
     * Optional titles are hidden when null, and nothing here shows them again. The action card's
     * visibility follows isSelfAdvertising, and titleContact gets its text only when that flag is
     * false.
     */
    override fun showFlatEstimate(data: EstimateResult) = with(estimateResultBinding) {
        infoView.decorateTextFirst { setText(data.titleInfo) }
        if (data.titleEvaluation != null) {
            titleCostRentSale.setText(data.titleEvaluation)
        } else {
            titleCostRentSale.setGone()
        }
        if (data.subtitleEvaluation != null) {
            subtitleCostRentSale.setText(data.subtitleEvaluation)
        } else {
            subtitleCostRentSale.setGone()
        }
        actionCard.setGone(data.isSelfAdvertising.not())
        if (data.isSelfAdvertising.not()) {
            titleContact.setText(data.titleCreatingObject)
        }
        viewSwitcher.display(mainContainer)
    }

    /**
     * The country case always hides the action card and the survey and uses a fixed contact title.
     */
    override fun showCountryEstimate() = with(estimateResultBinding) {
        viewSwitcher.display(mainContainer)
        actionCard.setGone()
        survey.setGone()
        titleContact.setText(R.string.shared_ticket_on_evaluation)
    }

    /**
     * NoNetworkException gets the network placeholder; any other error gets the service one. Both
     * are given the presenter.
     */
    override fun showError(error: Throwable) = with(estimateResultBinding) {
        viewSwitcher.display(placeholder)
        if (error is NoNetworkException) {
            placeholder.fill(PlaceholderUiData.NetworkError(presenter))
        } else {
            placeholder.fill(PlaceholderUiData.ServiceError(presenter))
        }
    }

    /**
     * The evaluations block is made visible only here, once prices arrive.
     */
    override fun showEstimatePrice(average: String, range: String) =
        with(estimateResultBinding) {
            costAverage.setText(average)
            costRange.setText(range)
            evaluations.setVisible()
        }

    companion object {
        private const val ROOT_SCREEN_TAG: String = "ROOT_SCREEN_TAG"

        /**
         * Stores the tag under the same key that rootScreenTag reads.
         */
        fun newInstance(rootScreenTag: String): EstimateResultFragment {
            val fragment = EstimateResultFragment()
            val bundle = Bundle()
            bundle.putString(ROOT_SCREEN_TAG, rootScreenTag)
            fragment.arguments = bundle
            return fragment
        }
    }
}
