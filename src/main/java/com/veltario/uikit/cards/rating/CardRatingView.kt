/*
 * Builds a vertical rating card that switches among three states through one ViewSwitcher: the
 * main content, a placeholder and a loader. The main content holds a title cell with an optional
 * right-side button, a rating bar with an optional number, body text, a more cell and a divider.
 * All of these are first filled from XML attributes in init. setContent, setRating and setTextMore
 * switch back to the main content, while showLoader and showPlaceholder replace it.
 */
package com.veltario.uikit.cards.rating

import android.content.Context
import android.content.res.TypedArray
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.annotation.StyleRes

import com.veltario.uikit.DividerView
import com.veltario.uikit.R
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.buttons.ButtonStyle
import com.veltario.uikit.cell.CellV2Item
import com.veltario.uikit.cell.CellV2ItemPlace
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.getStringCompat
import com.veltario.uikit.loader.LoaderView
import com.veltario.uikit.placeholder.PlaceholderUi
import com.veltario.uikit.placeholder.PlaceholderView
import com.veltario.uikit.ratingbar.RatingBar
import com.veltario.uikit.text.ProximaTextView

class CardRatingView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

  private val titleView: CellViewV2
  private val ratingView: RatingBar
  private val ratingNumberView: ProximaTextView
  private val contentView: ProximaTextView
  private val moreView: CellViewV2
  private val dividerView: DividerView
  private val mainContentView: ViewGroup
  private val ratingContainerView: ViewGroup
  private val placeholderView: PlaceholderView
  private val loaderView: LoaderView
  private val viewSwitcher: ViewSwitcher

  init {
    inflate(context, R.layout.view_card_rating, this)
    orientation = VERTICAL
    titleView = findViewById(R.id.cardRatingTitle)
    ratingView = findViewById(R.id.cardRatingBar)
    ratingNumberView = findViewById(R.id.cardRatingNumber)
    contentView = findViewById(R.id.cardRatingContent)
    moreView = findViewById(R.id.cardRatingMore)
    dividerView = findViewById(R.id.cardRatingDivider)
    mainContentView = findViewById(R.id.cardRatingMainContent)
    ratingContainerView = findViewById(R.id.cardRatingContainer)
    placeholderView = findViewById(R.id.cardRatingPlaceholder)
    loaderView = findViewById(R.id.cardRatingLoader)
    // Only these three views are handed to the switcher, so every display call below chooses among
    // them.
    viewSwitcher = ViewSwitcher(
      arrayOf(mainContentView, placeholderView, loaderView),
    )

    val array: TypedArray = context.obtainStyledAttributes(
      attrs,
      R.styleable.CardRatingView,
      defStyleAttr,
      defStyleRes
    )
    try {
      val title = array.getStringCompat(R.styleable.CardRatingView_title)
      val text = array.getStringCompat(R.styleable.CardRatingView_contentText)
      // The rating defaults to 0 when unset, and both visibility flags default to false, so a bare
      // XML card hides both the number and the divider.
      val rating = array.getFloat(R.styleable.CardRatingView_rating, 0f)
      val ratingNumberVisible = array.getBoolean(R.styleable.CardRatingView_ratingNumberVisible, false)
      val dividerVisible = array.getBoolean(R.styleable.CardRatingView_dividerEnabled, false)

      setTitle(title = title)
      setContent(content = text)
      setRating(rating = rating)
      // Order matters here: the number text is copied from the bar, so setRating must run before
      // this call.
      setRatingNumberVisibility(isVisible = ratingNumberVisible)
      setDividerEnabled(dividerVisible)
    } finally {
      array.recycle()
    }
  }

  fun setOnMoreClickListener(listener: () -> Unit) {
    // Ignores repeated clicks within 2 seconds of the last handled one
    moreView.setOnClickListener(object : View.OnClickListener {
      // This field lives in the listener object, so each call to setOnMoreClickListener starts a
      // fresh throttle window.
      private var lastClickTime = 0L

      override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        // For example, a handled click at 10000 ms blocks a tap at 11500 ms (a difference of
        // 1500), but a tap at 12000 ms passes and becomes the new reference time.
        if (now - lastClickTime < 2000L) return
        lastClickTime = now
        listener()
      }
    })
  }

  fun setTitle(title: CharSequence?) {
    titleView.decorateTextFirst { setText(title) }
    // The title cell collapses for null or empty text, and the right-side button set through
    // setButtonText is in this same cell.
    titleView.setGone(title.isNullOrEmpty())
  }

  fun setContent(content: CharSequence?) {
    // Switching back from the loader or placeholder happens first, so calling this after
    // showLoader makes the content visible again.
    viewSwitcher.display(mainContentView)
    contentView.text = content
    contentView.setGone(content.isNullOrEmpty())
  }

  fun setButtonText(text: CharSequence?) {
    val button = CellV2Item.Button(
      text = text,
      style = ButtonStyle.TextSquare
    )
    // The button fills the title cell's right-first slot, the same slot setOnButtonClickListener
    // decorates.
    titleView.setItemRightFirst(item = button)
  }

  fun setOnButtonClickListener(listener: () -> Unit) {
    titleView.decorateItemButton(
      itemPlace = CellV2ItemPlace.RIGHT_FIRST,
      decorator = { setOnClickListener { listener() } }
    )
  }

  fun setRating(rating: Float) {
    viewSwitcher.display(mainContentView)
    // Values outside 0 to 5 are clamped, for example 7.2 becomes 5.0 and -1 becomes 0.0.
    ratingView.setRating(rating.coerceIn(0f, 5f))
  }

  fun setRatingNumberVisibility(isVisible: Boolean) {
    // The number is a snapshot of the bar's value at call time, for example 3.5 shows as "3.5".
    // setRating does not refresh it, so call this again after changing the rating.
    ratingNumberView.text = ratingView.getRating().toString()
    ratingNumberView.setVisible(isVisible)
  }

  fun hideRating() {
    ratingContainerView.setGone()
  }

  fun setIndicatorRating(indicator: Boolean) {
    ratingView.setIndicator(indicator)
  }

  fun getValueRating(): Float {
    return ratingView.getRating()
  }

  fun showError() {
    ratingView.showError()
  }

  fun hideError() {
    ratingView.hideError()
  }

  fun setOnValueChange(listener: () -> Unit) {
    ratingView.setOnValueChange { listener() }
  }

  fun setTextMore(moreText: CharSequence?) {
    viewSwitcher.display(mainContentView)
    moreView.decorateTextFirst(decorator = { setText(moreText) })
    moreView.setGone(moreText.isNullOrEmpty())
  }

  fun showLoader() {
    viewSwitcher.display(loaderView)
  }

  fun showPlaceholder(ui: PlaceholderUi) {
    // The placeholder is filled before it is displayed, so it appears with the new content rather
    // than the previous one.
    placeholderView.fill(ui = ui)
    viewSwitcher.display(placeholderView)
  }

  fun setDividerEnabled(isEnabled: Boolean) {
    dividerView.setGone(isEnabled.not())
  }

  companion object {

    fun make(context: Context, @StyleRes defStyleRes: Int, decorator: CardRatingView.() -> Unit = { }): CardRatingView {
      return CardRatingView(context = context, defStyleRes = defStyleRes)
        .apply {
          // Full width and wrapped height are set before the caller's block runs, so that block
          // can override them.
          layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
          decorator.invoke(this)
        }
    }
  }
}
