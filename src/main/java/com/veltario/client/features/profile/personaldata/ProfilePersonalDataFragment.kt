/*
 * Shows a modal dialog for editing name, surname, patronymic and birthday. User actions go to the
 * presenter, and the presenter redraws the screen through the view methods below. Field text is
 * read only when Save or the birthday field is clicked, so the presenter receives the raw strings
 * typed at that moment. The view binding is built lazily from requireView(), so it works only once
 * onCreateView has returned a view.
 */
package com.veltario.client.features.profile.personaldata

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.core.stuffs.date.convertBySDF
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.client.R
import com.veltario.client.databinding.FragmentProfileChangeNameBinding
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.extensions.hideSoftKeyboard
import java.util.Date

class ProfilePersonalDataFragment : BaseMvpDialogFragment(), ProfilePersonalDataView {

    lateinit var presenter: ProfilePersonalDataPresenter

    fun providePresenter(): ProfilePersonalDataPresenter =
        scope.getInstance(ProfilePersonalDataPresenter::class.java)

    /**
     * Touching this before the fragment has a view throws, because requireView() does.
     */
    private val changeNameBinding: FragmentProfileChangeNameBinding by bind.stuff {
        FragmentProfileChangeNameBinding.bind(requireView())
    }

    companion object {

        fun newInstance(): ProfilePersonalDataFragment {
            return ProfilePersonalDataFragment()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Only the dialog window and its theme are made here; its content comes from onCreateView.
        return Dialog(requireContext(), R.style.ModalThemeV2)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater
        .inflate(R.layout.fragment_profile_change_name, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        changeNameBinding.apply {
            topBar.setOnNavigationClickListener { presenter.onBackPress() }

            save.setOnClickListener {
                presenter.onSaveClick(
                    nameEdit.text.toString(),
                    surnameEdit.text.toString(),
                    patronymicEdit.text.toString()
                )
            }
            // The birthday cannot be typed. A click sends the current text to the presenter, and a
            // chosen date comes back through showChangeBirthdaySuccess.
            birthDateEdit.setTextEditable(false)
            birthDateEdit.setOnClickListener {
                presenter.onChangeBirthdayClick(birthDateEdit.text.toString())
            }
        }
    }

    override fun showData(data: PersonalDataState) {
        changeNameBinding.apply {
            nameEdit.setText(data.fullName.name)
            surnameEdit.setText(data.fullName.surname)
            patronymicEdit.setText(data.fullName.patronymic)
            // A null birthday leaves the field's current text unchanged. Dates show as a two-digit
            // day and month and a four-digit year, separated by dots.
            data.birthday?.let {
                birthDateEdit.setText(it.convertBySDF("dd.MM.yyyy"))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Calling setOnTouchListener replaces the previous listener, so setting it again on each
        // resume leaves only one active.
        changeNameBinding.scrollView.setOnTouchListener(object : View.OnTouchListener {
            // This flag hides the keyboard once per gesture instead of on every move event.
            private var handled = false

            override fun onTouch(
                v: View,
                event: MotionEvent
            ): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN,
                    MotionEvent.ACTION_MOVE -> {
                        if (!handled) {
                            requireView().hideSoftKeyboard()
                            handled = true
                        }
                    }
                    // Lifting the finger resets the flag, so the next gesture hides the keyboard
                    // again.
                    MotionEvent.ACTION_UP -> {
                        handled = false
                    }
                }
                // Returning false leaves the event unconsumed, so the scroll view still scrolls
                // normally.
                return false
            }
        })
    }

    override fun showChangeBirthdaySuccess(birthday: Date) {
        changeNameBinding.birthDateEdit.setText(birthday.convertBySDF("dd.MM.yyyy"))
    }

    override fun showEmptyNameError() {
        changeNameBinding.nameEdit.setHasError(true)
    }

    override fun fillAlert(ui: AlertUi) {
        changeNameBinding.alert.fill(ui)
    }

    override fun hideKeyboard() {
        requireView().hideSoftKeyboard()
    }
}
