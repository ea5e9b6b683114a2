/*
 * Describes the stored ShowEntity to the ObjectBox store: a long key and 21 further properties,
 * each published as a static Property used for queries and by ShowEntityCursor, which reads their
 * ids when writing. Three properties, myValuation, oppositeSideValuation and oppositeTicket, are
 * stored as strings and mapped to ShowValuation or TicketInfo by converter classes, and showDate
 * holds a Date. The store reads this description through the EntityInfo getters, which return the
 * shared static constants, and does writes through the cursor factory.
 */
package com.veltario.models.data.shows.list;

import com.veltario.models.data.shows.ticketinfo.TicketInfo;
import com.veltario.models.data.shows.ticketinfo.TicketInfoConverter;
import com.veltario.models.data.shows.valuation.ShowValuation;
import com.veltario.models.data.shows.valuation.ShowValuationConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

/**
 * Properties for entity "ShowEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ShowEntity_ implements EntityInfo<ShowEntity> {

    public static final Class<ShowEntity> __ENTITY_CLASS = ShowEntity.class;

    /**
     * The store calls this factory to get a ShowEntityCursor, so every put of a ShowEntity goes
     * through ShowEntityCursor.put.
     */
    public static final CursorFactory<ShowEntity> __CURSOR_FACTORY = new ShowEntityCursor.Factory();

    @SuppressWarnings("unused")
    static final ShowEntityIdGetter __ID_GETTER = new ShowEntityIdGetter();

    /**
     * Must precede the Property fields, which are each built with this instance; static fields are
     * set in textual order.
     */
    public final static ShowEntity_ __INSTANCE = new ShowEntity_();

    /**
     * Arguments are the owning info, the ordinal, the property id, the Java type and the name;
     * true marks the key, stored as "id".
     */
    public final static Property<ShowEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<ShowEntity> tabStatus = new Property<>(__INSTANCE, 1, 2, long.class, "tabStatus");
    /**
     * Ordinals run 0 to 21 in the order of __ALL_PROPERTIES, while property ids skip 3 and 8 and
     * go up to 24, so the two differ from here on: ticketId is ordinal 2 but id 4. Long.class lets
     * the value be null, which the cursor leaves out of the record.
     */
    public final static Property<ShowEntity> ticketId = new Property<>(__INSTANCE, 2, 4, Long.class, "ticketId");
    public final static Property<ShowEntity> ticketType = new Property<>(__INSTANCE, 3, 5, Long.class, "ticketType");
    public final static Property<ShowEntity> clientName = new Property<>(__INSTANCE, 4, 6, String.class, "clientName");
    public final static Property<ShowEntity> clientPhone = new Property<>(__INSTANCE, 5, 7, String.class, "clientPhone");
    /**
     * Ordinal 6 but id 22; the cursor writes it under id 22 as milliseconds.
     */
    public final static Property<ShowEntity> showDate = new Property<>(__INSTANCE, 6, 22, Date.class, "showDate");
    public final static Property<ShowEntity> note = new Property<>(__INSTANCE, 7, 9, String.class, "note");
    public final static Property<ShowEntity> objectTicketId = new Property<>(__INSTANCE, 8, 10, Long.class, "objectTicketId");
    public final static Property<ShowEntity> housingComplexId = new Property<>(__INSTANCE, 9, 11, Long.class, "housingComplexId");
    /**
     * Ordinal 10 with id 23, another place where position and id do not line up.
     */
    public final static Property<ShowEntity> housingComplexName = new Property<>(__INSTANCE, 10, 23, String.class, "housingComplexName");
    public final static Property<ShowEntity> objectAddress = new Property<>(__INSTANCE, 11, 12, String.class, "objectAddress");
    public final static Property<ShowEntity> objectUrl = new Property<>(__INSTANCE, 12, 13, String.class, "objectUrl");
    public final static Property<ShowEntity> realtorId = new Property<>(__INSTANCE, 13, 14, Long.class, "realtorId");
    public final static Property<ShowEntity> realtorName = new Property<>(__INSTANCE, 14, 15, String.class, "realtorName");
    public final static Property<ShowEntity> realtorPhone = new Property<>(__INSTANCE, 15, 16, String.class, "realtorPhone");
    public final static Property<ShowEntity> agency = new Property<>(__INSTANCE, 16, 17, String.class, "agency");
    /**
     * String.class is the stored type; the converter class and ShowValuation give the type the
     * entity itself holds, and oppositeSideValuation below uses the same pair.
     */
    public final static Property<ShowEntity> myValuation = new Property<>(__INSTANCE, 17, 18, String.class, "myValuation", false, "myValuation", ShowValuationConverter.class, ShowValuation.class);
    public final static Property<ShowEntity> oppositeSideValuation = new Property<>(__INSTANCE, 18, 19, String.class, "oppositeSideValuation", false, "oppositeSideValuation", ShowValuationConverter.class, ShowValuation.class);
    /**
     * A Boolean that may be null; the cursor stores it as 1 or 0, or leaves it out when null.
     */
    public final static Property<ShowEntity> isOppositeSideCompleted = new Property<>(__INSTANCE, 19, 20, Boolean.class, "isOppositeSideCompleted");
    /**
     * Stored as a string and converted to TicketInfo through TicketInfoConverter.
     */
    public final static Property<ShowEntity> oppositeTicket = new Property<>(__INSTANCE, 20, 21, String.class, "oppositeTicket", false, "oppositeTicket", TicketInfoConverter.class, TicketInfo.class);
    /**
     * Primitive boolean, so it is always written; its id is 24 while its ordinal is 21.
     */
    public final static Property<ShowEntity> isPrivateCustomer = new Property<>(__INSTANCE, 21, 24, boolean.class, "isPrivateCustomer");

    @SuppressWarnings("unchecked")
    public final static Property<ShowEntity>[] __ALL_PROPERTIES = new Property[] {
            id,
            tabStatus,
            ticketId,
            ticketType,
            clientName,
            clientPhone,
            showDate,
            note,
            objectTicketId,
            housingComplexId,
            housingComplexName,
            objectAddress,
            objectUrl,
            realtorId,
            realtorName,
            realtorPhone,
            agency,
            myValuation,
            oppositeSideValuation,
            isOppositeSideCompleted,
            oppositeTicket,
            isPrivateCustomer
    };

    /**
     * The key property that getIdProperty returns.
     */
    public final static Property<ShowEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return "ShowEntity";
    }

    @Override
    public Class<ShowEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "ShowEntity";
    }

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
    public int getEntityId() {
        return 12;
    }

    @SuppressWarnings("unchecked")
    static final class ShowEntityIdGetter implements IdGetter<ShowEntity> {

        @Override
        public long getId(ShowEntity object) {
            // Returns the entity's own key, which ShowEntityCursor.getId also uses.
            return object.getId();
        }
    }
}
