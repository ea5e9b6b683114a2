/*
 * Describes the TicketAgencyEntity type to ObjectBox: a long id and a name string, together with
 * the entity class, its store name, its model entity id, the cursor factory and the id getter.
 * Every value sits in a static field built once when the class loads, and each interface method
 * returns one of these fields unchanged.
 */
package com.core.models.data.ticket.ries.agency;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "TicketAgencyEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class TicketAgencyEntity_ implements EntityInfo<TicketAgencyEntity> {

    public static final Class<TicketAgencyEntity> __ENTITY_CLASS = TicketAgencyEntity.class;
    public static final CursorFactory<TicketAgencyEntity> __CURSOR_FACTORY = new TicketAgencyEntityCursor.Factory();
    static final TicketAgencyEntityIdGetter __ID_GETTER = new TicketAgencyEntityIdGetter();
    /**
     * __INSTANCE must be created before the property fields below, because each Property takes it
     * as its owner; if it were declared after them, they would be built with null.
     */
    public static final TicketAgencyEntity_ __INSTANCE = new TicketAgencyEntity_();

// Leave initial spaces in place to align properties: @formatter:off
    public static final Property<TicketAgencyEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * The second argument is the property's position in __ALL_PROPERTIES and the third is its
     * property id, so name sits at position 1 with id 2, while id sits at 0 with id 1.
     */
    public static final Property<TicketAgencyEntity> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");
// Leave initial spaces in place to align properties: @formatter:on

    @SuppressWarnings("unchecked") public static final Property<TicketAgencyEntity>[] __ALL_PROPERTIES = new Property[]{id, name};
    public static final Property<TicketAgencyEntity> __ID_PROPERTY = id;

    static final class TicketAgencyEntityIdGetter implements IdGetter<TicketAgencyEntity> {
        @Override
        public long getId(TicketAgencyEntity object) {
            return object.getId();
        }
    }

    @Override
    public String getEntityName() {
        return "TicketAgencyEntity";
    }

    @Override
    public Class<TicketAgencyEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "TicketAgencyEntity";
    }

    @Override
    public Property<TicketAgencyEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<TicketAgencyEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<TicketAgencyEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<TicketAgencyEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // Fixed entity id for this type in the store's model; nothing in this class derives it
        // from the properties above.
        return 41;
    }
}
