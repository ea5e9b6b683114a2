/*
 * Shows a modal dialog where a client rates one specialist and sends a message with their name and
 * phone. The caller's specialist details are stored in the argument Bundle by newInstance and read
 * back by the lazy properties. The banner flag is also bound into the injection module under the
 * IsBanner name, and the presenter is then resolved from that scope. onViewCreated wires the
 * listeners and passes the entered values to the presenter, which answers through the
 * SpecialistFeedbackView methods below to flag fields, fill the alert, prefill the phone and show
 * or hide the send button.
 */
package com.veltario.client.features.specialistslist.feedback

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.stuffs.android.view.hideSoftKeyboard
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.text.PhoneNumberFormatTextWatcher
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.client.R
import com.veltario.client.databinding.FragmentSpecialistFeebackBinding
import com.veltario.client.di.IsBanner
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.help.AvatarParams
import com.veltario.uikit.phone.PhoneUi
import com.veltario.uikit.phone.setToTextField
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import toothpick.config.Module
import client.veltario.com.android.toothpick.injector.ToothpickInjector

class SpecialistFeedbackFragment : BaseMvpDialogFragment(), SpecialistFeedbackView {

    /**
     * Input for newInstance; isBanner is false unless the caller sets it.
     */
    data class Arguments(
        val id: Long,
        val avatar: String,
        val fullName: String,
        val position: String,
        val isBanner: Boolean = false
    )

    companion object {
        private const val ID = "specialist_id"
        private const val FULL_NAME = "specialist_full_name"
        private const val AVATAR = "specialist_avatar"
        private const val POSITION = "specialist_position"
        private const val IS_BANNER = "specialist_banner"

        /**
         * Each field goes under its own key, so the lazy properties below can read it back from
         * the fragment's arguments, which Android keeps when it recreates the fragment.
         */
        fun newInstance(data: Arguments): SpecialistFeedbackFragment {
            val fragment = SpecialistFeedbackFragment()
            with(data) {
                fragment.arguments = Bundle().apply {
                    putLong(ID, id)
                    putString(FULL_NAME, fullName)
                    putString(AVATAR, avatar)
                    putString(POSITION, position)
                    putBoolean(IS_BANNER, isBanner)
                }
            }
            return fragment
        }
    }

    /**
     * Read on first access: a missing key throws NullPointerException naming that key, and a value
     * of another type fails the cast.
     */
    private val fullName by lazy {
        (arguments?.get(FULL_NAME)
            ?: throw NullPointerException("No argument for key [$FULL_NAME] in ${javaClass.simpleName}")) as String
    }
    private val photo by lazy {
        (arguments?.get(AVATAR)
            ?: throw NullPointerException("No argument for key [$AVATAR] in ${javaClass.simpleName}")) as String
    }
    private val position by lazy {
        (arguments?.get(POSITION)
            ?: throw NullPointerException("No argument for key [$POSITION] in ${javaClass.simpleName}")) as String
    }
    /**
     * Bundle.get returns the stored long boxed, so the cast to Long works only for a value written
     * with putLong.
     */
    private val specialistId by lazy {
        (arguments?.get(ID)
            ?: throw NullPointerException("No argument for key [$ID] in ${javaClass.simpleName}")) as Long
    }
    /**
     * Read by the injector's module, so arguments must already be set when that module is
     * installed.
     */
    private val isBanner by lazy {
        (arguments?.get(IS_BANNER)
            ?: throw NullPointerException("No argument for key [$IS_BANNER] in ${javaClass.simpleName}")) as Boolean
    }

    /**
     * Built from requireView, so it may only be touched once onCreateView has returned the layout,
     * as in onViewCreated and the view callbacks.
     */
    private val specialistFeedback by bind.stuff {
        FragmentSpecialistFeebackBinding.bind(requireView())
    }

    override val injector: ToothpickInjector = ToothpickInjector {
        installModules(Module().apply {
            bind(PrimitiveWrapper::class.java)
                .withName(IsBanner::class.java)
                .toInstance(PrimitiveWrapper(isBanner))
        })
    }

