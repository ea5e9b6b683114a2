/*
 * Builds the adapter for a screen assembled from a mixed list of element objects, handing
 * EasyAdapter a fixed set of delegates, each constructed with the caller's listener for its
 * element type. Two DiffUtil callbacks decide how a new list is applied to the old one. The one
 * returned by getDiffItemCallback compares a chosen set of fields per element type and emits two
 * string payloads. The one used only by replaceWithoutBind compares fewer fields, counts unlisted
 * types as unchanged and emits many narrower payloads, so fewer rows are fully rebound.
 * getPositionForScroll turns an element key into an adjusted, clamped position for scrolling.
 */
package com.veltario.coreandroid.recycler.screensconstructor

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.core.stuffs.android.recycler.EasyAdapter
import com.veltario.coreandroid.recycler.screensconstructor.delegate.CardPeopleBoxDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.DividerDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.DocumentBlockDelegateV2
import com.veltario.coreandroid.recycler.screensconstructor.delegate.DocumentsBlockElement
import com.veltario.coreandroid.recycler.screensconstructor.delegate.FileDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.InfoBannerDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.PairTextFieldsDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.PeopleCellDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.RadioCellDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.RangeFieldDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.RangeFieldNumberDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.RangeFieldStringDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.SegmentedControlSwitcherDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.SingleLineDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.SpacingDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.SquareBoxPhotoDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.SquareBoxPhotoSliderDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.TableTextItemDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.TextDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.TextFieldDateDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.TintButtonCellDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.TwoLineCellDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.banneradditional.BannerErrorAdditionalDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.banneradditional.BannerInfoAdditionalDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.banneradditional.BannerSuccessAdditionalDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.banneradditional.BannerWarningAdditionalDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.button.ButtonDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.button.ButtonSecondaryDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.button.ButtonSmallOutlineDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.button.ButtonTintLightGrayDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.button.ButtonToggleSliderDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.cell.CellDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.cell.CellHeadlineDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.cell.CellSubheadDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.cell.CellSubheadTinyDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.cell.CellTinySubheadDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.cell.CellTinySubheadDelegateV2
import com.veltario.coreandroid.recycler.screensconstructor.delegate.checkcell.CheckCellDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.checkcell.CheckCellHeadlineDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.checkcell.CheckCellSubheadDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.duplicateticket.BaseDuplicatesDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.duplicateticket.DuplicatesTicketDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.duplicateticket.DuplicatesTicketNotClientDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.switchercell.SwitcherCellDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.switchercell.SwitcherCellHeadlineDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.switchercell.SwitcherCellSubheadTinyDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.textfield.TextFieldDelegate
import com.veltario.coreandroid.recycler.screensconstructor.element.BannerAdditionalElement
import com.veltario.coreandroid.recycler.screensconstructor.element.ButtonElement
import com.veltario.coreandroid.recycler.screensconstructor.element.ButtonsToggleSliderElement
import com.veltario.coreandroid.recycler.screensconstructor.element.CellElement
import com.veltario.coreandroid.recycler.screensconstructor.element.CellTinySubheadElement
import com.veltario.coreandroid.recycler.screensconstructor.element.CheckCellElement
import com.veltario.coreandroid.recycler.screensconstructor.element.DuplicateElement
import com.veltario.coreandroid.recycler.screensconstructor.element.PairTextFieldsElement
import com.veltario.coreandroid.recycler.screensconstructor.element.RadioCellElement
import com.veltario.coreandroid.recycler.screensconstructor.element.RangeElement
import com.veltario.coreandroid.recycler.screensconstructor.element.SegmentedControlSwitcherElement
import com.veltario.coreandroid.recycler.screensconstructor.element.SpacingElement
import com.veltario.coreandroid.recycler.screensconstructor.element.SquareBoxPhotoElement
import com.veltario.coreandroid.recycler.screensconstructor.element.SquareBoxPhotoSliderElement
import com.veltario.coreandroid.recycler.screensconstructor.element.SwitcherCellElement
import com.veltario.coreandroid.recycler.screensconstructor.element.TintButtonCellElement
import com.veltario.coreandroid.recycler.screensconstructor.element.indexOfChecked
import com.veltario.coreandroid.recycler.screensconstructor.element.textfield.TextFieldElement

