/*
 * Drives the document viewer through its view state. Loading starts at construction: the presenter
 * shows the loader, then checks the network. If the network is down it shows the error stub;
 * otherwise it asks the view to load the file. Tapping the error stub repeats the same check. Save
 * is handed back to the view. Delete confirmation and the permission notice are dialogs shown
 * through the dialog router, which is also used to leave the screen.
 */
package com.veltario.coreandroid.documentdetail.viewer

import com.core.stuffs.android.activity.aware.ActivityCommandExecutor
import com.core.stuffs.android.activity.aware.createOpenSettingsCommand
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusReceiver
import com.core.stuffs.resources.ColorDesc
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.R
import com.veltario.coreandroid.dialogs.dialog.DialogFragment
import com.veltario.coreandroid.dialogs.dialog.showDialog
import com.veltario.coreandroid.documentdetail.base.BaseDocumentDetailPresenter
import com.arellomobile.mvp.InjectViewState

@InjectViewState
class DocumentDetailPresenter(
    private val activityCommandExecutor: ActivityCommandExecutor,
    private val dialogRouter: DialogRouter,
    override val schedulers: SchedulersProvider,
    private val networkStatusReceiver: NetworkStatusReceiver
) : RxMvpPresenter<DocumentDetailView>(), BaseDocumentDetailPresenter {

    /**
     * Runs in the constructor, so these view commands go to viewState before any view is attached.
     */
    init {
        loadDocument()
    }

    private fun isNetworkStatus(): Boolean = networkStatusReceiver.isNetworkAvailable()

    /**
     * Confirmation dialog whose confirm label is tinted with the system error colour. Cancel
     * closes it through dialogRouter.exit.
     */
    fun onDelete() {
        dialogRouter.showDialog(
            DialogFragment.Arguments(
                messageResId = R.string.documents_delete_file_intention,
                positiveTextResId = R.string.shared_delete,
                negativeTextResId = R.string.shared_cancel,
                positiveTextColor = ColorDesc.systemError,
                negativeAction = {
                    dialogRouter.exit()
                }
            )
        )
    }

    override fun onBackClick() {
        dialogRouter.exit()
    }

    /**
     * Reached when the permission was refused permanently. It can then only be granted from the
     * system settings.
     */
    override fun onPermissionAlwaysDenied() {
        showInfoDialog(
            R.string.system_need_camera_and_storage_permissions,
            R.string.shared_need_permissions
        )
    }

    /**
     * The message comes first and the title second, the reverse of the order used inside the
     * arguments. The primary action opens the app settings, and the dialog is exited from that
     * command's callback.
     */
    fun showInfoDialog(messageRes: Int, titleRes: Int) {
        dialogRouter.showDialog(
            DialogFragment.InfoArguments(
                titleResId = titleRes,
                messageResId = messageRes,
                actionPrimary = {
                    activityCommandExecutor.execute(
                        createOpenSettingsCommand { dialogRouter.exit() }
                    )
                }
            )
        )
    }

    /**
     * The presenter does no downloading itself. The view starts it with the document's token.
     */
    fun saveDocument() {
        viewState.runDownload()
    }

    /**
     * Retry from the error stub reruns the full load, network check included.
     */
    override fun onStubErrorActionClick() {
        loadDocument()
    }

    override fun onStubActionClick() = Unit

    /**
     * Example when offline: showLoaderDocument runs, then showErrorDocument(true), and
     * loadFileViewer is not called.
     */
    private fun loadDocument() {
        viewState.showLoaderDocument()
        if (isNetworkStatus().not()) {
            viewState.showErrorDocument(true)
        } else {
            viewState.loadFileViewer()
        }
    }
}
