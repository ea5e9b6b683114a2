/*
 * Writes a DistrictEntity into ObjectBox with one collect313311 call that opens and completes the
 * put at once, as the title is its only stored value besides the id.
 */
package com.core.models.data.district;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for ObjectBox entity "DistrictEntity".
 */
public final class DistrictEntityCursor extends Cursor<DistrictEntity> {

    private static final DistrictEntity_.DistrictEntityIdGetter ID_GETTER = DistrictEntity_.__ID_GETTER;

    private static final int __ID_title = DistrictEntity_.title.id;

    public DistrictEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DistrictEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DistrictEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DistrictEntity entity) {
        String title = entity.getTitle();
        int __id_title = title != null ? __ID_title : 0;

        // The entity's own id is the key, so putting a district with the same id again overwrites
        // its row. A null title goes with id 0 and is left absent.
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
        // Setting the returned id back makes later puts of this object update the same row.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<DistrictEntity> {
        @Override
        public Cursor<DistrictEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DistrictEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
