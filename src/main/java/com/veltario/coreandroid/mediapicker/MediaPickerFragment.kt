/*
 * Runs one media pick from a fragment with no UI. startRequest opens the gallery picker (request
 * 470), the camera (471) or the document picker (472), chosen by the presenter's type. Results
 * come back through SimpleStorage's FilePickerCallback or through onActivityResult. Gallery and
 * document files are checked against the image-only rule before they reach the presenter, and
 * camera photos are saved to the gallery first. After a selection, a cancel or any activity
 * result, presenter.clean drops the listener and type and removes this fragment, so every request
 * needs the setup that requestPhoto does.
 */
package com.veltario.coreandroid.mediapicker

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.documentfile.provider.DocumentFile
import com.anggrayudi.storage.SimpleStorage
import com.anggrayudi.storage.callback.FilePickerCallback
import com.anggrayudi.storage.extension.toDocumentFile
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.stuffs.veltario.safe
import com.core.stuffs.android.fragment.dispatchTakePictureIntent
import com.core.stuffs.file.createImageFile
import com.core.stuffs.gallery.savePhotoToGallery
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.coreandroid.file.isImage

class MediaPickerFragment : BaseMvpFragment(), MediaPickerView {
    @InjectPresenter
    lateinit var presenter: MediaPickerPresenter

    @ProvidePresenter
    fun providePresenter(): MediaPickerPresenter {
        return scope.getInstance(MediaPickerPresenter::class.java)
    }

    private val simpleStorage = SimpleStorage(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Restores what SimpleStorage saved in onSaveInstanceState, and only when the fragment is
        // being recreated.
        if (savedInstanceState != null) {
            simpleStorage.onRestoreInstanceState(savedInstanceState)
        }
        // Set on every onCreate, because each fragment instance creates its own SimpleStorage.
        simpleStorage.filePickerCallback = object : FilePickerCallback {
            override fun onFileSelected(requestCode: Int, files: List<DocumentFile>) {
                when (requestCode) {
                    // выбор изображений из галереи и выбор документов
                    470,
                    472
                    -> {
                        onReceiveFromGallery(files)
                    }
                }
                // Runs for every request code, so any selection ends the request and removes the
                // fragment.
                presenter.clean()
            }

            override fun onStoragePermissionDenied(requestCode: Int, files: List<DocumentFile>?) {
                // Forwards a storage permission denial to the listener's onReadError.
                presenter.onReadError()
            }

            override fun onCanceledByUser(requestCode: Int) {
                super.onCanceledByUser(requestCode)
                presenter.onCancel()
                presenter.clean()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        simpleStorage.onSaveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // SimpleStorage must see the result first, since it turns gallery and document picks into
        // calls on filePickerCallback.
        simpleStorage.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // съёмка фото камерой
            471 -> {
                // Only a successful capture is read. A cancelled camera still reaches clean below,
                // but the listener is not told.
                when (resultCode) {
                    RESULT_OK ->
                        onReceiveFromCamera()
                }
            }
        }
        presenter.clean()
    }

    /**
     * Searches the child manager of every top-level fragment for this fragment's tag and removes
     * each match.
     */
    override fun removeFragment() {
        (requireContext() as AppCompatActivity)
            .supportFragmentManager
            .fragments
            .forEach { fragment ->
                fragment
                    .childFragmentManager
                    .findFragmentByTag(MediaPickerFragment::class.java.canonicalName)
                    ?.takeIf { it is MediaPickerFragment }
                    ?.let {
                        fragment.childFragmentManager
                            .beginTransaction()
                            .remove(it)
                            .commit()
                    }
            }
    }

    fun startRequest() {
        presenter.type
            ?.let {
                when (it) {
                    MediaPickerType.SingleImageFromGallery -> {
                        simpleStorage.openFilePicker(470, false, null, "image/*")
                    }
                    MediaPickerType.MultipleImageFromGallery -> {
                        simpleStorage.openFilePicker(470, true, null, "image/*")
                    }
                    MediaPickerType.TakePhoto -> {
                        // The camera writes into this file; onReceiveFromCamera reads it back (code 471).
                        val photoFile = requireContext().createImageFile()
                        // Kept on the presenter because the camera's result arrives later, through
                        // onActivityResult.
                        presenter.mediaFile = Uri.fromFile(photoFile)
                        dispatchTakePictureIntent(471, photoFile)
                    }
                    is MediaPickerType.PickSpecificDocument -> {
                        // Allows several documents, filtered to the MIME types carried by the
                        // type.
                        simpleStorage.openFilePicker(472, true, null, *it.mimeTypes)
                    }
                }.safe
            }
            ?: throw IllegalStateException("MediaPickerType must not be null")
    }

    fun setListener(listener: MediaPickerCallback) {
        presenter.setListener(listener)
    }

    fun setType(type: MediaPickerType) {
        presenter.type = type
    }

    /**
     * Rejects the whole batch when the type is image-only and any file is not an image. For
     * SingleImageFromGallery with an image and a PDF, the listener gets onTypeError and no files.
     * An empty list, or any list for PickSpecificDocument, goes straight to onReceived.
     */
    private fun onReceiveFromGallery(files: List<DocumentFile>) {
        if (presenter.isOnlyImage()
            && files.isNotEmpty()
            && files.all { it.isImage() }.not()) {
            presenter.onTypeError()
            return
        }
        presenter.onReceived(files)
    }

    /**
     * Converts the stored capture Uri to a DocumentFile and forwards the file from
     * savePhotoToGallery's callback as a one-element list.
     */
    private fun onReceiveFromCamera() {
        requireContext().savePhotoToGallery(
            presenter.mediaFile?.toDocumentFile(requireContext())
        ) { file ->
            presenter.onReceived(listOf(file))
        }
    }

    /**
     * Only onReceived must be overridden; cancel and the error callbacks default to no-ops.
     */
    abstract class MediaPickerCallback {
        open fun onTypeError() {}
        open fun onCancel() {}
        abstract fun onReceived(photos: List<DocumentFile>)
        open fun onReadError() {}
    }

    companion object {
        /**
         * Takes no arguments; the type and listener come later through the setters.
         */
        fun newInstance() = MediaPickerFragment()
    }
}
