/*
 * Describes MetroEntity to ObjectBox. Unlike the other entities here, its primary key is
 * stationId, not a field named id: the key property, __ID_PROPERTY and the id getter all use
 * stationId. The store and queries reach the properties, the getter and the MetroEntityCursor
 * factory through the EntityInfo methods.
 */
package com.veltario.models.data.metro;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "MetroEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class MetroEntity_ implements EntityInfo<MetroEntity> {

    public static final Class<MetroEntity> __ENTITY_CLASS = MetroEntity.class;

    @SuppressWarnings("unchecked")
    public final static MetroEntity_ __INSTANCE = new MetroEntity_();

    /**
     * The true flag makes stationId the primary key, and its stored name is also "stationId".
     */
    public final static Property<MetroEntity> stationId
            = new Property<>(__INSTANCE, 0, 1, long.class, "stationId", true, "stationId");

    public final static Property<MetroEntity> stationName
            = new Property<>(__INSTANCE, 1, 2, String.class, "stationName");

    /**
     * cityId is a plain long with no relation declared. A query can still filter stations by city
     * through this constant.
     */
    public final static Property<MetroEntity> cityId
            = new Property<>(__INSTANCE, 2, 3, long.class, "cityId");

    @SuppressWarnings("unchecked")
    public static final Property<MetroEntity>[] __ALL_PROPERTIES = new Property[]{
            stationId,
            stationName,
            cityId
    };

    public final static Property<MetroEntity> __ID_PROPERTY = stationId;

    public final static CursorFactory<MetroEntity> __CURSOR_FACTORY = new MetroEntityCursor.Factory();
    static final MetroEntityIdGetter __ID_GETTER = new MetroEntityIdGetter();

    static final class MetroEntityIdGetter implements IdGetter<MetroEntity> {
        @Override
        public long getId(MetroEntity entity) {
            // The store reads and assigns keys through getStationId, not getId.
            return entity.getStationId();
        }
    }

    @Override
    public String getEntityName() {
        return "MetroEntity";
    }

    @Override
    public Class<MetroEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "MetroEntity";
    }


    @Override
    public Property<MetroEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<MetroEntity> getIdProperty() {
        return __ID_PROPERTY;
    }


    @Override
    public IdGetter<MetroEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<MetroEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // The store model identifies this entity by this number.
        return 13;
    }
}
