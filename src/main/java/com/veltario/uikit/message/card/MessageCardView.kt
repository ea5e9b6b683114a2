package com.veltario.uikit.message.card

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.DrawableDesc
import com.veltario.uikit.R
import com.veltario.uikit.decorators.ImageBoxDecorator
import com.veltario.uikit.decorators.impl.DefaultImageBoxDecorator
import com.veltario.uikit.extensions.isGone
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.extensions.setTextColor
import com.veltario.uikit.extensions.setDrawable
import com.veltario.uikit.extensions.setTintColor
import com.veltario.uikit.image.circle.CircleBoxCorner
import com.veltario.uikit.image.circle.makeAvatarPlaceholder
import com.veltario.uikit.image.circle.CircleBoxView
import com.veltario.uikit.indicators.counter.CounterView
import com.veltario.uikit.text.ProximaTextView

class MessageCardView(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    companion object {

        fun make(
            context: Context,
            @StyleRes defStyleRes: Int,
            decorator: MessageCardView.() -> Unit = {}
        ): MessageCardView {
            val view = MessageCardView(
                context = context,
                attrs = null,
                defStyleAttr = 0,
                defStyleRes = defStyleRes,
            )
            // Width fills the parent and height is fixed to item_height_82. Set before the
            // decorator runs so the decorator can override it.
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                context.resources.getDimensionPixelSize(R.dimen.item_height_82)
            )

            decorator(view)

            return view
        }
    }

    private val messageAvatar: CircleBoxView
    private val messageIndicator: ImageView
    private val messagePinning: ImageView
    private val messageError: ImageView
    private val messageArchive: ImageView
    private val messageNotifications: ImageView
    private val messageTextImageItem: ImageView
    private val messageTitle: ProximaTextView
    private val messageName: ProximaTextView
    private val messageTextFirstPart: ProximaTextView
    private val messageTextSecondPart: ProximaTextView
    private val messageTime: ProximaTextView
    private val messageTitleContainer: ViewGroup
    private val messageTextIconContainer: ViewGroup
    private val messageTextContainer: ViewGroup
    private val messageCount: CounterView

    private val messageAvatarDecorator: ImageBoxDecorator

    init {
        // Inflates into this view; every findViewById below depends on it.
        View.inflate(context, R.layout.view_message_card, this)

        // Clickable so the card takes touches and press state even without a click listener.
        isClickable = true

        messageAvatar = findViewById(R.id.messageAvatar)
        messageIndicator = findViewById(R.id.messageIndicator)
        messagePinning = findViewById(R.id.messagePinning)
        messageError = findViewById(R.id.messageError)
        messageArchive = findViewById(R.id.messageArchive)
        messageNotifications = findViewById(R.id.messageNotifications)
        messageTextImageItem = findViewById(R.id.messageTextImageItem)
        messageTitle = findViewById(R.id.messageTitle)
        messageName = findViewById(R.id.messageName)
        messageTextFirstPart = findViewById(R.id.messageTextFirstPart)
        messageTextSecondPart = findViewById(R.id.messageTextSecondPart)
        messageTime = findViewById(R.id.messageTime)
        messageTitleContainer = findViewById(R.id.messageTitleContainer)
        messageTextIconContainer = findViewById(R.id.messageTextIconContainer)
        messageTextContainer = findViewById(R.id.messageTextContainer)
        messageCount = findViewById(R.id.messageCount)

        // Built before the attributes are read because decorateMessageAvatar is called from this
        // init block.
        messageAvatarDecorator = DefaultImageBoxDecorator(messageAvatar)

        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.MessageCardView, defStyleAttr, defStyleRes)
        try {
            with(typedArray) {
                // Defaults to chat. In chat mode a missing avatar falls back to a placeholder;
                // otherwise the avatar is left as inflated.
                val isChat = getBoolean(R.styleable.MessageCardView_isChat, true)

                if (isChat) {
                    decorateMessageAvatar {
                        val avatar = typedArray.getDrawable(R.styleable.MessageCardView_messageAvatar)
                            ?: makeAvatarPlaceholder(context)
                        setDrawable(DrawableDesc.Raw(avatar))
                    }

                    // Only read in chat mode; a non-chat card never gets the corner notification
                    // from attributes.
                    val isAvatarNotificationVisible = getBoolean(R.styleable.MessageCardView_isAvatarNotificationVisible, false)
                    if (isAvatarNotificationVisible) {
                        setNotification()
                    }
                } else {
                    decorateMessageAvatar {
                        typedArray.getDrawable(R.styleable.MessageCardView_messageAvatar)?.let {
                            setDrawable(DrawableDesc.Raw(it))
                        }
                    }
                }

                val messageItem = getInt(R.styleable.MessageCardView_messageIndicator, 0)
                setMessageIndicatorState(MessageIndicatorState.get(messageItem))

                val isErrorVisible = getBoolean(R.styleable.MessageCardView_isErrorVisible, false)
                if (isErrorVisible) {
                    showError()
                } else {
                    hideError()
                }

                setTitle(getString(R.styleable.MessageCardView_messageTitle))
                setName(getString(R.styleable.MessageCardView_messageName))
                setMessage(
                    getString(R.styleable.MessageCardView_messageText),
                    MessageType.get(getInt(R.styleable.MessageCardView_messageType, 0)),
                    getString(R.styleable.MessageCardView_messageSender)
                )
                setTime(getString(R.styleable.MessageCardView_messageTime))
                setMessagesCount(getInt(R.styleable.MessageCardView_messageCount, 0))
            }
        } finally {
            // Recycled in finally so the array is released even if one of the setters above
            // throws.
            typedArray.recycle()
        }
    }

    /**
     * The name's end margin depends on both the counter and the pin, so this must run after either
     * one's visibility changes: spacing_h when both are gone, spacing_m otherwise.
     */
    private fun changedVisibilityPiningCount() {
        if (messageCount.isGone() && messagePinning.isGone()) {
            (messageName.layoutParams as LayoutParams).marginEnd =
                context.resources.getDimensionPixelSize(R.dimen.spacing_h)
            // Assigning the same LayoutParams back is what requests a new layout; changing the
            // margin field alone would not be applied until something else relaid the view.
            messageName.layoutParams = messageName.layoutParams
        } else {
            (messageName.layoutParams as LayoutParams).marginEnd =
                context.resources.getDimensionPixelSize(R.dimen.spacing_m)
            messageName.layoutParams = messageName.layoutParams
        }
    }

    fun hideError() {
        messageError.setGone()
        (messageTextContainer.layoutParams as LayoutParams).marginEnd =
            context.resources.getDimensionPixelSize(R.dimen.spacing_h)
        messageTextContainer.layoutParams = messageTextContainer.layoutParams
    }

    /**
     * The archive icon and the error icon share the trailing slot. Showing archive hides the error
     * and widens the text margin to spacing_l. Hiding it narrows the margin to spacing_h but does
     * not bring the error back.
     */
    fun setArchiveIconVisibility(isVisible: Boolean) =
        when (isVisible) {
            true -> {
                messageArchive.setVisible()
                messageError.setGone()
                (messageTextContainer.layoutParams as LayoutParams).marginEnd =
                    context.resources.getDimensionPixelSize(R.dimen.spacing_l)
                messageTextContainer.layoutParams = messageTextContainer.layoutParams
            }
            false -> {
                messageArchive.setGone()
                (messageTextContainer.layoutParams as LayoutParams).marginEnd =
                    context.resources.getDimensionPixelSize(R.dimen.spacing_h)
                messageTextContainer.layoutParams = messageTextContainer.layoutParams
            }
        }

    /**
     * Null or empty hides the time and pulls the title container's end margin in to spacing_h.
     */
    fun setTime(value: CharSequence?) = messageTime.apply {
        when (value.isNullOrEmpty()) {
            true -> {
                messageTime.setGone()
                (messageTitleContainer.layoutParams as LayoutParams).marginEnd =
                    messageTime.context.resources.getDimensionPixelSize(R.dimen.spacing_h)
                messageTitleContainer.layoutParams = messageTitleContainer.layoutParams
            }
            false -> {
                messageTime.setVisible()
                (messageTitleContainer.layoutParams as LayoutParams).marginEnd =
                    messageTime.context.resources.getDimensionPixelSize(R.dimen.spacing_m)
                messageTitleContainer.layoutParams = messageTitleContainer.layoutParams
                // Text is only written when non-empty; a hidden time keeps its old text.
                text = value
            }
        }
    }

    fun showError() {
        messageError.setVisible()
        (messageTextContainer.layoutParams as LayoutParams).marginEnd =
            context.resources.getDimensionPixelSize(R.dimen.spacing_l)
        messageTextContainer.layoutParams = messageTextContainer.layoutParams
    }

    fun decorateMessageAvatar(decorator: ImageBoxDecorator.() -> Unit) {
        messageAvatarDecorator.decorator()
    }

    fun setMessagePinnedVisibility(isVisible: Boolean) =
        when {
            isVisible -> {
                messagePinning.setVisible()
            }
            isVisible.not() -> {
                messagePinning.setGone()
            }
            else -> {}
        }.also {
            changedVisibilityPiningCount()
        }

    /**
     * Uses the bottom-right corner; removeNotification clears that same corner.
     */
    fun setNotification() = messageAvatar.setNotification(
        corner = CircleBoxCorner.BOTTOM_RIGHT,
        color = ColorDesc.systemSuccess,
        needBorder = true
    )

    fun removeNotification() = messageAvatar.removeViewInCorner(CircleBoxCorner.BOTTOM_RIGHT)

    fun setMessageIndicatorState(state: MessageIndicatorState) =
        when (state) {
            MessageIndicatorState.NONE -> {
                messageIndicator.setGone()
            }
            else -> {
                messageIndicator.setVisible()
                messageIndicator.setImageDrawable(
                    DrawableDesc.Resource(state.imageRes).create(messageIndicator.context)
                )
            }
        }

    /**
     * Only colours are reset by IS_ACTIVE; the name text and placeholder avatar set by IS_DELETED
     * stay until set again.
     */
    fun setMessageCardState(state: MessageCardState) =
        when (state) {
            MessageCardState.IS_ACTIVE -> {
                messageName.setTextColor(ColorDesc.textPrimary)
                messageTitle.setTextColor(ColorDesc.textSecondary)
                messageTextSecondPart.setTextColor(ColorDesc.textSecondary)
            }
            MessageCardState.IS_DELETED -> {
                messageName.setText(R.string.shared_user_deleted)
                messageName.setTextColor(ColorDesc.textDisable)
                messageTitle.setTextColor(ColorDesc.textDisable)
                messageTextSecondPart.setTextColor(ColorDesc.textDisable)
                decorateMessageAvatar {
                    setDrawable(DrawableDesc.Raw(makeAvatarPlaceholder(context)))
                }
            }
        }

    /**
     * The counter background follows this flag: uiCounterOpaque while the notification icon shows,
     * accentNormal otherwise.
     */
    fun setMessageNotificationVisibility(isVisible: Boolean) =
        when (isVisible) {
            true -> {
                messageNotifications.setVisible()
                messageCount.setBackgroundColor(ColorDesc.uiCounterOpaque)
                messageTitle.setPadding(0, 0, resources.getDimensionPixelSize(R.dimen.spacing_h), 0)
            }
            false -> {
                messageNotifications.setGone()
                messageCount.setBackgroundColor(ColorDesc.accentNormal)
                messageTitle.setPadding(0, 0, 0, 0)
            }
        }

    fun setTitle(data: CharSequence?) {
        messageTitle.text = data
    }

    fun setName(data: CharSequence?) {
        messageName.text = data
    }

    /**
     * Colours are reset to textSecondary on every call, so a previous DRAFT or TYPING colour never
     * carries over.
     */
    fun setMessage(
        data: CharSequence?,
        type: MessageType,
        sender: CharSequence?
    ) {
        var firstColor = ColorDesc.textSecondary
        var secondColor = ColorDesc.textSecondary

        when (type) {
            MessageType.SIMPLE -> {}
            MessageType.WITH_SENDER -> {
                messageTextFirstPart.text =
                    resources.getString(R.string.shared_message_sender, sender)
            }
            MessageType.OWN -> {
                messageTextFirstPart.text =
                    resources.getString(R.string.chats_message_from_you)
            }
            MessageType.DRAFT -> {
                messageTextFirstPart.text =
                    resources.getString(R.string.chats_message_from_draft)
                firstColor = ColorDesc.systemError
            }
            MessageType.TYPING -> {
                secondColor = ColorDesc.accentNormal
            }
        }

        // The prefix is only used by WITH_SENDER, OWN and DRAFT. For SIMPLE and TYPING it is
        // hidden without clearing its old text.
        messageTextFirstPart.setGone(type in (arrayOf(MessageType.SIMPLE, MessageType.TYPING)))
        messageTextFirstPart.setTextColor(firstColor)

        messageTextSecondPart.text = data
        messageTextSecondPart.setTextColor(secondColor)
    }

    fun setMessageItem(item: MessageItem) = when (item) {
        is MessageItem.Geo, is MessageItem.Compilation -> {
            messageTextImageItem.setVisible()

            // A null drawable keeps whatever icon was shown before, but the tint is still applied.
            item.drawable?.let {
                messageTextImageItem.setDrawable(it)
            }

            messageTextImageItem.setTintColor(item.tintDesc)
        }
        else -> {
            messageTextImageItem.setGone()
        }
    }

    /**
     * Zero hides the counter. Any other value, negative included, shows it and hides the pin, so
     * the counter wins when both would show.
     */
    fun setMessagesCount(count: Int) {
        if (count == 0) {
            messageCount.setGone()
        } else {
            messagePinning.setGone()
            messageCount.setVisible()
            messageCount.setNumber(count)
        }
        // Runs in both branches because either branch may have changed counter or pin visibility.
        changedVisibilityPiningCount()
    }
}
