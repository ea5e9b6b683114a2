/*
 * Renders a quick-response row in the chat list as a wrapping row of outline buttons, one per
 * entry of the item's buttons, and passes taps to an optional Listener. onCreateViewHolder builds
 * an empty FlexboxLayout once per holder. onBindViewHolder empties it and refills it on every
 * bind, so the layout only ever holds the buttons of the item bound last.
 */
package com.quararo.chatriesui.chat.delegates

import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.list.IdentifiedItem
import com.core.stuffs.android.recycler.AdapterDelegate
import com.veltario.uikit.buttons.ButtonStyle
import com.veltario.uikit.buttons.ButtonView
import com.veltario.uikit.extensions.applyMargins
import com.veltario.uikit.extensions.applyPadding
import com.quararo.chatriesui.R
import com.quararo.chatriesui.chat.elements.QuickResponseItem
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent

class QuickResponseDelegate(private val listener: Listener?) : AdapterDelegate<List<IdentifiedItem<Any>>>() {

    interface Listener {

        fun onButtonClick(id: Long, text: String, value: Int?, type: String?)

    }

    /**
     * True only when the row's item is a QuickResponseItem, which is the cast that
     * onBindViewHolder relies on.
     */
    override fun isForViewType(items: List<IdentifiedItem<Any>>, position: Int) = items[position].item is QuickResponseItem

    override fun onCreateViewHolder(parent: ViewGroup): ResponseViewHolder {
        val view = FlexboxLayout(parent.context)
            .apply {
                layoutParams = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Buttons are pushed to the end edge of each line and wrap onto a new line when
                // they overflow the width.
                justifyContent = JustifyContent.FLEX_END
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                // SHOW_DIVIDER_MIDDLE draws the divider drawable only between buttons and between
                // wrapped lines, never before the first or after the last.
                showDividerHorizontal = FlexboxLayout.SHOW_DIVIDER_MIDDLE
                showDividerVertical = FlexboxLayout.SHOW_DIVIDER_MIDDLE
                dividerDrawableHorizontal = AppCompatResources.getDrawable(context, R.drawable.divider_transparent_m)
                dividerDrawableVertical = AppCompatResources.getDrawable(context, R.drawable.divider_transparent_m)

                applyMargins(top = R.dimen.spacing_m, bottom = R.dimen.spacing_h)
                applyPadding(start = R.dimen.spacing_m, end = R.dimen.spacing_m)
            }


        return ResponseViewHolder(view)
    }

    override fun onBindViewHolder(items: List<IdentifiedItem<Any>>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val responseHolder = (holder as ResponseViewHolder)
        val buttonType = (items[position].item as QuickResponseItem).buttonType
        val buttons = (items[position].item as QuickResponseItem).buttons

        // Removes buttons left by an earlier bind of this recycled holder; when buttons is null or
        // empty the row stays empty.
        responseHolder.view.removeAllViews()
        buttons?.forEach { button ->
            responseHolder.view.addView(
                ButtonView.make(responseHolder.view.context, ButtonStyle.SmallOutlineSquare) {
                    setText(button.text)

                    setOnClickListener {
                        // Reports the row id, this button's text and value, and the buttonType
                        // that every button of the item shares.
                        listener?.onButtonClick(items[position].id, button.text, button.value, buttonType)
                    }
                }
            )
        }
    }
}
