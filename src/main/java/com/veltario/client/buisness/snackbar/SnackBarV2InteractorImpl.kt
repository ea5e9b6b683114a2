/*
 * Points SnackBarV2Interactor at the same navigation and content view ids that
 * SnackBarInteractorImpl uses, and supplies nothing else.
 */
package com.veltario.client.buisness.snackbar

import com.core.stuffs.android.activity.aware.ActivityCommandExecutor
import com.veltario.client.R
import com.veltario.uikit.snackbar.SnackBarV2Interactor

class SnackBarV2InteractorImpl(activityCommandExecutor: ActivityCommandExecutor) :
    SnackBarV2Interactor(activityCommandExecutor) {

    override val navigationId: Int = R.id.navigation
    override val contentId: Int = R.id.content
}
