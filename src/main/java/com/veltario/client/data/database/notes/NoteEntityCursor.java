/*
 * Writes NoteEntity objects into an ObjectBox store. put sends the two text fields with their
 * property ids from NoteEntity_ in one native call and copies the assigned key back into objectId.
 * Factory lets NoteEntity_ give the store a way to build this cursor for a transaction.
 */
package com.veltario.client.data.database.notes;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class NoteEntityCursor extends Cursor<NoteEntity> {
	private static final NoteEntity_.NoteEntityIdGetter ID_GETTER = NoteEntity_.__ID_GETTER;
	private final static int __ID_noteText = NoteEntity_.noteText.id;
	private final static int __ID_objectType = NoteEntity_.objectType.id;


	public NoteEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
		super(tx, cursor, NoteEntity_.__INSTANCE, boxStore);
	}

	@Override
	public long getId(NoteEntity entity) {
		return ID_GETTER.getId(entity);
	}



	@Override
	public long put(NoteEntity entity) {
		String noteText = entity.getNoteText();
		// A null string keeps the id at 0, which leaves its slot unused so the field is not
		// written.
		int __id2 = noteText != null ? __ID_noteText : 0;
		String objectType = entity.getObjectType();
		int __id3 = objectType != null ? __ID_objectType : 0;

		// The entity's objectId is the key here; the two strings fill the first two id/value pairs
		// and every other slot stays zero.
		long __assignedId = collect313311(this.cursor, entity.getObjectId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id2, noteText, __id3, objectType, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
		// objectId, not a separate id field, receives the key the store assigned.
		entity.setObjectId(__assignedId);
		return __assignedId;
	}

	static final class Factory implements CursorFactory<NoteEntity> {
		@Override
		public Cursor<NoteEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
			return new NoteEntityCursor(tx, cursor, boxStore);
		}	}
}
