/*
 * Writes MetroEntity objects into ObjectBox, using stationId as the object id. The station name
 * opens the put and cityId closes it. The id the store returns then replaces stationId on the
 * entity.
 */
package com.veltario.models.data.metro;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox cursor of entity "MetroEntity", written by hand in the generated form: put() writes every
 * property through collect calls (strings, then scalars, then floating point), the last of them
 * completing the put.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public final class MetroEntityCursor extends Cursor<MetroEntity> {

    private final static MetroEntity_.MetroEntityIdGetter ID_GETTER = MetroEntity_.__ID_GETTER;

    // Property ids are read once from the model; a 0 in their place skips a slot.
    private final static int __ID_stationName = MetroEntity_.stationName.id;
    private final static int __ID_cityId = MetroEntity_.cityId.id;


    public MetroEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MetroEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(MetroEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(MetroEntity entity) {
        String __v2 = entity.getStationName();
        int __id2 = __v2 != null ? __ID_stationName : 0;
        // cityId always gets its id, so it is written even when it is 0.
        int __id3 = __ID_cityId;

        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id2, __v2,
                0, null,
                0, null,
                0, null);
        // stationId serves as the object id here; 0 asks the store to assign one.
        long __assignedId = collect004000(cursor, entity.getStationId(), PUT_FLAG_COMPLETE,
                __id3, entity.getCityId(),
                0, 0,
                0, 0,
                0, 0);

        // Writing back stationId makes a later put of this object update its row.
        entity.setStationId(__assignedId);

        return __assignedId;
    }

    // Lets the store create this cursor for each transaction.
    static final class Factory implements CursorFactory<MetroEntity> {
        @Override
        public Cursor<MetroEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MetroEntityCursor(tx, cursor, boxStore);
        }
    }
}
