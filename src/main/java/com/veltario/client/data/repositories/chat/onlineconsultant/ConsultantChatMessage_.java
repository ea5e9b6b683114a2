/*
 * Describes the ConsultantChatMessage entity to ObjectBox: its class, names, ten properties, id
 * property, id getter and the factory for ConsultantChatMessageCursor. The static fields are built
 * in textual order. The factory and id getter come first, then the single __INSTANCE, then the
 * Property objects that point back at it, and last the array made from them. Queries and the
 * cursor both read property ids from these fields, so a change here changes how put lays out each
 * record.
 */
package com.veltario.client.data.repositories.chat.onlineconsultant;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

/**
 * Properties for entity "ConsultantChatMessage". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ConsultantChatMessage_ implements EntityInfo<ConsultantChatMessage> {

    public final static Class<ConsultantChatMessage> __ENTITY_CLASS = ConsultantChatMessage.class;

    public final static CursorFactory<ConsultantChatMessage> __CURSOR_FACTORY = new ConsultantChatMessageCursor.Factory();

    /**
     * Package-visible so ConsultantChatMessageCursor can reuse this same getter instance.
     */
    final static ConsultantChatMessageIdGetter __ID_GETTER = new ConsultantChatMessageIdGetter();

    // Created before the properties, which refer to it
    public final static ConsultantChatMessage_ __INSTANCE = new ConsultantChatMessage_();

    /**
     * Arguments are owner, ordinal, property id, Java type and name; the id property also sets the
     * isId flag and gives its database name.
     */
    public final static Property<ConsultantChatMessage> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<ConsultantChatMessage> text = new Property<>(__INSTANCE, 1, 2, String.class, "text");
    public final static Property<ConsultantChatMessage> time = new Property<>(__INSTANCE, 2, 3, Date.class, "time");
    public final static Property<ConsultantChatMessage> fromUser = new Property<>(__INSTANCE, 3, 4, boolean.class, "fromUser");
    public final static Property<ConsultantChatMessage> msgType = new Property<>(__INSTANCE, 4, 5, String.class, "msgType");
    public final static Property<ConsultantChatMessage> viewed = new Property<>(__INSTANCE, 5, 6, Date.class, "viewed");
    public final static Property<ConsultantChatMessage> opName = new Property<>(__INSTANCE, 6, 7, String.class, "opName");
    public final static Property<ConsultantChatMessage> opPhoto = new Property<>(__INSTANCE, 7, 8, String.class, "opPhoto");
    public final static Property<ConsultantChatMessage> opCaption = new Property<>(__INSTANCE, 8, 9, String.class, "opCaption");
    /**
     * Stored as a String column but exposed as ContentButtonMessage; the converter class named
     * here is the same one the cursor creates for put.
     */
    public final static Property<ConsultantChatMessage> buttons = new Property<>(__INSTANCE, 9, 10, String.class, "buttons",
            false, "buttons", ConsultantChatTextMessageConverter.class, ContentButtonMessage.class);

    /**
     * The unchecked warning comes from creating a raw Property array; the listing order matches
     * each property's ordinal, 0 through 9.
     */
    @SuppressWarnings("unchecked")
    public final static Property<ConsultantChatMessage>[] __ALL_PROPERTIES = new Property[]{
            id,
            text,
            time,
            fromUser,
            msgType,
            viewed,
            opName,
            opPhoto,
            opCaption,
            buttons,
    };

    public final static Property<ConsultantChatMessage> __ID_PROPERTY = id;

    @Override
    public Class<ConsultantChatMessage> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "ConsultantChatMessage";
    }

    @Override
    public Property<ConsultantChatMessage>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<ConsultantChatMessage> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return 44;
    }

    @Override
    public String getDbName() {
        return "ConsultantChatMessage";
    }

    @Override
    public Property<ConsultantChatMessage> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ConsultantChatMessage> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Reads the id straight from the entity; it is reached through getIdGetter and through the
     * cursor's getId.
     */
    static final class ConsultantChatMessageIdGetter implements IdGetter<ConsultantChatMessage> {
        @Override
        public long getId(ConsultantChatMessage object) {
            return object.getId();
        }

    }

}
