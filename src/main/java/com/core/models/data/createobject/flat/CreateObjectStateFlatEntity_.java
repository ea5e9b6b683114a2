/*
 * Describes how CreateObjectStateFlatEntity is stored in the ObjectBox database. It holds one
 * static Property per stored field, names the id property, and holds one RelationInfo per to-one
 * link. Each Property carries its place in __ALL_PROPERTIES, its model id, its Java type and name,
 * and, for converted fields, the converter and the Java type the entity sees. Each relation info
 * ties a ToOne field on the entity to the long property that holds the target's id and to the
 * target's own entity info. The EntityInfo methods at the end give ObjectBox these static objects,
 * the cursor factory and the id getter, and ObjectBox builds cursors and queries from them.
 */
package com.core.models.data.createobject.flat;

import com.core.models.converters.CityConverter;
import com.core.models.converters.DateConverter;
import com.core.models.converters.DistrictConverter;
import com.core.models.converters.EstateTypeConverter;
import com.core.models.converters.StreetConverter;
import com.core.models.data.builderselector.BuilderSelectorEntity;
import com.core.models.data.builderselector.BuilderSelectorEntity_;
import com.core.models.data.city.City;
import com.core.models.data.district.District;
import com.core.models.data.gpselector.GpSelectorEntity;
import com.core.models.data.gpselector.GpSelectorEntity_;
import com.core.models.data.metro.MetroStationEntity;
import com.core.models.data.metro.MetroStationEntity_;
import com.core.models.data.objectseries.SeriesSelectorEntity;
import com.core.models.data.objectseries.SeriesSelectorEntity_;
import com.core.models.data.street.Street;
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
 * A single shared instance of this class, __INSTANCE, is the owner that every Property and
 * RelationInfo here points back to.
 */
public final class CreateObjectStateFlatEntity_ implements EntityInfo<CreateObjectStateFlatEntity> {
  public static final Class<CreateObjectStateFlatEntity> __ENTITY_CLASS = CreateObjectStateFlatEntity.class;

  /**
   * Used by ObjectBox to open a CreateObjectStateFlatEntityCursor inside a transaction when
   * entities of this type are read or written.
   */
  public static final CursorFactory<CreateObjectStateFlatEntity> __CURSOR_FACTORY = new CreateObjectStateFlatEntityCursor.Factory();

  /**
   * Package-private so that the cursor class in this package can reuse the same id getter.
   */
  static final CreateObjectStateFlatEntityIdGetter __ID_GETTER = new CreateObjectStateFlatEntityIdGetter();

  /**
   * Static fields are set up in the order they are written, so this must stay above every Property
   * and RelationInfo. If it moved below them, they would capture null as their owner.
   */
  public static final CreateObjectStateFlatEntity_ __INSTANCE = new CreateObjectStateFlatEntity_();

  /**
   * The arguments are: owner, ordinal (the index in __ALL_PROPERTIES), model property id, Java
   * type and name. The trailing true and "id" mark this as the id property and give its database
   * name.
   */
  public static final Property<CreateObjectStateFlatEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  /**
   * The ordinal and the model id are separate numbers. Here both follow the field order, but for
   * description the ordinal is 2 while the model id is 14.
   */
  public static final Property<CreateObjectStateFlatEntity> price = new Property<>(__INSTANCE, 1, 2, String.class, "price");

  public static final Property<CreateObjectStateFlatEntity> description = new Property<>(__INSTANCE, 2, 14, String.class, "description");

  public static final Property<CreateObjectStateFlatEntity> selfNote = new Property<>(__INSTANCE, 3, 15, String.class, "selfNote");

  public static final Property<CreateObjectStateFlatEntity> realtorNote = new Property<>(__INSTANCE, 4, 16, String.class, "realtorNote");

  public static final Property<CreateObjectStateFlatEntity> isEvaluatedObject = new Property<>(__INSTANCE, 5, 3, boolean.class, "isEvaluatedObject");

  /**
   * The value is stored as a long, and DateConverter turns it into the Date the entity uses.
   * Queries on this property therefore compare the stored long form.
   */
  public static final Property<CreateObjectStateFlatEntity> evaluationRemoveDate = new Property<>(__INSTANCE, 6, 4, long.class, "evaluationRemoveDate", false, "evaluationRemoveDate", DateConverter.class, Date.class);

