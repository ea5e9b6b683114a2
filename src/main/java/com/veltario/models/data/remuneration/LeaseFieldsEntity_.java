/*
 * Describes LeaseFieldsEntity to ObjectBox. One shared instance declares ten properties and
 * exposes them, with the id property, an id getter and a cursor factory, through the EntityInfo
 * methods. Apart from the long id, cleaning and insurance are boxed Boolean flags, each followed
 * by a String sum field. Every other field, including the commission and both realtor percentages,
 * is stored as a String.
 */
package com.veltario.models.data.remuneration;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox metadata
 */
public final class LeaseFieldsEntity_ implements EntityInfo<LeaseFieldsEntity> {
  /**
   * This is declared first because every property constructor below receives it while the class
   * initialises.
   */
  public static final LeaseFieldsEntity_ __INSTANCE = new LeaseFieldsEntity_();
  public static final Property<LeaseFieldsEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
  public static final Property<LeaseFieldsEntity> contractType = new Property<>(__INSTANCE, 1, 2, String.class, "contractType");
  public static final Property<LeaseFieldsEntity> commission = new Property<>(__INSTANCE, 2, 3, String.class, "commission");
  public static final Property<LeaseFieldsEntity> tenantRealtorPercent = new Property<>(__INSTANCE, 3, 4, String.class, "tenantRealtorPercent");
  public static final Property<LeaseFieldsEntity> landlordRealtorPercent = new Property<>(__INSTANCE, 4, 5, String.class, "landlordRealtorPercent");
  public static final Property<LeaseFieldsEntity> specialConditions = new Property<>(__INSTANCE, 5, 6, String.class, "specialConditions");
  /**
   * Being a boxed Boolean, this flag can be null as well as true or false. cleaningSum, which
   * follows, is a separate String and is not tied to it here.
   */
  public static final Property<LeaseFieldsEntity> cleaning = new Property<>(__INSTANCE, 6, 7, Boolean.class, "cleaning");
  public static final Property<LeaseFieldsEntity> cleaningSum = new Property<>(__INSTANCE, 7, 8, String.class, "cleaningSum");
  public static final Property<LeaseFieldsEntity> insurance = new Property<>(__INSTANCE, 8, 9, Boolean.class, "insurance");
  public static final Property<LeaseFieldsEntity> insuranceSum = new Property<>(__INSTANCE, 9, 10, String.class, "insuranceSum");
  @SuppressWarnings("unchecked")
  public static final Property<LeaseFieldsEntity>[] __ALL_PROPERTIES = new Property[]{
      id,
      contractType,
      commission,
      tenantRealtorPercent,
      landlordRealtorPercent,
      specialConditions,
      cleaning,
      cleaningSum,
      insurance,
      insuranceSum
  };
  public static final Property<LeaseFieldsEntity> __ID_PROPERTY = id;

  public static final Class<LeaseFieldsEntity> __ENTITY_CLASS = LeaseFieldsEntity.class;
  public static final CursorFactory<LeaseFieldsEntity> __CURSOR_FACTORY = new LeaseFieldsEntityCursor.Factory();
  static final LeaseFieldsEntityIdGetter __ID_GETTER = new LeaseFieldsEntityIdGetter();

  @Override
  public String getEntityName() {
    return "LeaseFieldsEntity";
  }

  @Override
  public Class<LeaseFieldsEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return "LeaseFieldsEntity";
  }

  @Override
  public Property<LeaseFieldsEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<LeaseFieldsEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<LeaseFieldsEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<LeaseFieldsEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public int getEntityId() {
    return 21;
  }

  static final class LeaseFieldsEntityIdGetter implements IdGetter<LeaseFieldsEntity> {
    @Override
    public long getId(LeaseFieldsEntity object) {
      // Reads the id from the entity as it stands. getIdGetter hands out the one shared instance
      // held in __ID_GETTER.
      return object.getId();
    }
  }
}
