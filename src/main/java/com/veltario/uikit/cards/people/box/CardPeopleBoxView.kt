/*
 * Builds a vertical card that shows one avatar over a line of text, both read from XML attributes
 * when the view is constructed. The init block inflates the layout into this view and looks up the
 * two children. It wraps the avatar in a decorator, and all later avatar changes reach it through
 * decorateAvatar. The companion make builds the card in code with fixed box dimensions, then runs
 * the caller's setup block.
 */
package com.veltario.uikit.cards.people.box

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.annotation.StyleRes

import com.core.stuffs.resources.DrawableDesc
import com.veltario.uikit.R
import com.veltario.uikit.getStringCompat
import com.veltario.uikit.decorators.ImageBoxDecorator
import com.veltario.uikit.decorators.impl.DefaultImageBoxDecorator
import com.veltario.uikit.image.circle.CircleBoxView
import com.veltario.uikit.image.circle.makeAvatarPlaceholder
import com.veltario.uikit.text.ProximaTextView

class CardPeopleBoxView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

  private val peopleAvatar: CircleBoxView
  private val peopleText: ProximaTextView
  private val avatarDecorator: ImageBoxDecorator

  init {
    inflate(context, R.layout.view_card_people_box, this)
    orientation = VERTICAL

    peopleAvatar = findViewById(R.id.peopleAvatar)
    peopleText = findViewById(R.id.peopleText)
    // The decorator must exist before the attribute block below calls decorateAvatar, because that
    // call runs its lambda on this field.
    avatarDecorator = DefaultImageBoxDecorator(peopleAvatar)

    val array: TypedArray = context.obtainStyledAttributes(
      attrs,
      R.styleable.CardPeopleBoxView,
      defStyleAttr,
      defStyleRes
    )
    try {
      val text = array.getStringCompat(R.styleable.CardPeopleBoxView_text)
      decorateAvatar {
        val avatar = array.getDrawable(R.styleable.CardPeopleBoxView_avatar)
          ?: makeAvatarPlaceholder(context)
        setDrawable(DrawableDesc.Raw(avatar))
      }
      setText(text = text)
    } finally {
      // Recycling in finally returns the attribute array even if reading a value throws.
      array.recycle()
    }
  }

  fun setText(text: CharSequence) {
    peopleText.text = text
  }

  fun decorateAvatar(decorator: ImageBoxDecorator.() -> Unit) {
    decorator.invoke(avatarDecorator)
  }

  companion object {

    fun make(
      context: Context,
      @StyleRes defStyleRes: Int,
      decorator: CardPeopleBoxView.() -> Unit
    ): CardPeopleBoxView {
      return CardPeopleBoxView(context = context, defStyleRes = defStyleRes).apply {
        // Width and height come from dimension resources and are set before the decorator runs, so
        // the caller's block can still replace these layout params.
        layoutParams = ViewGroup.LayoutParams(
          context.resources.getDimensionPixelSize(R.dimen.card_people_box_width),
          context.resources.getDimensionPixelSize(R.dimen.card_people_box_height)
        )
        decorator.invoke(this)
      }
    }
  }
}
