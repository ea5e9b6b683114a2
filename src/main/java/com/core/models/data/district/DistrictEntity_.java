/*
 * Describes how DistrictEntity objects map onto an ObjectBox entity that has only an id key and a
 * title string. The static Property descriptors serve queries. The EntityInfo methods return them
 * together with the cursor factory and id getter, all built once, in declaration order, at class
 * initialization.
 */
package com.core.models.data.district;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "DistrictEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class DistrictEntity_ implements EntityInfo<com.core.models.data.district.DistrictEntity> {

  public static final Class<com.core.models.data.district.DistrictEntity> __ENTITY_CLASS = com.core.models.data.district.DistrictEntity.class;
  public static final CursorFactory<com.core.models.data.district.DistrictEntity> __CURSOR_FACTORY = new com.core.models.data.district.DistrictEntityCursor.Factory();
  static final DistrictEntity_.DistrictEntityIdGetter __ID_GETTER = new DistrictEntity_.DistrictEntityIdGetter();
  /**
   * Kept above id and title because their constructors receive this instance; a later declaration
   * would hand them null.
   */
  public final static DistrictEntity_ __INSTANCE = new DistrictEntity_();

  public final static Property<com.core.models.data.district.DistrictEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public final static Property<com.core.models.data.district.DistrictEntity> title = new Property<>(__INSTANCE, 1, 2, String.class, "title");

  /**
   * Lists id then title in index order; declaring it above them would leave both slots null.
   */
  @SuppressWarnings("unchecked")
  public final static Property<com.core.models.data.district.DistrictEntity>[] __ALL_PROPERTIES = new Property[]{
          id,
          title
  };

  public final static Property<com.core.models.data.district.DistrictEntity> __ID_PROPERTY = id;

  @Override
  public String getEntityName() {
    return "DistrictEntity";
  }

  @Override
  public Class<com.core.models.data.district.DistrictEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    // getEntityName and getDbName return the same literal, so the Java-side and database-side
    // names of this entity coincide.
    return "DistrictEntity";
  }

  @Override
  public Property<com.core.models.data.district.DistrictEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<com.core.models.data.district.DistrictEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<com.core.models.data.district.DistrictEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<com.core.models.data.district.DistrictEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public int getEntityId() {
    // A fixed number, distinct from those of the other entity classes shown.
    return 17;
  }

  static final class DistrictEntityIdGetter implements IdGetter<com.core.models.data.district.DistrictEntity> {

    @Override
    public long getId(com.core.models.data.district.DistrictEntity object) {
      return object.getId();
    }
  }

}
