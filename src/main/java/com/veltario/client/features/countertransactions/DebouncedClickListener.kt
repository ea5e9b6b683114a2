/*
 * Forwards a tap to the fragment's presenter as an order-call, passing the consultation text from
 * resources as the comment. Taps that arrive within delay milliseconds of the last accepted tap
 * are dropped.
 */
package com.veltario.client.features.countertransactions

import android.os.SystemClock
import android.view.View
import com.veltario.client.R

/**
 * Ignores clicks that arrive within [delay] milliseconds of the last accepted one.
 */
class DebouncedClickListener(
    private val delay: Long,
    private val fragment: CounterTransactionsFragment
) : View.OnClickListener {

    /**
     * Starts at 0, so the first tap passes once elapsedRealtime is at least delay.
     */
    private var lastClickTime: Long = 0L

    override fun onClick(v: View) {
        // With delay 2000 and a tap accepted at 10000, a tap at 11500 gives 1500 and is ignored,
        // while a tap at 12000 gives 2000 and is accepted.
        if (SystemClock.elapsedRealtime() - lastClickTime < delay) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        fragment.presenter.onOrderCallClick(
            comment = fragment.resources.getString(R.string.counter_transactions_consultation)
        )
    }
}
