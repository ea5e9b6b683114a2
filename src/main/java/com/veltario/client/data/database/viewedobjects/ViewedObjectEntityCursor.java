/*
 * Writes ViewedObjectEntity objects to the ObjectBox store with one collect313311 call per put,
 * keyed by objectId, then writes the resulting id back into objectId. Factory creates a cursor for
 * a given transaction and raw handle.
 */
package com.veltario.client.data.database.viewedobjects;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox cursor for entity
 */
public final class ViewedObjectEntityCursor extends Cursor<ViewedObjectEntity> {
    private final static ViewedObjectEntity_.ViewedObjectEntityIdGetter ID_GETTER = ViewedObjectEntity_.__ID_GETTER;

    private final static int __ID_objectType = ViewedObjectEntity_.objectType.id;
    private final static int __ID_date = ViewedObjectEntity_.date.id;

    public ViewedObjectEntityCursor(Transaction transaction, long rawCursor, BoxStore boxStore) {
        super(transaction, rawCursor, ViewedObjectEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(ViewedObjectEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(ViewedObjectEntity entity) {
        String objectType = entity.getObjectType();
        // A null objectType or date maps to property id 0, which marks that string slot as unused
        // for this write.
        int __id1 = objectType != null ? __ID_objectType : 0;
        String date = entity.getDate();
        int __id2 = date != null ? __ID_date : 0;

        // Only the first two string slots carry data; every byte-array, long, int, float and
        // double slot is passed with id 0. The key is objectId, so an objectId of 0 lets the store
        // assign one.
        long id = collect313311(cursor, entity.getObjectId(), 3, __id1, objectType, __id2, date, 0, null, 0,
                null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0,
                0, 0, 0, 0.0F, 0, 0.0);
        // Overwrites objectId with the stored id, so an object saved with 0 ends up holding the
        // assigned value.
        entity.setObjectId(id);

        return id;
    }

    static final class Factory implements CursorFactory<ViewedObjectEntity> {
        @Override
        public Cursor<ViewedObjectEntity> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new ViewedObjectEntityCursor(tx, cursor, boxStoreForEntities);
        }
    }
}
