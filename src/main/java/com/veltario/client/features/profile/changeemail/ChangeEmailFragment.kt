/*
 * Shows a modal dialog where the user edits their email, forwards taps to ChangeEmailPresenter,
 * and is driven back through the ChangeEmailView methods. The presenter is built from the
 * fragment's scope and injected by the generated binder. The text watcher and scroll touch
 * listener are attached in onResume, and the watcher is swapped for an empty one in onPause, so
 * edits only toggle Save and clear the error while the screen is resumed.
 */
package com.veltario.client.features.profile.changeemail

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.core.stuffs.text.EmptyTextWatcher
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.client.R
import com.veltario.client.databinding.FragmentChangeEmailBinding
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.extensions.hideSoftKeyboard

class ChangeEmailFragment : BaseMvpDialogFragment(), ChangeEmailView {

    companion object {
        fun newInstance(): ChangeEmailFragment = ChangeEmailFragment()
    }

    // Assigned by ChangeEmailFragment$$PresentersBinder
    lateinit var presenter: ChangeEmailPresenter

    /**
     * The binder's providePresenter calls this when it needs an instance, so the scope's factory
     * supplies the presenter's dependencies.
     */
    fun providePresenter(): ChangeEmailPresenter = scope.getInstance(ChangeEmailPresenter::class.java)

    /**
     * The binding wraps the view returned by onCreateView, so it is only usable while that view
     * exists.
     */
    private val emailBinding: FragmentChangeEmailBinding by bind.stuff {
        FragmentChangeEmailBinding.bind(requireView())
    }

    private val emailTextWatcher = object : TextWatcher {

        override fun afterTextChanged(editable: Editable?) {
            // Save is enabled exactly when the field holds at least one character, spaces
            // included.
            emailBinding.save.isEnabled = editable.toString().isNotEmpty()
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Any edit clears the error state set by showEmailCaption.
            emailBinding.email.setHasError(false)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_change_email, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.ModalThemeV2)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        emailBinding.apply {
            topBar.setOnNavigationClickListener { presenter.onNavigationIconClick() }
            save.setOnClickListener { presenter.saveEmail(email.text.toString().replace(" ", "")) }
        }
    }

    override fun onResume() {
        super.onResume()
        emailBinding.apply {
            // Attached on every resume and replaced in onPause, so the watcher only reacts while
            // the screen is resumed.
            email.setExtraTextWatcher(emailTextWatcher)
            // Hides the keyboard once per touch gesture on the scroll view
            scrollView.setOnTouchListener(object : View.OnTouchListener {
                private var handled: Boolean = false
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    val action = event.action
                    // Only the first DOWN or MOVE of a gesture hides the keyboard, and UP resets
                    // the flag for the next gesture.
                    if (!handled && (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE)) {
                        requireView().hideSoftKeyboard()
                        handled = true
                    } else if (action == MotionEvent.ACTION_UP) {
                        handled = false
                    }
                    // Returning false leaves the event to the scroll view, so scrolling still
                    // works.
                    return false
                }
            })
        }
    }

    override fun onPause() {
        super.onPause()
        // Swaps in a no-op watcher so text changes while paused neither toggle Save nor clear the
        // error.
        emailBinding.email.setExtraTextWatcher(EmptyTextWatcher())
    }

    override fun showEmailCaption(captionId: Int) {
        emailBinding.email.apply {
            setHasError(true)
            setErrorText(getString(captionId))
        }
    }

    override fun showEmail(email: String?) {
        // Save is disabled when the cached email is null or empty, and the field text is only set
        // when the email is non-null.
        emailBinding.save.isEnabled = !email.isNullOrEmpty()
        email?.let { emailBinding.email.setText(it) }
    }

    override fun fillAlert(ui: AlertUi) {
        post { emailBinding.alert.fill(ui) }
    }

    override fun hideKeyboard() {
        requireView().hideSoftKeyboard()
    }

}
