/*
 * Writes SpaceCityEntity records for ObjectBox: the store makes one cursor per transaction through
 * Factory, getId reads an entity's id, and put sends the name in a single collect call and returns
 * the stored id.
 */
package com.core.models.space.data.city;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for ObjectBox entity "SpaceCityEntity".
 */
public final class SpaceCityEntityCursor extends Cursor<SpaceCityEntity> {

    private static final SpaceCityEntity_.SpaceCityEntityIdGetter ID_GETTER = SpaceCityEntity_.__ID_GETTER;

    private static final int __ID_name = SpaceCityEntity_.name.id;

    public SpaceCityEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SpaceCityEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(SpaceCityEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(SpaceCityEntity entity) {
        String name = entity.getName();
        // A null name gets property id 0, which marks the slot as unused, so no name is written.
        int __id_name = name != null ? __ID_name : 0;

        // Both flags together make this one call open and finish the put; name takes the first
        // string slot, and all other slots stay empty.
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

    static final class Factory implements CursorFactory<SpaceCityEntity> {
        @Override
        public Cursor<SpaceCityEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new SpaceCityEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
