/*
 * Registers SpaceDistrictEntity with ObjectBox as an id key plus a name string. Callers get
 * everything from __INSTANCE: the entity class, the names, the property array, the id property, an
 * id getter and a cursor factory, each a static field built once when the class loads.
 */
package com.core.models.space.data.district;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class SpaceDistrictEntity_ implements EntityInfo<SpaceDistrictEntity> {

    public static final Class<SpaceDistrictEntity> __ENTITY_CLASS = SpaceDistrictEntity.class;

    /**
     * Creates the SpaceDistrictEntityCursor objects through which the store reads and writes this
     * entity.
     */
    public static final CursorFactory<SpaceDistrictEntity> __CURSOR_FACTORY = new SpaceDistrictEntityCursor.Factory();

    static final SpaceDistrictEntityIdGetter __ID_GETTER = new SpaceDistrictEntityIdGetter();
    public static final SpaceDistrictEntity_ __INSTANCE = new SpaceDistrictEntity_();

    public static final Property<SpaceDistrictEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * Ordinal 1 places it second in __ALL_PROPERTIES; unlike id, it is not marked as the key.
     */
    public static final Property<SpaceDistrictEntity> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");

    public static final Property<SpaceDistrictEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            name
    };
    public static final Property<SpaceDistrictEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return "SpaceDistrictEntity";
    }

    @Override
    public Class<SpaceDistrictEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "SpaceDistrictEntity";
    }

    @Override
    public Property<SpaceDistrictEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<SpaceDistrictEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<SpaceDistrictEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<SpaceDistrictEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getEntityId() {
        // Model id of this entity type, distinct from those of the city and direction types.
        return 103;
    }

    @SuppressWarnings("unchecked")
    static final class SpaceDistrictEntityIdGetter implements IdGetter<SpaceDistrictEntity> {
        @Override
        public long getId(SpaceDistrictEntity object) {
            // Reads the key through the entity's own getter; a null argument fails with
            // NullPointerException.
            return object.getId();
        }
    }
}
