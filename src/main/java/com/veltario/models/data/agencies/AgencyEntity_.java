/*
 * Describes AgencyEntity to the ObjectBox store through a single shared metadata instance. It
 * declares two stored properties, id as the key and name as a String. It also supplies a cursor
 * factory that performs row reads and writes and an id getter that extracts the key from an
 * object.
 */
package com.veltario.models.data.agencies;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "AgencyEntity".
 */
public final class AgencyEntity_ implements EntityInfo<AgencyEntity> {

    public static final Class<AgencyEntity> __ENTITY_CLASS = AgencyEntity.class;

    public static final CursorFactory<AgencyEntity> __CURSOR_FACTORY = new AgencyEntityCursor.Factory();

    static final AgencyEntityIdGetter __ID_GETTER = new AgencyEntityIdGetter();

    public final static AgencyEntity_ __INSTANCE = new AgencyEntity_();

    /**
     * Ordinal 0 and property id 1, flagged true as the primary key with column name id. Because
     * the type is primitive long, the key can never be null.
     */
    public final static Property<AgencyEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<AgencyEntity> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");

    /**
     * Entries are listed in ordinal order, so id sits at index 0 and name at index 1.
     */
    public final static Property<AgencyEntity>[] __ALL_PROPERTIES = new Property[]{
        id,
        name
    };

    public final static Property<AgencyEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return "AgencyEntity";
    }

    @Override
    public Class<AgencyEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "AgencyEntity";
    }

    @Override
    public Property<AgencyEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<AgencyEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<AgencyEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<AgencyEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // Returns the entity id of AgencyEntity in the store model.
        return 5;
    }

    static final class AgencyEntityIdGetter implements IdGetter<AgencyEntity> {
        @Override
        public long getId(AgencyEntity object) {
            // Returns the entity's getId value, so passing a null AgencyEntity throws
            // NullPointerException.
            return object.getId();
        }
    }

}
