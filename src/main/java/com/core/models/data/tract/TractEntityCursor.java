/*
 * Puts TractEntity objects into ObjectBox through one native collect call that carries only the
 * title property. The title's property id and the id getter come from the generated TractEntity_
 * model and are cached in static fields. The Factory creates this cursor for a given transaction
 * and native cursor handle.
 */
package com.core.models.data.tract;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for ObjectBox entity "TractEntity".
 */
public final class TractEntityCursor extends Cursor<TractEntity> {

    private static final TractEntity_.TractEntityIdGetter ID_GETTER = TractEntity_.__ID_GETTER;

    private static final int __ID_title = TractEntity_.title.id;

    public TractEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, TractEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(TractEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(TractEntity entity) {
        String title = entity.getTitle();
        // For example, title "A" is sent under its property id, while a null title yields id 0 and
        // the slot is skipped.
        int __id_title = title != null ? __ID_title : 0;

        // Both flags in one call start and complete the object. Passing id 0 lets the store pick
        // an id, and the returned value is that id.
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
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<TractEntity> {
        @Override
        public Cursor<TractEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            // Each call wraps the handle it is given in a new cursor bound to that transaction.
            return new TractEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