  public static final Property<CreateObjectStateFlatEntity> houseNumber = new Property<>(__INSTANCE, 7, 5, String.class, "houseNumber");

  /**
   * Nullable wrapper types such as Integer let a field be absent, unlike isEvaluatedObject, which
   * is a primitive boolean. As an example, flatOnFloor below has ordinal 9 but model id 43.
   */
  public static final Property<CreateObjectStateFlatEntity> flatNumber = new Property<>(__INSTANCE, 8, 31, Integer.class, "flatNumber");

  public static final Property<CreateObjectStateFlatEntity> flatOnFloor = new Property<>(__INSTANCE, 9, 43, Integer.class, "flatOnFloor");

  public static final Property<CreateObjectStateFlatEntity> buildYear = new Property<>(__INSTANCE, 10, 18, String.class, "buildYear");

  public static final Property<CreateObjectStateFlatEntity> floorsCount = new Property<>(__INSTANCE, 11, 19, Integer.class, "floorsCount");

  public static final Property<CreateObjectStateFlatEntity> floorsCountSharedProperty = new Property<>(__INSTANCE, 12, 35, Integer.class, "floorsCountSharedProperty");

  public static final Property<CreateObjectStateFlatEntity> entranceNumber = new Property<>(__INSTANCE, 13, 20, Integer.class, "entranceNumber");

  public static final Property<CreateObjectStateFlatEntity> roomsCount = new Property<>(__INSTANCE, 14, 32, Integer.class, "roomsCount");

  public static final Property<CreateObjectStateFlatEntity> flatLayoutKey = new Property<>(__INSTANCE, 15, 21, String.class, "flatLayoutKey");

  public static final Property<CreateObjectStateFlatEntity> area = new Property<>(__INSTANCE, 16, 33, Float.class, "area");

  public static final Property<CreateObjectStateFlatEntity> livingArea = new Property<>(__INSTANCE, 17, 39, Float.class, "livingArea");

  public static final Property<CreateObjectStateFlatEntity> kitchenArea = new Property<>(__INSTANCE, 18, 40, Float.class, "kitchenArea");

  public static final Property<CreateObjectStateFlatEntity> cadastralNumber = new Property<>(__INSTANCE, 19, 41, String.class, "cadastralNumber");

  public static final Property<CreateObjectStateFlatEntity> balconyKey = new Property<>(__INSTANCE, 20, 42, String.class, "balconyKey");

  public static final Property<CreateObjectStateFlatEntity> floor = new Property<>(__INSTANCE, 21, 34, Integer.class, "floor");

  public static final Property<CreateObjectStateFlatEntity> sharedPropertyKey = new Property<>(__INSTANCE, 22, 22, String.class, "sharedPropertyKey");

  public static final Property<CreateObjectStateFlatEntity> repairsKey = new Property<>(__INSTANCE, 23, 23, String.class, "repairsKey");

  public static final Property<CreateObjectStateFlatEntity> isInfoClose = new Property<>(__INSTANCE, 24, 30, Boolean.class, "isInfoClose");

  public static final Property<CreateObjectStateFlatEntity> isInfoCloseSharedProperty = new Property<>(__INSTANCE, 25, 36, Boolean.class, "isInfoCloseSharedProperty");

  /**
   * The database stores a String, and EstateTypeConverter maps it to and from the EstateType value
   * on the entity.
   */
  public static final Property<CreateObjectStateFlatEntity> estateType = new Property<>(__INSTANCE, 26, 10, String.class, "estateType", false, "estateType", EstateTypeConverter.class, EstateType.class);

  public static final Property<CreateObjectStateFlatEntity> tenantActionKey = new Property<>(__INSTANCE, 27, 24, String.class, "tenantActionKey");

  /**
   * City, district and street follow the same pattern. Each is kept as a String column and is
   * converted by its own converter into the matching City, District or Street object.
   */
  public static final Property<CreateObjectStateFlatEntity> city = new Property<>(__INSTANCE, 28, 11, String.class, "city", false, "city", CityConverter.class, City.class);

  public static final Property<CreateObjectStateFlatEntity> district = new Property<>(__INSTANCE, 29, 12, String.class, "district", false, "district", DistrictConverter.class, District.class);

