/*
 * Maps the counter-transactions destination to its fragment. As a stateless singleton, it
 * delegates to CounterTransactionsFragment.newInstance with no arguments.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment

import com.veltario.client.features.countertransactions.CounterTransactionsFragment
import com.veltario.client.smartnavigation.FragmentScreen

object CounterTransactionsScreen : FragmentScreen() {

    override fun create(): Fragment = CounterTransactionsFragment.newInstance()
}
