/*
 * Runs a two-step modal dialog that collects a report about one estate object. In step one the
 * user picks a problem reason from radio buttons. In step two the user enters a phone number, a
 * message or both, as the chosen problem requires. The fragment only draws the screens and passes
 * clicks to the presenter, which picks the stage, checks the input and calls back through the view
 * methods. The object id given to newInstance is read from the arguments and bound into the
 * injector. A ViewAnimator slider moves between child 0 (step one) and child 1 (step two).
 */
package com.veltario.client.features.estate.feedback

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.ViewAnimator
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.models.data.estate.feedback.EstateProblemUi
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.text.EmptyTextWatcher
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.client.R
import com.veltario.client.di.EstateObjectId
import com.veltario.client.stuffs.java.string.empty
import com.veltario.uikit.TextInputEditText
import com.veltario.uikit.TextInputLayout
import com.veltario.uikit.TwoLineView
import com.veltario.uikit.extensions.clearError
import com.veltario.uikit.extensions.hideSoftKeyboard
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.phone.PhoneUi
import com.veltario.uikit.phone.UserPhoneView
import com.veltario.uikit.viewanimamatornavigator.ViewAnimatorSliderNavigator
import com.google.android.material.button.MaterialButton
import toothpick.config.Module

class EstateFeedbackFragment : BaseMvpDialogFragment(), EstateFeedbackView {

    /**
     * Unboxes the Long that newInstance stored, on first access. It throws if the argument is
     * missing, so the fragment must be created through newInstance.
     */
    private val objectId: Long by lazy {
        (arguments?.get(OBJECT_ID)
            ?: throw NullPointerException("No argument for key [$OBJECT_ID] in ${javaClass.simpleName}")) as Long
    }

    // Exposes the estate object id to the presenter scope
    override val injector = ToothpickInjector {
        installModules(
            Module().apply {
                // Reading objectId here makes the argument lookup run when the modules are
                // installed, not later.
                bind(PrimitiveWrapper::class.java)
                    .withName(EstateObjectId::class.java)
                    .toInstance(PrimitiveWrapper(objectId))
            }
        )
    }

    @InjectPresenter
    lateinit var presenter: EstateFeedbackPresenter

    /**
     * Built lazily from requireView(), so it must not be used before onCreateView has returned the
     * layout.
     */
    private val navigator by bind.stuff {
        requireView()
            .findViewById<ViewAnimator>(R.id.estateFeedbackViewAnimator)
            .let { ViewAnimatorSliderNavigator(it) }
    }

