/*
 * Builds a compact constraint-layout card with a title, an optional control icon and a circular
 * avatar. The init block inflates the layout, adds bottom padding and the card background, and
 * wraps the icon and avatar in decorators. It then shows a placeholder avatar and applies the XML
 * attributes for icon, tint, title appearance and title text. After construction, callers change
 * the icon and avatar only through decorateControl and decorateAvatar, and the title through
 * setTitle.
 */
package com.veltario.uikit.cards.people.small

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.ImageView

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout

import com.core.stuffs.compat.getColorDesc
import com.core.stuffs.resources.DrawableDesc
import com.veltario.uikit.R
import com.veltario.uikit.getStringCompat
import com.veltario.uikit.decorators.ImageBoxDecorator
import com.veltario.uikit.decorators.ImageDecorator
import com.veltario.uikit.decorators.impl.DefaultImageBoxDecorator
import com.veltario.uikit.decorators.impl.DefaultImageDecorator
import com.veltario.uikit.extensions.applyPadding
import com.veltario.uikit.image.circle.makeAvatarPlaceholder
import com.veltario.uikit.image.circle.CircleBoxView
import com.veltario.uikit.text.ProximaTextView

class CardPeopleSmallView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

  private val titleView: ProximaTextView
  private val controlView: ImageView
  private val avatarView: CircleBoxView
  private val controlDecorator: ImageDecorator
  private val avatarDecorator: ImageBoxDecorator

  init {
    inflate(context, R.layout.view_card_people_small, this)

    applyPadding(
      bottom = R.dimen.spacing_m
    )

    background = AppCompatResources.getDrawable(context, R.drawable.bg_card_people_small)

    titleView = findViewById(R.id.cardPeopleSmallTitle)
    controlView = findViewById(R.id.cardPeopleSmallControl)
    avatarView = findViewById(R.id.cardPeopleSmallAvatar)
    controlDecorator = DefaultImageDecorator(controlView)
    avatarDecorator = DefaultImageBoxDecorator(avatarView)

    // The placeholder is set before the attributes are read. No avatar attribute is read here, so
    // any other image arrives only through decorateAvatar.
    avatarDecorator.setDrawable(DrawableDesc.Raw(makeAvatarPlaceholder(context)))

    val array: TypedArray = context.obtainStyledAttributes(
      attrs,
      R.styleable.CardPeopleSmallView,
      defStyleAttr,
      defStyleRes
    )
    try {
      // A missing icon attribute yields -1, which becomes null. In that case the control keeps
      // whatever visibility the layout gives it, and it is made visible only when an icon resource
      // is given.
      val icon = array.getResourceId(R.styleable.CardPeopleSmallView_icon, -1)
        .takeUnless { it == -1 }
      val iconTint = array.getColorDesc(R.styleable.CardPeopleSmallView_iconTint)

      if (icon != null) {
        controlDecorator.apply {
          setDrawable(drawableRes = icon, tintDesc = iconTint)
          setVisible(true)
        }
      }

      // Here -1 again marks an unset attribute, so the title keeps the text appearance from the
      // layout unless the attribute names a style.
      val titleTextAppearance = array.getResourceId(R.styleable.CardPeopleSmallView_titleAppearance, -1)
      if (titleTextAppearance != -1) {
        titleView.applyTextAppearance(titleTextAppearance)
      }

      val title = array.getStringCompat(R.styleable.CardPeopleSmallView_title)
      setTitle(title = title)
    } finally {
      array.recycle()
    }
  }

  fun decorateControl(decorator: ImageDecorator.() -> Unit) = controlDecorator.decorator()

  fun decorateAvatar(decorator: ImageBoxDecorator.() -> Unit) = avatarDecorator.decorator()

  fun setTitle(title: CharSequence?) {
    titleView.text = title
  }

  companion object
}
