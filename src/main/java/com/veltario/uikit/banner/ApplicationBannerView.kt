/*
 * A full-width container that shows at most one banner. Each setBanner call clears the previous
 * child, tells the listener the banner is shown, then builds a BannerView for the notification and
 * holidays kinds. It wires the notification buttons back to the listener with the same banner
 * object. Other kinds leave the container empty.
 */
package com.veltario.uikit.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.veltario.uikit.R

class ApplicationBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    fun setBanner(
        banner: ApplicationBanner,
        listener: ApplicationBannerListener,
    ) {
        // Clearing first makes a second call replace the old banner instead of stacking under it,
        // so kinds with no view end up with an empty container.
        removeAllViews()

        // Reported for every kind, including Empty and the kinds that add no view, and before any
        // child is built.
        listener.onBannerShow(banner)

        // Every subclass has its own branch, so a new ApplicationBanner kind must be added here
        // too.
        when (banner) {
            is ApplicationBanner.Notification -> {
                // Action style with a fixed question title and the banner's own text as the body.
                addView(
                    BannerView.make(
                        context = context,
                        style = BannerStyle.Action,
                    ) {
                        setTitle(context.getString(R.string.notification_question_enable))

                        setText(banner.text)

                        decorateFirstButton {
                            setVisible(true)
                            setText(R.string.shared_not_now)
                            // The negative tap passes back this exact banner instance.
                            setOnClickListener { listener.onNegativeClick(banner) }
                        }

                        decorateSecondButton {
                            setVisible(true)
                            setText(R.string.notification_enable)
                            setOnClickListener { listener.onPositiveClick(banner) }
                            // Only the enable button is marked selected.
                            setSelected(true)
                        }

                        decorateAvatar { }
                    }
                )
            }
            is ApplicationBanner.Holidays -> {
                // Alert style with only a title and the holiday text. It has no buttons, so the
                // listener hears only onBannerShow for it.
                addView(
                    BannerView.make(
                        context = context,
                        style = BannerStyle.Alert,
                        content = {
                            setTitle(banner.title)
                            setText(banner.aboutHolidays)
                        }
                    )
                )
            }
            is ApplicationBanner.NotificationV2 -> {
                // Same layout and callbacks as Notification, but the body comes from subtitle.
                addView(
                    BannerView.make(
                        context = context,
                        style = BannerStyle.Action,
                    ) {
                        setTitle(context.getString(R.string.notification_question_enable))

                        setText(banner.subtitle)

                        decorateFirstButton {
                            setVisible(true)
                            setText(R.string.shared_not_now)
                            setOnClickListener { listener.onNegativeClick(banner) }
                        }

                        decorateSecondButton {
                            setVisible(true)
                            setText(R.string.notification_enable)
                            setOnClickListener { listener.onPositiveClick(banner) }
                            setSelected(true)
                        }

                        decorateAvatar { }
                    }
                )
            }
            // Nothing shows the update banner: AppBannerState only keeps a hidden one.
            is ApplicationBanner.Updating -> Unit
            // The evaluation banner has no view here (client screens show their own evaluation form).
            is ApplicationBanner.Evaluation -> Unit
            // Nor the specialist one (the client's banner facade handles its clicks).
            is ApplicationBanner.EvaluateSpecialist -> Unit
            // No banner: nothing to show.
            ApplicationBanner.Empty -> Unit
        }
    }
}
