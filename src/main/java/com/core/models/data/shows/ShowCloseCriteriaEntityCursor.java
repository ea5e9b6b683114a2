/*
 * Writes ShowCloseCriteriaEntity objects to the ObjectBox store in two calls. An opening call
 * sends the optional name. A completing call sends the isActive flag and the entity's id and
 * returns the stored id, which is set back on the entity. The factory supplies a cursor for each
 * transaction.
 */
package com.core.models.data.shows;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for ObjectBox entity "ShowCloseCriteriaEntity".
 */
public final class ShowCloseCriteriaEntityCursor extends Cursor<ShowCloseCriteriaEntity> {

    private static final ShowCloseCriteriaEntity_.ShowCloseCriteriaEntityIdGetter ID_GETTER = ShowCloseCriteriaEntity_.__ID_GETTER;

    private static final int __ID_name = ShowCloseCriteriaEntity_.name.id;
    /**
     * Property ids, looked up once from the meta model and paired with values in put.
     */
    private static final int __ID_isActive = ShowCloseCriteriaEntity_.isActive.id;

    public ShowCloseCriteriaEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ShowCloseCriteriaEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(ShowCloseCriteriaEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(ShowCloseCriteriaEntity entity) {
        String name = entity.getName();
        // Id 0 for a null name makes the store skip it.
        int __id_name = name != null ? __ID_name : 0;

        collect313311(cursor, 0, PUT_FLAG_FIRST,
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

        // isActive is stored as a number, 1 for true and 0 for false, and is always sent, so false
        // is written rather than left unset.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                __ID_isActive, entity.isActive() ? 1 : 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<ShowCloseCriteriaEntity> {
        @Override
        public Cursor<ShowCloseCriteriaEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new ShowCloseCriteriaEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
