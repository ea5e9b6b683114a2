/*
 * Builds a message input bar from an attach button, a text field with an optional mention icon on
 * its right, a send button, and an edit panel that takes the divider's place. The constructor
 * inflates the layout and applies the XML attributes for the placeholder and attach visibility.
 * Callers wire click and text listeners and toggle the send and mention tints. Edit mode is
 * entered through changeEditActionVisibility and filled by setEditActionData. The mention tint and
 * a captured text value survive state saving through MessageBarState, which must read its fields
 * in the order they were written.
 */
package com.veltario.uikit.message.bar

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.core.stuffs.resources.ColorDesc
import com.veltario.uikit.DividerView
import com.veltario.uikit.R
import com.veltario.uikit.extensions.getWordByCurrentPosition
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setTintColor
import com.veltario.uikit.message.action.MessageActionView
import com.veltario.uikit.text.field.TextFieldItem
import com.veltario.uikit.text.field.TextFieldItemPlace
import com.veltario.uikit.text.field.TextFieldView

class MessageBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyle, defStyleRes) {
    private val attachIcon: ImageView
    private val sendIcon: ImageView
    private val textField: TextFieldView
    private val actionView: MessageActionView
    private val divider: DividerView
    private var mentionIconTint: ColorDesc = ColorDesc.iconNormal
    private var savedEditableText: CharSequence? = null

