/*
 * Describes EstateProblemEntity to ObjectBox: a long id key plus reason, feedbackType and
 * isRequired. ObjectBox reads these details through __INSTANCE, and queries refer to columns
 * through the public Property constants. The fields depend on static initialisation order:
 * __INSTANCE before the properties, and the array and __ID_PROPERTY after them.
 */
package com.core.models.data.estate.feedback;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "EstateProblemEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class EstateProblemEntity_ implements EntityInfo<EstateProblemEntity> {

    public static final Class<EstateProblemEntity> __ENTITY_CLASS = EstateProblemEntity.class;

    public static final CursorFactory<EstateProblemEntity> __CURSOR_FACTORY = new EstateProblemEntityCursor.Factory();
    static final EstateProblemEntityIdGetter __ID_GETTER = new EstateProblemEntityIdGetter();

    /**
     * The Property constructors below take this instance, so it must be built first.
     */
    public static final EstateProblemEntity_ __INSTANCE = new EstateProblemEntity_();

    @Override
    public String getEntityName() {
        return "EstateProblemEntity";
    }

    @Override
    public Class<EstateProblemEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "EstateProblemEntity";
    }

    @Override
    public Property<EstateProblemEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<EstateProblemEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<EstateProblemEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<EstateProblemEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // Fixed numeric id reported to ObjectBox for this entity type.
        return 27;
    }

    static final class EstateProblemEntityIdGetter implements IdGetter<EstateProblemEntity> {
        @Override
        public long getId(EstateProblemEntity object) {
            // ObjectBox reads the key here; a value of 0 marks an object that has not been stored
            // yet.
            return object.getId();
        }
    }


    /**
     * Ordinal 0 and property id 1; true marks it as the key, stored under the name "id".
     */
    public static final Property<EstateProblemEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<EstateProblemEntity> reason = new Property<>(__INSTANCE, 1, 2, String.class, "reason");

    public static final Property<EstateProblemEntity> feedbackType = new Property<>(__INSTANCE, 2, 3, String.class, "feedbackType");

    /**
     * Primitive boolean, so every stored row has a value, false by default.
     */
    public static final Property<EstateProblemEntity> isRequired = new Property<>(__INSTANCE, 3, 4, boolean.class, "isRequired");

    /**
     * Each array index must equal that property's ordinal, from id at 0 to isRequired at 3.
     */
    @SuppressWarnings("unchecked")
    public static final Property<EstateProblemEntity>[] __ALL_PROPERTIES = new Property[] {
        id,
        reason,
        feedbackType,
        isRequired
    };

    public static final Property<EstateProblemEntity> __ID_PROPERTY = id;

}
