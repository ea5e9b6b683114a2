/*
 * Writes a MessageEntity into an ObjectBox store. The cursor turns sender and recipient into
 * database values with its two ParticipantConverter instances, and dates into epoch milliseconds.
 * It pushes the values into native slots over two collect calls, then writes the assigned id back
 * into the entity. MessageEntity_ hands out the nested Factory to create this cursor for a given
 * transaction.
 */
package com.core.models.data.chat;

import com.core.models.converters.ParticipantConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

@SuppressWarnings("unused")
public final class MessageEntityCursor extends Cursor<MessageEntity> {
    private static final MessageEntity_.MessageEntityIdGetter ID_GETTER = MessageEntity_.__ID_GETTER;

    /**
     * Property ids read from MessageEntity_. put uses them to tag each slot it fills, and a zero
     * in their place leaves that slot unwritten.
     */
    private static final int __ID_created = MessageEntity_.created.id;
    private static final int __ID_readed = MessageEntity_.readed.id;
    private static final int __ID_sender = MessageEntity_.sender.id;
    private static final int __ID_recipient = MessageEntity_.recipient.id;
    private static final int __ID_recipientId = MessageEntity_.recipientId.id;
    private static final int __ID_senderId = MessageEntity_.senderId.id;
    private static final int __ID_body = MessageEntity_.body.id;
    private static final int __ID_type = MessageEntity_.type.id;

    private final ParticipantConverter senderConverter = new ParticipantConverter();
    private final ParticipantConverter recipientConverter = new ParticipantConverter();

    public MessageEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MessageEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(MessageEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(MessageEntity entity) {
        ParticipantChat sender = entity.getSender();
        // A field gets its property id only when it is non-null. A null sender, recipient, body or
        // created date is therefore skipped rather than stored, and the value passed next to the
        // zero id is null or 0. The converters are never called with null.
        int __id1 = sender != null ? __ID_sender : 0;
        ParticipantChat recipient = entity.getRecipient();
        int __id2 = recipient != null ? __ID_recipient : 0;
        String body = entity.getBody();
        int __id3 = body != null ? __ID_body : 0;
        Date created = entity.getCreated();
        int __id4 = created != null ? __ID_created : 0;

        // The first pass is keyed 0 with PUT_FLAG_FIRST. The three string slots take sender,
        // recipient and body, and the byte-array slot stays unused. The three long slots take
        // recipientId, senderId and created, and type fills the first int slot.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
            __id1, __id1 != 0 ? senderConverter.convertToDatabaseValue(sender) : null,
            __id2, __id2 != 0 ? recipientConverter.convertToDatabaseValue(recipient) : null,
            __id3, body, 0, null,
            __ID_recipientId, entity.getRecipientId(),
            __ID_senderId, entity.getSenderId(),
            __id4, __id4 != 0 ? created.getTime() : 0,
            __ID_type, entity.getType(),
            0, 0, 0, 0, 0, 0.0F, 0, 0.0);

        // readed moves to the second call because the first call's three long slots are already
        // taken.
        Date readed = entity.getReaded();
        int __id5 = readed != null ? __ID_readed : 0;

        // The second write completes the object and yields its assigned id.
        long __assignedId = collect004000(cursor,
            entity.getId(), PUT_FLAG_COMPLETE,
            __id5, __id5 != 0 ? readed.getTime() : 0, 0, 0, 0, 0, 0, 0);

        entity.setId(__assignedId);

        return __assignedId;
    }

    static final class Factory implements CursorFactory<MessageEntity> {
        @Override
        public Cursor<MessageEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MessageEntityCursor(tx, cursor, boxStore);
        }
    }
}
