/*
 * Writes JurCommissionInfoCitiesEntity objects, which hold nothing but their id, into an ObjectBox
 * store. put makes one native call with every slot empty, so the put records only the key.
 */
package com.core.models.data.ticket.ries.createlawyerticket;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for ObjectBox entity "JurCommissionInfoCitiesEntity".
 */
public final class JurCommissionInfoCitiesEntityCursor extends Cursor<JurCommissionInfoCitiesEntity> {

    private static final JurCommissionInfoCitiesEntity_.JurCommissionInfoCitiesEntityIdGetter ID_GETTER = JurCommissionInfoCitiesEntity_.__ID_GETTER;

    public JurCommissionInfoCitiesEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, JurCommissionInfoCitiesEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(JurCommissionInfoCitiesEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(JurCommissionInfoCitiesEntity entity) {
        // cityId is the key. Because it is assignable, a nonzero city id is stored as given, and a
        // later put with the same id overwrites that object. With 0 the store picks an id.
        long __assignedId = collect313311(cursor, entity.getCityId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                0, null,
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
        // The returned id replaces cityId.
        entity.setCityId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<JurCommissionInfoCitiesEntity> {
        @Override
        public Cursor<JurCommissionInfoCitiesEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new JurCommissionInfoCitiesEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
