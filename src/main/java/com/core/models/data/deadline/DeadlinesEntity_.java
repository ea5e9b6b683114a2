/*
 * Describes how DeadlinesEntity objects map onto an ObjectBox entity with two stored fields, where
 * cityId serves as the key instead of a field named id. The deadlinesByYear list is held in the
 * database as a String and turned back into a List by DeadlinesConverter. The EntityInfo methods
 * return the static descriptors, cursor factory and id getter built when the class initializes.
 */
package com.core.models.data.deadline;

import com.core.models.converters.DeadlinesConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

/**
 * Properties for entity "DeadlinesEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class DeadlinesEntity_ implements EntityInfo<com.core.models.data.deadline.DeadlinesEntity> {

  public static final Class<com.core.models.data.deadline.DeadlinesEntity> __ENTITY_CLASS = com.core.models.data.deadline.DeadlinesEntity.class;
  public static final CursorFactory<com.core.models.data.deadline.DeadlinesEntity> __CURSOR_FACTORY = new com.core.models.data.deadline.DeadlinesEntityCursor.Factory();
  static final DeadlinesEntity_.DeadlinesEntityIdGetter __ID_GETTER = new DeadlinesEntity_.DeadlinesEntityIdGetter();
  public final static DeadlinesEntity_ __INSTANCE = new DeadlinesEntity_();

  /**
   * The true flag makes cityId the key, so __ID_PROPERTY and the id getter both point at it.
   */
  public final static Property<com.core.models.data.deadline.DeadlinesEntity> cityId = new Property<>(__INSTANCE, 0, 1, long.class, "cityId", true, "cityId");

  /**
   * The stored type is String; DeadlinesConverter maps between that string and List, which is
   * declared as the Java-side type, and false marks this property as not the key.
   */
  public final static Property<com.core.models.data.deadline.DeadlinesEntity> deadlinesByYear = new Property<>(__INSTANCE, 1, 2, String.class, "deadlinesByYear", false, "deadlinesByYear", DeadlinesConverter.class, List.class);

  /**
   * Declared after both descriptors so it holds them rather than nulls, in index order 0 then 1.
   */
  @SuppressWarnings("unchecked")
  public final static Property<com.core.models.data.deadline.DeadlinesEntity>[] __ALL_PROPERTIES = new Property[]{
          cityId,
          deadlinesByYear
  };

  public final static Property<com.core.models.data.deadline.DeadlinesEntity> __ID_PROPERTY = cityId;

  @Override
  public String getEntityName() {
    return "DeadlinesEntity";
  }

  @Override
  public Class<com.core.models.data.deadline.DeadlinesEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return "DeadlinesEntity";
  }

  @Override
  public Property<com.core.models.data.deadline.DeadlinesEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<com.core.models.data.deadline.DeadlinesEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<com.core.models.data.deadline.DeadlinesEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<com.core.models.data.deadline.DeadlinesEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public int getEntityId() {
    return 14;
  }

  static final class DeadlinesEntityIdGetter implements IdGetter<com.core.models.data.deadline.DeadlinesEntity> {

    @Override
    public long getId(com.core.models.data.deadline.DeadlinesEntity object) {
      return object.getCityId();
    }
  }

}
