/*
 * Supplies ObjectBox with the schema of FeedbackPostDataEntity: nine properties with ordinals and
 * ids, the id property, names, an id getter and a factory for FeedbackPostDataEntityCursor. The
 * cursor reads each property's id from here to decide which write slot a field goes to. The scores
 * property is declared as a string column with a converter and a List type, which matches how the
 * cursor converts the list before writing it.
 */
package com.veltario.client.data.database.feedback;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

/**
 * EntityInfo for FeedbackPostDataEntity
 */
public final class FeedbackPostDataEntity_ implements EntityInfo<FeedbackPostDataEntity> {
    // Constants defined for the entity and its properties.
    public static final Class<FeedbackPostDataEntity> __ENTITY_CLASS = FeedbackPostDataEntity.class;
    public static final CursorFactory<FeedbackPostDataEntity> __CURSOR_FACTORY = new FeedbackPostDataEntityCursor.Factory();
    static final FeedbackPostDataEntityIdGetter __ID_GETTER = new FeedbackPostDataEntityIdGetter();
    /**
     * Declared ahead of the Property fields that take it as owner; otherwise they would be built
     * with a null owner during static initialization.
     */
    public final static FeedbackPostDataEntity_ __INSTANCE = new FeedbackPostDataEntity_();

    /**
     * Ordinal 0 and property id 1, flagged as the id property and stored as id. Later properties
     * follow in alphabetical order with ordinal n and id n + 1.
     */
    public final static Property<FeedbackPostDataEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<FeedbackPostDataEntity> content = new Property<>(__INSTANCE, 1, 2, String.class, "content");
    public final static Property<FeedbackPostDataEntity> entityId = new Property<>(__INSTANCE, 2, 3, Long.class, "entityId");
    /**
     * Stored as a String column. FeedbackScoresListConverter maps it to the List type given last,
     * and the cursor applies the same converter when writing.
     */
    public final static Property<FeedbackPostDataEntity> scores = new Property<>(__INSTANCE, 3, 4, String.class, "scores", false, "scores", FeedbackScoresListConverter.class, List.class);
    /**
     * Boxed Integer, so it may be null. The cursor writes it to a long slot only when it is
     * present.
     */
    public final static Property<FeedbackPostDataEntity> stateId = new Property<>(__INSTANCE, 4, 5, Integer.class, "stateId");
    public final static Property<FeedbackPostDataEntity> updated = new Property<>(__INSTANCE, 5, 6, String.class, "updated");
    public final static Property<FeedbackPostDataEntity> userId = new Property<>(__INSTANCE, 6, 7, Long.class, "userId");
    public final static Property<FeedbackPostDataEntity> userName = new Property<>(__INSTANCE, 7, 8, String.class, "userName");
    public final static Property<FeedbackPostDataEntity> userPhoto = new Property<>(__INSTANCE, 8, 9, String.class, "userPhoto");

    /**
     * Order equals the ordinals 0 to 8; inserting a property out of order would break that match.
     */
    @SuppressWarnings("unchecked")
    public final static Property<FeedbackPostDataEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            content,
            entityId,
            scores,
            stateId,
            updated,
            userId,
            userName,
            userPhoto
    };
    public final static Property<FeedbackPostDataEntity> __ID_PROPERTY = id;

    /**
     * Returns id, the one property flagged true when constructed.
     */
    @Override
    public Property<FeedbackPostDataEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<FeedbackPostDataEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public IdGetter<FeedbackPostDataEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<FeedbackPostDataEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "FeedbackPostDataEntity";
    }

    @Override
    public Class<FeedbackPostDataEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // Fixed entity id returned as is.
        return 64;
    }

    @Override
    public String getEntityName() {
        return "FeedbackPostDataEntity";
    }

    /**
     * Supplies the cursor's getId, reading the value through the entity's getId.
     */
    static final class FeedbackPostDataEntityIdGetter implements IdGetter<FeedbackPostDataEntity> {
        @Override
        public long getId(FeedbackPostDataEntity object) {
            return object.getId();
        }
    }
}
