/*
 * Shows FileElement items as a square preview box with an optional one-line name under it, all
 * built in code without a layout resource. onCreateViewHolder stacks the box and the name
 * vertically in a wrap-content container with end padding, so items sit apart when laid out side
 * by side. onBindViewHolder shows the file as an image or as its extension and wires the box's
 * top-right close icon to the listener.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate

import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.file.FileExtensions
import com.core.stuffs.resources.ColorDesc
import com.veltario.coreandroid.R
import com.veltario.coreandroid.recycler.screensconstructor.element.FileElement
import com.veltario.uikit.extensions.applyMargins
import com.veltario.uikit.extensions.applyPadding
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.extensions.updateLayoutParams
import com.veltario.uikit.image.square.SquareBoxView
import com.veltario.uikit.text.ProximaTextView

/**
 * The listener may be null; close clicks then do nothing.
 */
class FileDelegate(
    private val listener: Listener?
) : EasyDelegate<Any, FileElement, FileHolder>() {

    override fun isForViewType(item: Any): Boolean {
        return item is FileElement
    }

    override fun onCreateViewHolder(parent: ViewGroup): FileHolder {

        val squareBox = SquareBoxView.make(parent.context, R.style.SquareBox80x80)
        val name = ProximaTextView(parent.context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Long names are cut to one line with an ellipsis at the end.
            ellipsize = TextUtils.TruncateAt.END
            maxLines = 1
            gravity = Gravity.CENTER_HORIZONTAL
            applyTextAppearance(R.style.Tiny)
        }
        val container = LinearLayout(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            orientation = LinearLayout.VERTICAL
            addView(squareBox)
            addView(name)
            // Adds a top margin of spacing_l between the box and the name.
            name.updateLayoutParams<LinearLayout.LayoutParams> {
                name.applyMargins(top = R.dimen.spacing_l)
            }
            applyPadding(end = R.dimen.spacing_l)
        }

        return FileHolder(squareBox, name, container)
    }

    override fun onBindViewHolder(item: FileElement, holder: FileHolder, payloads: List<Any>) {
        with(holder.squareBox) {
            // A missing or empty extension, or one listed in FileExtensions.IMAGE, loads the uri
            // as an image; any other extension is shown as text on the box.
            if (item.fileExtension.isNullOrEmpty() || FileExtensions.IMAGE.contains(item.fileExtension)) {
                loadImage(item.uri)
            } else {
                setFileExtension(item.fileExtension)
            }

            decorateTopRightIcon {
                it.setDrawable(R.drawable.ic_cancel_filled, ColorDesc.iconWhite)
                // The element's id is reported (BaseChatPresenter removes the file by id).
                it.setOnClickListener { listener?.onCloseIconClick(item.id) }
            }
            // The close icon is enabled on every bind.
            setTopRightIconEnabled(true)
        }

        // The name is shown only when showFileName is set; the else branch matters because a
        // reused row may still show an earlier name.
        if (item.showFileName) {
            with(holder.name) {
                setVisible()
                text = item.fileName
            }
        } else {
            holder.name.setGone()
        }
    }

    interface Listener {
        /**
         * id is the FileElement's id.
         */
        fun onCloseIconClick(id: Int)
    }
}
