/*
 * Shows a SnackbarV2 built from a SnackbarData by sending an ActivityCommand to the
 * ActivityCommandExecutor, which hands the activity to its execute. The target view is chosen as
 * in SnackBarInteractor: an explicit view first, then an optional container id, then the
 * subclass's navigation and content ids. The snackbar gets the data, a bottom padding resource and
 * DisableSwipeBehavior, so it cannot be swiped away.
 */
package com.veltario.uikit.snackbar

import android.view.Gravity
import android.view.View
import androidx.annotation.DimenRes
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.core.stuffs.android.activity.aware.ActivityAwareListeners
import com.core.stuffs.android.activity.aware.ActivityCommand
import com.core.stuffs.android.activity.aware.ActivityCommandExecutor
import com.veltario.uikit.R

abstract class SnackBarV2Interactor(
    private val activityCommandExecutor: ActivityCommandExecutor
) {
    protected abstract val navigationId: Int
    protected abstract val contentId: Int

    /**
     * paddingBottom is a dimension resource id, not a pixel value; spacing_empty is used when the
     * caller gives none.
     */
    fun showSnackbarV2(
        data: SnackbarData,
        containerId: Int? = null,
        containerView: View? = null,
        @DimenRes paddingBottom: Int = R.dimen.spacing_empty
    ) {
        activityCommandExecutor.execute(
            ShowSnackbarV2Command(
                data = data,
                navigationId = navigationId,
                contentId = contentId,
                containerId = containerId,
                containerView = containerView,
                paddingBottom = paddingBottom
            )
        )
    }

    private class ShowSnackbarV2Command(
        private val data: SnackbarData,
        private val navigationId: Int?,
        private val contentId: Int?,
        private val containerId: Int?,
        private val containerView: View?,
        @DimenRes private val paddingBottom: Int
    ) : ActivityCommand {

        private fun AppCompatActivity.findContainerView(): View? =
            containerId?.let { findViewById<View>(it) }

        private fun AppCompatActivity.findNavigationView(): View? =
            navigationId?.let { findViewById<View>(it) }

        private fun AppCompatActivity.findContentView(): View? =
            contentId?.let { findViewById<View>(it) }

        override fun execute(activity: AppCompatActivity, listeners: ActivityAwareListeners) {
            // Same lookup order as the first interactor; if no view is found, the let below is
            // skipped and nothing is shown.
            val view = containerView ?: if (containerId != null) {
                activity.findContainerView() ?: activity.findNavigationView() ?: activity.findContentView()
            } else {
                activity.findNavigationView() ?: activity.findContentView()
            }
            view?.let {
                val snackbar = SnackbarV2.make(view).apply {
                    setData(data)
                    setBottomPadding(paddingBottom)
                    setBehavior(DisableSwipeBehavior())
                }
                (snackbar.view.layoutParams as? CoordinatorLayout.LayoutParams)?.takeIf {
                    containerId == null && containerView == null
                }?.let { layoutParams ->
                    layoutParams.apply {
                        anchorId = view.id
                        anchorGravity = Gravity.TOP
                    }
                    // it is the same target view as view, taken from the outer let.
                    snackbar.setAnchorView(it)
                    snackbar.view.layoutParams = layoutParams
                }
                snackbar.show()
            }
        }
    }
}
