/*
 * Binds the shared SnackBarInteractor to this app's navigation and content view ids, its accent
 * color and an extra margin based on spacing_m.
 */
package com.veltario.client.buisness.snackbar

import com.core.stuffs.android.activity.aware.ActivityCommandExecutor
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.R
import com.veltario.uikit.snackbar.SnackBarInteractor

class SnackBarInteractorImpl(
    activityCommandExecutor: ActivityCommandExecutor,
    resourceManager: ResourceManager
) : SnackBarInteractor(activityCommandExecutor, resourceManager) {

    override val navigationId: Int = R.id.navigation
    override val contentId: Int = R.id.content
    override val accentColor: ColorDesc = ColorDesc.accentNormal
    /**
     * Read once at construction and cut to an Int by toInt, which drops any fraction, so 12.75
     * becomes 12.
     */
    override val extraMargin: Int = resourceManager.getDimen(R.dimen.spacing_m).toInt()
}
