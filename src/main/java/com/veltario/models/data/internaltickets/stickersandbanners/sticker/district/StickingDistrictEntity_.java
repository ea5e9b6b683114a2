/*
 * Describes the StickingDistrictEntity table to ObjectBox: a long id key, a String districtName
 * and two long counters, desksCount and busyDesks. The class exposes each as a Property constant
 * for building queries, and returns them with the id getter and the StickingDistrictEntityCursor
 * factory through the EntityInfo methods. __INSTANCE is declared first because every Property
 * constructor takes it, and static fields initialize in declaration order.
 */
package com.veltario.models.data.internaltickets.stickersandbanners.sticker.district;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "StickingDistrictEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class StickingDistrictEntity_ implements EntityInfo<StickingDistrictEntity> {

    public static final Class<StickingDistrictEntity> __ENTITY_CLASS = StickingDistrictEntity.class;

    @SuppressWarnings("unchecked")
    public final static StickingDistrictEntity_ __INSTANCE = new StickingDistrictEntity_();

    /**
     * Ordinal 0, property id 1. The true flag makes id the primary key, the same property that
     * __ID_PROPERTY names.
     */
    public final static Property<StickingDistrictEntity> id
            = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<StickingDistrictEntity> districtName
            = new Property<>(__INSTANCE, 1, 2, String.class, "districtName");

    /**
     * desksCount and busyDesks are primitive long, so an entity field that was never set holds 0
     * rather than null.
     */
    public final static Property<StickingDistrictEntity> desksCount
            = new Property<>(__INSTANCE, 2, 3, long.class, "desksCount");

    public final static Property<StickingDistrictEntity> busyDesks
            = new Property<>(__INSTANCE, 3, 4, long.class, "busyDesks");

    /**
     * Array index equals ordinal, from id at 0 to busyDesks at 3. A new property must be appended
     * here with the next ordinal.
     */
    @SuppressWarnings("unchecked")
    public static final Property<StickingDistrictEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            districtName,
            desksCount,
            busyDesks
    };

    public final static Property<StickingDistrictEntity> __ID_PROPERTY = id;

    public final static CursorFactory<StickingDistrictEntity> __CURSOR_FACTORY = new StickingDistrictEntityCursor.Factory();
    static final StickingDistrictEntityIdGetter __ID_GETTER = new StickingDistrictEntityIdGetter();

    static final class StickingDistrictEntityIdGetter implements IdGetter<StickingDistrictEntity> {
        @Override
        public long getId(StickingDistrictEntity entity) {
            // The key comes from getId, so a null entity throws NullPointerException.
            return entity.getId();
        }
    }

    @Override
    public String getEntityName() {
        return "StickingDistrictEntity";
    }

    @Override
    public Class<StickingDistrictEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        // The table is stored under the same name as the entity.
        return "StickingDistrictEntity";
    }


    @Override
    public Property<StickingDistrictEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<StickingDistrictEntity> getIdProperty() {
        return __ID_PROPERTY;
    }


    @Override
    public IdGetter<StickingDistrictEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<StickingDistrictEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // The store model identifies this entity by this number, which is separate from the
        // property ids above.
        return 38;
    }
}
