/*
 * Provides the row delegates for PaginationAdapter's built-in rows. Header, footer and other-view
 * items carry their own view, which is moved into a reusable FrameLayout holder. The two loader
 * rows inflate fixed layouts and bind nothing. The page error, stub and placeholder rows fill
 * views built in code from their item.
 */
package com.veltario.coreandroid.recycler.paginationadapter

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.android.view.inflate
import com.google.android.material.button.MaterialButton
import com.veltario.coreandroid.R
import com.veltario.uikit.StubView
import com.veltario.uikit.placeholder.PlaceholderView

/**
 * Holder of a slot that shows a view given by the item.
 */
class ContainerViewHolder(val container: FrameLayout) : RecyclerView.ViewHolder(container) {

    /**
     * Clears the slot first, so a recycled holder does not keep the view of its earlier item.
     */
    fun show(view: View?) {
        container.removeAllViews()
        // A null view leaves the slot empty. Otherwise the view is first taken out of any current
        // parent, because a view may have only one parent and addView would throw
        // IllegalStateException. For example, a header view bound into a new holder leaves the old
        // holder's container.
        view ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        container.addView(view)
    }
}

/**
 * Each call makes a new full-width FrameLayout holder whose height follows its content; the
 * header, footer and other-view delegates share it.
 */
private fun ViewGroup.container() = ContainerViewHolder(
    FrameLayout(context).apply {
        layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
)

class HeaderDelegate : EasyDelegate<Any, HeaderItem, ContainerViewHolder>() {
    override fun isForViewType(item: Any) = item is HeaderItem
    override fun onCreateViewHolder(parent: ViewGroup) = parent.container()
    override fun onBindViewHolder(item: HeaderItem, holder: ContainerViewHolder, payloads: List<Any>) =
        holder.show(item.view)
}

class FooterDelegate : EasyDelegate<Any, FooterItem, ContainerViewHolder>() {
    override fun isForViewType(item: Any) = item is FooterItem
    override fun onCreateViewHolder(parent: ViewGroup) = parent.container()
    override fun onBindViewHolder(item: FooterItem, holder: ContainerViewHolder, payloads: List<Any>) =
        holder.show(item.view)
}

/**
 * OtherView wraps views such as PaginationAdapter's in-list banner.
 */
class OtherViewDelegate : EasyDelegate<Any, OtherView, ContainerViewHolder>() {
    override fun isForViewType(item: Any) = item is OtherView
    override fun onCreateViewHolder(parent: ViewGroup) = parent.container()
    override fun onBindViewHolder(item: OtherView, holder: ContainerViewHolder, payloads: List<Any>) =
        holder.show(item.view)
}

class LoaderDelegate : EasyDelegate<Any, LoaderItem, RecyclerView.ViewHolder>() {
    /**
     * Matched by identity because LoaderItem is a single object; the row has no data, so binding
     * does nothing.
     */
    override fun isForViewType(item: Any) = item === LoaderItem
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(parent.inflate<View>(R.layout.item_loader)) {}
    override fun onBindViewHolder(item: LoaderItem, holder: RecyclerView.ViewHolder, payloads: List<Any>) {}
}

class PageLoadingDelegate : EasyDelegate<Any, PageLoadingItem, RecyclerView.ViewHolder>() {
    /**
     * Uses the same identity match as the loader; this row follows the page items while the next
     * page loads.
     */
    override fun isForViewType(item: Any) = item === PageLoadingItem
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(parent.inflate<View>(R.layout.cell_page_loading_vertical)) {}
    override fun onBindViewHolder(item: PageLoadingItem, holder: RecyclerView.ViewHolder, payloads: List<Any>) {}
}

class PageLoadingErrorDelegate :
    EasyDelegate<Any, PageLoadingErrorItem, PageLoadingErrorDelegate.ErrorHolder>() {

    override fun isForViewType(item: Any) = item is PageLoadingErrorItem

    /**
     * Builds the row in code: a full-width vertical layout, centered horizontally, with the error
     * text above a retry button.
     */
    override fun onCreateViewHolder(parent: ViewGroup): ErrorHolder {
        val layout = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        val text = TextView(parent.context).apply { gravity = Gravity.CENTER }
        val retry = MaterialButton(parent.context).apply { setText(R.string.shared_retry) }
        layout.addView(text)
        layout.addView(retry)
        return ErrorHolder(layout, text, retry)
    }

    override fun onBindViewHolder(item: PageLoadingErrorItem, holder: ErrorHolder, payloads: List<Any>) {
        holder.text.text = item.errorText
        // The listener is set again on each bind, so a recycled row calls the current item's
        // retry; a null onRetryListener makes the click do nothing.
        holder.retry.setOnClickListener { item.onRetryListener?.invoke() }
    }

    class ErrorHolder(view: View, val text: TextView, val retry: MaterialButton) : RecyclerView.ViewHolder(view)
}

class StubDelegate : EasyDelegate<Any, StubItem, StubDelegate.StubHolder>() {

    override fun isForViewType(item: Any) = item is StubItem

    override fun onCreateViewHolder(parent: ViewGroup) = StubHolder(
        StubView(parent.context, null).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    )

    override fun onBindViewHolder(item: StubItem, holder: StubHolder, payloads: List<Any>) {
        // StubItem has no error action, so null is passed as its text.
        holder.stub.fill(
            title = item.title,
            description = item.description,
            errorActionText = null,
            icon = item.icon,
            colorDesc = item.iconTint
        )
    }

    class StubHolder(val stub: StubView) : RecyclerView.ViewHolder(stub)
}

class PlaceholderDelegate : EasyDelegate<Any, PlaceholderItem, PlaceholderDelegate.PlaceholderHolder>() {

    override fun isForViewType(item: Any) = item is PlaceholderItem

    override fun onCreateViewHolder(parent: ViewGroup) = PlaceholderHolder(
        PlaceholderView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    )

    override fun onBindViewHolder(item: PlaceholderItem, holder: PlaceholderHolder, payloads: List<Any>) {
        // A null ui skips fill and leaves the view as it is.
        item.ui?.let(holder.placeholder::fill)
    }

    class PlaceholderHolder(val placeholder: PlaceholderView) : RecyclerView.ViewHolder(placeholder)
}
