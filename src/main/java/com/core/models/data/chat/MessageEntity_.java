/*
 * Describes the MessageEntity type to ObjectBox. It holds one static Property per stored field and
 * the ordered list of all of them, and it marks the id property. It also supplies the names, the
 * entity id and the id getter and cursor factory that MessageEntityCursor uses when writing.
 * MessageEntityCursor reads each Property's id to tag the slots it fills, so changing an id here
 * changes what the cursor writes.
 */
package com.core.models.data.chat;

import com.core.models.converters.ParticipantConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

public final class MessageEntity_ implements EntityInfo<MessageEntity> {

    public static final Class<MessageEntity> __ENTITY_CLASS = MessageEntity.class;
    public static final CursorFactory<MessageEntity> __CURSOR_FACTORY = new MessageEntityCursor.Factory();
    static final MessageEntityIdGetter __ID_GETTER = new MessageEntityIdGetter();

    /**
     * Must stay above the Property fields. Static fields initialize in declaration order and every
     * Property constructor receives __INSTANCE, so declaring it later would hand them null.
     */
    public final static MessageEntity_ __INSTANCE = new MessageEntity_();

    /**
     * The arguments are the owning info, ordinal, property id, Java type and name. The id property
     * adds true to mark it as the id, plus its database name.
     */
    public final static Property<MessageEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<MessageEntity> created = new Property<>(__INSTANCE, 1, 2, Date.class, "created");
    public final static Property<MessageEntity> readed = new Property<>(__INSTANCE, 2, 3, Date.class, "readed");
    /**
     * sender and recipient are kept in the store as String and converted to and from
     * ParticipantChat through ParticipantConverter.
     */
    public final static Property<MessageEntity> sender = new Property<>(__INSTANCE, 3, 4, String.class, "sender", false, "sender", ParticipantConverter.class, ParticipantChat.class);
    public final static Property<MessageEntity> recipient = new Property<>(__INSTANCE, 4, 5, String.class, "recipient", false, "recipient", ParticipantConverter.class, ParticipantChat.class);
    public final static Property<MessageEntity> recipientId = new Property<>(__INSTANCE, 5, 6, long.class, "recipientId");
    public final static Property<MessageEntity> senderId = new Property<>(__INSTANCE, 6, 7, long.class, "senderId");
    public final static Property<MessageEntity> body = new Property<>(__INSTANCE, 7, 8, String.class, "body");
    public final static Property<MessageEntity> type = new Property<>(__INSTANCE, 8, 9, int.class, "type");

    @SuppressWarnings("unchecked")
    public final static Property<MessageEntity>[] __ALL_PROPERTIES = new Property[]{
        id,
        created,
        readed,
        sender,
        recipient,
        recipientId,
        senderId,
        body,
        type
    };

    public final static Property<MessageEntity> __ID_PROPERTY = id;

    @Override
    public Property<MessageEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<MessageEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return "MessageEntity";
    }

    @Override
    public Class<MessageEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return 35;
    }

    @Override
    public String getEntityName() {
        return "MessageEntity";
    }

    @Override
    public IdGetter<MessageEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<MessageEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the id straight from the entity. MessageEntityCursor.getId goes through this getter.
     */
    static final class MessageEntityIdGetter implements IdGetter<MessageEntity> {
        @Override
        public long getId(MessageEntity object) {
            return object.getId();
        }
    }
}
