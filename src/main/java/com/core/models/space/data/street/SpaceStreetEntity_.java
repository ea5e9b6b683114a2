/*
 * Describes SpaceStreetEntity to ObjectBox: its entity and database name, its class, its id and
 * name properties, its id getter and its cursor factory. All of these sit in static fields that
 * the interface methods return. The store reads this description to map fields to stored
 * properties, and queries use the id and name Property constants.
 */
package com.core.models.space.data.street;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "SpaceStreetEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class SpaceStreetEntity_ implements EntityInfo<SpaceStreetEntity> {

    public static final Class<SpaceStreetEntity> __ENTITY_CLASS = SpaceStreetEntity.class;

    public static final CursorFactory<SpaceStreetEntity> __CURSOR_FACTORY = new SpaceStreetEntityCursor.Factory();

    static final SpaceStreetEntityIdGetter __ID_GETTER = new SpaceStreetEntityIdGetter();

    /**
     * __INSTANCE has to be set before the Property constants below, because each is built with it
     * and Java runs static initializers in textual order.
     */
    public static final SpaceStreetEntity_ __INSTANCE = new SpaceStreetEntity_();

    public static final Property<SpaceStreetEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * This property's id is what the cursor reads as __ID_name when it writes a street.
     */
    public static final Property<SpaceStreetEntity> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");

    /**
     * Properties are listed by ordinal, with id first.
     */
    @SuppressWarnings("unchecked")
    public static final Property<SpaceStreetEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            name
    };

    public static final Property<SpaceStreetEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return "SpaceStreetEntity";
    }

    @Override
    public Class<SpaceStreetEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "SpaceStreetEntity";
    }

    @Override
    public int getEntityId() {
        return 116;
    }

    @Override
    public Property<SpaceStreetEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<SpaceStreetEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<SpaceStreetEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<SpaceStreetEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * The cursor's getId goes through this getter via __ID_GETTER.
     */
    static final class SpaceStreetEntityIdGetter implements IdGetter<SpaceStreetEntity> {
        @Override
        public long getId(SpaceStreetEntity object) {
            return object.getId();
        }
    }
}
