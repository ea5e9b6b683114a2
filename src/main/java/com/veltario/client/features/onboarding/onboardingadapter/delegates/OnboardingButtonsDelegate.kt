/*
 * Renders the ButtonsPage item as a group of buttons, each mapped to an OnboardingTabs value that
 * is passed to the callback OnboardingAdapter supplies. The holder looks the buttons up once when
 * it is created, and binding only attaches click listeners.
 */
package com.veltario.client.features.onboarding.onboardingadapter.delegates

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.android.view.inflate
import com.veltario.client.R
import com.veltario.client.features.onboarding.OnboardingTabs
import com.veltario.client.features.onboarding.onboardingadapter.ButtonsPage
import com.veltario.uikit.buttons.ButtonView

class OnboardingButtonsDelegate(
    private val onSlideNavigateClick: (OnboardingTabs) -> Unit
) : EasyDelegate<Any, ButtonsPage, OnboardingButtonsDelegate.OnboardingButtonsViewHolder>() {
    override fun isForViewType(item: Any): Boolean = item is ButtonsPage

    override fun onCreateViewHolder(parent: ViewGroup): OnboardingButtonsViewHolder = OnboardingButtonsViewHolder(parent.inflate(R.layout.item_onboarding_buttons))

    /**
     * Listeners are set again on every bind, replacing those of a recycled holder, so a click
     * fires exactly one callback. ButtonsPage carries no data, so neither item nor payloads is
     * read.
     */
    override fun onBindViewHolder(item: ButtonsPage, holder: OnboardingButtonsViewHolder, payloads: List<Any>) {
        with(holder) {
            buyOrRent.setOnClickListener { onSlideNavigateClick(OnboardingTabs.SEARCH_ONBOARDING) }
            applyMortgage.setOnClickListener { onSlideNavigateClick(OnboardingTabs.MORTGAGE_ONBOARDING) }
            sellOrRent.setOnClickListener { onSlideNavigateClick(OnboardingTabs.CABINET_ONBOARDING) }

            // Two buttons lead to SEARCH_ONBOARDING: buyOrRent and the one with ID justContinue.
            main.setOnClickListener { onSlideNavigateClick(OnboardingTabs.SEARCH_ONBOARDING) }
            signIn.setOnClickListener { onSlideNavigateClick(OnboardingTabs.AUTH_ONBOARDING) }
        }
    }

    class OnboardingButtonsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val buyOrRent: ButtonView = view.findViewById(R.id.buyOrRent)
        val applyMortgage: ButtonView = view.findViewById(R.id.applyMortgage)
        val sellOrRent: ButtonView = view.findViewById(R.id.sellOrRent)

        /**
         * The property is called main while its layout ID is justContinue.
         */
        val main: ButtonView = view.findViewById(R.id.justContinue)
        val signIn: ButtonView = view.findViewById(R.id.signIn)
    }
}
