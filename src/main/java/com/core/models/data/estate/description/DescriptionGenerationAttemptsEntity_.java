/*
 * Describes DescriptionGenerationAttemptsEntity to ObjectBox: a long id key, a nullable timestamp
 * and an attempt count. ObjectBox reads the name, key, property list and cursor factory through
 * __INSTANCE, and queries use the id, datetimeStamp and attempts constants. Static fields are set
 * in textual order, and the declarations depend on that order.
 */
package com.core.models.data.estate.description;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "DescriptionGenerationAttemptsEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class DescriptionGenerationAttemptsEntity_ implements EntityInfo<DescriptionGenerationAttemptsEntity> {

    public static final Class<DescriptionGenerationAttemptsEntity> __ENTITY_CLASS = DescriptionGenerationAttemptsEntity.class;

    public static final CursorFactory<DescriptionGenerationAttemptsEntity> __CURSOR_FACTORY = new DescriptionGenerationAttemptsEntityCursor.Factory();
    static final DescriptionGenerationAttemptsEntityIdGetter __ID_GETTER = new DescriptionGenerationAttemptsEntityIdGetter();

    /**
     * Built before the Property fields because each of them takes __INSTANCE; moved below them,
     * they would receive null.
     */
    public static final DescriptionGenerationAttemptsEntity_ __INSTANCE = new DescriptionGenerationAttemptsEntity_();

    @Override
    public String getEntityName() {
        return "DescriptionGenerationAttemptsEntity";
    }

    @Override
    public Class<DescriptionGenerationAttemptsEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "DescriptionGenerationAttemptsEntity";
    }

    @Override
    public Property<DescriptionGenerationAttemptsEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DescriptionGenerationAttemptsEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DescriptionGenerationAttemptsEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DescriptionGenerationAttemptsEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // Fixed numeric id reported to ObjectBox for this entity type.
        return 115;
    }

    static final class DescriptionGenerationAttemptsEntityIdGetter implements IdGetter<DescriptionGenerationAttemptsEntity> {
        @Override
        public long getId(DescriptionGenerationAttemptsEntity object) {
            // An id of 0 makes ObjectBox treat a put as an insert and assign a new id; any other
            // value targets that row.
            return object.getId();
        }
    }


    public static final Property<DescriptionGenerationAttemptsEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Ordinal 1 but property id 4: the ordinal follows the array position while the id is kept on
     * its own, so the two need not match. Long.class makes the stored value nullable, unlike
     * attempts.
     */
    public static final Property<DescriptionGenerationAttemptsEntity> datetimeStamp = new Property<>(__INSTANCE, 1, 4, Long.class, "datetimeStamp");

    public static final Property<DescriptionGenerationAttemptsEntity> attempts = new Property<>(__INSTANCE, 2, 3, long.class, "attempts");

    /**
     * The order must follow the ordinals 0 to 2, and the array must stay below the three
     * properties it lists.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DescriptionGenerationAttemptsEntity>[] __ALL_PROPERTIES = new Property[] {
        id,
        datetimeStamp,
        attempts
    };

    public static final Property<DescriptionGenerationAttemptsEntity> __ID_PROPERTY = id;

}
