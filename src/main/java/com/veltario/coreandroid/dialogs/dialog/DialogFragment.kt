/*
 * Shows the app's dialog, which carries its button actions as integer result codes in the
 * arguments. newInstance registers the actions with ResultBroadcasters and writes the codes, the
 * texts, the colours and the cancel flag into a bundle. The injector binds the codes in the
 * fragment's Toothpick scope under the same qualifiers AlertDialogFragment uses, and the presenter
 * is resolved from that scope. onCreateDialog builds the dialog from the bundle with the
 * CustomDialogView style, and each button sends its code so that the matching listener runs.
 */
package com.veltario.coreandroid.dialogs.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.coreandroid.R
import com.veltario.coreandroid.dialogs.alertdialog.CustomAlertDialogBuilder
import com.veltario.coreandroid.dialogs.alertdialog.applyTitleStyle
import com.veltario.coreandroid.di.AlertDialogResultCodeDismiss
import com.veltario.coreandroid.di.AlertDialogResultCodeNegative
import com.veltario.coreandroid.di.AlertDialogResultCodePositive
import toothpick.config.Module

/**
 * The app's dialog: title, message and up to two buttons. The actions of the arguments are
 * registered as result listeners under free codes; the buttons send those codes and the presenter
 * removes the listeners when the dialog goes away (sending the dismiss code first).
 */
class DialogFragment : BaseMvpDialogFragment(), MvpView {

    /**
     * Set through the presenters binder's bind; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @InjectPresenter
    lateinit var presenter: DialogPresenter

    /**
     * Resolves DialogPresenter from this fragment's scope, where the injector's module puts the
     * three codes.
     */
    @ProvidePresenter
    fun providePresenter(): DialogPresenter = scope.getInstance(DialogPresenter::class.java)

    /**
     * Each code is read from the arguments when the module is built and wrapped under the name of
     * its qualifier.
     */
    override val injector = ToothpickInjector {
        installModules(Module().apply {
            bind(PrimitiveWrapper::class.java).withName(AlertDialogResultCodePositive::class.java)
                .toInstance(PrimitiveWrapper(code(POSITIVE_CODE)))
            bind(PrimitiveWrapper::class.java).withName(AlertDialogResultCodeNegative::class.java)
                .toInstance(PrimitiveWrapper(code(NEGATIVE_CODE)))
            bind(PrimitiveWrapper::class.java).withName(AlertDialogResultCodeDismiss::class.java)
                .toInstance(PrimitiveWrapper(code(DISMISS_CODE)))
        })
    }

    /**
     * Gives -1 for a missing key; requireArguments throws IllegalStateException if the fragment
     * has no arguments.
     */
    private fun code(key: String) = requireArguments().getInt(key, -1)

    /**
     * A stored string takes precedence; otherwise a nonzero resource id under key + "_RES" is
     * resolved. For example, messageResId set and message null shows the resource text, while both
     * unset gives null.
     */
    private fun text(key: String): CharSequence? = requireArguments().getCharSequence(key)
        ?: requireArguments().getInt(key + RES).takeIf { it != 0 }?.let { getString(it) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Read from the bundle on each build; Arguments defaults it to true, and a missing key
        // reads as false.
        isCancelable = requireArguments().getBoolean(CANCELABLE)
        val builder = CustomAlertDialogBuilder(requireContext(), R.style.CustomDialogView)
            .setTitle(text(TITLE))
            .setMessage(text(MESSAGE))
        // A button exists only if its text resolves. positiveTextResId defaults to
        // R.string.shared_ok, so InfoArguments, which sets no negative text, shows one OK button.
        text(POSITIVE_TEXT)?.let { positive ->
            builder.setPositiveButton(positive) { _, _ -> ResultBroadcasters.sendResult(code(POSITIVE_CODE), 0) }
        }
        text(NEGATIVE_TEXT)?.let { negative ->
            builder.setNegativeButton(negative) { _, _ -> ResultBroadcasters.sendResult(code(NEGATIVE_CODE), 0) }
        }
        // Colours and title style are applied when the dialog is shown, because getButton returns
        // null before then.
        return builder.create().apply {
            setOnShowListener {
                applyTitleStyle()
                colorButton(AlertDialog.BUTTON_POSITIVE, POSITIVE_COLOR)
                colorButton(AlertDialog.BUTTON_NEGATIVE, NEGATIVE_COLOR)
            }
        }
    }

