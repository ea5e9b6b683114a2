/*
 * Describes how CurrencyEntity objects map onto an ObjectBox entity. It holds one static Property
 * descriptor per stored field, an array of all of them, the id property, a cursor factory and an
 * id getter. Queries reference the Property fields, while the EntityInfo methods hand these same
 * static objects to the store. All state is static and final and is built once, in declaration
 * order, when the class initializes.
 */
package com.core.models.data.currency;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "CurrencyEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class CurrencyEntity_ implements EntityInfo<com.core.models.data.currency.CurrencyEntity> {

  public static final Class<com.core.models.data.currency.CurrencyEntity> __ENTITY_CLASS = com.core.models.data.currency.CurrencyEntity.class;
  public static final CursorFactory<com.core.models.data.currency.CurrencyEntity> __CURSOR_FACTORY = new com.core.models.data.currency.CurrencyEntityCursor.Factory();
  static final CurrencyEntity_.CurrencyEntityIdGetter __ID_GETTER = new CurrencyEntity_.CurrencyEntityIdGetter();
  /**
   * Declared before the Property fields because static fields initialize top to bottom; moving it
   * below them would pass null as each property's owner.
   */
  public final static CurrencyEntity_ __INSTANCE = new CurrencyEntity_();

  /**
   * In each descriptor the first number equals the property's index in __ALL_PROPERTIES and the
   * second is one higher. The true flag marks id as the key, and the last string is its name in
   * the database.
   */
  public final static Property<com.core.models.data.currency.CurrencyEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public final static Property<com.core.models.data.currency.CurrencyEntity> numberCode = new Property<>(__INSTANCE, 1, 2, int.class, "numberCode");

  public final static Property<com.core.models.data.currency.CurrencyEntity> stringCode = new Property<>(__INSTANCE, 2, 3, String.class, "stringCode");

  public final static Property<com.core.models.data.currency.CurrencyEntity> name = new Property<>(__INSTANCE, 3, 4, String.class, "name");

  public final static Property<com.core.models.data.currency.CurrencyEntity> nationalName = new Property<>(__INSTANCE, 4, 5, String.class, "nationalName");

  public final static Property<com.core.models.data.currency.CurrencyEntity> nominal = new Property<>(__INSTANCE, 5, 6, float.class, "nominal");

  public final static Property<com.core.models.data.currency.CurrencyEntity> digitValue = new Property<>(__INSTANCE, 6, 7, float.class, "digitValue");

  public final static Property<com.core.models.data.currency.CurrencyEntity> symbol = new Property<>(__INSTANCE, 7, 8, String.class, "symbol");

  public final static Property<com.core.models.data.currency.CurrencyEntity> value = new Property<>(__INSTANCE, 8, 9, float.class, "value");

  /**
   * Must come after the descriptors it lists, or it would hold nulls. Its order matches each
   * property's first number, from 0 for id up to 8 for value.
   */
  @SuppressWarnings("unchecked")
  public final static Property<com.core.models.data.currency.CurrencyEntity>[] __ALL_PROPERTIES = new Property[]{
          id,
          numberCode,
          stringCode,
          name,
          nationalName,
          nominal,
          digitValue,
          symbol,
          value
  };

  public final static Property<com.core.models.data.currency.CurrencyEntity> __ID_PROPERTY = id;

  @Override
  public String getEntityName() {
    return "CurrencyEntity";
  }

  @Override
  public Class<com.core.models.data.currency.CurrencyEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return "CurrencyEntity";
  }

  @Override
  public Property<com.core.models.data.currency.CurrencyEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<com.core.models.data.currency.CurrencyEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<com.core.models.data.currency.CurrencyEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<com.core.models.data.currency.CurrencyEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public int getEntityId() {
    // A fixed number that differs from the values returned by the other entity classes here (76,
    // 14, 21, 17).
    return 9;
  }

  static final class CurrencyEntityIdGetter implements IdGetter<com.core.models.data.currency.CurrencyEntity> {

    @Override
    public long getId(com.core.models.data.currency.CurrencyEntity object) {
      return object.getId();
    }
  }

}
