/*
 * Runs the fragment's mention check on every message-bar text change and closes the member sheet
 * when the text is null or blank, ignoring the positional arguments.
 */
package com.quararo.chatriesui.chat.basechat

internal class MentionTextChangeHandler(
  private val fragment: BaseChatFragment,
) : (CharSequence?, Int, Int, Int) -> Unit {

  override fun invoke(
    s: CharSequence?,
    @Suppress("UNUSED_PARAMETER") start: Int,
    @Suppress("UNUSED_PARAMETER") before: Int,
    @Suppress("UNUSED_PARAMETER") count: Int,
  ) {
    when {
      s.isNullOrBlank() -> fragment.chatBinding.bottomSheetMember.hideBottomSheet()
      else -> fragment.changeTextOrPosition(s.toString())
    }
  }
}
