/*
 * Describes the ShowEntity model to ObjectBox: its class, its name, its type ID, and one Property
 * per stored field. Each Property records the field's position, its property ID, its stored Java
 * type and, for three fields, a converter and a custom type. ShowEntityCursor reads the property
 * IDs from here to tag the values it writes. The EntityInfo methods only return static fields, so
 * correctness depends on those fields being initialised in the right order when the class loads.
 */
package com.veltario.models.data.shows;

import com.veltario.models.data.shows.ticket.TicketInfo;
import com.veltario.models.data.shows.ticket.TicketInfoConverter;
import com.veltario.models.data.shows.valuation.ShowValuation;
import com.veltario.models.data.shows.valuation.ShowValuationConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

/**
 * ALL PROPERTIES of entity "ShowEntity".
 *
 * @see EntityInfo
 * @see ShowEntity
 */
public final class ShowEntity_ implements EntityInfo<ShowEntity> {

    public static final Class<ShowEntity> __ENTITY_CLASS = ShowEntity.class;
    /**
     * Creating the factory only initialises the nested Factory class. ShowEntityCursor, whose
     * static fields read property IDs from this class, is not initialised by this line.
     */
    public static final CursorFactory<ShowEntity> __CURSOR_FACTORY = new ShowEntityCursor.Factory();
    /**
     * Left package-private so ShowEntityCursor can use the same getter in its getId.
     */
    static final ShowEntityIdGetter __ID_GETTER = new ShowEntityIdGetter();
    /**
     * __INSTANCE must be created before the Property fields below. Java runs static initialisers
     * in textual order, and each Property takes __INSTANCE, so moving this line lower would hand
     * them null.
     */
    public static final ShowEntity_ __INSTANCE = new ShowEntity_();

    /** See {@link ShowEntity#id} docs description. */
    public static final Property<ShowEntity> id =
            new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /** See {@link ShowEntity#tabStatus} docs description. */
    public static final Property<ShowEntity> tabStatus =
            new Property<>(__INSTANCE, 1, 2, long.class, "tabStatus");

    /** See {@link ShowEntity#isCompleted} docs description. */
    public static final Property<ShowEntity> isCompleted =
            new Property<>(__INSTANCE, 2, 3, Boolean.class, "isCompleted");

    /** See {@link ShowEntity#ticketId} docs description. */
    public static final Property<ShowEntity> ticketId =
            new Property<>(__INSTANCE, 3, 4, long.class, "ticketId");

    /** See {@link ShowEntity#ticketType} docs description. */
    public static final Property<ShowEntity> ticketType =
            new Property<>(__INSTANCE, 4, 5, long.class, "ticketType");

    /** See {@link ShowEntity#clientName} docs description. */
    public static final Property<ShowEntity> clientName =
            new Property<>(__INSTANCE, 5, 6, String.class, "clientName");

    /** See {@link ShowEntity#clientPhone} docs description. */
    public static final Property<ShowEntity> clientPhone =
            new Property<>(__INSTANCE, 6, 7, String.class, "clientPhone");

    /** See {@link ShowEntity#showDate} docs description. */
    public static final Property<ShowEntity> showDate =
            new Property<>(__INSTANCE, 7, 22, Date.class, "showDate");

    /** See {@link ShowEntity#note} docs description. */
    public static final Property<ShowEntity> note =
            new Property<>(__INSTANCE, 8, 9, String.class, "note");

    /** See {@link ShowEntity#objectTicketId} docs description. */
    public static final Property<ShowEntity> objectTicketId =
            new Property<>(__INSTANCE, 9, 10, Long.class, "objectTicketId");

    /** See {@link ShowEntity#housingComplexId} docs description. */
    public static final Property<ShowEntity> housingComplexId =
            new Property<>(__INSTANCE, 10, 11, Long.class, "housingComplexId");

    /** See {@link ShowEntity#objectAddress} docs description. */
    public static final Property<ShowEntity> objectAddress =
            new Property<>(__INSTANCE, 11, 12, String.class, "objectAddress");

