/*
 * Describes how DeniedActionEntity objects map onto an ObjectBox entity with three stored fields:
 * the id key, a city reference and a string. Query code uses the static Property descriptors. The
 * EntityInfo methods hand the store those same descriptors plus the cursor factory and id getter,
 * all created once, in declaration order, when the class initializes.
 */
package com.core.models.data.deniedaction;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "DeniedActionEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class DeniedActionEntity_ implements EntityInfo<com.core.models.data.deniedaction.DeniedActionEntity> {

  public static final Class<com.core.models.data.deniedaction.DeniedActionEntity> __ENTITY_CLASS = com.core.models.data.deniedaction.DeniedActionEntity.class;
  public static final CursorFactory<com.core.models.data.deniedaction.DeniedActionEntity> __CURSOR_FACTORY = new com.core.models.data.deniedaction.DeniedActionEntityCursor.Factory();
  static final DeniedActionEntity_.DeniedActionEntityIdGetter __ID_GETTER = new DeniedActionEntity_.DeniedActionEntityIdGetter();
  /**
   * Must stay above the descriptors, which take this instance as their owner, because static
   * initialization runs top to bottom.
   */
  public final static DeniedActionEntity_ __INSTANCE = new DeniedActionEntity_();

  public final static Property<com.core.models.data.deniedaction.DeniedActionEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  /**
   * Declared with the boxed Long type, unlike the primitive long of id, so its Java value can be
   * null.
   */
  public final static Property<com.core.models.data.deniedaction.DeniedActionEntity> cityId = new Property<>(__INSTANCE, 1, 2, Long.class, "cityId");

  public final static Property<com.core.models.data.deniedaction.DeniedActionEntity> deniedAction = new Property<>(__INSTANCE, 2, 3, String.class, "deniedAction");

  /**
   * Holds the descriptors by their first number, 0 to 2; it only sees them because it is declared
   * after them.
   */
  @SuppressWarnings("unchecked")
  public final static Property<com.core.models.data.deniedaction.DeniedActionEntity>[] __ALL_PROPERTIES = new Property[]{
          id,
          cityId,
          deniedAction
  };

  public final static Property<com.core.models.data.deniedaction.DeniedActionEntity> __ID_PROPERTY = id;

  @Override
  public String getEntityName() {
    return "DeniedActionEntity";
  }

  @Override
  public Class<com.core.models.data.deniedaction.DeniedActionEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return "DeniedActionEntity";
  }

  @Override
  public Property<com.core.models.data.deniedaction.DeniedActionEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<com.core.models.data.deniedaction.DeniedActionEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<com.core.models.data.deniedaction.DeniedActionEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<com.core.models.data.deniedaction.DeniedActionEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public int getEntityId() {
    // A fixed number that differs from the values of the other entity classes shown here.
    return 21;
  }

  static final class DeniedActionEntityIdGetter implements IdGetter<com.core.models.data.deniedaction.DeniedActionEntity> {

    @Override
    public long getId(com.core.models.data.deniedaction.DeniedActionEntity object) {
      return object.getId();
    }
  }

}
