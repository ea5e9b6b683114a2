/*
 * Describes to ObjectBox how ProgramEntity objects are stored. There is one static Property per
 * persisted field, plus the id accessor and the cursor factory. All of them are reached through
 * the single __INSTANCE that the EntityInfo methods expose. Each Property records its ordinal (its
 * position in __ALL_PROPERTIES), its property id in the model, its Java type and its name.
 * List-valued fields also name the converter that turns the List into a stored String. The static
 * fields must initialise in the order written, because every Property captures __INSTANCE when it
 * is built.
 */
package com.core.models.data.mortgage.bankprograms;

import com.core.models.converters.InterestRateConverter;
import com.core.models.converters.StringListConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

/**
 * Properties for entity "ProgramEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ProgramEntity_ implements EntityInfo<ProgramEntity> {

    public static final Class<ProgramEntity> __ENTITY_CLASS = ProgramEntity.class;
    public static final CursorFactory<ProgramEntity> __CURSOR_FACTORY = new ProgramEntityCursor.Factory();
    /**
     * A single instance with no state, shared by every getIdGetter call; it is package-private,
     * unlike the other handles.
     */
    static final ProgramEntityIdGetter __ID_GETTER = new ProgramEntityIdGetter();
    /**
     * Declared before every Property because static fields initialise top to bottom; moved below
     * them, each Property would capture a null entity reference.
     */
    public static final ProgramEntity_ __INSTANCE = new ProgramEntity_();

    /**
     * Arguments are ordinal, model property id, Java type, name, the id flag and the database
     * name. The true flag marks this primitive long as the entity key, which __ID_PROPERTY and
     * getIdProperty then expose.
     */
    public static final Property<ProgramEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<ProgramEntity> description = new Property<>(__INSTANCE, 1, 2, String.class, "description");
    /**
     * Boxed types such as Long and Float are used here, unlike the primitive id, so these fields
     * can hold null when no value is set.
     */
    public static final Property<ProgramEntity> bankId = new Property<>(__INSTANCE, 2, 3, Long.class, "bankId");
    public static final Property<ProgramEntity> bankTitle = new Property<>(__INSTANCE, 3, 4, String.class, "bankTitle");
    public static final Property<ProgramEntity> bankLogo = new Property<>(__INSTANCE, 4, 5, String.class, "bankLogo");
    public static final Property<ProgramEntity> bankLogoRound = new Property<>(__INSTANCE, 5, 6, String.class, "bankLogoRound");
    public static final Property<ProgramEntity> rateBank = new Property<>(__INSTANCE, 6, 7, Float.class, "rateBank");
    public static final Property<ProgramEntity> rateVeltario = new Property<>(__INSTANCE, 7, 8, Float.class, "rateVeltario");
    public static final Property<ProgramEntity> payBank = new Property<>(__INSTANCE, 8, 9, Float.class, "payBank");
    public static final Property<ProgramEntity> payVeltario = new Property<>(__INSTANCE, 9, 10, Float.class, "payVeltario");
    public static final Property<ProgramEntity> bankCommission = new Property<>(__INSTANCE, 10, 11, Float.class, "bankCommission");
    public static final Property<ProgramEntity> bankCommissionInPerc = new Property<>(__INSTANCE, 11, 12, Float.class, "bankCommissionInPerc");
    public static final Property<ProgramEntity> overpayBank = new Property<>(__INSTANCE, 12, 13, Float.class, "overpayBank");
    public static final Property<ProgramEntity> overpayVeltario = new Property<>(__INSTANCE, 13, 14, Float.class, "overpayVeltario");
    public static final Property<ProgramEntity> shortDescription = new Property<>(__INSTANCE, 14, 15, String.class, "shortDescription");
    public static final Property<ProgramEntity> additionalDescription = new Property<>(__INSTANCE, 15, 16, String.class, "additionalDescription");
    public static final Property<ProgramEntity> minAge = new Property<>(__INSTANCE, 16, 17, Long.class, "minAge");
    public static final Property<ProgramEntity> maxAge = new Property<>(__INSTANCE, 17, 18, Long.class, "maxAge");
    public static final Property<ProgramEntity> citizenship = new Property<>(__INSTANCE, 18, 19, String.class, "citizenship");
    /**
     * The column is stored as a String while the entity field is a List, and StringListConverter
     * converts in both directions. The two trailing class arguments name the converter first and
     * the entity-side type second.
     */
    public static final Property<ProgramEntity> registrationTypeValues = new Property<>(__INSTANCE, 19, 20, String.class, "registrationTypeValues", false, "registrationTypeValues",
            StringListConverter.class, List.class);
    public static final Property<ProgramEntity> minimalWorkTerm = new Property<>(__INSTANCE, 20, 21, Float.class, "minimalWorkTerm");
    public static final Property<ProgramEntity> totalWorkTerm = new Property<>(__INSTANCE, 21, 22, Float.class, "totalWorkTerm");
    public static final Property<ProgramEntity> availabilityGuarantors = new Property<>(__INSTANCE, 22, 23, Integer.class, "availabilityGuarantors");
    public static final Property<ProgramEntity> paymentTypeValues = new Property<>(__INSTANCE, 23, 24, String.class, "paymentTypeValues", false, "paymentTypeValues",
            StringListConverter.class, List.class);
    public static final Property<ProgramEntity> beforeEndCloseWithNoSanctions = new Property<>(__INSTANCE, 24, 25, Integer.class, "beforeEndCloseWithNoSanctions");
    /**
     * Ordinal and model id diverge here: this field sits at ordinal 25 but keeps id 33, while the
     * fields after it go back to matching pairs (26/26 onward). The ordinal tracks array position;
     * the id must stay as recorded in the model.
     */
    public static final Property<ProgramEntity> beforeEndCloseWithNoSanctionsTitle = new Property<>(__INSTANCE, 25, 33, String.class, "beforeEndCloseWithNoSanctionsTitle");
    public static final Property<ProgramEntity> minBeforeClosePayment = new Property<>(__INSTANCE, 26, 26, String.class, "minBeforeClosePayment");
    public static final Property<ProgramEntity> creditDepositValues = new Property<>(__INSTANCE, 27, 27, String.class, "creditDepositValues", false, "creditDepositValues",
            StringListConverter.class, List.class);
    public static final Property<ProgramEntity> minCreditValue = new Property<>(__INSTANCE, 28, 28, Long.class, "minCreditValue");
    public static final Property<ProgramEntity> maxCreditValue = new Property<>(__INSTANCE, 29, 29, Long.class, "maxCreditValue");
    public static final Property<ProgramEntity> mainIncomeTypeValues = new Property<>(__INSTANCE, 30, 30, String.class, "mainIncomeTypeValues", false, "mainIncomeTypeValues",
            StringListConverter.class, List.class);
    /**
     * This is also a List stored as a String, but it is converted by InterestRateConverter rather
     * than StringListConverter.
     */
    public static final Property<ProgramEntity> interestRates = new Property<>(__INSTANCE, 31, 31, String.class, "interestRates", false, "interestRates", InterestRateConverter.class,
            List.class);
    public static final Property<ProgramEntity> logoColor = new Property<>(__INSTANCE, 32, 32, String.class, "logoColor");

    /**
     * Element order must equal each Property's ordinal; for example, logoColor has ordinal 32 and
     * is the 33rd and last entry. Inserting a field in the middle means renumbering every ordinal
     * after it.
     */
    @SuppressWarnings("unchecked")
    public static final Property<ProgramEntity>[] __ALL_PROPERTIES = new Property[]{id, description, bankId, bankTitle, bankLogo,
            bankLogoRound, rateBank, rateVeltario, payBank, payVeltario,
            bankCommission, bankCommissionInPerc, overpayBank, overpayVeltario, shortDescription,
            additionalDescription, minAge, maxAge, citizenship, registrationTypeValues,
            minimalWorkTerm, totalWorkTerm, availabilityGuarantors, paymentTypeValues, beforeEndCloseWithNoSanctions,
            beforeEndCloseWithNoSanctionsTitle, minBeforeClosePayment, creditDepositValues, minCreditValue, maxCreditValue,
            mainIncomeTypeValues, interestRates, logoColor
    };

    /**
     * Aliases id so that getIdProperty returns the same object that the true flag on id marks as
     * key.
     */
    public static final Property<ProgramEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        // This returns the same literal as getDbName, so the entity is stored under its class
        // name.
        return "ProgramEntity";
    }

    @Override
    public Class<ProgramEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "ProgramEntity";
    }

    @Override
    public io.objectbox.Property<ProgramEntity>[] getAllProperties() {
        // Returns the shared static array itself, so writing into the returned array changes what
        // every later caller sees.
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<ProgramEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ProgramEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ProgramEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // Entity id within the model, numbered separately from the property ids passed to each
        // Property.
        return 83;
    }

    static final class ProgramEntityIdGetter implements IdGetter<ProgramEntity> {
        @Override
        public long getId(ProgramEntity object) {
            // Reads the key through the entity's getId; passing a null object throws
            // NullPointerException here.
            return object.getId();
        }
    }
}
