/*
 * Writes InterregionalCityEntity objects into an ObjectBox store through a native cursor handle.
 * Column ids are read once from InterregionalCityEntity_ into static fields. put sends the one
 * string column in a single collect313311 call and writes the id the store returns back onto the
 * entity. The nested Factory builds a cursor from a transaction and a handle.
 */
package com.core.models.data.interregionalcity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for ObjectBox entity "InterregionalCityEntity".
 */
public final class InterregionalCityEntityCursor extends Cursor<InterregionalCityEntity> {

    private static final InterregionalCityEntity_.InterregionalCityEntityIdGetter ID_GETTER = InterregionalCityEntity_.__ID_GETTER;

    private static final int __ID_name = InterregionalCityEntity_.name.id;

    public InterregionalCityEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, InterregionalCityEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(InterregionalCityEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(InterregionalCityEntity entity) {
        String name = entity.getName();
        // A column id of 0 makes collect313311 skip the slot, so a null name is left unwritten.
        int __id_name = name != null ? __ID_name : 0;

        // FIRST and COMPLETE together make this one call the whole put. An entity id of 0 gets a
        // new id from the store, and a non-zero id is kept because the id is assignable.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id_name, name,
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
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<InterregionalCityEntity> {
        @Override
        public Cursor<InterregionalCityEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new InterregionalCityEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
