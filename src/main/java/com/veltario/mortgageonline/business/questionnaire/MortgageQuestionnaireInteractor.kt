/*
 * Runs one ticket's mortgage questionnaire. It makes sure a bank profile and a questionnaire
 * exist, compares each form step with the cached copy, writes only the fields that changed, and
 * records which steps the user has started. The mortgage-parameter, personal-data, job, estate and
 * transport saves share one path: createIfNeed resolves the params, getByIdFromCache supplies the
 * saved step, filterChangedFields builds the diff, save or saveTableFields fires analytics and
 * then persists, and the fill state is updated last. The family-status save instead picks one of
 * four branches: create a co-borrower, write to a related questionnaire, delete one, or write only
 * this borrower's data. The hasQuestionnaire relay is the only mutable state; get and getOrCreate
 * feed it and observeHasQuestionnaire exposes it, while send submits the ticket or, when required
 * fields are missing, flags every step of every borrower and fails.
 */
package com.veltario.mortgageonline.business.questionnaire

import com.talmetec.AnalyticsInteractor
import com.talmetec.BaseAnalyticEvent
import com.core.models.data.mortgageonline.domain.fields.QuestionnaireField
import com.core.models.data.mortgageonline.domain.fields.QuestionnaireFieldType
import com.core.models.data.mortgageonline.domain.fields.QuestionnaireTableSubField
import com.core.models.data.mortgageonline.domain.fields.table.QuestionnaireTableFieldType
import com.core.models.data.mortgageonline.domain.fields.table.subfield.QuestionnaireTableSubFieldType
import com.core.models.data.mortgageonline.domain.fields.toField
import com.core.models.data.mortgageonline.domain.fields.toDomain
import com.core.models.data.mortgageonline.domain.fillstate.QuestionnaireFillState
import com.core.models.mnemonics.gender.Gender
import com.core.stuffs.date.convertBySDF
import com.core.stuffs.date.convertBySDFOrNullToString
import com.core.stuffs.string.empty
import com.core.stuffs.string.fromAPItoBoolean
import com.veltario.mortgageonline.business.analytic.MortgageOnlineAnalyticEvent
import com.veltario.mortgageonline.data.fields.common.MortgageQuestionnaireFieldsRepository
import com.veltario.mortgageonline.data.fields.table.QuestionnaireTableFieldsRepository
import com.veltario.mortgageonline.data.profile.BankProfileRepository
import com.veltario.mortgageonline.data.profile.domain.BankProfile
import com.veltario.mortgageonline.data.questionnaire.FullQuestionnaire
import com.veltario.mortgageonline.data.questionnaire.MortgageQuestionnaireRepository
import com.veltario.mortgageonline.data.questionnaire.QuestionnaireParams
import com.veltario.mortgageonline.data.questionnaire.borrower.BorrowerQuestionnaire
import com.veltario.mortgageonline.data.questionnaire.borrower.BorrowerQuestionnaireRepository
import com.veltario.mortgageonline.data.questionnaire.borrower.familystatus.MortgageFamilyStatus
import com.veltario.mortgageonline.data.questionnaire.borrower.familystatus.RelatedForm
import com.veltario.mortgageonline.data.questionnaire.borrower.familystatus.hasQuestionnaireId
import com.veltario.mortgageonline.data.questionnaire.borrower.familystatus.isMarried
import com.veltario.mortgageonline.data.questionnaire.borrower.job.MortgageJobInfo
import com.veltario.mortgageonline.data.questionnaire.borrower.params.MortgageParams
import com.veltario.mortgageonline.data.questionnaire.borrower.personal.MortgagePersonalData
import com.veltario.mortgageonline.data.questionnaire.borrower.property.estate.MortgageEstateProperty
import com.veltario.mortgageonline.data.questionnaire.borrower.property.transport.MortgageTransportProperty
import com.veltario.mortgageonline.data.questionnaire.borrower.selectedprograms.SelectedProgramRepository
import com.veltario.mortgageonline.data.questionnaire.type.QuestionnaireType
import com.veltario.mortgageonline.data.ticket.QuestionnaireTicketParams
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.mortgageonline.MortgageOnlineCatalogsInteractor
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Wraps the profile, questionnaire, borrower, table-row and single-field repositories plus catalog
 * and city lookups behind Rx methods. Work inside fromAction, fromCallable and flatMap lambdas
 * runs only when the returned type is subscribed. Several getFillState reads sit inside such
 * lambdas, so they happen when the next stage is built, after the diff is known but before the
 * field write starts.
 */
