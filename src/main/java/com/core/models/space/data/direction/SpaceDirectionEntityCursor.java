/*
 * Reads ids from SpaceDirectionEntity objects and writes them to an ObjectBox store; put packs the
 * title into one collect call, then copies the id the store assigned back into the entity.
 */
package com.core.models.space.data.direction;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for ObjectBox entity "SpaceDirectionEntity".
 */
public final class SpaceDirectionEntityCursor extends Cursor<SpaceDirectionEntity> {

    private static final SpaceDirectionEntity_.SpaceDirectionEntityIdGetter ID_GETTER = SpaceDirectionEntity_.__ID_GETTER;

    /**
     * Model id of the title property, looked up once when the class loads and reused by every put.
     */
    private static final int __ID_title = SpaceDirectionEntity_.title.id;

    public SpaceDirectionEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SpaceDirectionEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(SpaceDirectionEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(SpaceDirectionEntity entity) {
        String title = entity.getTitle();
        // Example: title "North" sends (__ID_title, "North"); a null title sends (0, null), and
        // the stored record has no title.
        int __id_title = title != null ? __ID_title : 0;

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
        // After this, a second put of the same object targets the same record instead of creating
        // a new one.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<SpaceDirectionEntity> {
        @Override
        public Cursor<SpaceDirectionEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new SpaceDirectionEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
