/*
 * Shows a modal dialog where the user either changes an existing password, using old and new
 * fields, or sets a first one with the new field alone, depending on the boolean passed to
 * newInstance. Text edits, eye-icon taps and save clicks go to PasswordEditPresenter, and the
 * PasswordEditView overrides update the save button, helper text, icon visibility and tint, alerts
 * and per-field errors. onViewCreated hides the old field and wires the save button and eye icons,
 * and onResume then attaches the text and touch listeners. The binding wraps requireView(), so it
 * can only be used while the view exists.
 */
package com.veltario.client.features.profile.passwordedit

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.stuffs.resources.ColorDesc
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.client.R
import com.veltario.client.stuffs.java.string.empty
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.extensions.hideSoftKeyboard
import com.veltario.uikit.text.field.TextFieldItem
import com.veltario.uikit.text.field.TextFieldItemPlace
import com.veltario.uikit.text.field.TextFieldView
import com.veltario.client.databinding.FragmentPasswordEditBinding
import com.dorroro.profile.core.data.password.EmptyNewPasswordException
import com.dorroro.profile.core.data.password.EmptyOldPasswordException
import com.dorroro.profile.core.data.password.InvalidPasswordException
import com.dorroro.profile.core.data.password.PasswordsMatchException
import com.dorroro.profile.core.data.password.ShortPasswordException

class PasswordEditFragment : BaseMvpDialogFragment(), PasswordEditView {

    companion object {
        private const val PASSWORD_HAS_SET = "PASSWORD_HAS_SET"

        /**
         * The flag decides both which fields are shown and what Save calls: true sends old and new
         * text to savePassword, while false sends only the new text to setPassword.
         */
        fun newInstance(passwordHasSet: Boolean) = PasswordEditFragment().apply {
            arguments = Bundle().apply {
                putBoolean(PASSWORD_HAS_SET, passwordHasSet)
            }
        }
    }

    @InjectPresenter
    lateinit var presenter: PasswordEditPresenter

    private val passwordEditBinding: FragmentPasswordEditBinding by bind.stuff {
        FragmentPasswordEditBinding.bind(requireView())
    }

    // Read from the arguments passed to newInstance
    private val passwordHasSet: Boolean by lazy {
        (arguments?.get(PASSWORD_HAS_SET)
            ?: NullPointerException("No argument for key [$PASSWORD_HAS_SET] in ${javaClass.simpleName}")) as Boolean
    }