    private val toolbar by bind<Toolbar>(R.id.estateFeedbackToolbar)
    private val nextButton by bind<MaterialButton>(R.id.estateFeedbackNextButton)
    private val problemsContainer by bind<RadioGroup>(R.id.estateFeedbackProblemsContainer)
    private val phoneContainer by bind<LinearLayout>(R.id.estateFeedbackPhoneContainer)
    private val problemView by bind<TwoLineView>(R.id.estateFeedbackProblemView)
    private val phoneView by bind<UserPhoneView>(R.id.estateFeedbackPhoneView)
    private val messageContainer by bind<LinearLayout>(R.id.estateFeedbackMessageContainer)
    private val messageTitle by bind<TextView>(R.id.estateFeedbackMessageTitle)
    private val messageInputLayout by bind<TextInputLayout>(R.id.estateFeedbackMessageInputLayout)
    private val messageInput by bind<TextInputEditText>(R.id.estateFeedbackMessageInput)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any edit to the message clears an error shown earlier on its layout.
        messageInput.addTextChangedListener(
            object : EmptyTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    messageInputLayout.clearError()
                }
            }
        )
    }

    /**
     * Called by the presenter binder to create the presenter instance.
     */
    @ProvidePresenter
    fun providePresenter() = scope.getInstance(EstateFeedbackPresenter::class.java)


    override fun onCreateDialog(savedInstanceState: Bundle?) =
        Dialog(requireContext(), R.style.ModalTheme)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_estate_feedback, container, false)

    /**
     * Sets the step-one title and makes the navigation button exit the dialog. Next is wired to
     * the presenter, which decides whether a problem is selected.
     */
    override fun showFirstStage(problems: List<EstateProblemUi>, checkedId: Long?) {
        toolbar.apply {
            title = resources.getString(
                R.string.shared_two_steps,
                resources.getString(R.string.shared_one_point),
                resources.getString(R.string.estate_feedback_problem_type)
            )
            setNavigationOnClickListener {
                presenter.onExitClick()
            }
            setNavigationIcon(toolbar, false)
        }
        nextButton.apply {
            setText(R.string.shared_next)
            setOnClickListener { presenter.onNextClick() }
        }
        // Buttons are built only while the group is empty. When backToFirstStage returns here, the
        // existing buttons and their checked state are kept, not duplicated, and checkedId has no
        // effect. Problems that ask for neither a message nor a phone get no button.
        if (problemsContainer.childCount < 1) problems.forEach { ui ->
            if (!ui.feedback.hasMessage && !ui.feedback.hasPhone) return@forEach
            AppCompatRadioButton(ContextThemeWrapper(requireContext(), R.style.RadioButtonStyle))
                .apply {
                    text = ui.reason
                    setOnClickListener { presenter.onProblemChecked(ui.id) }
                    // A unique id lets the RadioGroup track the checked button, so only one can be
                    // selected.
                    id = ViewCompat.generateViewId()
                    problemsContainer.addView(this)
                    if (checkedId == ui.id) isChecked = true
                }
        }
    }

    /**
     * Slides to child 1 and shows the chosen reason. Only the input sections the problem's
     * feedback asks for are shown, and each is reset so input from an earlier visit is gone.
     */
    override fun showSecondStage(problem: EstateProblemUi) {
        val resources = toolbar.resources
        toolbar.apply {
            title = resources.getString(
                R.string.shared_two_steps,
                resources.getString(R.string.shared_two_point),
                resources.getString(R.string.shared_description)
            )
            setNavigationOnClickListener {
                presenter.onBackClick()
            }
            // Passing true selects the animated close drawable, where step one uses the back
            // arrow.
            setNavigationIcon(toolbar, true)
        }
        navigator.forwardTo(1)
        problemView.text = problem.reason
        problem.feedback.let { feedback ->
            if (feedback.hasPhone) {
                phoneContainer.setVisible()
                phoneView.apply {
                    clearError()
                    setHelperText(R.string.shared_necessarily_simple)
                    clearPhone()
                }
            } else {
                phoneContainer.setGone()
            }
            if (feedback.hasMessage) {
                messageContainer.setVisible()
                messageInputLayout.clearError()
                messageInput.setText(String.empty())
                messageInputLayout.setHelperText(String.empty())
                // The message title is shown only when the phone section is hidden.
                if (feedback.hasPhone) messageTitle.setGone() else messageTitle.setVisible()
            } else {
                messageContainer.setGone()
            }
        }
        nextButton.apply {
            setText(R.string.shared_send)
            // Values are read when the button is clicked. A field the problem does not ask for is
            // sent as null, not as an empty value. For example, hasPhone false and hasMessage true
            // gives onSendClick(problem, null, typed text).
            setOnClickListener {
                presenter.run {
                    val enteredPhone = phoneView.getPhone()
                    val phone =
                        if (problem.feedback.hasPhone) enteredPhone
                        else null
                    val message =
                        if (problem.feedback.hasMessage) messageInput.text?.toString()
                        else null
                    onSendClick(problem, phone, message)
                }
            }
        }
    }

    /**
     * Hides the keyboard before sliding back to child 0. showFirstStage then rewires the toolbar
     * and button but keeps the existing radio buttons.
     */
    override fun backToFirstStage(problems: List<EstateProblemUi>, checkedId: Long?) {
        dismissKeyboard()
        navigator.backTo(0)
        showFirstStage(problems, checkedId)
    }

    /**
     * Both phone errors go through phoneView.showError. showSecondStage clears them again on the
     * next visit.
     */
    override fun showEmptyPhoneError() {
        phoneView.showError(R.string.shared_necessarily_simple)
    }

    override fun dismissKeyboard() = toolbar.hideSoftKeyboard()

    override fun showInvalidPhoneError() {
        phoneView.showError(R.string.errors_invalid_phone_number)
    }

    override fun setClientPhone(phone: PhoneUi) = phoneView.setPhone(phone)

    /**
     * AnimatedVectorDrawableCompat.create can return null, so start is a safe call. The icon is
     * still assigned, possibly null.
     */
    private fun setNavigationIcon(toolbar: Toolbar, close: Boolean) {
        val drawable = AnimatedVectorDrawableCompat.create(
            requireContext(),
            if (close) R.drawable.ic_baseline_close_animated
            else R.drawable.ic_round_arrow_back_animated
        )
        toolbar.navigationIcon = drawable
        drawable?.start()
    }

    companion object {
        private const val OBJECT_ID = "OBJECT_ID"

        /**
         * Stores the id under OBJECT_ID, the key that the objectId delegate reads back.
         */
        fun newInstance(objectId: Long) = EstateFeedbackFragment().apply {
            arguments = Bundle().apply {
                putLong(OBJECT_ID, objectId)
            }
        }
    }

}
