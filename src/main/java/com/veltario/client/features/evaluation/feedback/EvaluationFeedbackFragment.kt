/*
 * Shows a modal dialog where the user writes a feedback comment. Send and back-navigation taps go
 * to EvaluationFeedbackPresenter, which can call showError to flag the comment field. The
 * presenter field is filled from outside by the binder, which calls providePresenter. The bound
 * views resolve against the layout inflated in onCreateView. A text watcher, active only between
 * onResume and onPause, clears the error as soon as the user edits the text.
 */
package com.veltario.client.features.evaluation.feedback

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.basemvp.ViewBinder
import com.veltario.client.R
import com.veltario.client.stuffs.android.dialogfragments.mysticalKeyboardDisplay
import com.veltario.uikit.TextInputLayout
import com.veltario.uikit.extensions.clearError
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.core.stuffs.android.view.hideSoftKeyboard

class EvaluationFeedbackFragment : BaseMvpDialogFragment(), EvaluationFeedbackView {

    /**
     * The presenter binder's bind assigns this field. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: EvaluationFeedbackPresenter

    fun providePresenter(): EvaluationFeedbackPresenter = scope.getInstance(EvaluationFeedbackPresenter::class.java)

    companion object {
        fun newInstance(): EvaluationFeedbackFragment {
            return EvaluationFeedbackFragment()
        }
    }

    private val commentEditWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) = Unit
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        // Any edit removes the shown error, so the message stays only until the user starts typing
        // again.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            commentLayout.clearError()
        }
    }

    private val toolbar by bind<Toolbar>(R.id.toolbar)
    private val commentLayout by bind<TextInputLayout>(R.id.comment_layout)
    private val commentEditText by bind<TextInputEditText>(R.id.comment_edit_text)
    private val sendButton by bind<MaterialButton>(R.id.send_button)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_evaluation_feedback, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sendButton.setOnClickListener {
            presenter.onSendClick(commentEditText.text.toString())
        }

        toolbar.setNavigationOnClickListener {
            presenter.onExitClick()
        }

        mysticalKeyboardDisplay(commentEditText)

        // Returning true consumes touches that reach the root view, so tapping outside the field
        // hides the keyboard.
        requireView().setOnTouchListener { view, _ ->
            view.hideSoftKeyboard()
            true
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.ModalTheme)
    }

    override fun onResume() {
        super.onResume()
        // This is paired with the removal in onPause, so repeated resumes never register the same
        // watcher twice.
        commentEditText.addTextChangedListener(commentEditWatcher)
    }

    override fun onPause() {
        super.onPause()
        commentEditText.removeTextChangedListener(commentEditWatcher)
    }

    override fun showError() {
        commentLayout.error = getString(R.string.evaluation_enter_your_comment)
    }
}
