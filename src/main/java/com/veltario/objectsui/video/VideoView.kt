/*
 * Commands the video presenter sends its screen: load, fullscreen, rotation, progress, network
 * stub.
 */
package com.veltario.objectsui.video

import com.arellomobile.mvp.MvpView

interface VideoView : MvpView {
	fun loadUrl()

	fun changeFullscreenMode(isFullscreen: Boolean)

	fun changeRotationMode(isRotationEnabled: Boolean)

	fun showProgress()

	fun showNetworkErrorStub()
}
