/*
 * Describes ChatMessageEntity to ObjectBox: its name, entity ID, property list, ID property, how
 * to read an object's key, and how to make its cursor. Static fields are set up in declaration
 * order, so __INSTANCE is built before the Property objects that refer to it. Each Property
 * carries an ordinal, a property ID and a Java type. The five converted properties are stored as
 * String and also name their converter class and the type they map from. ChatMessageEntityCursor
 * reads its property IDs from these fields when it writes a message.
 */
package com.core.models.data.chat.echat.db;

import com.core.models.converters.FileDataListConverter;
import com.core.models.converters.LongListConverter;
import com.core.models.converters.MessageCompilationConverter;
import com.core.models.converters.MessageGeolocationConverter;
import com.core.models.converters.MessageRelationConverter;
import com.core.models.data.chat.echat.ChatMessage;
import com.core.models.data.chat.echat.ChatMessage.CompilationData;
import com.core.models.data.chat.echat.ChatMessage.MessageRelation;
import com.core.models.data.chat.echat.GeolocationData;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;
import java.util.List;

public final class ChatMessageEntity_ implements EntityInfo<ChatMessageEntity> {

    public final static Class<ChatMessageEntity> __ENTITY_CLASS = ChatMessageEntity.class;

    /**
     * One shared factory, returned by getCursorFactory, builds every ChatMessageEntityCursor.
     */
    public final static CursorFactory<ChatMessageEntity> __CURSOR_FACTORY = new ChatMessageEntityCursor.Factory();

    /**
     * Shared by getIdGetter and by ChatMessageEntityCursor.ID_GETTER, so both read the key from
     * iid.
     */
    static final ChatMessageEntityIdGetter __ID_GETTER = new ChatMessageEntityIdGetter();

    public final static ChatMessageEntity_ __INSTANCE = new ChatMessageEntity_();

    // __INSTANCE must be initialized before the properties below
    public final static Property<ChatMessageEntity> iid = new Property<>(__INSTANCE, 0, 1, long.class, "iid", true, "iid");
    /**
     * A plain long property holding the message's own id; it is not the key, which is iid, marked
     * by the true argument above.
     */
    public final static Property<ChatMessageEntity> id = new Property<>(__INSTANCE, 1, 2, long.class, "id");
    public final static Property<ChatMessageEntity> chatId = new Property<>(__INSTANCE, 2, 3, long.class, "chatId");
    public final static Property<ChatMessageEntity> type = new Property<>(__INSTANCE, 3, 4, int.class, "type");
    public final static Property<ChatMessageEntity> ownerId = new Property<>(__INSTANCE, 4, 5, long.class, "ownerId");
    public final static Property<ChatMessageEntity> date = new Property<>(__INSTANCE, 5, 6, Date.class, "date");
    public final static Property<ChatMessageEntity> state = new Property<>(__INSTANCE, 6, 7, int.class, "state");
    public final static Property<ChatMessageEntity> text = new Property<>(__INSTANCE, 7, 8, String.class, "text");
    /**
     * Here the ordinal (8) and the property ID (14) differ, unlike the other properties in this
     * class; the cursor writes isEdited under 14.
     */
    public final static Property<ChatMessageEntity> isEdited = new Property<>(__INSTANCE, 8, 14, boolean.class, "isEdited");
    /**
     * The value is stored as String; FileDataListConverter maps the List to and from it, and the
     * cursor keeps its own instance of the same converter.
     */
    public final static Property<ChatMessageEntity> files = new Property<>(__INSTANCE, 9, 9, String.class, "files", false, "files", FileDataListConverter.class, List.class);
    public final static Property<ChatMessageEntity> linkedUsers = new Property<>(__INSTANCE, 10, 10, String.class, "linkedUsers", false, "linkedUsers", LongListConverter.class, List.class);
    public final static Property<ChatMessageEntity> messageRelation = new Property<>(__INSTANCE, 11, 11, String.class, "messageRelation", false, "messageRelation", MessageRelationConverter.class, ChatMessage.MessageRelation.class);
    public final static Property<ChatMessageEntity> messageGeolocation = new Property<>(__INSTANCE, 12, 12, String.class, "messageGeolocation", false, "messageGeolocation", MessageGeolocationConverter.class, GeolocationData.class);
    public final static Property<ChatMessageEntity> messageCompilation = new Property<>(__INSTANCE, 13, 13, String.class, "messageCompilation", false, "messageCompilation", MessageCompilationConverter.class, ChatMessage.CompilationData.class);

    /**
     * Listed in ordinal order, 0 for iid through 13 for messageCompilation.
     */
    @SuppressWarnings("unchecked")
    public final static Property<ChatMessageEntity>[] __ALL_PROPERTIES = new Property[]{
            iid, id, chatId, type, ownerId, date, state, text, isEdited,
            files, linkedUsers, messageRelation, messageGeolocation, messageCompilation
    };

    /**
     * iid is the key property, matching the true flag in its constructor and the value
     * ChatMessageEntityIdGetter returns.
     */
    public final static Property<ChatMessageEntity> __ID_PROPERTY = iid;


    @Override
    public String getEntityName() {
        return "ChatMessageEntity";
    }

    @Override
    public Class<ChatMessageEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "ChatMessageEntity";
    }

    @Override
    public int getEntityId() {
        // Entity ID 89; the user entity in ChatUserEntity_ uses 90, so the two stay distinct.
        return 89;
    }

    @Override
    public Property<ChatMessageEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ChatMessageEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ChatMessageEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ChatMessageEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns iid, the same value that put writes back after storing an object.
     */
    static final class ChatMessageEntityIdGetter implements IdGetter<ChatMessageEntity> {
        @Override
        public long getId(ChatMessageEntity object) {
            return object.getIid();
        }
    }

}
