/*
 * Writes SearchHistoryEntity objects into an ObjectBox store through a native cursor handle. A put
 * first stores a pending filter relation target with a cursor for SpaceSearchFilterEntity, so the
 * row can carry that target's id. It then sends the date, filter target id and isCurrent flag as
 * property id and value pairs in one collect313311 call. The returned id is written back to the
 * entity, and the store is attached so the entity's relations can load from it later. The nested
 * Factory builds this cursor for a transaction.
 */
package com.core.models.space.data.filter.history;

import com.core.models.space.data.filter.SpaceSearchFilterEntity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

/**
 * Cursor class for ObjectBox entity "SearchHistoryEntity".
 */
public final class SearchHistoryEntityCursor extends Cursor<SearchHistoryEntity> {

    private static final SearchHistoryEntity_.SearchHistoryEntityIdGetter ID_GETTER = SearchHistoryEntity_.__ID_GETTER;

    private static final int __ID_date = SearchHistoryEntity_.date.id;
    private static final int __ID_isCurrent = SearchHistoryEntity_.isCurrent.id;
    private static final int __ID_filterId = SearchHistoryEntity_.filterId.id;

    public SearchHistoryEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SearchHistoryEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(SearchHistoryEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(SearchHistoryEntity entity) {
        ToOne<SpaceSearchFilterEntity> filter = entity.filter;
        // The target is written only when the relation asks for it, and its cursor is closed in
        // finally so it is released even if that write throws.
        if (filter != null && filter.internalRequiresPutTarget()) {
            Cursor<SpaceSearchFilterEntity> targetCursor = getRelationTargetCursor(SpaceSearchFilterEntity.class);
            try {
                filter.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        Date date = entity.getDate();
        // A null date gets property id 0, which makes the call skip that slot; a set date is sent
        // as epoch milliseconds.
        int __id_date = date != null ? __ID_date : 0;

        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                0, null,
                0, null,
                0, null,
                0, null,
                __id_date, __id_date != 0 ? date.getTime() : 0,
                __ID_filterId, entity.filter.getTargetId(),
                0, 0,
                __ID_isCurrent, entity.isCurrent() ? 1 : 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);
        // For a new entity the store picks the id, and writing it back makes a second put update
        // the same row.
        entity.setId(__assignedId);
        attachEntity(entity);
        return __assignedId;
    }

    private void attachEntity(SearchHistoryEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    static final class Factory implements CursorFactory<SearchHistoryEntity> {
        @Override
        public Cursor<SearchHistoryEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new SearchHistoryEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
