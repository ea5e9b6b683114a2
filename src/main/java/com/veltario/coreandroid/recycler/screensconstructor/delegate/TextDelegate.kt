/*
 * Shows a TextElement in a mixed list: the holder caches the text view and its container, and each
 * bind resets the background, text appearance, margins, text, line limit and ellipsizing, so a
 * recycled row keeps nothing from its previous item.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.android.view.inflate
import com.core.stuffs.string.fromHtml
import com.veltario.coreandroid.R
import com.veltario.coreandroid.recycler.screensconstructor.element.TextElement
import com.veltario.uikit.extensions.applyMargins
import com.veltario.uikit.text.ProximaTextView

class TextDelegate : EasyDelegate<Any, TextElement, TextDelegate.SimpleTextHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup) =
        SimpleTextHolder(parent.inflate(R.layout.view_text, false))

    override fun onBindViewHolder(
        item: TextElement,
        holder: SimpleTextHolder,
        payloads: List<Any>,
    ) {
        val view = holder.text

        // A non-empty item.text wins, and only otherwise is textRes resolved. So text "" with a
        // textRes set shows the resource string, and with neither set the result is null.
        val textString = if (!item.text.isNullOrEmpty()) item.text
        else item.textRes?.let { view.resources.getString(it) }

        holder.textContainer.setBackgroundColor(
            item.bgColor.create(holder.text.context)
        )
        view.applyTextAppearance(item.textStyleRes)
        view.applyMargins(
            start = item.paddingLeft,
            top = item.paddingTop,
            end = item.paddingRight,
            bottom = item.paddingBottom,
        )
        view.text = if (item.useFromHtml) (textString ?: "").toString().fromHtml()
        else textString
        // A null maxLines maps to Int.MAX_VALUE, which lifts any limit left by an earlier bind.
        view.maxLines = item.maxLines ?: Int.MAX_VALUE
        view.ellipsize = item.ellipsize
    }

    override fun isForViewType(item: Any) = item is TextElement

    class SimpleTextHolder(view: View) : RecyclerView.ViewHolder(view) {
        val text: ProximaTextView = view.findViewById(R.id.proximaText)
        val textContainer: ViewGroup = view.findViewById(R.id.textContainer)
    }
}
