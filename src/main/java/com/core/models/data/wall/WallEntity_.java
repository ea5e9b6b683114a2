/*
 * Describes to ObjectBox how WallEntity is stored, as a long id key and a String name. __INSTANCE
 * is initialised before the two properties that name it as their owner, and those properties fill
 * __ALL_PROPERTIES. The cursor factory and id getter connect the descriptors to the box's reads,
 * writes and keying.
 */
package com.core.models.data.wall;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class WallEntity_ implements EntityInfo<WallEntity> {

    public static final Class<WallEntity> __ENTITY_CLASS = WallEntity.class;

    public final static WallEntity_ __INSTANCE = new WallEntity_();

    // Properties
    public static final Property<WallEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * Ordinal 1 and property id 2; an ordinary String column, usable in query conditions.
     */
    public static final Property<WallEntity> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");

    @SuppressWarnings("unchecked")
    public static final Property<WallEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            name
    };

    /**
     * Same object as id, so getIdProperty returns the id column.
     */
    public static final Property<WallEntity> __ID_PROPERTY = id;

    public static final CursorFactory<WallEntity> __CURSOR_FACTORY = new WallEntityCursor.Factory();

    static final WallEntityIdGetter __ID_GETTER = new WallEntityIdGetter();

    @Override
    public int getEntityId() {
        // Identifies this entity in the store's model; it must stay stable for stored rows to keep
        // matching this class.
        return 13;
    }

    @Override
    public String getEntityName() {
        return "WallEntity";
    }

    @Override
    public Class<WallEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "WallEntity";
    }

    @Override
    public Property<WallEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<WallEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<WallEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<WallEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @SuppressWarnings("unchecked")
    static final class WallEntityIdGetter implements IdGetter<WallEntity> {
        @Override
        public long getId(WallEntity object) {
            // Supplies the key used for put and remove; 0 marks an object that has not been stored
            // yet.
            return object.getId();
        }
    }
}
