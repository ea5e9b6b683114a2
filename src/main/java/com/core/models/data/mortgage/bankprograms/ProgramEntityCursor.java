/*
 * Writes a ProgramEntity into ObjectBox by spreading its 32 non-id fields over fifteen
 * collect313311 calls on one native cursor. put first turns each nullable field into its column
 * id, or 0 when null. It then sends the fifteen string columns three per call in five calls; five
 * of them are lists run through converters. The sixth call takes three longs, both ints and the
 * first float, and the seventh takes the other two longs and a second float. Each of the eight
 * remaining floats then goes alone. Only the first call is flagged PUT_FLAG_FIRST and only the
 * last PUT_FLAG_COMPLETE, which carries the entity id; the returned id is set back on the entity.
 */
package com.core.models.data.mortgage.bankprograms;

import com.core.models.converters.InterestRateConverter;
import com.core.models.converters.StringListConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

/**
 * Cursor class for ObjectBox entity "ProgramEntity".
 */
public final class ProgramEntityCursor extends Cursor<ProgramEntity> {

    /**
     * There is one converter per list column, created with each cursor rather than shared. The
     * four StringListConverters and interestRatesConverter each turn their list into the string
     * that the string slots carry.
     */
    private final StringListConverter registrationTypeValuesConverter = new StringListConverter();
    private final StringListConverter paymentTypeValuesConverter = new StringListConverter();
    private final StringListConverter creditDepositValuesConverter = new StringListConverter();
    private final StringListConverter mainIncomeTypeValuesConverter = new StringListConverter();
    private final InterestRateConverter interestRatesConverter = new InterestRateConverter();

    /**
     * getId reads ProgramEntity.id through this getter.
     */
    private static final ProgramEntity_.ProgramEntityIdGetter ID_GETTER = ProgramEntity_.__ID_GETTER;

    /**
     * Column ids are copied once, at class load, from the Property fields of ProgramEntity_. A new
     * column needs an entry here and a slot in put, or its value is never written.
     */
    private static final int __ID_description = ProgramEntity_.description.id;
    private static final int __ID_bankId = ProgramEntity_.bankId.id;
    private static final int __ID_bankTitle = ProgramEntity_.bankTitle.id;
    private static final int __ID_bankLogo = ProgramEntity_.bankLogo.id;
    private static final int __ID_bankLogoRound = ProgramEntity_.bankLogoRound.id;
    private static final int __ID_rateBank = ProgramEntity_.rateBank.id;
    private static final int __ID_rateVeltario = ProgramEntity_.rateVeltario.id;
    private static final int __ID_payBank = ProgramEntity_.payBank.id;
    private static final int __ID_payVeltario = ProgramEntity_.payVeltario.id;
    private static final int __ID_bankCommission = ProgramEntity_.bankCommission.id;
    private static final int __ID_bankCommissionInPerc = ProgramEntity_.bankCommissionInPerc.id;
    private static final int __ID_overpayBank = ProgramEntity_.overpayBank.id;
    private static final int __ID_overpayVeltario = ProgramEntity_.overpayVeltario.id;
    private static final int __ID_shortDescription = ProgramEntity_.shortDescription.id;
    private static final int __ID_additionalDescription = ProgramEntity_.additionalDescription.id;
    private static final int __ID_minAge = ProgramEntity_.minAge.id;
    private static final int __ID_maxAge = ProgramEntity_.maxAge.id;
    private static final int __ID_citizenship = ProgramEntity_.citizenship.id;
    private static final int __ID_registrationTypeValues = ProgramEntity_.registrationTypeValues.id;
    private static final int __ID_minimalWorkTerm = ProgramEntity_.minimalWorkTerm.id;
    private static final int __ID_totalWorkTerm = ProgramEntity_.totalWorkTerm.id;
    private static final int __ID_availabilityGuarantors = ProgramEntity_.availabilityGuarantors.id;
    private static final int __ID_paymentTypeValues = ProgramEntity_.paymentTypeValues.id;
    private static final int __ID_beforeEndCloseWithNoSanctions = ProgramEntity_.beforeEndCloseWithNoSanctions.id;
    private static final int __ID_beforeEndCloseWithNoSanctionsTitle = ProgramEntity_.beforeEndCloseWithNoSanctionsTitle.id;
    private static final int __ID_minBeforeClosePayment = ProgramEntity_.minBeforeClosePayment.id;
    private static final int __ID_creditDepositValues = ProgramEntity_.creditDepositValues.id;
    private static final int __ID_minCreditValue = ProgramEntity_.minCreditValue.id;
    private static final int __ID_maxCreditValue = ProgramEntity_.maxCreditValue.id;
    private static final int __ID_mainIncomeTypeValues = ProgramEntity_.mainIncomeTypeValues.id;
    /**
     * The interest rate column is stored as a string, so it shares the string slots with plain
     * text fields and the four string lists.
     */
    private static final int __ID_interestRates = ProgramEntity_.interestRates.id;
    private static final int __ID_logoColor = ProgramEntity_.logoColor.id;

