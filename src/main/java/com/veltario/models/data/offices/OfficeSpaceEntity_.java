/*
 * Describes OfficeSpaceEntity to ObjectBox. One shared instance declares five properties: a long
 * id, boxed Long ids for the address, currency and city, and an address name String. The
 * EntityInfo methods expose these properties together with the id property, an id getter and a
 * cursor factory. The factory builds OfficeSpaceEntityCursor objects, and the id getter reads the
 * id straight from the entity.
 */
package com.veltario.models.data.offices;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox metadata
 */
public final class OfficeSpaceEntity_ implements EntityInfo<OfficeSpaceEntity> {
  /**
   * This must stay above the property fields, which pass it to their constructors during static
   * initialisation.
   */
  public static final OfficeSpaceEntity_ __INSTANCE = new OfficeSpaceEntity_();
  public static final Property<OfficeSpaceEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
  /**
   * These ids are boxed Long rather than primitive long like id, so they can hold null.
   */
  public static final Property<OfficeSpaceEntity> addressId = new Property<>(__INSTANCE, 1, 2, Long.class, "addressId");
  public static final Property<OfficeSpaceEntity> addressName = new Property<>(__INSTANCE, 2, 3, String.class, "addressName");
  public static final Property<OfficeSpaceEntity> currencyId = new Property<>(__INSTANCE, 3, 4, Long.class, "currencyId");
  public static final Property<OfficeSpaceEntity> cityId = new Property<>(__INSTANCE, 4, 5, Long.class, "cityId");
  @SuppressWarnings("unchecked")
  public static final Property<OfficeSpaceEntity>[] __ALL_PROPERTIES = new Property[]{
      id,
      addressId,
      addressName,
      currencyId,
      cityId
  };
  public static final Property<OfficeSpaceEntity> __ID_PROPERTY = id;

  public static final Class<OfficeSpaceEntity> __ENTITY_CLASS = OfficeSpaceEntity.class;
  public static final CursorFactory<OfficeSpaceEntity> __CURSOR_FACTORY = new OfficeSpaceEntityCursor.Factory();
  static final OfficeSpaceEntityIdGetter __ID_GETTER = new OfficeSpaceEntityIdGetter();

  @Override
  public String getEntityName() {
    return "OfficeSpaceEntity";
  }

  @Override
  public Class<OfficeSpaceEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return "OfficeSpaceEntity";
  }

  @Override
  public Property<OfficeSpaceEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<OfficeSpaceEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<OfficeSpaceEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<OfficeSpaceEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public int getEntityId() {
    return 15;
  }

  static final class OfficeSpaceEntityIdGetter implements IdGetter<OfficeSpaceEntity> {
    @Override
    public long getId(OfficeSpaceEntity object) {
      // Returns the id field exactly as the entity holds it.
      return object.getId();
    }
  }

}
