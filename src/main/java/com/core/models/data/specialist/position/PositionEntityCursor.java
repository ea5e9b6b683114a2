/*
 * Writes PositionEntity objects into the ObjectBox store. The name string and the id travel in a
 * single collect313311 call flagged as both first and complete.
 */
package com.core.models.data.specialist.position;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for ObjectBox entity "PositionEntity".
 */
public final class PositionEntityCursor extends Cursor<PositionEntity> {

    private static final PositionEntity_.PositionEntityIdGetter ID_GETTER = PositionEntity_.__ID_GETTER;

    private static final int __ID_name = PositionEntity_.name.id;

    public PositionEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PositionEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(PositionEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(PositionEntity entity) {
        String name = entity.getName();
        // When name is null, the property id becomes 0 and only the id is stored.
        int __id_name = name != null ? __ID_name : 0;

        // With an id such as 7, the object is stored as 7; with 0, the store assigns a fresh id
        // and returns it.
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
        // The entity now holds the stored id, so putting it again updates the object rather than
        // adding a new one.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<PositionEntity> {
        @Override
        public Cursor<PositionEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new PositionEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
