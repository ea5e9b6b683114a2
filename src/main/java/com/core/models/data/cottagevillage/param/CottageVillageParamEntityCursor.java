/*
 * Writes CottageVillageParamEntity rows into the ObjectBox store. put sends the two string
 * properties in a first collect313311 call, then groupId together with the entity id in a second,
 * completing call. The id the store returns is set back on the entity, and Factory lets the store
 * build this cursor for a transaction.
 */
package com.core.models.data.cottagevillage.param;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for ObjectBox entity "CottageVillageParamEntity".
 */
public final class CottageVillageParamEntityCursor extends Cursor<CottageVillageParamEntity> {

    private static final CottageVillageParamEntity_.CottageVillageParamEntityIdGetter ID_GETTER = CottageVillageParamEntity_.__ID_GETTER;

    /**
     * Property ids come from the entity's model and are read once; put passes them to tell the
     * store which property each value belongs to.
     */
    private static final int __ID_key = CottageVillageParamEntity_.key.id;
    private static final int __ID_groupId = CottageVillageParamEntity_.groupId.id;
    private static final int __ID_name = CottageVillageParamEntity_.name.id;

    public CottageVillageParamEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CottageVillageParamEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(CottageVillageParamEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(CottageVillageParamEntity entity) {
        String key = entity.getKey();
        // A null key gets property id 0, which leaves its slot unused, so nothing is written for
        // that property.
        int __id_key = key != null ? __ID_key : 0;
        String name = entity.getName();
        int __id_name = name != null ? __ID_name : 0;

        // The first call opens the record and carries only strings; its unused slots hold 0 and
        // null.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id_key, key,
                __id_name, name,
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

        // The completing call passes the entity id, where 0 means a new row that the store gives
        // an id, and groupId in the first long slot.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null,
                0, null,
                0, null,
                0, null,
                __ID_groupId, entity.getGroupId(),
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

    static final class Factory implements CursorFactory<CottageVillageParamEntity> {
        @Override
        public Cursor<CottageVillageParamEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new CottageVillageParamEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
