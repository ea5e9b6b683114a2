/*
 * Describes the stored ScreenActionEntity to the ObjectBox store: a long key, two string
 * properties screenKey and actionKey, and a long count, each published as a static Property for
 * queries and for naming stored fields. The store reads this description through the EntityInfo
 * getters, which return the shared static constants, and does reads and writes through cursors
 * from the cursor factory.
 */
package com.veltario.models.data.screenaction;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "ScreenActionEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ScreenActionEntity_ implements EntityInfo<ScreenActionEntity> {

    public static final Class<ScreenActionEntity> __ENTITY_CLASS = ScreenActionEntity.class;

    /**
     * The store calls this factory to get a ScreenActionEntityCursor for a transaction, so writes
     * of this entity go through that cursor class.
     */
    public static final CursorFactory<ScreenActionEntity> __CURSOR_FACTORY = new ScreenActionEntityCursor.Factory();

    @SuppressWarnings("unused")
    static final ScreenActionEntityIdGetter __ID_GETTER = new ScreenActionEntityIdGetter();

    /**
     * Must come before the Property fields, which are each built with this instance; static fields
     * are set in textual order.
     */
    public final static ScreenActionEntity_ __INSTANCE = new ScreenActionEntity_();

    /**
     * Arguments are the owning info, the ordinal (its position in __ALL_PROPERTIES), the property
     * id, the Java type and the name; true marks the key, stored as "id".
     */
    public final static Property<ScreenActionEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<ScreenActionEntity> screenKey = new Property<>(__INSTANCE, 1, 2, String.class, "screenKey");
    public final static Property<ScreenActionEntity> actionKey = new Property<>(__INSTANCE, 2, 3, String.class, "actionKey");
    /**
     * Typed as primitive long, so every object carries a count value and it cannot be null, unlike
     * the two string properties.
     */
    public final static Property<ScreenActionEntity> count = new Property<>(__INSTANCE, 3, 4, long.class, "count");

    @SuppressWarnings("unchecked")
    public final static Property<ScreenActionEntity>[] __ALL_PROPERTIES = new Property[] {
            id,
            screenKey,
            actionKey,
            count
    };

    public final static Property<ScreenActionEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return "ScreenActionEntity";
    }

    @Override
    public Class<ScreenActionEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "ScreenActionEntity";
    }

    @Override
    public Property<ScreenActionEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ScreenActionEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ScreenActionEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ScreenActionEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return 32;
    }

    @SuppressWarnings("unchecked")
    static final class ScreenActionEntityIdGetter implements IdGetter<ScreenActionEntity> {

        @Override
        public long getId(ScreenActionEntity object) {
            // Reads the key from the entity itself so the store can match an entity to its stored
            // object.
            return object.getId();
        }
    }
}
