/*
 * Describes the stored GpSelectorEntity type to ObjectBox: its class, a cursor factory for reading
 * and writing rows, an id getter and two property descriptors that queries reference. Everything
 * is held in static finals, and the single __INSTANCE is passed to each Property, so the framework
 * and query code share one metadata object.
 */
package com.core.models.data.gpselector;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "GpSelectorEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class GpSelectorEntity_ implements EntityInfo<GpSelectorEntity> {

    public static final Class<GpSelectorEntity> __ENTITY_CLASS = GpSelectorEntity.class;

    public static final CursorFactory<GpSelectorEntity> __CURSOR_FACTORY = new GpSelectorEntityCursor.Factory();

    static final GpSelectorEntityIdGetter __ID_GETTER = new GpSelectorEntityIdGetter();

    /**
     * Must stay above the Property fields: Java runs static initialisers in source order, so a
     * Property built before this line would receive a null entity.
     */
    public final static GpSelectorEntity_ __INSTANCE = new GpSelectorEntity_();

    /**
     * Ordinal 0 and property id 1; the true flag marks it as the id, stored as a primitive long.
     */
    public final static Property<GpSelectorEntity> id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");

    public final static Property<GpSelectorEntity> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");

    /**
     * Order must follow the ordinals, id at 0 and name at 1.
     */
    @SuppressWarnings("unchecked")
    public final static Property<GpSelectorEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            name
    };

    public final static Property<GpSelectorEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return "GpSelectorEntity";
    }

    @Override
    public Class<GpSelectorEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "GpSelectorEntity";
    }

    @Override
    public Property<GpSelectorEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<GpSelectorEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<GpSelectorEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<GpSelectorEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return 56;
    }

    static final class GpSelectorEntityIdGetter implements IdGetter<GpSelectorEntity> {
        @Override
        public long getId(GpSelectorEntity object) {
            return object.getId();
        }
    }

}