    /**
     * Does nothing if no colour was stored under the key or if the button is absent, for example
     * when there is no negative text.
     */
    private fun AlertDialog.colorButton(which: Int, key: String) {
        (requireArguments().getParcelable<ColorDesc>(key))?.let { getButton(which)?.setTextColor(it.create(context)) }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    /**
     * What the dialog shows and does. Texts are given as strings or string resources.
     */
    open class Arguments(
        val title: String? = null,
        @StringRes val titleResId: Int? = null,
        val message: String? = null,
        @StringRes val messageResId: Int? = null,
        val positiveText: String? = null,
        @StringRes val positiveTextResId: Int? = R.string.shared_ok,
        val positiveTextColor: ColorDesc? = null,
        val negativeText: String? = null,
        @StringRes val negativeTextResId: Int? = null,
        val negativeTextColor: ColorDesc? = null,
        val isCancelable: Boolean = true,
        val positiveAction: (() -> Unit)? = null,
        val negativeAction: (() -> Unit)? = null,
        val dismissAction: (() -> Unit)? = null
    )

    /**
     * An error with a retry button.
     */
    class ErrorArguments(
        @StringRes messageResId: Int,
        retryAction: () -> Unit
    ) : Arguments(
        titleResId = R.string.shared_error,
        messageResId = messageResId,
        positiveTextResId = R.string.shared_retry,
        negativeTextResId = R.string.shared_cancel,
        positiveAction = retryAction
    )

    /**
     * A message whose one button runs the primary action.
     */
    class InfoArguments(
        @StringRes titleResId: Int,
        @StringRes messageResId: Int,
        actionPrimary: () -> Unit
    ) : Arguments(titleResId = titleResId, messageResId = messageResId, positiveAction = actionPrimary)

    companion object {
        private const val TITLE = "TITLE"
        private const val MESSAGE = "MESSAGE"
        private const val POSITIVE_TEXT = "POSITIVE_TEXT"
        private const val NEGATIVE_TEXT = "NEGATIVE_TEXT"
        private const val POSITIVE_COLOR = "POSITIVE_COLOR"
        private const val NEGATIVE_COLOR = "NEGATIVE_COLOR"
        private const val POSITIVE_CODE = "POSITIVE_CODE"
        private const val NEGATIVE_CODE = "NEGATIVE_CODE"
        private const val DISMISS_CODE = "DISMISS_CODE"
        private const val CANCELABLE = "CANCELABLE"
        private const val RES = "_RES"

        /**
         * Registers the actions under free result codes and puts texts and codes in the arguments.
         * The positive and negative actions also close the dialog; dismissal alone runs the dismiss
         * action.
         */
        fun newInstance(arguments: Arguments): DialogFragment {
            // Each action, even a null one, gets its own code and listener, so the bundle always
            // holds three codes; the listener for a null action does nothing.
            fun register(action: (() -> Unit)?): Int {
                val code = ResultBroadcasters.getFreeCode()
                ResultBroadcasters.setResultListener(code) { action?.invoke() }
                return code
            }
            // The listeners exist from the moment the fragment is created, whether or not it is
            // ever shown.
            return DialogFragment().apply {
                this.arguments = Bundle().apply {
                    putInt(POSITIVE_CODE, register(arguments.positiveAction))
                    putInt(NEGATIVE_CODE, register(arguments.negativeAction))
                    putInt(DISMISS_CODE, register(arguments.dismissAction))
                    putBoolean(CANCELABLE, arguments.isCancelable)
                    // Unset colours are stored as null, and colorButton skips them.
                    putParcelable(POSITIVE_COLOR, arguments.positiveTextColor)
                    putParcelable(NEGATIVE_COLOR, arguments.negativeTextColor)
                    // 0 stands for no resource, which text() ignores.
                    putInt(TITLE + RES, arguments.titleResId ?: 0)
                    putInt(MESSAGE + RES, arguments.messageResId ?: 0)
                    putInt(POSITIVE_TEXT + RES, arguments.positiveTextResId ?: 0)
                    putInt(NEGATIVE_TEXT + RES, arguments.negativeTextResId ?: 0)
                    // Only strings that are set are written, so an unset key falls back to its
                    // resource in text().
                    arguments.title?.let { putCharSequence(TITLE, it) }
                    arguments.message?.let { putCharSequence(MESSAGE, it) }
                    arguments.positiveText?.let { putCharSequence(POSITIVE_TEXT, it) }
                    arguments.negativeText?.let { putCharSequence(NEGATIVE_TEXT, it) }
                }
            }
        }
    }
}
