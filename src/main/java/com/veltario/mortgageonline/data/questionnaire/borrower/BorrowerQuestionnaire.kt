/*
 * Builds a borrower questionnaire from flat field records and table rows, gives each section a
 * fill state, and maps the result for display. build first walks every non-empty field with a
 * recognized id and copies parsed values into immutable section objects held in local vars. At the
 * same time it records each such field with its raw string. A second pass turns table rows into
 * estate, transport and spouse data and records their typed sub-fields. Section states are
 * computed only after both passes, because getState needs every recorded value to decide which
 * requirements apply; toUi and isAllRequiredFieldsFilled then read only those stored states.
 */
package com.veltario.mortgageonline.data.questionnaire.borrower

import com.core.models.data.mortgageonline.domain.fields.BaseQuestionnaireFieldType
import com.core.models.data.mortgageonline.domain.fields.GreaterFiledValue
import com.core.models.data.mortgageonline.domain.fields.QuestionnaireField
import com.core.models.data.mortgageonline.domain.fields.QuestionnaireFieldRequired
import com.core.models.data.mortgageonline.domain.fields.QuestionnaireFieldType
import com.core.models.data.mortgageonline.domain.fields.QuestionnaireFiledValueIds
import com.core.models.data.mortgageonline.domain.fields.QuestionnaireIdInList
import com.core.models.data.mortgageonline.domain.fields.table.QuestionnaireTableField
import com.core.models.data.mortgageonline.domain.fields.table.QuestionnaireTableFieldType
import com.core.models.data.mortgageonline.domain.fields.table.subfield.QuestionnaireTableSubFieldType
import com.core.models.data.mortgageonline.domain.fillstate.QuestionnaireFillState
import com.core.models.data.mortgageonline.domain.section.QuestionnaireSectionType
import com.core.models.data.ticket.documents.TicketDocuments
import com.core.models.mnemonics.mortgage.MortgageEstateType
import com.core.models.mnemonics.mortgage.SalaryWay
import com.core.stuffs.date.convertBySDF
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.numbers.orZero
import com.core.stuffs.string.fromAPItoBoolean
import com.core.stuffs.string.trimSpaces
import com.veltario.mortgageonline.data.questionnaire.QuestionnaireParams
import com.veltario.mortgageonline.data.questionnaire.borrower.documents.MortgageDocument
import com.veltario.mortgageonline.data.questionnaire.borrower.familystatus.MortgageFamilyStatus
import com.veltario.mortgageonline.data.questionnaire.borrower.filled.TableFieldByType
import com.veltario.mortgageonline.data.questionnaire.borrower.filled.TableSubFieldByType
import com.veltario.mortgageonline.data.questionnaire.borrower.job.MortgageJobInfo
import com.veltario.mortgageonline.data.questionnaire.borrower.params.MortgageParams
import com.veltario.mortgageonline.data.questionnaire.borrower.params.QuestionnaireSocialProgram
import com.veltario.mortgageonline.data.questionnaire.borrower.personal.MortgagePersonalData
import com.veltario.mortgageonline.data.questionnaire.borrower.property.MortgageProperty
import com.veltario.mortgageonline.data.questionnaire.borrower.property.estate.MortgageEstateProperty
import com.veltario.mortgageonline.data.questionnaire.borrower.property.transport.MortgageTransportProperty
import com.veltario.mortgageonline.data.questionnaire.borrower.section.QuestionnaireSectionState
import com.veltario.mortgageonline.data.questionnaire.borrower.section.isFilled
import com.veltario.mortgageonline.data.questionnaire.borrower.section.toBorrowerParamStatus
import com.veltario.mortgageonline.data.questionnaire.type.QuestionnaireType
import com.veltario.mortgageonline.data.ticket.QuestionnaireTicketParams
import timber.log.Timber
import java.util.Date

/**
 * Immutable snapshot of one questionnaire in which each section object carries its own
 * QuestionnaireSectionState, set at the end of build. documents is private, so outside code sees
 * it only through the states read by toUi and isAllRequiredFieldsFilled.
 */
