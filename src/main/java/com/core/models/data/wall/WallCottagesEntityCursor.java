/*
 * Puts WallCottagesEntity objects into ObjectBox in two ordered native calls: the int array first,
 * then the cityId and the key. Both calls target the same native cursor, and the FIRST flag on the
 * first and COMPLETE flag on the second make them one object. Property ids and the id getter are
 * cached from the generated WallCottagesEntity_ model, and the Factory creates a cursor per
 * transaction handle.
 */
package com.core.models.data.wall;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for ObjectBox entity "WallCottagesEntity".
 */
public final class WallCottagesEntityCursor extends Cursor<WallCottagesEntity> {

    private static final WallCottagesEntity_.WallCottagesEntityIdGetter ID_GETTER = WallCottagesEntity_.__ID_GETTER;

    private static final int __ID_cityId = WallCottagesEntity_.cityId.id;
    private static final int __ID_wallsIds = WallCottagesEntity_.wallsIds.id;

    public WallCottagesEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, WallCottagesEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(WallCottagesEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(WallCottagesEntity entity) {
        int[] wallsIds = entity.getWallsIds();
        // A null array yields property id 0, so the first call stores no wallsIds.
        int __id_wallsIds = wallsIds != null ? __ID_wallsIds : 0;

        // This call opens the object with FIRST and passes key 0 because the key is only needed
        // when completing; it must run before the COMPLETE call below.
        collectIntArray(cursor, 0, PUT_FLAG_FIRST,
                __id_wallsIds, wallsIds);

        // COMPLETE finishes the object started above and returns its id. cityId is a primitive
        // long, so it is always written under its property id, even when it is 0.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null,
                0, null,
                0, null,
                0, null,
                __ID_cityId, entity.getCityId(),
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

    static final class Factory implements CursorFactory<WallCottagesEntity> {
        @Override
        public Cursor<WallCottagesEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new WallCottagesEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
