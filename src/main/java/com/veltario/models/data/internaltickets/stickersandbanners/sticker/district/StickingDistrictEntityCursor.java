/*
 * Writes StickingDistrictEntity objects into ObjectBox. The district name goes into a string call
 * that opens the put. The desk count and the busy desk count go into a long call that completes it
 * and returns the id the store kept. put copies that id back onto the entity.
 */
package com.veltario.models.data.internaltickets.stickersandbanners.sticker.district;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox cursor of entity "StickingDistrictEntity", written by hand in the generated form: put() writes every
 * property through collect calls (strings, then scalars, then floating point), the last of them
 * completing the put.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public final class StickingDistrictEntityCursor extends Cursor<StickingDistrictEntity> {

    private final static StickingDistrictEntity_.StickingDistrictEntityIdGetter ID_GETTER = StickingDistrictEntity_.__ID_GETTER;

    // Property ids are resolved once from the entity model; a slot given id 0 is skipped.
    private final static int __ID_districtName = StickingDistrictEntity_.districtName.id;
    private final static int __ID_desksCount = StickingDistrictEntity_.desksCount.id;
    private final static int __ID_busyDesks = StickingDistrictEntity_.busyDesks.id;


    public StickingDistrictEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, StickingDistrictEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(StickingDistrictEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(StickingDistrictEntity entity) {
        String __v2 = entity.getDistrictName();
        int __id2 = __v2 != null ? __ID_districtName : 0;
        // Both counts are written unconditionally, so a count of 0 is stored as 0 rather than left
        // unset.
        int __id3 = __ID_desksCount;
        int __id4 = __ID_busyDesks;

        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id2, __v2,
                0, null,
                0, null,
                0, null);
        // The entity's current id decides between insert and update: 0 gets a fresh id from the
        // store.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id3, entity.getDesksCount(),
                __id4, entity.getBusyDesks(),
                0, 0,
                0, 0);

        // Keeps the entity tied to its stored row for later puts.
        entity.setId(__assignedId);

        return __assignedId;
    }

    // Lets the store create this cursor for each transaction.
    static final class Factory implements CursorFactory<StickingDistrictEntity> {
        @Override
        public Cursor<StickingDistrictEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new StickingDistrictEntityCursor(tx, cursor, boxStore);
        }
    }
}
