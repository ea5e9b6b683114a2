/*
 * Writes OnlineContractTemplateEntity objects to the ObjectBox store. put opens the record with
 * the optional title, then completes it with templateId and the entity's id, and writes the
 * returned id back. The factory creates the cursor for a transaction and native handle.
 */
package com.core.models.data.onlinecontract;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for ObjectBox entity "OnlineContractTemplateEntity".
 */
public final class OnlineContractTemplateEntityCursor extends Cursor<OnlineContractTemplateEntity> {

    private static final OnlineContractTemplateEntity_.OnlineContractTemplateEntityIdGetter ID_GETTER = OnlineContractTemplateEntity_.__ID_GETTER;

    private static final int __ID_templateId = OnlineContractTemplateEntity_.templateId.id;
    private static final int __ID_title = OnlineContractTemplateEntity_.title.id;

    public OnlineContractTemplateEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, OnlineContractTemplateEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(OnlineContractTemplateEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(OnlineContractTemplateEntity entity) {
        String title = entity.getTitle();
        // A null title turns into property id 0, so the opening call carries no title.
        int __id_title = title != null ? __ID_title : 0;

        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id_title, title,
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

        // templateId is not nullable and is always sent, in the eighth value pair, a later numeric
        // slot than the first three. A template id of 0 is therefore stored as 0, not skipped.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                __ID_templateId, entity.getTemplateId(),
                0, 0,
                0, 0,
                0, 0,
                0, 0);
        // Setting the returned id lets a caller that passed id 0 see the id the store assigned.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<OnlineContractTemplateEntity> {
        @Override
        public Cursor<OnlineContractTemplateEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new OnlineContractTemplateEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
