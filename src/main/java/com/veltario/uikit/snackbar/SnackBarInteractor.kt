/*
 * Builds and shows styled Material snackbars by wrapping each request in an ActivityCommand that
 * goes to the ActivityCommandExecutor, whose execute call supplies the activity. The public
 * methods differ in text source, duration and target. short, long and smartShort search the
 * activity by ids a subclass provides, while dialogShort and dialogLong show inside a given view.
 * Inside the command, the caller's builder lambda first configures a SnackbarBuilderImpl. Then the
 * layout is anchored, the text views are restyled and show is called.
 */
package com.veltario.uikit.snackbar

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.TextViewCompat
import com.core.stuffs.android.activity.aware.ActivityAwareListeners
import com.core.stuffs.android.activity.aware.ActivityCommand
import com.core.stuffs.android.activity.aware.ActivityCommandExecutor
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.ResourceManager
import com.veltario.uikit.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar

abstract class SnackBarInteractor(
    private val activityCommandExecutor: ActivityCommandExecutor,
    private val resourceManager: ResourceManager
) {
    interface SnackbarBuilder {
        fun addCallback(callback: SnackbarCallback)
        fun setAction(@StringRes textRes: Int, action: () -> Unit)
    }

    open class SnackbarCallback {
        open fun onShown(snackbar: Snackbar) {}
        open fun onDismissed() {}
    }

    /**
     * View ids looked up with findViewById in the target activity: navigationId is tried before
     * contentId.
     */
    protected abstract val navigationId: Int
    protected abstract val contentId: Int
    protected abstract val accentColor: ColorDesc
    /**
     * Added to the bottom margin only when the snackbar is anchored to the navigation or content
     * view.
     */
    protected abstract val extraMargin: Int

    /**
     * The receiver lambda is passed where (SnackbarBuilder) -> Unit is expected, which Kotlin
     * allows, so the caller's block runs with the builder as this.
     */
    fun short(text: String, builder: SnackbarBuilder.() -> Unit = {}) {
        activityCommandExecutor.execute(
            ShowSnackbarCommand(
                text, Snackbar.LENGTH_SHORT, builder, navigationId, contentId, accentColor, extraMargin
            )
        )
    }

    fun short(@StringRes textRes: Int, builder: SnackbarBuilder.() -> Unit = {}) =
        short(resourceManager.getString(textRes), builder)

    fun long(@StringRes textRes: Int, builder: (SnackbarBuilder) -> Unit = {}) {
        activityCommandExecutor.execute(
            ShowSnackbarCommand(
                resourceManager.getString(textRes), Snackbar.LENGTH_LONG, builder, navigationId, contentId,
                accentColor, extraMargin
            )
        )
    }

    /**
     * Shown in the view with id container when the activity has it, else as short() does.
     */
    fun smartShort(container: Int?, @StringRes stringRes: Int, configure: SnackbarBuilder.() -> Unit = {}) {
        // With a null container this builds the same command as short with a string resource.
        activityCommandExecutor.execute(
            ShowSnackbarCommand(
                resourceManager.getString(stringRes), Snackbar.LENGTH_SHORT, configure, navigationId, contentId,
                accentColor, extraMargin, container
            )
        )
    }

    /**
     * Shown inside view, like dialogLong, for the short duration.
     */
    fun dialogShort(view: View, @StringRes textRes: Int, builder: (SnackbarBuilder) -> Unit = {}) {
        // No navigation or content id is passed, so only the given view is used, and because
        // containerView is set the snackbar is never re-anchored or given extra margin.
        activityCommandExecutor.execute(
            ShowSnackbarCommand(
                resourceManager.getString(textRes), Snackbar.LENGTH_SHORT, builder,
                containerView = view, accentColor = accentColor
            )
        )
    }

    /**
     * Unlike dialogShort, the builder has no default, so callers must pass one, even an empty one.
     */
    fun dialogLong(view: View, @StringRes textRes: Int, builder: (SnackbarBuilder) -> Unit) {
        activityCommandExecutor.execute(
            ShowSnackbarCommand(
                resourceManager.getString(textRes), Snackbar.LENGTH_LONG, builder,
                containerView = view, accentColor = accentColor
            )
        )
    }

    private class ShowSnackbarCommand(
        private val message: String,
        private val length: Int,
        private val builder: (SnackbarBuilder) -> Unit,
        private val navigationId: Int? = null,
        private val contentId: Int? = null,
        private val accentColor: ColorDesc,
        private val extraMargin: Int? = null,
        private val containerId: Int? = null,
        private val containerView: View? = null
    ) : ActivityCommand {

        private fun AppCompatActivity.findContainerView(): View? =
            containerId?.let { findViewById<View>(it) }

        private fun AppCompatActivity.findNavigationView(): View? =
            navigationId?.let { findViewById<View>(it) }

        private fun AppCompatActivity.findContentView(): View? =
            contentId?.let { findViewById<View>(it) }

        override fun execute(activity: AppCompatActivity, listeners: ActivityAwareListeners) {
            // An explicit containerView wins outright. With containerId, the container is tried,
            // then navigation, then content; otherwise navigation, then content. If every lookup
            // returns null, the let below is skipped and nothing is shown.
            val view = containerView ?: if (containerId != null) {
                activity.findContainerView() ?: activity.findNavigationView() ?: activity.findContentView()
            } else {
                activity.findNavigationView() ?: activity.findContentView()
            }
            view?.let {
                val snackbar = Snackbar.make(view, message, length)
                snackbar.setBackgroundTint(ColorDesc.bgSnackbar.create(snackbar.context))

                // Applied before show, so callbacks added here are registered before onShown can
                // fire, and any action is set before the action view is restyled below.
                SnackbarBuilderImpl(snackbar).apply(builder)

                val layoutParams = snackbar.view.layoutParams
                // Anchoring needs a CoordinatorLayout parent and no requested container; a
                // containerId whose view was missing and fell back to the navigation view still
                // skips this block.
                if (layoutParams is CoordinatorLayout.LayoutParams && containerId == null && containerView == null) {
                    layoutParams.apply {
                        anchorId = view.id
                        anchorGravity = Gravity.TOP
                    }
                    snackbar.anchorView = view
                    if (extraMargin != null) {
                        // For example, extraMargin 16 with a 56-pixel-high BottomNavigationView
                        // gives a bottom margin of 72; any other anchor adds only extraMargin.
                        layoutParams.bottomMargin =
                            extraMargin + if (view is BottomNavigationView) view.height else 0
                    }
                    // Reassigning the params makes the view apply the changed anchor and margin.
                    snackbar.view.layoutParams = layoutParams
                }
                val tv = snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
                val padding = tv.resources.getDimensionPixelSize(R.dimen.spacing_m)
                tv.setPadding(padding, padding, padding, padding)
                TextViewCompat.setTextAppearance(tv, R.style.Subhead_Snackbar)

                val action = snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_action)
                TextViewCompat.setTextAppearance(action, R.style.BodyBold_Accent)
                // Set after the text appearance so these values are not replaced by the style's
                // own spacing or caps setting.
                action.letterSpacing = 0f
                action.isAllCaps = false
                snackbar.show()
            }
        }
    }

    private class SnackbarBuilderImpl(private val snackbar: Snackbar) : SnackbarBuilder {
        override fun setAction(textRes: Int, action: () -> Unit) {
            snackbar.setAction(textRes) { action() }
        }

        override fun addCallback(callback: SnackbarCallback) {
            snackbar.addCallback(object : Snackbar.Callback() {
                override fun onShown(sb: Snackbar?) {
                    // onShown is forwarded only when Material passes a non-null snackbar;
                    // onDismissed is forwarded on every dismiss, and the event code is dropped.
                    sb?.let(callback::onShown)
                }

                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    callback.onDismissed()
                }
            })
        }
    }
}
