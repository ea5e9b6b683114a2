package com.veltario.objectsui.video.videolist

/**
 * The object's video reviews, in order, and its district review, if any.
 */
data class VideoListItem(
	val videoUrls: List<String>,
	val videoDistrict: String?
)
