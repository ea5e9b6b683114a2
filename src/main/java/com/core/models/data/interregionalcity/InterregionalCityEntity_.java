/*
 * Supplies ObjectBox with the schema of InterregionalCityEntity: its class, the database name, a
 * cursor factory, an id getter and descriptors for the id and name columns. The descriptors are
 * static and share __INSTANCE, which is why that field precedes them, and the framework reaches
 * them all through the getters below.
 */
package com.core.models.data.interregionalcity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "InterregionalCityEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class InterregionalCityEntity_ implements EntityInfo<InterregionalCityEntity> {

    public static final Class<InterregionalCityEntity> __ENTITY_CLASS = InterregionalCityEntity.class;

    public static final CursorFactory<InterregionalCityEntity> __CURSOR_FACTORY = new InterregionalCityEntityCursor.Factory();

    static final InterregionalCityEntityIdGetter __ID_GETTER = new InterregionalCityEntityIdGetter();

    public final static InterregionalCityEntity_ __INSTANCE = new InterregionalCityEntity_();

    public final static Property<InterregionalCityEntity> id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");

    /**
     * Second column at ordinal 1 with property id 2; being a String it may be null, unlike the
     * long id.
     */
    public final static Property<InterregionalCityEntity> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");

    @SuppressWarnings("unchecked")
    public final static Property<InterregionalCityEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            name
    };

    public final static Property<InterregionalCityEntity> __ID_PROPERTY = id;

    /**
     * getEntityName and getDbName return the same literal; keep them in step if the entity is
     * renamed.
     */
    @Override
    public String getEntityName() {
        return "InterregionalCityEntity";
    }

    @Override
    public Class<InterregionalCityEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "InterregionalCityEntity";
    }

    @Override
    public Property<InterregionalCityEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<InterregionalCityEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<InterregionalCityEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<InterregionalCityEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns a fixed constant on every call; it is not derived from the ordinals or property ids
     * above.
     */
    @Override
    public int getEntityId() {
        return 67;
    }

    /**
     * Delegates to the entity's own getId, returning the primitive long used as the key.
     */
    static final class InterregionalCityEntityIdGetter implements IdGetter<InterregionalCityEntity> {
        @Override
        public long getId(InterregionalCityEntity object) {
            return object.getId();
        }
    }

}
