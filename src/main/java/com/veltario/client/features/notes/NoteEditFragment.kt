/*
 * A dialog for adding, editing or deleting the note attached to an object identified by an id and
 * a type. newInstance packs the arguments into a Bundle, and the fragment reads them lazily. The
 * id and type go into the injection scope so the presenter that providePresenter fetches receives
 * them, and the note text prefills the form. User actions are forwarded to the presenter, which
 * answers through clearInput, fillAlert and hideKeyboard. An empty initial text puts the dialog in
 * add mode: delete is hidden and the action button reads "add" and starts disabled.
 */
package com.veltario.client.features.notes

import android.app.Dialog
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import client.veltario.com.android.toothpick.injector.ToothpickInjector

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.stuffs.android.view.hideSoftKeyboard
import com.core.stuffs.di.PrimitiveWrapper
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.client.R
import com.veltario.client.databinding.FragmentNoteEditBinding
import com.veltario.client.di.ObjectId
import com.veltario.client.di.ObjectType
import com.veltario.client.stuffs.java.string.empty
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.topbar.TopBarItem

import toothpick.config.Module

/** Lazily reads a required fragment argument, failing if it is missing. */
private inline fun <reified T> Fragment.arg(key: String): Lazy<T> = lazy {
    (arguments?.get(key)
        ?: throw NullPointerException("No argument for key [$key] in ${javaClass.simpleName}")) as T
}

class NoteEditFragment : BaseMvpDialogFragment(), NoteEditView {

    /**
     * Each value is read from the arguments on first access and throws NullPointerException if its
     * key is absent; newInstance always writes all three keys.
     */
    val objectId: Long by arg(KEY_OBJECT_ID)
    val currentNoteText: String by arg(KEY_MESSAGE)
    val objectType: String by arg(KEY_OBJECT_TYPE)

    @InjectPresenter
    lateinit var presenter: NoteEditPresenter

    @ProvidePresenter
    fun providePresenter(): NoteEditPresenter = scope.getInstance(NoteEditPresenter::class.java)

    /**
     * Building this module reads objectId and objectType, so the arguments must already be set
     * when the injector runs.
     */
    override val injector = ToothpickInjector {
        installModules(Module().apply {
            bind(PrimitiveWrapper::class.java).withName(ObjectId::class.java).toInstance(PrimitiveWrapper(objectId))
            bind(PrimitiveWrapper::class.java).withName(ObjectType::class.java).toInstance(PrimitiveWrapper(objectType))
        })
    }

    /**
     * The binding comes from requireView(), so it may only be used while the view exists, from
     * onViewCreated onward.
     */
    private val note by bind.stuff { FragmentNoteEditBinding.bind(requireView()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_note_edit, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The default false starts the top bar without a Clear item, even when an existing note is
        // loaded.
        changeTopBarItems()
        with(note) {
            topBar.apply {
                setOnNavigationClickListener { presenter.onExitClick() }
            }
            // Hides the keyboard once per gesture when the content is touched.
            content.setOnTouchListener(object : View.OnTouchListener {
                // This flag limits the keyboard hide to once per gesture: it is set on the first
                // DOWN or MOVE and cleared on UP.
                private var hidden = false

                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                            if (!hidden) {
                                requireView().hideSoftKeyboard()
                                hidden = true
                            }
                        }
                        MotionEvent.ACTION_UP -> hidden = false
                    }
                    // Returning false leaves the event unconsumed, so the content still handles
                    // touches as it normally would.
                    return false
                }
            })
            // The text is set before the listener below is attached, so the initial fill does not
            // go through that listener.
            textField.setText(currentNoteText)
            textField.setOnAfterTextChangedListener {
                // Typing into an empty field enables the action button and shows Clear, and
                // erasing all text disables and hides them again.
                val clearEnabled = it.toString().isNotEmpty()
                changeTopBarItems(clearEnabled)
                actionBtn.isEnabled = clearEnabled
            }
            // The delete control is shown only when the dialog opened with existing note text.
            deleteNote.setGone(currentNoteText.isEmpty())
            // Ignores repeated taps within the click delay.
            deleteNote.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                override fun onClick(v: View) {
                    // lastClickTime starts at 0, so the first tap passes. With taps at 10000 ms
                    // and 11500 ms, the second is dropped because 1500 is less than 2000, and a
                    // tap at 12100 ms is accepted.
                    if (SystemClock.elapsedRealtime() - lastClickTime < CLICK_DELAY) return
                    lastClickTime = SystemClock.elapsedRealtime()
                    presenter.onDeleteNoteClick()
                }
            })
            actionBtn.apply {
                // In add mode the button stays disabled until the text listener sees some input.
                isEnabled = currentNoteText.isNotEmpty()
                setText(if (currentNoteText.isEmpty()) R.string.shared_add else R.string.shared_save)
                setOnClickListener(object : View.OnClickListener {
                    private var lastClickTime = 0L

                    override fun onClick(v: View) {
                        if (SystemClock.elapsedRealtime() - lastClickTime < CLICK_DELAY) return
                        lastClickTime = SystemClock.elapsedRealtime()
                        // The text is read at click time, so it is exactly what the field shows,
                        // including any edits made after Clear.
                        val text = textField.text.toString()
                        presenter.onReadyClick(text)
                    }
                })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        post { note.textField.showKeyboard() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireContext(), R.style.ModalThemeV2)

    /**
     * The spread passes either one Clear button or no items at all, which removes the Clear
     * button.
     */
    private fun changeTopBarItems(clear: Boolean = false) =
        note.topBar.setItems(*if (clear) arrayOf(TopBarItem.TextButtonRes(
            textRes = R.string.shared_clear,
            onClickListener = { presenter.onClearClick() }
        )) else emptyArray())

    override fun clearInput() {
        note.textField.setText(String.empty())
    }

    override fun fillAlert(ui: AlertUi) {
        note.alert.fill(ui)
    }

    override fun hideKeyboard() = requireView().hideSoftKeyboard()

    class Arguments(
        val objectId: Long,
        val noteText: String?,
        val objectType: String
    )

    companion object {
        private const val KEY_MESSAGE = "MESSAGE"
        private const val KEY_OBJECT_ID = "OBJECT_ID"
        private const val KEY_OBJECT_TYPE = "OBJECT_TYPE"
        // The interval in milliseconds that both click guards share.
        private const val CLICK_DELAY = 2000L

        fun newInstance(arguments: Arguments): NoteEditFragment = NoteEditFragment().also {
            it.arguments = Bundle().apply {
                putLong(KEY_OBJECT_ID, arguments.objectId)
                // A null note becomes "", which the fragment later treats as add mode.
                putString(KEY_MESSAGE, arguments.noteText.orEmpty())
                putString(KEY_OBJECT_TYPE, arguments.objectType)
            }
        }
    }
}
