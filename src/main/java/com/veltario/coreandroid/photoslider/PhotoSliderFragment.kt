/*
 * Shows a full-screen dialog with a swipeable gallery of photos, with a top bar, an optional
 * footer and an optional action button. newInstance packs an Arguments object into the fragment
 * bundle, and the lazy and arg-delegated fields read it back by the same string keys.
 * onViewCreated builds the top bar, pager, footer, flick-to-dismiss listener and button in that
 * order. The download icon leads to downloadPhoto, which may detour through a permission request
 * (code 515) before Glide saves the bitmap and calls back onImageSaved or onErrorSavingImage. Page
 * taps toggle the controls, and changeBackgroundAlpha fades them while the layout is dragged.
 */
package com.veltario.coreandroid.photoslider

import android.animation.LayoutTransition
import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.talmetec.AnalyticsInteractor
import com.bumptech.glide.request.RequestOptions
import com.core.stuffs.android.fragment.arg
import com.core.stuffs.android.view.addOnPageSelectedListener
import com.core.stuffs.gallery.SaveImageListener
import com.core.stuffs.numbers.isNullOrZero
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.window.setTranslucentStatusBar
import com.core.stuffs.window.showStatusBar
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.coreandroid.R
import com.veltario.coreandroid.databinding.FragmentPhotoSliderBinding
import com.veltario.coreandroid.permissions.PLATFORM_MEDIA_PERMISSION
import com.veltario.glide.VeltarioGlide
import com.veltario.uikit.HackyViewPager
import com.veltario.uikit.PhotosPagerAdapter
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.flickdismisslayout.FlickGestureListener
import com.veltario.uikit.topbar.TopBarItem
import kotlin.math.abs

