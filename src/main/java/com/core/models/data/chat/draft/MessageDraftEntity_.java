/*
 * Describes MessageDraftEntity to ObjectBox, a two-property type whose key is userId rather than a
 * separate id field. The userId property is flagged as the id, __ID_PROPERTY aliases it, and the
 * id getter reads getUserId. As a result the store keys every draft by its user id, and a second
 * put with the same user id targets the same row.
 */
package com.core.models.data.chat.draft;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "MessageDraftEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class MessageDraftEntity_ implements EntityInfo<MessageDraftEntity> {

    public static final Class<MessageDraftEntity> __ENTITY_CLASS = MessageDraftEntity.class;

    public static final CursorFactory<MessageDraftEntity> __CURSOR_FACTORY = new MessageDraftEntityCursor.Factory();

    static final MessageDraftEntity_.MessageDraftEntityIdGetter __ID_GETTER = new MessageDraftEntity_.MessageDraftEntityIdGetter();

    public static final MessageDraftEntity_ __INSTANCE = new MessageDraftEntity_();

// @formatter:off
public static final Property<MessageDraftEntity> userId = new Property<>(__INSTANCE, 0, 1, long.class, "userId", true, "userId");
public static final Property<MessageDraftEntity> message = new Property<>(__INSTANCE, 1, 2, String.class, "message");
// @formatter:on

    @SuppressWarnings("unchecked")
    public static final Property<MessageDraftEntity>[] __ALL_PROPERTIES = new Property[]{
            userId,
            message
    };

    /**
     * Points at userId, so getIdProperty and queries on the key both use the user id column.
     */
    public static final Property<MessageDraftEntity> __ID_PROPERTY = userId;

    @Override
    public String getEntityName() {
        return "MessageDraftEntity";
    }

    @Override
    public int getEntityId() {
        // Model entity id 43, which differs from the other entity descriptions shown.
        return 43;
    }

    @Override
    public Class<MessageDraftEntity> getEntityClass() {
        return MessageDraftEntity.class;
    }

    @Override
    public String getDbName() {
        return "MessageDraftEntity";
    }

    @Override
    public Property<MessageDraftEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<MessageDraftEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<MessageDraftEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<MessageDraftEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    static final class MessageDraftEntityIdGetter implements IdGetter<MessageDraftEntity> {
        @Override
        public long getId(MessageDraftEntity object) {
            // Must return the same field that is flagged as the id above; returning any other
            // value would make the store key drafts by something other than userId.
            return object.getUserId();
        }
    }
}
