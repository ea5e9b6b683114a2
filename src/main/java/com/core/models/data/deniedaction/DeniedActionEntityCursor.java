/*
 * Writes a DeniedActionEntity into ObjectBox in two collect313311 calls. The first opens the put
 * with the deniedAction string. The second adds the city id in a long slot and completes the put
 * with the entity's id as key, and the returned id is set back on the entity.
 */
package com.core.models.data.deniedaction;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for ObjectBox entity "DeniedActionEntity".
 */
public final class DeniedActionEntityCursor extends Cursor<DeniedActionEntity> {

    private static final DeniedActionEntity_.DeniedActionEntityIdGetter ID_GETTER = DeniedActionEntity_.__ID_GETTER;

    private static final int __ID_cityId = DeniedActionEntity_.cityId.id;
    private static final int __ID_deniedAction = DeniedActionEntity_.deniedAction.id;

    public DeniedActionEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DeniedActionEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DeniedActionEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DeniedActionEntity entity) {
        // cityId is a nullable Long: when null its slot id is 0 and the property is left absent,
        // otherwise it is unboxed into the long slot. A null deniedAction is likewise passed as id
        // 0 in its string slot.
        Long cityId = entity.getCityId();
        int __id_cityId = cityId != null ? __ID_cityId : 0;
        String deniedAction = entity.getDeniedAction();
        int __id_deniedAction = deniedAction != null ? __ID_deniedAction : 0;

        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id_deniedAction, deniedAction,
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

        // Only this call carries the key and PUT_FLAG_COMPLETE; writing the returned id back lets
        // a later put of the same object update its row.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null,
                0, null,
                0, null,
                0, null,
                __id_cityId, __id_cityId != 0 ? cityId : 0,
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

    static final class Factory implements CursorFactory<DeniedActionEntity> {
        @Override
        public Cursor<DeniedActionEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DeniedActionEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
