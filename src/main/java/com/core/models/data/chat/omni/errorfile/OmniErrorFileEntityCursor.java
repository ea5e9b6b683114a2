/*
 * Stores an OmniErrorFileEntity through ObjectBox's native cursor. put() sends name and url as
 * strings in an opening collect313311 call. It then sends channelId, size, addDate and isLoaded,
 * with the entity id, in the completing call. The assigned id is set back on the entity and
 * returned. Factory creates the cursor for each transaction.
 */
package com.core.models.data.chat.omni.errorfile;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

/**
 * Cursor class for ObjectBox entity "OmniErrorFileEntity".
 */
public final class OmniErrorFileEntityCursor extends Cursor<OmniErrorFileEntity> {

    private static final OmniErrorFileEntity_.OmniErrorFileEntityIdGetter ID_GETTER = OmniErrorFileEntity_.__ID_GETTER;

    private static final int __ID_channelId = OmniErrorFileEntity_.channelId.id;
    private static final int __ID_name = OmniErrorFileEntity_.name.id;
    private static final int __ID_url = OmniErrorFileEntity_.url.id;
    private static final int __ID_size = OmniErrorFileEntity_.size.id;
    private static final int __ID_isLoaded = OmniErrorFileEntity_.isLoaded.id;
    private static final int __ID_addDate = OmniErrorFileEntity_.addDate.id;

    public OmniErrorFileEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, OmniErrorFileEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(OmniErrorFileEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(OmniErrorFileEntity entity) {
        String name = entity.getName();
        // name and url are sent only when they are non-null. Property id 0 marks the slot as
        // empty.
        int __id_name = name != null ? __ID_name : 0;
        String url = entity.getUrl();
        int __id_url = url != null ? __ID_url : 0;
        Date addDate = entity.getAddDate();
        int __id_addDate = addDate != null ? __ID_addDate : 0;

        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id_name, name,
                __id_url, url,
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

        // addDate becomes epoch milliseconds and is skipped when null. isLoaded becomes 1 or 0,
        // and channelId and size are always written. For example, a loaded file with no date
        // stores isLoaded 1 and no addDate.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null,
                0, null,
                0, null,
                0, null,
                __ID_channelId, entity.getChannelId(),
                __ID_size, entity.getSize(),
                __id_addDate, __id_addDate != 0 ? addDate.getTime() : 0,
                __ID_isLoaded, entity.isLoaded() ? 1 : 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);
        // The id is written back, so a second put of this same object updates its row instead of
        // adding a new one.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<OmniErrorFileEntity> {
        @Override
        public Cursor<OmniErrorFileEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new OmniErrorFileEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
