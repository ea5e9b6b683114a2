package com.veltario.uikit.message.action

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.veltario.uikit.R
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setMonkeyOnClickListener
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.text.ProximaTextView

/**
 * [ConstraintLayout], который предоставляет простой интерфейс
 * для отображения информации о том, что пользователь находится в режиме сообщений.
 *
 * В основном информация нужна для того, что бы как-то уведомить пользователя,
 * о том, что он прикрепил к чату какой-то файл или написал сообщение в ответ на другое.
 */
class MessageActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
) {


        //region Children

        private val closeIcon: ImageView

        private val messageText: ProximaTextView

        private val messageAttachments: ProximaTextView

        //endregion

        init {
            // inflate attaches the layout to this view, so it must run before the findViewById
            // calls below.
            inflate(context, R.layout.view_message_action, this)

            closeIcon = findViewById(R.id.closeIcon)
            messageText = findViewById(R.id.messageText)
            messageAttachments = findViewById(R.id.messageAttachments)
        }

        /**
         * Устанавливает слушатель кликов на [closeIcon]
         */
        fun setOnCloseIconClickListener(listener: () -> Unit) =
            closeIcon.setMonkeyOnClickListener { listener() }

        /**
         * Устанавливает текст из сообщения
         */
        fun setMessageText(text: String) {
            messageText.text = text
        }

        /**
         * Устанавливает имя прикреплённого файла/картинки
         *
         * @param attachmentsNames список имён, которые будут отображены
         * @param isImage является ли прикреплённое изображение картинкой.
         */
        fun setAttachmentsNames(attachmentsNames: List<String>, isImage: Boolean) =
            messageAttachments.run {
                // Shown on every call, because hideMessageAttachments may have set it to gone
                // earlier.
                setVisible()

                // Only exactly one name is shown as is. Any other size shows a count, so an empty
                // list shows "0" instead of failing on first().
                text = if (attachmentsNames.size == 1) {
                    attachmentsNames.first()
                } else {
                    // The count is passed as a String, so the format placeholder in both string
                    // resources must accept a string. For example, three images produce
                    // shared_images_with_count with "3".
                    val count = attachmentsNames.size.toString()
                    val stringRes = if (isImage) R.string.shared_images_with_count
                    else R.string.shared_files_with_count

                    context.getString(stringRes, count)
                }
            }

        /**
         * Скрывает [messageAttachments]
         */
        fun hideMessageAttachments() {
            // The view stays gone until the next setAttachmentsNames call.
            messageAttachments.setGone()
        }

        companion object
}
