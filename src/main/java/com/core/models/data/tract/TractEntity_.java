/*
 * Describes to ObjectBox how TractEntity is stored, as a long id key and a String title. The
 * static properties feed __ALL_PROPERTIES and also serve as query conditions, while the cursor
 * factory and id getter let the box read, write and key each row. Fields are initialised top to
 * bottom, so __INSTANCE exists before the properties that point to it.
 */
package com.core.models.data.tract;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class TractEntity_ implements EntityInfo<TractEntity> {

    public static final Class<TractEntity> __ENTITY_CLASS = TractEntity.class;

    /**
     * Created before the properties so that each one receives a non-null owner.
     */
    public final static TractEntity_ __INSTANCE = new TractEntity_();

    // Properties
    public static final Property<TractEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * Ordinal 1 and property id 2, matching its position second in __ALL_PROPERTIES.
     */
    public static final Property<TractEntity> title = new Property<>(__INSTANCE, 1, 2, String.class, "title");

    /**
     * Kept in ordinal order; a new property would be appended with the next ordinal and property
     * id.
     */
    @SuppressWarnings("unchecked")
    public static final Property<TractEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            title
    };

    public static final Property<TractEntity> __ID_PROPERTY = id;

    public static final CursorFactory<TractEntity> __CURSOR_FACTORY = new TractEntityCursor.Factory();

    static final TractEntityIdGetter __ID_GETTER = new TractEntityIdGetter();

    @Override
    public int getEntityId() {
        // Identifies this type in the store's model; keep it unchanged so existing rows still
        // belong to this entity.
        return 15;
    }

    @Override
    public String getEntityName() {
        return "TractEntity";
    }

    @Override
    public Class<TractEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "TractEntity";
    }

    @Override
    public Property<TractEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<TractEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<TractEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<TractEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @SuppressWarnings("unchecked")
    static final class TractEntityIdGetter implements IdGetter<TractEntity> {
        @Override
        public long getId(TractEntity object) {
            // Supplies the key for put and remove; a 0 value marks an object that has not been
            // stored yet.
            return object.getId();
        }
    }
}
