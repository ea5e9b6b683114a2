/*
 * Describes the stored layout of CreateAdvertFlatEntity to ObjectBox. Each persisted field gets
 * one Property with an ordinal (its position in __ALL_PROPERTIES), a numeric property id, a Java
 * type and a database name. The store reads the entity class, ids, property array, id getter and
 * cursor factory through the EntityInfo methods below. Five list fields and the layout photo are
 * stored as strings and mapped to and from their Java types by converter classes. Static fields
 * must initialize in the order written, because every Property takes __INSTANCE.
 */
package com.veltario.client.data.database.advert;

import com.core.models.converters.LayoutAdvertConverter;
import com.core.models.converters.PhotosAdvertConverter;
import com.core.models.converters.StringListConverter;
import com.core.models.data.layoutadvert.LayoutAdvert;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

public final class CreateAdvertFlatEntity_ implements EntityInfo<CreateAdvertFlatEntity> {

  public static final Class<CreateAdvertFlatEntity> __ENTITY_CLASS = CreateAdvertFlatEntity.class;
  public static final CursorFactory<CreateAdvertFlatEntity> __CURSOR_FACTORY = new CreateAdvertFlatEntityCursor.Factory();

  /**
   * Package-private, so only classes in this package can use this getter directly; other code
   * reaches it through getIdGetter.
   */
  static final CreateAdvertFlatEntityIdGetter __ID_GETTER = new CreateAdvertFlatEntityIdGetter();

  // Must be initialized before the properties that reference it.
  public static final CreateAdvertFlatEntity_ __INSTANCE = new CreateAdvertFlatEntity_();

