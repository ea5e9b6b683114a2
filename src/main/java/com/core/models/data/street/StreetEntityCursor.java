/*
 * Writes StreetEntity objects into the ObjectBox store using one collect313311 call that opens and
 * completes the object with only the title string.
 */
package com.core.models.data.street;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for ObjectBox entity "StreetEntity".
 */
public final class StreetEntityCursor extends Cursor<StreetEntity> {

    private static final StreetEntity_.StreetEntityIdGetter ID_GETTER = StreetEntity_.__ID_GETTER;

    private static final int __ID_title = StreetEntity_.title.id;

    public StreetEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, StreetEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(StreetEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(StreetEntity entity) {
        String title = entity.getTitle();
        // A null title gives property id 0, which leaves the title out of the stored object.
        int __id_title = title != null ? __ID_title : 0;

        // The entity's id is the key: a nonzero caller-set id is kept, and 0 makes the store
        // assign one.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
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
        // Setting the returned id on the entity lets callers read the stored id from it.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<StreetEntity> {
        @Override
        public Cursor<StreetEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new StreetEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
