/*
 * Describes BonusCompanyEntity to ObjectBox. It declares fifteen properties, each with an ordinal,
 * numeric id, Java type and database name, plus a to-many relation named programs that points to
 * BonusProgramEntity. BonusCompanyEntityCursor copies property ids from these fields when it
 * initializes and shares __ID_GETTER. __CURSOR_FACTORY creates those cursors for the store. Static
 * fields initialize top to bottom, so __INSTANCE exists before any Property or RelationInfo that
 * takes it.
 */
package com.veltario.client.data.database.bonus;

import com.veltario.client.data.database.converters.LatLngListConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;

import java.util.List;

public final class BonusCompanyEntity_ implements EntityInfo<BonusCompanyEntity> {

  public static final Class<BonusCompanyEntity> __ENTITY_CLASS = BonusCompanyEntity.class;
  public static final CursorFactory<BonusCompanyEntity> __CURSOR_FACTORY = new BonusCompanyEntityCursor.Factory();

  /**
   * Package-private so BonusCompanyEntityCursor can share this single getter instead of creating
   * its own.
   */
  static final BonusCompanyEntityIdGetter __ID_GETTER = new BonusCompanyEntityIdGetter();

  // Must be initialized before the properties that reference it.
  public static final BonusCompanyEntity_ __INSTANCE = new BonusCompanyEntity_();

  public static final Property<BonusCompanyEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
  /**
   * cityId is a primitive long, which is why the cursor writes it without a null check; categoryId
   * below is a nullable Long and is checked.
   */
  public static final Property<BonusCompanyEntity> cityId = new Property<>(__INSTANCE, 1, 2, long.class, "cityId");
  public static final Property<BonusCompanyEntity> name = new Property<>(__INSTANCE, 2, 3, String.class, "name");
  public static final Property<BonusCompanyEntity> categoryId = new Property<>(__INSTANCE, 3, 4, Long.class, "categoryId");
  public static final Property<BonusCompanyEntity> categoryName = new Property<>(__INSTANCE, 4, 5, String.class, "categoryName");
  public static final Property<BonusCompanyEntity> logo = new Property<>(__INSTANCE, 5, 6, String.class, "logo");
  public static final Property<BonusCompanyEntity> description = new Property<>(__INSTANCE, 6, 7, String.class, "description");
  public static final Property<BonusCompanyEntity> address = new Property<>(__INSTANCE, 7, 8, String.class, "address");
  public static final Property<BonusCompanyEntity> siteUrl = new Property<>(__INSTANCE, 8, 9, String.class, "siteUrl");
  /**
   * Stored as a String column, with LatLngListConverter mapping it to and from a List of
   * coordinates; the cursor keeps its own converter instance for writes.
   */
  public static final Property<BonusCompanyEntity> coordinates = new Property<>(__INSTANCE, 9, 10, String.class, "coordinates",
      false, "coordinates", LatLngListConverter.class, List.class);
  public static final Property<BonusCompanyEntity> phone1 = new Property<>(__INSTANCE, 10, 11, String.class, "phone1");
  public static final Property<BonusCompanyEntity> phone2 = new Property<>(__INSTANCE, 11, 12, String.class, "phone2");
  public static final Property<BonusCompanyEntity> additionalDiscountParam = new Property<>(__INSTANCE, 12, 13, String.class, "additionalDiscountParam");
  public static final Property<BonusCompanyEntity> isFavorite = new Property<>(__INSTANCE, 13, 14, boolean.class, "isFavorite");
  public static final Property<BonusCompanyEntity> level = new Property<>(__INSTANCE, 14, 15, int.class, "level");

  /**
   * Each property's array index equals its ordinal, from id at 0 to level at 14. A new property
   * needs the next ordinal and id, and must be added here to be reported by getAllProperties.
   */
  @SuppressWarnings("unchecked")
  public static final Property<BonusCompanyEntity>[] __ALL_PROPERTIES = new Property[]{
      id,
      cityId,
      name,
      categoryId,
      categoryName,
      logo,
      description,
      address,
      siteUrl,
      coordinates,
      phone1,
      phone2,
      additionalDiscountParam,
      isFavorite,
      level
  };

  public static final Property<BonusCompanyEntity> __ID_PROPERTY = id;

  /**
   * Standalone to-many relation from a company to its bonus programs, with 6 as the relation's id.
   * The anonymous getter exposes the entity's programs list. The relation is not part of
   * __ALL_PROPERTIES.
   */
  public static final RelationInfo<BonusCompanyEntity, BonusProgramEntity> programs =
      new RelationInfo<>(__INSTANCE, BonusProgramEntity_.__INSTANCE,
      new ToManyGetter<BonusCompanyEntity, BonusProgramEntity>() {
        @Override
        public List<BonusProgramEntity> getToMany(BonusCompanyEntity entity) {
          // Returns the entity's own list field, so callers see and change that same list.
          return entity.programs;
        }
      }, 6);

  @Override
  public Class<BonusCompanyEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public int getEntityId() {
    // Fixed numeric id of this entity type, separate from the property ids 1 to 15.
    return 62;
  }

  @Override
  public String getEntityName() {
    return "BonusCompanyEntity";
  }

  @Override
  public Property<BonusCompanyEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public String getDbName() {
    return "BonusCompanyEntity";
  }

  @Override
  public Property<BonusCompanyEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<BonusCompanyEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<BonusCompanyEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  static final class BonusCompanyEntityIdGetter implements IdGetter<BonusCompanyEntity> {
    @Override
    public long getId(BonusCompanyEntity object) {
      return object.getId();
    }
  }

}
