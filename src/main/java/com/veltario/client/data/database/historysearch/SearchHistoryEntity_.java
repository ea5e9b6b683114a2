/*
 * Describes the SearchHistoryEntity model to ObjectBox: one shared __INSTANCE, a Property per
 * stored field, the to-one filter relation, the id getter and the cursor factory. The cursor reads
 * property ids from these constants, and the store reads the rest through the EntityInfo methods,
 * which only return static values. Static fields are initialized top to bottom, so __INSTANCE must
 * stay first because every Property and the relation take it as an argument.
 */
package com.veltario.client.data.database.historysearch;

import com.veltario.client.data.database.filter.FilterEntity;
import com.veltario.client.data.database.filter.FilterEntity_;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.Date;

public final class SearchHistoryEntity_ implements EntityInfo<SearchHistoryEntity> {

	public static final SearchHistoryEntity_ __INSTANCE = new SearchHistoryEntity_();

	/**
	 * In each Property the first number is the position in __ALL_PROPERTIES and the second is the
	 * id the cursor writes with; they differ for filterId, whose position 4 maps to id 3, so
	 * __ID_filterId in the cursor is 3.
	 */
	public static final Property<SearchHistoryEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

	public static final Property<SearchHistoryEntity> viewedDate = new Property<>(__INSTANCE, 1, 2, Date.class, "viewedDate");

	public static final Property<SearchHistoryEntity> isSaved = new Property<>(__INSTANCE, 2, 4, Boolean.class, "isSaved");

	public static final Property<SearchHistoryEntity> notificationsEnabled = new Property<>(__INSTANCE, 3, 5, Boolean.class, "notificationsEnabled");

	public static final Property<SearchHistoryEntity> filterId = new Property<>(__INSTANCE, 4, 3, long.class, "filterId", true);

	@SuppressWarnings("unchecked")
	public static final Property<SearchHistoryEntity>[] __ALL_PROPERTIES = new Property[]{
		id,
		viewedDate,
		isSaved,
		notificationsEnabled,
		filterId
	};

	public static final Property<SearchHistoryEntity> __ID_PROPERTY = id;
	/**
	 * Ties the filterId property to FilterEntity; the getter hands the store the entity's own
	 * ToOne field so it can read and set the target.
	 */
	public static final RelationInfo<SearchHistoryEntity, FilterEntity> filter = new RelationInfo<>(__INSTANCE, FilterEntity_.__INSTANCE, filterId,
	new ToOneGetter<SearchHistoryEntity, FilterEntity>() {
		@Override
		public ToOne<FilterEntity> getToOne(SearchHistoryEntity entity) {
			return entity.filter;
		}
	});
	public static final Class<SearchHistoryEntity> __ENTITY_CLASS = SearchHistoryEntity.class;
	public static final CursorFactory<SearchHistoryEntity> __CURSOR_FACTORY = new SearchHistoryEntityCursor.Factory();
	/**
	 * Reused by SearchHistoryEntityCursor as its ID_GETTER.
	 */
	static final SearchHistoryEntityIdGetter __ID_GETTER = new SearchHistoryEntityIdGetter();

	@Override
	public Property<SearchHistoryEntity> getIdProperty() {
		return __ID_PROPERTY;
	}

	@Override
	public Property<SearchHistoryEntity>[] getAllProperties() {
		return __ALL_PROPERTIES;
	}

	@Override
	public Class<SearchHistoryEntity> getEntityClass() {
		return __ENTITY_CLASS;
	}

	@Override
	public String getEntityName() {
		return "SearchHistoryEntity";
	}

	@Override
	public String getDbName() {
		return "SearchHistoryEntity";
	}

	@Override
	public int getEntityId() {
		// Fixed entity id returned to the store on every call.
		return 51;
	}

	@Override
	public IdGetter<SearchHistoryEntity> getIdGetter() {
		return __ID_GETTER;
	}

	@Override
	public CursorFactory<SearchHistoryEntity> getCursorFactory() {
		return __CURSOR_FACTORY;
	}

	/**
	 * Reads the key through the entity's getId; serves both getIdGetter and the cursor's getId.
	 */
	static final class SearchHistoryEntityIdGetter implements IdGetter<SearchHistoryEntity> {
		@Override
		public long getId(SearchHistoryEntity object) {
			return object.getId();
		}
	}
}
