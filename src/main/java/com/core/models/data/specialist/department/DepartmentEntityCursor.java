/*
 * Writes DepartmentEntity objects into the ObjectBox store with a single collect313311 call that
 * both starts and completes the object, carrying only the name.
 */
package com.core.models.data.specialist.department;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for ObjectBox entity "DepartmentEntity".
 */
public final class DepartmentEntityCursor extends Cursor<DepartmentEntity> {

    private static final DepartmentEntity_.DepartmentEntityIdGetter ID_GETTER = DepartmentEntity_.__ID_GETTER;

    private static final int __ID_name = DepartmentEntity_.name.id;

    public DepartmentEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DepartmentEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DepartmentEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DepartmentEntity entity) {
        String name = entity.getName();
        // A null name gets property id 0, so the object is stored with only its id.
        int __id_name = name != null ? __ID_name : 0;

        // entity.getId() is the key: a caller-set id is kept, and 0 asks the store for a new id,
        // which is returned.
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
        // Setting the id back means a later put of the same instance updates that object.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<DepartmentEntity> {
        @Override
        public Cursor<DepartmentEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DepartmentEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
