/*
 * Stores a SearchCitySpaceEntity through ObjectBox's native cursor. Its only property, name, and
 * the caller's id fit into one collect313311 call. The id that call returns is set back on the
 * entity. Factory creates the cursor for each transaction and native cursor handle.
 */
package com.core.models.data.city;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for ObjectBox entity "SearchCitySpaceEntity".
 */
public final class SearchCitySpaceEntityCursor extends Cursor<SearchCitySpaceEntity> {

    private static final SearchCitySpaceEntity_.SearchCitySpaceEntityIdGetter ID_GETTER = SearchCitySpaceEntity_.__ID_GETTER;

    private static final int __ID_name = SearchCitySpaceEntity_.name.id;

    public SearchCitySpaceEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SearchCitySpaceEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(SearchCitySpaceEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(SearchCitySpaceEntity entity) {
        String name = entity.getName();
        // A null name gets property id 0, so the column is left unwritten.
        int __id_name = name != null ? __ID_name : 0;

        // With a single string property the whole put fits into one call, so the call carries both
        // PUT_FLAG_FIRST and PUT_FLAG_COMPLETE. The id passed is the one the caller assigned.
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

    static final class Factory implements CursorFactory<SearchCitySpaceEntity> {
        @Override
        public Cursor<SearchCitySpaceEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new SearchCitySpaceEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
