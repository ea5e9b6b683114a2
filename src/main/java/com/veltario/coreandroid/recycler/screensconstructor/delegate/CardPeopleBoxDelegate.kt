/*
 * Renders CardPeopleBoxElement items as CardPeopleBoxView rows. The view is built once per holder
 * from a fixed style and initializer. Each bind sets the text, decorates the avatar from the
 * element and installs a fresh click listener.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup

import com.core.stuffs.android.recycler.EasyDelegate
import com.veltario.coreandroid.R
import com.veltario.coreandroid.recycler.screensconstructor.element.CardPeopleBoxElement
import com.veltario.uikit.cards.people.box.CardPeopleBoxView

class CardPeopleBoxDelegate(private val listener: Listener?) :
    EasyDelegate<Any, CardPeopleBoxElement, CardPeopleBoxCellHolder>() {

    interface Listener

    override fun isForViewType(item: Any): Boolean {
        return item is CardPeopleBoxElement
    }

    override fun onCreateViewHolder(parent: ViewGroup): CardPeopleBoxCellHolder {
        return  CardPeopleBoxCellHolder(
            CardPeopleBoxView.make(
                parent.context,
                R.style.CardPeopleBox,
                CardPeopleBoxInit
            )
        )
    }

    override fun onBindViewHolder(
        item: CardPeopleBoxElement,
        holder: CardPeopleBoxCellHolder,
        payloads: List<Any>
    ) {
        holder.view.run {
            setText(item.text)
            decorateAvatar(CardPeopleBoxAvatarDecorator(item))
            // A new listener object is created on every bind, so its click timer restarts whenever
            // the row is rebound.
            setOnClickListener(object : View.OnClickListener {
                private val delay: Long = 2000
                // Starts at 0, so the first click passes unless fewer than 2000 ms have elapsed
                // since boot.
                private var mLastClickTime: Long = 0

                override fun onClick(v: View?) {
                    // Clicks within 2000 ms of the last accepted one return early. For example,
                    // after a click accepted at 10000 ms, a click at 11500 ms is ignored, while
                    // one at 12100 ms is accepted and becomes the new reference time.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < delay) {
                        return
                    }
                    mLastClickTime = SystemClock.elapsedRealtime()
                }
            })
        }
    }
}
