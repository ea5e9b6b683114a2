/*
 * Supplies the ObjectBox store with metadata for StreetEntity. A single shared instance exposes
 * four stored properties, a cursor factory for reading and writing rows, and an id getter for the
 * key. Queries use the static Property fields, such as cityName or streetType, to build conditions
 * on those columns.
 */
package com.veltario.models.data.address.street;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "StreetEntity".
 */
public final class StreetEntity_ implements EntityInfo<StreetEntity> {

    public static final Class<StreetEntity> __ENTITY_CLASS = StreetEntity.class;

    public static final CursorFactory<StreetEntity> __CURSOR_FACTORY = new StreetEntityCursor.Factory();

    static final StreetEntityIdGetter __ID_GETTER = new StreetEntityIdGetter();

    /**
     * Declared before the Property fields below because Java runs static initializers from top to
     * bottom and each Property captures this instance. Placed lower, the instance would still be
     * null when the properties were built.
     */
    public final static StreetEntity_ __INSTANCE = new StreetEntity_();

    public final static Property<StreetEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<StreetEntity> title = new Property<>(__INSTANCE, 1, 2, String.class, "title");

    /**
     * cityName and streetType, like title, are String columns with wrapper semantics, so each can
     * be null.
     */
    public final static Property<StreetEntity> cityName = new Property<>(__INSTANCE, 2, 3, String.class, "cityName");

    public final static Property<StreetEntity> streetType = new Property<>(__INSTANCE, 3, 4, String.class, "streetType");

    /**
     * Entries are listed in ordinal order, 0 through 3, so each entry's position equals the second
     * argument of its Property.
     */
    public final static Property<StreetEntity>[] __ALL_PROPERTIES = new Property[]{
        id,
        title,
        cityName,
        streetType
    };

    public final static Property<StreetEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return "StreetEntity";
    }

    @Override
    public Class<StreetEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "StreetEntity";
    }

    @Override
    public Property<StreetEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<StreetEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<StreetEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<StreetEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // Returns the entity id that StreetEntity carries in the store model.
        return 35;
    }

    static final class StreetEntityIdGetter implements IdGetter<StreetEntity> {
        @Override
        public long getId(StreetEntity object) {
            return object.getId();
        }
    }

}
