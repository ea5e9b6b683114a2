/*
 * Describes to ObjectBox how WallCottagesEntity is stored: a long id key, a long cityId and an int
 * array of wall ids. Unlike the city-keyed wall-group entities, it has its own id, so several rows
 * can carry the same cityId. The cursor factory and id getter let the box read, write and key
 * these rows, and the static properties double as query handles.
 */
package com.core.models.data.wall;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class WallCottagesEntity_ implements EntityInfo<WallCottagesEntity> {

    public static final Class<WallCottagesEntity> __ENTITY_CLASS = WallCottagesEntity.class;

    /**
     * Declared above the properties so that their owner reference is already set.
     */
    public final static WallCottagesEntity_ __INSTANCE = new WallCottagesEntity_();

    // Properties
    public static final Property<WallCottagesEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * An ordinary long column, not the key, so the same cityId can appear in many rows.
     */
    public static final Property<WallCottagesEntity> cityId = new Property<>(__INSTANCE, 1, 2, long.class, "cityId");
    /**
     * Stored directly as an int array with no converter, unlike the List fields held through
     * converters in the wall-group entities.
     */
    public static final Property<WallCottagesEntity> wallsIds = new Property<>(__INSTANCE, 2, 3, int[].class, "wallsIds");

    /**
     * Three entries in ordinal order, 0 to 2, matching the ordinals passed to each Property.
     */
    @SuppressWarnings("unchecked")
    public static final Property<WallCottagesEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            cityId,
            wallsIds
    };

    public static final Property<WallCottagesEntity> __ID_PROPERTY = id;

    public static final CursorFactory<WallCottagesEntity> __CURSOR_FACTORY = new WallCottagesEntityCursor.Factory();

    static final WallCottagesEntityIdGetter __ID_GETTER = new WallCottagesEntityIdGetter();

    @Override
    public int getEntityId() {
        // Identifies this type in the store's model and ties stored rows to this class.
        return 113;
    }

    @Override
    public String getEntityName() {
        return "WallCottagesEntity";
    }

    @Override
    public Class<WallCottagesEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "WallCottagesEntity";
    }

    @Override
    public Property<WallCottagesEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<WallCottagesEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<WallCottagesEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<WallCottagesEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @SuppressWarnings("unchecked")
    static final class WallCottagesEntityIdGetter implements IdGetter<WallCottagesEntity> {
        @Override
        public long getId(WallCottagesEntity object) {
            // Supplies the id used by put and remove; 0 means the object has not been stored yet.
            return object.getId();
        }
    }
}
