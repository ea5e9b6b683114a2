package com.veltario.models.data.agencies;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox cursor of entity "AgencyEntity", written by hand in the generated form: put() writes every
 * property through collect calls (strings, then scalars, then floating point), the last of them
 * completing the put.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public final class AgencyEntityCursor extends Cursor<AgencyEntity> {

    private final static AgencyEntity_.AgencyEntityIdGetter ID_GETTER = AgencyEntity_.__ID_GETTER;

    private final static int __ID_name = AgencyEntity_.name.id;


    public AgencyEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AgencyEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(AgencyEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(AgencyEntity entity) {
        String __v2 = entity.getName();
        int __id2 = __v2 != null ? __ID_name : 0;

        long __assignedId = collect400000(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id2, __v2,
                0, null,
                0, null,
                0, null);

        entity.setId(__assignedId);

        return __assignedId;
    }

    static final class Factory implements CursorFactory<AgencyEntity> {
        @Override
        public Cursor<AgencyEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new AgencyEntityCursor(tx, cursor, boxStore);
        }
    }
}
