/*
 * Describes the stored ReviewTypeEntity to the ObjectBox store: a long key plus two string
 * properties, title and name, each published as a static Property for building queries and naming
 * stored fields. The store reads this description through the EntityInfo getters, each of which
 * returns one of the shared static constants, and does reads and writes through cursors made by
 * the cursor factory.
 */
package com.veltario.models.data.review.type;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "ReviewTypeEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ReviewTypeEntity_ implements EntityInfo<ReviewTypeEntity> {

    public static final Class<ReviewTypeEntity> __ENTITY_CLASS = ReviewTypeEntity.class;

    /**
     * The store calls this factory to obtain a ReviewTypeEntityCursor for a transaction, so writes
     * of this entity go through that cursor class.
     */
    public static final CursorFactory<ReviewTypeEntity> __CURSOR_FACTORY = new ReviewTypeEntityCursor.Factory();

    @SuppressWarnings("unused")
    static final ReviewTypeEntityIdGetter __ID_GETTER = new ReviewTypeEntityIdGetter();

    /**
     * Declared before the Property fields because each one is constructed with this instance, and
     * static fields are set in textual order.
     */
    public final static ReviewTypeEntity_ __INSTANCE = new ReviewTypeEntity_();

    /**
     * Arguments are the owning info, the ordinal (position in __ALL_PROPERTIES), the property id,
     * the Java type and the name; true marks this as the key, stored under the name "id".
     */
    public final static Property<ReviewTypeEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<ReviewTypeEntity> title = new Property<>(__INSTANCE, 1, 2, String.class, "title");
    public final static Property<ReviewTypeEntity> name = new Property<>(__INSTANCE, 2, 3, String.class, "name");

    @SuppressWarnings("unchecked")
    public final static Property<ReviewTypeEntity>[] __ALL_PROPERTIES = new Property[] {
            id,
            title,
            name
    };

    public final static Property<ReviewTypeEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return "ReviewTypeEntity";
    }

    @Override
    public Class<ReviewTypeEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "ReviewTypeEntity";
    }

    @Override
    public Property<ReviewTypeEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ReviewTypeEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ReviewTypeEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ReviewTypeEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return 29;
    }

    @SuppressWarnings("unchecked")
    static final class ReviewTypeEntityIdGetter implements IdGetter<ReviewTypeEntity> {

        @Override
        public long getId(ReviewTypeEntity object) {
            // Returns the entity's own key field, which lets the store tell which stored object an
            // entity refers to.
            return object.getId();
        }
    }
}
