/*
 * Describes ShowCloseCriteriaEntity to the object store with three properties: the long id key, a
 * String name and a boolean isActive. Each getter returns a static instance made at class load.
 * The cursor factory and id getter declared here are what the store uses to create cursors and
 * read keys for this type.
 */
package com.core.models.data.shows;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class ShowCloseCriteriaEntity_ implements EntityInfo<ShowCloseCriteriaEntity> {

    public static final ShowCloseCriteriaEntity_ __INSTANCE = new ShowCloseCriteriaEntity_();
    /**
     * Ordinal 0 and property id 1. The true flag makes this the key, and __ID_PROPERTY below
     * points to it.
     */
    public static final Property<ShowCloseCriteriaEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<ShowCloseCriteriaEntity> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");
    /**
     * Ordinal 2 and property id 3. Ordinals index __ALL_PROPERTIES, while property ids name the
     * columns in the model.
     */
    public static final Property<ShowCloseCriteriaEntity> isActive = new Property<>(__INSTANCE, 2, 3, boolean.class, "isActive");
    public static final Property<ShowCloseCriteriaEntity>[] __ALL_PROPERTIES;
    public static final Property<ShowCloseCriteriaEntity> __ID_PROPERTY;
    public static final Class<ShowCloseCriteriaEntity> __ENTITY_CLASS = ShowCloseCriteriaEntity.class;
    public static final CursorFactory<ShowCloseCriteriaEntity> __CURSOR_FACTORY = new ShowCloseCriteriaEntityCursor.Factory();
    static final ShowCloseCriteriaEntityIdGetter __ID_GETTER = new ShowCloseCriteriaEntityIdGetter();

    static {
        // Listed in ordinal order, so each Property's array index equals its ordinal.
        __ALL_PROPERTIES = new Property[]{id, name, isActive};
        __ID_PROPERTY = id;
    }

    @Override
    public String getEntityName() {
        return "ShowCloseCriteriaEntity";
    }

    @Override
    public Class<ShowCloseCriteriaEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "ShowCloseCriteriaEntity";
    }

    @Override
    public Property<ShowCloseCriteriaEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ShowCloseCriteriaEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ShowCloseCriteriaEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ShowCloseCriteriaEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // Numeric model id of this entity type; ShowCloseCriteriaTypeEntity in the same package
        // uses 38.
        return 37;
    }

    static final class ShowCloseCriteriaEntityIdGetter implements IdGetter<ShowCloseCriteriaEntity> {
        @Override
        public long getId(ShowCloseCriteriaEntity object) {
            return object.getId();
        }
    }

}
