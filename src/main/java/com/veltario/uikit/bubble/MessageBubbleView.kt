/*
 * Builds a chat message bubble whose layout, background and side elements depend on whether the
 * message was sent or received, on single versus group chat, and on a display state. The
 * constructor inflates the layout, reads styled attributes and applies the initial text, avatar
 * and state. Callers then use the public setters, with setMessageState resetting visibility to a
 * per-type baseline before layering the chosen state on top. Attachments go through a lazily
 * created MessageAdapter on a six-span grid whose width is taken from the type and state at the
 * moment the adapter is built.
 */
package com.veltario.uikit.bubble

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import androidx.annotation.StyleRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.compat.getColorDesc
import com.core.stuffs.compat.getColorStateListCompat
import com.core.stuffs.numbers.isNullOrZero
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.DrawableDesc
import com.veltario.uikit.R
import com.veltario.uikit.bubble.elements.FileElement
import com.veltario.uikit.bubble.elements.MediaElement
import com.veltario.uikit.bubble.elements.MediaLargeElement
import com.veltario.uikit.bubble.elements.MediaMediumElement
import com.veltario.uikit.bubble.elements.MediaSmallElement
import com.veltario.uikit.bubble.elements.MessageCompilationElement
import com.veltario.uikit.bubble.elements.MessageFileElement
import com.veltario.uikit.bubble.elements.MessageGeoElement
import com.veltario.uikit.buttons.icon.ButtonIconView
import com.veltario.uikit.decorators.ImageBoxDecorator
import com.veltario.uikit.decorators.TextDecorator
import com.veltario.uikit.decorators.impl.DefaultImageBoxDecorator
import com.veltario.uikit.decorators.impl.DefaultTextDecorator
import com.veltario.uikit.extensions.applyMargins
import com.veltario.uikit.extensions.isVisible
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.getStringCompat
import com.veltario.uikit.image.circle.CircleBoxCorner
import com.veltario.uikit.image.circle.CircleBoxView
import com.veltario.uikit.loader.LoaderView
import com.veltario.uikit.message.card.MessageIndicatorState
import com.veltario.uikit.text.ProximaTextView

/**
 * Takes both defStyleAttr and defStyleRes, so styling can come from a theme attribute or from an
 * explicit style resource, as make does.
 */
