/*
 * Dialog fragment that shows the feedback form and passes rating changes, the send tap and the
 * close tap to the presenter. The presenter in turn calls the view methods here to change the
 * hint, the emoji or which layout is shown. The binding and the switcher are built from
 * requireView, so they only work once onCreateView has returned a view. The presenter is injected
 * through the annotated field and created by providePresenter from the fragment's scope.
 */
package com.veltario.client.features.servicefeedback.createservicefeedback

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import com.talmetec.AnalyticsInteractor
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.client.R
import com.veltario.client.buisness.analytics.servicefeedback.ServiceFeedbackAnalyticsEvent
import com.veltario.client.databinding.FragmentCreateServiceFeedbackBinding
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.extensions.hideSoftKeyboard

class CreateServiceFeedbackFragment : BaseMvpDialogFragment(), CreateServiceFeedbackView {

    @InjectPresenter
    lateinit var presenter: CreateServiceFeedbackPresenter

    /**
     * Built lazily through bind.stuff from the already inflated root view, so reading it before
     * onCreateView returns makes requireView throw.
     */
    private val serviceFeedbackBinding by bind.stuff { FragmentCreateServiceFeedbackBinding.bind(requireView()) }

    /**
     * Holds the classic and withEmoji containers of the layout; showClassic and showEmoji choose
     * which one is displayed.
     */
    private val viewSwitcher by bind.stuff { with(serviceFeedbackBinding) { ViewSwitcher(classic, withEmoji) } }

    @ProvidePresenter
    fun providePresenter(): CreateServiceFeedbackPresenter = scope.getInstance(CreateServiceFeedbackPresenter::class.java)

    /**
     * Uses three rating bands: below 3, 3 to 4, and 5 or more. A rating of 4 gives the improvement
     * question and 5 gives the question about what was liked.
     */
    override fun setInputHint(rating: Int) {
        serviceFeedbackBinding.commentLayout.hint = when {
            rating < 3 -> resources.getString(R.string.feedback_what_upset_you)
            rating < 5 -> resources.getString(R.string.feedback_what_should_we_improve)
            else -> resources.getString(R.string.feedback_what_did_you_like)
        }
    }

    /**
     * Uses the same bands as setInputHint, so a rating of 2 shows the low face and 3 shows the
     * normal one.
     */
    override fun setEmoji(rating: Int) {
        serviceFeedbackBinding.emoji.setImageDrawable(
            when {
                rating < 3 -> resources.getDrawable(R.drawable.ic_nps_low)
                rating < 5 -> resources.getDrawable(R.drawable.ic_nps_normal)
                else -> resources.getDrawable(R.drawable.ic_nps_high)
            }
        )
    }

    override fun showEmojisInput() {
        // In emoji mode the presenter never calls setInputHint, so this fixed hint stays while the
        // rating changes.
        serviceFeedbackBinding.commentLayout.hint = resources.getString(R.string.feedback_why_this_assessment)
    }

    override fun showClassic() {
        viewSwitcher.display(serviceFeedbackBinding.classic)
    }

    override fun showEmoji() {
        viewSwitcher.display(serviceFeedbackBinding.withEmoji)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_create_service_feedback, container, false)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.ModalTheme).apply {
            // SOFT_INPUT_ADJUST_RESIZE resizes the window when the keyboard opens, so the layout
            // shrinks above it instead of being covered.
            window?.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        serviceFeedbackBinding.run {
            // Tapping the background only hides the keyboard and tells the presenter nothing.
            content.setOnClickListener {
                requireView().hideSoftKeyboard()
            }

            toolbar.setNavigationOnClickListener {
                AnalyticsInteractor.sendEvent(ServiceFeedbackAnalyticsEvent.NPS_CLOSED)
                presenter.onExitClick()
            }

            // Both rating controls feed the same presenter method, which stores the value and
            // updates the hint or emoji.
            classicRating.setOnValueChange {
                presenter.setRatingChange(classicRating.getRating().toInt())
            }

            emojisRating.setOnValueChange {
                presenter.setRatingChange(emojisRating.getRating().toInt())
            }

            estimateButton.setOnClickListener {
                // The comment is read at tap time, while the rating sent with it is the one the
                // presenter stored.
                presenter.onEstimateClick(commentEditText.text.toString())
            }
        }
    }
}
