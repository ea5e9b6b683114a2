/*
 * Persists WallCommerceCottagesEntity objects, each an id and a nullable String title, into
 * ObjectBox. Factory creates a cursor per native handle, and put writes the title and returns the
 * id the store used.
 */
package com.veltario.models.data.walls;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox cursor of entity "WallCommerceCottagesEntity", written by hand in the generated form: put() writes every
 * property through collect calls (strings, then scalars, then floating point), the last of them
 * completing the put.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public final class WallCommerceCottagesEntityCursor extends Cursor<WallCommerceCottagesEntity> {

    private final static WallCommerceCottagesEntity_.WallCommerceCottagesEntityIdGetter ID_GETTER = WallCommerceCottagesEntity_.__ID_GETTER;

    // Property id of title, taken once from WallCommerceCottagesEntity_, whose model it must
    // match.
    private final static int __ID_title = WallCommerceCottagesEntity_.title.id;


    public WallCommerceCottagesEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, WallCommerceCottagesEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(WallCommerceCottagesEntity entity) {
        return ID_GETTER.getId(entity);
    }

    // Returns the id under which the entity ended up stored.
    @Override
    public long put(WallCommerceCottagesEntity entity) {
        String __v2 = entity.getTitle();
        int __id2 = __v2 != null ? __ID_title : 0;

        // One collect call opens and completes the record, since a single String slot covers the
        // whole entity. A null title is sent with id 0 and skipped. An entity id of 0 makes the
        // store assign a fresh id.
        long __assignedId = collect400000(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id2, __v2,
                0, null,
                0, null,
                0, null);

        // Writing the id back lets a later put of the same object update it instead of inserting a
        // second copy.
        entity.setId(__assignedId);

        return __assignedId;
    }

    // Builds the cursor for each native handle. WallCommerceCottagesEntity_ publishes it as
    // __CURSOR_FACTORY.
    static final class Factory implements CursorFactory<WallCommerceCottagesEntity> {
        @Override
        public Cursor<WallCommerceCottagesEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new WallCommerceCottagesEntityCursor(tx, cursor, boxStore);
        }
    }
}
