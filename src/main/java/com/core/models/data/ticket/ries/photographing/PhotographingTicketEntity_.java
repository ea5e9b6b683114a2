/*
 * Describes PhotographingTicketEntity to ObjectBox: thirteen properties with their positions, ids,
 * stored types and converters, plus the entity class, the store name, the model entity id, the
 * cursor factory and the id getter. PhotographingTicketEntityCursor reads the property ids and the
 * id getter from this class when it writes objects, so the two files must agree. Every value is
 * static and built once at load, and the interface methods simply return them.
 */
package com.core.models.data.ticket.ries.photographing;

import com.core.models.converters.DateConverter;
import com.core.models.converters.ListTicketNoteConverter;
import com.core.models.converters.PhotographingTicketClientConverter;
import com.core.models.converters.PhotographingTicketEstateConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;
import java.util.List;

/**
 * Properties for entity "PhotographingTicketEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class PhotographingTicketEntity_ implements EntityInfo<PhotographingTicketEntity> {

    public static final Class<PhotographingTicketEntity> __ENTITY_CLASS = PhotographingTicketEntity.class;
    public static final CursorFactory<PhotographingTicketEntity> __CURSOR_FACTORY = new PhotographingTicketEntityCursor.Factory();
    /**
     * Package-private so that the cursor in this package can reuse it as its ID_GETTER.
     */
    static final PhotographingTicketEntityIdGetter __ID_GETTER = new PhotographingTicketEntityIdGetter();
    /**
     * Must be created before the properties below, because each Property takes __INSTANCE as its
     * owner and would capture null if it were declared after them.
     */
    public static final PhotographingTicketEntity_ __INSTANCE = new PhotographingTicketEntity_();

// Leave initial spaces in place to align properties: @formatter:off
    public static final Property<PhotographingTicketEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * Position and id differ here: parentId is second in __ALL_PROPERTIES (position 1) but has
     * property id 12, and 12 is the value the cursor passes when writing it.
     */
    public static final Property<PhotographingTicketEntity> parentId = new Property<>(__INSTANCE, 1, 12, Long.class, "parentId");
    /**
     * Stored as a String; the converter class and the PhotographingTicketClient custom type tell
     * the library how a stored string maps to the object, and the cursor runs the same converter
     * when writing.
     */
    public static final Property<PhotographingTicketEntity> client = new Property<>(__INSTANCE, 2, 2, String.class, "client", false,
            "client", PhotographingTicketClientConverter.class, PhotographingTicketClient.class);
    public static final Property<PhotographingTicketEntity> estate = new Property<>(__INSTANCE, 3, 3, String.class, "estate", false,
            "estate", PhotographingTicketEstateConverter.class, PhotographingTicketEstate.class);
    /**
     * Held as a long in the store and as a Date on the entity, with DateConverter mapping between
     * the two.
     */
    public static final Property<PhotographingTicketEntity> dateTime = new Property<>(__INSTANCE, 4, 4, long.class, "dateTime", false,
            "dateTime", DateConverter.class, Date.class);
    public static final Property<PhotographingTicketEntity> specialistId = new Property<>(__INSTANCE, 5, 5, Long.class, "specialistId");
    public static final Property<PhotographingTicketEntity> isNeedToCallClient = new Property<>(__INSTANCE, 6, 6, boolean.class, "isNeedToCallClient");
    public static final Property<PhotographingTicketEntity> isNeedToCallRealtor = new Property<>(__INSTANCE, 7, 7, boolean.class, "isNeedToCallRealtor");
    public static final Property<PhotographingTicketEntity> isNeedToCallLodgers = new Property<>(__INSTANCE, 8, 8, boolean.class, "isNeedToCallLodgers");
    /**
     * The custom type is given as a raw List, and ListTicketNoteConverter turns the whole note
     * list into a single string.
     */
    public static final Property<PhotographingTicketEntity> notes = new Property<>(__INSTANCE, 9, 9, String.class, "notes", false,
            "notes", ListTicketNoteConverter.class, List.class);
    public static final Property<PhotographingTicketEntity> commentFromRealtor = new Property<>(__INSTANCE, 10, 10, String.class, "commentFromRealtor");
    public static final Property<PhotographingTicketEntity> status = new Property<>(__INSTANCE, 11, 11, String.class, "status");
    /**
     * Last by position (12) but with property id 13; its Boolean type allows null, and the cursor
     * leaves a null value unwritten.
     */
    public static final Property<PhotographingTicketEntity> isSuccessfullyClosed = new Property<>(__INSTANCE, 12, 13, Boolean.class, "isSuccessfullyClosed");
// Leave initial spaces in place to align properties: @formatter:on

    @SuppressWarnings("unchecked") public static final Property<PhotographingTicketEntity>[] __ALL_PROPERTIES = new Property[]{id, parentId, client, estate, dateTime, specialistId, isNeedToCallClient, isNeedToCallRealtor, isNeedToCallLodgers, notes, commentFromRealtor, status, isSuccessfullyClosed};
    public static final Property<PhotographingTicketEntity> __ID_PROPERTY = id;

    static final class PhotographingTicketEntityIdGetter implements IdGetter<PhotographingTicketEntity> {
        @Override
        public long getId(PhotographingTicketEntity object) {
            return object.getId();
        }
    }

    @Override
    public String getEntityName() {
        return "PhotographingTicketEntity";
    }

    @Override
    public Class<PhotographingTicketEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "PhotographingTicketEntity";
    }

    @Override
    public Property<PhotographingTicketEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<PhotographingTicketEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<PhotographingTicketEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<PhotographingTicketEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // Fixed entity id for this type in the model, independent of the property ids above.
        return 44;
    }
}
