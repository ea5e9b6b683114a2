/*
 * Stores an OmniErrorMessageEntity through ObjectBox's native cursor. The message text goes in an
 * opening collect313311 call. channelId and addDate follow, with the entity id, in the completing
 * call, which returns the row id. That id is set back on the entity. Factory makes the cursor for
 * each transaction and native handle.
 */
package com.core.models.data.chat.omni.errormessage;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

/**
 * Cursor class for ObjectBox entity "OmniErrorMessageEntity".
 */
public final class OmniErrorMessageEntityCursor extends Cursor<OmniErrorMessageEntity> {

    private static final OmniErrorMessageEntity_.OmniErrorMessageEntityIdGetter ID_GETTER = OmniErrorMessageEntity_.__ID_GETTER;

    private static final int __ID_channelId = OmniErrorMessageEntity_.channelId.id;
    private static final int __ID_message = OmniErrorMessageEntity_.message.id;
    private static final int __ID_addDate = OmniErrorMessageEntity_.addDate.id;

    public OmniErrorMessageEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, OmniErrorMessageEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(OmniErrorMessageEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(OmniErrorMessageEntity entity) {
        String message = entity.getMessage();
        // A null message or date gets property id 0, so its slot is skipped and the column is not
        // written.
        int __id_message = message != null ? __ID_message : 0;
        Date addDate = entity.getAddDate();
        int __id_addDate = addDate != null ? __ID_addDate : 0;

        collect313311(cursor, 0, PUT_FLAG_FIRST,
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

        // channelId is always written. addDate is stored as epoch milliseconds, or left out when
        // null. The entity's current id is passed as the key, and the returned id is the stored
        // row's id.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null,
                0, null,
                0, null,
                0, null,
                __ID_channelId, entity.getChannelId(),
                __id_addDate, __id_addDate != 0 ? addDate.getTime() : 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * ObjectBox calls this to get a cursor bound to a transaction and native cursor handle.
     */
    static final class Factory implements CursorFactory<OmniErrorMessageEntity> {
        @Override
        public Cursor<OmniErrorMessageEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new OmniErrorMessageEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
