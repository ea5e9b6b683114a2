/*
 * Writes a GpSelectorEntity into ObjectBox. put sends the name and the entity's id in one
 * collect313311 call and copies the returned id back into the entity. getId reads the id through
 * the model's id getter, and Factory builds a cursor for a given transaction.
 */
package com.core.models.data.gpselector;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for ObjectBox entity "GpSelectorEntity".
 */
public final class GpSelectorEntityCursor extends Cursor<GpSelectorEntity> {

    private static final GpSelectorEntity_.GpSelectorEntityIdGetter ID_GETTER = GpSelectorEntity_.__ID_GETTER;

    private static final int __ID_name = GpSelectorEntity_.name.id;

    public GpSelectorEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, GpSelectorEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(GpSelectorEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(GpSelectorEntity entity) {
        String name = entity.getName();
        int __id_name = name != null ? __ID_name : 0;

        // A single call carries both PUT_FLAG_FIRST and PUT_FLAG_COMPLETE, because the one string
        // fits its first slot. A null name passes id 0, so the name column stays absent.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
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
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<GpSelectorEntity> {
        @Override
        public Cursor<GpSelectorEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new GpSelectorEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
