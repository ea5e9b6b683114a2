/*
 * Drives a single video screen. When the view is created it checks connectivity and either shows
 * progress and asks the view to load its URL, or shows a network-error stub whose error action
 * repeats the same check. A fullscreen flag is pushed to the view whenever it is set and again on
 * each onResume, along with the current system auto-rotate setting. A content observer, registered
 * while the presenter is constructed, re-sends the rotation mode on every change of that setting
 * until onDestroy unregisters it.
 */
package com.veltario.objectsui.video

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.provider.Settings
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusService
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.uikit.StubView

class VideoPresenter(
	override val schedulers: SchedulersProvider,
	private val networkStatusService: NetworkStatusService,
	private val dialogRouter: DialogRouter,
	private val context: Context
) : RxMvpPresenter<VideoView>(), StubView.StubViewListener {

	/**
	 * Registering here ties the observer to the presenter's lifetime, so onDestroy is the only
	 * place that releases it.
	 */
	private val contentObserver = registerRotationObserver()

	private var isFullscreenEnabled = false

	private val isNetworkAvailable: Boolean
		get() = networkStatusService.isNetworkAvailable()

	override fun onDestroy() {
		// Unregistering before the base teardown means no further setting change can call back
		// into viewState.
		unregisterRotationObserver()
		super.onDestroy()
	}

	fun setFullscreenEnabled(enabled: Boolean) {
		isFullscreenEnabled = enabled
		viewState.changeFullscreenMode(isFullscreenEnabled)
	}

	fun onResume() {
		// Both modes are re-sent on resume, so the view reflects the latest flag and setting even
		// if it missed earlier calls.
		viewState.changeFullscreenMode(isFullscreenEnabled)
		viewState.changeRotationMode(isRotationEnabled)
	}

	fun onBack() {
		dialogRouter.exit()
	}

	fun onViewCreated() {
		tryLoadUrl()
	}

	private fun tryLoadUrl() {
		if (isNetworkAvailable) {
			viewState.showProgress()
			viewState.loadUrl()
		} else {
			viewState.showNetworkErrorStub()
		}
	}

	override fun onStubActionClick() {
	}

	override fun onStubErrorActionClick() {
		tryLoadUrl()
	}

	// Keeps the view's rotation mode in sync with the system auto-rotate setting
	private fun registerRotationObserver(): ContentObserver {
		val key = Settings.System.ACCELEROMETER_ROTATION
		// The handler decides which thread onChange runs on.
		val observer = object : ContentObserver(Handler()) {
			override fun onChange(selfChange: Boolean) {
				super.onChange(selfChange)
				viewState.changeRotationMode(isRotationEnabled)
			}
		}
		context.contentResolver.registerContentObserver(
			Settings.System.getUriFor(key), false, observer
		)
		return observer
	}

	private fun unregisterRotationObserver() {
		context.contentResolver.unregisterContentObserver(contentObserver)
	}

	/**
	 * Read fresh on each access; if the setting is absent the default 0 counts as disabled.
	 */
	private val isRotationEnabled: Boolean
		get() = Settings.System.getInt(
			context.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0
		) != 0 // This return 1 if the rotate is enabled

	companion object
}
