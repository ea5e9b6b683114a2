/*
 * Saves SpaceDistrictEntity objects in ObjectBox: put writes the name and id in one complete
 * collect call, and the nested Factory lets the store create this cursor for each transaction.
 */
package com.core.models.space.data.district;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for ObjectBox entity "SpaceDistrictEntity".
 */
public final class SpaceDistrictEntityCursor extends Cursor<SpaceDistrictEntity> {

    /**
     * Reads the id property of an entity; getId delegates to it.
     */
    private static final SpaceDistrictEntity_.SpaceDistrictEntityIdGetter ID_GETTER = SpaceDistrictEntity_.__ID_GETTER;

    private static final int __ID_name = SpaceDistrictEntity_.name.id;

    public SpaceDistrictEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SpaceDistrictEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(SpaceDistrictEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(SpaceDistrictEntity entity) {
        String name = entity.getName();
        int __id_name = name != null ? __ID_name : 0;

        // Passing the entity's current id as key with PUT_FLAG_COMPLETE picks the record: 0 asks
        // for a new id, while a non-zero id is used as given, because the id is assignable.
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
        // Returns the same id that was just written into the entity.
        return __assignedId;
    }

    static final class Factory implements CursorFactory<SpaceDistrictEntity> {
        @Override
        public Cursor<SpaceDistrictEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new SpaceDistrictEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
