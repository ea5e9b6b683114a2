/*
 * Writes CallAccessEntity records to ObjectBox in two steps. The first call, flagged FIRST and
 * passing id 0, sends the two optional strings dealType and estateClass. The second call, flagged
 * COMPLETE, sends cityId and the entity's id, and its returned id is written back into the entity.
 * Only the second call's result is kept. getId reads the key through the id getter, and Factory
 * creates a cursor per transaction and handle.
 */
package com.core.models.data.callaccess;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for ObjectBox entity "CallAccessEntity".
 */
public final class CallAccessEntityCursor extends Cursor<CallAccessEntity> {

    private static final CallAccessEntity_.CallAccessEntityIdGetter ID_GETTER = CallAccessEntity_.__ID_GETTER;

    /**
     * Property ids of the three fields, read once from the entity's meta info.
     */
    private static final int __ID_cityId = CallAccessEntity_.cityId.id;
    private static final int __ID_dealType = CallAccessEntity_.dealType.id;
    private static final int __ID_estateClass = CallAccessEntity_.estateClass.id;

    public CallAccessEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CallAccessEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(CallAccessEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(CallAccessEntity entity) {
        String dealType = entity.getDealType();
        // A null string is sent with property id 0, which leaves its slot empty; estateClass is
        // handled the same way.
        int __id_dealType = dealType != null ? __ID_dealType : 0;
        String estateClass = entity.getEstateClass();
        int __id_estateClass = estateClass != null ? __ID_estateClass : 0;

        // Opens the put with only the string properties; its return value is not used.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id_dealType, dealType,
                __id_estateClass, estateClass,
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

        // Completes the same put: cityId goes in a numeric slot, and the entity's id fixes the
        // key.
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

    static final class Factory implements CursorFactory<CallAccessEntity> {
        @Override
        public Cursor<CallAccessEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new CallAccessEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