    @InjectPresenter
    lateinit var presenter: SpecialistFeedbackPresenter

    /**
     * The presenter is taken from this fragment's scope, which holds the IsBanner binding
     * installed above.
     */
    @ProvidePresenter
    fun providePresenter(): SpecialistFeedbackPresenter {
        return scope.getInstance(SpecialistFeedbackPresenter::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_specialist_feeback, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // ADJUST_RESIZE shrinks the window when the keyboard opens, so the lower fields and the
        // send button can still be reached.
        return Dialog(requireContext(), R.style.ModalThemeV2).also {
            it.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(specialistFeedback) {
            content.setOnTouchListener(object : View.OnTouchListener {
                // True until a gesture first hides the keyboard. For example, DOWN hides it and
                // sets false, the following MOVEs do nothing, and UP or CANCEL sets it back to
                // true for the next gesture.
                var downNotHandled = true
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN,
                        MotionEvent.ACTION_MOVE -> {
                            if (downNotHandled) {
                                content.hideSoftKeyboard()
                                downNotHandled = false
                            }
                        }
                        MotionEvent.ACTION_UP,
                        MotionEvent.ACTION_CANCEL -> downNotHandled = true
                    }
                    // Returning false leaves the event unconsumed, so the view's normal touch
                    // handling still runs.
                    return false
                }
            })
            topBar.setOnNavigationClickListener {
                presenter.onBackClick()
            }
            // The extra watcher formats the phone number as it is typed.
            phoneView.setExtraTextWatcher(
                PhoneNumberFormatTextWatcher(
                    PhoneNumberFormatter(PhoneNumberUtil.createInstance(context))
                )
            )
            specialistFeedback.run {
                decorateAvatar {
                    it.loadAvatar(
                        AvatarParams.x40(
                            url = photo,
                            fio = fullName
                        )
                    )
                }
                decorateFirstText { it.setText(fullName) }
                decorateSecondText { it.setText(position) }
            }
            createFeedbackTicketButton.setOnClickListener {
                view.clearFocus()
                specialistFeedback.run {
                    // The fragment only gathers the raw text and rating. Checks happen in the
                    // presenter, which reports problems through the show*Error methods.
                    presenter.sendFeedback(
                        message = messageEditText.text.toString(),
                        phone = phoneView.text.toString(),
                        specialistFio = fullName,
                        specialistId = specialistId,
                        userName = userName.text.toString(),
                        rating = classicRating.getRating()
                    )
                }
            }
        }
    }

    override fun showEmptyMessageError() {
        specialistFeedback.messageEditText.setHasError(true)
    }

    override fun showEmptyUserNameError() {
        specialistFeedback.userName.setHasError(true)
    }

    override fun showEmptyPhoneError() {
        specialistFeedback.phoneView.setHasError(true)
    }

    /**
     * Unlike the text-field errors, this one first hides the keyboard, because the rating control
     * takes no typed input.
     */
    override fun showEmptyRatingError() {
        requireView().hideSoftKeyboard()
        specialistFeedback.classicRating.showError()
    }

    /**
     * Differs from showEmptyPhoneError by also setting the invalid-number message under the field.
     */
    override fun showPhoneError() {
        with(specialistFeedback.phoneView) {
            setHasError(true)
            setErrorText(getString(R.string.errors_invalid_phone_number))
        }
    }

    override fun fillAlert(ui: AlertUi) {
        specialistFeedback.alert.fill(ui)
    }

    /**
     * The lambda passed to setToTextField forwards its calls to
     * presenter.onDisabledPhoneClickListener.
     */
    override fun setClientPhone(phone: PhoneUi) {
        phone.setToTextField(specialistFeedback.phoneView) {
            presenter.onDisabledPhoneClickListener()
        }
    }

    /**
     * setGone takes the inverse flag, so isVisible = false hides the button.
     */
    override fun changeButtonVisibility(isVisible: Boolean) {
        specialistFeedback.createFeedbackTicketButton.setGone(!isVisible)
    }
}
