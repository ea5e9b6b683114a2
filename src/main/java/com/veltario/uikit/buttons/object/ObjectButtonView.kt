/*
 * Stacks an icon above a centred text label in a vertical layout inflated from a resource, with
 * each part driven through a decorator. The constructor reads the icon, tint and text from styled
 * attributes and applies them through those decorators. Callers can redecorate later with
 * decorateText and decorateIcon. make builds a button from a style resource alone.
 */
package com.veltario.uikit.buttons.`object`

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.StyleRes
import com.core.stuffs.compat.getColorDesc
import com.core.stuffs.compat.getDrawableDesc
import com.core.stuffs.resources.ColorDesc
import com.veltario.uikit.R
import com.veltario.uikit.decorators.NotificationImageDecorator
import com.veltario.uikit.decorators.TextDecorator
import com.veltario.uikit.decorators.impl.DefaultNotificationImageDecorator
import com.veltario.uikit.decorators.impl.DefaultTextDecorator
import com.veltario.uikit.getStringCompat
import com.veltario.uikit.image.notification.NotificationImageView
import com.veltario.uikit.text.ProximaTextView

class ObjectButtonView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val textObjectBtn: ProximaTextView
    private val iconObjectBtn: NotificationImageView
    /**
     * Both decorators are created once in init and handed to every later decorate call.
     */
    private val textDecorator: TextDecorator
    private val iconDecorator: NotificationImageDecorator

    init {
        View.inflate(context, R.layout.view_object_button, this)
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // These lookups must come after inflate, because the views only exist once the layout is
        // attached.
        iconObjectBtn = findViewById(R.id.iconObjectBtn)
        textObjectBtn = findViewById(R.id.textObjectBtn)
        textDecorator = DefaultTextDecorator(textObjectBtn)
        iconDecorator = DefaultNotificationImageDecorator(iconObjectBtn)
        // When attrs is null, as in make, the values come only from defStyleRes.
        context.obtainStyledAttributes(attrs, R.styleable.ObjectButtonView, defStyleAttr, defStyleRes).run {
            try {
                val icon = getDrawableDesc(context, R.styleable.ObjectButtonView_icon)
                // If no tint attribute is set, the icon falls back to ColorDesc.iconNormal.
                val iconTint = getColorDesc(R.styleable.ObjectButtonView_iconTint) ?: ColorDesc.iconNormal
                val text = getStringCompat(R.styleable.ObjectButtonView_text)
                decorateIcon { it.decorate(IconBinder(icon, iconTint)) }
                decorateText { it.decorate(TextBinder(text)) }
            } finally {
                // Placed in finally so the TypedArray is recycled even if reading an attribute
                // throws.
                recycle()
            }
        }
    }

    /**
     * Passes the shared decorator to the caller's lambda and returns what the lambda returns.
     */
    fun decorateText(decorator: (TextDecorator) -> Unit) = decorator(textDecorator)

    fun decorateIcon(decorator: (NotificationImageDecorator) -> Unit) =
        decorator(iconDecorator)

    companion object {

        fun make(
            context: Context,
            @StyleRes styleRes: Int,
            decorator: ObjectButtonView.() -> Unit = {}
        ): ObjectButtonView = ObjectButtonView(context, null, 0, styleRes).apply {
            // Uses wrap-content on both axes, which a parent may replace, as the equal-width row
            // does.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Runs after layoutParams is set, so the block can override them.
            decorator()
        }
    }
}