class MortgageQuestionnaireInteractor(
    private val bankProfileRepository: BankProfileRepository,
    private val questionnaireRepository: MortgageQuestionnaireRepository,
    private val questionnaireSentHandler: QuestionnaireSentHandler,
    private val borrowerQuestionnaireRepository: BorrowerQuestionnaireRepository,
    private val selectedProgramRepository: SelectedProgramRepository,
    private val mortgageOnlineCatalogsInteractor: MortgageOnlineCatalogsInteractor,
    private val mortgageQuestionnaireFieldsRepository: MortgageQuestionnaireFieldsRepository,
    private val applicationCityInteractor: ApplicationCityInteractor,
    private val tableFieldsRepository: QuestionnaireTableFieldsRepository,
) {

    /**
     * BehaviorRelay replays the latest value to each new subscriber and never errors or completes.
     * It is created without a seed, so observers receive nothing until get or getOrCreate first
     * succeeds. get writes true for a questionnaire profile and false otherwise; getOrCreate
     * always writes true.
     */
    private val hasQuestionnaire = BehaviorRelay.create<Boolean>()

    /**
     * Only a BankProfile.Questionnaire profile leads to a questionnaire load; any other profile
     * yields FullQuestionnaire.Empty and creates nothing, unlike getOrCreate. The relay is written
     * only on success, so a failed load leaves its previous value in place.
     */
    fun get(): Single<FullQuestionnaire> {
        return bankProfileRepository.get()
            .flatMap { profile ->
                if (profile is BankProfile.Questionnaire) {
                    questionnaireRepository.getQuestionnaireByProfile(profile)
                        .doOnSuccess {
                            hasQuestionnaire.accept(true)
                        }
                } else {
                    Single.just(FullQuestionnaire.Empty())
                        .doOnSuccess {
                            hasQuestionnaire.accept(false)
                        }
                }
            }
    }

    /**
     * For Empty it goes through getOrCreate with the given city id, which may create the profile,
     * and returns the ticket id of the loaded questionnaire. For Ticket it makes no repository
     * call and returns a new Ticket that carries the same id.
     */
    fun createIfNeed(ticketParams: QuestionnaireTicketParams): Single<QuestionnaireTicketParams.Ticket> {
        return when (ticketParams) {
            is QuestionnaireTicketParams.Empty -> {
                getOrCreate(ticketParams.cityId)
                    .map { questionnaire ->
                        QuestionnaireTicketParams.Ticket(id = questionnaire.ticketId)
                    }
            }
            is QuestionnaireTicketParams.Ticket -> {
                Single.just(QuestionnaireTicketParams.Ticket(id = ticketParams.id))
            }
        }
    }

    /**
     * Content is passed through unchanged. Empty is resolved through getOrCreate with the ticket's
     * city id and becomes Content for mainBorrower. As a result, a step saved with Empty params
     * always lands on the main borrower, never on a co-borrower.
     */
    fun createIfNeed(params: QuestionnaireParams): Single<QuestionnaireParams.Content> {
        return when (params) {
            is QuestionnaireParams.Content -> {
                Single.just(params)
            }
            is QuestionnaireParams.Empty -> {
                getOrCreate(params.ticket.cityId)
                    .map { questionnaire ->
                        QuestionnaireParams.Content(
                            id = questionnaire.mainBorrower.id,
                            ticket = QuestionnaireTicketParams.Ticket(id = questionnaire.ticketId),
                        )
                    }
            }
        }
    }

    /**
     * Saves the mortgage-parameters step and sends only the changed fields. When the social
     * program field is among them, its analytics event and program comment run alongside the field
     * save. isMortgageParamsStartFilling is written after both finish. The fill state is read when this chain is
     * assembled, before the field save runs.
     */
    fun save(questionnaireParams: QuestionnaireParams, params: MortgageParams): Completable {
        return createIfNeed(questionnaireParams)
            .flatMapCompletable { questionnaire ->
                borrowerQuestionnaireRepository.getByIdFromCache(questionnaire.id, questionnaire.ticket.id)
                    .map { savedQuestionnaire ->
                        filterChangedFields(params.toFields(), savedQuestionnaire.mortgageParams.toFields())
                    }
                    .flatMapCompletable { fields ->
                        save(fields, questionnaire.id)
                            .mergeWith(
                                if (fields.map { it.id }.contains(QuestionnaireFieldType.SOCIAL_PROGRAM.attrId)) {
                                    // The analytics event fires at subscription, and only then
                                    // does sendComment run. Through mergeWith, this pair runs
                                    // alongside save(fields), and an error in either fails the
                                    // whole Completable, so the fill-state write never happens.
                                    // The check reads the diff, so if the social program is
                                    // unchanged, no comment is sent.
                                    Completable.fromAction {
                                        AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PARAMETER_SOCIAL)
                                    }.andThen(
                                        selectedProgramRepository.sendComment(
                                            ticketId = questionnaire.ticket.id,
                                            programId = params.socialProgramId
                                        )
                                    )
                                } else {
                                    // With no social-program change, the merge waits only for the
                                    // field save.
                                    Completable.complete()
                                }
                            )
                            .andThen(
                                borrowerQuestionnaireRepository.setFillState(
                                    borrowerQuestionnaireRepository.getFillState(questionnaire.id)
                                        .copy(isMortgageParamsStartFilling = true)
                                )
                            )
                    }
            }
    }

    /**
     * Saves the personal-data step. It diffs against the cache and loads the borrower's estates.
     * When the borrower has no estate and REGISTRATION_REASON changed to the checked value, it
     * creates a starter estate row first. onErrorComplete swallows any error from the borrower
     * lookup or that estate creation, so the field save still runs. Unlike the other steps, the
     * fill state is read inside fromCallable. It is therefore read only after save(fields) has
     * completed, not when the chain is assembled.
     */
    fun save(questionnaireParams: QuestionnaireParams, personalData: MortgagePersonalData): Completable {
        return createIfNeed(questionnaireParams)
            .flatMapCompletable { params ->
                borrowerQuestionnaireRepository.getByIdFromCache(params.id, params.ticket.id)
                    .map { savedQuestionnaire ->
                        filterChangedFields(
                            updated = personalData.toFields(),
                            saved = savedQuestionnaire.personalData.toFields()
                        )
                    }
                    .flatMapCompletable { fields ->
                        getBorrower(params)
                            .map { borrower ->
                                borrower.property.estates
                            }
                            .flatMapCompletable { estates ->
                                val registrationBySelling = fields
                                    .firstOrNull {
                                        // Only the changed fields are searched. If the reason did
                                        // not change, or was cleared to a blank value that
                                        // toLongOrNull turns into null, the result is false.
                                        // Example: value "3988" gives 3988L and true; a blank
                                        // gives null and false.
                                        it.id == QuestionnaireFieldType.REGISTRATION_REASON.attrId
                                    }?.value?.toLongOrNull() == 3988L

                                // Both conditions are needed. A borrower who already has any
                                // estate row gets nothing new, even when the trigger value is set.
                                if (estates.isEmpty() && registrationBySelling) {
                                    // Нет смысла тут создавать объект, по этому мы просто
                                    // получим первое значение и создадим запись в бд,
                                    // дальше можно обновлять тип
                                    val estateType = mortgageOnlineCatalogsInteractor.getCatalogValuesByType(
                                        QuestionnaireTableSubFieldType.ESTATE_TYPE
                                    ).firstOrNull()

                                    // Goes through the estate overload with Content params, so
                                    // createIfNeed passes them straight through. The property has
                                    // no tableId, so that overload creates a new ESTATE_PROPERTY
                                    // row and sets isPropertyStartFilling only if the property
                                    // yields a non-empty diff. If the catalog is empty, typeId is
                                    // null.
                                    save(
                                        questionnaireParams = params,
                                        estateProperty = MortgageEstateProperty(
                                            typeId = estateType?.id,
                                        )
                                    )
                                } else {
                                    // No estate is needed; the chain moves straight on to the
                                    // field save.
                                    Completable.complete()
                                }
                            }
                            .onErrorComplete()
                            .andThen(
                                save(fields, params.id)
                            )
                            .andThen(
                                Single.fromCallable {
                                    // Because of fromCallable, this read happens after
                                    // save(fields) completes, so it reflects any fill-state change
                                    // made earlier in this chain, such as the estate branch
                                    // setting isPropertyStartFilling.
                                    borrowerQuestionnaireRepository.getFillState(params.id)
                                        .copy(isPersonalDataStartFilling = true)
                                }.flatMapCompletable { state ->
                                    borrowerQuestionnaireRepository.setFillState(state)
                                }
                            )
                    }
            }

    }

    /**
     * Follows the common path with no side branches. getFillState is read when the
     * flatMapCompletable lambda runs, which is before save(fields) subscribes. The copied state is
     * therefore the state at diff time, and a failed field save skips the write.
     */
    fun save(questionnaireParams: QuestionnaireParams, jobInfo: MortgageJobInfo): Completable {
        return createIfNeed(questionnaireParams)
            .flatMapCompletable { params ->
                borrowerQuestionnaireRepository.getByIdFromCache(params.id, params.ticket.id)
                    .map { savedQuestionnaire ->
                        filterChangedFields(
                            updated = jobInfo.toFields(),
                            saved = savedQuestionnaire.jobInfo.toFields()
                        )
                    }
                    .flatMapCompletable { fields ->
                        save(fields, params.id)
                            .andThen(
                                borrowerQuestionnaireRepository.setFillState(
                                    borrowerQuestionnaireRepository.getFillState(params.id)
                                        .copy(isJobInfoStartFilling = true)
                                )
                            )
                    }
            }
    }

    /**
     * The saved copy is matched by tableId. When tableId is null, or no saved row matches, the
     * saved list is empty. In that case every non-empty field counts as changed and nothing is
     * blanked. An existing row goes to saveTableFields under its own id, even with an empty diff.
     */
    fun save(questionnaireParams: QuestionnaireParams, estateProperty: MortgageEstateProperty): Completable {
        return createIfNeed(questionnaireParams)
            .flatMapCompletable { params ->
                borrowerQuestionnaireRepository.getByIdFromCache(params.id, params.ticket.id)
                    .map { savedQuestionnaire ->
                        filterChangedFields(
                            updated = estateProperty.toFields(),
                            saved = savedQuestionnaire
                                .property
                                .findEstateByTableId(estateProperty.tableId)
                                ?.toFields() ?: emptyList()
                        )
                    }
                    .flatMapCompletable { fields ->
                        estateProperty.tableId?.let { tableId ->
                            saveTableFields(fields, tableId.toLong())
                                .andThen(
                                    borrowerQuestionnaireRepository.setFillState(
                                        borrowerQuestionnaireRepository.getFillState(params.id)
                                            .copy(isPropertyStartFilling = true)
                                    )
                                )
                        } ?: run {
                            // A new ESTATE_PROPERTY row is created only when there is something to
                            // write. With no table id and no changed fields, nothing is saved and
                            // isPropertyStartFilling is not set. An existing row always sets the
                            // flag, even when no field changed.
                            fields.takeIf { it.isNotEmpty() }?.let { fields ->
                                tableFieldsRepository.create(
                                    questionnaireId = params.id,
                                    tableType = QuestionnaireTableFieldType.ESTATE_PROPERTY
                                ).flatMapCompletable { tableId ->
                                    saveTableFields(fields, tableId).andThen(
                                        borrowerQuestionnaireRepository.setFillState(
                                            borrowerQuestionnaireRepository.getFillState(params.id)
                                                .copy(isPropertyStartFilling = true)
                                        )
                                    )
                                }
                            }
                        } ?: Completable.complete()
                    }
            }
    }

    /**
     * Mirrors the estate overload, but looks rows up with findTransportByTableId and creates
     * TRANSPORT_PROPERTY rows. Both overloads set the same isPropertyStartFilling flag, so the
     * flag does not record which kind of property was touched.
     */
    fun save(
        questionnaireParams: QuestionnaireParams,
        transportProperty: MortgageTransportProperty
    ): Completable {
        return createIfNeed(questionnaireParams)
            .flatMapCompletable { params ->
                borrowerQuestionnaireRepository.getByIdFromCache(params.id, params.ticket.id)
                    .map { savedQuestionnaire ->
                        filterChangedFields(
                            updated = transportProperty.toFields(),
                            saved = savedQuestionnaire
                                .property
                                .findTransportByTableId(transportProperty.tableId)
                                ?.toFields() ?: emptyList()
                        )
                    }
                    .flatMapCompletable { fields ->
                        transportProperty.tableId?.let { tableId ->
                            saveTableFields(fields, tableId.toLong())
                                .andThen(
                                    borrowerQuestionnaireRepository.setFillState(
                                        borrowerQuestionnaireRepository.getFillState(params.id)
                                            .copy(isPropertyStartFilling = true)
                                    )
                                )
                        } ?: run {
                            // As with estates, an empty diff without a table id makes this let
                            // return null. The elvis then yields Completable.complete(): no row is
                            // created and no flag is set.
                            fields.takeIf { it.isNotEmpty() }?.let { fields ->
                                tableFieldsRepository.create(
                                    questionnaireId = params.id,
                                    tableType = QuestionnaireTableFieldType.TRANSPORT_PROPERTY
                                ).flatMapCompletable { tableId ->
                                    saveTableFields(fields, tableId).andThen(
                                        borrowerQuestionnaireRepository.setFillState(
                                            borrowerQuestionnaireRepository.getFillState(params.id)
                                                .copy(isPropertyStartFilling = true)
                                        )
                                    )
                                }
                            }
                        } ?: Completable.complete()
                    }
            }
    }

    /**
     * Writes no fields; it only marks the document step as started. getFillState runs as an
     * argument when this method is called, not on subscription, so the copy reflects the state at
     * call time.
     */
    fun save(questionnaireId: Long): Completable {
        return borrowerQuestionnaireRepository.setFillState(
            borrowerQuestionnaireRepository.getFillState(questionnaireId)
                .copy(isDocumentStartFilling = true)
        )
    }

    /**
     * Saves the family-status step. The plain fields and the family table fields are diffed
     * separately. Both diffs, plus fields derived from this borrower's personal data, feed the
     * branch that is chosen below. isRelatedForm only matters for the third branch and inside the
     * else branch.
     */
    fun save(
        questionnaireParams: QuestionnaireParams,
        familyStatus: MortgageFamilyStatus,
        relatedForm: RelatedForm,
        isRelatedForm: Boolean,
    ): Completable {
        return createIfNeed(questionnaireParams)
            .flatMapCompletable { params ->
                borrowerQuestionnaireRepository.getByIdFromCache(params.id, params.ticket.id)
                    .flatMapCompletable { savedQuestionnaire ->
                        val fields = filterChangedFields(
                            updated = familyStatus.toFields(),
                            saved = savedQuestionnaire.familyStatus.toFields()
                        )
                        // The table diff supplies the spouse values that the helpers pick out by
                        // id: 385, 517, 518 and 386 for the related questionnaire, and 387 for its
                        // live-together sub-field.
                        val tableFields = filterChangedFields(
                            updated = familyStatus.toTableFields(),
                            saved = savedQuestionnaire.familyStatus.toTableFields()
                        )
                        // Catalog value of the family connection, chosen by the borrower's gender
                        val relation =
                            if (savedQuestionnaire.personalData.genderId == Gender.MALE.genderCatalogId) "3620" else "3621"
                        // Plain fields to be written into the related questionnaire. They are
                        // built from this borrower's personal data and from the diffs above, so
                        // spouse values that did not change are not resent.
                        val fieldsRelatedForm = getFieldsRelatedForm(
                            savedQuestionnaire.personalData,
                            fields,
                            tableFields,
                            relation,
                            familyStatus
                        )
                        // Table sub-fields that describe this borrower, the one being saved, as
                        // the spouse. They are written into the related questionnaire's family
                        // row.
                        val fieldsTableRelatedForm = getFieldsTableRelatedForm(
                            savedQuestionnaire,
                            tableFields,
                            relation
                        )

                        // Branch order matters because the first match wins. The first and third
                        // branches also require this questionnaire to be the BORROWER, so a
                        // CO_BORROWER with the same family data falls through to a later branch.
                        // Only the else branch sets isFamilyStatusStartFilling directly. Of the other
                        // branches, only createNewCoBorrower sets it, and only when it has to
                        // create this borrower's family row.
                        when {
                            // Example: a married BORROWER whose relatedForm has a questionnaire id
                            // takes this branch. The same data on a CO_BORROWER fails the type
                            // check, fails the next branch because the id is present, and fails
                            // the third branch because it is married, so it lands in else.
                            familyStatus.isMarried() && relatedForm.hasQuestionnaireId() &&
                                    savedQuestionnaire.type == QuestionnaireType.BORROWER -> {
                                // Adds a CO_BORROWER to the ticket and writes the related fields
                                // into it, alongside this borrower's own diffs.
                                createNewCoBorrower(
                                    relation,
                                    fieldsRelatedForm,
                                    params.ticket.id,
                                    familyStatus,
                                    fieldsTableRelatedForm,
                                    params.id,
                                    fields,
                                    tableFields
                                )
                            }
                            // Not limited by questionnaire type, so a married CO_BORROWER with no
                            // related questionnaire id also takes this branch.
                            familyStatus.isMarried() && !relatedForm.hasQuestionnaireId() -> {
                                // Writes this borrower's diffs and the related-form fields
                                // concurrently, creating any missing RELATIVES_FAMILY_STATUS row
                                // first.
                                editedQuestionnaire(
                                    familyStatus,
                                    params.id,
                                    fields,
                                    tableFields,
                                    relatedForm,
                                    fieldsRelatedForm,
                                    fieldsTableRelatedForm
                                )
                            }
                            // Requires all four conditions. An unmarried BORROWER with
                            // isRelatedForm set skips this branch and falls through to else, where
                            // its own data is written instead of the related questionnaire being
                            // deleted.
                            !familyStatus.isMarried() && !relatedForm.hasQuestionnaireId() && !isRelatedForm &&
                                    savedQuestionnaire.type == QuestionnaireType.BORROWER -> {
                                // Deletes the related borrower, removes this borrower's family row
                                // if it has one, and clears RELATIONSHIP_WITH_BORROWER. It does
                                // not set the fill flag.
                                deleteQuestionnaire(
                                    relatedForm,
                                    familyStatus,
                                    fields,
                                    params.id
                                )
                            }
                            else -> {
                                // Example: an unmarried CO_BORROWER with no related id and
                                // isRelatedForm false passes the CO_BORROWER clause, so its data
                                // is written. A married CO_BORROWER whose related id is present
                                // and isRelatedForm false matches neither clause, so only the flag
                                // is set.
                                val unrelatedCompletable = if (
                                    isRelatedForm || (!familyStatus.isMarried() &&
                                            !relatedForm.hasQuestionnaireId() &&
                                            savedQuestionnaire.type == QuestionnaireType.CO_BORROWER)
                                ) {
                                    // The plain diff goes in the oldFields position and the table
                                    // diff in the fields position.
                                    editedUnrelatedQuestionnaire(familyStatus, params.id, fields, tableFields)
                                } else {
                                    // No write; only the fill flag below is set.
                                    Completable.complete()
                                }
                                // getFillState is read when this branch is built, before
                                // unrelatedCompletable runs. If the write fails, the flag is not
                                // stored.
                                unrelatedCompletable.andThen(
                                    borrowerQuestionnaireRepository.setFillState(
                                        borrowerQuestionnaireRepository.getFillState(params.id)
                                            .copy(isFamilyStatusStartFilling = true)
                                    )
                                )
                            }
                        }
                    }
            }
    }

    /**
     * The odd parameter name it holds the questionnaire being saved. Each name field is added only
     * when non-null, so a missing name is skipped rather than cleared. FAMILY_CONNECTION is always
     * present. The birthday is formatted with dd.MM.yyyy. LIVE_TOGETHER is copied only when table
     * field 387 is in the diff, so an unchanged value is not sent.
     */
    private fun getFieldsTableRelatedForm(
        it: BorrowerQuestionnaire,
        tableFields: List<QuestionnaireField>,
        relation: String,
    ): List<QuestionnaireField> {
        return listOfNotNull(
            it.personalData.firstName?.let { value ->
                QuestionnaireTableSubFieldType.FIRST_NAME_OF_SPOUSE.toField(value)
            },
            it.personalData.secondName?.let { value ->
                QuestionnaireTableSubFieldType.SECOND_NAME_OF_SPOUSE.toField(value)
            },
            it.personalData.patronymic?.let { value ->
                QuestionnaireTableSubFieldType.PATRONYMIC_OF_SPOUSE.toField(value)
            },
            QuestionnaireTableSubFieldType.FAMILY_CONNECTION.toField(relation),
            it.personalData.birthday?.let { birthday ->
                QuestionnaireTableSubFieldType.BIRTH_DATE_SPOUSE.toField(birthday.convertBySDF("dd.MM.yyyy"))
            },
            tableFields.firstOrNull { field -> field.id == 387L }
                ?.let { field -> QuestionnaireTableSubFieldType.LIVE_TOGETHER.toField(field.value) },
        )
    }

    /**
     * Builds the plain fields for the related questionnaire. It always contains a GENDER value
     * chosen from this borrower's genderId, any changed plain fields with ids 197, 198, 739, 11061
     * and 499, and the changed table fields 385, 517, 518 and 386 re-keyed as name and birthday
     * fields. Address fields are appended only when the couple live together.
     */
    private fun getFieldsRelatedForm(
        data: MortgagePersonalData,
        fields: List<QuestionnaireField>,
        tableFields: List<QuestionnaireField>,
        relation: String,
        familyStatus: MortgageFamilyStatus,
    ): List<QuestionnaireField> {
        // Stays empty unless liveTogether is exactly true; both null and false add no address
        // fields.
        var newFields: List<QuestionnaireField> = emptyList()
        if (familyStatus.liveTogether == true) {
            // A null isAddressesTheSame counts as the same, so only the registration address is
            // copied.
            if (data.isAddressesTheSame != false) {
                // Copies only REGION, CITY_VILLAGE, STREET, HOUSE, STRUCTURE and FLAT. These come
                // from the full personal data, not the diff, so they are sent even when unchanged.
                newFields = data.toFields()
                    .filter {
                        it.id == QuestionnaireFieldType.REGION.attrId ||
                                it.id == QuestionnaireFieldType.CITY_VILLAGE.attrId ||
                                it.id == QuestionnaireFieldType.STREET.attrId ||
                                it.id == QuestionnaireFieldType.HOUSE.attrId ||
                                it.id == QuestionnaireFieldType.STRUCTURE.attrId ||
                                it.id == QuestionnaireFieldType.FLAT.attrId
                    }
            } else {
                // The flag itself and the six residence address fields are copied, so the related
                // questionnaire also records that the two addresses differ.
                newFields = data.toFields()
                    .filter {
                        it.id == QuestionnaireFieldType.IS_ADDRESSES_THE_SAME.attrId ||
                                it.id == QuestionnaireFieldType.RESIDENCE_REGION.attrId ||
                                it.id == QuestionnaireFieldType.RESIDENCE_CITY_VILLAGE.attrId ||
                                it.id == QuestionnaireFieldType.RESIDENCE_STREET.attrId ||
                                it.id == QuestionnaireFieldType.RESIDENCE_HOUSE.attrId ||
                                it.id == QuestionnaireFieldType.RESIDENCE_STRUCTURE.attrId ||
                                it.id == QuestionnaireFieldType.RESIDENCE_FLAT.attrId
                    }
            }
        }

        // The gender literal comes from this borrower's genderId. A genderId other than MALE's
        // catalog id, including null, selects the second literal. The firstOrNull lookups return
        // null for ids missing from the diff, and listOfNotNull drops them.
        val fieldsRelatedForm = listOfNotNull(
            QuestionnaireFieldType.GENDER.toField(
                if (data.genderId == Gender.MALE.genderCatalogId) "47" else "46"
            ),
            fields.firstOrNull { it.id == 197L },
            fields.firstOrNull { it.id == 198L },
            fields.firstOrNull { it.id == 739L },
            fields.firstOrNull { it.id == 11061L },
            fields.firstOrNull { it.id == 499L },
            tableFields.firstOrNull { it.id == 385L }
                ?.let { QuestionnaireFieldType.SECOND_NAME.toField(it.value) },
            tableFields.firstOrNull { it.id == 517L }
                ?.let { QuestionnaireFieldType.FIRST_NAME.toField(it.value) },
            tableFields.firstOrNull { it.id == 518L }
                ?.let { QuestionnaireFieldType.PATRONYMIC.toField(it.value) },
            tableFields.firstOrNull { it.id == 386L }
                ?.let {
                    // Table field 386 becomes BIRTHDAY in a different format. A blank value is
                    // sent as a blank so that clearing carries over. Otherwise the value is
                    // converted from dd.MM.yyyy to yyyy-MM-dd, for example 05.03.1990 becomes
                    // 1990-03-05.
                    QuestionnaireFieldType.BIRTHDAY.toField(
                        if (it.value.isBlank()) {
                            String()
                        } else {
                            convertBySDFOrNullToString(
                                it.value,
                                "dd.MM.yyyy",
                                "yyyy-MM-dd",
                            )
                        }
                    )
                },
        ).toMutableList()

        // Address fields go after the others, so the order is gender, copied identity fields, then
        // address.
        fieldsRelatedForm.addAll(newFields)

        return fieldsRelatedForm
    }

    /**
     * Writes only this borrower's own family data. oldFields holds the plain diff and fields the
     * table diff, which is mapped onto the borrower's RELATIVES_FAMILY_STATUS row. When
     * familyStatus has no tableId, that row is created first and the write waits for its id.
     */
    private fun editedUnrelatedQuestionnaire(
        familyStatus: MortgageFamilyStatus,
        questionnaireId: Long,
        oldFields: List<QuestionnaireField>,
        fields: List<QuestionnaireField>
    ): Completable {
        return familyStatus.tableId?.let { tableId ->
            saveQuestionnaire(
                questionnaireId,
                oldFields,
                fields.toDomain(tableId.toLong()),
            )
        } ?: run {
            // The named arguments keep the same mapping as the branch above: oldFields becomes the
            // plain fields and the table diff goes into the new row.
            tableFieldsRepository.create(
                questionnaireId,
                QuestionnaireTableFieldType.RELATIVES_FAMILY_STATUS
            ).flatMapCompletable { tableId ->
                saveQuestionnaire(
                    questionnaireId,
                    fields = oldFields,
                    tableFields = fields.toDomain(tableId),
                )
            }
        }
    }

    /**
     * Runs for an unmarried BORROWER who has no related questionnaire and is not on the related
     * form. It deletes the borrower referenced by relatedForm, drops this borrower's family row,
     * and saves the plain diff with RELATIONSHIP_WITH_BORROWER blanked.
     */
    private fun deleteQuestionnaire(
        relatedForm: RelatedForm,
        familyStatus: MortgageFamilyStatus,
        fields: List<QuestionnaireField>,
        questionnaireId: Long,
    ): Completable {
        // merge subscribes all parts at once, so the deletion, row removal and field save run
        // concurrently and may finish in any order. The first error fails the result.
        // listOfNotNull leaves out the row removal when familyStatus has no tableId.
        return Completable.merge(
            listOfNotNull(
                bankProfileRepository.deleteBorrower(relatedForm.questionnaireId),
                familyStatus.tableId?.let { tableId ->
                    tableFieldsRepository.remove(tableId.toLong())
                },
                mortgageQuestionnaireFieldsRepository.save(
                    fields + QuestionnaireFieldType.RELATIONSHIP_WITH_BORROWER.toField(String()),
                    questionnaireId
                )
            )
        )
    }

    /**
     * Writes this borrower's diffs into its family row and the related-form fields into the
     * related questionnaire's family row. Either row is created with type RELATIVES_FAMILY_STATUS
     * when its tableId is null. The two writes are merged, so neither waits for the other except
     * where noted below.
     */
    private fun editedQuestionnaire(
        familyStatus: MortgageFamilyStatus,
        questionnaireId: Long,
        oldFields: List<QuestionnaireField>,
        fields: List<QuestionnaireField>,
        relatedForm: RelatedForm,
        fieldsRelatedForm: List<QuestionnaireField>,
        fieldsTableRelatedForm: List<QuestionnaireField>
    ): Completable {
        // This borrower's row exists. Its write and the related write, or the related row creation
        // followed by its write, start together.
        return familyStatus.tableId?.let { tableId ->
            Completable.merge(
                listOfNotNull(
                    saveQuestionnaire(
                        questionnaireId,
                        oldFields,
                        fields.toDomain(tableId.toLong()),
                    ),
                    relatedForm.tableId?.let { id ->
                        saveQuestionnaire(
                            relatedForm.questionnaireId,
                            fieldsRelatedForm,
                            fieldsTableRelatedForm.toDomain(id.toLong()),
                        )
                    } ?: run {
                        // The related questionnaire has no family row, so one is created under
                        // relatedForm.questionnaireId and its id is used for the spouse
                        // sub-fields.
                        tableFieldsRepository.create(
                            relatedForm.questionnaireId,
                            QuestionnaireTableFieldType.RELATIVES_FAMILY_STATUS,
                        ).flatMapCompletable { id ->
                            saveQuestionnaire(
                                relatedForm.questionnaireId,
                                fieldsRelatedForm,
                                fieldsTableRelatedForm.toDomain(id)
                            )
                        }
                    }
                )
            )
        } ?: run {
            // This borrower has no family row. The related write is built inside this
            // flatMapCompletable, so it starts only after this row has been created successfully.
            tableFieldsRepository.create(
                questionnaireId,
                QuestionnaireTableFieldType.RELATIVES_FAMILY_STATUS,
            ).flatMapCompletable { tableId ->
                Completable.merge(
                    listOfNotNull(
                        saveQuestionnaire(
                            questionnaireId,
                            oldFields,
                            fields.toDomain(tableId),
                        ),
                        relatedForm.tableId?.let { relatedTableId ->
                            saveQuestionnaire(
                                relatedForm.questionnaireId,
                                fieldsRelatedForm,
                                fieldsTableRelatedForm.toDomain(relatedTableId.toLong())
                            )
                        } ?: run {
                            // Both rows are missing. They are created one after the other: this
                            // borrower's first, then the related one inside the merge.
                            tableFieldsRepository.create(
                                relatedForm.questionnaireId,
                                QuestionnaireTableFieldType.RELATIVES_FAMILY_STATUS,
                            )
                                .flatMapCompletable { relatedTableId ->
                                    saveQuestionnaire(
                                        relatedForm.questionnaireId,
                                        fieldsRelatedForm,
                                        fieldsTableRelatedForm.toDomain(relatedTableId)
                                    )
                                }
                        }
                    )
                )
            }
        }
    }

    /**
     * Adds a CO_BORROWER to the ticket, finds it by reloading the questionnaire, and creates a
     * RELATIVES_FAMILY_STATUS row for it. It then writes the related fields and this borrower's
     * diffs concurrently. When this borrower has no family row, one is created first and
     * FAMILY_CONNECTION is added to its table fields.
     */
    private fun createNewCoBorrower(
        relation: String,
        fieldsRelatedForm: List<QuestionnaireField>,
        ticketId: Long,
        familyStatus: MortgageFamilyStatus,
        fieldsTableRelatedForm: List<QuestionnaireField>,
        questionnaireId: Long,
        fields: List<QuestionnaireField>,
        tableFields: List<QuestionnaireField>,
    ): Completable {
        // RELATIONSHIP_WITH_BORROWER comes first and carries the same gender-based relation value
        // that FAMILY_CONNECTION uses on the other side.
        val fieldsNewRelatedForm = listOfNotNull(
            QuestionnaireFieldType.RELATIONSHIP_WITH_BORROWER.toField(relation)
        ) + fieldsRelatedForm
        // Reloading through getOrCreate with the application's city id is needed to learn the new
        // borrower's id, because addBorrover returns only a Completable.
        return bankProfileRepository.addBorrover(ticketId, QuestionnaireType.CO_BORROWER)
            .andThen(getOrCreate(applicationCityInteractor.getCityId()))
            .flatMapCompletable { fullQuestionnaire ->
                val coBorrowerId = fullQuestionnaire.borrowers
                    .last { it.type == QuestionnaireType.CO_BORROWER }
                    .id
                // The new borrower is taken as the last CO_BORROWER in list order. If the list has
                // none, last throws NoSuchElementException inside flatMapCompletable and the
                // Completable fails before any row is created.
                tableFieldsRepository.create(coBorrowerId, QuestionnaireTableFieldType.RELATIVES_FAMILY_STATUS)
                    .flatMapCompletable { tableIdRelatedForm ->
                        familyStatus.tableId?.let { tableId ->
                            Completable.merge(
                                listOfNotNull(
                                    saveQuestionnaire(
                                        coBorrowerId,
                                        fieldsNewRelatedForm,
                                        fieldsTableRelatedForm.toDomain(tableIdRelatedForm)
                                    ),
                                    saveQuestionnaire(
                                        questionnaireId,
                                        fields,
                                        tableFields.toDomain(tableId.toLong())
                                    )
                                )
                            )
                        } ?: run {
                            // If it has none, a row is created, FAMILY_CONNECTION=relation is
                            // added to this borrower's table fields, and isFamilyStatusStartFilling is set
                            // alongside both writes.
                            tableFieldsRepository.create(
                                questionnaireId,
                                QuestionnaireTableFieldType.RELATIVES_FAMILY_STATUS
                            ).flatMapCompletable { tableId ->
                                Completable.merge(
                                    listOfNotNull(
                                        saveQuestionnaire(
                                            coBorrowerId,
                                            fieldsNewRelatedForm,
                                            fieldsTableRelatedForm.toDomain(tableIdRelatedForm)
                                        ),
                                        saveQuestionnaire(
                                            questionnaireId,
                                            fields,
                                            (tableFields + QuestionnaireTableSubFieldType.FAMILY_CONNECTION
                                                .toField(relation)).toDomain(tableId)
                                        ),
                                        borrowerQuestionnaireRepository.setFillState(
                                            borrowerQuestionnaireRepository.getFillState(questionnaireId)
                                                .copy(isFamilyStatusStartFilling = true)
                                        )
                                    )
                                )
                            }
                        }
                    }
            }
    }

    /**
     * Keeps updated fields that are non-empty and whose value differs from the saved field with
     * the same id. A field missing from saved compares as null, so it is kept. Example: updated
     * a="1", b="" against saved a="0", b="2" gives [a="1"].
     */
    private fun filterFilledFields(
        updated: List<QuestionnaireField>,
        saved: List<QuestionnaireField>
    ): List<QuestionnaireField> {
        return updated
            .filter { it.value.isNotEmpty() }
            .filter { field ->
                saved.firstOrNull { it.id == field.id }?.value != field.value
            }
    }

    /**
     * Returns saved fields whose id has no non-empty counterpart in updated, each with a blank
     * value. Example: updated a="1", b="" against saved a="0", b="2", c="3" gives [b="", c=""]. If
     * every updated field is blank, every saved field is returned blanked, including ones whose
     * saved value was already blank.
     */
    private fun filterRemovedFields(
        updated: List<QuestionnaireField>,
        saved: List<QuestionnaireField>
    ): List<QuestionnaireField> {
        return updated
            .filter { it.value.isNotEmpty() }
            .let { filtered ->
                saved.filter { field ->
                    filtered.isEmpty() || filtered.none { it.id == field.id }
                }
            }
            .map { filtered ->
                filtered.copy(value = String.empty())
            }
    }

    /**
     * Passes straight to the three-argument repository save. Unlike save and saveTableFields, it
     * fires no analytics, so family-status writes emit no per-field events.
     */
    private fun saveQuestionnaire(
        questionnaireId: Long,
        fields: List<QuestionnaireField>,
        tableFields: List<QuestionnaireTableSubField>
    ): Completable {
        return mortgageQuestionnaireFieldsRepository.save(
            questionnaireId,
            fields,
            tableFields
        )
    }

    /**
     * Ensures a ticket exists, creating the profile for an Empty ticket, and then adds a
     * CO_BORROWER. Fill state is untouched.
     */
    fun addCoBorrower(ticketParams: QuestionnaireTicketParams): Completable {
        return createIfNeed(ticketParams)
            .flatMapCompletable { ticket ->
                bankProfileRepository.addBorrover(ticket.id, QuestionnaireType.CO_BORROWER)
            }
    }

    /**
     * Passes straight to the profile repository; no family rows or fields of other borrowers are
     * changed here.
     */
    fun deleteCoBorrower(questionnaireId: Long): Completable {
        return bankProfileRepository.deleteBorrower(questionnaireId)
    }

    /**
     * Empty params never reach a repository. They yield a blank BorrowerQuestionnaire built with
     * 0. The step saves always call this with Content, because they pass the result of
     * createIfNeed.
     */
    fun getBorrower(params: QuestionnaireParams): Single<BorrowerQuestionnaire> {
        return when (params) {
            is QuestionnaireParams.Content -> {
                borrowerQuestionnaireRepository.getByIdFromCache(
                    params.id,
                    params.ticket.id,
                )
            }
            is QuestionnaireParams.Empty -> Single.just(BorrowerQuestionnaire(0))
        }
    }

    /**
     * Same split as getBorrower. Empty gives a single blank value and completes, while Content
     * follows the repository's stream for that borrower and ticket.
     */
    fun observeBorrower(params: QuestionnaireParams): Observable<BorrowerQuestionnaire> {
        return when (params) {
            is QuestionnaireParams.Content -> {
                borrowerQuestionnaireRepository.observeBorrower(
                    params.id,
                    params.ticket.id,
                )
            }
            is QuestionnaireParams.Empty -> Observable.just(BorrowerQuestionnaire(0))
        }
    }

    /**
     * Removes any table row by id; it does not touch fill state or analytics.
     */
    fun removeTableField(id: Long): Completable {
        return tableFieldsRepository.remove(id)
    }

    /**
     * Synchronous. Empty params get QuestionnaireFillState.empty() without a repository read.
     */
    fun getFillState(questionnaireParams: QuestionnaireParams): QuestionnaireFillState {
        return when (questionnaireParams) {
            is QuestionnaireParams.Content -> borrowerQuestionnaireRepository.getFillState(
                questionnaireParams.id
            )
            is QuestionnaireParams.Empty -> QuestionnaireFillState.empty()
        }
    }

    /**
     * The ticket id is emitted only after the preceding Completable completes. The not-filled path
     * always ends in RequiredFieldsNotFilledException, so callers then get that error and no id.
     */
    fun send(ticket: QuestionnaireTicketParams): Single<Long> {
        // Only an Empty ticket supplies a city id; a Ticket passes null to getOrCreate.
        return getOrCreate((ticket as? QuestionnaireTicketParams.Empty)?.cityId)
            .flatMap { questionnaire ->
                if (questionnaire.isAllRequiredFieldsFilled()) {
                    questionnaireRepository.send(questionnaire.ticketId)
                        .doOnComplete {
                            // Runs only after the repository send completes, so a failed send does
                            // not mark the questionnaire as sent.
                            questionnaireSentHandler.setSended()
                        }
                } else {
                    // Sets all six step flags for every borrower, with one read-copy-write per
                    // borrower, all merged concurrently. The error follows only if every write
                    // succeeds; a failed write surfaces instead of
                    // RequiredFieldsNotFilledException.
                    Completable.merge(
                        questionnaire.borrowers
                            .map { borrower ->
                                borrowerQuestionnaireRepository.setFillState(
                                    borrowerQuestionnaireRepository.getFillState(borrower.id).copy(
                                        isMortgageParamsStartFilling = true,
                                        isPersonalDataStartFilling = true,
                                        isJobInfoStartFilling = true,
                                        isPropertyStartFilling = true,
                                        isFamilyStatusStartFilling = true,
                                        isDocumentStartFilling = true,
                                    )
                                )
                            }
                    ).andThen(Completable.error(RequiredFieldsNotFilledException))
                }.andThen(Single.just(questionnaire.ticketId))
            }
    }

    /**
     * Changed fields with new values come first, then saved fields blanked because they were
     * removed. Example: updated a="1", b="" against saved a="0", b="2" gives [a="1", b=""].
     */
    private fun filterChangedFields(updated: List<QuestionnaireField>, saved: List<QuestionnaireField>): List<QuestionnaireField> {
        return filterFilledFields(updated, saved) + filterRemovedFields(updated, saved)
    }

    /**
     * Analytics run inside fromAction at subscription, before the repository write, so events are
     * sent even when the write then fails and are sent again on each resubscription.
     */
    private fun save(fields: List<QuestionnaireField>, questionnaireId: Long): Completable {
        return Completable
            .fromAction { sendEventsOnChangedFields(fields) }
            .andThen(mortgageQuestionnaireFieldsRepository.save(fields, questionnaireId))
    }

    /**
     * Same order as save, but uses the table-field event mapping and passes the row id in the id
     * position of the same two-argument repository call.
     */
    private fun saveTableFields(fields: List<QuestionnaireField>, tableId: Long): Completable {
        return Completable
            .fromAction { sendEventsOnChangedTableFields(fields) }
            .andThen(mortgageQuestionnaireFieldsRepository.save(fields, tableId))
    }

    /**
     * Sends at most one event per field. Blanked removals from filterChangedFields are in the list
     * too, so clearing a field sends the same event as filling it. Ids that match none of the
     * listed types fall to else and send nothing.
     */
    private fun sendEventsOnChangedFields(fields: List<QuestionnaireField>) {
        fields.forEach { field ->
            when (QuestionnaireFieldType.findById(field.id)) {
                // Параметры ипотеки
                QuestionnaireFieldType.ESTATE_COST -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PARAMETER_COST)
                }
                QuestionnaireFieldType.INITIAL_SUM -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PARAMETER_FIRST_CURRENCY)
                }
                QuestionnaireFieldType.MORTGAGE_TERM -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PARAMETER_CREDIT_TERM)
                }
                QuestionnaireFieldType.MORTGAGE_PURPOSE -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PARAMETER_TYPE)
                }
                // Персональные данные
                QuestionnaireFieldType.FIRST_NAME -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PERSONAL_NAME)
                }
                QuestionnaireFieldType.SECOND_NAME -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PERSONAL_SURNAME)
                }
                QuestionnaireFieldType.PATRONYMIC -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PERSONAL_MIDDLE_NAME)
                }
                QuestionnaireFieldType.GENDER -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PERSONAL_GENDER)
                }
                QuestionnaireFieldType.BIRTHDAY -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PERSONAL_BIRTHDAY)
                }
                QuestionnaireFieldType.WAS_SURNAME_CHANGED -> {
                    // Toggle fields go through sendOnValue. WAS_SURNAME_CHANGED reports only when
                    // its value converts to true; the toggles below report only when theirs
                    // converts to false.
                    sendOnValue(MortgageOnlineAnalyticEvent.PERSONAL_CHANGE_SURNAME_ON, field.value, true)
                }
                QuestionnaireFieldType.PREVIOUS_SURNAME -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PERSONAL_FORMER_SURNAME)
                }
                QuestionnaireFieldType.CHANGE_SURNAME_DATE -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PERSONAL_CHANGE_SURNAM_DATA)
                }
                QuestionnaireFieldType.SURNAME_CHANGE_REASON -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PERSONAL_CHANGE_SURNAME_REASON)
                }
                QuestionnaireFieldType.PHONE_NUMBER -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PERSONAL_PHONE)
                }
                QuestionnaireFieldType.EMAIL -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PERSONAL_EMAIL)
                }
                QuestionnaireFieldType.PASSPORT_SERIES -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PERSONAL_SERIES)
                }
                QuestionnaireFieldType.PASSPORT_NUMBER -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PERSONAL_NUMBER)
                }
                QuestionnaireFieldType.DEPARTMENT_CODE -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PERSONAL_DEPARTMENT_CODE)
                }
                QuestionnaireFieldType.ISSUED_BY -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PERSONAL_ISSUED_BY)
                }
                QuestionnaireFieldType.BIRTHPLACE -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PERSONAL_BIRTHPLACE)
                }
                QuestionnaireFieldType.ISSUE_DATE -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PERSONAL_WHEN_ISSUED)
                }
                QuestionnaireFieldType.SNILS -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PERSONAL_SNILS)
                }
                QuestionnaireFieldType.REGION -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PERSONAL_REG_REGION)
                }
                QuestionnaireFieldType.CITY_VILLAGE -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PERSONAL_REG_CITY)
                }
                QuestionnaireFieldType.STREET -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PERSONAL_REG_STREET)
                }
                QuestionnaireFieldType.HOUSE -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PERSONAL_REG_HOUSE)
                }
                QuestionnaireFieldType.STRUCTURE -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PERSONAL_REG_BUILDING)
                }
                QuestionnaireFieldType.FLAT -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PERSONAL_REG_FLAT)
                }
                QuestionnaireFieldType.REGISTRATION_REASON -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PERSONAL_BASIS_RESIDENCY)
                }
                QuestionnaireFieldType.IS_ADDRESSES_THE_SAME -> {
                    // Sent only when the flag converts to false.
                    sendOnValue(MortgageOnlineAnalyticEvent.PERSONAL_FACT_OFF, field.value, false)
                }
                QuestionnaireFieldType.RESIDENCE_REGION -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PERSONAL_FACT_REGION)
                }
                QuestionnaireFieldType.RESIDENCE_CITY_VILLAGE -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PERSONAL_FACT_CITY)
                }
                QuestionnaireFieldType.RESIDENCE_STREET -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PERSONAL_FACT_STREET)
                }
                QuestionnaireFieldType.RESIDENCE_HOUSE -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PERSONAL_FACT_HOUSE)
                }
                QuestionnaireFieldType.RESIDENCE_STRUCTURE -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PERSONAL_FACT_BUILDING)
                }
                QuestionnaireFieldType.RESIDENCE_FLAT -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PERSONAL_FACT_FLAT)
                }
                QuestionnaireFieldType.RESIDENCE_REASON -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PERSONAL_FACT_BASIS_RESIDENCY)
                }
                QuestionnaireFieldType.RESIDENCE_MONTH -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PERSONAL_FACT_PERIOD)
                }
                // Места работы
                QuestionnaireFieldType.WORK_TYPE -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PROFESSIONAL_TYPE_WORK)
                }
                QuestionnaireFieldType.POSITION -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PROFESSIONAL_POST)
                }
                QuestionnaireFieldType.CONDITION_INCOME -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PROFESSIONAL_CONFIRM_INCOME)
                }
                QuestionnaireFieldType.WAY_OF_SALARY -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PROFESSIONAL_CASH)
                }
                QuestionnaireFieldType.SALARY_BANK -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PROFESSIONAL_SCORE_BANK)
                }
                QuestionnaireFieldType.BASIC_SALARY -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PROFESSIONAL_SALARY)
                }
                QuestionnaireFieldType.OTHER_INCOME -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PROFESSIONAL_OTHER_INCOME)
                }
                QuestionnaireFieldType.ALIMONY -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PROFESSIONAL_ALIMONY)
                }
                QuestionnaireFieldType.CREDITS -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PROFESSIONAL_CREDIT)
                }
                QuestionnaireFieldType.OTHER_EXPENSES -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PROFESSIONAL_OTHER_EXPENSES)
                }
                QuestionnaireFieldType.EDUCATION -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PROFESSIONAL_EDUCATION)
                }
                QuestionnaireFieldType.SPECIALITY -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PROFESSIONAL_SPECIALTY)
                }
                QuestionnaireFieldType.ORGANIZATION_NAME -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PROFESSIONAL_COMPANY)
                }
                QuestionnaireFieldType.TAXNUMBER -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PROFESSIONAL_INN)
                }
                QuestionnaireFieldType.ACTIVITY_SPHERE -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PROFESSIONAL_FIELD_ACTIVITY)
                }
                QuestionnaireFieldType.PROPERTY_FORM -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PROFESSIONAL_TYPE_OWNERSHIP)
                }
                QuestionnaireFieldType.EMPLOYEES_NUMBER -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PROFESSIONAL_STAFF_QUANTITY)
                }
                QuestionnaireFieldType.ORGANIZATION_WEBSITE -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PROFESSIONAL_WEBSITE)
                }
                QuestionnaireFieldType.ORGANIZATION_PHONE -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PROFESSIONAL_PHONE)
                }
                QuestionnaireFieldType.EMPLOYMENT_DATE -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PROFESSIONAL_EMPLOYMENT_DATE)
                }
                QuestionnaireFieldType.STANDING_MONTH -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PROFESSIONAL_EXPERIENC)
                }
                QuestionnaireFieldType.LEGAL_ADDRESS_COUNTRY -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PROFESSIONAL_REG_COUNTRY)
                }
                QuestionnaireFieldType.LEGAL_ADDRESS_REGION -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PROFESSIONAL_REG_REGION)
                }
                QuestionnaireFieldType.LEGAL_ADDRESS_CITY -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PROFESSIONAL_REG_CITY)
                }
                QuestionnaireFieldType.LEGAL_ADDRESS_STREET -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PROFESSIONAL_REG_STREET)
                }
                QuestionnaireFieldType.LEGAL_ADDRESS_HOUSE -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PROFESSIONAL_REG_HOUSE)
                }
                QuestionnaireFieldType.LEGAL_ADDRESS_STRUCTURE -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PROFESSIONAL_REG_BUILDING)
                }
                QuestionnaireFieldType.LEGAL_ADDRESS_CORPUS -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PROFESSIONAL_HOUSING)
                }
                QuestionnaireFieldType.LEGAL_ADDRESS_OFFICE -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PROFESSIONAL_OFFICE)
                }
                QuestionnaireFieldType.IS_JOB_ADDRESSES_THE_SAME -> {
                    // Sent only when the flag converts to false.
                    sendOnValue(MortgageOnlineAnalyticEvent.PROFESSIONAL_FACT_OFF, field.value, false)
                }
                QuestionnaireFieldType.ACTUAL_ADDRESS_COUNTRY -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PROFESSIONAL_FACT_COUNTRY)
                }
                QuestionnaireFieldType.ACTUAL_ADDRESS_REGION -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PROFESSIONAL_FACT_REGION)
                }
                QuestionnaireFieldType.ACTUAL_ADDRESS_CITY -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PROFESSIONAL_FACT_CITY)
                }
                QuestionnaireFieldType.ACTUAL_ADDRESS_STREET -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PROFESSIONAL_FACT_STREET)
                }
                QuestionnaireFieldType.ACTUAL_ADDRESS_HOUSE -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PROFESSIONAL_FACT_HOUSE)
                }
                QuestionnaireFieldType.ACTUAL_ADDRESS_STRUCTURE -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PROFESSIONAL_FACT_BUILDING)
                }
                QuestionnaireFieldType.ACTUAL_ADDRESS_CORPUS -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PROFESSIONAL_FACT_HOUSING)
                }
                QuestionnaireFieldType.ACTUAL_ADDRESS_OFFICE -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.PROFESSIONAL_FACT_OFFICE)
                }
                // Семейное положение
                QuestionnaireFieldType.FAMILY_STATUS_SPOUSE -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.FAMILY_STATUS)
                }
                QuestionnaireFieldType.AMOUNT_CHILDREN -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.FAMILY_CHILDREN)
                }
                QuestionnaireFieldType.MARRIAGE_CONTRACT -> {
                    // Sent only when the value converts to false.
                    sendOnValue(MortgageOnlineAnalyticEvent.FAMILY_CONTRACT_ON, field.value, false)
                }
                QuestionnaireFieldType.DATE_OF_MARRIAGE -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.FAMILY_CONTRACT_ON_DATE)
                }
                QuestionnaireFieldType.SOCIAL_STATUS -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.FAMILY_CONTRACT_OFF_SOCIAL)
                }
                QuestionnaireFieldType.TAKE_INTO_SPOUSE_INCOME -> {
                    // Sent only when the value converts to false.
                    sendOnValue(MortgageOnlineAnalyticEvent.FAMILY_CONTRACT_ON_INCOME_ON, field.value, false)
                }
                // Остальное в таблицах
                else -> Unit
            }
        }
    }

    /**
     * Same scheme as sendEventsOnChangedFields, keyed by QuestionnaireTableSubFieldType and used
     * only through saveTableFields for estate and transport rows. The spouse branches are reached
     * only if such ids arrive through that path.
     */
    private fun sendEventsOnChangedTableFields(fields: List<QuestionnaireField>) {
        fields.forEach { field ->
            when (QuestionnaireTableSubFieldType.findById(field.id)) {
                // Собственность
                QuestionnaireTableSubFieldType.ESTATE_TYPE -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.OWN_PROPERTY_TYPE)
                }
                QuestionnaireTableSubFieldType.ESTATE_ADDRESS -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.OWN_PROPERTY_ADDRESS)
                }
                QuestionnaireTableSubFieldType.ESTATE_PROPERTY_TYPE -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.OWN_PROPERTY_OWNERSHIP)
                }
                QuestionnaireTableSubFieldType.ESTATE_BASIS_OF_OWNERSHIP -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.OWN_PROPERTY_BASIS_OWNERSHIP)
                }
                QuestionnaireTableSubFieldType.ESTATE_SQUARE -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.OWN_PROPERTY_SQUARE)
                }
                QuestionnaireTableSubFieldType.ESTATE_ROOMS_COUNT -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.OWN_PROPERTY_ROOMS)
                }
                QuestionnaireTableSubFieldType.ESTATE_COST -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.OWN_PROPERTY_EARLY_COST)
                }
                QuestionnaireTableSubFieldType.ESTATE_ACQUISITION_YEAR -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.OWN_PROPERTY_YEAR)
                }
                // Транспорт
                QuestionnaireTableSubFieldType.TRANSPORT_TYPE -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.OWN_CAR_TYPE)
                }
                QuestionnaireTableSubFieldType.TRANSPORT_BRAND -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.OWN_CAR_BRAND)
                }
                QuestionnaireTableSubFieldType.TRANSPORT_MODEL -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.OWN_CAR_MODEL)
                }
                QuestionnaireTableSubFieldType.TRANSPORT_REGISTRATION_NUMBER -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.OWN_CAR_REG)
                }
                QuestionnaireTableSubFieldType.TRANSPORT_YEAR_OF_ISSUE -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.OWN_CAR_YEAR_PRODUCTION)
                }
                QuestionnaireTableSubFieldType.TRANSPORT_ACQUISITION_YEAR -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.OWN_CAR_YEAR)
                }
                QuestionnaireTableSubFieldType.TRANSPORT_MARKET_VALUE -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.OWN_CAR_EARLY_COST)
                }
                // Данные супруга
                QuestionnaireTableSubFieldType.FIRST_NAME_OF_SPOUSE -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.FAMILY_CONTRACT_OFF_NAME)
                }
                QuestionnaireTableSubFieldType.SECOND_NAME_OF_SPOUSE -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.FAMILY_CONTRACT_OFF_SURNAME)
                }
                QuestionnaireTableSubFieldType.PATRONYMIC_OF_SPOUSE -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.FAMILY_CONTRACT_OFF_MIDDLE_NAME)
                }
                QuestionnaireTableSubFieldType.BIRTH_DATE_SPOUSE -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.FAMILY_CONTRACT_ON_BIRTHDAY)
                }
                QuestionnaireTableSubFieldType.LIVE_TOGETHER -> {
                    AnalyticsInteractor.sendEvent(MortgageOnlineAnalyticEvent.FAMILY_CONTRACT_ON_BIRTHDAY)
                }
                else -> Unit
            }
        }
    }

    /**
     * The API string is converted with fromAPItoBoolean and the event is sent only on an exact
     * match with expectedValue.
     */
    private fun sendOnValue(event: BaseAnalyticEvent, value: String, expectedValue: Boolean) {
        if (value.fromAPItoBoolean() == expectedValue) {
            AnalyticsInteractor.sendEvent(event)
        }
    }

    /**
     * Gets or creates the bank profile for the city, then loads its full questionnaire. Each call
     * reloads from questionnaireRepository, which is how createNewCoBorrower sees a freshly added
     * borrower.
     */
    private fun getOrCreate(cityId: Long?): Single<FullQuestionnaire.Content> {
        return bankProfileRepository.getOrCreate(cityId)
            .doOnSuccess {
                // Written as soon as the profile is obtained, before the questionnaire loads. A
                // failed load therefore still leaves the relay at true.
                hasQuestionnaire.accept(true)
            }
            .flatMap {
                questionnaireRepository.getQuestionnaireByProfile(it)
            }
    }

    /**
     * hide exposes the relay only as an Observable, so callers cannot push values into it.
     */
    fun observeHasQuestionnaire(): Observable<Boolean> = hasQuestionnaire.hide()

    companion object
}
