/*
 * Describes the TransferTicketReasonEntity model to ObjectBox: its class, its entity id 6, its two
 * properties, how to read an object's id and which cursor factory writes it. The store reads these
 * through the EntityInfo methods. TransferTicketReasonEntityCursor takes its property ids and id
 * getter from the static fields here.
 */
package com.veltario.models.data.ticket.transfer.reasons;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox entity info of "TransferTicketReasonEntity", written by hand in the generated form.
 */
public final class TransferTicketReasonEntity_ implements EntityInfo<TransferTicketReasonEntity> {

    public static final Class<TransferTicketReasonEntity> __ENTITY_CLASS = TransferTicketReasonEntity.class;

    public static final CursorFactory<TransferTicketReasonEntity> __CURSOR_FACTORY = new TransferTicketReasonEntityCursor.Factory();

    static final TransferTicketReasonEntityIdGetter __ID_GETTER = new TransferTicketReasonEntityIdGetter();

    /**
     * __INSTANCE is declared before id and title because static fields initialize in source order.
     * The Property constructors receive it, so moving it below them would hand them null.
     */
    public static final TransferTicketReasonEntity_ __INSTANCE = new TransferTicketReasonEntity_();

    /**
     * The arguments are the owning entity info, the index in __ALL_PROPERTIES, the property id,
     * the Java type and the name. For id, they also include a true flag marking it as the id
     * property and its database name.
     */
    public static final Property<TransferTicketReasonEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<TransferTicketReasonEntity> title = new Property<>(__INSTANCE, 1, 2, String.class, "title");

    /**
     * Lists the properties in the order of the indexes 0 and 1 given to them above.
     */
    @SuppressWarnings("unchecked")
    public static final Property<TransferTicketReasonEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            title
    };

    public static final Property<TransferTicketReasonEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return "TransferTicketReasonEntity";
    }

    @Override
    public Class<TransferTicketReasonEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "TransferTicketReasonEntity";
    }

    @Override
    public Property<TransferTicketReasonEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<TransferTicketReasonEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<TransferTicketReasonEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<TransferTicketReasonEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Fixed id of this entity within the store's model.
     */
    @Override
    public int getEntityId() {
        return 6;
    }

    /**
     * Reads the id through the entity's getter. The cursor reaches it through __ID_GETTER.
     */
    static final class TransferTicketReasonEntityIdGetter implements IdGetter<TransferTicketReasonEntity> {
        @Override
        public long getId(TransferTicketReasonEntity object) {
            return object.getId();
        }
    }
}
