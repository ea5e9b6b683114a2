/*
 * Binds StoryPreviewUi items to StoryView cells: each cell shows the item's image and title, and a
 * tap passes the item id to the listener.
 */
package com.veltario.client.features.cabinet.stories

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import com.core.stuffs.android.recycler.EasyDelegate
import com.veltario.client.R
import com.veltario.uikit.stories.StoryView

class StoryDelegate(val listener: Listener) : EasyDelegate<StoryPreviewUi, StoryPreviewUi, StoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): StoryViewHolder {
        val view = StoryView.make(parent.context, R.dimen.item_height_82)
        return StoryViewHolder(view)
    }

    override fun onBindViewHolder(item: StoryPreviewUi, holder: StoryViewHolder, payloads: List<Any?>) {
        with(holder.view) {
            setImage(item.imageUrl)
            setText(item.title)
            // Ignores repeated clicks that come within 2 seconds of the last handled one
            setOnClickListener(object : View.OnClickListener {
                // This timestamp belongs to the listener object, and a new listener is set on
                // every bind, so rebinding a cell resets the two-second window.
                private var mLastClickTime: Long = 0
                override fun onClick(view: View) {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 2000L) return
                    mLastClickTime = SystemClock.elapsedRealtime()
                    listener.onStoryClick(item.id)
                }
            })
        }
    }

    /**
     * Accepts every item, so this one delegate draws the whole stories list.
     */
    override fun isForViewType(item: StoryPreviewUi): Boolean {
        return true
    }

    interface Listener {
        fun onStoryClick(storyId: Long)
    }
}
