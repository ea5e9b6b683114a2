/*
 * Writes SeriesSelectorEntity rows, the cached house series, into the ObjectBox store. put sends
 * the optional name and the entity's id in one call that both opens and completes the record, and
 * the factory builds the cursor for each transaction.
 */
package com.core.models.data.objectseries;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for ObjectBox entity "SeriesSelectorEntity".
 */
public final class SeriesSelectorEntityCursor extends Cursor<SeriesSelectorEntity> {

    private static final SeriesSelectorEntity_.SeriesSelectorEntityIdGetter ID_GETTER = SeriesSelectorEntity_.__ID_GETTER;

    private static final int __ID_name = SeriesSelectorEntity_.name.id;

    public SeriesSelectorEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SeriesSelectorEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(SeriesSelectorEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(SeriesSelectorEntity entity) {
        String name = entity.getName();
        // For a null name, id 0 marks the pair as absent, so no name is stored.
        int __id_name = name != null ? __ID_name : 0;

        // Because the entity's id is assignable, a non-zero series id from SeriesSelector.toDb is
        // passed as the key and kept; the returned id is set back on the entity.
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

    static final class Factory implements CursorFactory<SeriesSelectorEntity> {
        @Override
        public Cursor<SeriesSelectorEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new SeriesSelectorEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
