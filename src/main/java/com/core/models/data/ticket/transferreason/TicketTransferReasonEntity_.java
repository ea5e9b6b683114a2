/*
 * Describes to ObjectBox a two-column entity, TicketTransferReasonEntity, made of a long id key
 * and a String name. The Property fields serve both as the column list returned by
 * getAllProperties and as query handles, the cursor factory creates the cursors the box uses for
 * reads and writes, and the id getter returns each object's key. Static declaration order keeps
 * __INSTANCE ready before any Property refers to it.
 */
package com.core.models.data.ticket.transferreason;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class TicketTransferReasonEntity_ implements EntityInfo<TicketTransferReasonEntity> {

    public static final Class<TicketTransferReasonEntity> __ENTITY_CLASS = TicketTransferReasonEntity.class;

    /**
     * Owner passed to each Property below; moving it under them would leave their owner null.
     */
    public final static TicketTransferReasonEntity_ __INSTANCE = new TicketTransferReasonEntity_();

    // Properties
    public static final Property<TicketTransferReasonEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * Ordinal 1 and property id 2; not marked as the id, so it is an ordinary String column.
     */
    public static final Property<TicketTransferReasonEntity> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");

    @SuppressWarnings("unchecked")
    public static final Property<TicketTransferReasonEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            name
    };

    /**
     * Aliases id, so getIdProperty and getAllProperties()[0] return the same object.
     */
    public static final Property<TicketTransferReasonEntity> __ID_PROPERTY = id;

    public static final CursorFactory<TicketTransferReasonEntity> __CURSOR_FACTORY = new TicketTransferReasonEntityCursor.Factory();

    static final TicketTransferReasonEntityIdGetter __ID_GETTER = new TicketTransferReasonEntityIdGetter();

    @Override
    public int getEntityId() {
        // Number that identifies this entity in the store's model; it must stay the same for
        // stored rows to keep mapping to this class.
        return 34;
    }

    @Override
    public String getEntityName() {
        return "TicketTransferReasonEntity";
    }

    @Override
    public Class<TicketTransferReasonEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        // Same string as getEntityName, so the stored name and the class-level name agree.
        return "TicketTransferReasonEntity";
    }

    @Override
    public Property<TicketTransferReasonEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<TicketTransferReasonEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<TicketTransferReasonEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<TicketTransferReasonEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @SuppressWarnings("unchecked")
    static final class TicketTransferReasonEntityIdGetter implements IdGetter<TicketTransferReasonEntity> {
        @Override
        public long getId(TicketTransferReasonEntity object) {
            // The key the box reads on put and remove; 0 means the object has not been stored yet.
            return object.getId();
        }
    }
}
