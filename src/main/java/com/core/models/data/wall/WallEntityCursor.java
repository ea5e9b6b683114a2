/*
 * Writes WallEntity objects into ObjectBox through one native collect call carrying only the name
 * property. The name's property id and the id getter are cached statically from the generated
 * WallEntity_ model. The Factory wraps a transaction and native cursor handle in a new instance of
 * this cursor.
 */
package com.core.models.data.wall;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for ObjectBox entity "WallEntity".
 */
public final class WallEntityCursor extends Cursor<WallEntity> {

    private static final WallEntity_.WallEntityIdGetter ID_GETTER = WallEntity_.__ID_GETTER;

    private static final int __ID_name = WallEntity_.name.id;

    public WallEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, WallEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(WallEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(WallEntity entity) {
        String name = entity.getName();
        // Property id 0 tells the native call to skip the slot, so a null name is not stored.
        int __id_name = name != null ? __ID_name : 0;

        // FIRST and COMPLETE together let this single call write the whole object. An id of 0 is
        // replaced by one the store assigns.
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
        // The resulting id goes back into the entity so later puts update the same object.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<WallEntity> {
        @Override
        public Cursor<WallEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new WallEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
