/*
 * Describes the stored layout of TicketBankProgramEntity to ObjectBox: one Property per persisted
 * field, the primary key, the entity class, a cursor factory and an id getter. Query code uses the
 * static Property constants to build conditions, while the store reads the same objects through
 * the instance methods to map entities to rows. Every member is static and final and is set once
 * during class initialization, so `__INSTANCE` and the property array are shared by all callers.
 * Almost every field is held as a String, including rates, sums, terms and dates, so query
 * comparisons on them work on text.
 */
package com.core.models.data.ticket.client.mortgage;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "TicketBankProgramEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class TicketBankProgramEntity_ implements EntityInfo<TicketBankProgramEntity> {

    public static final Class<TicketBankProgramEntity> __ENTITY_CLASS = TicketBankProgramEntity.class;
    /**
     * The store obtains this factory through getCursorFactory whenever it needs a cursor to read
     * or write entities of this type.
     */
    public static final CursorFactory<TicketBankProgramEntity> __CURSOR_FACTORY = new TicketBankProgramEntityCursor.Factory();
    @SuppressWarnings("unused")
    static final TicketBankProgramEntityIdGetter __ID_GETTER = new TicketBankProgramEntityIdGetter();
    /**
     * The singleton must be assigned before any Property below: static initializers run in textual
     * order and each Property receives `__INSTANCE`, so moving this line lower would hand them
     * null.
     */
    public static final TicketBankProgramEntity_ __INSTANCE = new TicketBankProgramEntity_();

    /**
     * The arguments are the owning entity info, the ordinal (position in `__ALL_PROPERTIES`), the
     * property id, the Java type, the name, the id flag and the database name; true marks this
     * long as the primary key.
     */
    public static final Property<TicketBankProgramEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<TicketBankProgramEntity> setId = new Property<>(__INSTANCE, 1, 2, String.class, "setId");

    public static final Property<TicketBankProgramEntity> currencySymbol = new Property<>(__INSTANCE, 2, 3, String.class, "currencySymbol");

    public static final Property<TicketBankProgramEntity> bankLogoPng = new Property<>(__INSTANCE, 3, 4, String.class, "bankLogoPng");

    public static final Property<TicketBankProgramEntity> bankLogoSvg = new Property<>(__INSTANCE, 4, 5, String.class, "bankLogoSvg");

    public static final Property<TicketBankProgramEntity> bankLogoSvgBackground = new Property<>(__INSTANCE, 5, 6, String.class, "bankLogoSvgBackground");

    public static final Property<TicketBankProgramEntity> bankName = new Property<>(__INSTANCE, 6, 7, String.class, "bankName");

    public static final Property<TicketBankProgramEntity> dateApproved = new Property<>(__INSTANCE, 7, 8, String.class, "dateApproved");

    public static final Property<TicketBankProgramEntity> dateEndApproved = new Property<>(__INSTANCE, 8, 9, String.class, "dateEndApproved");

    public static final Property<TicketBankProgramEntity> programText = new Property<>(__INSTANCE, 9, 10, String.class, "programText");

    public static final Property<TicketBankProgramEntity> approvedBankRate = new Property<>(__INSTANCE, 10, 11, String.class, "approvedBankRate");

    public static final Property<TicketBankProgramEntity> bankRate = new Property<>(__INSTANCE, 11, 12, String.class, "bankRate");

    public static final Property<TicketBankProgramEntity> status = new Property<>(__INSTANCE, 12, 13, String.class, "status");

    /**
     * isActive is the only boolean; apart from the long id, every other field is a String.
     */
    public static final Property<TicketBankProgramEntity> isActive = new Property<>(__INSTANCE, 13, 14, boolean.class, "isActive");

    public static final Property<TicketBankProgramEntity> summ = new Property<>(__INSTANCE, 14, 15, String.class, "summ");

    public static final Property<TicketBankProgramEntity> approvedSumm = new Property<>(__INSTANCE, 15, 16, String.class, "approvedSumm");

    public static final Property<TicketBankProgramEntity> approvedAvance = new Property<>(__INSTANCE, 16, 17, String.class, "approvedAvance");

    public static final Property<TicketBankProgramEntity> avance = new Property<>(__INSTANCE, 17, 18, String.class, "avance");

    /**
     * Ordinal and property id do not always move together: avancePercent sits at ordinal 18 with
     * id 25, while years takes ordinal 19 with id 20, so look properties up by ordinal or name,
     * never by id minus one.
     */
    public static final Property<TicketBankProgramEntity> avancePercent = new Property<>(__INSTANCE, 18, 25, String.class, "avancePercent");

    public static final Property<TicketBankProgramEntity> years = new Property<>(__INSTANCE, 19, 20, String.class, "years");

    public static final Property<TicketBankProgramEntity> approvedYears = new Property<>(__INSTANCE, 20, 21, String.class, "approvedYears");

    public static final Property<TicketBankProgramEntity> monthlyPayment = new Property<>(__INSTANCE, 21, 22, String.class, "monthlyPayment");

    public static final Property<TicketBankProgramEntity> approvedMonthlyPayment = new Property<>(__INSTANCE, 22, 23, String.class, "approvedMonthlyPayment");

    public static final Property<TicketBankProgramEntity> comment = new Property<>(__INSTANCE, 23, 24, String.class, "comment");

    /**
     * Entries must follow the ordinals 0 to 23, and the array must be declared after the
     * properties it lists, or it would hold nulls.
     */
    @SuppressWarnings("unchecked")
    public static final Property<TicketBankProgramEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            setId,
            currencySymbol,
            bankLogoPng,
            bankLogoSvg,
            bankLogoSvgBackground,
            bankName,
            dateApproved,
            dateEndApproved,
            programText,
            approvedBankRate,
            bankRate,
            status,
            isActive,
            summ,
            approvedSumm,
            approvedAvance,
            avance,
            avancePercent,
            years,
            approvedYears,
            monthlyPayment,
            approvedMonthlyPayment,
            comment
    };

    /**
     * Alias of id that getIdProperty returns, so the key property is defined in one place.
     */
    public static final Property<TicketBankProgramEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return "TicketBankProgramEntity";
    }

    @Override
    public Class<TicketBankProgramEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * The database name is the same literal as the entity name above.
     */
    @Override
    public String getDbName() {
        return "TicketBankProgramEntity";
    }

    @Override
    public Property<TicketBankProgramEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<TicketBankProgramEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<TicketBankProgramEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<TicketBankProgramEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Fixed id of this entity type in the store model; it differs from the 39 and 60 returned by
     * DocumentTypeEntity_ and DocumentDataEntity_.
     */
    @Override
    public int getEntityId() {
        return 107;
    }

    /**
     * Reads the primary key by calling getId on the entity; a null object throws
     * NullPointerException.
     */
    @SuppressWarnings("unchecked")
    static final class TicketBankProgramEntityIdGetter implements IdGetter<TicketBankProgramEntity> {
        @Override
        public long getId(TicketBankProgramEntity object) {
            return object.getId();
        }
    }
}
