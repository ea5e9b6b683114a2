/*
 * Holds the ObjectBox schema for ChatEntity: thirteen properties covering chat type and state,
 * display text, unread count, member ids, settings and optional relation fields. ChatEntityCursor
 * reads its property ids from these constants when it writes. The two converter-backed properties
 * record which converter and Java type map to their String column, and the EntityInfo overrides
 * hand the constants to the store.
 */
package com.core.models.data.chat.echat.db;

import com.core.models.converters.ChatSettingsConverter;
import com.core.models.converters.LongListConverter;
import com.core.models.data.chat.echat.ChatSettings;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

/**
 * Properties for entity "ChatEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ChatEntity_ implements EntityInfo<ChatEntity> {

    public static final Class<ChatEntity> __ENTITY_CLASS = ChatEntity.class;

    /**
     * Instantiates the ChatEntityCursor factory during this class's static initialization; that
     * cursor in turn reads __ID_GETTER and the property constants from here.
     */
    public static final CursorFactory<ChatEntity> __CURSOR_FACTORY = new ChatEntityCursor.Factory();

    static final ChatEntity_.ChatEntityIdGetter __ID_GETTER = new ChatEntity_.ChatEntityIdGetter();

    /**
     * Built ahead of the properties because every Property constructor receives it.
     */
    public static final ChatEntity_ __INSTANCE = new ChatEntity_();

// @formatter:off
public static final Property<ChatEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
public static final Property<ChatEntity> type = new Property<>(__INSTANCE, 1, 2, int.class, "type");
public static final Property<ChatEntity> state = new Property<>(__INSTANCE, 2, 3, int.class, "state");
public static final Property<ChatEntity> name = new Property<>(__INSTANCE, 3, 4, String.class, "name");
public static final Property<ChatEntity> description = new Property<>(__INSTANCE, 4, 5, String.class, "description");
public static final Property<ChatEntity> unreadMessagesCount = new Property<>(__INSTANCE, 5, 6, int.class, "unreadMessagesCount");
public static final Property<ChatEntity> imageUrl = new Property<>(__INSTANCE, 6, 7, String.class, "imageUrl");
/**
 * Stored as a String column; LongListConverter converts the List of member ids, so queries see the
 * converted string rather than the list.
 */
public static final Property<ChatEntity> chatMembersInnerIds = new Property<>(__INSTANCE, 7, 8, String.class, "chatMembersInnerIds", false, "chatMembersInnerIds", LongListConverter.class, List.class);
/**
 * Ordinal 8 and model id 13 differ: ordinals follow the position in __ALL_PROPERTIES, ids follow
 * the model, and the cursor uses the id.
 */
public static final Property<ChatEntity> settings = new Property<>(__INSTANCE, 8, 13, String.class, "settings", false, "settings", ChatSettingsConverter.class, ChatSettings.class);
/**
 * relationType, relationId and companionInnerId use boxed types so they can be null, and the
 * cursor skips them when they are.
 */
public static final Property<ChatEntity> relationType = new Property<>(__INSTANCE, 9, 9, Integer.class, "relationType");
public static final Property<ChatEntity> relationId = new Property<>(__INSTANCE, 10, 10, Long.class, "relationId");
public static final Property<ChatEntity> relationSubType = new Property<>(__INSTANCE, 11, 11, String.class, "relationSubType");
public static final Property<ChatEntity> companionInnerId = new Property<>(__INSTANCE, 12, 12, Long.class, "companionInnerId");
// @formatter:on

    @SuppressWarnings("unchecked")
    public static final Property<ChatEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            type,
            state,
            name,
            description,
            unreadMessagesCount,
            imageUrl,
            chatMembersInnerIds,
            settings,
            relationType,
            relationId,
            relationSubType,
            companionInnerId
    };

    /**
     * Declared after id so that it is not null when initialized.
     */
    public static final Property<ChatEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return "ChatEntity";
    }

    @Override
    public int getEntityId() {
        return 88;
    }

    @Override
    public Class<ChatEntity> getEntityClass() {
        return ChatEntity.class;
    }

    @Override
    public String getDbName() {
        return "ChatEntity";
    }

    @Override
    public Property<ChatEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ChatEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ChatEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ChatEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    static final class ChatEntityIdGetter implements IdGetter<ChatEntity> {
        @Override
        public long getId(ChatEntity object) {
            // A null argument throws NullPointerException; ChatEntityCursor.getId also goes
            // through this getter.
            return object.getId();
        }
    }

}
