/*
 * Shows a TextFieldDateElement as a read-only text field with a tinted event icon on the right.
 * Everything that does not depend on the item (the icon, its tint and the non-editable text) is
 * set once in onCreateViewHolder. onBindViewHolder only swaps the text and listeners, so it relies
 * on that setup having already run.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.android.view.inflate
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.DrawableDesc
import com.veltario.coreandroid.R
import com.veltario.uikit.decorators.ImageDecorator
import com.veltario.coreandroid.recycler.screensconstructor.element.TextFieldDateElement
import com.veltario.uikit.text.field.TextFieldItem
import com.veltario.uikit.text.field.TextFieldItemPlace
import com.veltario.uikit.text.field.TextFieldView

/**
 * This is a getter, so each read builds a new lambda that tints the decorated icon with the normal
 * icon color.
 */
private val textFieldDateIconDecorator
    get() = { imageDecorator: ImageDecorator ->
        imageDecorator.setTint(ColorDesc.iconNormal)
    }

class TextFieldDateDelegate(
    private val listener: Listener?,
) : EasyDelegate<Any, TextFieldDateElement, TextFieldDateDelegate.TextFieldHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): TextFieldHolder {
        val holder = TextFieldHolder(
            parent.inflate(R.layout.layout_text_field_date_delegate, false)
        )
        holder.textFieldView.setRightItem(
            TextFieldItem.Icon(DrawableDesc.Resource(R.drawable.ic_event)),
        )
        holder.textFieldView.decorateItemIcon(TextFieldItemPlace.RIGHT, textFieldDateIconDecorator)
        // Set at creation so the user cannot type; the field only shows the text supplied by the
        // element.
        holder.textFieldView.setTextEditable(false)
        return holder
    }

    override fun isForViewType(item: Any) = item is TextFieldDateElement

    override fun onBindViewHolder(
        item: TextFieldDateElement,
        holder: TextFieldHolder,
        payloads: List<Any>,
    ) = with(holder.textFieldView) {
        // Clearing before setText keeps this item's text from reaching listeners attached on an
        // earlier bind of the recycled holder.
        clearTextListeners()
        setText(item.text)
        // Listener declares no callbacks, so nothing is reported from here.
        setOnAfterTextChangedListener {
            item.key?.let { listener }
        }

        setOnClickListener {
            item.key?.let { }
        }
    }

    class TextFieldHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textFieldView: TextFieldView = view.findViewById(R.id.dateTextField)
    }

    interface Listener
}
