/*
 * Describes how CurrencySpaceEntity objects map onto an ObjectBox entity, with the same layout as
 * the CurrencyEntity metadata but six stored fields. Static Property descriptors serve queries,
 * and __ALL_PROPERTIES lists them in index order. The EntityInfo methods return these shared
 * static objects along with the cursor factory and id getter. Everything is built once, top to
 * bottom, when the class initializes.
 */
package com.core.models.data.currency;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "CurrencySpaceEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class CurrencySpaceEntity_ implements EntityInfo<com.core.models.data.currency.CurrencySpaceEntity> {

  public static final Class<com.core.models.data.currency.CurrencySpaceEntity> __ENTITY_CLASS = com.core.models.data.currency.CurrencySpaceEntity.class;
  public static final CursorFactory<com.core.models.data.currency.CurrencySpaceEntity> __CURSOR_FACTORY = new com.core.models.data.currency.CurrencySpaceEntityCursor.Factory();
  static final CurrencySpaceEntity_.CurrencySpaceEntityIdGetter __ID_GETTER = new CurrencySpaceEntity_.CurrencySpaceEntityIdGetter();
  /**
   * Has to precede the descriptors below, since each one takes this instance as its owner; a later
   * declaration would leave it null at that point.
   */
  public final static CurrencySpaceEntity_ __INSTANCE = new CurrencySpaceEntity_();

  public final static Property<com.core.models.data.currency.CurrencySpaceEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public final static Property<com.core.models.data.currency.CurrencySpaceEntity> numberCode = new Property<>(__INSTANCE, 1, 2, int.class, "numberCode");

  public final static Property<com.core.models.data.currency.CurrencySpaceEntity> stringCode = new Property<>(__INSTANCE, 2, 3, String.class, "stringCode");

  public final static Property<com.core.models.data.currency.CurrencySpaceEntity> name = new Property<>(__INSTANCE, 3, 4, String.class, "name");

  public final static Property<com.core.models.data.currency.CurrencySpaceEntity> symbol = new Property<>(__INSTANCE, 4, 5, String.class, "symbol");

  /**
   * Uses the boxed Float type, unlike the primitive float used for digitValue in CurrencyEntity_,
   * so this property is declared with a Java type that can hold null.
   */
  public final static Property<com.core.models.data.currency.CurrencySpaceEntity> digitValue = new Property<>(__INSTANCE, 5, 6, Float.class, "digitValue");

  /**
   * Lists the descriptors by their first number, from 0 for id through 5 for digitValue; placing
   * it above them would fill it with nulls.
   */
  @SuppressWarnings("unchecked")
  public final static Property<com.core.models.data.currency.CurrencySpaceEntity>[] __ALL_PROPERTIES = new Property[]{
          id,
          numberCode,
          stringCode,
          name,
          symbol,
          digitValue
  };

  public final static Property<com.core.models.data.currency.CurrencySpaceEntity> __ID_PROPERTY = id;

  @Override
  public String getEntityName() {
    return "CurrencySpaceEntity";
  }

  @Override
  public Class<com.core.models.data.currency.CurrencySpaceEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return "CurrencySpaceEntity";
  }

  @Override
  public Property<com.core.models.data.currency.CurrencySpaceEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<com.core.models.data.currency.CurrencySpaceEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<com.core.models.data.currency.CurrencySpaceEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<com.core.models.data.currency.CurrencySpaceEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public int getEntityId() {
    // A fixed number that sets this entity apart from the others shown, such as 9 for
    // CurrencyEntity.
    return 76;
  }

  static final class CurrencySpaceEntityIdGetter implements IdGetter<com.core.models.data.currency.CurrencySpaceEntity> {

    @Override
    public long getId(com.core.models.data.currency.CurrencySpaceEntity object) {
      return object.getId();
    }
  }

}
