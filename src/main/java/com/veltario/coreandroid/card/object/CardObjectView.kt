/*
 * Abstract card view that inflates one shared layout, caches its child views and lets subclasses
 * fill them from an estate object preview. setData first hides every optional part, clears both
 * tag lists and rebinds the flat-type and bottom-button clicks to the given preview. Protected
 * helpers such as setMetro, setPhotos, setViewsCount, setFlats and setApartments then show parts
 * again. Callers register lambdas through the setOn methods. These are stored in fields that are
 * read only when a click happens, so they can be set before or after setData. Both action buttons
 * flip their own selected state before notifying.
 */
package com.veltario.coreandroid.card.`object`

import android.animation.LayoutTransition
import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.core.models.data.estate.ObjectImage
import com.core.models.data.estate.ObjectImageType
import com.core.models.data.metro.EstateMetroStation
import com.core.models.data.newcomplex.FlatsByRoomsPreviewUi
import com.core.models.data.objects.`object`.EstateObjectPreview
import com.core.stuffs.android.view.addOnPageSelectedListener
import com.veltario.coreandroid.R
import com.veltario.coreandroid.flats.NewComplexFlatsView
import com.veltario.coreandroid.toPhotoItem
import com.veltario.uikit.DividerView
import com.veltario.uikit.ViewPager
import com.veltario.uikit.buttons.ButtonView
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.decorators.ButtonDecorator
import com.veltario.uikit.decorators.ImageDecorator
import com.veltario.uikit.decorators.impl.DefaultButtonDecorator
import com.veltario.uikit.decorators.impl.DefaultImageDecorator
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.label.counter.CounterLabelView
import com.veltario.uikit.photo.PhotoPagerAdapterV2
import com.veltario.uikit.rounded.RoundedCornersFrameLayout
import com.veltario.uikit.text.ProximaTextView