  public static final Property<CreateObjectStateFlatEntity> street = new Property<>(__INSTANCE, 30, 13, String.class, "street", false, "street", StreetConverter.class, Street.class);

  public static final Property<CreateObjectStateFlatEntity> photographing = new Property<>(__INSTANCE, 31, 44, Boolean.class, "photographing");

  public static final Property<CreateObjectStateFlatEntity> tradeIn = new Property<>(__INSTANCE, 32, 45, Boolean.class, "tradeIn");

  public static final Property<CreateObjectStateFlatEntity> counterTicketNumber = new Property<>(__INSTANCE, 33, 46, Long.class, "counterTicketNumber");

  public static final Property<CreateObjectStateFlatEntity> counterTicketClientFio = new Property<>(__INSTANCE, 34, 47, String.class, "counterTicketClientFio");

  /**
   * This and the six properties after it each hold the target id of one to-one relation. The
   * RelationInfo objects further down point to them by name.
   */
  public static final Property<CreateObjectStateFlatEntity> metroStationId = new Property<>(__INSTANCE, 35, 25, long.class, "metroStationId", true);

  public static final Property<CreateObjectStateFlatEntity> wallId = new Property<>(__INSTANCE, 36, 26, long.class, "wallId", true);

  /**
   * The wall relation and the shared-property wall relation both target WallEntity but keep
   * separate id columns, 26 and 37, so a flat can link to two different walls.
   */
  public static final Property<CreateObjectStateFlatEntity> wallSharedPropertyId = new Property<>(__INSTANCE, 37, 37, long.class, "wallSharedPropertyId", true);

  public static final Property<CreateObjectStateFlatEntity> builderId = new Property<>(__INSTANCE, 38, 27, long.class, "builderId", true);

  public static final Property<CreateObjectStateFlatEntity> seriesId = new Property<>(__INSTANCE, 39, 28, long.class, "seriesId", true);

  public static final Property<CreateObjectStateFlatEntity> seriesSharedPropertyId = new Property<>(__INSTANCE, 40, 38, long.class, "seriesSharedPropertyId", true);

  public static final Property<CreateObjectStateFlatEntity> gpId = new Property<>(__INSTANCE, 41, 29, long.class, "gpId", true);

  /**
   * The array order must match each property's ordinal, from id at 0 to gpId at 41. Adding a
   * property means giving it the next ordinal and appending it here.
   */
  @SuppressWarnings("unchecked")
  public static final Property<CreateObjectStateFlatEntity>[] __ALL_PROPERTIES = new Property[]{
      id,
      price,
      description,
      selfNote,
      realtorNote,
      isEvaluatedObject,
      evaluationRemoveDate,
      houseNumber,
      flatNumber,
      flatOnFloor,
      buildYear,
      floorsCount,
      floorsCountSharedProperty,
      entranceNumber,
      roomsCount,
      flatLayoutKey,
      area,
      livingArea,
      kitchenArea,
      cadastralNumber,
      balconyKey,
      floor,
      sharedPropertyKey,
      repairsKey,
      isInfoClose,
      isInfoCloseSharedProperty,
      estateType,
      tenantActionKey,
      city,
      district,
      street,
      photographing,
      tradeIn,
      counterTicketNumber,
      counterTicketClientFio,
      metroStationId,
      wallId,
      wallSharedPropertyId,
      builderId,
      seriesId,
      seriesSharedPropertyId,
      gpId
  };

  /**
   * This must come after id is initialized; if it came earlier, it would be null.
   */
  public static final Property<CreateObjectStateFlatEntity> __ID_PROPERTY = id;

  /**
   * The relation links this entity to MetroStationEntity_. It stores the target in metroStationId,
   * and the getter returns the entity's metroStation ToOne so ObjectBox can resolve or update it.
   */
  public static final RelationInfo<CreateObjectStateFlatEntity, MetroStationEntity> metroStation = new RelationInfo<>(__INSTANCE, MetroStationEntity_.__INSTANCE,
      metroStationId, new ToOneGetter<CreateObjectStateFlatEntity, MetroStationEntity>() {
        @Override
        public ToOne<MetroStationEntity> getToOne(CreateObjectStateFlatEntity entity) {
          return entity.metroStation;
        }
      });

