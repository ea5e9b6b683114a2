/*
 * Describes ChatUserEntity to ObjectBox in the same way ChatMessageEntity_ does for messages: its
 * name, entity ID, properties, ID property, key reader and cursor factory. Here the key is the
 * field named id, and no property uses a converter. riesId and lkId are boxed Long, so they can
 * hold null, while online, status and type are primitives. Cursors come from
 * ChatUserEntityCursor.Factory through one shared instance.
 */
package com.core.models.data.chat.echat.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

public final class ChatUserEntity_ implements EntityInfo<ChatUserEntity> {

    public final static Class<ChatUserEntity> __ENTITY_CLASS = ChatUserEntity.class;
    /**
     * Returned by getCursorFactory; one instance serves every request.
     */
    public final static CursorFactory<ChatUserEntity> __CURSOR_FACTORY = new ChatUserEntityCursor.Factory();
    static final ChatUserEntityIdGetter __ID_GETTER = new ChatUserEntityIdGetter();
    public final static ChatUserEntity_ __INSTANCE = new ChatUserEntity_();

    // __INSTANCE must be initialized before the properties below
    public final static Property<ChatUserEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true,
            "id");
    /**
     * Boxed Long, unlike the primitive id, so the field can be null.
     */
    public final static Property<ChatUserEntity> riesId = new Property<>(__INSTANCE, 1, 2, Long.class, "riesId");
    public final static Property<ChatUserEntity> lkId = new Property<>(__INSTANCE, 2, 3, Long.class, "lkId");
    public final static Property<ChatUserEntity> name = new Property<>(__INSTANCE, 3, 4, String.class, "name");
    public final static Property<ChatUserEntity> description = new Property<>(__INSTANCE, 4, 5, String.class,
            "description");
    public final static Property<ChatUserEntity> avatar = new Property<>(__INSTANCE, 5, 6, String.class, "avatar");
    public final static Property<ChatUserEntity> online = new Property<>(__INSTANCE, 6, 7, boolean.class, "online");
    public final static Property<ChatUserEntity> status = new Property<>(__INSTANCE, 7, 8, int.class, "status");
    public final static Property<ChatUserEntity> type = new Property<>(__INSTANCE, 8, 9, int.class, "type");
    /**
     * Typed as Date.
     */
    public final static Property<ChatUserEntity> lastActivity = new Property<>(__INSTANCE, 9, 10, Date.class, "lastActivity");

    /**
     * Listed in ordinal order 0 through 9; for every property here, the property ID is the ordinal
     * plus one.
     */
    @SuppressWarnings("unchecked")
    public final static Property<ChatUserEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            riesId,
            lkId,
            name,
            description,
            avatar,
            online,
            status,
            type,
            lastActivity
    };

    /**
     * id is the key property, matching the true flag passed to its constructor.
     */
    public final static Property<ChatUserEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return "ChatUserEntity";
    }

    @Override
    public Class<ChatUserEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "ChatUserEntity";
    }

    @Override
    public int getEntityId() {
        // Entity ID 90, distinct from the 89 that ChatMessageEntity_ uses.
        return 90;
    }

    @Override
    public Property<ChatUserEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ChatUserEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ChatUserEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ChatUserEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns getId(), the same field that __ID_PROPERTY names as the key.
     */
    static final class ChatUserEntityIdGetter implements IdGetter<ChatUserEntity> {
        @Override
        public long getId(ChatUserEntity object) {
            return object.getId();
        }
    }

}
