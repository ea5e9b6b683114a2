/*
 * Writes OfficeSpaceEntity objects into an ObjectBox store. put reads the entity's four nullable
 * fields and pairs each with its property ID from OfficeSpaceEntity_. It sends them all in one
 * native collect call, then writes the returned ID back onto the entity. Factory lets ObjectBox
 * build this cursor for a transaction.
 */
package com.veltario.models.data.offices;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * CURSOR properties of entity "OfficeSpaceEntity".
 *
 * @see Cursor
 */
public final class OfficeSpaceEntityCursor extends Cursor<OfficeSpaceEntity> {

    // Property IDs
    private final static OfficeSpaceEntity_.OfficeSpaceEntityIdGetter ID_GETTER = OfficeSpaceEntity_.__ID_GETTER;

    /**
     * These IDs are read from the OfficeSpaceEntity_ model, so they always match the property
     * definitions there; put uses them to tell the store which field each value fills.
     */
    private final static int __ID_addressId = OfficeSpaceEntity_.addressId.id;
    private static final int __ID_addressName = OfficeSpaceEntity_.addressName.id;
    private static final int __ID_currencyId = OfficeSpaceEntity_.currencyId.id;
    private static final int __ID_cityId = OfficeSpaceEntity_.cityId.id;

    /**
     * Goes through the getter shared from OfficeSpaceEntity_ instead of calling the entity itself.
     */
    @Override
    public long getId(OfficeSpaceEntity entity) {
        return ID_GETTER.getId(entity);
    }

    public OfficeSpaceEntityCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
        super(tx, rawCursor, OfficeSpaceEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long put(OfficeSpaceEntity entity) {
        String addressName = entity.getAddressName();
        // A null field gets ID 0, which leaves its slot unused so nothing is stored for it: a null
        // addressName sends 0 and null, while a set one sends its property ID and the string.
        int __id3 = addressName != null ? __ID_addressName : 0;

        Long addressId = entity.getAddressId();
        // The Long is unboxed only when its ID is non-zero, so a null value never throws; an
        // addressId of 42 goes in as its property ID and 42, while null goes in as 0 and 0.
        int __id2 = addressId != null ? __ID_addressId : 0;
        Long currencyId = entity.getCurrencyId();
        int __id4 = currencyId != null ? __ID_currencyId : 0;
        Long cityId = entity.getCityId();
        int __id5 = cityId != null ? __ID_cityId : 0;

        // Single call: first and complete put (flags 3)
        long __assignedId = Cursor.collect313311(
                cursor, entity.getId(), 3,
                __id3, __id3 != 0 ? addressName : null,
                0, null,
                0, null,
                0, null,
                __id2, __id2 != 0 ? addressId : 0,
                __id4, __id4 != 0 ? currencyId : 0,
                __id5, __id5 != 0 ? cityId : 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0
        );

        // The store returns the ID it used; writing it back ties this instance to its stored
        // object for later puts.
        entity.setId(__assignedId);

        return __assignedId;
    }

    /**
     * Creates the cursor from the transaction and native handle that ObjectBox supplies.
     */
    static final class Factory implements CursorFactory<OfficeSpaceEntity> {
        @Override
        public Cursor<OfficeSpaceEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new OfficeSpaceEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
