/*
 * Defines sealed media box layout variants that share one style resource; callers read width,
 * height, spacing, span count and parent width through the abstract members, and neither variant
 * uses the Context argument.
 */
package com.veltario.uikit.message.mediabox

import android.content.Context
import androidx.annotation.StyleRes
import com.veltario.uikit.R

sealed class MessageMediaBoxStyle(@StyleRes val resId: Int) {
	
	/**
	 * Height comes from the caller-supplied heightImage, while width is the constant -1 that the
	 * other variant also returns.
	 */
	data class MediaBoxFixedHeight(
		private val heightImage: Int,
		private val containerWidth: Int,
		private val imageSpanCount: Int,
		private val imageSpaceSize: Int
	) : MessageMediaBoxStyle(R.style.MessageMediaBox_RadiusH)
	{
		override val parentWidth: Int
			get() = containerWidth
		
		override val spanCount: Int
			get() = imageSpanCount
		
		override fun getSpaceSize(context: Context): Int
		{
			return imageSpaceSize
		}
		
		override fun getHeight(context: Context): Int
		{
			return heightImage
		}
		
		override fun getWidth(context: Context): Int
		{
			return -1
		}
	}
	
	/**
	 * Height is the constant -2 instead of a stored value, so instances differ only in container
	 * width and grid settings.
	 */
	data class MediaBoxCustomWidth(
		private val containerWidth: Int,
		private val imageSpaceCount: Int,
		private val imageSpanCount: Int
	) : MessageMediaBoxStyle(R.style.MessageMediaBox_RadiusH)
	{
		override val parentWidth: Int
			get() = containerWidth
		
		override val spanCount: Int
			get() = imageSpaceCount
		
		override fun getSpaceSize(context: Context): Int
		{
			return imageSpanCount
		}
		
		override fun getHeight(context: Context): Int
		{
			return -2
		}
		
		override fun getWidth(context: Context): Int
		{
			return -1
		}
	}
	
	abstract fun getWidth(context: Context): Int
	abstract fun getHeight(context: Context): Int
	abstract fun getSpaceSize(context: Context): Int
	abstract val spanCount: Int
	abstract val parentWidth: Int
}