    /**
     * Hands the transaction, the native handle and the ProgramEntity_ description to the base
     * cursor.
     */
    public ProgramEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ProgramEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(ProgramEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Call order matters. The FIRST call opens the put, each flag-0 call adds columns to it, and
     * the COMPLETE call must come last because it stores the row and returns the id. Unused slots
     * are passed as 0 with null or 0 with 0, and collect313311 ignores them because their column
     * id is 0.
     */
    @Override
    public long put(ProgramEntity entity) {
        // For every field, take the value, then its column id if it is non-null, or 0 if it is
        // null. That id, not the value, later decides whether a slot is written, so a null field
        // leaves its column absent.
        String description = entity.getDescription();
        int __id_description = description != null ? __ID_description : 0;
        // Long, Float and Integer values stay boxed here. They are unboxed only inside the
        // ternaries below, after the null check.
        Long bankId = entity.getBankId();
        int __id_bankId = bankId != null ? __ID_bankId : 0;
        String bankTitle = entity.getBankTitle();
        int __id_bankTitle = bankTitle != null ? __ID_bankTitle : 0;
        String bankLogo = entity.getBankLogo();
        int __id_bankLogo = bankLogo != null ? __ID_bankLogo : 0;
        String bankLogoRound = entity.getBankLogoRound();
        int __id_bankLogoRound = bankLogoRound != null ? __ID_bankLogoRound : 0;
        Float rateBank = entity.getRateBank();
        // For example, rateBank 9.5f gives __ID_rateBank, and the later ternary sends 9.5. A null
        // rateBank gives 0, and the ternary sends 0 without unboxing the null.
        int __id_rateBank = rateBank != null ? __ID_rateBank : 0;
        Float rateVeltario = entity.getRateVeltario();
        int __id_rateVeltario = rateVeltario != null ? __ID_rateVeltario : 0;
        Float payBank = entity.getPayBank();
        int __id_payBank = payBank != null ? __ID_payBank : 0;
        Float payVeltario = entity.getPayVeltario();
        int __id_payVeltario = payVeltario != null ? __ID_payVeltario : 0;
        Float bankCommission = entity.getBankCommission();
        int __id_bankCommission = bankCommission != null ? __ID_bankCommission : 0;
        Float bankCommissionInPerc = entity.getBankCommissionInPerc();
        int __id_bankCommissionInPerc = bankCommissionInPerc != null ? __ID_bankCommissionInPerc : 0;
        Float overpayBank = entity.getOverpayBank();
        int __id_overpayBank = overpayBank != null ? __ID_overpayBank : 0;
        Float overpayVeltario = entity.getOverpayVeltario();
        int __id_overpayVeltario = overpayVeltario != null ? __ID_overpayVeltario : 0;
        String shortDescription = entity.getShortDescription();
        int __id_shortDescription = shortDescription != null ? __ID_shortDescription : 0;
        String additionalDescription = entity.getAdditionalDescription();
        int __id_additionalDescription = additionalDescription != null ? __ID_additionalDescription : 0;
        Long minAge = entity.getMinAge();
        int __id_minAge = minAge != null ? __ID_minAge : 0;
        Long maxAge = entity.getMaxAge();
        int __id_maxAge = maxAge != null ? __ID_maxAge : 0;
        String citizenship = entity.getCitizenship();
        int __id_citizenship = citizenship != null ? __ID_citizenship : 0;
        // These are raw List types, so the list reaches convertToDatabaseValue exactly as the
        // entity holds it.
        List registrationTypeValues = entity.getRegistrationTypeValues();
        int __id_registrationTypeValues = registrationTypeValues != null ? __ID_registrationTypeValues : 0;
        Float minimalWorkTerm = entity.getMinimalWorkTerm();
        int __id_minimalWorkTerm = minimalWorkTerm != null ? __ID_minimalWorkTerm : 0;
        Float totalWorkTerm = entity.getTotalWorkTerm();
        int __id_totalWorkTerm = totalWorkTerm != null ? __ID_totalWorkTerm : 0;
        Integer availabilityGuarantors = entity.getAvailabilityGuarantors();
        int __id_availabilityGuarantors = availabilityGuarantors != null ? __ID_availabilityGuarantors : 0;
        List paymentTypeValues = entity.getPaymentTypeValues();
        int __id_paymentTypeValues = paymentTypeValues != null ? __ID_paymentTypeValues : 0;
        Integer beforeEndCloseWithNoSanctions = entity.getBeforeEndCloseWithNoSanctions();
        int __id_beforeEndCloseWithNoSanctions = beforeEndCloseWithNoSanctions != null ? __ID_beforeEndCloseWithNoSanctions : 0;
        String beforeEndCloseWithNoSanctionsTitle = entity.getBeforeEndCloseWithNoSanctionsTitle();
        int __id_beforeEndCloseWithNoSanctionsTitle = beforeEndCloseWithNoSanctionsTitle != null ? __ID_beforeEndCloseWithNoSanctionsTitle : 0;
        String minBeforeClosePayment = entity.getMinBeforeClosePayment();
        int __id_minBeforeClosePayment = minBeforeClosePayment != null ? __ID_minBeforeClosePayment : 0;
        List creditDepositValues = entity.getCreditDepositValues();
        int __id_creditDepositValues = creditDepositValues != null ? __ID_creditDepositValues : 0;
        Long minCreditValue = entity.getMinCreditValue();
        int __id_minCreditValue = minCreditValue != null ? __ID_minCreditValue : 0;
        Long maxCreditValue = entity.getMaxCreditValue();
        int __id_maxCreditValue = maxCreditValue != null ? __ID_maxCreditValue : 0;
        List mainIncomeTypeValues = entity.getMainIncomeTypeValues();
        int __id_mainIncomeTypeValues = mainIncomeTypeValues != null ? __ID_mainIncomeTypeValues : 0;
        // interestRates is a List<Any> in the entity and goes to InterestRateConverter as is.
        List interestRates = entity.getInterestRates();
        int __id_interestRates = interestRates != null ? __ID_interestRates : 0;
        String logoColor = entity.getLogoColor();
        int __id_logoColor = logoColor != null ? __ID_logoColor : 0;

        // Strings fill the first three object slots of every call. The fourth object slot stays 0
        // and null in every call of this method.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id_description, description,
                __id_bankTitle, bankTitle,
                __id_bankLogo, bankLogo,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // Flag 0 adds these values to the put opened above without finishing it.
        collect313311(cursor, 0, 0,
                __id_bankLogoRound, bankLogoRound,
                __id_shortDescription, shortDescription,
                __id_additionalDescription, additionalDescription,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // A list is converted only when its column id is set, so convertToDatabaseValue never
        // receives null. An empty list is non-null, so it is still converted and written.
        collect313311(cursor, 0, 0,
                __id_citizenship, citizenship,
                __id_registrationTypeValues, __id_registrationTypeValues != 0 ? registrationTypeValuesConverter.convertToDatabaseValue(registrationTypeValues) : null,
                __id_paymentTypeValues, __id_paymentTypeValues != 0 ? paymentTypeValuesConverter.convertToDatabaseValue(paymentTypeValues) : null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // Two plain strings share this call with the creditDepositValues list, which is converted
        // the same way as the lists above.
        collect313311(cursor, 0, 0,
                __id_beforeEndCloseWithNoSanctionsTitle, beforeEndCloseWithNoSanctionsTitle,
                __id_minBeforeClosePayment, minBeforeClosePayment,
                __id_creditDepositValues, __id_creditDepositValues != 0 ? creditDepositValuesConverter.convertToDatabaseValue(creditDepositValues) : null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // interestRates goes through its own InterestRateConverter, not a StringListConverter, and
        // logoColor fills the last string slot of the put.
        collect313311(cursor, 0, 0,
                __id_mainIncomeTypeValues, __id_mainIncomeTypeValues != 0 ? mainIncomeTypeValuesConverter.convertToDatabaseValue(mainIncomeTypeValues) : null,
                __id_interestRates, __id_interestRates != 0 ? interestRatesConverter.convertToDatabaseValue(interestRates) : null,
                __id_logoColor, logoColor,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // Number slots start here. Three long slots take bankId, minAge and maxAge, two int slots
        // take the Integer fields, and the single float slot takes rateBank. The third int slot
        // and the double slot stay empty. A null value gives column id 0, and its ternary sends 0,
        // so nothing is written for it.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                __id_bankId, __id_bankId != 0 ? bankId : 0,
                __id_minAge, __id_minAge != 0 ? minAge : 0,
                __id_maxAge, __id_maxAge != 0 ? maxAge : 0,
                __id_availabilityGuarantors, __id_availabilityGuarantors != 0 ? availabilityGuarantors : 0,
                __id_beforeEndCloseWithNoSanctions, __id_beforeEndCloseWithNoSanctions != 0 ? beforeEndCloseWithNoSanctions : 0,
                0, 0,
                __id_rateBank, __id_rateBank != 0 ? rateBank : 0,
                0, 0);

        // minCreditValue and maxCreditValue fill two long slots. With one float slot per call, the
        // second rate has to go here rather than in the call above.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                __id_minCreditValue, __id_minCreditValue != 0 ? minCreditValue : 0,
                __id_maxCreditValue, __id_maxCreditValue != 0 ? maxCreditValue : 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                __id_rateVeltario, __id_rateVeltario != 0 ? rateVeltario : 0,
                0, 0);

        // From here on, each call carries one float only, one call per remaining float field,
        // eight in all.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                __id_payBank, __id_payBank != 0 ? payBank : 0,
                0, 0);

        // The fourth float column gets its own call, again because a call has only one float slot.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                __id_payVeltario, __id_payVeltario != 0 ? payVeltario : 0,
                0, 0);

        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                __id_bankCommission, __id_bankCommission != 0 ? bankCommission : 0,
                0, 0);

        // bankCommissionInPerc is a separate Float column from bankCommission and is written by
        // its own call.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                __id_bankCommissionInPerc, __id_bankCommissionInPerc != 0 ? bankCommissionInPerc : 0,
                0, 0);

        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                __id_overpayBank, __id_overpayBank != 0 ? overpayBank : 0,
                0, 0);

        // The overpay figures take two consecutive calls, one float each.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                __id_overpayVeltario, __id_overpayVeltario != 0 ? overpayVeltario : 0,
                0, 0);

        // minimalWorkTerm gets its own call; its partner totalWorkTerm is written with the closing
        // call below.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                __id_minimalWorkTerm, __id_minimalWorkTerm != 0 ? minimalWorkTerm : 0,
                0, 0);

        // The last float, totalWorkTerm, travels with the entity id. An id of 0 lets the store
        // assign one, while a non-zero id is kept because ProgramEntity's id is assignable. The
        // returned value is the id the row was stored under.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                __id_totalWorkTerm, __id_totalWorkTerm != 0 ? totalWorkTerm : 0,
                0, 0);
        // Writing the id back means a later put of the same object updates that row instead of
        // adding a new one.
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * Creates a ProgramEntityCursor for a given transaction and native cursor handle.
     */
    static final class Factory implements CursorFactory<ProgramEntity> {
        @Override
        public Cursor<ProgramEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new ProgramEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
