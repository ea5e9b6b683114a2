/*
 * Lets ObjectBox store StreetEntity objects. Factory builds the cursor from a transaction, a
 * native cursor handle and the store. getId reads the id through the id getter. put sends the
 * three string properties in one native call and writes the returned id back onto the entity.
 */
package com.veltario.models.data.address.street;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox cursor of entity "StreetEntity", written by hand in the generated form: put() writes every
 * property through collect calls (strings, then scalars, then floating point), the last of them
 * completing the put.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public final class StreetEntityCursor extends Cursor<StreetEntity> {

    private final static StreetEntity_.StreetEntityIdGetter ID_GETTER = StreetEntity_.__ID_GETTER;

    private final static int __ID_title = StreetEntity_.title.id;
    private final static int __ID_cityName = StreetEntity_.cityName.id;
    private final static int __ID_streetType = StreetEntity_.streetType.id;


    public StreetEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, StreetEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(StreetEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(StreetEntity entity) {
        String __v2 = entity.getTitle();
        // Property id 0 marks a slot to be skipped, so a null title is not written; the same holds
        // for cityName and streetType below.
        int __id2 = __v2 != null ? __ID_title : 0;
        String __v3 = entity.getCityName();
        int __id3 = __v3 != null ? __ID_cityName : 0;
        String __v4 = entity.getStreetType();
        int __id4 = __v4 != null ? __ID_streetType : 0;

        // The fourth string slot stays empty as (0, null), and the two flags together make this
        // single call the whole put.
        long __assignedId = collect400000(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id2, __v2,
                __id3, __v3,
                __id4, __v4,
                0, null);

        // Copies the id the store returned onto the caller's object.
        entity.setId(__assignedId);

        return __assignedId;
    }

    static final class Factory implements CursorFactory<StreetEntity> {
        @Override
        public Cursor<StreetEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new StreetEntityCursor(tx, cursor, boxStore);
        }
    }
}
