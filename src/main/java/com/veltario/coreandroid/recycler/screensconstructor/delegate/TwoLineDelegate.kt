/*
 * Binds a TwoLineElement to a TwoLineView built in code, with a title, a subtitle, an optional
 * icon after the text, a status icon and click handling. Each bind chooses between resource and
 * literal values, and between error and filled icons. It then wires clicks to the Listener only
 * when the element allows them and a listener exists. The order of steps matters: the after-text
 * icon click is set first and later cleared when the element marks the icon as not clickable.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.resources.ColorDesc
import com.veltario.coreandroid.R
import com.veltario.coreandroid.recycler.screensconstructor.element.TwoLineElement
import com.veltario.uikit.TwoLineView

class TwoLineDelegate(
    private val listener: Listener?,
) : EasyDelegate<Any, TwoLineElement, TwoLineDelegate.TwoLineHolder>() {

    override fun isForViewType(item: Any) = item is TwoLineElement

    override fun onCreateViewHolder(parent: ViewGroup): TwoLineHolder =
        TwoLineHolder(
            TwoLineView(parent.context)
                .apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                    )
                    setBackgroundResource(R.drawable.selectable_row_background)
                }
        )

    override fun onBindViewHolder(
        item: TwoLineElement,
        holder: TwoLineHolder,
        payloads: List<Any>,
    ) = with(holder.view) {
        // titleRes wins over title; the required marker is added only on the branch that sets a
        // title.
        item.titleRes?.let {
            setTitle(it)
            if (item.isRequired) setRequired()
        } ?: item.title?.let {
            title = it
            if (item.isRequired) setRequired()
        }
        item.subtitleRes?.let { setText(it) } ?: run { text = item.subtitle }

        setTitleAppearance(item.titleStyleRes)
        setTextAppearance(item.subtitleStyleRes)

        item.iconRes?.let {
            setAfterTextDrawable(it)
            setAfterTextIconVisible(true)
            setOnAfterTextIconClick { listener?.onAfterTextIconClick(item) }
        } ?: run {
            setAfterTextDrawable(null)
            setAfterTextIconVisible(false)
        }

        when {
            // An error icon outranks a filled one. With both set, the error drawable shows and has
            // no click, while a filled icon alone reports taps through onErrorIconClick.
            item.errorDrawableDesc != null -> {
                setErrorDrawable(item.errorDrawableDesc, item.errorColorDesc)
                clearOnErrorIconClick()
            }

            item.filledDrawableDesc != null -> {
                setErrorDrawable(item.filledDrawableDesc, item.filledColorDesc)
                setOnErrorIconClickListener { listener?.onErrorIconClick(item) }
            }

            else -> {
                setErrorDrawable(null)
                clearOnErrorIconClick()
            }
        }

        setAfterTextIconDesc(item.iconTintRes ?: ColorDesc.iconNormal)

        when {
            // Without a listener the row is made non-clickable, even if the element asks for
            // clicks.
            item.isClickable && listener != null -> setOnClickListener {
                listener.onTwoLineClick(item)
            }

            else -> isClickable = false
        }

        when {
            item.isLongClickable && listener != null -> {
                // A row that is long-clickable but not clickable gets a bgContainer background in
                // place of the selectable row background.
                if (!item.isClickable) {
                    setBackgroundColor(ColorDesc.bgContainer.create(context))
                }
                isLongClickable = true
                setOnLongClickListener {
                    listener.onLongClick(item)
                    true
                }
            }

            else -> {}
        }

        when {
            !item.isIconClickable -> {
                clearOnAfterTextIconClick()
            }

            else -> {}
        }
    }

    class TwoLineHolder(val view: TwoLineView) : RecyclerView.ViewHolder(view)

    interface Listener {
        fun onTwoLineClick(element: TwoLineElement)
        fun onErrorIconClick(element: TwoLineElement)
        fun onAfterTextIconClick(element: TwoLineElement)
        fun onLongClick(element: TwoLineElement)
    }
}
