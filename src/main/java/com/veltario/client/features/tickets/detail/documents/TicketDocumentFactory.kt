/*
 * Builds the flat list of screen elements for a ticket's documents section from prepared
 * contracts, document groups and specialist data. getElements is the single entry point. It
 * appends headlines, spacers and dividers in a fixed order and hands each contract and document
 * group to a private helper that writes into the same mutable list. The isFull flag switches
 * between the full view, which adds the documents section, and the short view, which adds the
 * specialist card and phone row instead; contracts appear in both. Nothing is cached, so each call
 * builds a new list.
 */
package com.veltario.client.features.tickets.detail.documents

import android.content.Context
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.R
import com.veltario.coreandroid.recycler.screensconstructor.TextCustomCreator
import com.veltario.coreandroid.recycler.screensconstructor.delegate.DocumentsBlockElement
import com.veltario.coreandroid.recycler.screensconstructor.element.CardType
import com.veltario.coreandroid.recycler.screensconstructor.element.CellElement
import com.veltario.coreandroid.recycler.screensconstructor.element.ContractBlockElement
import com.veltario.coreandroid.recycler.screensconstructor.element.DividerElement
import com.veltario.coreandroid.recycler.screensconstructor.element.PeopleCellElement
import com.veltario.coreandroid.recycler.screensconstructor.element.RightItemType
import com.veltario.coreandroid.recycler.screensconstructor.element.SpacingElement
import com.veltario.coreandroid.recycler.screensconstructor.valuetype.ItemType
import com.veltario.coreandroid.recycler.screensconstructor.valuetype.TextValue

class TicketDocumentFactory(
    private val contracts: List<ContractBlockElement>,
    private val documents: List<DocumentsBlockElement>,
    private val specialist: SpecialistBlockUi,
    private val resourceManager: ResourceManager
) {

    /**
     * With isFull true the order is: the contracts headline and rows if any, a spacer only when
     * documents exist, the documents headline in every case, then the groups. For example, no
     * contracts and no documents with isFull true give just the documents headline.
     */
    fun getElements(isFull: Boolean = true): List<Any> = mutableListOf<Any>()
        .apply {
            if (contracts.isNotEmpty()) {
                add(
                    CellElement.Headline(
                        key = null,
                        firstText = TextValue.TextRes(R.string.ticket_contracts)
                    )
                )
                contracts.forEach { element ->
                    createContractBlock(this, element)
                }
            }
            if (documents.isNotEmpty() && isFull) {
                add(SpacingElement())
                add(
                    CellElement.Headline(
                        key = null,
                        firstText = TextValue.TextRes(R.string.shared_documents)
                    )
                )
            } else if (isFull) {
                add(
                    CellElement.Headline(
                        key = null,
                        firstText = TextValue.TextRes(R.string.shared_documents)
                    )
                )
            }
            if (documents.isNotEmpty() && isFull) {
                documents.forEach { element ->
                    createDocumentBlock(this, element)
                }
            }
            // In the short view a spacer separates the card only when contracts were added above,
            // so with no contracts the list starts with the specialist card.
            if (!isFull) {
                if (isNotEmpty()) add(SpacingElement())
                add(
                    PeopleCellElement(
                        id = specialist.id,
                        text = specialist.fio,
                        position = specialist.positionName,
                        avatarUrl = specialist.url,
                        rightItemFirstType = RightItemType.CHAT,
                        rightItemSecondType = RightItemType.CHEVRON,
                        cardType = CardType.SPECIALIST_CARD,
                        hasNotification = specialist.hasMessage
                    )
                )
                add( DividerElement() )
                // The phone row uses NumberKey, unlike the other headlines whose key is null, so
                // it can be told apart from them.
                add(
                    CellElement.Headline(
                        key = TicketDocumentKeys.NumberKey,
                        firstText = TextValue.Text(specialist.phone),
                        firstTextColor = ColorDesc.accentNormal,
                        leftItem = ItemType.Icon(R.drawable.ic_call, ColorDesc.accentNormal)
                    )
                )
            }
        }

    private fun createDocumentBlock(list: MutableList<Any>, element: DocumentsBlockElement) {
        list.add(element)
        // Dividers go only between groups. The check uses equals against the last element, so any
        // group equal to the last one also gets no divider.
        if (documents.last() != element) {
            list.add(DividerElement())
        }
    }

    private fun createContractBlock(list: MutableList<Any>, element: ContractBlockElement) {
        list.add(
            CellElement.SubheadTiny(
                key = TicketDocumentKeys.ContractKey,
                id = element.id,
                firstText = TextValue.Text(element.title),
                secondText = TextValue.Custom(object : TextCustomCreator {
                    // The text is built only when the view supplies a Context, because the status
                    // color has to be resolved against it; the span colors just the first
                    // character.
                    override fun create(context: Context): CharSequence =
                        element.getText(resourceManager).apply {
                            element.colorStatus?.let { color ->
                                this.setSpan(ForegroundColorSpan(color.create(context)), 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                            }
                        }
                }),
                firstTextColor = element.textColor,
                secondTextColor = element.textColor,
                rightSecondItem = if (element.status.isCancelled()) ItemType.None
                else ItemType.Icon(R.drawable.ic_chevron_right)
            )
        )
        if (contracts.last() != element) {
            list.add(DividerElement())
        }
    }

}