    init {
        // Inflating must come before the findViewById calls, or those lookups find no children to
        // assign to the non-null fields.
        inflate(context, R.layout.view_message_bar, this)
        attachIcon = findViewById(R.id.attachIcon)
        sendIcon = findViewById(R.id.sendIcon)
        textField = findViewById(R.id.textField)
        actionView = findViewById(R.id.actionView)
        divider = findViewById(R.id.messageBarDivider)

        // When the attribute is absent, the attach button stays visible because the default is
        // true.
        val attrsArray = context.obtainStyledAttributes(attrs, R.styleable.MessageBarView, defStyle, 0)
        try {
            setPlaceholderText(attrsArray.getString(R.styleable.MessageBarView_placeholderText))
            changeAttachButtonVisibility(
                attrsArray.getBoolean(
                    R.styleable.MessageBarView_isAttachButtonVisible,
                    true,
                ),
            )
        } finally {
            // Recycling in finally returns the TypedArray even if one of the setters above throws.
            attrsArray.recycle()
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        return MessageBarState(superState, mentionIconTint, savedEditableText)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Any state not produced by onSaveInstanceState here goes to super unchanged.
        if (state is MessageBarState) {
            super.onRestoreInstanceState(state.superState)

            // Only the field is restored here; the icon is not retinted until
            // enableMemberMentionIcon or disableMemberMentionIcon runs.
            mentionIconTint = state.mentionIconTint
            savedEditableText = state.savedEditableText
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    fun setPlaceholderText(text: CharSequence?) {
        textField.setPlaceholderText(text)
    }

    fun getText(): String {
        return textField.text.toString()
    }

    fun setText(text: CharSequence) {
        textField.setText(text)
    }

    fun mergeMemberWithText(member: String) {
        // Everything before the cursor is searched for the last "@". If none is found, lastIndexOf
        // gives -1, so the replacement starts at index 0.
        val currentMessage = getText().substring(0, getSelectionStart())
        val memberMentionStart = currentMessage.lastIndexOf("@") + 1

        // With text "hi @", cursor 4 and an empty current word, the range [4,4) is replaced,
        // giving "hi @member".
        if (currentWordFromMessage().isEmpty()) {
            val newCurrentMessage = StringBuilder(getText())
                .replace(memberMentionStart, getSelectionStart(), member)
            setText(newCurrentMessage)
        } else {
            // Only the occurrence of the current word at the cursor is swapped.
            val currentWord = currentWordFromMessage()
            // lastIndexOf starts its search at the cursor. For "hi jo" with the cursor at 5 and
            // word "jo", it finds 3, so [3,5) becomes the member.
            val wordStart = getText().lastIndexOf(currentWord, getSelectionStart())
            setText(StringBuilder(getText()).replace(wordStart, wordStart + currentWord.length, member))
        }
    }

    fun changeAttachButtonVisibility(isVisible: Boolean) {
        attachIcon.setGone(!isVisible)
    }

    fun setOnAttachClickListener(action: () -> Unit) {
        attachIcon.setOnClickListener { action.invoke() }
    }

    fun setOnSendClickListener(action: (CharSequence) -> Unit) {
        // A null field text is passed to the action as an empty string.
        sendIcon.setOnClickListener { action.invoke((textField.text ?: "")) }
    }

    fun setOnAfterTextChangedListener(action: (CharSequence) -> Unit) {
        textField.setOnAfterTextChangedListener {
            // The action gets the whole field text from getText, not the listener's own argument.
            action.invoke(getText())
        }
    }

    fun setOnTextChangedListener(action: (CharSequence, Int, Int, Int) -> Unit) {
        // savedEditableText is assigned only here, when this listener is registered, and in
        // onRestoreInstanceState.
        savedEditableText = textField.text
        textField.setOnTextChangedListener { text, start, before, count -> action(text ?: "", start, before, count) }
    }

    fun setOnSelectionChanged(action: (CharSequence?, Int, Int) -> Unit) {
        textField.setOnSelectionChanged(action)
    }

    fun setTextWatcher(watcher: TextWatcher) {
        textField.setExtraTextWatcher(watcher)
    }

    fun getSelectionStart(): Int {
        return textField.position
    }

    fun clearTextField() {
        textField.setText(null)
    }

    fun enableSendIcon() {
        sendIcon.setTintColor(ColorDesc.accentNormal)
    }

    fun disableSendIcon() {
        sendIcon.setTintColor(ColorDesc.iconNormal)
    }

    /**
     * The tint is stored in mentionIconTint so that onSaveInstanceState keeps it. It is applied
     * inside the decorateItemIcon callback.
     */
    fun enableMemberMentionIcon() {
        textField.decorateItemIcon(TextFieldItemPlace.RIGHT) {
            mentionIconTint = ColorDesc.accentNormal
            it.setTint(mentionIconTint)
        }
    }

    fun disableMemberMentionIcon() {
        textField.decorateItemIcon(TextFieldItemPlace.RIGHT) {
            mentionIconTint = ColorDesc.iconNormal
            it.setTint(mentionIconTint)
        }
    }

    fun changeEditActionVisibility(isVisible: Boolean) {
        // Integer.MAX_VALUE sets no practical cap outside edit mode. Edit mode allows 2000
        // characters.
        val maxDefaultLength = Integer.MAX_VALUE
        val maxEdithLength = 2000
        actionView.setGone(!isVisible)
        // The divider and the action panel are always in opposite visibility.
        divider.setGone(isVisible)
        attachIcon.isEnabled = !isVisible

        textField.setMaxLength(
            if (isVisible) {
                maxEdithLength
            } else {
                maxDefaultLength
            },
        )

        if (isVisible) {
            attachIcon.setTintColor(ColorDesc.colorShadow1)
            sendIcon.run {
                setImageResource(R.drawable.ic_check_circle_filled)
                setTintColor(ColorDesc.accentNormal)
            }
        } else {
            // Leaving edit mode clears the text and puts back the send image. The send tint is
            // left as it was until enableSendIcon or disableSendIcon is called.
            clearTextField()
            attachIcon.setTintColor(ColorDesc.iconNormal)
            sendIcon.run {
                setImageResource(R.drawable.ic_send)
            }
        }
    }

    fun setEditActionData(
        editableText: String,
        attachmentsNames: List<String>,
        isDocument: Boolean,
    ) {
        val savedText = savedEditableText
        setText(
            if (savedText.isNullOrEmpty()) {
                editableText
            } else {
                savedEditableText.toString()
            },
        )
        actionView.setMessageText(editableText)
        // The second argument is the negation of isDocument. An empty list hides the attachment
        // row instead.
        if (attachmentsNames.isNotEmpty()) {
            actionView.setAttachmentsNames(attachmentsNames, !isDocument)
        } else {
            actionView.hideMessageAttachments()
        }
    }

    fun setMemberMentionIcon() {
        textField.setRightItem(TextFieldItem.IconRes(R.drawable.ic_alternate_email, ColorDesc.iconNormal))
        textField.decorateItemIcon(TextFieldItemPlace.RIGHT) {
            // Starts a member mention
            it.setOnClickListener {
                // The "@" is always appended at the end of the text, wherever the cursor is.
                setText(getText() + "@")
            }
        }
    }

    fun setOnCloseIconClickListener(action: () -> Unit) {
        actionView.setOnCloseIconClickListener(action)
    }

    private fun currentWordFromMessage(): String {
        return textField.getWordByCurrentPosition()
    }

    /**
     * Holds the parent view's state together with the mention tint and the text value, so they
     * survive onSaveInstanceState and onRestoreInstanceState.
     */
    private class MessageBarState : Parcelable {
        constructor(
            superState: Parcelable?,
            mentionIconTint: ColorDesc,
            savedText: CharSequence?,
        ) {
            this.superState = superState
            savedEditableText = savedText
            this.mentionIconTint = mentionIconTint
        }

        val superState: Parcelable?
        val savedEditableText: CharSequence?
        val mentionIconTint: ColorDesc

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The write order here is superState, tint, then text. createFromParcel must read them
            // in the same order. writeParcelable requires ColorDesc to be Parcelable.
            out.writeParcelable(superState, flags)
            out.writeParcelable(mentionIconTint, flags)
            // TextUtils.writeToParcel keeps CharSequence spans that a plain string write would
            // drop. It pairs with CHAR_SEQUENCE_CREATOR when reading.
            TextUtils.writeToParcel(savedEditableText, out, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MessageBarState?> = object : Parcelable.Creator<MessageBarState?> {
                // The tint is read with !!, so a parcel that holds a null tint throws here instead
                // of building a state.
                override fun createFromParcel(parcel: Parcel): MessageBarState {
                    return MessageBarState(
                        parcel.readParcelable(MessageBarState::class.java.classLoader),
                        parcel.readParcelable(MessageBarState::class.java.classLoader)!!,
                        TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                    )
                }

                // newArray hands out empty slots, which the Parcelable.Creator contract fills
                // later.
                override fun newArray(size: Int): Array<MessageBarState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object
}
