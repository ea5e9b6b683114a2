/*
 * Dialog that shows one specialist's surname, name, subtitle and avatar, all read from fragment
 * arguments, and collects a phone number and a comment for changing that specialist. The injector
 * puts the FROM_TICKET flag into the DI scope, and the presenter is then taken from that scope.
 * Tapping send passes the phone, comment, joined full name and specialist id to the presenter. The
 * presenter answers through the ChangeSpecialistView callbacks by showing errors, setting the
 * phone or moving focus. The comment watcher clears the comment error on each edit, and it is
 * attached only between onResume and onPause.
 */
package com.veltario.client.features.specialistslist.changespecialist

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.request.RequestOptions
import com.core.stuffs.android.view.hideKeyboardIfSmallScreen
import com.core.stuffs.di.PrimitiveWrapper
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.client.R
import com.veltario.client.di.SpecialistOpenFromTicket
import com.veltario.glide.VeltarioGlide
import com.veltario.uikit.TextInputLayout
import com.veltario.uikit.extensions.clearError
import com.veltario.uikit.phone.PhoneUi
import com.veltario.uikit.phone.UserPhoneView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import toothpick.config.Module

class ChangeSpecialistFragment : BaseMvpDialogFragment(), Toolbar.OnMenuItemClickListener, ChangeSpecialistView {

    @InjectPresenter
    lateinit var presenter: ChangeSpecialistPresenter

    /**
     * Clears the error that showMessageErrorCaption set as soon as the user edits the comment, so
     * a stale message never stays next to changed text.
     */
    private val messageChangeWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            commentLayout.clearError()
        }
    }

    private val toolbar: Toolbar by bind(R.id.toolbar)
    private val surname: TextView by bind(R.id.surname)
    private val nameAndPatronymic: TextView by bind(R.id.name_and_patronymic)
    private val specialistSubtitle: TextView by bind(R.id.specialist_subtitle)
    private val avatarView: ImageView by bind(R.id.avatar)
    private val phoneView: UserPhoneView by bind(R.id.changeSpecialistPhoneView)
    private val commentLayout: TextInputLayout by bind(R.id.comment_layout)
    private val commentInput: TextInputEditText by bind(R.id.comment_edit_text)
    private val sendTicketButton: MaterialButton by bind(R.id.send_button)

    /**
     * Reads FROM_TICKET while the scope is being built, so that argument must already be present
     * then; otherwise argument() throws. The value is bound under the SpecialistOpenFromTicket
     * name, where scoped classes such as the presenter can receive it.
     */
    override val injector: ToothpickInjector = ToothpickInjector {
        installModules(
            Module().apply {
                bind(PrimitiveWrapper::class.java)
                    .withName(SpecialistOpenFromTicket::class.java)
                    .toInstance(PrimitiveWrapper(argument<Boolean>(FROM_TICKET)))
            }
        )
    }

    // Reads a required fragment argument, failing with a descriptive error when it is missing
    private inline fun <reified T> argument(key: String): T {
        // The lookup yields null when arguments are absent, the key is missing or its stored value
        // is null, and all three cases throw. The cast to reified T is checked, so a value stored
        // with the wrong type throws ClassCastException.
        val value = arguments?.get(key)
            ?: throw NullPointerException("No argument for key [$key] in ${javaClass.simpleName}")
        return value as T
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        configureToolbar()

        // All five display arguments are required. SPECIALIST_ID must be stored as a Long, because
        // a boxed Int would fail the Long cast.
        val surnameValue = argument<String>(SURNAME)
        val nameAndPatronymicValue = argument<String>(NAME_AND_PATRONYMIC)
        val specialistSubtitleValue = argument<String>(SPECIALIST_SUBTITLE)
        val specialistId = argument<Long>(SPECIALIST_ID)

        surname.text = surnameValue
        nameAndPatronymic.text = nameAndPatronymicValue
        specialistSubtitle.text = specialistSubtitleValue

        val avatarUri: String = argument(AVATAR_URI)

        // Shows the round placeholder while the image loads and default_avatar if loading fails,
        // and crops the result into a circle.
        VeltarioGlide.with(avatarView.context)
            .load(avatarUri)
            .apply(
                RequestOptions.placeholderOf(R.drawable.photo_placeholder_round)
                    .error(R.drawable.default_avatar).circleCrop()
            )
            .into(avatarView)

        // The argument values are captured once, but the phone and comment are read at each tap.
        // fullName is the surname, a space, then nameAndPatronymic; for example "Lee" and "Ann
        // Marie" give "Lee Ann Marie".
        sendTicketButton.setOnClickListener {
            presenter.onSendClick(
                phone = phoneView.getPhone(),
                message = commentInput.text.toString(),
                fullName = "$surnameValue $nameAndPatronymicValue",
                specialistId = specialistId
            )
        }
    }

    /**
     * Called by the generated binder when Moxy needs a new presenter, so the presenter comes from
     * the scope this fragment's injector configured.
     */
    @ProvidePresenter
    fun providePresenter(): ChangeSpecialistPresenter =
        scope.getInstance(ChangeSpecialistPresenter::class.java)

    private fun configureToolbar() {
        toolbar.setOnMenuItemClickListener(this)
        toolbar.setNavigationOnClickListener { presenter.onExitClick() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With ADJUST_RESIZE the dialog window shrinks when the soft keyboard opens, so the
        // keyboard does not overlay its content.
        return Dialog(requireContext(), R.style.ModalTheme).apply {
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    /**
     * Returns true for every menu item, marking each click as handled without doing anything.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_change_specialist, container, false)

    override fun onResume() {
        super.onResume()
        // Adding on resume and removing on pause keeps exactly one registration, even when the
        // fragment is resumed more than once.
        commentInput.addTextChangedListener(messageChangeWatcher)
    }

    override fun onPause() {
        super.onPause()
        commentInput.removeTextChangedListener(messageChangeWatcher)
    }

    override fun showPhoneErrorCaption() {
        phoneView.showError(R.string.errors_invalid_phone_number)

    }

    override fun showMessageErrorCaption() {
        // This error stays until the next edit, when messageChangeWatcher clears it.
        commentLayout.error =
            requireContext().getString(R.string.specialists_reason_for_change)
    }

    override fun focusOnMessage() {
        activity?.hideKeyboardIfSmallScreen(
            focusedView = commentInput
        )
    }

    override fun setClientPhone(phone: PhoneUi) {
        phoneView.setPhone(phone)

        // The keyboard opens only for an editable phone; a disabled phone is shown without
        // prompting for input.
        if (!phone.isDisabled) {
            phoneView.showKeyboard()
        }
    }

    companion object {
        private const val SURNAME = "SURNAME"
        private const val NAME_AND_PATRONYMIC = "NAME_AND_PATRONYMIC"
        private const val SPECIALIST_SUBTITLE = "SPECIALIST_SUBTITLE"
        private const val SPECIALIST_ID = "SPECIALIST_ID"
        private const val AVATAR_URI = "AVATAR_URI"
        /**
         * The stored key string is "IS_FROM_TICKET", which differs from the constant's name, so
         * callers must use this constant and not a literal.
         */
        private const val FROM_TICKET = "IS_FROM_TICKET"
    }

}
