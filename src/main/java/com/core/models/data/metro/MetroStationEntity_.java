/*
 * Registers the schema of MetroStationEntity with ObjectBox: class, cursor factory, id getter, and
 * descriptors for id, subwayLineId, name and cityId. Each descriptor is a static bound to
 * __INSTANCE, collected into __ALL_PROPERTIES in ordinal order, and handed out by the getters that
 * the store and query builders call.
 */
package com.core.models.data.metro;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "MetroStationEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class MetroStationEntity_ implements EntityInfo<MetroStationEntity> {

    public static final Class<MetroStationEntity> __ENTITY_CLASS = MetroStationEntity.class;

    public static final CursorFactory<MetroStationEntity> __CURSOR_FACTORY = new MetroStationEntityCursor.Factory();

    static final MetroStationEntityIdGetter __ID_GETTER = new MetroStationEntityIdGetter();

    /**
     * Initialised ahead of the descriptors because static fields run top to bottom; a Property
     * created earlier would capture null.
     */
    public final static MetroStationEntity_ __INSTANCE = new MetroStationEntity_();

    public final static Property<MetroStationEntity> id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");

    /**
     * Primitive Long.TYPE, like cityId, so neither reference can be null; an unset value is 0.
     */
    public final static Property<MetroStationEntity> subwayLineId = new Property<>(__INSTANCE, 1, 2, Long.TYPE, "subwayLineId");

    public final static Property<MetroStationEntity> name = new Property<>(__INSTANCE, 2, 3, String.class, "name");

    public final static Property<MetroStationEntity> cityId = new Property<>(__INSTANCE, 3, 4, Long.TYPE, "cityId");

    /**
     * Four entries in ordinal order 0 to 3, with property ids 1 to 4.
     */
    @SuppressWarnings("unchecked")
    public final static Property<MetroStationEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            subwayLineId,
            name,
            cityId
    };

    public final static Property<MetroStationEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return "MetroStationEntity";
    }

    @Override
    public Class<MetroStationEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "MetroStationEntity";
    }

    @Override
    public Property<MetroStationEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<MetroStationEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<MetroStationEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<MetroStationEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Constant id for this entity type, returned unchanged and unrelated to any property id.
     */
    @Override
    public int getEntityId() {
        return 16;
    }

    static final class MetroStationEntityIdGetter implements IdGetter<MetroStationEntity> {
        @Override
        public long getId(MetroStationEntity object) {
            return object.getId();
        }
    }

}
