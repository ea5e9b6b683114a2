/*
 * Writes MessageDraftEntity records to ObjectBox, keyed by userId. Because of that key, putting a
 * draft for the same user again overwrites the earlier one. put sends the optional message with
 * userId in one call and writes the returned id back through setUserId. getId reads the key
 * through the id getter. Factory builds a cursor for each transaction and handle.
 */
package com.core.models.data.chat.draft;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for ObjectBox entity "MessageDraftEntity".
 */
public final class MessageDraftEntityCursor extends Cursor<MessageDraftEntity> {

    private static final MessageDraftEntity_.MessageDraftEntityIdGetter ID_GETTER = MessageDraftEntity_.__ID_GETTER;

    /**
     * Property id of message, read once from the entity's meta info.
     */
    private static final int __ID_message = MessageDraftEntity_.message.id;

    public MessageDraftEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MessageDraftEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(MessageDraftEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(MessageDraftEntity entity) {
        String message = entity.getMessage();
        // A null message is passed with property id 0, so nothing is stored for it.
        int __id_message = message != null ? __ID_message : 0;

        // The key here is userId, not a separate id field.
        long __assignedId = collect313311(cursor, entity.getUserId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id_message, message,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);
        // userId takes the key the store returned.
        entity.setUserId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<MessageDraftEntity> {
        @Override
        public Cursor<MessageDraftEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new MessageDraftEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
