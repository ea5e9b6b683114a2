/*
 * Writes BuilderSelectorEntity records to ObjectBox. put gathers the optional name, writes it
 * together with the entity's id in a single call, then stores the returned id in the entity. getId
 * reads the key through the entity's id getter, so it matches what put assigned. Factory makes a
 * cursor for a transaction and native cursor handle.
 */
package com.core.models.data.builderselector;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for ObjectBox entity "BuilderSelectorEntity".
 */
public final class BuilderSelectorEntityCursor extends Cursor<BuilderSelectorEntity> {

    private static final BuilderSelectorEntity_.BuilderSelectorEntityIdGetter ID_GETTER = BuilderSelectorEntity_.__ID_GETTER;

    /**
     * Property id of name, looked up once from the entity's meta info.
     */
    private static final int __ID_name = BuilderSelectorEntity_.name.id;

    public BuilderSelectorEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BuilderSelectorEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(BuilderSelectorEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(BuilderSelectorEntity entity) {
        String name = entity.getName();
        // For a null name the property id is 0, so the write skips that slot.
        int __id_name = name != null ? __ID_name : 0;

        // FIRST together with COMPLETE marks this call as the entire put, with no follow-up call.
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
        // The entity takes the id the store returned.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<BuilderSelectorEntity> {
        @Override
        public Cursor<BuilderSelectorEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new BuilderSelectorEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
