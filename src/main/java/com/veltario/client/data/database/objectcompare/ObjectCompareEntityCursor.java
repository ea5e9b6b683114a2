/*
 * Writes ObjectCompareEntity objects into an ObjectBox store. put reads the string, the date and
 * the flag and maps them to property ids taken from ObjectCompareEntity_. It sends them in one
 * native call, then stores the assigned id on the entity. Factory builds this cursor for the
 * store.
 */
package com.veltario.client.data.database.objectcompare;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

public final class ObjectCompareEntityCursor extends Cursor<ObjectCompareEntity> {
	private static final ObjectCompareEntity_.ObjectCompareEntityIdGetter ID_GETTER = ObjectCompareEntity_.__ID_GETTER;
	private final static int __ID_estateClass = ObjectCompareEntity_.estateClass.id;
	private final static int __ID_date = ObjectCompareEntity_.date.id;
	private final static int __ID_isObjectCompare = ObjectCompareEntity_.isObjectCompare.id;


	public ObjectCompareEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
		super(tx, cursor, ObjectCompareEntity_.__INSTANCE, boxStore);
	}

	@Override
	public long getId(ObjectCompareEntity entity) {
		return ID_GETTER.getId(entity);
	}



	@Override
	public long put(ObjectCompareEntity entity) {
		String estateClass = entity.getEstateClass();
		// A null class string gives id 0, so its slot is skipped.
		int __id2 = estateClass != null ? __ID_estateClass : 0;
		Date date = entity.getDate();
		int __id3 = date != null ? __ID_date : 0;

		// The date goes in as milliseconds only when its id is set, so a null date is never
		// dereferenced. isObjectCompare is a primitive boolean, so its id is always sent and it is
		// stored as 1 or 0.
		long __assignedId = collect313311(this.cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id2, estateClass, 0, null, 0, null, 0, null, __id3, __id3 != 0 ? date.getTime() : 0, __ID_isObjectCompare, entity.isObjectCompare() ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
		// Later puts of this object then update the same row.
		entity.setId(__assignedId);
		return __assignedId;
	}

	static final class Factory implements CursorFactory<ObjectCompareEntity> {
		@Override
		public Cursor<ObjectCompareEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
			return new ObjectCompareEntityCursor(tx, cursor, boxStore);
		}	}
}
