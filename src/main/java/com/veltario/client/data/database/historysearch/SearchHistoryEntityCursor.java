/*
 * Writes SearchHistoryEntity objects into an ObjectBox store through a native cursor. The property
 * ids it sends are read once from SearchHistoryEntity_. put first stores any pending filter
 * target, then sends the date, the two nullable flags and the filter id in one call. It then
 * copies the assigned id back onto the entity and attaches the store to it. The nested Factory is
 * what SearchHistoryEntity_ hands out so the store can build this cursor for a transaction.
 */
package com.veltario.client.data.database.historysearch;

import com.veltario.client.data.database.filter.FilterEntity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

public final class SearchHistoryEntityCursor extends Cursor<SearchHistoryEntity> {
	/**
	 * Shared id reader taken from SearchHistoryEntity_; getId only delegates to it.
	 */
	private static final SearchHistoryEntity_.SearchHistoryEntityIdGetter ID_GETTER = SearchHistoryEntity_.__ID_GETTER;
	private final static int __ID_viewedDate = SearchHistoryEntity_.viewedDate.id;
	private final static int __ID_isSaved = SearchHistoryEntity_.isSaved.id;
	private final static int __ID_notificationsEnabled = SearchHistoryEntity_.notificationsEnabled.id;
	private final static int __ID_filterId = SearchHistoryEntity_.filterId.id;


	public SearchHistoryEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
		super(tx, cursor, SearchHistoryEntity_.__INSTANCE, boxStore);
	}

	@Override
	public long getId(SearchHistoryEntity entity) {
		return ID_GETTER.getId(entity);
	}



	@Override
	public long put(SearchHistoryEntity entity) {
		// Store a new related filter first so its id can be written below
		ToOne<FilterEntity> filter_toOne = entity.filter;
		if (filter_toOne != null && filter_toOne.internalRequiresPutTarget()) {
            Cursor<FilterEntity> targetCursor = getRelationTargetCursor(FilterEntity.class);
            try {
                filter_toOne.internalPutTarget(targetCursor);
            } finally {
                // Closed in finally so the relation cursor is released even when the target put
                // throws.
                targetCursor.close();
            }
        }

		Date viewedDate = entity.getViewedDate();
		// A null date leaves this id at 0, which marks its slot as unused so nothing is written;
		// otherwise the value is the millisecond count from getTime.
		int __id = viewedDate != null ? __ID_viewedDate : 0;
		long viewedDate2 = __id != 0 ? viewedDate.getTime() : 0;
		Boolean isSaved = entity.isSaved();
		int __id3 = isSaved != null ? __ID_isSaved : 0;
		Boolean notificationsEnabled = entity.getNotificationsEnabled();
		int __id4 = notificationsEnabled != null ? __ID_notificationsEnabled : 0;
		// Each property goes in as an id/value pair, and zero ids fill the unused slots. Booleans
		// become 1 or 0, and the id check runs first in the && so a null Boolean is never unboxed.
		// An entity id of 0 lets the store assign a new one.
		long __assignedId = collect313311(this.cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, 0, null, 0, null, 0, null, 0, null, __ID_filterId, entity.filter.getTargetId(), __id, viewedDate2, __id3, __id3 != 0 && isSaved ? 1 : 0, __id4, __id4 != 0 && notificationsEnabled ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0);
		// Written back so a later put of the same object updates its row instead of adding a new
		// one.
		entity.setId(__assignedId);
		attachEntity(entity);
		return __assignedId;
	}

	private void attachEntity(SearchHistoryEntity entity) {
		entity.__boxStore = boxStoreForEntities;
	}

	static final class Factory implements CursorFactory<SearchHistoryEntity> {
		@Override
		public Cursor<SearchHistoryEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
			return new SearchHistoryEntityCursor(tx, cursor, boxStore);
		}	}
}