    /** See {@link ShowEntity#objectUrl} docs description. */
    public static final Property<ShowEntity> objectUrl =
            new Property<>(__INSTANCE, 12, 13, String.class, "objectUrl");

    /** See {@link ShowEntity#realtorId} docs description. */
    public static final Property<ShowEntity> realtorId =
            new Property<>(__INSTANCE, 13, 14, Long.class, "realtorId");

    /** See {@link ShowEntity#realtorName} docs description. */
    public static final Property<ShowEntity> realtorName =
            new Property<>(__INSTANCE, 14, 15, String.class, "realtorName");

    /** See {@link ShowEntity#realtorPhone} docs description. */
    public static final Property<ShowEntity> realtorPhone =
            new Property<>(__INSTANCE, 15, 16, String.class, "realtorPhone");

    /** See {@link ShowEntity#agency} docs description. */
    public static final Property<ShowEntity> agency =
            new Property<>(__INSTANCE, 16, 17, String.class, "agency");

    /** See {@link ShowEntity#myValuation} docs description. */
    public static final Property<ShowEntity> myValuation =
            new Property<>(__INSTANCE, 17, 18, String.class, "myValuation", false, "myValuation",
                    ShowValuationConverter.class, ShowValuation.class);

    /** See {@link ShowEntity#oppositeSideValuation} docs description. */
    public static final Property<ShowEntity> oppositeSideValuation =
            new Property<>(__INSTANCE, 18, 19, String.class, "oppositeSideValuation", false, "oppositeSideValuation",
                    ShowValuationConverter.class, ShowValuation.class);

    /** See {@link ShowEntity#isOppositeSideCompleted} docs description. */
    public static final Property<ShowEntity> isOppositeSideCompleted =
            new Property<>(__INSTANCE, 19, 20, Boolean.class, "isOppositeSideCompleted");

    /** See {@link ShowEntity#oppositeTicket} docs description. */
    public static final Property<ShowEntity> oppositeTicket =
            new Property<>(__INSTANCE, 20, 21, String.class, "oppositeTicket", false, "oppositeTicket",
                    TicketInfoConverter.class, TicketInfo.class);

    /**
     * The array lists the properties in ordinal order, 0 through 20, matching each constructor's
     * second argument. The third argument is the property ID, which runs one ahead of the ordinal
     * for most fields. showDate has 22 and no property has 8, so code must read .id rather than
     * compute it. Fields declared Boolean.class or Long.class can be null, which is why the cursor
     * null-checks them. The long.class ones are written as they are. myValuation,
     * oppositeSideValuation and oppositeTicket are stored as String through their converters.
     */
    @SuppressWarnings("unchecked")
    public static final Property<ShowEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            tabStatus,
            isCompleted,
            ticketId,
            ticketType,
            clientName,
            clientPhone,
            showDate,
            note,
            objectTicketId,
            housingComplexId,
            objectAddress,
            objectUrl,
            realtorId,
            realtorName,
            realtorPhone,
            agency,
            myValuation,
            oppositeSideValuation,
            isOppositeSideCompleted,
            oppositeTicket
    };

    /**
     * Only id is built with the true flag in its constructor, which marks it as the object's ID
     * property.
     */
    public static final Property<ShowEntity> __ID_PROPERTY = id;

    @Override
    public Class<ShowEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * Every call returns the same static array, not a copy.
     */
    @Override
    public Property<ShowEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ShowEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ShowEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ShowEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        // The database name and the entity name returned below are the same string.
        return "ShowEntity";
    }

    @Override
    public int getEntityId() {
        return 12;
    }

    @Override
    public String getEntityName() {
        return "ShowEntity";
    }

    /**
     * Reads the ID straight from the entity. The id property is declared long.class, so there is
     * no null case to handle.
     */
    static final class ShowEntityIdGetter implements IdGetter<ShowEntity> {
        @Override
        public long getId(ShowEntity object) {
            return object.getId();
        }
    }
}
