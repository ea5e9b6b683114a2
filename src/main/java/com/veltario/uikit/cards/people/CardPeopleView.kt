/*
 * Renders a people card in a ConstraintLayout with an avatar, two text lines, a "user deleted"
 * label, a bottom divider and up to two right-hand item slots. The constructor inflates the layout
 * and wraps the avatar and texts in decorators. It then reads XML attributes to fill in the texts,
 * card type, deleted state, divider and both items. Each item change removes the slot's previous
 * view, builds an icon, counter or control view, and records its kind in params. updateViews then
 * derives visibility and margins from params and isUserDeleted, so it must run after any item
 * change.
 */
package com.veltario.uikit.cards.people

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import com.core.stuffs.compat.getColorDesc
import com.core.stuffs.compat.getDrawableDesc
import com.core.stuffs.resources.DrawableDesc
import com.core.stuffs.string.nullIfEmpty
import com.veltario.uikit.DividerView
import com.veltario.uikit.R
import com.veltario.uikit.cell.CellV2Item
import com.veltario.uikit.cell.CellV2ItemType
import com.veltario.uikit.cell.internal.ItemControlStyle
import com.veltario.uikit.cell.internal.ItemCounterStyle
import com.veltario.uikit.controls.ControlView
import com.veltario.uikit.decorators.ControlDecorator
import com.veltario.uikit.decorators.ImageBoxDecorator
import com.veltario.uikit.decorators.NotificationImageDecorator
import com.veltario.uikit.decorators.TextDecorator
import com.veltario.uikit.decorators.impl.DefaultControlDecorator
import com.veltario.uikit.decorators.impl.DefaultImageBoxDecorator
import com.veltario.uikit.decorators.impl.DefaultNotificationImageDecorator
import com.veltario.uikit.decorators.impl.DefaultTextDecorator
import com.veltario.uikit.extensions.applyMargins
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.getStringCompat
import com.veltario.uikit.image.circle.CircleBoxView
import com.veltario.uikit.image.circle.makeAvatarPlaceholder
import com.veltario.uikit.image.notification.NotificationImageView
import com.veltario.uikit.indicators.counter.CounterView
import com.veltario.uikit.text.ProximaTextView

class CardPeopleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * These slots host the right-hand items, and updateViews sets their end margins and
     * visibility.
     */
    private val itemFirstContainer: ViewGroup
    private val itemSecondContainer: ViewGroup
    private val userDeletedView: ProximaTextView
    private val dividerBottomView: DividerView

    private val avatarDecorator: ImageBoxDecorator
    private val firstTextDecorator: TextDecorator
    private val secondTextDecorator: TextDecorator

    /**
     * Holds the view currently in each slot so the next update can remove it before adding a
     * replacement; it is null when the slot is empty.
     */
    private var itemFirstView: View? = null
    private var itemSecondView: View? = null

    /**
     * Holds the card type plus the kind of item in each slot; updateViews reads only this and
     * isUserDeleted to choose margins and visibility.
     */
    private var params: CardPeopleParams = CardPeopleParams()

    /**
     * Kept so that updateViews leaves both slots hidden while the user is shown as deleted.
     */
    private var isUserDeleted: Boolean = false

    init {
        inflate(context, R.layout.view_card_people, this)

        itemFirstContainer = findViewById(R.id.itemFirstContainer)
        itemSecondContainer = findViewById(R.id.itemSecondContainer)
        userDeletedView = findViewById(R.id.userDeleted)
        dividerBottomView = findViewById(R.id.dividerBottom)
        val avatarView = findViewById<CircleBoxView>(R.id.avatar)
        val firstTextView = findViewById<TextView>(R.id.firstText)
        val secondTextView = findViewById<TextView>(R.id.secondText)

        avatarDecorator = DefaultImageBoxDecorator(avatarView)
        firstTextDecorator = DefaultTextDecorator(firstTextView)
        secondTextDecorator = DefaultTextDecorator(secondTextView)

        // The placeholder is set before attributes are read, so the avatar shows it until a caller
        // decorates the avatar with an image.
        avatarDecorator.setDrawable(DrawableDesc.Raw(makeAvatarPlaceholder(context)))

        context.obtainStyledAttributes(attrs, R.styleable.CardPeopleView, defStyleAttr, defStyleRes).run {
            try {
                // Empty strings from XML become null before they reach the decorator.
                firstTextDecorator.setText(getStringCompat(R.styleable.CardPeopleView_firstText).nullIfEmpty())
                secondTextDecorator.setText(getStringCompat(R.styleable.CardPeopleView_secondText).nullIfEmpty())

                // The card type is stored here but only takes effect when updateViews runs at the
                // end.
                params = params.copy(
                    cardType = CardType.getById(getInt(R.styleable.CardPeopleView_cardPeopleType, -1))
                )

                // This runs before the items are read; updateViews later re-applies slot
                // visibility from isUserDeleted and the item kinds.
                setUserDeleted(getBoolean(R.styleable.CardPeopleView_userDeleted, false))
                setDividerBottom(getBoolean(R.styleable.CardPeopleView_cardPeopleDivider, false))

                updateItemRightFirst(
                    readItem(
                        this,
                        R.styleable.CardPeopleView_itemRightFirstType,
                        R.styleable.CardPeopleView_itemRightFirstImage,
                        R.styleable.CardPeopleView_itemRightFirstImageTint,
                        R.styleable.CardPeopleView_itemRightFirstCounterStyle,
                        R.styleable.CardPeopleView_itemRightFirstControlStyle
                    )
                )

                updateItemRightSecond(
                    readItem(
                        this,
                        R.styleable.CardPeopleView_itemRightSecondType,
                        R.styleable.CardPeopleView_itemRightSecondImage,
                        R.styleable.CardPeopleView_itemRightSecondImageTint,
                        R.styleable.CardPeopleView_itemRightSecondCounterStyle,
                        R.styleable.CardPeopleView_itemRightSecondControlStyle
                    )
                )

                // Runs once, after both items are known, because the text and slot margins depend
                // on both item kinds together.
                updateViews()

            } finally {
                // The TypedArray is recycled even if reading an attribute throws.
                recycle()
            }
        }
    }

    /**
     * Builds a square icon_size_m icon view; a null drawable or tint descriptor passes null to the
     * view.
     */
    private fun makeItemIconView(icon: CellV2Item.Icon): NotificationImageView {
        return NotificationImageView(context).apply {
            val dimens = context.resources.getDimensionPixelSize(R.dimen.icon_size_m)
            layoutParams = ConstraintLayout.LayoutParams(dimens, dimens)
            setImageDrawable(icon.drawableDesc?.create(context))
            setImageTintList(icon.tintDesc?.asColorStateList(context))
        }
    }

    /**
     * Replaces the first slot's item and recomputes margins and visibility; the second setter does
     * the same for its own slot.
     */
    fun setItemRightFirst(item: CellV2Item) {
        updateItemRightFirst(item)
        updateViews()
    }

    fun setItemRightSecond(item: CellV2Item) {
        updateItemRightSecond(item)
        updateViews()
    }

    /**
     * Passes the avatar decorator to the caller's lambda; the two text variants below work the
     * same way.
     */
    fun decorateAvatar(decorator: (ImageBoxDecorator) -> Unit) {
        decorator.invoke(avatarDecorator)
    }

    fun decorateFirstText(decorator: (TextDecorator) -> Unit) {
        decorator.invoke(firstTextDecorator)
    }

    fun decorateSecondText(decorator: (TextDecorator) -> Unit) {
        decorator.invoke(secondTextDecorator)
    }

    /**
     * Returns null when the slot is empty; the lambda runs only when the slot currently holds an
     * icon view, and otherwise nothing happens.
     */
    fun decorateFirstIcon(decorator: (NotificationImageDecorator) -> Unit) =
        decorateIcon(itemFirstView, decorator)

    fun decorateSecondIcon(decorator: (NotificationImageDecorator) -> Unit) =
        decorateIcon(itemSecondView, decorator)

    /**
     * Only the second slot exposes a control decorator, and its lambda runs only when that slot
     * holds a ControlView.
     */
    fun decorateSecondControl(decorator: (ControlDecorator) -> Unit) =
        decorateControl(itemSecondView, decorator)

    /**
     * Toggles visibility directly, without calling updateViews. When deleted, both texts hide, the
     * label shows and both slots are gone; otherwise the reverse happens and both slots become
     * visible whatever item kind they hold.
     */
    fun setUserDeleted(userDeleted: Boolean) {
        isUserDeleted = userDeleted
        if (userDeleted) {
            firstTextDecorator.setVisible(false)
            secondTextDecorator.setVisible(false)
            userDeletedView.setVisible()
            itemFirstContainer.setGone()
            itemSecondContainer.setGone()
        } else {
            firstTextDecorator.setVisible(true)
            secondTextDecorator.setVisible(true)
            userDeletedView.setGone()
            itemFirstContainer.setVisible()
            itemSecondContainer.setVisible()
        }
    }

    /**
     * Called with no argument, it shows the divider.
     */
    fun setDividerBottom(isVisible: Boolean = true) {
        dividerBottomView.setGone(!isVisible)
    }

    /**
     * Wraps the view in a fresh decorator on each call; the result is null only when there is no
     * view, and Unit when the view has another type and the lambda is skipped.
     */
    private fun decorateIcon(view: View?, decorator: (NotificationImageDecorator) -> Unit): Unit? =
        view?.let {
            if (it is NotificationImageView) {
                decorator.invoke(DefaultNotificationImageDecorator(it))
            }
        }

    private fun decorateControl(view: View?, decorator: (ControlDecorator) -> Unit): Unit? =
        view?.let {
            if (it is ControlView) {
                decorator.invoke(DefaultControlDecorator(it))
            }
        }

    /**
     * addItem removes the old view before the new one is stored, so a slot never holds two item
     * views; the kind saved in params drives updateViews.
     */
    private fun updateItemRightFirst(item: CellV2Item) {
        val result = addItem(item, itemFirstView, itemFirstContainer)
        itemFirstView = result.first
        params = params.copy(itemRightFirstType = result.second)
    }

    private fun updateItemRightSecond(item: CellV2Item) {
        val result = addItem(item, itemSecondView, itemSecondContainer)
        itemSecondView = result.first
        params = params.copy(itemRightSecondType = result.second)
    }

    /**
     * Returns the added view and its kind; any item other than an icon, icon resource, counter or
     * control gives a null view and NONE, leaving the slot empty.
     */
    private fun addItem(
        item: CellV2Item,
        itemView: View?,
        itemContainer: ViewGroup,
    ): Pair<View?, CellV2ItemType> {
        removeOldView(itemView, itemContainer)

        val (view, type) = when (item) {
            is CellV2Item.Icon -> makeItemIconView(item) to CellV2ItemType.ICON
            is CellV2Item.IconRes -> makeItemIconView(item.toIcon()) to CellV2ItemType.ICON
            is CellV2Item.Counter -> makeCounterView(item) to CellV2ItemType.COUNTER
            is CellV2Item.Control -> makeControlView(item) to CellV2ItemType.CONTROL
            else -> null to CellV2ItemType.NONE
        }

        // A null view adds nothing to the container.
        addNewView(view, itemContainer)

        return view to type
    }

    private fun addNewView(itemView: View?, itemContainer: ViewGroup) {
        itemView.takeIf { it != null }?.also {
            itemContainer.addView(it)
        }
    }

    private fun removeOldView(itemView: View?, itemContainer: ViewGroup) {
        itemView.takeIf { itemView != null }?.also {
            itemContainer.removeView(it)
        }
    }

    /**
     * The counter is built with the item's style, and its count is applied through the make
     * callback.
     */
    private fun makeCounterView(counter: CellV2Item.Counter) =
        CounterView.make(
            context,
            counter.style
        ) {
            it.setNumber(counter.count)
        }

    private fun makeControlView(control: CellV2Item.Control) =
        ControlView.make(context, control.style)

    /**
     * Example: a SLIM card with only a second-slot item gives the first text an end margin of
     * spacing_m, the first slot spacing_h and the second slot spacing_xm. With no items, the first
     * text gets spacing_xm instead, or spacing_h on a WIDE card.
     */
    private fun updateViews() {
        val firstTextEndMargin = if (
            params.itemRightFirstType != CellV2ItemType.NONE ||
                params.itemRightSecondType != CellV2ItemType.NONE
        )
            R.dimen.spacing_m
        else
            params.cardType.marginToParentRes

        // When the second slot is filled, the first slot keeps spacing_h away from it; otherwise
        // it sits at the card's outer margin.
        val itemFirstEndMargin = if (params.itemRightSecondType != CellV2ItemType.NONE)
            R.dimen.spacing_h
        else
            params.cardType.marginToParentRes

        val itemSecondEndMargin = params.cardType.marginToParentRes

        // A slot is hidden while the user is shown as deleted, and also whenever it holds no item.
        itemFirstContainer.setGone(isUserDeleted || params.itemRightFirstType == CellV2ItemType.NONE)
        itemSecondContainer.setGone(isUserDeleted || params.itemRightSecondType == CellV2ItemType.NONE)

        avatarDecorator.applyMargins(
            params.cardType.marginToParentRes
        )

        firstTextDecorator.applyMargins(
            0, 0,
            firstTextEndMargin, 0
        )

        // The first text's appearance and the second text's top margin come from the card type:
        // WIDE uses Headline with no gap, and SLIM uses BodyBold with spacing_l.
        firstTextDecorator.setTextAppearance(
            params.cardType.firstTextAppearanceRes
        )

        secondTextDecorator.applyMargins(
            0,
            params.cardType.secondTextTopMarginRes,
            0, 0
        )

        itemFirstContainer.applyMargins(
            0, 0,
            itemFirstEndMargin, 0
        )

        itemSecondContainer.applyMargins(
            0, 0,
            itemSecondEndMargin, 0
        )
    }

    // Builds the right-side item described by the given styleable attributes.
    private fun readItem(
        typedArray: TypedArray,
        typeIndex: Int,
        imageIndex: Int,
        imageTintIndex: Int,
        counterStyleIndex: Int,
        controlStyleIndex: Int,
    ): CellV2Item = when (CellV2ItemType.getById(typedArray.getInt(typeIndex, -1))) {
        // Kinds this card builds no view for map to None, which leaves the slot empty.
        CellV2ItemType.NONE,
        CellV2ItemType.IMAGE_BOX,
        CellV2ItemType.META,
        CellV2ItemType.LABEL,
        CellV2ItemType.BUTTON,
        CellV2ItemType.SWITCHER,
        CellV2ItemType.LOADER -> CellV2Item.None
        CellV2ItemType.ICON -> CellV2Item.Icon(
            typedArray.getDrawableDesc(context, imageIndex),
            typedArray.getColorDesc(imageTintIndex)
        )
        // Counters read from attributes always start at 0, with a style looked up from the counter
        // style attribute; setItemRightFirst or setItemRightSecond can supply a different count.
        CellV2ItemType.COUNTER -> CellV2Item.Counter(
            0,
            ItemCounterStyle.getById(typedArray.getInt(counterStyleIndex, -1)).style
        )
        CellV2ItemType.CONTROL -> CellV2Item.Control(
            ItemControlStyle.getById(typedArray.getInt(controlStyleIndex, -1)).style
        )
    }

    /**
     * Creates cards in code at a fixed size. The style resource becomes a theme overlay through
     * ContextThemeWrapper, so the constructor resolves the card's attributes against that theme.
     */
    class Builder(
        private val context: Context,
        private val width: Int,
        private val height: Int,
        private val styleRes: Int
    ) {

        fun build(
            decorator: (CardPeopleView) -> Unit
        ) = CardPeopleView(ContextThemeWrapper(context, styleRes)).apply {
            // Layout params are set before the decorator runs, so the decorator can still change
            // them.
            layoutParams = ConstraintLayout.LayoutParams(width, height)
            decorator(this)
        }

    }

    /**
     * Each card type supplies its own dimension and style resources; marginToParentRes sets the
     * avatar margin and the outer end margins used in updateViews.
     */
    enum class CardType(
        val id: Int,
        val marginToParentRes: Int,
        val marginItemsEndRes: Int,
        val firstTextAppearanceRes: Int,
        val secondTextTopMarginRes: Int
    ) {
        SLIM(0, R.dimen.spacing_xm, R.dimen.spacing_empty, R.style.BodyBold, R.dimen.spacing_l),
        WIDE(1, R.dimen.spacing_h, R.dimen.spacing_l, R.style.Headline, R.dimen.spacing_empty);

        companion object {
            /**
             * Any unknown id, including the -1 read when the attribute is absent, falls back to
             * SLIM.
             */
            fun getById(id: Int) = values().find { it.id == id } ?: SLIM
        }
    }

}
