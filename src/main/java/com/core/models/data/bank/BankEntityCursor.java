/*
 * Writes BankEntity records to ObjectBox. put sends the id and name to the store in one call and
 * then copies the returned id back into the entity, so after a put the entity holds the key it was
 * stored under. getId reads that key through the entity's id getter. Factory builds a cursor for a
 * given transaction and native cursor handle.
 */
package com.core.models.data.bank;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for ObjectBox entity "BankEntity".
 */
public final class BankEntityCursor extends Cursor<BankEntity> {

    private static final BankEntity_.BankEntityIdGetter ID_GETTER = BankEntity_.__ID_GETTER;

    /**
     * Property id of name, read once from the entity's meta info and reused on every put.
     */
    private static final int __ID_name = BankEntity_.name.id;

    public BankEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BankEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(BankEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(BankEntity entity) {
        String name = entity.getName();
        // A null name is sent with property id 0, so nothing is written for it.
        int __id_name = name != null ? __ID_name : 0;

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

    static final class Factory implements CursorFactory<BankEntity> {
        @Override
        public Cursor<BankEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new BankEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
