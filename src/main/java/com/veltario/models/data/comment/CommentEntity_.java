/*
 * Describes CommentEntity to ObjectBox with nine columns: a long id, two long topic fields, the
 * text, a Date createdAt, a long authorId and three author String fields. The properties are
 * gathered in __ALL_PROPERTIES, and the EntityInfo methods return them together with the cursor
 * factory, the id getter and fixed entity and database names.
 */
package com.veltario.models.data.comment;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

/**
 * ObjectBox генерируемый класс
 */
public final class CommentEntity_ implements EntityInfo<CommentEntity> {

    // Leading underscores for static constants to avoid possible conflicts with property names.
    public static final Class<CommentEntity> __ENTITY_CLASS = CommentEntity.class;

    public static final CursorFactory<CommentEntity> __CURSOR_FACTORY = new CommentEntityCursor.Factory();

    static final CommentEntityIdGetter __ID_GETTER = new CommentEntityIdGetter();

    public static final CommentEntity_ __INSTANCE = new CommentEntity_();

    public static final Property<CommentEntity> id = new Property<CommentEntity>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * A primitive long, so an unset topic is stored as 0, not null; the same holds for topicTypeId
     * and authorId.
     */
    public static final Property<CommentEntity> topicId = new Property<CommentEntity>(__INSTANCE, 1, 2, long.class, "topicId");

    public static final Property<CommentEntity> topicTypeId = new Property<CommentEntity>(__INSTANCE, 2, 3, long.class, "topicTypeId");

    public static final Property<CommentEntity> text = new Property<CommentEntity>(__INSTANCE, 3, 4, String.class, "text");

    /**
     * ObjectBox stores a Date as a millisecond timestamp, and a null Date leaves the column empty.
     */
    public static final Property<CommentEntity> createdAt = new Property<CommentEntity>(__INSTANCE, 4, 5, Date.class, "createdAt");

    public static final Property<CommentEntity> authorId = new Property<CommentEntity>(__INSTANCE, 5, 6, long.class, "authorId");

    public static final Property<CommentEntity> authorFullName = new Property<CommentEntity>(__INSTANCE, 6, 7, String.class, "authorFullName");

    public static final Property<CommentEntity> authorAvatar = new Property<CommentEntity>(__INSTANCE, 7, 8, String.class, "authorAvatar");

    public static final Property<CommentEntity> authorPosition = new Property<CommentEntity>(__INSTANCE, 8, 9, String.class, "authorPosition");

    /**
     * The nine entries follow each Property's index, 0 through 8, while the model ids run one
     * higher, 1 through 9.
     */
    @SuppressWarnings("unchecked")
    public static final Property<CommentEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            topicId,
            topicTypeId,
            text,
            createdAt,
            authorId,
            authorFullName,
            authorAvatar,
            authorPosition
    };

    public static final Property<CommentEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return "CommentEntity";
    }

    @Override
    public Class<CommentEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        // Returns the same string as getEntityName, so the stored name equals the class name.
        return "CommentEntity";
    }

    @Override
    public Property<CommentEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CommentEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CommentEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CommentEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return 19;
    }

    /**
     * Reads the id through getId; ObjectBox uses it to tell a new comment with id 0 from one
     * already stored.
     */
    static final class CommentEntityIdGetter implements IdGetter<CommentEntity> {
        @Override
        public long getId(CommentEntity object) {
            return object.getId();
        }
    }
}
