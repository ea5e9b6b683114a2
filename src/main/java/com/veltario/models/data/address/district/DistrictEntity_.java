/*
 * Describes the DistrictEntity type to the ObjectBox store. A single shared metadata object lists
 * its two stored properties, id and title. It also gives the store a cursor factory to read and
 * write rows and an id getter to find each object's key. Static fields are set up in declaration
 * order, so __INSTANCE exists before the Property objects that point to it.
 */
package com.veltario.models.data.address.district;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "DistrictEntity".
 */
public final class DistrictEntity_ implements EntityInfo<DistrictEntity> {

    public static final Class<DistrictEntity> __ENTITY_CLASS = DistrictEntity.class;

    public static final CursorFactory<DistrictEntity> __CURSOR_FACTORY = new DistrictEntityCursor.Factory();

    static final DistrictEntityIdGetter __ID_GETTER = new DistrictEntityIdGetter();

    public final static DistrictEntity_ __INSTANCE = new DistrictEntity_();

    /**
     * Ordinal 0 is this property's index in __ALL_PROPERTIES and 1 is its property id in the
     * stored model. The true flag marks it as the primary key, stored under the column name id.
     */
    public final static Property<DistrictEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<DistrictEntity> title = new Property<>(__INSTANCE, 1, 2, String.class, "title");

    public final static Property<DistrictEntity>[] __ALL_PROPERTIES = new Property[]{
        id,
        title
    };

    public final static Property<DistrictEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return "DistrictEntity";
    }

    @Override
    public Class<DistrictEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "DistrictEntity";
    }

    @Override
    public Property<DistrictEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DistrictEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DistrictEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DistrictEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // Returns the entity id that DistrictEntity carries in the store model.
        return 26;
    }

    static final class DistrictEntityIdGetter implements IdGetter<DistrictEntity> {
        @Override
        public long getId(DistrictEntity object) {
            // Reads the key straight from the entity, so passing a null DistrictEntity throws
            // NullPointerException.
            return object.getId();
        }
    }

}
