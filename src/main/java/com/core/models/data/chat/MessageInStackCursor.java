/*
 * Writes a MessageInStack into an ObjectBox store in a single collect call. The call carries the
 * message text, the recipient as a long and the date as epoch milliseconds, and the assigned id is
 * then stored back on the entity. MessageInStack_ hands out the nested Factory to create this
 * cursor.
 */
package com.core.models.data.chat;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

@SuppressWarnings("unused")
public final class MessageInStackCursor extends Cursor<MessageInStack> {
    private static final MessageInStack_.MessageInStackIdGetter ID_GETTER = MessageInStack_.__ID_GETTER;

    private static final int __ID_recipient = MessageInStack_.recipient.id;
    private static final int __ID_message = MessageInStack_.message.id;
    private static final int __ID_date = MessageInStack_.date.id;


    public MessageInStackCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MessageInStack_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(MessageInStack entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(MessageInStack entity) {
        String message = entity.getMessage();
        // A null message or date gets property id 0 in its slot, so it is left out of the write
        // instead of being stored.
        int __id2 = message != null ? __ID_message : 0;
        Date date = entity.getDate();
        int __id3 = date != null ? __ID_date : 0;

        // One call can carry both PUT_FLAG_FIRST and PUT_FLAG_COMPLETE because the fields need
        // only one string slot and two long slots. Every other slot is passed with id 0.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
            __id2, __id2 != 0 ? message : null, 0, null, 0,null, 0, null,
            __ID_recipient, entity.getRecipient(),
            __id3, __id3 != 0 ? date.getTime() : 0, 0, 0, 0, 0,0, 0,
            0, 0,0,0, 0,0);
        entity.setId(__assignedId);

        return __assignedId;
    }

    static final class Factory implements CursorFactory<MessageInStack> {
        @Override
        public Cursor<MessageInStack> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MessageInStackCursor(tx, cursor, boxStore);
        }
    }
}
