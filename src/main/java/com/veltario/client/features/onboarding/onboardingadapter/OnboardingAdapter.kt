/*
 * Feeds a fixed onboarding sequence into a delegate-based RecyclerView adapter. Three ImagePage
 * entries are drawn by the image delegate, then ButtonsPage by the buttons delegate, whose button
 * clicks go to the listener passed to this constructor. Separately, update remembers the last
 * position it handled, so that a delayed transition on a page's root starts only when the user
 * moves forward.
 */
package com.veltario.client.features.onboarding.onboardingadapter

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.TransitionManager
import com.core.stuffs.android.recycler.EasyAdapter
import com.veltario.client.R
import com.veltario.client.features.onboarding.OnboardingTabs
import com.veltario.client.features.onboarding.onboardingadapter.delegates.OnboardingButtonsDelegate
import com.veltario.client.features.onboarding.onboardingadapter.delegates.OnboardingImageDelegate

class OnboardingAdapter(listener: (OnboardingTabs) -> Unit) : EasyAdapter<Any>(
    delegates = arrayOf(
        OnboardingImageDelegate(),
        OnboardingButtonsDelegate(listener),
    )
) {
    /**
     * Items are typed Any so both page kinds share one list. Each delegate's isForViewType claims
     * only its own type, and the list order is the display order.
     */
    private val pages: List<Any> = listOf(
        ImagePage(
            title = R.string.onboarding_we_are_glad_see_you,
            description = R.string.onboarding_team_professionals_provides_services,
            image = R.drawable.onboarding_main_page,
            shouldFitWidth = true,
            mainScreen = true
        ),
        ImagePage(
            title = R.string.onboarding_we_help_find_your_dream_home,
            description = R.string.onboarding_verified_database_of_objects,
            image = R.drawable.onboarding_favorites,
        ),
        ImagePage(
            title = R.string.onboarding_we_love_to_please_our_customers,
            description = R.string.onboarding_discounts_from_partners,
            image = R.drawable.onboarding_bonus,
            warningText = R.string.onboarding_not_available_in_all_territories
        ),
        ButtonsPage
    )

    /**
     * -1 means no page has been handled yet, so the first update animates at any position from 0
     * up.
     */
    private var currentPosition: Int = -1

    init {
        // Stable IDs come from getItemId below, which returns the position, so the four pages get
        // IDs 0 to 3.
        setHasStableIds(true)
        replaceItems(pages)
    }

    fun update(position: Int, view: ConstraintLayout) {
        // Only forward moves animate. With a last position of 1, position 2 gives true; going back
        // from 2 to 1 gives false, and repeating 2 also gives false.
        val withAnimation = currentPosition < position
        with(view) {
            var textLayout: LinearLayout? = null
            var image: ImageView? = null
            // Only direct children are scanned, so text_layout and image must sit directly under
            // view. A view with a matching ID but another class makes the cast throw.
            for (i in 0 until childCount) {
                val v = getChildAt(i)
                when (v.id) {
                    R.id.text_layout -> textLayout = v as LinearLayout
                    R.id.image -> image = v as ImageView
                }
            }
            // If either child is missing, nothing runs and currentPosition keeps its old value, so
            // the next call still compares against the last handled position.
            if (textLayout == null || image == null) return
            showContent(root = view, textLayout = textLayout, imageView = image, withAnimation = withAnimation)
            currentPosition = position
        }
    }

    private fun showContent(root: ConstraintLayout, textLayout: LinearLayout, imageView: ImageView, withAnimation: Boolean) {
        // The transition only captures the current state of root; view changes made afterwards,
        // before the next layout pass, are what get animated.
        if (withAnimation) TransitionManager.beginDelayedTransition(root)
    }

    override fun getItemId(position: Int): Long = position.toLong()
}
