/*
 * Abstract base view for an estate object card in a slider: it inflates a fixed layout into
 * itself, exposes the child views and a tag setter to subclasses, and loads the card photo through
 * Glide with a loader and a placeholder. Subclasses override setData, call it first so the meta
 * text, both tag containers, their tag lists and the action button are reset, and then fill the
 * card and call setPhoto. A click on the action button flips its selected state and then calls the
 * listener given to setOnActionClickListener.
 */
package com.veltario.coreandroid.card.`object`.slider

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.core.models.data.estate.ObjectImage
import com.core.models.data.objects.`object`.veltario.EstateObjectMiniPreview
import com.veltario.coreandroid.R
import com.veltario.coreandroid.card.`object`.CardObjectTagSetter
import com.veltario.coreandroid.toPhotoItem
import com.veltario.glide.VeltarioGlide
import com.veltario.uikit.decorators.ImageDecorator
import com.veltario.uikit.decorators.impl.DefaultImageDecorator
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.loader.LoaderView
import com.veltario.uikit.text.ProximaTextView

/**
 * Карточка объекта для слайдера
 */
abstract class SliderCardObjectView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr, defStyleRes) {

    /**
     * Tags kept for subclasses, one list per container; setData clears each list together with the
     * views in its container.
     */
    protected val topLeftCardTags: MutableList<CardObjectTagSetter.CardObjectTag> = mutableListOf()
    protected val bottomLeftCardTags: MutableList<CardObjectTagSetter.CardObjectTag> = mutableListOf()

    /**
     * Starts as an empty lambda, so the card's click handler can call it without a null check.
     */
    private var onCardClickListener: () -> Unit = {}
    /**
     * Null until setOnActionClickListener is called; until then a click on the action button only
     * flips its selected state.
     */
    private var onActionButtonListener: (() -> Unit)? = null

    // The layout has to be inflated before the child views below are looked up
    init {
        inflate(context, R.layout.view_slider_card_object, this)
    }

    /**
     * Each lookup is stored in a non-null property, so an id missing from the layout fails as soon
     * as the view is constructed.
     */
    protected val priceView: ProximaTextView = findViewById(R.id.sliderObjectViewPriceText)
    protected val metaView: ProximaTextView = findViewById(R.id.sliderObjectViewMetaText)
    protected val descriptionText: ProximaTextView = findViewById(R.id.sliderObjectViewDescriptionText)
    protected val geoText: ProximaTextView = findViewById(R.id.sliderObjectViewGeoText)
    protected val photoView: ImageView = findViewById(R.id.sliderObjectViewPhotosView)
    protected val loaderView: LoaderView = findViewById(R.id.sliderObjectViewLoader)
    protected val actionButton: ImageView = findViewById(R.id.sliderObjectViewActionButton)
    protected val topLeftTagsContainer: LinearLayout = findViewById(R.id.sliderObjectViewTopLeftTagsContainer)
    protected val bottomLeftTagsContainer: LinearLayout = findViewById(R.id.sliderObjectViewBottomLeftTagsContainer)
    protected val photoCloudingView: View = findViewById(R.id.photoCloudingView)

    private val actionDecorator: ImageDecorator = DefaultImageDecorator(actionButton)

    /**
     * Declared after both tag containers because property initializers run in order, so the setter
     * receives views that have already been found.
     */
    protected val tagSetter: CardObjectTagSetter = CardObjectTagSetter(
        context,
        topLeftTagsContainer,
        bottomLeftTagsContainer
    )

    /**
     * Runs after every property above is set, so actionButton exists when its click handler is
     * attached.
     */
    init {
        setOnClickListener {
            onCardClickListener.invoke()
        }

        actionButton.setOnClickListener {
            onActionButtonClick()
        }
    }

    /**
     * FIT_XY stretches the placeholder to fill the photo area; clearImage sets FIT_CENTER again
     * when a new load starts.
     */
    private fun setPlaceholderImage() {
        photoView.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.bg_placeholder_logo))
        photoView.scaleType = ImageView.ScaleType.FIT_XY
    }

    /**
     * Sets the state directly without calling the action listener, unlike a click.
     */
    fun setActionSelected(value: Boolean) {
        actionButton.isSelected = value
    }

    fun setOnActionClickListener(listener: () -> Unit) {
        onActionButtonListener = listener
    }

    /**
     * Photo and texts other than meta are not reset here; a subclass calling super still sets them
     * itself.
     */
    open fun setData(objectPreview: EstateObjectMiniPreview) {
        metaView.setGone()
        topLeftTagsContainer.removeAllViews()
        topLeftCardTags.clear()
        bottomLeftTagsContainer.removeAllViews()
        bottomLeftCardTags.clear()
        actionButton.setGone()
    }

    /**
     * The state is flipped before the listener runs, so true means the button was unselected when
     * it was tapped.
     */
    private fun onActionButtonClick() {
        val isFavorite = !actionButton.isSelected
        actionButton.isSelected = isFavorite
        onActionButtonListener?.invoke()
    }

    /**
     * For a null image any Glide request on photoView is cleared first, so an earlier load cannot
     * replace the placeholder later.
     */
    protected fun setPhoto(image: ObjectImage?) {
        if (image == null) {
            VeltarioGlide.with(context).clear(photoView)
            loaderView.setGone()
            setPlaceholderImage()
            return
        }

        // The photo item supplies the URL, the Glide options and the loading and loaded
        // backgrounds used by the target below.
        val photoItem = image.toPhotoItem()

        // A custom target so that start, success and failure also set the background and the
        // loader visibility; clearOnDetach drops the request when the view is detached.
        val target = object : DrawableImageViewTarget(photoView) {
            override fun onLoadStarted(placeholder: Drawable?) {
                // Null is passed on, so Glide shows no placeholder drawable and the image is
                // emptied by clearImage instead.
                super.onLoadStarted(null)
                clearImage()
                photoView.background = photoItem.getLoadingBackground(context)
                loaderView.setVisible()
            }

            override fun onResourceReady(
                drawable: Drawable, transition: Transition<in Drawable>?
            ) {
                super.onResourceReady(drawable, transition)
                photoView.background = photoItem.getLoadedBackground(context)
                loaderView.setGone()
            }

            // The error drawable is ignored and the app placeholder is shown in its place.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(null)
                loaderView.setGone()
                setPlaceholderImage()
            }
        }.clearOnDetach()

        VeltarioGlide.with(context)
            .load(photoItem.url)
            .apply(photoItem.type.options)
            .into(target)
    }

    /**
     * Resets the scale type that setPlaceholderImage changed to FIT_XY.
     */
    private fun clearImage() {
        photoView.setImageDrawable(null)
        photoView.scaleType = ImageView.ScaleType.FIT_CENTER
    }
}
