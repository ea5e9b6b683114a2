/*
 * Describes the SpaceCityEntity type to ObjectBox: its class, its two properties, its id property
 * and id reader, and the factory for cursors that read and write it. The store reaches all of this
 * through the single __INSTANCE, whose getters return the shared static fields.
 */
package com.core.models.space.data.city;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class SpaceCityEntity_ implements EntityInfo<SpaceCityEntity> {

    public static final Class<SpaceCityEntity> __ENTITY_CLASS = SpaceCityEntity.class;

    public static final CursorFactory<SpaceCityEntity> __CURSOR_FACTORY = new SpaceCityEntityCursor.Factory();

    static final SpaceCityEntityIdGetter __ID_GETTER = new SpaceCityEntityIdGetter();
    /**
     * Built before the properties below, since static fields initialize in textual order and each
     * Property takes this instance; moved lower, they would receive null.
     */
    public static final SpaceCityEntity_ __INSTANCE = new SpaceCityEntity_();

    /**
     * Arguments run ordinal, model property id, Java type, name, id flag and stored name; the
     * ordinal 0 matches this property's slot in __ALL_PROPERTIES.
     */
    public static final Property<SpaceCityEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<SpaceCityEntity> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");

    public static final Property<SpaceCityEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            name
    };
    public static final Property<SpaceCityEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return "SpaceCityEntity";
    }

    @Override
    public Class<SpaceCityEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "SpaceCityEntity";
    }

    @Override
    public Property<SpaceCityEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<SpaceCityEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<SpaceCityEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<SpaceCityEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getEntityId() {
        return 101;
    }

    @SuppressWarnings("unchecked")
    static final class SpaceCityEntityIdGetter implements IdGetter<SpaceCityEntity> {
        @Override
        public long getId(SpaceCityEntity object) {
            // A null object throws NullPointerException here.
            return object.getId();
        }
    }
}
