/*
 * Writes SpecialProgramEntity objects into the ObjectBox store through a native cursor. It packs
 * the name and title strings into one collect313311 call and copies the returned id back into the
 * entity.
 */
package com.core.models.data.socialprogram;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for ObjectBox entity "SpecialProgramEntity".
 */
public final class SpecialProgramEntityCursor extends Cursor<SpecialProgramEntity> {

    private static final SpecialProgramEntity_.SpecialProgramEntityIdGetter ID_GETTER = SpecialProgramEntity_.__ID_GETTER;

    /**
     * Property ids are read once from the SpecialProgramEntity_ model and used to tag each value
     * sent to the store.
     */
    private static final int __ID_name = SpecialProgramEntity_.name.id;
    private static final int __ID_title = SpecialProgramEntity_.title.id;

    public SpecialProgramEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SpecialProgramEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(SpecialProgramEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(SpecialProgramEntity entity) {
        String name = entity.getName();
        // A null string is sent with property id 0, so its slot is skipped; if both are null, only
        // the id is stored.
        int __id_name = name != null ? __ID_name : 0;
        String title = entity.getTitle();
        int __id_title = title != null ? __ID_title : 0;

        // The two flags together start and finish the object in one call. An id of 0 asks the
        // store for a new one, which is returned.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id_name, name,
                __id_title, title,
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

    static final class Factory implements CursorFactory<SpecialProgramEntity> {
        @Override
        public Cursor<SpecialProgramEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new SpecialProgramEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