class PhotoSliderFragment :
        BaseMvpDialogFragment(),
        PhotoSliderView,
        SaveImageListener,
        PhotosPagerAdapter.OnItemClickListener {

    companion object {
        private val dividerColor = ColorDesc.Resource(R.color.white_1_12)
        const val PHOTOS_URLS = "PHOTO_SLIDER_FRAGMENT_PHOTOS_URLS_ID"

        /**
         * Every key written here must match, character for character, the key its field reads
         * back. This includes the trailing space in the selected-position key, or that field will
         * not find its value.
         */
        fun newInstance(arguments: Arguments) = PhotoSliderFragment().apply {
            this.arguments = Bundle().apply {
                putStringArray(PHOTOS_URLS, arguments.photosUrls.toTypedArray())
                putInt("PHOTO_SLIDER_FRAGMENT_SELECTED_POSITION_ID ", arguments.selectedPosition)
                putBoolean("PHOTO_SLIDER_FRAGMENT_ZOOMABLE", arguments.zoomable)
                putString("FOOTER", arguments.footer)
                putString("HEADER", arguments.header)
                putBoolean("PHOTO_SLIDER_FRAGMENT_DOWNLOADABLE", arguments.isDownloadable)
                putBoolean("PHOTO_SLIDER_FRAGMENT_DELETABLE", arguments.isDeletable)
                putStringArray("PHOTOS_COMMENTS", arguments.photosComments.toTypedArray())
                putSerializable("ANALYTIC_EVENTS", arguments.events)
                putBoolean("ACTION_BUTTON_IS_VISIBLE", arguments.actionButtonIsVisible)
                putInt("BUTTON_TEXT_RES", arguments.buttonTextRes)
            }
        }
    }

    /**
     * Caller-side bundle of options; the defaults give a zoomable, downloadable, non-deletable
     * gallery with no header, footer, comments or action button.
     */
    class Arguments(
        val photosUrls: List<String>,
        val selectedPosition: Int = 0,
        val zoomable: Boolean = true,
        val isDownloadable: Boolean = true,
        val photosComments: List<String> = emptyList(),
        val events: PhotoSliderArgumentEvents = PhotoSliderArgumentEvents(),
        val footer: String = "",
        val header: String = "",
        val isDeletable: Boolean = false,
        val actionButtonIsVisible: Boolean = false,
        val buttonTextRes: Int = 0
    )

    fun providePresenter(): PhotoSliderPresenter =
        scope.getInstance(PhotoSliderPresenter::class.java)

    /**
     * Must be assigned before any user action, snackbar or delete reaches it, since those paths
     * call it without a check.
     */
    lateinit var presenter: PhotoSliderPresenter

    /**
     * Starts true because the top bar is made visible during setup; changeControlsVisibility flips
     * it on each page tap.
     */
    private var isControlShowing = true
    private val photoSliderBinding: FragmentPhotoSliderBinding by bind.stuff {
        FragmentPhotoSliderBinding.bind(requireView())
    }
    /**
     * URLs are rewritten once, on first access. Indexes into this list line up with pager
     * positions because the same list is submitted to the adapter.
     */
    private val photosUrls by lazy {
        arguments?.getStringArray("PHOTO_SLIDER_FRAGMENT_PHOTOS_URLS_ID")
            ?.toList()
            .orEmpty()
            .map { it.formatUrlWithWatermark("/ecoobjects/", "/layouts/", "/photos/", "/commerce_layouts/") }
    }

    /**
     * Stops at the first listed directory found in the URL and replaces every "/content/" segment
     * in it. A URL containing "/photos/" and "/content/" gets that segment swapped, while a URL
     * with none of the listed directories comes back unchanged.
     */
    private fun String.formatUrlWithWatermark(vararg dirs: String): String {
        var resultUrl = this

        dirs.forEach { dir ->
            if (resultUrl.contains(dir)) {
                resultUrl = resultUrl.replace("/content/", "/19201080/")
                return resultUrl
            }
        }

        return resultUrl
    }

    private val selectedPosition: Int by arg("PHOTO_SLIDER_FRAGMENT_SELECTED_POSITION_ID ")
    private val zoomable: Boolean by arg("PHOTO_SLIDER_FRAGMENT_ZOOMABLE")
    private val footer: String by arg("FOOTER")
    private val header: String by arg("HEADER")
    private val downloadable: Boolean by arg("PHOTO_SLIDER_FRAGMENT_DOWNLOADABLE")
    private val deletable: Boolean by arg("PHOTO_SLIDER_FRAGMENT_DELETABLE")
    private val photosComments by lazy {
        arguments?.getStringArray("PHOTOS_COMMENTS")?.toList(). orEmpty()
    }
    private val analyticEvents: PhotoSliderArgumentEvents by arg("ANALYTIC_EVENTS")

    private val actionButtonIsVisible: Boolean by arg(
        "ACTION_BUTTON_IS_VISIBLE")

    private val buttonTextRes: Int by arg(
        "BUTTON_TEXT_RES")

    private val contentHeightProvider by bind.stuff {
        ContentHeightProvider(photoSliderBinding)
    }

    private val flickCallbacks by bind.stuff { FlickCallbacks(this) }

    private val flickGestureListener by bind.stuff {
        FlickGestureListener(
            requireContext(),
            contentHeightProvider,
            flickCallbacks,
            false,
            false
        )
    }

    /**
     * The listener and text decoration are only set when the button is requested. A buttonTextRes
     * of 0, the Arguments default, leaves the button text undecorated.
     */
    private fun setupButton() {
        with(photoSliderBinding) {
            if (actionButtonIsVisible) {
                actionButton.setVisible()
                actionButton.setOnClickListener(
                    ActionButtonClickListener(
                        2000L,
                        this@PhotoSliderFragment,
                        this
                    )
                )
                buttonTextRes.takeIf { !it.isNullOrZero() }?.let {
                    actionButton.decorateTextButton(ButtonTextDecoration(it))
                }
            }
        }
    }

    /**
     * A transparent window background lets the view's own background show through, and
     * changeBackgroundAlpha fades that background.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.ModalTheme_Fade)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setTranslucentStatusBar(true)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_photo_slider, container, false)

    /**
     * setupTopBar runs before setupViewpager because the pager setup writes the counter or header
     * into the already configured top bar. The footer stays hidden when per-photo comments exist
     * or the footer text is empty.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(photoSliderBinding) {
            retainInstance = true
            setupTopBar()
            setupViewpager()
            footer.setGone(photosComments.isNotEmpty() || this@PhotoSliderFragment.footer.isEmpty())
            this@PhotoSliderFragment.footer.takeIf(String::isNotEmpty)?.let {
                photoSliderBinding.footer.decorateTextFirst(
                    FooterTextDecoration(
                        it
                    )
                )
            }
            flickDismissLayout.gestureListener = flickGestureListener
            setupButton()
            initUi()
        }
    }

    /**
     * Orientation is unlocked to any user rotation while shown. The tap listener is restored here
     * because onPause clears it; both steps only act when the adapter is a PhotosPagerAdapter.
     */
    override fun onResume() {
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
        (photoSliderBinding.viewPager.adapter as? PhotosPagerAdapter)?.onItemClickListener = this
        super.onResume()
    }

    /**
     * Forces portrait back on the host activity once the gallery is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Only the 90-degree rotation triggers the landscape configuration pass; other rotations leave
     * the layout as inflated.
     */
    private fun initUi() {
        val wm = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        if (wm.defaultDisplay.rotation == Surface.ROTATION_90) {
            onConfigurationChanged(Configuration().apply {
                orientation = Configuration.ORIENTATION_LANDSCAPE
            })
        }
    }

    override fun onPause() {
        super.onPause()
        (photoSliderBinding.viewPager.adapter as? PhotosPagerAdapter)?.onItemClickListener = null
    }

    /**
     * Any denied result stops the download. If the system would no longer show a rationale, the
     * presenter is told the permission is permanently denied. An empty grantResults array skips
     * the loop and calls downloadPhoto, which checks the permission again.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == 515) {
            for (result in grantResults)
                when {
                    result != PackageManager.PERMISSION_GRANTED -> {
                        if (!shouldShowRequestPermissionRationale(
                                PLATFORM_MEDIA_PERMISSION
                            )
                        ) {
                            presenter.onPermissionAlwaysDenied()
                        }
                        return
                    }
                }

            downloadPhoto()
        }
    }

    /**
     * The analytics event is sent before the permission check. It therefore fires again when the
     * download resumes from onRequestPermissionsResult.
     */
    override fun downloadPhoto() {
        analyticEvents.downloadEvent?.let { AnalyticsInteractor.sendEvent(it) }

        if (photoSliderBinding.viewPager.currentItem < 0) return
        val imageUrl = photosUrls[photoSliderBinding.viewPager.currentItem]

        val title = try {
            imageUrl.substring(imageUrl.lastIndexOf("/") + 1, imageUrl.lastIndexOf("."))
        } catch (e: Exception) {
            imageUrl.substring(imageUrl.lastIndexOf("/") + 1)
        }

        when {
            // Without permission the request is made with code 515, which
            // onRequestPermissionsResult matches to resume the download. With permission,
            // DownloadPhotoTarget receives the bitmap and reports back through the
            // SaveImageListener methods below.
            ContextCompat.checkSelfPermission(
                requireContext(),
                PLATFORM_MEDIA_PERMISSION
            ) != PackageManager.PERMISSION_GRANTED -> requestPermissions(
                arrayOf(
                    PLATFORM_MEDIA_PERMISSION
                ), 515
            )

            else -> VeltarioGlide.with(requireContext())
                .asBitmap()
                .load(imageUrl)
                .into(
                    DownloadPhotoTarget(
                        requireContext(),
                        title,
                        this@PhotoSliderFragment
                    )
                )
        }
    }

    override fun onImageSaved() = showSnackbar(R.string.shared_photo_image_saved, true)

    override fun onErrorSavingImage(exception: Exception) =
        showSnackbar(R.string.shared_photo_error_saving, false)

    override fun onClick(position: Int) {
        changeControlsVisibility()
    }

    /**
     * Save results can arrive after the fragment has been removed, so the snackbar is skipped
     * unless the fragment is still added.
     */
    fun showSnackbar(@StringRes res: Int, isSuccess: Boolean) {
        if (isAdded) presenter.showSnackBar(requireView(), res, isSuccess)
    }

    private fun setupTopBar() = with(photoSliderBinding) {
        topBar.setVisible()
        topBar.setDividerColor(dividerColor.create(requireContext()))
        topBar.decorateTitle(TopBarTitleOne)
        topBar.decorateTitle(TopBarTitleTwo)
        with(conatainerPhotoSlider) {
            // With the disappearing transition disabled, hidden controls vanish at once, while
            // appearing children still animate for 50 ms.
            layoutTransition = LayoutTransition().apply {
                disableTransitionType(LayoutTransition.DISAPPEARING)
                setDuration(50L)
            }
        }
        topBar.setOnNavigationClickListener {
            dismissAllowingStateLoss()
        }
        // Each action is added only when its flag is set. Delete acts on the pager's current
        // position at the moment of the click, not at setup time.
        val itemsList = arrayListOf<TopBarItem>()
        if (downloadable) {
            itemsList.add(
                TopBarItem.Icon(
                    R.drawable.ic_save_alt,
                    ColorDesc.iconWhite
                ) { downloadPhoto() })
        }
        if (deletable) {
            itemsList.add(
                TopBarItem.Icon(
                    R.drawable.ic_delete,
                    ColorDesc.systemError
                ) { presenter.deletePhoto(viewPager.currentItem) })
        }
        topBar.setItems(itemsList)
    }

    /**
     * Zoomable mode uses PhotoViewAdapter; otherwise PhotosPagerAdapter shows the placeholder
     * drawable on load errors. The counter is 1-based: with three photos and selectedPosition 0,
     * the title reads position 1 of 3. With a single photo, selectedPosition is not applied, and
     * the header, if any, becomes the title.
     */
    private fun setupViewpager(): HackyViewPager = with(photoSliderBinding) {
        val adapter =
            if (zoomable) PhotoViewAdapter(null)
            else PhotosPagerAdapter(
                RequestOptions.errorOf(R.drawable.photo_placeholder)
            )
        adapter.onItemClickListener = this@PhotoSliderFragment
        adapter.submitPhotosList(photosUrls)
        adapter.submitCommentsList(photosComments)
        viewPager.adapter = adapter
        if (photosUrls.size > 1) {
            viewPager.addOnPageSelectedListener { position ->
                updateCounter(
                    position + 1, photosUrls.size
                )
            }
            viewPager.currentItem = selectedPosition
            updateCounter(selectedPosition + 1, photosUrls.size)
        } else header.takeIf(String::isNotEmpty)?.let { topBar.setTitle(it) }
        viewPager
    }

    private fun changeControlsVisibility() = with(photoSliderBinding) {
        isControlShowing = !isControlShowing
        topBar.setVisible(isControlShowing)
        // The footer comes back only when there are no per-photo comments and the footer text is
        // not empty, matching the rule in onViewCreated.
        footer.setVisible(
            isControlShowing && photosComments.isEmpty() && this@PhotoSliderFragment.footer.isNotEmpty()
        )
        // The status bar follows the same visibility as the top bar.
        dialog?.window?.showStatusBar(isControlShowing)
    }

    private fun updateCounter(currentPosition: Int, totalCount: Int) {
        photoSliderBinding.topBar.setTitle(resources.getString(R.string.shared_counter, currentPosition, totalCount))
    }

    /**
     * moveRatio is treated as a drag fraction. Within ±0.01 the button reappears if it was
     * requested; any larger movement hides it. alpha is 1 − min(1, |moveRatio|): a ratio of 0.3
     * gives 0.7 for the bar and footer and 178 (0.7 × 255, truncated) for the background. A ratio
     * of −1.5 clamps both to 0.
     */
    fun changeBackgroundAlpha(moveRatio: Float) {
        post {
            with(photoSliderBinding) {
                if (moveRatio in -0.01f..0.01f) {
                    if (actionButtonIsVisible) {
                        actionButton.setVisible()
                    }
                } else {
                    actionButton.setGone()
                }

                val alpha = 1f.minus(minOf(1f, abs(moveRatio)))
                val hexColor = (255.times(alpha)).toInt()

                topBar.alpha = alpha
                footer.alpha = alpha
                requireView().background?.mutate()?.alpha = hexColor
            }
        }
    }
}
