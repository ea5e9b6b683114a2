/*
 * Writes CancelReasonEntity objects into the ObjectBox store in two collect313311 calls on the
 * same cursor. The first starts the object with the name string; the second adds typeId and
 * completes it under the entity's id. The store's returned id is copied back into the entity.
 */
package com.core.models.data.ticket.cancelreason;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for ObjectBox entity "CancelReasonEntity".
 */
public final class CancelReasonEntityCursor extends Cursor<CancelReasonEntity> {

    private static final CancelReasonEntity_.CancelReasonEntityIdGetter ID_GETTER = CancelReasonEntity_.__ID_GETTER;

    private static final int __ID_name = CancelReasonEntity_.name.id;
    /**
     * typeId is sent without a null check, so each stored reason carries a value for it.
     */
    private static final int __ID_typeId = CancelReasonEntity_.typeId.id;

    public CancelReasonEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CancelReasonEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(CancelReasonEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(CancelReasonEntity entity) {
        String name = entity.getName();
        // A null name is marked with id 0 and skipped; the object is still stored.
        int __id_name = name != null ? __ID_name : 0;

        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id_name, name,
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

        // This call holds the id key and PUT_FLAG_COMPLETE, so it must come after the
        // PUT_FLAG_FIRST call above.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null,
                0, null,
                0, null,
                0, null,
                __ID_typeId, entity.getTypeId(),
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<CancelReasonEntity> {
        @Override
        public Cursor<CancelReasonEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new CancelReasonEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
