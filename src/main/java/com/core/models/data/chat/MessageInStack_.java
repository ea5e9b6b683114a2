/*
 * Describes MessageInStack to ObjectBox. It covers four properties with ordinals 0 to 3 and ids 1
 * to 4, the id property, the names and the fixed entity id 36. It also supplies the id getter and
 * cursor factory that MessageInStackCursor relies on.
 */
package com.core.models.data.chat;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

public final class MessageInStack_ implements EntityInfo<MessageInStack> {

    public static final Class<MessageInStack> __ENTITY_CLASS = MessageInStack.class;
    public static final CursorFactory<MessageInStack> __CURSOR_FACTORY = new MessageInStackCursor.Factory();
    static final MessageInStackIdGetter __ID_GETTER = new MessageInStackIdGetter();

    /**
     * Declared ahead of the Property fields because static fields initialize top to bottom and
     * each Property constructor takes __INSTANCE. Moved below them, it would still be null when
     * they are built.
     */
    public final static MessageInStack_ __INSTANCE = new MessageInStack_();

    public final static Property<MessageInStack> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * recipient is a plain long here. In MessageEntity, by contrast, the recipient is a converted
     * ParticipantChat and its id is a separate long.
     */
    public final static Property<MessageInStack> recipient = new Property<>(__INSTANCE, 1, 2, long.class, "recipient");
    public final static Property<MessageInStack> message = new Property<>(__INSTANCE, 2, 3, String.class, "message");
    /**
     * MessageInStackCursor stores this as epoch milliseconds in a long slot.
     */
    public final static Property<MessageInStack> date = new Property<>(__INSTANCE, 3, 4, Date.class, "date");

    @SuppressWarnings("unchecked")
    public final static Property<MessageInStack>[] __ALL_PROPERTIES = new Property[]{
        id,
        recipient,
        message,
        date
    };

    public final static Property<MessageInStack> __ID_PROPERTY = id;

    @Override
    public Property<MessageInStack>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<MessageInStack> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return "MessageInStack";
    }

    @Override
    public Class<MessageInStack> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return 36;
    }

    @Override
    public String getEntityName() {
        return "MessageInStack";
    }

    @Override
    public IdGetter<MessageInStack> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<MessageInStack> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    static final class MessageInStackIdGetter implements IdGetter<MessageInStack> {
        @Override
        public long getId(MessageInStack object) {
            return object.getId();
        }
    }
}
