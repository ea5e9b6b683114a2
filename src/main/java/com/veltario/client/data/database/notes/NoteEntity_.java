/*
 * Describes NoteEntity to ObjectBox: objectId is the id property, and noteText and objectType are
 * nullable strings. The EntityInfo methods return these static constants to the store.
 * NoteEntityCursor reads its property ids from here, and its factory is exposed through
 * __CURSOR_FACTORY. __INSTANCE comes first because the Property constructors below take it while
 * static fields are set in order.
 */
package com.veltario.client.data.database.notes;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class NoteEntity_ implements EntityInfo<NoteEntity> {

	public static final NoteEntity_ __INSTANCE = new NoteEntity_();

	/**
	 * Position 0 and id 1; the key field here is named objectId, so the id getter and the cursor
	 * use getObjectId and setObjectId.
	 */
	public static final Property<NoteEntity> objectId = new Property<>(__INSTANCE, 0, 1, long.class, "objectId", true, "objectId");

	public static final Property<NoteEntity> noteText = new Property<>(__INSTANCE, 1, 2, String.class, "noteText");

	public static final Property<NoteEntity> objectType = new Property<>(__INSTANCE, 2, 3, String.class, "objectType");

	@SuppressWarnings("unchecked")
	public static final Property<NoteEntity>[] __ALL_PROPERTIES = new Property[]{
		objectId,
		noteText,
		objectType
	};

	public static final Property<NoteEntity> __ID_PROPERTY = objectId;
	public static final Class<NoteEntity> __ENTITY_CLASS = NoteEntity.class;
	public static final CursorFactory<NoteEntity> __CURSOR_FACTORY = new NoteEntityCursor.Factory();
	static final NoteEntityIdGetter __ID_GETTER = new NoteEntityIdGetter();

	@Override
	public Property<NoteEntity> getIdProperty() {
		return __ID_PROPERTY;
	}

	@Override
	public Property<NoteEntity>[] getAllProperties() {
		return __ALL_PROPERTIES;
	}

	@Override
	public Class<NoteEntity> getEntityClass() {
		return __ENTITY_CLASS;
	}

	@Override
	public String getEntityName() {
		return "NoteEntity";
	}

	@Override
	public String getDbName() {
		return "NoteEntity";
	}

	@Override
	public int getEntityId() {
		// Fixed entity id returned to the store on every call.
		return 35;
	}

	@Override
	public IdGetter<NoteEntity> getIdGetter() {
		return __ID_GETTER;
	}

	@Override
	public CursorFactory<NoteEntity> getCursorFactory() {
		return __CURSOR_FACTORY;
	}

	/**
	 * Shared with NoteEntityCursor as its ID_GETTER.
	 */
	static final class NoteEntityIdGetter implements IdGetter<NoteEntity> {
		@Override
		public long getId(NoteEntity object) {
			return object.getObjectId();
		}
	}
}
