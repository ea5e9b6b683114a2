/*
 * Writes BeneficiaryEntity records to ObjectBox. put reads the name, sends it with the entity's id
 * to the store and writes the returned id back into the entity, so later calls to getId, which go
 * through the entity's id getter, see the stored key. Factory creates a cursor from a transaction
 * and native handle.
 */
package com.core.models.data.beneficiary;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for ObjectBox entity "BeneficiaryEntity".
 */
public final class BeneficiaryEntityCursor extends Cursor<BeneficiaryEntity> {

    private static final BeneficiaryEntity_.BeneficiaryEntityIdGetter ID_GETTER = BeneficiaryEntity_.__ID_GETTER;

    /**
     * Property id of name, taken once from the entity's meta info.
     */
    private static final int __ID_name = BeneficiaryEntity_.name.id;

    public BeneficiaryEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BeneficiaryEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(BeneficiaryEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(BeneficiaryEntity entity) {
        String name = entity.getName();
        // A null name gets property id 0, which leaves its slot empty in the write.
        int __id_name = name != null ? __ID_name : 0;

        // Both flags are set because this one call carries the whole record; every unused pair
        // passes id 0.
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
        // Copy the store's id back so the entity matches its stored record.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<BeneficiaryEntity> {
        @Override
        public Cursor<BeneficiaryEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new BeneficiaryEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
