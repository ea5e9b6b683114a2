/*
 * Stores a ScreenActionEntity in two native calls. The screen and action keys open the put. Then
 * the count, together with the entity id, completes it and yields the stored id, which is written
 * back to the entity. Null keys are skipped through property id 0.
 */
package com.veltario.models.data.screenaction;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox cursor of entity "ScreenActionEntity", written by hand in the generated form: put() writes every
 * property through collect calls (strings, then scalars, then floating point), the last of them
 * completing the put.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public final class ScreenActionEntityCursor extends Cursor<ScreenActionEntity> {

    private final static ScreenActionEntity_.ScreenActionEntityIdGetter ID_GETTER = ScreenActionEntity_.__ID_GETTER;

    private final static int __ID_screenKey = ScreenActionEntity_.screenKey.id;
    private final static int __ID_actionKey = ScreenActionEntity_.actionKey.id;
    private final static int __ID_count = ScreenActionEntity_.count.id;


    public ScreenActionEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ScreenActionEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(ScreenActionEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(ScreenActionEntity entity) {
        String __v2 = entity.getScreenKey();
        int __id2 = __v2 != null ? __ID_screenKey : 0;
        String __v3 = entity.getActionKey();
        int __id3 = __v3 != null ? __ID_actionKey : 0;
        // Count is a non-null Long, so its id is always set and a count of 0 is stored as 0, not
        // left out.
        int __id4 = __ID_count;

        // Opening call only; its key of 0 and its return value are unused, since the id comes from
        // the completing call.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id2, __v2,
                __id3, __v3,
                0, null,
                0, null);
        // Closes the put. An entity id of 0 asks for a new id: a fresh record with count 3 gets
        // its new id back here.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id4, entity.getCount(),
                0, 0,
                0, 0,
                0, 0);

        entity.setId(__assignedId);

        return __assignedId;
    }

    static final class Factory implements CursorFactory<ScreenActionEntity> {
        @Override
        public Cursor<ScreenActionEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ScreenActionEntityCursor(tx, cursor, boxStore);
        }
    }
}
