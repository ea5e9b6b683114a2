/*
 * Describes the cottage-draft entity to the ObjectBox store. It lists each persisted field as a
 * Property, the id property and id getter, the cursor factory and the to-one link to a wall. The
 * store reads these static members through the EntityInfo methods at the end of the class. Queries
 * reference the Property constants to name fields.
 */
package com.core.models.data.createobject.cottage;

import com.core.models.converters.CityConverter;
import com.core.models.converters.DateConverter;
import com.core.models.converters.DistrictConverter;
import com.core.models.converters.EstateTypeConverter;
import com.core.models.converters.StreetConverter;
import com.core.models.converters.TractConverter;
import com.core.models.data.city.City;
import com.core.models.data.district.District;
import com.core.models.data.street.Street;
import com.core.models.data.tract.Tract;
import com.core.models.data.wall.WallEntity;
import com.core.models.data.wall.WallEntity_;
import com.core.models.mnemonics.estate.EstateType;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.Date;

/**
 * Properties for entity "CreateObjectStateCottagesEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class CreateObjectStateCottagesEntity_ implements EntityInfo<CreateObjectStateCottagesEntity> {

  /**
   * Class token handed back by getEntityClass.
   */
  public static final Class<CreateObjectStateCottagesEntity> __ENTITY_CLASS = CreateObjectStateCottagesEntity.class;

  /**
   * Cursor factory the store calls to create cursors that read and write this entity's rows.
   */
  public static final CursorFactory<CreateObjectStateCottagesEntity> __CURSOR_FACTORY = new CreateObjectStateCottagesEntityCursor.Factory();

  /**
   * Single shared id getter; it holds no state, so one instance serves every call.
   */
  static final CreateObjectStateCottagesEntityIdGetter __ID_GETTER = new CreateObjectStateCottagesEntityIdGetter();

  /**
   * Each Property and the wall relation below take this instance as their owning entity, so it
   * must be created before them, as it is here.
   */
  public static final CreateObjectStateCottagesEntity_ __INSTANCE = new CreateObjectStateCottagesEntity_();

  /**
   * The first number is the ordinal, which equals the property's index in __ALL_PROPERTIES. The
   * second is the property id used in the stored model. Here both are defined as the id field.
   */
  public static final Property<CreateObjectStateCottagesEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  /**
   * Ordinal and property id differ from here on. For example, price has ordinal 1 and id 2, and
   * description has ordinal 2 and id 13, so neither number can be derived from the other.
   */
  public static final Property<CreateObjectStateCottagesEntity> price = new Property<>(__INSTANCE, 1, 2, String.class, "price");

  public static final Property<CreateObjectStateCottagesEntity> description = new Property<>(__INSTANCE, 2, 13, String.class, "description");

  public static final Property<CreateObjectStateCottagesEntity> selfNote = new Property<>(__INSTANCE, 3, 14, String.class, "selfNote");

  public static final Property<CreateObjectStateCottagesEntity> realtorNote = new Property<>(__INSTANCE, 4, 15, String.class, "realtorNote");

  public static final Property<CreateObjectStateCottagesEntity> isEvaluatedObject = new Property<>(__INSTANCE, 5, 3, boolean.class, "isEvaluatedObject");

  public static final Property<CreateObjectStateCottagesEntity> cadastralNumber = new Property<>(__INSTANCE, 6, 20, String.class, "cadastralNumber");

  /**
   * The stored value is a long, and DateConverter maps it to and from a Date. The String-typed
   * properties with a converter (tract, estateType, city, district, street) store text that their
   * converter maps to the listed custom type.
   */
  public static final Property<CreateObjectStateCottagesEntity> evaluationRemoveDate = new Property<>(__INSTANCE, 7, 4, long.class, "evaluationRemoveDate", false, "evaluationRemoveDate", DateConverter.class, Date.class);

  public static final Property<CreateObjectStateCottagesEntity> tract = new Property<>(__INSTANCE, 8, 5, String.class, "tract", false, "tract", TractConverter.class, Tract.class);

  public static final Property<CreateObjectStateCottagesEntity> flatNumber = new Property<>(__INSTANCE, 9, 23, String.class, "flatNumber");

  public static final Property<CreateObjectStateCottagesEntity> plotNumber = new Property<>(__INSTANCE, 10, 6, String.class, "plotNumber");

  /**
   * The boxed Float, like the Boolean and Long below, lets the entity field hold null, unlike
   * primitive columns such as isEvaluatedObject.
   */
  public static final Property<CreateObjectStateCottagesEntity> plotArea = new Property<>(__INSTANCE, 11, 18, Float.class, "plotArea");

  public static final Property<CreateObjectStateCottagesEntity> houseArea = new Property<>(__INSTANCE, 12, 19, Float.class, "houseArea");

  public static final Property<CreateObjectStateCottagesEntity> estateType = new Property<>(__INSTANCE, 13, 9, String.class, "estateType", false, "estateType", EstateTypeConverter.class, EstateType.class);

  public static final Property<CreateObjectStateCottagesEntity> tenantActionKey = new Property<>(__INSTANCE, 14, 16, String.class, "tenantActionKey");

  public static final Property<CreateObjectStateCottagesEntity> city = new Property<>(__INSTANCE, 15, 10, String.class, "city", false, "city", CityConverter.class, City.class);

  public static final Property<CreateObjectStateCottagesEntity> district = new Property<>(__INSTANCE, 16, 11, String.class, "district", false, "district", DistrictConverter.class, District.class);

  public static final Property<CreateObjectStateCottagesEntity> street = new Property<>(__INSTANCE, 17, 12, String.class, "street", false, "street", StreetConverter.class, Street.class);

  public static final Property<CreateObjectStateCottagesEntity> latitude = new Property<>(__INSTANCE, 18, 21, String.class, "latitude");

  public static final Property<CreateObjectStateCottagesEntity> longitude = new Property<>(__INSTANCE, 19, 22, String.class, "longitude");

  public static final Property<CreateObjectStateCottagesEntity> tradeIn = new Property<>(__INSTANCE, 20, 24, Boolean.class, "tradeIn");

  public static final Property<CreateObjectStateCottagesEntity> counterTicketNumber = new Property<>(__INSTANCE, 21, 25, Long.class, "counterTicketNumber");

  public static final Property<CreateObjectStateCottagesEntity> counterTicketClientFio = new Property<>(__INSTANCE, 22, 26, String.class, "counterTicketClientFio");

  /**
   * Holds the target id of the wall relation; the RelationInfo below passes this property as its
   * link.
   */
  public static final Property<CreateObjectStateCottagesEntity> wallId = new Property<>(__INSTANCE, 23, 17, long.class, "wallId", true);

  /**
   * The order must match each property's ordinal, 0 through 23. Reordering the array without
   * changing the ordinals would misalign them.
   */
  @SuppressWarnings("unchecked")
  public static final Property<CreateObjectStateCottagesEntity>[] __ALL_PROPERTIES = new Property[]{
    id,
    price,
    description,
    selfNote,
    realtorNote,
    isEvaluatedObject,
    cadastralNumber,
    evaluationRemoveDate,
    tract,
    flatNumber,
    plotNumber,
    plotArea,
    houseArea,
    estateType,
    tenantActionKey,
    city,
    district,
    street,
    latitude,
    longitude,
    tradeIn,
    counterTicketNumber,
    counterTicketClientFio,
    wallId
  };

  /**
   * Same object as id, returned by getIdProperty.
   */
  public static final Property<CreateObjectStateCottagesEntity> __ID_PROPERTY = id;

  /**
   * Links this entity to WallEntity through wallId. The anonymous getter returns the entity's own
   * ToOne field so the store can read and set the linked wall.
   */
  public static final RelationInfo<CreateObjectStateCottagesEntity, WallEntity> wall = new RelationInfo<>(__INSTANCE, WallEntity_.__INSTANCE, wallId, new ToOneGetter<CreateObjectStateCottagesEntity, WallEntity>() {
    @Override
    public ToOne<WallEntity> getToOne(CreateObjectStateCottagesEntity entity) {
      return entity.wall;
    }
  });

  /**
   * Gives the store an entity's id by calling its getId accessor.
   */
  static final class CreateObjectStateCottagesEntityIdGetter implements IdGetter<CreateObjectStateCottagesEntity> {

    @Override
    public long getId(CreateObjectStateCottagesEntity entity) {
      return entity.getId();
    }

  }

  @Override

  public String getEntityName() {
    // Entity name; getDbName returns the same string, so both must change together.
    return "CreateObjectStateCottagesEntity";
  }

  @Override

  public Class<CreateObjectStateCottagesEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override

  public String getDbName() {
    return "CreateObjectStateCottagesEntity";
  }

  @Override

  public Property<CreateObjectStateCottagesEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<CreateObjectStateCottagesEntity> getIdProperty() {
      // Reads the same constant as the id field, so both always name the same Property.
      return __ID_PROPERTY;
  }

  @Override

  public IdGetter<CreateObjectStateCottagesEntity> getIdGetter() {
    // Returns the shared stateless getter rather than building one per call.
    return __ID_GETTER;
  }

  @Override

  public CursorFactory<CreateObjectStateCottagesEntity> getCursorFactory() {
    // Same factory instance on every call.
    return __CURSOR_FACTORY;
  }

  @Override

  public int getEntityId() {
    // Fixed entity id the store uses to identify this type; it must stay equal to the id recorded
    // for this entity in the store's model.
    return 45;
  }

}