  /**
   * This is the id property: ordinal 0, property id 1, primitive long, and the true flag marks it
   * as the entity's id. __ID_PROPERTY points back to it. Every later field follows the same
   * numbering, with the property id one above the ordinal; for example, cost has ordinal 12 and id
   * 13.
   */
  public static final Property<CreateAdvertFlatEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
  public static final Property<CreateAdvertFlatEntity> estateType = new Property<>(__INSTANCE, 1, 2, String.class, "estateType");
  public static final Property<CreateAdvertFlatEntity> tenantActionKey = new Property<>(__INSTANCE, 2, 3, String.class, "tenantActionKey");
  /**
   * Boxed types such as Long, Integer and Float are declared for fields that may hold null. The
   * primitive boolean flags further down always hold a value.
   */
  public static final Property<CreateAdvertFlatEntity> cityId = new Property<>(__INSTANCE, 3, 4, Long.class, "cityId");
  public static final Property<CreateAdvertFlatEntity> houseId = new Property<>(__INSTANCE, 4, 5, Long.class, "houseId");
  public static final Property<CreateAdvertFlatEntity> addressDadata = new Property<>(__INSTANCE, 5, 6, String.class, "addressDadata");
  public static final Property<CreateAdvertFlatEntity> districtId = new Property<>(__INSTANCE, 6, 7, Long.class, "districtId");
  public static final Property<CreateAdvertFlatEntity> streetId = new Property<>(__INSTANCE, 7, 8, Long.class, "streetId");
  public static final Property<CreateAdvertFlatEntity> numberFlat = new Property<>(__INSTANCE, 8, 9, String.class, "numberFlat");
  public static final Property<CreateAdvertFlatEntity> numberEntrance = new Property<>(__INSTANCE, 9, 10, String.class, "numberEntrance");
  public static final Property<CreateAdvertFlatEntity> flatOnFloor = new Property<>(__INSTANCE, 10, 11, Integer.class, "flatOnFloor");
  /**
   * Stored as a String column but exposed to Java as a List, with StringListConverter translating
   * between the two. The trailing false means this is not the id property, and the repeated name
   * is the database column name.
   */
  public static final Property<CreateAdvertFlatEntity> rentingPeriod = new Property<>(__INSTANCE, 11, 12, String.class, "rentingPeriod",
      false, "rentingPeriod", StringListConverter.class, List.class);
  public static final Property<CreateAdvertFlatEntity> cost = new Property<>(__INSTANCE, 12, 13, Long.class, "cost");
  public static final Property<CreateAdvertFlatEntity> area = new Property<>(__INSTANCE, 13, 14, Float.class, "area");
  public static final Property<CreateAdvertFlatEntity> roomsCount = new Property<>(__INSTANCE, 14, 15, Integer.class, "roomsCount");
  public static final Property<CreateAdvertFlatEntity> floor = new Property<>(__INSTANCE, 15, 16, Integer.class, "floor");
  public static final Property<CreateAdvertFlatEntity> floors = new Property<>(__INSTANCE, 16, 17, Integer.class, "floors");
  /**
   * Same string-backed list pattern, but PhotosAdvertConverter handles the photo list.
   */
  public static final Property<CreateAdvertFlatEntity> photosList = new Property<>(__INSTANCE, 17, 18, String.class, "photosList",
      false, "photosList", PhotosAdvertConverter.class, List.class);
  public static final Property<CreateAdvertFlatEntity> phone = new Property<>(__INSTANCE, 18, 19, String.class, "phone");
  public static final Property<CreateAdvertFlatEntity> rentalValue = new Property<>(__INSTANCE, 19, 20, Long.class, "rentalValue");
  public static final Property<CreateAdvertFlatEntity> layout = new Property<>(__INSTANCE, 20, 21, String.class, "layout");
  public static final Property<CreateAdvertFlatEntity> repairs = new Property<>(__INSTANCE, 21, 22, String.class, "repairs");
  /**
   * Here the Java type is a single LayoutAdvert object rather than a list, and
   * LayoutAdvertConverter maps it to and from the stored String.
   */
  public static final Property<CreateAdvertFlatEntity> layoutPhoto = new Property<>(__INSTANCE, 22, 23, String.class, "layoutPhoto",
      false, "layoutPhoto", LayoutAdvertConverter.class, LayoutAdvert.class);
  public static final Property<CreateAdvertFlatEntity> description = new Property<>(__INSTANCE, 23, 24, String.class, "description");
  /**
   * This and the other primitive boolean flags have no null state and always carry true or false.
   */
  public static final Property<CreateAdvertFlatEntity> utilityBills = new Property<>(__INSTANCE, 24, 25, boolean.class, "utilityBills");
  public static final Property<CreateAdvertFlatEntity> meters = new Property<>(__INSTANCE, 25, 26, boolean.class, "meters");
  public static final Property<CreateAdvertFlatEntity> internet = new Property<>(__INSTANCE, 26, 27, boolean.class, "internet");
  public static final Property<CreateAdvertFlatEntity> encumbranceBank = new Property<>(__INSTANCE, 27, 28, boolean.class, "encumbranceBank");
  public static final Property<CreateAdvertFlatEntity> advertisingOnOtherPlatforms = new Property<>(__INSTANCE, 28, 29, boolean.class, "advertisingOnOtherPlatforms");
  public static final Property<CreateAdvertFlatEntity> comment = new Property<>(__INSTANCE, 29, 30, String.class, "comment");
  public static final Property<CreateAdvertFlatEntity> stoveKey = new Property<>(__INSTANCE, 30, 31, String.class, "stoveKey");
  public static final Property<CreateAdvertFlatEntity> kitchenArea = new Property<>(__INSTANCE, 31, 32, Float.class, "kitchenArea");
  public static final Property<CreateAdvertFlatEntity> windowShapeTypeKey = new Property<>(__INSTANCE, 32, 33, String.class, "windowShapeTypeKey");
  public static final Property<CreateAdvertFlatEntity> windowKey = new Property<>(__INSTANCE, 33, 34, String.class, "windowKey");
  /**
   * viewFromWindows, amenityKeys, connectedServicesKeys and flatIsAllowedKeys all use
   * StringListConverter, so they share one stored String format.
   */
  public static final Property<CreateAdvertFlatEntity> viewFromWindows = new Property<>(__INSTANCE, 34, 35, String.class, "viewFromWindows",
      false, "viewFromWindows", StringListConverter.class, List.class);
  public static final Property<CreateAdvertFlatEntity> sunnySideKey = new Property<>(__INSTANCE, 35, 36, String.class, "sunnySideKey");
  public static final Property<CreateAdvertFlatEntity> bathroomKey = new Property<>(__INSTANCE, 36, 37, String.class, "bathroomKey");
  public static final Property<CreateAdvertFlatEntity> moreThanOneBathroom = new Property<>(__INSTANCE, 37, 38, boolean.class, "moreThanOneBathroom");
  public static final Property<CreateAdvertFlatEntity> balconyTypesKey = new Property<>(__INSTANCE, 38, 39, String.class, "balconyTypesKey");
  public static final Property<CreateAdvertFlatEntity> hasBalcony = new Property<>(__INSTANCE, 39, 40, boolean.class, "hasBalcony");
  public static final Property<CreateAdvertFlatEntity> balconyArea = new Property<>(__INSTANCE, 40, 41, Float.class, "balconyArea");
  public static final Property<CreateAdvertFlatEntity> balconyIsGlazed = new Property<>(__INSTANCE, 41, 42, boolean.class, "balconyIsGlazed");
  public static final Property<CreateAdvertFlatEntity> amenityKeys = new Property<>(__INSTANCE, 42, 43, String.class, "amenityKeys",
      false, "amenityKeys", StringListConverter.class, List.class);
  public static final Property<CreateAdvertFlatEntity> connectedServicesKeys = new Property<>(__INSTANCE, 43, 44, String.class, "connectedServicesKeys",
      false, "connectedServicesKeys", StringListConverter.class, List.class);
  public static final Property<CreateAdvertFlatEntity> flatIsAllowedKeys = new Property<>(__INSTANCE, 44, 45, String.class, "flatIsAllowedKeys",
      false, "flatIsAllowedKeys", StringListConverter.class, List.class);

