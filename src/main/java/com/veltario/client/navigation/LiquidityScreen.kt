/*
 * Module-internal dialog destination for liquidity, forwarding the fragment's Arguments object to
 * its factory whenever create builds the dialog.
 */
package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment
import com.veltario.client.features.tickets.internal.liquidity.LiquidityFragment
import com.veltario.client.smartnavigation.DialogScreen

internal class LiquidityScreen(private val data: LiquidityFragment.Arguments) : DialogScreen() {
    override fun create(): DialogFragment = LiquidityFragment.newInstance(data)
}
