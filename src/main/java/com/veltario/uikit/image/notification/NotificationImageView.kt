/*
 * Draws an image with a small dot near its top-right corner that marks an unread notification.
 * Attributes read once in init set whether the dot starts visible and what its top and right
 * margins are. Setters change the margins and the visibility later, and onDraw places the dot from
 * these values on every draw. When dotUnread or dotViewed is set, that drawable fills the dot's
 * square; otherwise a plain filled circle appears only while the dot is visible. Only the
 * visibility flag survives save and restore, wrapped around the parent's state.
 */
package com.veltario.uikit.image.notification

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import androidx.annotation.DimenRes
import androidx.appcompat.widget.AppCompatImageView
import com.core.stuffs.resources.ColorDesc
import com.veltario.uikit.R

class NotificationImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val notificationPaint = Paint()
    /**
     * Radius in pixels as a float; the dot's square is twice this length on each side.
     */
    private val notificationRadius = resources.getDimension(R.dimen.spacing_l)

    private var isNotificationVisible = false
    private var notificationMarginTop: Int = 0
    private var notificationMarginRight: Int = 0

    init {
        notificationPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = ColorDesc.primaryNormal.create(context)
        }

        // The TypedArray must be recycled even if reading an attribute throws, hence the finally
        // block.
        val a = context.obtainStyledAttributes(attrs, R.styleable.NotificationImageView, defStyleAttr, 0)
        try {
            isNotificationVisible = a.getBoolean(R.styleable.NotificationImageView_notificationVisible, false)
            // Shared default for both margins when the layout gives neither attribute.
            val notificationMargin = a.resources.getDimensionPixelSize(NOTIFICATION_MARGIN_DEFAULT)
            notificationMarginTop = a.getDimensionPixelSize(R.styleable.NotificationImageView_notificationMarginTop, notificationMargin)
            notificationMarginRight = a.getDimensionPixelSize(R.styleable.NotificationImageView_notificationMarginRight, notificationMargin)
        } finally {
            a.recycle()
        }
    }

    /**
     * Margins and dot drawables are not saved; they come back from the attributes or from the
     * setters.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        return NotificationState(superState, isNotificationVisible)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        val casted = state as NotificationState
        isNotificationVisible = casted.isNotificationVisible
        super.onRestoreInstanceState(casted.superState)
    }

    /**
     * Takes a dimension resource id, not pixels.
     */
    fun setNotificationMarginRight(@DimenRes dimen: Int) {
        notificationMarginRight = context.resources.getDimensionPixelSize(dimen)
    }

    fun setNotificationMarginTop(@DimenRes dimen: Int) {
        notificationMarginTop = context.resources.getDimensionPixelSize(dimen)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Worked example: width 100, right margin 8, top margin 8 and radius 4 give a centre of
        // (88, 12) and bounds of 84..92 by 8..16, so the dot's edges sit exactly on the margins.
        val cx = width - notificationMarginRight - notificationRadius
        val cy = notificationMarginTop + notificationRadius

        // The drawable is chosen by visibility, so with both drawables set a dot is drawn in
        // either state and only its look changes.
        val dot = if (isNotificationVisible) dotUnread else dotViewed
        if (dot != null) {
            dot.setBounds((cx - notificationRadius).toInt(), (cy - notificationRadius).toInt(), (cx + notificationRadius).toInt(), (cy + notificationRadius).toInt())
            dot.draw(canvas)
        } else if (isNotificationVisible) {
            canvas.drawCircle(cx, cy, notificationRadius, notificationPaint)
        }
    }

    /**
     * Drawables of the dot: dotUnread while the notification is shown, dotViewed after it; without
     * them the dot is a filled circle shown only with the notification.
     */
    var dotUnread: Drawable? = null
    var dotViewed: Drawable? = null

    /**
     * A redraw is requested because onDraw is the only place that reads the flag.
     */
    fun setNotificationVisibility(isNotificationVisible: Boolean) {
        this.isNotificationVisible = isNotificationVisible
        invalidate()
    }

    private class NotificationState(
        val superState: Parcelable?,
        val isNotificationVisible: Boolean
    ) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * Fields must be written in the same order that createFromParcel reads them.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(superState, flags)
            out.writeInt(if (isNotificationVisible) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<NotificationState> {
                override fun createFromParcel(parcel: Parcel): NotificationState {
                    return NotificationState(
                        parcel.readParcelable(NotificationState::class.java.classLoader),
                        parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<NotificationState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {

        /**
         * A resource id, resolved to pixels in init.
         */
        private val NOTIFICATION_MARGIN_DEFAULT = R.dimen.spacing_xxl
    }
}
