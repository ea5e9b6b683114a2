/*
 * Metadata for ConsultantMessageInStack, read by ObjectBox and by queries. It gives the entity
 * class and name, three properties, the id property and getter, and the cursor factory. Static
 * fields are set in textual order, so __INSTANCE exists before the properties that reference it.
 * The property array is built last from those fields.
 */
package com.veltario.client.data.repositories.chat.onlineconsultant;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "ConsultantMessageInStack". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ConsultantMessageInStack_ implements EntityInfo<ConsultantMessageInStack> {

    public final static Class<ConsultantMessageInStack> __ENTITY_CLASS = ConsultantMessageInStack.class;

    public final static CursorFactory<ConsultantMessageInStack> __CURSOR_FACTORY = new ConsultantMessageInStackCursor.Factory();

    /**
     * Shared with ConsultantMessageInStackCursor, which keeps a reference to this same getter.
     */
    final static ConsultantMessageInStackIdGetter __ID_GETTER = new ConsultantMessageInStackIdGetter();

    // Created before the properties, which refer to it
    public final static ConsultantMessageInStack_ __INSTANCE = new ConsultantMessageInStack_();

    public final static Property<ConsultantMessageInStack> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<ConsultantMessageInStack> text = new Property<>(__INSTANCE, 1, 2, String.class, "text");
    /**
     * Ordinal 2 but property id 4: the ordinal is the position in __ALL_PROPERTIES, while the id
     * is what the cursor sends with the value, so the two need not match. The column holds a
     * String that ConsultantStackMessageConverter maps to Payload.
     */
    public final static Property<ConsultantMessageInStack> payload = new Property<>(__INSTANCE, 2, 4, String.class, "payload",
            false, "payload", ConsultantStackMessageConverter.class, Payload.class);

    /**
     * The order must follow each property's ordinal: id 0, text 1, payload 2.
     */
    @SuppressWarnings("unchecked")
    public final static Property<ConsultantMessageInStack>[] __ALL_PROPERTIES = new Property[]{
            id,
            text,
            payload,
    };

    public final static Property<ConsultantMessageInStack> __ID_PROPERTY = id;

    @Override
    public Class<ConsultantMessageInStack> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "ConsultantMessageInStack";
    }

    @Override
    public Property<ConsultantMessageInStack>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<ConsultantMessageInStack> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return 45;
    }

    @Override
    public String getDbName() {
        return "ConsultantMessageInStack";
    }

    @Override
    public Property<ConsultantMessageInStack> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ConsultantMessageInStack> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Plain delegation to the entity's getId, reached through getIdGetter and through the cursor.
     */
    static final class ConsultantMessageInStackIdGetter implements IdGetter<ConsultantMessageInStack> {
        @Override
        public long getId(ConsultantMessageInStack object) {
            return object.getId();
        }

    }

}
