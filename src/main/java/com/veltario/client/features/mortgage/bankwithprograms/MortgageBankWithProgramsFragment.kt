/*
 * Supplies the app's presenter to the shared bank-with-programs screen, ignores repeat taps on the
 * order-call button, and builds new fragments with their arguments bundle.
 */
package com.veltario.client.features.mortgage.bankwithprograms

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import com.quararo.mortgageui.bankwithprograms.BaseMortgageBankWithProgramsFragment
import com.quararo.mortgageui.bankwithprograms.BaseMortgageBankWithProgramsPresenter

class MortgageBankWithProgramsFragment : BaseMortgageBankWithProgramsFragment() {

    /**
     * The presenter comes from the DI scope rather than a constructor call, so its dependencies
     * come from that scope's bindings.
     */
    override fun providePresenterFromChild(): BaseMortgageBankWithProgramsPresenter {
        return scope.getInstance(MortgageBankWithProgramsPresenter::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        callRequest.setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own timestamp. Starting at 0 lets the first tap through
            // unless the device booted less than 2 s earlier. For example, taps at 10,000 and
            // 11,500 ms are 1,500 ms apart, so the second is ignored, while a tap at 12,100 ms
            // passes.
            private var mLastClickTime: Long = 0
            override fun onClick(v: View) {
                // ignores repeated clicks within 2000 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return
                }
                // The timestamp is updated only on an accepted tap, so ignored taps do not extend
                // the window.
                mLastClickTime = SystemClock.elapsedRealtime()
                presenter.onOrderCallClick()
            }
        })
    }

    companion object {
        fun newInstance(
            id: Long,
            currentFilterId: Long,
            programsIds: List<Long>,
            headerColor: String
        ): MortgageBankWithProgramsFragment {
            val fragment = MortgageBankWithProgramsFragment()
            val arguments = Bundle()
            // The base class helper writes the argument keys; this method only creates the bundle
            // and attaches it.
            BaseMortgageBankWithProgramsFragment.applyArguments(
                arguments, id, currentFilterId, programsIds, headerColor
            )
            fragment.arguments = arguments
            return fragment
        }
    }
}
