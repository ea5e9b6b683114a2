/*
 * Writes RelatedCitiesSpaceEntity objects to the ObjectBox store. Besides the id, the only
 * property put writes is riesId, a number, so put makes one call with no text values and no null
 * checks.
 */
package com.core.models.data.relatedcities;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for ObjectBox entity "RelatedCitiesSpaceEntity".
 */
public final class RelatedCitiesSpaceEntityCursor extends Cursor<RelatedCitiesSpaceEntity> {

    private static final RelatedCitiesSpaceEntity_.RelatedCitiesSpaceEntityIdGetter ID_GETTER = RelatedCitiesSpaceEntity_.__ID_GETTER;

    private static final int __ID_riesId = RelatedCitiesSpaceEntity_.riesId.id;

    public RelatedCitiesSpaceEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, RelatedCitiesSpaceEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(RelatedCitiesSpaceEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(RelatedCitiesSpaceEntity entity) {
        // riesId goes in the first numeric pair and is always written, 0 included; the call both
        // opens and completes the record under the entity's id.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                0, null,
                0, null,
                0, null,
                0, null,
                __ID_riesId, entity.getRiesId(),
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);
        // The returned id replaces the entity's id, so a fresh entity comes back keyed.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<RelatedCitiesSpaceEntity> {
        @Override
        public Cursor<RelatedCitiesSpaceEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new RelatedCitiesSpaceEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