    /**
     * The library calls this through the presenter binder in this package whenever it needs a new
     * presenter, which is taken from scope.
     */
    @ProvidePresenter
    fun providePresenter() = scope.getInstance(PasswordEditPresenter::class.java)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_password_edit, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.ModalThemeV2)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        passwordEditBinding.apply {
            // With no existing password there is nothing to verify, so the old field is taken out
            // of the layout with GONE rather than merely made invisible.
            if (!passwordHasSet) {
                oldPassword.visibility = View.GONE
            }

            topBar.setOnNavigationClickListener {
                presenter.onBackClick()
            }
        }

        configureSaveButton()
        configurePasswordFields()
    }

    override fun onResume() {
        super.onResume()

        passwordEditBinding.apply {
            // The right icon is shown only when the field holds text, so an empty new field comes
            // back without its eye icon.
            newPassword.decorateItemIcon(TextFieldItemPlace.RIGHT) {
                it.setVisible(newPassword.text.toString().isNotEmpty())
            }
            // Every change is passed on as a plain string, so the presenter sees the whole current
            // text rather than just the edit.
            newPassword.setOnAfterTextChangedListener {
                presenter.afterNewPasswordChanged(it.toString())
            }

            oldPassword.decorateItemIcon(TextFieldItemPlace.RIGHT) {
                it.setVisible(oldPassword.text.toString().isNotEmpty())
            }
            oldPassword.setOnAfterTextChangedListener {
                presenter.afterOldPasswordChanged(it.toString())
            }

            // Hide the keyboard once per touch gesture on the container
            container.setOnTouchListener(object : View.OnTouchListener {
                // Stays true from the first DOWN or MOVE until UP, so a drag made of many MOVE
                // events hides the keyboard only once.
                private var handled = false

                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN,
                        MotionEvent.ACTION_MOVE ->
                            if (!handled) {
                                requireView().hideSoftKeyboard()
                                handled = true
                            }
                        MotionEvent.ACTION_UP -> handled = false
                    }
                    // Returning false leaves the event unconsumed, so the container's children and
                    // default handling still receive it.
                    return false
                }
            })
        }

        dropFocus()
    }

    override fun setSaveButtonEnabled(enable: Boolean) {
        passwordEditBinding.save.setEnabled(enable)
    }

    override fun showIconOldPassword(show: Boolean) {
        passwordEditBinding.oldPassword.decorateItemIcon(TextFieldItemPlace.RIGHT) {
            it.setVisible(show)
        }
    }

    override fun showIconNewPassword(show: Boolean, passwordLength: Int) {
        val newPassword = passwordEditBinding.newPassword
        // The threshold is 6 characters: a length of 5 shows the too-small hint, while a length of
        // 6 or more clears it with an empty string.
        newPassword.setHelperText(
            if (passwordLength >= 6) {
                ""
            } else {
                getText(R.string.shared_password_too_small)
            }
        )
        newPassword.decorateItemIcon(TextFieldItemPlace.RIGHT) {
            it.setVisible(show)
        }
    }

    override fun changePasswordStyle(visible: Boolean, isOldPassword: Boolean) {
        val passwordTIV = if (isOldPassword) {
            passwordEditBinding.oldPassword
        } else {
            passwordEditBinding.newPassword
        }
        // Visible text gets the iconNormal tint and masked text gets accentNormal.
        passwordTIV.setPasswordStyle(visible)
        passwordTIV.decorateItemIcon(TextFieldItemPlace.RIGHT) {
            it.setTint(
                if (visible) ColorDesc.iconNormal else ColorDesc.accentNormal
            )
        }
    }

    override fun fillAlert(ui: AlertUi) {
        // The keyboard is closed first so the alert is not left behind it.
        passwordEditBinding.container.hideSoftKeyboard()
        passwordEditBinding.alert.fill(ui)
    }

    /**
     * Empty or invalid old passwords are marked on oldPassword, and empty, short or matching new
     * passwords on newPassword. EmptyNewPasswordException only sets the error flag and shows no
     * text. Any other exception type matches no branch, so nothing is shown for it.
     */
    override fun showError(exception: Exception) {
        passwordEditBinding.apply {
            when (exception) {
                is EmptyOldPasswordException -> setErrorText(
                    oldPassword,
                    getString(R.string.profile_need_enter_old_password)
                )
                is EmptyNewPasswordException -> newPassword.setHasError(true)
                is ShortPasswordException -> setErrorText(
                    newPassword,
                    getString(R.string.shared_password_too_small)
                )
                is InvalidPasswordException -> setErrorText(
                    oldPassword,
                    getString(R.string.shared_password_error)
                )
                is PasswordsMatchException -> setErrorText(
                    newPassword,
                    getString(R.string.profile_new_password_must_not_match_old)
                )
            }
        }
    }

    private fun configureSaveButton() {
        with(passwordEditBinding) {
            save.apply {
                // Save starts disabled only if the new field is empty at setup; after that,
                // setSaveButtonEnabled controls it.
                if (newPassword.text.toString().isEmpty()) {
                    setEnabled(false)
                }
                setOnClickListener {
                    // Focus is dropped and both fields' errors cleared before the request,
                    // so a stale message does not stay next to a new result.
                    dropFocus()
                    clearErrorText()
                    // Uses the same flag that hid the old field, so a hidden field's text is never
                    // sent.
                    if (passwordHasSet) savePassword() else setPassword()
                }
            }
        }
    }

    private fun configurePasswordFields() {
        passwordEditBinding.apply {
            // Both fields get the same eye icon. A tap passes true for the old field and false for
            // the new one, the same meaning as the isOldPassword flag of changePasswordStyle.
            listOf(oldPassword, newPassword).forEach { passwordTIV ->
                passwordTIV.setRightItem(
                    TextFieldItem.IconRes(
                        R.drawable.ic_remove_red_eye,
                        ColorDesc.iconNormal
                    )
                )
                passwordTIV.decorateItemIcon(TextFieldItemPlace.RIGHT) {
                    it.setOnClickListener {
                        // This is a reference comparison against the bound old-password view, not
                        // a comparison of text.
                        presenter.changePasswordTextVisibility(passwordTIV == oldPassword)
                    }
                }
            }
        }
    }

    private fun savePassword() {
        with(passwordEditBinding) {
            // Both values are read when Save is clicked, so they reflect whatever the fields hold
            // at that moment.
            presenter.savePassword(oldPassword.text.toString(), newPassword.text.toString())
        }
    }

    private fun setPassword() {
        with(passwordEditBinding) {
            presenter.setPassword(newPassword.text.toString())
        }
    }

    /**
     * Sets both the message and the error flag, the reverse of what clearErrorText resets.
     */
    private fun setErrorText(passwordTIV: TextFieldView, errorText: String) {
        passwordTIV.setErrorText(errorText)
        passwordTIV.setHasError(true)
    }

    private fun clearErrorText() {
        // Both fields' error text and error flags are reset here.
        passwordEditBinding.oldPassword.setErrorText(String.empty())
        passwordEditBinding.oldPassword.setHasError(false)
        passwordEditBinding.newPassword.setErrorText(String.empty())
        passwordEditBinding.newPassword.setHasError(false)
    }
}
