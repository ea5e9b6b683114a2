package com.veltario.models.data.newcomplex.builder.selector;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox cursor of entity "DeveloperEntity", written by hand in the generated form: put() writes every
 * property through collect calls (strings, then scalars, then floating point), the last of them
 * completing the put.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public final class DeveloperEntityCursor extends Cursor<DeveloperEntity> {

    private final static DeveloperEntity_.DeveloperEntityIdGetter ID_GETTER = DeveloperEntity_.__ID_GETTER;

    private final static int __ID_title = DeveloperEntity_.title.id;


    public DeveloperEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DeveloperEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DeveloperEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DeveloperEntity entity) {
        String __v2 = entity.getTitle();
        int __id2 = __v2 != null ? __ID_title : 0;

        long __assignedId = collect400000(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id2, __v2,
                0, null,
                0, null,
                0, null);

        entity.setId(__assignedId);

        return __assignedId;
    }

    static final class Factory implements CursorFactory<DeveloperEntity> {
        @Override
        public Cursor<DeveloperEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new DeveloperEntityCursor(tx, cursor, boxStore);
        }
    }
}
