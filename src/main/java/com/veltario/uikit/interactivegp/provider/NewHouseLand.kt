/*
 * Carries a land plot for the map: its outline, a count, text fields, and the center point and
 * bitmap that InteractiveGp declares.
 */
package com.veltario.uikit.interactivegp.provider

import android.graphics.Bitmap
import com.core.stuffs.data.Point

data class NewHouseLand(
    val id: Long,
    val areaPoints: List<Point>? = null,
    val count: Int,
    val wall: String? = null,
    val deadline: String? = null,
    val name: String? = null,
    private val isSelected: Boolean = false,
    val cityId: Long? = null,
    val scheme: String? = null,
    override val centerPoint: Point? = null,
    override val bitmap: Bitmap? = null
): InteractiveGp()