  /**
   * Each property's index in this array equals the ordinal passed to its constructor, from id at 0
   * to flatIsAllowedKeys at 44. A new property needs the next ordinal and a new property id, and
   * it must also be appended here, or getAllProperties will not report it. The unchecked
   * suppression is needed because Java cannot create a generic array directly.
   */
  @SuppressWarnings("unchecked")
  public static final Property<CreateAdvertFlatEntity>[] __ALL_PROPERTIES = new Property[]{
      id,
      estateType,
      tenantActionKey,
      cityId,
      houseId,
      addressDadata,
      districtId,
      streetId,
      numberFlat,
      numberEntrance,
      flatOnFloor,
      rentingPeriod,
      cost,
      area,
      roomsCount,
      floor,
      floors,
      photosList,
      phone,
      rentalValue,
      layout,
      repairs,
      layoutPhoto,
      description,
      utilityBills,
      meters,
      internet,
      encumbranceBank,
      advertisingOnOtherPlatforms,
      comment,
      stoveKey,
      kitchenArea,
      windowShapeTypeKey,
      windowKey,
      viewFromWindows,
      sunnySideKey,
      bathroomKey,
      moreThanOneBathroom,
      balconyTypesKey,
      hasBalcony,
      balconyArea,
      balconyIsGlazed,
      amenityKeys,
      connectedServicesKeys,
      flatIsAllowedKeys
  };

  /**
   * Alias of id, returned by getIdProperty, so the id property can be reached without indexing the
   * array.
   */
  public static final Property<CreateAdvertFlatEntity> __ID_PROPERTY = id;

  @Override
  public Class<CreateAdvertFlatEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public int getEntityId() {
    // Fixed numeric id of this entity type, separate from the per-property ids declared above.
    return 73;
  }

  @Override
  public String getEntityName() {
    // getEntityName and getDbName return the same string, so the Java-side name and the stored
    // name of the entity are the same.
    return "CreateAdvertFlatEntity";
  }

  @Override
  public Property<CreateAdvertFlatEntity> getIdProperty() {
      return __ID_PROPERTY;
  }

  @Override
  public Property<CreateAdvertFlatEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public String getDbName() {
    return "CreateAdvertFlatEntity";
  }

  @Override
  public IdGetter<CreateAdvertFlatEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<CreateAdvertFlatEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  /**
   * Reads the id through the entity's getter. A null object here would throw a
   * NullPointerException.
   */
  static final class CreateAdvertFlatEntityIdGetter implements IdGetter<CreateAdvertFlatEntity> {
    @Override
    public long getId(CreateAdvertFlatEntity object) {
      return object.getId();
    }
  }
}
