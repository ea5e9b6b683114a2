/*
 * Describes FeedbackCriteriaEntity to ObjectBox. One shared instance owns five property
 * descriptors: a long id, a Long score, two strings and a Long type reference. It lists them in a
 * fixed array and gives the store the class, names, cursor factory and id getter through the
 * EntityInfo methods. Query code can use the static properties directly, while the store calls the
 * interface methods to map objects to records.
 */
package com.core.models.data.newcomplex.feedback;

import io.objectbox.EntityInfo;

public final class FeedbackCriteriaEntity_ implements EntityInfo<FeedbackCriteriaEntity> {

    public static final FeedbackCriteriaEntity_ __INSTANCE = new FeedbackCriteriaEntity_();

    /**
     * The two integers are the property's position in __ALL_PROPERTIES and its id in the store
     * model. The true flag marks it as the id property that __ID_PROPERTY and getIdProperty
     * expose.
     */
    public static final io.objectbox.Property<FeedbackCriteriaEntity> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * The boxed Long type lets the score be null, unlike the primitive id.
     */
    public static final io.objectbox.Property<FeedbackCriteriaEntity> maxScore = new io.objectbox.Property<>(__INSTANCE, 1, 2, Long.class, "maxScore");

    public static final io.objectbox.Property<FeedbackCriteriaEntity> titleCriteria = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "titleCriteria");

    public static final io.objectbox.Property<FeedbackCriteriaEntity> entityTypeId = new io.objectbox.Property<>(__INSTANCE, 3, 4, Long.class, "entityTypeId");

    public static final io.objectbox.Property<FeedbackCriteriaEntity> description = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "description");

    /**
     * Array order follows the positions 0 to 4 given in the property constructors above.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<FeedbackCriteriaEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            maxScore,
            titleCriteria,
            entityTypeId,
            description};

    public static final io.objectbox.Property<FeedbackCriteriaEntity> __ID_PROPERTY = id;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Class<FeedbackCriteriaEntity> __ENTITY_CLASS = FeedbackCriteriaEntity.class;

    public static final io.objectbox.internal.CursorFactory<FeedbackCriteriaEntity> __CURSOR_FACTORY = new FeedbackCriteriaEntityCursor.Factory();

    /**
     * Returned by getIdGetter, so the store reads an object's id through the entity's own getter.
     */
    @SuppressWarnings("unused")
    static final FeedbackCriteriaEntityIdGetter __ID_GETTER = new FeedbackCriteriaEntityIdGetter();

    static final class FeedbackCriteriaEntityIdGetter implements io.objectbox.internal.IdGetter<FeedbackCriteriaEntity> {

        @Override
        public long getId(FeedbackCriteriaEntity object) {
            return object.getId();
        }
    }

    @Override
    public Class<FeedbackCriteriaEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "FeedbackCriteriaEntity";
    }

    @Override
    public String getDbName() {
        return "FeedbackCriteriaEntity";
    }

    @Override
    public io.objectbox.Property<FeedbackCriteriaEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<FeedbackCriteriaEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.CursorFactory<FeedbackCriteriaEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<FeedbackCriteriaEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public int getEntityId() {
        // Fixed numeric id of this entity type in the store model; it is independent of the
        // property ids above.
        return 23;
    }
}