  public static final RelationInfo<CreateObjectStateFlatEntity, WallEntity> wall = new RelationInfo<>(__INSTANCE, WallEntity_.__INSTANCE,
      wallId, new ToOneGetter<CreateObjectStateFlatEntity, WallEntity>() {
        @Override
        public ToOne<WallEntity> getToOne(CreateObjectStateFlatEntity entity) {
          return entity.wall;
        }
      });

  /**
   * This is a second link to WallEntity, kept apart from wall. It reads the wallSharedProperty
   * field and stores its target in wallSharedPropertyId.
   */
  public static final RelationInfo<CreateObjectStateFlatEntity, WallEntity> wallSharedProperty = new RelationInfo<>(__INSTANCE, WallEntity_.__INSTANCE,
      wallSharedPropertyId, new ToOneGetter<CreateObjectStateFlatEntity, WallEntity>() {
        @Override
        public ToOne<WallEntity> getToOne(CreateObjectStateFlatEntity entity) {
          return entity.wallSharedProperty;
        }
      });

  /**
   * Links to BuilderSelectorEntity through builderId and the entity's builder field.
   */
  public static final RelationInfo<CreateObjectStateFlatEntity, BuilderSelectorEntity> builder = new RelationInfo<>(__INSTANCE, BuilderSelectorEntity_.__INSTANCE,
      builderId, new ToOneGetter<CreateObjectStateFlatEntity, BuilderSelectorEntity>() {
        @Override
        public ToOne<BuilderSelectorEntity> getToOne(CreateObjectStateFlatEntity entity) {
          return entity.builder;
        }
      });

  public static final RelationInfo<CreateObjectStateFlatEntity, SeriesSelectorEntity> series = new RelationInfo<>(__INSTANCE, SeriesSelectorEntity_.__INSTANCE,
      seriesId, new ToOneGetter<CreateObjectStateFlatEntity, SeriesSelectorEntity>() {
        @Override
        public ToOne<SeriesSelectorEntity> getToOne(CreateObjectStateFlatEntity entity) {
          return entity.series;
        }
      });

  /**
   * Like the wall pair, series and seriesSharedProperty share a target type but use their own id
   * columns and ToOne fields.
   */
  public static final RelationInfo<CreateObjectStateFlatEntity, SeriesSelectorEntity> seriesSharedProperty = new RelationInfo<>(__INSTANCE, SeriesSelectorEntity_.__INSTANCE,
      seriesSharedPropertyId, new ToOneGetter<CreateObjectStateFlatEntity, SeriesSelectorEntity>() {
        @Override
        public ToOne<SeriesSelectorEntity> getToOne(CreateObjectStateFlatEntity entity) {
          return entity.seriesSharedProperty;
        }
      });

  /**
   * Links to GpSelectorEntity through gpId and the entity's gp field.
   */
  public static final RelationInfo<CreateObjectStateFlatEntity, GpSelectorEntity> gp = new RelationInfo<>(__INSTANCE, GpSelectorEntity_.__INSTANCE,
      gpId, new ToOneGetter<CreateObjectStateFlatEntity, GpSelectorEntity>() {
        @Override
        public ToOne<GpSelectorEntity> getToOne(CreateObjectStateFlatEntity entity) {
          return entity.gp;
        }
      });

  /**
   * This and getDbName return the same literal, so the entity's name in the model matches its name
   * in the database.
   */
  @Override
  public String getEntityName() {
    return "CreateObjectStateFlatEntity";
  }

  @Override
  public Class<CreateObjectStateFlatEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return "CreateObjectStateFlatEntity";
  }

  /**
   * This returns the shared static array itself, not a copy.
   */
  @Override
  public Property<CreateObjectStateFlatEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<CreateObjectStateFlatEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<CreateObjectStateFlatEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<CreateObjectStateFlatEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  /**
   * This is the entity's id in the database model. It is fixed and must match the model the store
   * was built with.
   */
  @Override
  public int getEntityId() {
    return 46;
  }

  /**
   * Reads the id through the entity's getId accessor rather than from a field. It is shared as
   * __ID_GETTER with getIdGetter and with the cursor.
   */
  static final class CreateObjectStateFlatEntityIdGetter implements IdGetter<CreateObjectStateFlatEntity> {
    @Override
    public long getId(CreateObjectStateFlatEntity object) {
      return object.getId();
    }
  }
}
