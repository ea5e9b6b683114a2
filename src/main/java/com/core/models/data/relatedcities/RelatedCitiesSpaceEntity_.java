/*
 * Describes RelatedCitiesSpaceEntity to the object store: a long id key and one more long column,
 * riesId, plus the cursor factory and id reader the store needs. All metadata lives in static
 * fields created when the class loads. The overridden getters hand out those shared instances
 * rather than building new ones.
 */
package com.core.models.data.relatedcities;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class RelatedCitiesSpaceEntity_ implements EntityInfo<RelatedCitiesSpaceEntity> {

    public static final RelatedCitiesSpaceEntity_ __INSTANCE = new RelatedCitiesSpaceEntity_();
    /**
     * Ordinal 0 and property id 1, flagged as the id so the store treats it as the key.
     */
    public static final Property<RelatedCitiesSpaceEntity> id = new Property<RelatedCitiesSpaceEntity>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * Plain long column with ordinal 1 and property id 2. It has no converter, so the value is
     * stored as it is.
     */
    public static final Property<RelatedCitiesSpaceEntity> riesId = new Property<RelatedCitiesSpaceEntity>(__INSTANCE, 1, 2, long.class, "riesId");
    public static final Property<RelatedCitiesSpaceEntity>[] __ALL_PROPERTIES;
    public static final Property<RelatedCitiesSpaceEntity> __ID_PROPERTY;
    public static final Class<RelatedCitiesSpaceEntity> __ENTITY_CLASS = RelatedCitiesSpaceEntity.class;
    public static final CursorFactory<RelatedCitiesSpaceEntity> __CURSOR_FACTORY = new RelatedCitiesSpaceEntityCursor.Factory();
    static final RelatedCitiesSpaceEntityIdGetter __ID_GETTER = new RelatedCitiesSpaceEntityIdGetter();

    static {
        // Both properties in ordinal order. getAllProperties returns this same array rather than a
        // copy, so callers must not change it.
        __ALL_PROPERTIES = new Property[]{id, riesId};
        __ID_PROPERTY = id;
    }

    @Override
    public String getEntityName() {
        return "RelatedCitiesSpaceEntity";
    }

    @Override
    public Class<RelatedCitiesSpaceEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "RelatedCitiesSpaceEntity";
    }

    @Override
    public Property<RelatedCitiesSpaceEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<RelatedCitiesSpaceEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<RelatedCitiesSpaceEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<RelatedCitiesSpaceEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // Numeric id of this entity type in the store's model, separate from its name.
        return 77;
    }

    /**
     * Gives the store an object's key by calling getId on it.
     */
    static final class RelatedCitiesSpaceEntityIdGetter implements IdGetter<RelatedCitiesSpaceEntity> {
        @Override
        public long getId(RelatedCitiesSpaceEntity object) {
            return object.getId();
        }
    }

}