class MessageBubbleView(
    context: Context, attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) :
    LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Read by nearly every layout method, so it must be set before setMessageState and
     * setGravityContent run; after construction nothing but the messageStyle attribute changes it.
     */
    private var messageType: MessageBubbleType = MessageBubbleType.SENT
    private var messageState: MessageBubbleState = MessageBubbleState.SIMPLE
    /**
     * Changing this flag alone redraws nothing; it takes effect on the next setMessageState or
     * configureRecycler call.
     */
    private var isSingleChat: Boolean = true
    internal var messageAdapter: MessageAdapter? = null
    private var messageHasError: Boolean = false
    /**
     * On the grid of six spans, file, geo, compilation and large media items fill a whole row,
     * medium media takes half (two per row), and small media or any other item takes a third
     * (three per row). With no adapter the lookup gets null and falls to 2. It reads
     * messageAdapter on every call, so it follows an adapter replaced by configureRecycler.
     */
    private val spanSizeLookUp by lazy {
        object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (messageAdapter?.items?.get(position)) {
                    is MessageFileElement -> 6
                    is MessageGeoElement -> 6
                    is MessageCompilationElement -> 6

                    is MediaLargeElement -> 6
                    is MediaMediumElement -> 3
                    is MediaSmallElement -> 2
                    else -> 2
                }
            }
        }
    }

    /**
     * Default link colour, replaced by the messageLinkColor attribute when present and reapplied
     * on every setText call.
     */
    private var colorLink = ColorDesc.textWhite.asColorStateList(context)

    private val messageContainer: LinearLayout
    private val messageBubble: LinearLayout
    private val messageMedia: RecyclerView
    private val messageTitle: ProximaTextView
    private val messageText: ProximaTextView
    private val viewsIcon: ImageView
    private val viewsCounter: ProximaTextView
    private val messageEditState: ProximaTextView
    private val messageStatus: ImageView
    private val messageTime: ProximaTextView
    private val messageError: ImageView
    private val messageLoader: LoaderView

    private val spacingLeft: Space
    private val spacingRight: Space

    private val avatarView: CircleBoxView
    private val objectButton: ButtonIconView

    private val avatarDecorator: ImageBoxDecorator
    private val titleDecorator: TextDecorator

    /**
     * Kept after construction so setText can restore the normal appearance after an unsupported
     * message has switched to the other one.
     */
    @StyleRes
    private var messageAppearance: Int? = null

    @StyleRes
    private var unsupportedMessageAppearance: Int? = null


    init {
        inflate(context, R.layout.view_message_bubble, this)

        messageContainer = findViewById(R.id.messageContainer)
        messageBubble = findViewById(R.id.messageBubble)
        messageMedia = findViewById(R.id.messageMedia)
        messageTitle = findViewById(R.id.messageTitle)
        messageText = findViewById(R.id.messageText)
        viewsIcon = findViewById(R.id.viewsIcon)
        viewsCounter = findViewById(R.id.viewsCounter)
        messageEditState = findViewById(R.id.messageEditState)
        messageStatus = findViewById(R.id.messageStatus)
        messageTime = findViewById(R.id.messageTime)
        messageError = findViewById(R.id.messageError)
        messageLoader = findViewById(R.id.messageLoader)
        spacingLeft = findViewById(R.id.spacingLeft)
        spacingRight = findViewById(R.id.spacingRight)

        avatarView = findViewById(R.id.messageAvatar)
        objectButton = findViewById(R.id.objectButton)

        avatarDecorator = DefaultImageBoxDecorator(avatarView)
        titleDecorator = DefaultTextDecorator(messageTitle)

        // The order of reads matters: messageType, messageAppearance and colorLink are read before
        // setText uses them, and isSingleChat before setMessageState, whose reset branches on both
        // type and chat mode.
        val arr = context.obtainStyledAttributes(
            attrs, R.styleable.MessageBubble, defStyleAttr, defStyleRes
        )
        try {
            val style = arr.getInteger(R.styleable.MessageBubble_messageStyle, -1)
            messageType = MessageBubbleType.getById(style)

            messageAppearance =
                arr.getResourceId(R.styleable.MessageBubble_messageTextAppearance, -1)
                    .takeIf { it != -1 }?.also { messageText.applyTextAppearance(it) }

            unsupportedMessageAppearance =
                arr.getResourceId(R.styleable.MessageBubble_unsupportedMessageTextAppearance, -1)
                    .takeIf { it != -1 }

            arr.getColorStateListCompat(context, R.styleable.MessageBubble_messageLinkColor)
                ?.let { colorLink = it }

            arr.getResourceId(R.styleable.MessageBubble_messageTitleAppearance, -1)
                .takeIf { it != -1 }?.let { messageTitle.applyTextAppearance(it) }

            arr.getResourceId(R.styleable.MessageBubble_messageMicroTextAppearance, -1)
                .takeIf { it != -1 }?.let {
                    viewsCounter.applyTextAppearance(it)
                    messageTime.applyTextAppearance(it)
                    messageEditState.applyTextAppearance(it)
                }

            setTitle(arr.getStringCompat(R.styleable.MessageBubble_messageTitle))
            setText(arr.getStringCompat(R.styleable.MessageBubble_messageText))
            setTime(arr.getStringCompat(R.styleable.MessageBubble_messageTime))

            arr.getColorStateListCompat(context, R.styleable.MessageBubble_messageIconTint)
                ?.let {
                    messageStatus.imageTintList = it
                    viewsIcon.imageTintList = it
                }

            // Sent bubbles never load an avatar from attributes; a received one falls back to the
            // iconNormal colour when avatarBackground is missing.
            if (messageType == MessageBubbleType.RECEIVED) {
                val avatar = arr.getString(R.styleable.MessageBubble_avatar)
                loadAvatar(
                    link = avatar,
                    title = arr.getString(R.styleable.MessageBubble_messageTitle),
                    color = arr.getColorDesc(R.styleable.MessageBubble_avatarBackground)
                        ?: ColorDesc.iconNormal
                )
            }

            isSingleChat = arr.getBoolean(R.styleable.MessageBubble_isSingleChat, true)

            val stateId = arr.getInteger(R.styleable.MessageBubble_messageState, -1)
            setMessageState(MessageBubbleState.getById(stateId))

            // Runs last, once messageType is final, so sent bubbles align to the end and received
            // ones to the start.
            setGravityContent()
        } finally {
            // Recycled in finally so the TypedArray is released even if an attribute read or a
            // setter throws.
            arr.recycle()
        }

    }

    /**
     * A null or blank title hides the view rather than showing empty text; the colour is applied
     * only when the title is shown.
     */
    fun setTitle(text: CharSequence?, color: ColorDesc = ColorDesc.textPrimary) = when {
        text.isNullOrBlank() -> messageTitle.setGone()
        else -> {
            messageTitle.setVisible()
            titleDecorator.setText(text)
            titleDecorator.setTextColor(color)
        }
    }

    /**
     * The appearance is reapplied on each call because a bubble can switch between supported and
     * unsupported content. Unsupported content always shows the fixed string and ignores text;
     * otherwise blank text hides the view. The link colour is set on every branch.
     */
    fun setText(text: CharSequence?, supportedByCurrentClient: Boolean = true) {
        val appearance = if (supportedByCurrentClient) messageAppearance
        else unsupportedMessageAppearance
        appearance?.let { messageText.applyTextAppearance(it) }

        when {
            !supportedByCurrentClient -> {
                messageText.setVisible()
                messageText.setText(R.string.message_type_is_unsupported_in_current_version)
            }
            text.isNullOrBlank() -> messageText.setGone()
            else -> {
                // Lets links in the text respond to taps.
                messageText.movementMethod = LinkMovementMethod.getInstance()
                messageText.setVisible()
                messageText.text = text
            }
        }
        messageText.setLinkTextColor(colorLink)
    }

    fun setTime(text: CharSequence?) {
        messageTime.text = text
    }

    /**
     * NONE hides the indicator; every other state shows it and loads the drawable from its
     * imageRes.
     */
    fun setMessageStatus(status: MessageIndicatorState) = messageStatus.run {
        when (status) {
            MessageIndicatorState.NONE -> {
                setGone()
            }

            else -> {
                setVisible()
                setImageDrawable(
                    DrawableDesc.Resource(status.imageRes).create(context)
                )
            }
        }
    }

    fun setMessageEditState(edited: Boolean) {
        messageEditState.setGone(edited.not())
    }

    /**
     * Null and zero are treated alike: the icon and counter both hide. For example, 12 shows both
     * with the text "12".
     */
    fun setViewsCount(count: Int?) {
        if (count.isNullOrZero()) {
            viewsIcon.setGone()
            viewsCounter.setGone()
        } else {
            viewsIcon.setVisible()
            viewsCounter.setVisible()
            viewsCounter.text = count.toString()
        }
    }

    /**
     * avatarLoadAction builds a function from the link, title and colour, which is then invoked
     * with the avatar decorator handed over by decorateAvatar.
     */
    fun loadAvatar(link: String?, title: String?, color: ColorDesc) {
        decorateAvatar {
            avatarLoadAction(link, title, color)(it)
        }
    }

    /**
     * A nullable flag: only true adds the bottom-right success badge, while false and null both
     * remove it.
     */
    fun setNotification(isHasNotification: Boolean?) = when (isHasNotification) {
        true -> avatarView.setNotification(
            CircleBoxCorner.BOTTOM_RIGHT,
            ColorDesc.systemSuccess,
            needBorder = true,
        )
        else -> avatarView.removeViewInCorner(CircleBoxCorner.BOTTOM_RIGHT)
    }

    /**
     * An empty list hides the media grid and leaves any existing adapter untouched. Otherwise a
     * new adapter is built only when none exists or isReplace is true, so an existing adapter
     * keeps the width it was created with. Margins are worked out from the first element and the
     * current title and text visibility, so setTitle and setText should run first.
     */
    fun setAttachments(
        elements: List<FileElement>,
        listener: MessageAdapter.Listener?,
        isReplace: Boolean = false,
    ) {
        if (elements.isNotEmpty()) {
            if (messageAdapter == null || isReplace) configureRecycler(listener)
            messageMedia.setVisible()
            messageAdapter?.replaceItems(elements, true)
            updateMarginsAttachments(elements.first())
        } else {
            messageMedia.setGone()
        }
    }

    /**
     * Bottom margin: media gets spacing_xl below when text follows and offset_6 when not; geo gets
     * none; other files get none when text follows and spacing_l otherwise. Top margin: media gets
     * offset_6 under a visible title and spacing_xl without one; others get spacing_l under a
     * title and none otherwise.
     */
    private fun updateMarginsAttachments(fileElement: FileElement) {
        val bottomMargin = if (fileElement is MediaElement) {
            if (messageText.isVisible()) R.dimen.spacing_xl else R.dimen.offset_6
        } else if (fileElement is MessageGeoElement) {
            R.dimen.spacing_empty
        } else {
            if (messageText.isVisible()) R.dimen.spacing_empty else R.dimen.spacing_l
        }

        val topMargin = if (fileElement is MediaElement) {
            if (messageTitle.isVisible()) R.dimen.offset_6 else R.dimen.spacing_xl
        } else {
            if (messageTitle.isVisible()) R.dimen.spacing_l else R.dimen.spacing_empty
        }

        messageMedia.applyMargins(bottom = bottomMargin, top = topMargin)
    }

    /**
     * Each call starts from applyDefaultState, so visibility left over from an earlier state such
     * as LOADING is reset before the new state is applied. The state is stored last because
     * getMediaParentWidth reads it.
     */
    fun setMessageState(state: MessageBubbleState) {
        applyDefaultState()
        when (state) {
            MessageBubbleState.SIMPLE -> {
                applySimpleMessageState()
            }

            MessageBubbleState.SIMPLE_WITH_TITLE -> {
                applySimpleMessageState(true)
            }

            MessageBubbleState.LAST -> {
                applyLastMessageState()
            }

            MessageBubbleState.LAST_WITH_TITLE -> {
                applyLastMessageState(true)
            }

            MessageBubbleState.LOADING -> {
                messageLoader.setVisible()
            }

            // Only the SENT branch of applyDefaultState clears messageHasError; for received
            // bubbles the flag stays set once an error has been shown.
            MessageBubbleState.ERROR -> {
                messageHasError = true
                messageError.setVisible()
            }

            else -> {}

        }
        messageState = state
    }

    fun isSingleChat(isSingleChat: Boolean) {
        this.isSingleChat = isSingleChat
    }

    /**
     * On received bubbles the object button and the right spacer swap places. Sent bubbles hide
     * both, whatever isObject is.
     */
    fun showObjectButton(isObject: Boolean) {
        if (messageType == MessageBubbleType.RECEIVED && isObject == true) {
            spacingRight.setGone()
            objectButton.setVisible()
        } else if (messageType == MessageBubbleType.RECEIVED && isObject == false) {
            spacingRight.setVisible()
            objectButton.setGone()
        } else {
            spacingRight.setGone()
            objectButton.setGone()
        }
    }

    /**
     * The given listener receives the object button as its View argument.
     */
    fun setOnObjectButtonClickListener(listener: (View) -> Unit) {
        objectButton.setOnClickListener {
            listener(it)
        }
    }

    private fun screenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    private fun decorateAvatar(block: (ImageBoxDecorator) -> Unit) {
        block(avatarDecorator)
    }

    /**
     * Sets the baseline every state builds on. Sent bubbles get the left spacer and sender
     * background and hide the title and avatar; the views counter is hidden only in single chats.
     * Received bubbles hide the status icon, take the right spacer and receiver background, and
     * show the title and avatar only in group chats.
     */
    private fun applyDefaultState() {
        when (messageType) {
            MessageBubbleType.SENT -> {
                if (isSingleChat) {
                    viewsIcon.setGone()
                    viewsCounter.setGone()
                }
                messageTitle.setGone()
                avatarView.setGone()
                spacingLeft.setVisible()
                spacingRight.setGone()
                messageError.setGone()
                messageLoader.setGone()
                messageHasError = false
                messageBubble.background =
                    AppCompatResources.getDrawable(context, R.drawable.bg_message_sender)
            }
            MessageBubbleType.RECEIVED -> {
                messageError.setGone()
                messageLoader.setGone()
                messageStatus.setGone()
                spacingRight.setVisible()
                spacingLeft.setGone()

                if (isSingleChat) {
                    messageTitle.setGone()
                    avatarView.setGone()
                } else if (isSingleChat.not()) {
                    messageTitle.setVisible()
                    avatarView.setVisible()
                }

                messageBubble.background =
                    AppCompatResources.getDrawable(context, R.drawable.bg_message_receiver)
            }
        }
    }

    /**
     * In group chats the title shows only when hasTitle is true, and the avatar is not shown; only
     * the LAST states show it.
     */
    private fun applySimpleMessageState(hasTitle: Boolean = false) {
        when (messageType) {
            MessageBubbleType.SENT -> {
                avatarView.setGone()
            }
            MessageBubbleType.RECEIVED -> {
                if (isSingleChat.not()) {
                    messageTitle.setGone(!hasTitle)
                    avatarView.setVisible(false)
                }
            }
        }
    }

    /**
     * The last message of a run gets its own background for both types; in group chats a received
     * one also shows the avatar.
     */
    private fun applyLastMessageState(hasTitle: Boolean = false) {
        when (messageType) {
            MessageBubbleType.SENT -> {
                messageBubble.background =
                    AppCompatResources.getDrawable(context, R.drawable.bg_last_message_sender)
            }

            MessageBubbleType.RECEIVED -> {
                messageBubble.background =
                    AppCompatResources.getDrawable(context, R.drawable.bg_last_message_receiver)
                if (isSingleChat.not()) {
                    messageTitle.setGone(!hasTitle)
                    avatarView.setVisible()
                }
            }
        }
    }

    private fun setGravityContent() {
        val gravity = when (messageType) {
            MessageBubbleType.SENT -> Gravity.END
            MessageBubbleType.RECEIVED -> Gravity.START
        }
        messageContainer.gravity = gravity
    }

    /**
     * Width is 86% of the screen width less an offset chosen by type and state, then truncated by
     * toInt. For example, on a 1080 px screen with offset_34 at 100 px: 1080 × 0.86 = 928.8, minus
     * 100 gives 828.8, which becomes 828. Sent bubbles in ERROR or LOADING subtract the larger
     * offset_62; group-chat received bubbles subtract offset_69.
     */
    private fun getMediaParentWidth(): Int {
        return when (messageType) {
            MessageBubbleType.SENT -> {
                when (messageState) {
                    MessageBubbleState.ERROR, MessageBubbleState.LOADING -> {
                        (screenWidth(context) * 0.86 - context.resources.getDimensionPixelSize(R.dimen.offset_62)).toInt()
                    }
                    else -> {
                        (screenWidth(context) * 0.86 - context.resources.getDimensionPixelSize(R.dimen.offset_34)).toInt()
                    }
                }
            }

            MessageBubbleType.RECEIVED -> {
                when (isSingleChat) {
                    true -> {
                        (screenWidth(context) * 0.86 - context.resources.getDimensionPixelSize(R.dimen.offset_34)).toInt()
                    }
                    false -> {
                        (screenWidth(context) * 0.86 - context.resources.getDimensionPixelSize(R.dimen.offset_69)).toInt()
                    }
                }
            }
        }
    }

    /**
     * Always builds a new adapter and grid, with the width taken from the current type, state and
     * chat mode. The grid has six columns to match the span sizes in spanSizeLookUp. Nested
     * scrolling is turned off for the grid.
     */
    fun configureRecycler(listener: MessageAdapter.Listener?) {
        messageMedia.run {
            messageAdapter = MessageAdapter(
                listener = listener,
                additionalWidth = getMediaParentWidth()
            ).also {
                adapter = it
            }
            layoutManager = GridLayoutManager(context, 6).apply {
                spanSizeLookup = this@MessageBubbleView.spanSizeLookUp
            }
            isNestedScrollingEnabled = false
        }
    }

    companion object {
        /**
         * Passes 0 for defStyleAttr and the style's resource as defStyleRes, with no XML
         * attributes, so every styled value comes from that style. The view fills the parent's
         * width and wraps its height. The decorator runs last, once the view is fully set up.
         */
        fun make(
            context: Context,
            style: MessageBubbleStyle,
            decorator: (MessageBubbleView) -> Unit = {}
        ): MessageBubbleView {
            return MessageBubbleView(context, null, 0, style.styleRes).apply {
                layoutParams = android.view.ViewGroup.LayoutParams(
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT
                )
                decorator(this)
            }
        }
    }

}
