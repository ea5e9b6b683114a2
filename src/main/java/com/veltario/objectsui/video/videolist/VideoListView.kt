/*
 * The two outcomes of the video list screen: an error stub or loaded content.
 */
package com.veltario.objectsui.video.videolist

import com.arellomobile.mvp.MvpView

interface VideoListView : MvpView {
	fun showErrorStub()

	fun showContent(videoListItem: VideoListItem)
}