import timber.log.Timber

/**
 * Every listener defaults to null, so callers pass only the ones their screen needs. Several
 * delegates share one listener: buttonListener goes to three button delegates, cellListener to
 * four cell delegates, and checkListener, rangeListener, switcherListener and duplicatesListener
 * each go to two. recycledViewPool is handed only to DocumentBlockDelegateV2.
 */
class ScreenAdapterV2(
    radioListener: RadioCellDelegate.Listener? = null,
    checkListener: CheckCellDelegate.Listener? = null,
    textFieldListener: TextFieldDelegate.Listener? = null,
    rangeListener: RangeFieldDelegate.Listener? = null,
    pairTextFieldsListener: PairTextFieldsDelegate.Listener? = null,
    switcherListener: SwitcherCellDelegate.Listener? = null,
    buttonListener: ButtonDelegate.Listener? = null,
    buttonToggleListener: ButtonToggleSliderDelegate.Listener? = null,
    tinySubheadListener: CellTinySubheadDelegate.Listener? = null,
    tintButtonListener: TintButtonCellDelegate.Listener? = null,
    fileListener: FileDelegate.Listener? = null,
    peopleListener: PeopleCellDelegate.Listener? = null,
    singleLineListener: SingleLineDelegate.Listener? = null,
    twoLineListener: TwoLineCellDelegate.Listener? = null,
    cardPeopleBoxListener: CardPeopleBoxDelegate.Listener? = null,
    cellListener: CellDelegate.Listener? = null,
    segmentedListener: SegmentedControlSwitcherDelegate.Listener? = null,
    textFieldDateListener: TextFieldDateDelegate.Listener? = null,
    squareBoxPhotoSliderListener: SquareBoxPhotoSliderDelegate.Listener? = null,
    squareBoxPhotoListener: SquareBoxPhotoDelegate.Listener? = null,
    duplicatesListener: BaseDuplicatesDelegate.Listener? = null,
    documentBlockListener: DocumentBlockDelegateV2.Listener? = null,
    recycledViewPool: RecyclerView.RecycledViewPool? = null
) : EasyAdapter<Any>(
    SpacingDelegate(),
    DividerDelegate(),
    TextDelegate(),
    ButtonTintLightGrayDelegate(buttonListener),
    ButtonToggleSliderDelegate(buttonToggleListener),
    ButtonSmallOutlineDelegate(buttonListener),
    ButtonSecondaryDelegate(buttonListener),
    RadioCellDelegate(radioListener),
    CheckCellHeadlineDelegate(checkListener),
    CheckCellSubheadDelegate(checkListener),
    SingleLineDelegate(singleLineListener),
    RangeFieldNumberDelegate(rangeListener),
    RangeFieldStringDelegate(rangeListener),
    PairTextFieldsDelegate(pairTextFieldsListener),
    TextFieldDelegate(textFieldListener),
    CellTinySubheadDelegate(tinySubheadListener),
    TintButtonCellDelegate(tintButtonListener),
    SegmentedControlSwitcherDelegate(segmentedListener),
    PeopleCellDelegate(peopleListener),
    SquareBoxPhotoSliderDelegate(squareBoxPhotoSliderListener),
    SquareBoxPhotoDelegate(squareBoxPhotoListener),
    TwoLineCellDelegate(twoLineListener),
    FileDelegate(fileListener),
    SegmentedControlSwitcherDelegate(segmentedListener),
    TextFieldDateDelegate(textFieldDateListener),
    CardPeopleBoxDelegate(cardPeopleBoxListener),
    CellSubheadTinyDelegate(cellListener),
    CellHeadlineDelegate(cellListener),
    CellSubheadDelegate(cellListener),
    CellTinySubheadDelegateV2(cellListener),
    SwitcherCellSubheadTinyDelegate(switcherListener),
    SwitcherCellHeadlineDelegate(switcherListener),
    DocumentBlockDelegateV2(recycledViewPool, documentBlockListener),
    InfoBannerDelegate(),
    BannerErrorAdditionalDelegate(),
    DuplicatesTicketDelegate(duplicatesListener),
    DuplicatesTicketNotClientDelegate(duplicatesListener),
    BannerWarningAdditionalDelegate(),
    BannerInfoAdditionalDelegate(),
    BannerSuccessAdditionalDelegate(),
    TableTextItemDelegate()

) {

    // Hands the field-based callback to the base class; the property is declared just below and is
    // assigned while the adapter is constructed.
    override fun getDiffItemCallback(): DiffUtil.ItemCallback<Any> = diffItemCallback
    // Callback for ordinary replacements. In each method the when branches are tried top to bottom
    // and the first match wins, so an element that is also a ScreenElement is matched by key
    // before any type-specific branch below is reached.
    private val diffItemCallback: DiffUtil.ItemCallback<Any> = object : DiffUtil.ItemCallback<Any>() {
        // Identity decides whether DiffUtil treats a row as moved or changed rather than removed
        // and inserted; each branch picks the field that stands for identity of that element type.
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return when {
                // Screen elements are the same row when their keys match, whatever else changed.
                oldItem is ScreenElement && newItem is ScreenElement ->
                    oldItem.key == newItem.key
                // Radio cells are identified by their text, so two radio cells with equal text
                // count as one row.
                oldItem is RadioCellElement && newItem is RadioCellElement ->
                    oldItem.text == newItem.text
                // Document blocks keep their identity across updates as long as docId is
                // unchanged, so their document list can change without a remove and insert.
                oldItem is DocumentsBlockElement && newItem is DocumentsBlockElement -> {
                    oldItem.docId == newItem.docId
                }
                // Check cells are identified by firstText alone; a change in that text shows up as
                // a removal plus an insertion.
                oldItem is CheckCellElement && newItem is CheckCellElement ->
                    oldItem.firstText == newItem.firstText
                else ->
                    oldItem == newItem
            }
        }

        // Called only for pairs that areItemsTheSame accepted. Each branch lists the only fields
        // whose change triggers a rebind; a change in any other field of that type leaves the row
        // as it is, and types with no branch fall back to full equality.
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {

            return when {
                oldItem is RadioCellElement && newItem is RadioCellElement ->
                    oldItem.isChecked == newItem.isChecked && oldItem.isDisabled == newItem.isDisabled

                oldItem is CheckCellElement && newItem is CheckCellElement ->
                    oldItem.isChecked == newItem.isChecked

                // A text field is rebound when any of these twelve properties differ; a change in
                // any other TextFieldElement property is ignored here.
                oldItem is TextFieldElement && newItem is TextFieldElement ->
                    oldItem.isError == newItem.isError
                            && oldItem.errorRes == newItem.errorRes
                            && oldItem.text == newItem.text
                            && oldItem.hintText == newItem.hintText
                            && oldItem.hintRes == newItem.hintRes
                            && oldItem.isEnabled == newItem.isEnabled
                            && oldItem.isRequired == newItem.isRequired
                            && oldItem.topPadding == newItem.topPadding
                            && oldItem.placeholderMode == newItem.placeholderMode
                            && oldItem.textFieldItem == newItem.textFieldItem
                            && oldItem.imeOption == newItem.imeOption
                            && oldItem.maxLength == newItem.maxLength

                // Only the error flag and the selected items decide whether this cell is redrawn.
                oldItem is CellTinySubheadElement && newItem is CellTinySubheadElement ->
                    oldItem.isError == newItem.isError
                            && oldItem.selectedItems == newItem.selectedItems

                // For a general cell only isError and secondText are compared, so a change to
                // firstText alone does not rebind it.
                oldItem is CellElement && newItem is CellElement ->
                    oldItem.isError == newItem.isError
                            && oldItem.secondText == newItem.secondText

                // For this variant the first text is compared as well as the second text and the
                // error flag.
                oldItem is CellElement.TinySubhead && newItem is CellElement.TinySubhead ->
                    oldItem.isError == newItem.isError
                            && oldItem.firstText == newItem.firstText
                            && oldItem.secondText == newItem.secondText

                oldItem is CellElement.SubheadTiny && newItem is CellElement.SubheadTiny ->
                    oldItem.isError == newItem.isError
                            && oldItem.firstText == newItem.firstText
                            && oldItem.secondText == newItem.secondText

                // Switcher cells rebind only when the checked state flips.
                oldItem is SwitcherCellElement && newItem is SwitcherCellElement ->
                    oldItem.isChecked == newItem.isChecked

                // Segmented controls rebind only when the selected segment changes.
                oldItem is SegmentedControlSwitcherElement && newItem is SegmentedControlSwitcherElement ->
                    oldItem.selectedItem == newItem.selectedItem

                // Spacing rows rebind when either their size resource or their background colour
                // resource changes.
                oldItem is SpacingElement && newItem is SpacingElement ->
                    oldItem.dimenRes == newItem.dimenRes && oldItem.backgroundColorRes == newItem.backgroundColorRes

                // Tint button cells compare only text and icon resources.
                oldItem is TintButtonCellElement && newItem is TintButtonCellElement ->
                    oldItem.textRes == newItem.textRes && oldItem.iconRes == newItem.iconRes

                // Both the button list and the index of its checked entry must match; a differing
                // checked index also yields the CHANGE_SELECTED payload in getChangePayload below.
                oldItem is ButtonsToggleSliderElement && newItem is ButtonsToggleSliderElement ->
                    oldItem.listButtons == newItem.listButtons
                            && oldItem.listButtons.indexOfChecked() == newItem.listButtons.indexOfChecked()

                // Range fields rebind when the range or either of the two error flags changes.
                oldItem is RangeElement && newItem is RangeElement ->
                    oldItem.range == newItem.range
                            && oldItem.firstHasError == newItem.firstHasError
                            && oldItem.secondHasError == newItem.secondHasError

                // A document block with the same docId is rebound only when its documents list
                // differs.
                oldItem is DocumentsBlockElement && newItem is DocumentsBlockElement ->
                    oldItem.documents == newItem.documents

                // A photo box is unchanged only if its uri, selection and selectionToggled all
                // match; when only the last two differ, getChangePayload turns the update into a
                // payload.
                oldItem is SquareBoxPhotoElement && newItem is SquareBoxPhotoElement ->
                    oldItem.uri == newItem.uri
                    && oldItem.isSelected == newItem.isSelected
                    && oldItem.selectionToggled == newItem.selectionToggled

                //ДВе текст поля
                oldItem is PairTextFieldsElement && newItem is PairTextFieldsElement ->
                    oldItem.firstTextFieldElement.text == newItem.firstTextFieldElement.text &&
                            oldItem.firstTextFieldElement.isError == newItem.firstTextFieldElement.isError &&
                            oldItem.secondTextFieldElement.text == newItem.secondTextFieldElement.text &&
                            oldItem.secondTextFieldElement.isError == newItem.secondTextFieldElement.isError &&
                            oldItem.topPadding == newItem.topPadding

                // Duplicate tickets count as unchanged only when the selection matches and both
                // the old and the new item are expanded; any pair involving a collapsed item is
                // always reported as changed.
                oldItem is DuplicateElement && newItem is DuplicateElement ->
                    oldItem.isSelected == newItem.isSelected &&
                            oldItem.isExpanded &&
                            newItem.isExpanded

                else -> oldItem == newItem
            }
        }

        // DiffUtil calls this only for rows where areContentsTheSame returned false; a non-null
        // result is passed to the delegate as a payload for a partial update, and null means a
        // full bind.
        override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
            // copy sets the old photo's two selection fields to the new values; if that copy
            // equals the new item, the only difference was in selection. For example, old (uri A,
            // isSelected false) and new (uri A, isSelected true) give PAYLOAD, while a change of
            // uri gives no payload and a full rebind.
            if (oldItem is SquareBoxPhotoElement &&
                newItem is SquareBoxPhotoElement &&
                newItem == oldItem.copy(
                    isSelected = newItem.isSelected,
                    selectionToggled = newItem.selectionToggled
                )
            ) {
                // This string must match the payload the photo delegate checks for.
                return "PAYLOAD"
            }


            // A change in the checked index of a toggle slider yields CHANGE_SELECTED; any other
            // pair gets the default from the superclass, which in DiffUtil.ItemCallback is null.
            return when {
                oldItem is ButtonsToggleSliderElement && newItem is ButtonsToggleSliderElement &&
                        oldItem.listButtons.indexOfChecked() != newItem.listButtons.indexOfChecked() -> "CHANGE_SELECTED"
                else -> super.getChangePayload(oldItem, newItem)
            }
        }
    }

    /**
     * Сравнение элементов для replaceWithoutBind
     **/
    private val diffItemCallbackWithoutBind = object : DiffUtil.ItemCallback<Any>() {
        // Identity for replaceWithoutBind. Unlike the other callback, it has no branch for check
        // cells, so they fall to full equality.
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return when {
                oldItem is ScreenElement && newItem is ScreenElement ->
                    oldItem.key == newItem.key

                // A radio cell's checked state is part of its identity here, so checking or
                // unchecking a radio makes DiffUtil treat the row as removed and inserted rather
                // than changed.
                oldItem is RadioCellElement && newItem is RadioCellElement ->
                    oldItem.id == newItem.id && oldItem.isChecked == newItem.isChecked

                // Document blocks keep their identity through docId, as in the other callback.
                oldItem is DocumentsBlockElement && newItem is DocumentsBlockElement -> {
                    oldItem.docId == newItem.docId
                }

                else ->
                    oldItem == newItem
            }
        }

        // Any pair of types with no branch counts as unchanged, so updates to them are never
        // applied through this path.
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return when {
                // For these types content equals full equality, so any differing field reports a
                // change; the payload method then decides whether a partial update is enough.
                oldItem is RadioCellElement && newItem is RadioCellElement
                        || oldItem is SpacingElement && newItem is SpacingElement
                        || oldItem is SwitcherCellElement && newItem is SwitcherCellElement
                        || oldItem is SegmentedControlSwitcherElement && newItem is SegmentedControlSwitcherElement
                        || oldItem is CellTinySubheadElement && newItem is CellTinySubheadElement
                        || oldItem is CellElement && newItem is CellElement
                        || oldItem is TintButtonCellElement && newItem is TintButtonCellElement
                        || oldItem is ButtonElement.TintLightGray && newItem is ButtonElement.TintLightGray
                        || oldItem is ButtonElement.SmallOutlineGray && newItem is ButtonElement.SmallOutlineGray
                        || oldItem is CellElement.TinySubhead && newItem is CellElement.TinySubhead
                        || oldItem is CellElement.SubheadTiny && newItem is CellElement.SubheadTiny
                        || oldItem is SquareBoxPhotoSliderElement && newItem is SquareBoxPhotoSliderElement -> {
                    oldItem == newItem
                }

                // Only the two error flags count; a new range value alone leaves the row
                // untouched.
                oldItem is RangeElement && newItem is RangeElement -> {
                    !(oldItem.firstHasError != newItem.firstHasError
                            || oldItem.secondHasError != newItem.secondHasError)
                }

                // A text change counts only when the new field is not editable, so typing into an
                // editable field does not rebind it from the list. For example, an editable field
                // whose text goes from "a" to "ab" with no other change is unchanged here.
                oldItem is TextFieldElement && newItem is TextFieldElement -> {
                    !(oldItem.isError != newItem.isError
                            || !newItem.isEditable && oldItem.text != newItem.text
                            || oldItem.isRequired != newItem.isRequired
                            || oldItem.textFieldItem != newItem.textFieldItem
                            || oldItem.dynamicText != newItem.dynamicText
                            || oldItem.placeholderMode != newItem.placeholderMode
                            || oldItem.imeOption != newItem.imeOption
                            || oldItem.maxLength != newItem.maxLength
                            || oldItem.helperText != newItem.helperText)
                }

                // The documents list decides whether a document block is redrawn.
                oldItem is DocumentsBlockElement && newItem is DocumentsBlockElement ->
                    oldItem.documents == newItem.documents

                // Only the error flags and length limits of both inner fields count; their texts
                // are ignored.
                oldItem is PairTextFieldsElement && newItem is PairTextFieldsElement -> {
                    !(oldItem.firstTextFieldElement.isError != newItem.firstTextFieldElement.isError ||
                            oldItem.secondTextFieldElement.isError != newItem.secondTextFieldElement.isError ||
                            oldItem.firstTextFieldElement.maxLength != newItem.firstTextFieldElement.maxLength ||
                            oldItem.secondTextFieldElement.maxLength != newItem.secondTextFieldElement.maxLength)
                }

                // Written as a negation, this is the same rule as in the other callback: same
                // selection and both items expanded means unchanged; any collapsed item means
                // changed.
                oldItem is DuplicateElement && newItem is DuplicateElement -> {
                    !(oldItem.isSelected != newItem.isSelected ||
                            !oldItem.isExpanded ||
                            !newItem.isExpanded)
                }

                // Additional banners compare only their text.
                oldItem is BannerAdditionalElement && newItem is BannerAdditionalElement -> {
                    oldItem.text == newItem.text
                }
                else -> true
            }
        }

        // The checks run in a fixed order and the first match returns, so a pair that differs in
        // several ways gets only one payload. For example, a text field whose helper text and
        // error flag both change receives only CHANGE_HELPER_TEXT. Each string must match what the
        // corresponding delegate expects.
        override fun getChangePayload(oldItem: Any, newItem: Any): Any? {

            // Either a checked flip or a change in the loading state is reported with the same
            // switcher payload.
            if (oldItem is SwitcherCellElement && newItem is SwitcherCellElement &&
                (oldItem.isChecked != newItem.isChecked || oldItem.isLoading != newItem.isLoading)
            ) return "SWITCHER_PAYLOAD"

            // Error state changes on a range field are sent as a payload rather than a full bind.
            if (oldItem is RangeElement && newItem is RangeElement &&
                (oldItem.firstHasError != newItem.firstHasError || oldItem.secondHasError != newItem.secondHasError)
            ) return "CHANGE_RANGE_ERROR_STATE"

            // Helper text is checked before the error and dynamic text checks, so it wins when
            // several change together.
            if (oldItem is TextFieldElement && newItem is TextFieldElement && oldItem.helperText != newItem.helperText) {
                return "CHANGE_HELPER_TEXT"
            }

            // A change in the required flag shares the error payload with a change in isError.
            if (oldItem is TextFieldElement && newItem is TextFieldElement &&
                (oldItem.isError != newItem.isError || oldItem.isRequired != newItem.isRequired)
            ) {
                return "CHANGE_ERROR"
            }

            // Reached only when the helper text, error and required state are all equal.
            if (oldItem is TextFieldElement && newItem is TextFieldElement && oldItem.dynamicText != newItem.dynamicText) {
                return "CHANGE_DYNAMIC_TEXT"
            }

            // Only the light gray tint button has a text payload; the small outline button falls
            // through to the default.
            if (oldItem is ButtonElement.TintLightGray && newItem is ButtonElement.TintLightGray &&
                oldItem.textButton != newItem.textButton
            ) return "CHANGE_BUTTON_TEXT"

            // Same checked-index rule as the other callback.
            if (oldItem is ButtonsToggleSliderElement && newItem is ButtonsToggleSliderElement &&
                oldItem.listButtons.indexOfChecked() != newItem.listButtons.indexOfChecked()
            ) return "CHANGE_SELECTED"

            // General cells can carry several payloads at once, collected as a list of strings.
            if (oldItem is CellElement && newItem is CellElement) {
                // Each differing field adds one marker, so a cell whose right first item and
                // divider state both changed gets a list of two entries.
                val items = mutableListOf<String>()

                if (oldItem.rightFirstItem != newItem.rightFirstItem) {
                    items.add("CHANGE_RIGHT_FIRST_ITEM")
                }
                if (oldItem.rightSecondItem != newItem.rightSecondItem) {
                    items.add("CHANGE_RIGHT_SECOND_ITEM")
                }
                if (oldItem.dividerIsEnabled != newItem.dividerIsEnabled) {
                    items.add("CHANGE_DIVIDER_STATE")
                }
                if (oldItem.textFirstAppearance != newItem.textFirstAppearance) {
                    items.add("CHANGE_TEXT_APPEARANCE")
                }
                // When none of the four fields differ the result is null and the cell is fully
                // bound; this branch returns in either case, so cells never reach the superclass
                // default.
                return items.ifEmpty { null }
            }

            // Only the error flags of the two inner fields produce a payload; a length limit
            // change gets a full bind.
            if (oldItem is PairTextFieldsElement &&
                newItem is PairTextFieldsElement &&
                (oldItem.firstTextFieldElement.isError != newItem.firstTextFieldElement.isError ||
                        oldItem.secondTextFieldElement.isError != newItem.secondTextFieldElement.isError)
            ) return "CHANGE_PAIR_ERROR_STATE"

            // Selection is checked before expansion, so a ticket that changes both gets only
            // SELECTED_PAYLOAD.
            if (oldItem is DuplicateElement && newItem is DuplicateElement) {
                if (oldItem.isSelected != newItem.isSelected) {
                    return "SELECTED_PAYLOAD"
                }

                // If neither flag differs, control falls through to the superclass default of
                // null.
                if (oldItem.isExpanded != newItem.isExpanded) {
                    return "EXPAND_PAYLOAD"
                }
            }

            // Every pair not matched above gets a full bind.
            return super.getChangePayload(oldItem, newItem)
        }
    }

    // Applies a new list using the second callback; async picks the asynchronous replacement from
    // the base class, and animate is passed through to it.
    fun replaceWithoutBind(items: List<Any>, async: Boolean = false, animate: Boolean = false) {
        // The reference check compares the list instance, not its contents. Passing the same
        // instance, even after it was changed in place, logs a warning and applies nothing,
        // because diffing a list against itself would find no changes.
        if (this.items === items) {
            Timber.w("Setting same list")
            return
        }
        // The current list is captured before the call so the diff runs from it to the new one.
        val oldItems = this.items
        // Both branches pass the same arguments and differ only in whether the base class diffs
        // off the calling thread.
        if (async)
            replaceItemsAsync(oldItems, items, animate, diffItemCallbackWithoutBind)
        else
            replaceItemsSync(oldItems, items, animate, diffItemCallbackWithoutBind)
    }

    // Returns -1 when no ScreenElement has the key. Otherwise the found index moves forward by two
    // when it is past offset, and back by one when it is not, then is clamped to the range from 0
    // to the list size.
    fun getPositionForScroll(key: ScreenElementKey, offset: Int): Int {
        // Non-screen elements are skipped by the safe cast; a missing key gives -1 from
        // indexOfFirst, which takeIf turns into null.
        val position = items.indexOfFirst { (it as? ScreenElement)?.key == key }.takeIf { it >= 0 }
        return position?.let {
            // With offset 3: index 5 gives 7, index 2 gives 1, and index 0 gives -1, which the
            // clamp raises to 0; index 9 in a list of 10 gives 11, which the clamp lowers to 10.
            if (position > offset) position + 2 else (position - 1)
        }?.coerceIn(0, this.items.size) ?: -1
    }

}