abstract class CardObjectView
/**
 * Generates the Java overloads, including the (Context, AttributeSet) constructor used when the
 * view is inflated from XML.
 */
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    protected val priceView: ProximaTextView
    protected val headerMetaView: ProximaTextView

    protected val headerRatingContainer: ViewGroup
    protected val headerRatingNumberView: ProximaTextView

    protected val subHeaderText: ProximaTextView

    protected val metroImage: ImageView
    protected val metroText: ProximaTextView

    protected val photosContainerLayout: RoundedCornersFrameLayout
    protected val photosPager: ViewPager
    protected val actionFirstButton: ImageView
    protected val actionSecondButton: ImageView
    protected val photosCounter: CounterLabelView

    protected val topLeftTagsContainer: LinearLayout
    protected val bottomLeftTagsContainer: LinearLayout
    protected val photoCloudingView: View

    protected val bottomFirstTextView: ProximaTextView
    protected val bottomSecondTextView: ProximaTextView
    protected val bottomThirdTextView: ProximaTextView
    protected val bottomContainer: LinearLayout

    protected val viewsCountImage: ImageView
    protected val viewsCountText: ProximaTextView

    protected val lowButton: ButtonView
    protected val flatsView: NewComplexFlatsView
    protected val flatsDivider: DividerView
    protected val bottomButton: ButtonView

    protected val inactiveOverlay: LinearLayout
    protected val titleInactiveOverlay: ProximaTextView
    protected val subtitleInactiveOverlay: ProximaTextView
    protected val buttonInactiveOverlay: ButtonView

    protected val recommendationsDivider: DividerView
    protected val recommendationsCell: CellViewV2

    private val actionFirstDecorator: ImageDecorator
    private val actionSecondDecorator: ImageDecorator
    private val lowButtonDecorator: ButtonDecorator
    protected val tagSetter: CardObjectTagSetter

    // Card, low and call listeners default to no-ops so they can be called directly, while the
    // others are nullable and invoked with ?.
    private var onCardClickListener: () -> Unit = {}
    // Read by both the card's own long click and the photo pager's item long click.
    private var onCardLongClickListener: (() -> Boolean)? = null
    private var onActionFirstButtonListener: (() -> Unit)? = null
    private var onActionSecondButtonListener: (() -> Unit)? = null
    private var onButtonInactiveOverlayListener: (() -> Unit)? = null
    private var onCallButtonClickListener: () -> Unit = {}
    private var onLowButtonClickListener: () -> Unit = {}
    // Protected so subclasses can reach it; setFlats forwards flatsView expand events through it,
    // but only after the initial state has been applied.
    protected var onFlatViewExpandListener: ((Boolean) -> Unit)? = null
    // Receives (object id, flatType, cityId). flatType is 0 for studios and 1 to 4 for the room
    // count, as bound in setData.
    private var onFlatViewClickListener: ((Long, Int, Long) -> Unit)? = null
    private var onBottomButtonClickListener: (() -> Unit)? = null
    private var onRecommendationsClickListener: (() -> Unit)? = null

    init {
        // Inflating with this as the root attaches the layout's children to this ConstraintLayout,
        // so every findViewById below must run after it.
        inflate(context, R.layout.view_card_object, this)

        priceView = findViewById(R.id.objectViewPriceText)
        headerMetaView = findViewById(R.id.objectViewHeaderMetaText)
        headerRatingContainer = findViewById(R.id.objectViewHeaderRatingContainer)
        headerRatingNumberView = findViewById(R.id.objectViewHeaderRatingNumber)
        subHeaderText = findViewById(R.id.objectViewSubHeaderText)
        metroImage = findViewById(R.id.objectViewMetroImage)
        metroText = findViewById(R.id.objectViewMetroText)
        photosContainerLayout = findViewById(R.id.objectViewPhotosContainerLayout)
        photosPager = findViewById(R.id.objectViewPhotosPager)
        actionFirstButton = findViewById(R.id.objectViewActionFirstButton)
        actionSecondButton = findViewById(R.id.objectViewActionSecondButton)
        photosCounter = findViewById(R.id.objectViewPhotosCounter)
        topLeftTagsContainer = findViewById(R.id.objectViewTopLeftTagsContainer)
        bottomLeftTagsContainer = findViewById(R.id.objectViewBottomLeftTagsContainer)
        photoCloudingView = findViewById(R.id.objectViewPhotoCloudingView)
        bottomFirstTextView = findViewById(R.id.objectViewBottomFirstText)
        bottomSecondTextView = findViewById(R.id.objectViewBottomSecondText)
        bottomThirdTextView = findViewById(R.id.objectViewBottomThirdText)
        bottomContainer = findViewById(R.id.objectViewBottomContainer)
        viewsCountImage = findViewById(R.id.objectViewViewsCountImage)
        viewsCountText = findViewById(R.id.objectViewViewsCount)
        lowButton = findViewById(R.id.objectViewLowButton)
        flatsView = findViewById(R.id.objectViewNewComplexFlatsView)
        flatsDivider = findViewById(R.id.objectViewNewComplexFlatsDivider)
        bottomButton = findViewById(R.id.objectViewBottomButtonView)
        inactiveOverlay = findViewById(R.id.inactiveOverlay)
        titleInactiveOverlay = findViewById(R.id.titleInactiveOverlay)
        subtitleInactiveOverlay = findViewById(R.id.subtitleInactiveOverlay)
        buttonInactiveOverlay = findViewById(R.id.buttonInactiveOverlay)
        recommendationsDivider = findViewById(R.id.objectViewBottomRecommendationsDivider)
        recommendationsCell = findViewById(R.id.objectViewBottomRecommendationsCell)

        actionFirstDecorator = DefaultImageDecorator(actionFirstButton)
        actionSecondDecorator = DefaultImageDecorator(actionSecondButton)
        lowButtonDecorator = DefaultButtonDecorator(lowButton)

        // The tag setter gets the two tag containers that setData empties on each bind.
        tagSetter = CardObjectTagSetter(context, topLeftTagsContainer, bottomLeftTagsContainer)

        // The pager reports a zero-based position while the counter is one-based, so page 0 shows
        // as 1.
        photosPager.addOnPageSelectedListener { photosCounter.setCurrent(it + 1) }

        // The lambda reads the field on each click, so a later setOnCardClickListener takes effect
        // without rebinding.
        setOnClickListener { onCardClickListener() }
        actionFirstButton.setOnClickListener { onActionFirstButtonClick() }
        actionSecondButton.setOnClickListener { onActionSecondButtonClick() }

        buttonInactiveOverlay.setOnClickListener { onButtonInactiveOverlayListener?.invoke() }
        lowButton.setOnClickListener { onLowButtonClickListener() }
        // Ignores repeated clicks within the delay
        recommendationsCell.setOnClickListener(object : View.OnClickListener {
            // The window is in milliseconds and is measured with elapsedRealtime, which is
            // monotonic and unaffected by wall-clock changes.
            private val TIME: Long = 2000
            // Starts at 0, so the first click passes whenever the device has been up longer than
            // TIME. This listener is created once in init, so its state lasts for the life of the
            // view.
            private var mLastClickTime: Long = 0
            override fun onClick(v: View) {
                // Example: clicks at 10000 and 11500 ms lead to the second being dropped, since
                // 1500 < 2000. A click at 12100 passes, because a dropped click does not move
                // mLastClickTime.
                if (SystemClock.elapsedRealtime() - mLastClickTime < TIME) return
                mLastClickTime = SystemClock.elapsedRealtime()
                onRecommendationsClickListener?.invoke()
            }
        })
    }

    // Resets every optional part to gone so a reused card shows nothing from its previous object.
    // The price, sub-header, photos and first bottom text are not hidden here and keep whatever
    // visibility they had.
    open fun setData(
        objectPreview: EstateObjectPreview,
    ) {
        headerMetaView.setGone()
        headerRatingContainer.setGone()
        metroImage.setGone()
        metroText.setGone()

        // Both the container views and the tracked tag lists are cleared, so tags from an earlier
        // bind do not pile up.
        topLeftTagsContainer.removeAllViews()
        topLeftCardTags.clear()

        bottomLeftTagsContainer.removeAllViews()
        bottomLeftCardTags.clear()

        bottomSecondTextView.setGone()
        bottomThirdTextView.setGone()
        bottomContainer.setGone()
        viewsCountImage.setGone()
        viewsCountText.setGone()
        lowButton.setGone()
        flatsView.setGone()
        flatsDivider.setGone()
        bottomButton.setGone()
        actionFirstButton.setGone()
        actionSecondButton.setGone()
        recommendationsDivider.setGone()
        recommendationsCell.setGone()
        inactiveOverlay.setGone()

        // Each closure captures this preview's id and cityId. Rebinding on every setData makes a
        // reused card report the object it currently shows.
        flatsView.setOnStudioFlatsClickListener {
            onFlatViewClickListener?.invoke(
                objectPreview.id,
                0,
                objectPreview.cityId
            )
        }
        flatsView.setOnOneRoomFlatsClickListener {
            onFlatViewClickListener?.invoke(
                objectPreview.id,
                1,
                objectPreview.cityId
            )
        }
        flatsView.setOnTwoRoomsFlatsClickListener {
            onFlatViewClickListener?.invoke(
                objectPreview.id,
                2,
                objectPreview.cityId
            )
        }
        flatsView.setOnThreeRoomsFlatsClickListener {
            onFlatViewClickListener?.invoke(
                objectPreview.id,
                3,
                objectPreview.cityId
            )
        }
        flatsView.setOnFourRoomsFlatsClickListener {
            onFlatViewClickListener?.invoke(
                objectPreview.id,
                4,
                objectPreview.cityId
            )
        }

        // Ignores repeated clicks within the delay
        bottomButton.setOnClickListener(object : View.OnClickListener {
            // A new listener object is made on every setData, so mLastClickTime starts at 0 again
            // after each rebind and does not carry over from the previous object.
            private val TIME: Long = 2000
            private var mLastClickTime: Long = 0

            override fun onClick(view: View) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < TIME) return
                mLastClickTime = SystemClock.elapsedRealtime()
                onBottomButtonClickListener?.invoke()
            }
        })
    }

    fun setOnCardClickListener(action: () -> Unit) {
        onCardClickListener = action
    }

    fun setOnActionFirstClickListener(action: () -> Unit) {
        onActionFirstButtonListener = action
    }

    fun setOnActionSecondClickListener(action: () -> Unit) {
        onActionSecondButtonListener = action
    }

    fun setOnButtonInactiveOverlayClickListener(action: () -> Unit) {
        onButtonInactiveOverlayListener = action
    }

    fun setOnLowButtonClickListener(action: () -> Unit) {
        onLowButtonClickListener = action
    }

    fun setOnExpandListener(action: (isExpanded: Boolean) -> Unit) {
        onFlatViewExpandListener = action
    }

    fun setOnFlatViewClickListener(action: (id: Long, flatType: Int, cityId: Long) -> Unit) {
        onFlatViewClickListener = action
    }

    fun setOnBottomButtonClickListener(action: () -> Unit) {
        onBottomButtonClickListener = action
    }

    fun setOnRecommendationsCellClickListener(action: () -> Unit) {
        onRecommendationsClickListener = action
    }

    fun setOnCardLongClickListener(action: () -> Boolean) {
        onCardLongClickListener = action
        // Registering here also makes the view long-clickable. If the stored lambda is null, the
        // result is false and the event is not consumed.
        setOnLongClickListener { onCardLongClickListener?.invoke() ?: false }
    }

    fun setActionFirstSelected(isSelected: Boolean) {
        actionFirstButton.isSelected = isSelected
    }

    fun setActionSecondSelected(isSelected: Boolean) {
        actionSecondButton.isSelected = isSelected
    }

    fun decorateLowButton(decorator: (decorator: ButtonDecorator) -> Unit) {
        decorator(lowButtonDecorator)
    }

    // These initializers run after the init block because Kotlin runs them in declaration order,
    // so init must not use these lists; setData clears them on each bind.
    protected val topLeftCardTags: MutableList<CardObjectTagSetter.CardObjectTag> = mutableListOf()
    protected val bottomLeftCardTags: MutableList<CardObjectTagSetter.CardObjectTag> = mutableListOf()

    protected fun setMetro(metros: List<EstateMetroStation>?) {
        // A null or empty list hides both the icon and the text. Otherwise names are joined with
        // ", ", for example stations A and B give "A, B".
        val hasMetro = !metros.isNullOrEmpty()
        if (hasMetro) metroText.text = metros?.joinToString(", ") { it.name }

        metroImage.setGone(!hasMetro)
        metroText.setGone(!hasMetro)
    }

    protected fun setPhotos(photos: List<ObjectImage>) {
        // An empty list becomes one image with a null source, so the pager still has a single page
        // and the counter reads 1 of 1.
        val safePhotos = photos.ifEmpty {
            listOf(
                ObjectImage(
                    null,
                    ObjectImageType.PHOTO
                )
            )
        }

        // A fresh adapter is built on every call. Item clicks go to the card click listener, and
        // item long clicks always return true, consuming the event even when no long-click
        // listener is set.
        photosPager.adapter = PhotoPagerAdapterV2().also {
            it.submitPhotos(safePhotos.map(ObjectImage::toPhotoItem))
            it.setOnItemClickListener { onCardClickListener() }
            it.setOnItemLongClickListener {
                onCardLongClickListener?.invoke()
                true
            }
        }

        // Moves back to the first page so the counter's explicit 1 matches the visible page,
        // without relying on the page-selected callback.
        photosPager.currentItem = 0
        photosCounter.set(1, safePhotos.size)
    }

    protected fun setViewsCount(viewsCount: Int) {
        // Only zero hides the count; any other value, including a negative one, is shown. The text
        // is set even when hidden.
        val hasViewsCount = viewsCount != 0
        viewsCountImage.setGone(!hasViewsCount)
        viewsCountText.setGone(!hasViewsCount)

        viewsCountText.text = viewsCount.toString()
    }

    protected fun setFlats(
        studioFlats: FlatsByRoomsPreviewUi?,
        oneRoomFlats: FlatsByRoomsPreviewUi?,
        twoRoomsFlats: FlatsByRoomsPreviewUi?,
        threeRoomsFlats: FlatsByRoomsPreviewUi?,
        fourRoomsFlats: FlatsByRoomsPreviewUi?,
        isExpanded: Boolean
    ) {
        // A new LayoutTransition is installed on this card on each call so expand and collapse
        // animate. setAnimateParentHierarchy(false) keeps the animation from spreading to parent
        // layouts.
        val transition = LayoutTransition().apply {
            setAnimateParentHierarchy(false)
        }
        layoutTransition = transition
        flatsView.setStudioFlats(studioFlats)
        flatsView.setOneRoomFlats(oneRoomFlats)
        flatsView.setTwoRoomsFlats(twoRoomsFlats)
        flatsView.setThreeRoomsFlats(threeRoomsFlats)
        flatsView.setFourRoomsFlats(fourRoomsFlats)
        // An empty listener is swapped in before expanding or collapsing, so restoring the saved
        // state does not report to onFlatViewExpandListener. The real forwarder is attached only
        // afterwards, and this order must be kept.
        flatsView.setOnExpandListener { }
        if (isExpanded) flatsView.expand()
        else flatsView.collapse()
        flatsView.setOnExpandListener { expanded -> onFlatViewExpandListener?.invoke(expanded) }
    }

    // Only the third bottom text is toggled; bottomContainer, which setData hides, is not shown by
    // this method.
    protected fun setApartments(hasApartments: Boolean) {
        if (hasApartments) {
            bottomThirdTextView.setVisible()
            bottomThirdTextView.text = resources.getString(R.string.shared_has_apartments)
        } else {
            bottomThirdTextView.setGone()
        }
    }

    // The selected state is flipped before the listener runs, so the button updates at once. The
    // caller can put it back with setActionFirstSelected.
    private fun onActionFirstButtonClick() {
        val isSelected = !actionFirstButton.isSelected
        actionFirstButton.isSelected = isSelected
        onActionFirstButtonListener?.invoke()
    }

    // Same as the first action button: flip the selection, then notify the listener if one is set.
    private fun onActionSecondButtonClick() {
        val isSelected = !actionSecondButton.isSelected
        actionSecondButton.isSelected = isSelected
        onActionSecondButtonListener?.invoke()
    }
}
