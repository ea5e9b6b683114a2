/*
 * Builds BorrowerQuestionnaire values by pairing a borrower's plain field state with its table
 * field state in a QuestionnaireFieldsState, then joining that with the ticket's documents in
 * combineQuestionnaireWithDocuments. The three public readers differ only by source: one cached
 * borrower, several borrowers from the network, or a live stream of one borrower. Fill state lives
 * in the shared ObjectBox box. Reading it for an unknown id stores a default there, so building a
 * questionnaire can write to the box even when the caller only reads.
 */
package com.veltario.mortgageonline.data.questionnaire.borrower

import com.core.models.data.mortgageonline.domain.fillstate.QuestionnaireFillState
import com.core.models.data.mortgageonline.entity.fillstate.QuestionnaireFillStateEntity
import com.core.models.data.ticket.documents.TicketDocuments
import com.core.models.di.QuestionnaireFillStateBox
import com.core.stuffs.format.PhoneNumberFormatter
import com.veltario.mortgageonline.data.documents.MortgageQuestionnaireDocumentsRepository
import com.veltario.mortgageonline.data.fields.QuestionnaireFieldsState
import com.veltario.mortgageonline.data.fields.common.MortgageQuestionnaireFieldsRepository
import com.veltario.mortgageonline.data.fields.table.QuestionnaireTableFieldsRepository

import io.objectbox.Box
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.Singles

class BorrowerQuestionnaireRepository(
    private val mortgageQuestionnaireFieldsRepository: MortgageQuestionnaireFieldsRepository,
    private val questionnaireTableFieldsRepository: QuestionnaireTableFieldsRepository,
    private val mortgageQuestionnaireDocumentsRepository: MortgageQuestionnaireDocumentsRepository,
    private val phoneNumberFormatter: PhoneNumberFormatter,
    @QuestionnaireFillStateBox private val fillStateBox: Box<QuestionnaireFillStateEntity>
) {

    /**
     * The zipped Single emits once the cached fields, table fields and ticket documents have all
     * succeeded, and it fails if any one of them fails.
     */
    fun getByIdFromCache(borrowerId: Long, ticketId: Long): Single<BorrowerQuestionnaire> {
        return Singles.zip(
            mortgageQuestionnaireFieldsRepository.getByQuestionnaireIdFromCache(borrowerId)
                .zipWith(questionnaireTableFieldsRepository.getFilledFromCache(borrowerId)) { fieldsState, tableFields ->
                    QuestionnaireFieldsState(borrowerId, fieldsState, tableFields)
                },
            mortgageQuestionnaireDocumentsRepository.getFromCache(ticketId)
        ) { questionnaire, documents ->
            combineQuestionnaireWithDocuments(documents, questionnaire)
        }
    }

    /**
     * Each id gives one Single, and Single.merge runs them all, so the list follows completion
     * order rather than the order of ids. An empty id list still fetches documents and yields an
     * empty list.
     */
    fun getByIdsFromNetwork(ids: List<Long>, ticketId: Long): Single<List<BorrowerQuestionnaire>> {
        return Singles.zip(
            Single.merge(
                ids.map { borrowerId ->
                    mortgageQuestionnaireFieldsRepository.getByQuestionnaireId(borrowerId)
                        .zipWith(questionnaireTableFieldsRepository.getFilled(borrowerId)) { fieldsState, filledState ->
                            QuestionnaireFieldsState(borrowerId, fieldsState, filledState)
                        }
                }
            ).reduce(mutableListOf<QuestionnaireFieldsState>()) { list, questionnaire ->
                list.add(questionnaire)
                // The same list is returned each time so every merged result builds up in one
                // accumulator.
                list
            },
            mortgageQuestionnaireDocumentsRepository.get(ticketId)
        ) { borrowers, documents ->
            borrowers.map { combineQuestionnaireWithDocuments(documents, it) }
        }
    }

    /**
     * The conversion toDb runs as soon as this is called, but the put into the box waits until the
     * Completable is subscribed.
     */
    fun setFillState(questionnaireFillState: QuestionnaireFillState): Completable {
        val entity = questionnaireFillState.toDb()
        return Completable.fromAction {
            fillStateBox.put(entity)
        }
    }

    /**
     * combineLatest emits only after both sides have emitted. Documents come from a one-shot cache
     * read, so later emissions come only from field changes, and each of them reuses those first
     * documents and re-runs the fill-state read and write.
     */
    fun observeBorrower(borrowerId: Long, ticketId: Long): Observable<BorrowerQuestionnaire> {
        return Observable.combineLatest(
            Observables.combineLatest(
                mortgageQuestionnaireFieldsRepository.observeByQuestionnaireId(borrowerId),
                questionnaireTableFieldsRepository.observeByIdFromCache(borrowerId)
            ) { fields, tableFields ->
                QuestionnaireFieldsState(borrowerId, fields, tableFields)
            },
            mortgageQuestionnaireDocumentsRepository.getFromCache(ticketId).toObservable(),
            BiFunction<QuestionnaireFieldsState, TicketDocuments, BorrowerQuestionnaire> { questionnaire, documents ->
                combineQuestionnaireWithDocuments(documents, questionnaire)
            }
        )
    }

    // Marks the documents step as filled once any loaded document belongs to this questionnaire.
    private fun combineQuestionnaireWithDocuments(
        documents: TicketDocuments,
        borrower: QuestionnaireFieldsState
    ): BorrowerQuestionnaire {
        // Documents with a null profile never count; a document matches when its profile's anketId
        // equals the borrower id.
        val isDocumentAdded = documents.loadedDocuments.any {
            val profile = it.profile
            (profile != null) && (profile.anketId == borrower.id)
        }
        // The state is written again on every build with a matching document, even when the flag
        // is already true.
        if (isDocumentAdded) {
            setFillStateDocument(
                getFillState(borrower.id).copy(
                    isDocumentStartFilling = true
                )
            )
        }
        // Fill state is read again here so the result carries the flag just stored.
        return BorrowerQuestionnaire.build(
            id = borrower.id,
            fields = borrower.fields,
            tableFields = borrower.tableFields,
            fillState = getFillState(borrower.id),
            phoneNumberFormatter = phoneNumberFormatter,
            loadDocuments = documents
        )
    }

    /**
     * Loads every stored entity and scans for the id, so the first match wins if ids repeat. When
     * nothing matches, initState supplies the value.
     */
    fun getFillState(id: Long): QuestionnaireFillState {
        return fillStateBox.all.firstOrNull { it.id == id }?.toDomain() ?: initState(id)
    }

    /**
     * Returns the id that ObjectBox put assigns or keeps for the stored entity.
     */
    fun setFillStateDocument(questionnaireFillState: QuestionnaireFillState): Long =
        fillStateBox.put(questionnaireFillState.toDb())

    /**
     * The default is persisted so later reads find a stored state instead of creating a new one.
     */
    private fun initState(anketId: Long): QuestionnaireFillState {
        val state = QuestionnaireFillState.default(anketId)
        fillStateBox.put(state.toDb())
        return state
    }
}
