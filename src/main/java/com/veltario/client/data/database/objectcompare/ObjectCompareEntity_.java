/*
 * Describes ObjectCompareEntity to ObjectBox: the id, a nullable class string, a nullable date and
 * a primitive boolean flag. Each Property gets __INSTANCE, its position in __ALL_PROPERTIES and
 * the id that ObjectCompareEntityCursor writes with. The EntityInfo overrides hand back these
 * static constants, the cursor factory and the id getter. __INSTANCE must stay the first field
 * because the later initializers use it.
 */
package com.veltario.client.data.database.objectcompare;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

public final class ObjectCompareEntity_ implements EntityInfo<ObjectCompareEntity> {

	public static final ObjectCompareEntity_ __INSTANCE = new ObjectCompareEntity_();

	public static final Property<ObjectCompareEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

	public static final Property<ObjectCompareEntity> estateClass = new Property<>(__INSTANCE, 1, 2, String.class, "estateClass");

	public static final Property<ObjectCompareEntity> date = new Property<>(__INSTANCE, 2, 3, Date.class, "date");

	/**
	 * Declared as boolean.class, not Boolean, so the cursor writes it on every put with no null
	 * case.
	 */
	public static final Property<ObjectCompareEntity> isObjectCompare = new Property<>(__INSTANCE, 3, 4, boolean.class, "isObjectCompare");

	@SuppressWarnings("unchecked")
	public static final Property<ObjectCompareEntity>[] __ALL_PROPERTIES = new Property[]{
		id,
		estateClass,
		date,
		isObjectCompare
	};

	public static final Property<ObjectCompareEntity> __ID_PROPERTY = id;
	public static final Class<ObjectCompareEntity> __ENTITY_CLASS = ObjectCompareEntity.class;
	public static final CursorFactory<ObjectCompareEntity> __CURSOR_FACTORY = new ObjectCompareEntityCursor.Factory();
	static final ObjectCompareEntityIdGetter __ID_GETTER = new ObjectCompareEntityIdGetter();

	@Override
	public Property<ObjectCompareEntity>[] getAllProperties() {
		return __ALL_PROPERTIES;
	}

	@Override
	public Class<ObjectCompareEntity> getEntityClass() {
		return __ENTITY_CLASS;
	}

	@Override
	public String getEntityName() {
		return "ObjectCompareEntity";
	}

	@Override
	public String getDbName() {
		return "ObjectCompareEntity";
	}

	@Override
	public int getEntityId() {
		// Fixed entity id returned to the store on every call.
		return 75;
	}

	@Override
	public Property<ObjectCompareEntity> getIdProperty() {
		return __ID_PROPERTY;
	}

	@Override
	public IdGetter<ObjectCompareEntity> getIdGetter() {
		return __ID_GETTER;
	}

	@Override
	public CursorFactory<ObjectCompareEntity> getCursorFactory() {
		return __CURSOR_FACTORY;
	}

	/**
	 * Also used by ObjectCompareEntityCursor as its ID_GETTER, reading the key through getId.
	 */
	static final class ObjectCompareEntityIdGetter implements IdGetter<ObjectCompareEntity> {
		@Override
		public long getId(ObjectCompareEntity object) {
			return object.getId();
		}
	}
}