data class BorrowerQuestionnaire(
    val id: Long,
    val type: QuestionnaireType = QuestionnaireType.BORROWER,
    val mortgageParams: MortgageParams = MortgageParams(),
    val personalData: MortgagePersonalData = MortgagePersonalData(),
    val jobInfo: MortgageJobInfo = MortgageJobInfo(),
    val property: MortgageProperty = MortgageProperty(),
    val familyStatus: MortgageFamilyStatus = MortgageFamilyStatus(),
    private val documents: MortgageDocument = MortgageDocument()
) {

    /**
     * Maps the questionnaire to its display form. The id and the passed ticket go into
     * QuestionnaireParams.Content, and each section is reduced to its state converted by
     * toBorrowerParamStatus, so no field values reach the UI model. The jobInfo state is passed on
     * as professionalCareer.
     */
    fun toUi(
        name: String,
        ticket: QuestionnaireTicketParams.Ticket,
        relationshipWithBorrower: Boolean = false
    ): BorrowerQuestionnaireUi =
        BorrowerQuestionnaireUi(
            params = QuestionnaireParams.Content(
                id = this.id,
                ticket = ticket
            ),
            name = name,
            relationshipWithBorrower = relationshipWithBorrower,
            mortgageParams = this.mortgageParams.state.toBorrowerParamStatus(),
            type = this.type,
            personalData = this.personalData.state.toBorrowerParamStatus(),
            professionalCareer = this.jobInfo.state.toBorrowerParamStatus(),
            familyStatus = this.familyStatus.state.toBorrowerParamStatus(),
            property = this.property.state.toBorrowerParamStatus(),
            documents = this.documents.state.toBorrowerParamStatus()
        )

    /**
     * True only when every section counts as complete, with two exceptions: mortgage params are
     * checked only for the BORROWER type, and the property section also passes when it is EMPTY.
     * Example: type BORROWER with every section filled except property EMPTY gives true; the same
     * with property EDITED gives false.
     */
    fun isAllRequiredFieldsFilled(): Boolean {
        val isMortgageParamsFilled: Boolean =
            if (type != QuestionnaireType.BORROWER) true else mortgageParams.state.isFilled()
        val isPersonalDataFilled: Boolean = personalData.state.isFilled()
        val isJobInfoFilled: Boolean = jobInfo.state.isFilled()
        val isFamilyStatusFilled: Boolean = familyStatus.state.isFilled()
        val isDocumentsFilled: Boolean = documents.state.isFilled()
        val isPropertyFilled: Boolean =
            property.state.isFilled() || property.state == QuestionnaireSectionState.EMPTY
        // All six flags are computed before the && chain, so every section's isFilled runs even
        // when an earlier one already fails.
        return isMortgageParamsFilled &&
                isPersonalDataFilled &&
                isJobInfoFilled &&
                isFamilyStatusFilled &&
                isDocumentsFilled &&
                isPropertyFilled
    }

    /**
     * Holds the construction logic; every helper here is private, so build is the only entry
     * point.
     */
    companion object {

        /**
         * Assembles a questionnaire from raw API data in three phases: patch the field list, fold
         * plain fields into section objects, then fold table rows, with states attached last. Only
         * fields that have a non-empty value and an id known to QuestionnaireFieldType take part;
         * unknown ids and empty strings are dropped without notice. When the same field type
         * appears twice, the later value wins in the section object, while both entries stay in
         * fieldsAndValues.
         */
        fun build(
            id: Long,
            fields: List<QuestionnaireField>,
            tableFields: List<QuestionnaireTableField>,
            fillState: QuestionnaireFillState,
            phoneNumberFormatter: PhoneNumberFormatter,
            loadDocuments: TicketDocuments
        ): BorrowerQuestionnaire {
            // Starts from defaults. Only type changes during the loop, through BORROWER_TYPE; the
            // section objects are attached in the final copy.
            var questionnaire = BorrowerQuestionnaire(id = id)

            //region source values
            var params = MortgageParams()
            // The section accumulators are immutable data classes reassigned with copy on each
            // matching field, so a numeric field whose value fails to parse leaves the earlier or
            // default value in place.
            var personalData = MortgagePersonalData()
            var jobInfo = MortgageJobInfo()
            var property = MortgageProperty()
            // No field or row updates documents; only its state is set at the end, from the loaded
            // documents.
            var documents = MortgageDocument()
            var familyStatus = MortgageFamilyStatus()

            // Holds every recognized non-empty field with its raw string, whether or not the value
            // parses later. getState reads this list, so a non-numeric value in a numeric field
            // still counts as present for fill state.
            val fieldsAndValues = mutableListOf<Pair<QuestionnaireFieldType, String>>()
            // Holds one entry per recognized table row, including rows whose type has no branch
            // below; it is passed to getState for the property and family status sections.
            val tableTypedFields = mutableListOf<TableFieldByType>()
            //endregion
            val updatedFields = fields.toMutableList().apply {
                // When the spouse field parses to 133 and no MARRIAGE_CONTRACT entry exists, a
                // MARRIAGE_CONTRACT field with value "0" is appended. It then flows through the
                // main loop like real input: it lands in fieldsAndValues, where requirement checks
                // can see it, and it sets wasMarriageContract through fromAPItoBoolean.
                val spouseField =
                    this.firstOrNull { it.id == QuestionnaireFieldType.FAMILY_STATUS_SPOUSE.attrId }
                // A missing spouse field or a non-numeric value gives null, and nothing is added.
                val spouse = spouseField?.value?.toLongOrNull()
                if (spouse == 133L) {
                    // Any existing MARRIAGE_CONTRACT entry, even an empty one, prevents the
                    // insert; an empty one is then removed by the isNotEmpty filter below, so the
                    // field ends up absent.
                    if (!this.map { it.id }
                            .contains(QuestionnaireFieldType.MARRIAGE_CONTRACT.attrId)) {
                        this.add(
                            QuestionnaireField(
                                id = QuestionnaireFieldType.MARRIAGE_CONTRACT.attrId,
                                value = "0"
                            )
                        )
                    }
                }
            }

            // Holds the estate type across iterations because two different fields can supply it;
            // it is written to the mortgage params only in the final copy.
            var estateTypeBuffer: MortgageEstateType? = null

            // Empty strings are dropped before any lookup, so they neither change a section nor
            // count as filled.
            updatedFields
                .filter { it.value.isNotEmpty() }
                .forEach {
                    // Ids unknown to QuestionnaireFieldType are skipped. Known ones are recorded
                    // before the when, so even types that fall to else still affect their
                    // section's fill state.
                    QuestionnaireFieldType.findById(it.id)?.let { fieldType ->
                        fieldsAndValues.add(fieldType to it.value)
                        // Each branch routes one field type into its section. Numeric values go
                        // through toLongOrNull or toIntOrNull and are ignored on parse failure
                        // unless stated otherwise; text values are copied as they come.
                        when (fieldType) {
                            //Mortgage params
                            QuestionnaireFieldType.BORROWER_TYPE -> {
                                // Changes the questionnaire type, which later selects the document
                                // type id checked in getStateDocument and decides whether
                                // isAllRequiredFieldsFilled checks mortgage params. A non-numeric
                                // value keeps the current type.
                                it.value.toLongOrNull()?.let { typeId ->
                                    questionnaire =
                                        questionnaire.copy(type = QuestionnaireType.get(typeId))
                                }
                            }


                            QuestionnaireFieldType.ESTATE_TYPE_NEW -> {
                                // Overwrites the buffer whenever its id resolves, whatever the
                                // field order, so it takes precedence over ESTATE_CLASS. An id
                                // that does not resolve leaves the buffer untouched.
                                it.value.toLongOrNull()?.let { typeId ->
                                    MortgageEstateType.getByQuestionnaireEstateTypeCatalogId(typeId)
                                        ?.also { type -> estateTypeBuffer = type }
                                }
                            }

                            QuestionnaireFieldType.ESTATE_CLASS -> {
                                // ESTATE_CLASS only fills an empty buffer. If it comes first and
                                // ESTATE_TYPE_NEW later resolves, the class result is replaced; if
                                // ESTATE_TYPE_NEW already resolved, the class is ignored.
                                if (estateTypeBuffer == null) {
                                    estateTypeBuffer = it.value.toLongOrNull()?.let { classId ->
                                        MortgageEstateType.getByQuestionnaireEstateClassCatalogId(
                                            classId
                                        )
                                    }
                                }
                            }

                            QuestionnaireFieldType.SOCIAL_PROGRAM -> {
                                // Tries findByProgramId first, then findById with the same number.
                                // If both miss, socialProgramId is set to null, replacing any
                                // earlier value.
                                it.value.toLongOrNull()?.let { programId ->
                                    val social = QuestionnaireSocialProgram
                                        .findByProgramId(programId)
                                        ?: QuestionnaireSocialProgram.findById(programId)
                                    params = params.copy(
                                        socialProgramId = social?.catalogId
                                    )
                                }
                            }

                            QuestionnaireFieldType.ESTATE_COST -> {
                                it.value.toLongOrNull()?.let { sum ->
                                    params = params.copy(cost = sum)
                                }
                            }

                            QuestionnaireFieldType.INITIAL_SUM -> {
                                it.value.toLongOrNull()?.let { sum ->
                                    params = params.copy(initialSum = sum)
                                }
                            }

                            QuestionnaireFieldType.MORTGAGE_TERM -> {
                                // Stored as whole years with the remainder dropped, so 246 months
                                // gives 20.
                                it.value.toIntOrNull()?.let { term ->
                                    params = params.copy(
                                        term = convertTermFromMonthToYear(term)
                                    )
                                }
                            }

                            // personal data
                            QuestionnaireFieldType.GENDER -> {
                                it.value.toLongOrNull()?.let { genderId ->
                                    personalData = personalData.copy(genderId = genderId)
                                }
                            }

                            QuestionnaireFieldType.SURNAME_CHANGE_REASON -> {
                                it.value.toLongOrNull()?.let { surnameChangeReason ->
                                    personalData = personalData.copy(
                                        surnameChangeReasonId = surnameChangeReason
                                    )
                                }
                            }

                            QuestionnaireFieldType.FIRST_NAME -> {
                                // Text fields such as names, addresses and passport data are
                                // stored exactly as received, with no trimming or validation.
                                personalData = personalData.copy(firstName = it.value)
                            }

                            QuestionnaireFieldType.SECOND_NAME -> {
                                personalData = personalData.copy(secondName = it.value)
                            }

                            QuestionnaireFieldType.PATRONYMIC -> {
                                personalData = personalData.copy(patronymic = it.value)
                            }

                            QuestionnaireFieldType.BIRTHDAY -> {
                                // Personal-data and marriage dates are parsed with yyyy-MM-dd,
                                // while employment date and spouse birth date use dd.MM.yyyy. A
                                // value written in the other pattern takes fromApiToDate's
                                // fallback instead of staying null.
                                personalData = personalData.copy(
                                    birthday = fromApiToDate(it.value, "yyyy-MM-dd")
                                )
                            }

                            QuestionnaireFieldType.PREVIOUS_SURNAME -> {
                                personalData = personalData.copy(previousSurname = it.value)
                            }

                            QuestionnaireFieldType.WAS_SURNAME_CHANGED -> {
                                personalData = personalData.copy(
                                    wasSurnameChanged = it.value.fromAPItoBoolean()
                                )
                            }

                            QuestionnaireFieldType.CHANGE_SURNAME_DATE -> {
                                personalData = personalData.copy(
                                    changeSurnameDate = fromApiToDate(it.value, "yyyy-MM-dd")
                                )
                            }

                            QuestionnaireFieldType.BIRTHPLACE -> {
                                personalData = personalData.copy(birthplace = it.value)
                            }

                            QuestionnaireFieldType.PHONE_NUMBER -> {
                                // Passed through fromApiToPhone, which normalizes valid numbers
                                // and keeps invalid ones unchanged.
                                personalData = personalData.copy(
                                    phoneNumber = it.value.fromApiToPhone(phoneNumberFormatter)
                                )
                            }

                            QuestionnaireFieldType.EMAIL -> {
                                personalData = personalData.copy(email = it.value)
                            }

                            QuestionnaireFieldType.PASSPORT_SERIES -> {
                                personalData = personalData.copy(passportSeries = it.value)
                            }

                            QuestionnaireFieldType.PASSPORT_NUMBER -> {
                                personalData = personalData.copy(passportNumber = it.value)
                            }

                            QuestionnaireFieldType.DEPARTMENT_CODE -> {
                                personalData = personalData.copy(departmentCode = it.value)
                            }

                            QuestionnaireFieldType.ISSUED_BY -> {
                                personalData = personalData.copy(issuedBy = it.value)
                            }

                            QuestionnaireFieldType.ISSUE_DATE -> {
                                personalData = personalData.copy(
                                    issueDate = fromApiToDate(
                                        it.value,
                                        "yyyy-MM-dd"
                                    )
                                )
                            }

                            QuestionnaireFieldType.SNILS -> {
                                personalData = personalData.copy(snils = it.value)
                            }

                            QuestionnaireFieldType.REGION -> {
                                personalData = personalData.copy(region = it.value)
                            }

                            QuestionnaireFieldType.CITY_VILLAGE -> {
                                personalData = personalData.copy(cityVillage = it.value)
                            }

                            QuestionnaireFieldType.STREET -> {
                                personalData = personalData.copy(street = it.value)
                            }

                            QuestionnaireFieldType.HOUSE -> {
                                personalData = personalData.copy(house = it.value)
                            }

                            QuestionnaireFieldType.STRUCTURE -> {
                                personalData = personalData.copy(structure = it.value)
                            }

                            QuestionnaireFieldType.FLAT -> {
                                personalData = personalData.copy(flat = it.value)
                            }

                            QuestionnaireFieldType.REGISTRATION_REASON -> {
                                it.value.toLongOrNull()?.let { reason ->
                                    personalData = personalData.copy(
                                        registrationReasonId = reason
                                    )
                                }
                            }

                            QuestionnaireFieldType.IS_ADDRESSES_THE_SAME -> {
                                personalData = personalData.copy(
                                    isAddressesTheSame = it.value.fromAPItoBoolean()
                                )
                            }

                            QuestionnaireFieldType.RESIDENCE_REGION -> {
                                personalData = personalData.copy(
                                    residenceRegion = it.value
                                )
                            }

                            QuestionnaireFieldType.RESIDENCE_CITY_VILLAGE -> {
                                personalData = personalData.copy(residenceCityVillage = it.value)
                            }

                            QuestionnaireFieldType.RESIDENCE_STREET -> {
                                personalData = personalData.copy(residenceStreet = it.value)
                            }

                            QuestionnaireFieldType.RESIDENCE_HOUSE -> {
                                personalData = personalData.copy(residenceHouse = it.value)
                            }

                            QuestionnaireFieldType.RESIDENCE_STRUCTURE -> {
                                personalData = personalData.copy(residenceStructure = it.value)
                            }

                            QuestionnaireFieldType.RESIDENCE_FLAT -> {
                                personalData = personalData.copy(residenceFlat = it.value)
                            }

                            QuestionnaireFieldType.RESIDENCE_REASON -> {
                                it.value.toLongOrNull()?.let { reason ->
                                    personalData = personalData.copy(
                                        residenceReasonId = reason
                                    )
                                }
                            }

                            QuestionnaireFieldType.RESIDENCE_MONTH -> {
                                // Total months are split into whole years and remaining months: 30
                                // gives 2 years and 6 months, and 11 gives 0 years and 11 months.
                                it.value.toLongOrNull()?.let { month ->
                                    val years = month / 12
                                    val months = month % 12
                                    personalData = personalData.copy(
                                        residenceYears = years,
                                        residenceMonth = months
                                    )
                                }
                            }

                            QuestionnaireFieldType.RELATIONSHIP_WITH_BORROWER -> {
                                it.value.toLongOrNull()?.let { relationship ->
                                    personalData = personalData.copy(
                                        relationshipWithBorrower = relationship
                                    )
                                }
                            }

                            // Job info
                            QuestionnaireFieldType.WORK_TYPE -> {
                                it.value.toLongOrNull()?.let { workTypeId ->
                                    jobInfo = jobInfo.copy(workTypeId = workTypeId)
                                }
                            }

                            QuestionnaireFieldType.POSITION -> {
                                jobInfo = jobInfo.copy(position = it.value)
                            }

                            QuestionnaireFieldType.CONDITION_INCOME -> {
                                it.value.toLongOrNull()?.let { incomeId ->
                                    jobInfo = jobInfo.copy(
                                        conditionIncomeId = incomeId
                                    )
                                }
                            }

                            QuestionnaireFieldType.WAY_OF_SALARY -> {
                                // Spaces are trimmed before splitting on commas, then each piece
                                // is parsed and matched against SalaryWay keys. Non-numeric or
                                // unknown pieces are dropped, and repeated keys set the same flag.
                                val keys = it.value.trimSpaces().split(",").toMutableList()
                                val ways = keys.mapNotNull { key ->
                                    val keyValue = key.toLongOrNull()
                                    SalaryWay.values().find { way -> way.key == keyValue }
                                }
                                // All three flags are rewritten, each to true or false, only when
                                // at least one key matched; a value with no recognized key leaves
                                // the previous flags as they were.
                                if (ways.isNotEmpty()) {
                                    jobInfo = jobInfo.copy(
                                        salaryInCash = ways.contains(SalaryWay.IN_CASH),
                                        salaryOnAccount = ways.contains(SalaryWay.ON_ACCOUNT),
                                        salaryOnCard = ways.contains(SalaryWay.ON_CARD)
                                    )
                                }
                            }

                            QuestionnaireFieldType.SALARY_BANK -> {
                                jobInfo = jobInfo.copy(salaryBank = it.value)
                            }

                            QuestionnaireFieldType.BASIC_SALARY -> {
                                it.value.toLongOrNull()?.let { salary ->
                                    jobInfo = jobInfo.copy(basicSalary = salary)
                                }
                            }

                            QuestionnaireFieldType.OTHER_INCOME -> {
                                it.value.toLongOrNull()?.let { income ->
                                    jobInfo = jobInfo.copy(otherIncome = income)
                                }
                            }

                            QuestionnaireFieldType.ALIMONY -> {
                                it.value.toLongOrNull()?.let { children ->
                                    jobInfo = jobInfo.copy(alimony = children)
                                }
                            }

                            QuestionnaireFieldType.CREDITS -> {
                                it.value.toLongOrNull()?.let { credit ->
                                    jobInfo = jobInfo.copy(credits = credit)
                                }
                            }

                            QuestionnaireFieldType.OTHER_EXPENSES -> {
                                it.value.toLongOrNull()?.let { expenses ->
                                    jobInfo = jobInfo.copy(otherExpenses = expenses)
                                }
                            }

                            QuestionnaireFieldType.EDUCATION -> {
                                it.value.toLongOrNull()?.let { eduId ->
                                    jobInfo = jobInfo.copy(educationId = eduId)
                                }
                            }

                            QuestionnaireFieldType.SPECIALITY -> {
                                jobInfo = jobInfo.copy(speciality = it.value)
                            }

                            QuestionnaireFieldType.ORGANIZATION_NAME -> {
                                jobInfo = jobInfo.copy(organizationName = it.value)
                            }

                            QuestionnaireFieldType.TAXNUMBER -> {
                                jobInfo = jobInfo.copy(taxNumber = it.value)
                            }

                            QuestionnaireFieldType.ACTIVITY_SPHERE -> {
                                it.value.toLongOrNull()?.let { id ->
                                    jobInfo = jobInfo.copy(activitySphereId = id)
                                }
                            }

                            QuestionnaireFieldType.PROPERTY_FORM -> {
                                it.value.toLongOrNull()?.let { form ->
                                    jobInfo = jobInfo.copy(propertyFormId = form)
                                }
                            }

                            QuestionnaireFieldType.EMPLOYEES_NUMBER -> {
                                it.value.toLongOrNull()?.let { simplyEmployees ->
                                    jobInfo = jobInfo.copy(employeesNumberTypeId = simplyEmployees)
                                }
                            }

                            QuestionnaireFieldType.ORGANIZATION_WEBSITE -> {
                                jobInfo = jobInfo.copy(organizationWebsite = it.value)
                            }

                            QuestionnaireFieldType.ORGANIZATION_PHONE -> {
                                // Uses the same phone normalization as the personal phone number.
                                jobInfo = jobInfo.copy(
                                    organizationPhone = it.value.fromApiToPhone(phoneNumberFormatter)
                                )
                            }

                            QuestionnaireFieldType.EMPLOYMENT_DATE -> {
                                jobInfo = jobInfo.copy(
                                    employmentDate = fromApiToDate(
                                        it.value,
                                        "dd.MM.yyyy"
                                    )
                                )
                            }

                            QuestionnaireFieldType.STANDING_MONTH -> {
                                // Uses the same split as the residence duration, so 25 months
                                // gives 2 years and 1 month.
                                it.value.toLongOrNull()?.let { month ->
                                    val years = month / 12
                                    val months = month % 12
                                    jobInfo = jobInfo.copy(
                                        standingYears = years,
                                        standingMonth = months
                                    )
                                }
                            }

                            QuestionnaireFieldType.LEGAL_ADDRESS_COUNTRY -> {
                                jobInfo = jobInfo.copy(legalAddressCountry = it.value)
                            }

                            QuestionnaireFieldType.LEGAL_ADDRESS_REGION -> {
                                jobInfo = jobInfo.copy(legalAddressRegion = it.value)
                            }

                            QuestionnaireFieldType.LEGAL_ADDRESS_CITY -> {
                                jobInfo = jobInfo.copy(legalAddressCity = it.value)
                            }

                            QuestionnaireFieldType.LEGAL_ADDRESS_STREET -> {
                                jobInfo = jobInfo.copy(legalAddressStreet = it.value)
                            }

                            QuestionnaireFieldType.LEGAL_ADDRESS_HOUSE -> {
                                jobInfo = jobInfo.copy(legalAddressHouse = it.value)
                            }

                            QuestionnaireFieldType.LEGAL_ADDRESS_STRUCTURE -> {
                                jobInfo = jobInfo.copy(legalAddressStructure = it.value)
                            }

                            QuestionnaireFieldType.LEGAL_ADDRESS_CORPUS -> {
                                jobInfo = jobInfo.copy(legalAddressCorpus = it.value)
                            }

                            QuestionnaireFieldType.LEGAL_ADDRESS_OFFICE -> {
                                jobInfo = jobInfo.copy(legalAddressOffice = it.value)
                            }

                            QuestionnaireFieldType.IS_JOB_ADDRESSES_THE_SAME -> {
                                jobInfo = jobInfo.copy(isAddressesTheSame = it.value.fromAPItoBoolean())
                            }

                            QuestionnaireFieldType.ACTUAL_ADDRESS_COUNTRY -> {
                                jobInfo = jobInfo.copy(actualAddressCountry = it.value)
                            }

                            QuestionnaireFieldType.ACTUAL_ADDRESS_REGION -> {
                                jobInfo = jobInfo.copy(actualAddressRegion = it.value)
                            }

                            QuestionnaireFieldType.ACTUAL_ADDRESS_CITY -> {
                                jobInfo = jobInfo.copy(actualAddressCity = it.value)
                            }

                            QuestionnaireFieldType.ACTUAL_ADDRESS_STREET -> {
                                jobInfo = jobInfo.copy(actualAddressStreet = it.value)
                            }

                            QuestionnaireFieldType.ACTUAL_ADDRESS_HOUSE -> {
                                jobInfo = jobInfo.copy(actualAddressHouse = it.value)
                            }

                            QuestionnaireFieldType.ACTUAL_ADDRESS_STRUCTURE -> {
                                jobInfo = jobInfo.copy(actualAddressStructure = it.value)
                            }

                            QuestionnaireFieldType.ACTUAL_ADDRESS_CORPUS -> {
                                jobInfo = jobInfo.copy(actualAddressCorpus = it.value)
                            }

                            QuestionnaireFieldType.ACTUAL_ADDRESS_OFFICE -> {
                                jobInfo = jobInfo.copy(actualAddressOffice = it.value)
                            }

                            QuestionnaireFieldType.FAMILY_STATUS_SPOUSE -> {
                                // The same field also drives the MARRIAGE_CONTRACT insertion
                                // before the loop.
                                it.value.toLongOrNull()?.let { spouseId ->
                                    familyStatus = familyStatus.copy(
                                        familyStatus = spouseId
                                    )
                                }
                            }

                            QuestionnaireFieldType.MARRIAGE_CONTRACT -> {
                                // Receives either the API value or the "0" inserted before the
                                // loop.
                                familyStatus = familyStatus.copy(
                                    wasMarriageContract = it.value.fromAPItoBoolean()
                                )
                            }

                            QuestionnaireFieldType.DATE_OF_MARRIAGE -> {
                                familyStatus = familyStatus.copy(
                                    dateOfMarrige = fromApiToDate(
                                        it.value,
                                        "yyyy-MM-dd"
                                    )
                                )
                            }

                            QuestionnaireFieldType.SOCIAL_STATUS -> {
                                it.value.toLongOrNull()?.let { socialStatus ->
                                    familyStatus = familyStatus.copy(
                                        socialStatus = socialStatus
                                    )
                                }
                            }

                            QuestionnaireFieldType.TAKE_INTO_SPOUSE_INCOME -> {
                                familyStatus = familyStatus.copy(
                                    takeIntoSpouseIncome = it.value.fromAPItoBoolean()
                                )
                            }

                            QuestionnaireFieldType.AMOUNT_CHILDREN -> {
                                // AMOUNT_CHILDREN is kept as the raw string. MINOR_CHILDREN
                                // assigns toIntOrNull directly, so a non-numeric value sets null
                                // instead of keeping an earlier value.
                                familyStatus = familyStatus.copy(amountChildren = it.value)
                            }

                            QuestionnaireFieldType.MINOR_CHILDREN -> {
                                familyStatus = familyStatus.copy(minorChildren = it.value.toIntOrNull())
                            }

                            else -> Unit
                        }
                    }
                }

            // Second pass over table rows. Each row whose type id is recognized yields one
            // TableFieldByType that collects its recognized non-empty sub-fields, and its data is
            // also folded into property or family status by type. Rows with unknown type ids are
            // skipped entirely.
            tableFields.forEach { tableField ->
                QuestionnaireTableFieldType.findById(tableField.typeId)?.let { fieldType ->
                    var tableFieldByType = TableFieldByType(
                        type = fieldType,
                        subFields = mutableListOf()
                    )
                    // Row types with no branch here still add an entry with empty subFields at the
                    // end. That makes the row list non-empty for its section, which stops getState
                    // from reporting EMPTY when that section is evaluated with rows.
                    when (fieldType) {
                        QuestionnaireTableFieldType.ESTATE_PROPERTY -> {
                            // Each estate row becomes its own MortgageEstateProperty keyed by the
                            // row id and item number, so several rows yield several estates.
                            var estateData = MortgageEstateProperty(
                                tableId = tableField.id,
                                itemNumber = tableField.itemNumber
                            )
                            tableField.value.filter { it.value.isNotEmpty() }
                                .forEach { field ->
                                    QuestionnaireTableSubFieldType.findById(field.id)
                                        ?.also { subFieldType ->
                                            tableFieldByType = tableFieldByType.copy(
                                                subFields = tableFieldByType.subFields.toMutableList()
                                                    .apply {
                                                        // The sub-field list is rebuilt through copy for
                                                        // each added entry. The record keeps the raw string,
                                                        // so getState sees the sub-field as present even if
                                                        // its numeric parse below fails.
                                                        add(
                                                            TableSubFieldByType(
                                                                type = subFieldType,
                                                                value = field.value
                                                            )
                                                        )
                                                    }
                                            )

                                            // Square, rooms count, cost and acquisition year
                                            // assign the parse result directly, so a non-numeric
                                            // value becomes null. Estate type, property type and
                                            // ownership basis keep their previous value on parse
                                            // failure.
                                            when (subFieldType) {
                                                QuestionnaireTableSubFieldType.ESTATE_TYPE -> {
                                                    field.value.toLongOrNull()?.let { estateTypeId ->
                                                        estateData = estateData.copy(
                                                            typeId = estateTypeId
                                                        )
                                                    }
                                                }

                                                QuestionnaireTableSubFieldType.ESTATE_ADDRESS -> {
                                                    estateData = estateData.copy(
                                                        address = field.value
                                                    )
                                                }

                                                QuestionnaireTableSubFieldType.ESTATE_PROPERTY_TYPE -> {
                                                    field.value.toLongOrNull()?.let { classId ->
                                                        estateData = estateData.copy(
                                                            propertyTypeId = classId
                                                        )
                                                    }
                                                }

                                                QuestionnaireTableSubFieldType.ESTATE_BASIS_OF_OWNERSHIP -> {
                                                    field.value.toLongOrNull()?.let { id ->
                                                        estateData = estateData.copy(
                                                            basisOfOwnershipId = id
                                                        )
                                                    }
                                                }

                                                QuestionnaireTableSubFieldType.ESTATE_SQUARE -> {
                                                    estateData = estateData.copy(
                                                        square = field.value.toIntOrNull()
                                                    )
                                                }

                                                QuestionnaireTableSubFieldType.ESTATE_ROOMS_COUNT -> {
                                                    estateData = estateData.copy(
                                                        roomsCount = field.value.toIntOrNull()
                                                    )
                                                }

                                                QuestionnaireTableSubFieldType.ESTATE_COST -> {
                                                    estateData = estateData.copy(
                                                        cost = field.value.toLongOrNull()
                                                    )
                                                }

                                                QuestionnaireTableSubFieldType.ESTATE_ACQUISITION_YEAR -> {
                                                    estateData = estateData.copy(
                                                        acquisitionYear = field.value.toIntOrNull()
                                                    )
                                                }

                                                else -> Unit
                                            }
                                        }
                                }
                            // The estate is appended even when none of its sub-fields were set,
                            // leaving an entry with only tableId and itemNumber.
                            property = property.copy(
                                estates = property.estates.toMutableList().apply { add(estateData) }
                            )
                        }

                        QuestionnaireTableFieldType.TRANSPORT_PROPERTY -> {
                            // Transport rows follow the same pattern as estate rows, each becoming
                            // one MortgageTransportProperty appended to the transport list.
                            var transportData = MortgageTransportProperty(
                                tableId = tableField.id,
                                itemNumber = tableField.itemNumber
                            )
                            tableField.value.filter { it.value.isNotEmpty() }
                                .forEach { field ->
                                    QuestionnaireTableSubFieldType.findById(field.id)
                                        ?.also { subFieldType ->
                                            tableFieldByType = tableFieldByType.copy(
                                                subFields = tableFieldByType.subFields.toMutableList()
                                                    .apply {
                                                        add(
                                                            TableSubFieldByType(
                                                                type = subFieldType,
                                                                value = field.value
                                                            )
                                                        )
                                                    }
                                            )

                                            // Year and market value conversions assign null on
                                            // parse failure; TRANSPORT_TYPE instead keeps its
                                            // earlier value.
                                            when (subFieldType) {
                                                QuestionnaireTableSubFieldType.TRANSPORT_TYPE -> {
                                                    field.value.toLongOrNull()?.let { id ->
                                                        transportData = transportData.copy(
                                                            typeId = id
                                                        )
                                                    }
                                                }

                                                QuestionnaireTableSubFieldType.TRANSPORT_BRAND -> {
                                                    transportData = transportData.copy(
                                                        brand = field.value
                                                    )
                                                }

                                                QuestionnaireTableSubFieldType.TRANSPORT_MODEL -> {
                                                    transportData = transportData.copy(
                                                        model = field.value
                                                    )
                                                }

                                                QuestionnaireTableSubFieldType.TRANSPORT_YEAR_OF_ISSUE -> {
                                                    transportData = transportData.copy(
                                                        yearOfIssue = field.value.toIntOrNull()
                                                    )
                                                }

                                                QuestionnaireTableSubFieldType.TRANSPORT_ACQUISITION_YEAR -> {
                                                    transportData = transportData.copy(
                                                        acquisitionYear = field.value.toIntOrNull()
                                                    )
                                                }

                                                QuestionnaireTableSubFieldType.TRANSPORT_REGISTRATION_NUMBER -> {
                                                    transportData = transportData.copy(
                                                        registrationNumber = field.value
                                                    )
                                                }

                                                QuestionnaireTableSubFieldType.TRANSPORT_MARKET_VALUE -> {
                                                    transportData = transportData.copy(
                                                        marketValue = field.value.toLongOrNull()
                                                    )
                                                }

                                                else -> Unit
                                            }
                                        }
                                }
                            // The transport entry is appended unconditionally, like estate rows.
                            property = property.copy(
                                transport = property.transport.toMutableList()
                                    .apply { add(transportData) }
                            )
                        }

                        QuestionnaireTableFieldType.RELATIVES_FAMILY_STATUS -> {
                            // All relatives rows fold into the single familyStatus object. With
                            // several rows, the last row's tableId wins, and each spouse field
                            // holds the value from the last row that set it.
                            familyStatus = familyStatus.copy(
                                tableId = tableField.id
                            )
                            tableField.value.filter { it.value.isNotEmpty() }
                                .forEach { field ->
                                    QuestionnaireTableSubFieldType.findById(field.id)
                                        ?.also { subFieldType ->
                                            tableFieldByType = tableFieldByType.copy(
                                                subFields = tableFieldByType.subFields.toMutableList()
                                                    .apply {
                                                        add(
                                                            TableSubFieldByType(
                                                                type = subFieldType,
                                                                value = field.value
                                                            )
                                                        )
                                                    }
                                            )
                                            when (subFieldType) {
                                                QuestionnaireTableSubFieldType.FIRST_NAME_OF_SPOUSE -> {
                                                    familyStatus = familyStatus.copy(
                                                        firstNameSpouse = field.value
                                                    )
                                                }

                                                QuestionnaireTableSubFieldType.SECOND_NAME_OF_SPOUSE -> {
                                                    familyStatus = familyStatus.copy(
                                                        secondNameSpouse = field.value
                                                    )
                                                }

                                                QuestionnaireTableSubFieldType.PATRONYMIC_OF_SPOUSE -> {
                                                    familyStatus = familyStatus.copy(
                                                        patronymicSpouse = field.value
                                                    )
                                                }

                                                // Spouse birth date uses dd.MM.yyyy, unlike the
                                                // personal birthday.
                                                QuestionnaireTableSubFieldType.BIRTH_DATE_SPOUSE -> {
                                                    familyStatus = familyStatus.copy(
                                                        birthdaySpouse = fromApiToDate(
                                                            field.value,
                                                            "dd.MM.yyyy"
                                                        )
                                                    )
                                                }

                                                QuestionnaireTableSubFieldType.LIVE_TOGETHER -> {
                                                    familyStatus = familyStatus.copy(
                                                        liveTogether = field.value.fromAPItoBoolean()
                                                    )
                                                }

                                                QuestionnaireTableSubFieldType.FAMILY_CONNECTION -> {
                                                    field.value.toLongOrNull()?.let { relativeId ->
                                                        familyStatus = familyStatus.copy(
                                                            familyConnection = relativeId
                                                        )
                                                    }
                                                }

                                                else -> Unit
                                            }
                                        }
                                }
                        }

                        else -> Unit
                    }
                    // Added for every recognized row type, after its sub-fields are collected.
                    tableTypedFields.add(tableFieldByType)
                }
            }
            // States are computed only here, after both passes, because requirement rules may
            // depend on any recorded value. Mortgage params, personal data and job info are
            // evaluated without table rows (the default empty list), while property and family
            // status include them. The estate type buffer is applied here and is null when neither
            // estate field resolved. The document state reads questionnaire.type as left by
            // BORROWER_TYPE.
            return questionnaire.copy(
                mortgageParams = params
                    .copy(estateType = estateTypeBuffer)
                    .copy(state = getState(QuestionnaireSectionType.MORTGAGE_PARAMS, fillState, fieldsAndValues)),
                personalData = personalData
                    .copy(state = getState(QuestionnaireSectionType.PERSONAL_DATA, fillState, fieldsAndValues)),
                jobInfo = jobInfo
                    .copy(state = getState(QuestionnaireSectionType.JOB_INFO, fillState, fieldsAndValues)),
                property = property
                    .copy(state = getState(QuestionnaireSectionType.PROPERTY, fillState, fieldsAndValues, tableTypedFields)),
                familyStatus = familyStatus
                    .copy(state = getState(QuestionnaireSectionType.FAMILY_STATUS, fillState, fieldsAndValues, tableTypedFields)),
                documents = documents.copy(
                    state = getStateDocument(
                        isStartFilling = fillState.isDocumentStartFilling,
                        documents = loadDocuments,
                        id = id,
                        isBorrower = questionnaire.type == QuestionnaireType.BORROWER
                    )
                )
            )
        }

        /**
         * Derives one section's state from recorded values. Whether a plain field is required is
         * decided by isRequired against this section's own values. Table sub-field requirements
         * are evaluated per row, against that row's sub-values plus all plain values. Precedence
         * is EMPTY, then FILLED, then NOT_FILLED, then EDITED. Example: a started section with
         * required fields A and B where only A is present gives EDITED; an unstarted section where
         * both are present gives FILLED.
         */
        private fun getState(
            type: QuestionnaireSectionType,
            state: QuestionnaireFillState,
            pairs: MutableList<Pair<QuestionnaireFieldType, String>>,
            tableFieldsByType: List<TableFieldByType> = listOf()
        ): QuestionnaireSectionState {
            // fields
            val fieldsData = pairs.filter { it.first.sectionType == type }
            // Every field type of the section is a candidate, not only those present, so a
            // required field absent from the data is what keeps the section from FILLED.
            val fields = QuestionnaireFieldType.values().filter { it.sectionType == type }
            // Rules are checked against this section's values only, so a RequiredByFieldValue rule
            // that points at a field of another section finds no value here.
            val requiredFields = fields.filter { isRequired(it, fieldsData) }
            //region table fields
            val fieldsDataTable = tableFieldsByType.filter { it.type.sectionType == type }
            val tableFields = QuestionnaireTableFieldType.values().filter { it.sectionType == type }
            // Sub-field types are narrowed to the section here and to the row's parent type below.
            val tableSubFields =
                QuestionnaireTableSubFieldType.values().filter { it.sectionType == type }
            val requiredTableFields =
                tableFields.filter { isRequired(it, fieldsData) }
            // Produces one entry per row, pairing the row type with the sub-field types under that
            // parent that are required for this row. Evaluating per row lets a sub-value in one
            // row demand other sub-fields only in that same row.
            val requiredTableSubFields = fieldsDataTable.map { tableFieldByType ->
                val subFields = tableSubFields.filter { it.parentType == tableFieldByType.type }
                val pair = tableFieldByType.subFields.map { it.type to it.value }
                // The row's values come before the plain field values in the combined list that
                // valueBy searches with firstOrNull.
                tableFieldByType.type to subFields.filter { isRequired(it, pair + pairs) }
            }
            //endregion

            // Whether the user has started filling the section: an untouched section without data stays EMPTY
            val bool = when (type) {
                QuestionnaireSectionType.MORTGAGE_PARAMS -> state.isMortgageParamsStartFilling
                QuestionnaireSectionType.PERSONAL_DATA -> state.isPersonalDataStartFilling
                QuestionnaireSectionType.JOB_INFO -> state.isJobInfoStartFilling
                QuestionnaireSectionType.PROPERTY -> state.isPropertyStartFilling
                QuestionnaireSectionType.FAMILY_STATUS -> state.isFamilyStatusStartFilling
                QuestionnaireSectionType.DOCUMENT -> state.isDocumentStartFilling
                // The BORROWER section type always counts as started, so it is never EMPTY.
                QuestionnaireSectionType.BORROWER -> true
            }

            // allFieldsIsEmpty sees only this section's entries, so data in other sections does
            // not affect this result.
            return if (!bool && allFieldsIsEmpty(fieldsData, fieldsDataTable)) {
                QuestionnaireSectionState.EMPTY
            } else if (
                allRequiredFieldsIsContained(
                    fieldTypes = requiredFields,
                    fieldsData = fieldsData,
                    tableFieldTypes = requiredTableSubFields,
                    fieldsDataTable = fieldsDataTable
                )
            ) {
                QuestionnaireSectionState.FILLED
            } else if (allFieldsIsEmpty(fieldsData, fieldsDataTable)) {
                QuestionnaireSectionState.NOT_FILLED
            } else {
                QuestionnaireSectionState.EDITED
            }
        }

        /**
         * Document state depends only on loaded documents linked to this questionnaire id. FILLED
         * needs the section to be started and a document with type id 2 when isBorrower, or 59
         * otherwise. EMPTY means not started with nothing linked; every other case is NOT_FILLED.
         * Example: not started but with a linked document of the right type gives NOT_FILLED,
         * because FILLED also needs the started flag.
         */
        private fun getStateDocument(
            isStartFilling: Boolean,
            documents: TicketDocuments,
            id: Long,
            isBorrower: Boolean
        ): QuestionnaireSectionState {
            // Documents whose profile is null or belongs to another id are excluded.
            val docList = documents.loadedDocuments.filter { it.profile?.anketId == id }
            val contains =
                docList.map { it.typeId }.contains(if (isBorrower) 2 else 59)
            return if (!isStartFilling && docList.isEmpty()) {
                QuestionnaireSectionState.EMPTY
            } else if (isStartFilling && contains) {
                QuestionnaireSectionState.FILLED
            } else {
                QuestionnaireSectionState.NOT_FILLED
            }
        }

        /**
         * Integer division drops leftover months: 18 gives 1, and 11 gives 0.
         */
        private fun convertTermFromMonthToYear(month: Int): Int {
            return month / 12
        }

        /**
         * A field is required only when every rule in its isRequired list holds. Required always
         * holds, NotRequired never does, and RequiredByFieldValue holds when equalField matches
         * the referenced field's current value. Example: the rules Required plus
         * RequiredByFieldValue on field X with true make the field required only while X is
         * present and reads as true.
         */
        private fun isRequired(
            type: BaseQuestionnaireFieldType,
            pairs: List<Pair<BaseQuestionnaireFieldType, String>>
        ): Boolean {
            return type.isRequired.all {
                when (it) {
                    is QuestionnaireFieldRequired.Required -> true
                    is QuestionnaireFieldRequired.RequiredByFieldValue<*> -> {
                        equalField(
                            value = it,
                            fieldValue = valueBy(pairs, it.questionnaireFieldType)
                        )
                    }

                    is QuestionnaireFieldRequired.NotRequired -> false
                }
            }
        }

        /**
         * Compares a rule's expected value with a field's raw string, chosen by the expected
         * value's runtime type. Boolean and Long compare against the parsed string, so a missing
         * or unparseable field never matches. GreaterFiledValue holds when its value is below the
         * field parsed as Int, with orZero covering missing input, so a threshold of 0 needs a
         * positive number. QuestionnaireIdInList and QuestionnaireFiledValueIds delegate to their
         * own equal, and any other type never matches.
         */
        private fun equalField(value: QuestionnaireFieldRequired.RequiredByFieldValue<*>, fieldValue: String?) =
            when (val obj = value.value) {
                is Boolean -> obj == fieldValue?.fromAPItoBoolean()
                is QuestionnaireIdInList -> obj.equal(fieldValue)
                is QuestionnaireFiledValueIds -> obj.equal(fieldValue)
                is GreaterFiledValue -> (obj.value < fieldValue?.toIntOrNull().orZero())
                is Long -> (obj == fieldValue?.toLongOrNull())
                else -> false
            }

        /**
         * Returns the first match, so with duplicate entries the earliest one decides.
         */
        private fun valueBy(
            pairs: List<Pair<BaseQuestionnaireFieldType, String>>,
            type: QuestionnaireFieldType
        ) =
            pairs.firstOrNull { it.first == type }?.second

        /**
         * Checks only that each type is present, never its value, so an empty types list passes.
         */
        private fun isAllContained(
            types: List<BaseQuestionnaireFieldType>,
            pairs: List<Pair<BaseQuestionnaireFieldType, String>>
        ): Boolean {
            return types.all { type -> pairs.map { it.first }.contains(type) }
        }

        // Falls back to the current date when the value can't be parsed
        private fun fromApiToDate(value: String, format: String): Date =
            try {
                value.convertBySDF(format)
            } catch (e: Throwable) {
                // The failure is logged before the fallback. Catching Throwable means any error
                // from convertBySDF, not only a parse error, ends in the fallback.
                Timber.e(e)
                Date()
            }

        /**
         * True only when the section has neither plain values nor table rows; a row with no
         * sub-fields still counts as data.
         */
        private fun allFieldsIsEmpty(
            fieldsData: List<Pair<QuestionnaireFieldType, String>>,
            fieldsDataTable: List<TableFieldByType>
        ) =
            fieldsData.isEmpty() && fieldsDataTable.isEmpty()


        /**
         * Plain required fields must all be present, and then every row must contain all its
         * required sub-fields. Each row finds its requirement entry by row type with find, which
         * returns the first entry of that type, so with several rows of one type all of them are
         * checked against the first row's list. With no rows the table part passes.
         */
        private fun allRequiredFieldsIsContained(
            fieldTypes: List<QuestionnaireFieldType>,
            fieldsData: List<Pair<QuestionnaireFieldType, String>>,
            tableFieldTypes: List<Pair<QuestionnaireTableFieldType, List<QuestionnaireTableSubFieldType>>>,
            fieldsDataTable: List<TableFieldByType>
        ) =
            if (isAllContained(fieldTypes, fieldsData)) {
                fieldsDataTable.all { tableFieldByType ->
                    tableFieldTypes.find { it.first == tableFieldByType.type }
                        ?.let { pair ->
                            isAllContained(
                                types = pair.second,
                                pairs = tableFieldByType.subFields.map { it.type to it.value }
                            )
                        }
                        ?: false
                }
            } else {
                false
            }

        /**
         * Converts only numbers the formatter accepts as valid; when the number is invalid or the
         * conversion returns null, the original string is kept.
         */
        private fun String.fromApiToPhone(formatter: PhoneNumberFormatter): String {
            val phone = this
            return if (formatter.isValidPhoneNumber(phone)) {
                formatter.toInternationalWithoutFormat(phone) ?: phone
            } else {
                phone
            }
        }
    }
}
