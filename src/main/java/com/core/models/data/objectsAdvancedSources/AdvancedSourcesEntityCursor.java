/*
 * Writes AdvancedSourcesEntity objects to the ObjectBox store. With a single nullable name, put
 * fits the whole record into one call flagged both first and complete, and the nested factory
 * makes a cursor for each transaction and handle.
 */
package com.core.models.data.objectsAdvancedSources;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for ObjectBox entity "AdvancedSourcesEntity".
 */
public final class AdvancedSourcesEntityCursor extends Cursor<AdvancedSourcesEntity> {

    private static final AdvancedSourcesEntity_.AdvancedSourcesEntityIdGetter ID_GETTER = AdvancedSourcesEntity_.__ID_GETTER;

    private static final int __ID_name = AdvancedSourcesEntity_.name.id;

    public AdvancedSourcesEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AdvancedSourcesEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(AdvancedSourcesEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(AdvancedSourcesEntity entity) {
        String name = entity.getName();
        // A null name gives property id 0, so the store skips that pair instead of storing a
        // value.
        int __id_name = name != null ? __ID_name : 0;

        // Passes the entity's id; the id the store assigns or keeps comes back and is written to
        // the entity.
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

    static final class Factory implements CursorFactory<AdvancedSourcesEntity> {
        @Override
        public Cursor<AdvancedSourcesEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new AdvancedSourcesEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
