/*
 * Binds an ImagePage onto the item_onboarding_image layout. Title, description and image are set
 * straight from resource IDs, while the mainScreen block and the warning text are shown or hidden
 * by the page's fields. shouldFitWidth is not read here.
 */
package com.veltario.client.features.onboarding.onboardingadapter.delegates

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.core.stuffs.android.recycler.EasyDelegate
import com.core.stuffs.android.view.inflate
import com.veltario.client.R
import com.veltario.client.features.onboarding.onboardingadapter.ImagePage
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.text.ProximaTextView

class OnboardingImageDelegate : EasyDelegate<Any, ImagePage, OnboardingImageDelegate.OnboardingViewHolder>() {
    override fun isForViewType(item: Any): Boolean = item is ImagePage

    override fun onCreateViewHolder(parent: ViewGroup): OnboardingViewHolder = OnboardingViewHolder(parent.inflate(R.layout.item_onboarding_image))

    override fun onBindViewHolder(item: ImagePage, holder: OnboardingViewHolder, payloads: List<Any>) {
        with(holder) {
            // The flag is negated before it is passed, so the block shows only for pages with
            // mainScreen true, which in OnboardingAdapter is the first page.
            mainScreen.setGone(!item.mainScreen)
            title.setText(item.title)
            text.setText(item.description)
            image.setImageResource(item.image)
            // Both branches are needed because holders are recycled. A holder that showed the
            // third page's warning must hide it when rebound to a page whose warningText is null.
            if (item.warningText != null) {
                warningText.setText(item.warningText)
                warningText.setVisible()
            } else warningText.setGone()
        }
    }

    /**
     * Views are found once per holder. A missing ID makes findViewById return null, and the
     * non-null property then throws when the holder is created.
     */
    class OnboardingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: ProximaTextView = view.findViewById(R.id.title)
        val text: ProximaTextView = view.findViewById(R.id.text)
        val image: ImageView = view.findViewById(R.id.imageOnboarding)
        val mainScreen: LinearLayout = view.findViewById(R.id.mainScreen)
        val warningText: ProximaTextView = view.findViewById(R.id.warningText)
    }
}
