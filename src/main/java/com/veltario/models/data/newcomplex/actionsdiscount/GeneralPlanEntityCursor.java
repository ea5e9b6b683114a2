/*
 * Writes GeneralPlanEntity objects into an ObjectBox store through a native cursor. The nested
 * factory builds one cursor per transaction and cursor handle. put reads the entity's fields and
 * pairs each with its property id from GeneralPlanEntity_. It sends them all in one collect313311
 * call, then writes the returned id back into the entity.
 */
package com.veltario.models.data.newcomplex.actionsdiscount;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox для класса GeneralPlanEntity
 */
public final class GeneralPlanEntityCursor extends Cursor<GeneralPlanEntity> {

    /**
     * Hands the store a way to create this cursor for a given transaction and native cursor
     * handle.
     */
    final static class Factory implements CursorFactory<GeneralPlanEntity> {
        public Cursor<GeneralPlanEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new GeneralPlanEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private final static GeneralPlanEntity_.GeneralPlanEntityIdGetter ID_GETTER = GeneralPlanEntity_.__ID_GETTER;


    /**
     * Property ids are read once, when the class loads, and are paired with field values in put.
     */
    private final static int __ID_newComplexId = GeneralPlanEntity_.newComplexId.id;
    private final static int __ID_name = GeneralPlanEntity_.name.id;
    private final static int __ID_projectDeclarationLink = GeneralPlanEntity_.projectDeclarationLink.id;

    public GeneralPlanEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, GeneralPlanEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(GeneralPlanEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(GeneralPlanEntity entity) {
        String name = entity.getName();
        // A property id of 0 marks the slot as unused, so a null name is left out of the write.
        int __id1 = name != null ? __ID_name : 0;
        String projectDeclarationLink = entity.getProjectDeclarationLink();
        int __id2 = projectDeclarationLink != null ? __ID_projectDeclarationLink : 0;
        Long newComplexId = entity.getNewComplexId();
        // A null newComplexId gives id 0 and value 0L, so that slot is skipped as well.
        int __id4 = newComplexId != null ? __ID_newComplexId : 0;

        // Both strings and the long fit in one call, so it is flagged as both first and complete.
        // An id of 0 makes the store assign a new id.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
        		__id1, name, __id2, projectDeclarationLink, 0, null, 0, null, __id4, __id4 != 0 ? newComplexId.longValue() : 0L, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0);

        // Copies the assigned id back, so the caller's object carries the id it was stored under.
        entity.setId(__assignedId);
        return __assignedId;
    }

}
