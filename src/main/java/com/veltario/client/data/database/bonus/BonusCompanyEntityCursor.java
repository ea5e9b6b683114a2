/*
 * Writes BonusCompanyEntity objects into the ObjectBox store within a transaction. Factory creates
 * one cursor per native cursor handle. put reads every field from the entity and passes it to the
 * native layer in three collect calls. A property id of 0 in a slot means that slot is skipped, so
 * null strings, a null coordinates list and a null categoryId are not written. The last call
 * completes the record and returns its id; put writes that id back to the entity, attaches the
 * store and then applies the programs to-many relation.
 */
package com.veltario.client.data.database.bonus;

import com.core.models.data.coordinates.LatLng;
import com.veltario.client.data.database.converters.LatLngListConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

/**
 * Cursor class for {@link BonusCompanyEntity}.
 */
public final class BonusCompanyEntityCursor extends Cursor<BonusCompanyEntity> {
  static final class Factory implements CursorFactory<BonusCompanyEntity> {
    @Override
    public Cursor<BonusCompanyEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new BonusCompanyEntityCursor(tx, cursor, boxStore);
    }
  }

  private static final BonusCompanyEntity_.BonusCompanyEntityIdGetter ID_GETTER = BonusCompanyEntity_.__ID_GETTER;

  /**
   * One converter per cursor, reused across put calls, turns the coordinates list into its stored
   * String form.
   */
  private final LatLngListConverter coordinatesConverter = new LatLngListConverter();

  /**
   * Property ids are read from BonusCompanyEntity_ once, when the class initializes; for example,
   * __ID_name becomes 3, the id given to name there.
   */
  private static final int __ID_cityId = BonusCompanyEntity_.cityId.id;
  private static final int __ID_name = BonusCompanyEntity_.name.id;
  private static final int __ID_categoryId = BonusCompanyEntity_.categoryId.id;
  private static final int __ID_categoryName = BonusCompanyEntity_.categoryName.id;
  private static final int __ID_logo = BonusCompanyEntity_.logo.id;
  private static final int __ID_description = BonusCompanyEntity_.description.id;
  private static final int __ID_address = BonusCompanyEntity_.address.id;
  private static final int __ID_siteUrl = BonusCompanyEntity_.siteUrl.id;
  private static final int __ID_coordinates = BonusCompanyEntity_.coordinates.id;
  private static final int __ID_phone1 = BonusCompanyEntity_.phone1.id;
  private static final int __ID_phone2 = BonusCompanyEntity_.phone2.id;
  private static final int __ID_additionalDiscountParam = BonusCompanyEntity_.additionalDiscountParam.id;
  private static final int __ID_isFavorite = BonusCompanyEntity_.isFavorite.id;
  private static final int __ID_level = BonusCompanyEntity_.level.id;

  public BonusCompanyEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, BonusCompanyEntity_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(BonusCompanyEntity entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts the given entity in the box (aka persisting it).
   */
  @Override
  public final long put(BonusCompanyEntity entity) {
    String name = entity.getName();
    // The property id is used only when the value exists. A null name gives 0, so its slot is
    // ignored and the field reads back as null.
    int __id3 = name != null ? __ID_name : 0;
    String categoryName = entity.getCategoryName();
    int __id13 = categoryName != null ? __ID_categoryName : 0;
    String logo = entity.getLogo();
    int __id6 = logo != null ? __ID_logo : 0;
    String description = entity.getDescription();
    int __id7 = description != null ? __ID_description : 0;

    // Flag 1 marks the first chunk of the record; this chunk carries up to four strings.
    collect400000(cursor, 0, 1,
            __id3, name,
            __id13, categoryName,
            __id6, logo,
            __id7, description);

    String address = entity.getAddress();
    int __id8 = address != null ? __ID_address : 0;
    String siteUrl = entity.getSiteUrl();
    int __id9 = siteUrl != null ? __ID_siteUrl : 0;
    List<LatLng> coordinates = entity.getCoordinates();
    int __id10;
    // A non-null list gets the coordinates id, which the ternary below checks before calling the
    // converter, so a null list is never converted.
    if (coordinates != null) {
      __id10 = __ID_coordinates;
    } else {
      __id10 = 0;
    }
    String phone1 = entity.getPhone1();
    int __id11 = phone1 != null ? __ID_phone1 : 0;

    // Flag 0 marks a middle chunk, neither first nor final.
    collect400000(cursor, 0, 0,
            __id8, address,
            __id9, siteUrl,
            __id10, __id10 != 0 ? coordinatesConverter.convertToDatabaseValue(coordinates) : null,
            __id11, phone1);

    String phone2 = entity.getPhone2();
    int __id12 = phone2 != null ? __ID_phone2 : 0;
    String additionalDiscountParam = entity.getAdditionalDiscountParam();
    int __id14 = additionalDiscountParam != null ? __ID_additionalDiscountParam : 0;
    Long __categoryIdConverted = entity.getCategoryId();
    // categoryId is a nullable Long. It is unboxed with longValue only when __id2 is non-zero, so
    // a null value neither throws nor is stored as 0.
    int __id2 = __categoryIdConverted != null ? __ID_categoryId : 0;
    // Flag 2 marks the final chunk, which commits the record. Its slots are three strings, one
    // byte array, three longs, three ints, a float and a double, and unused slots are passed with
    // id 0. cityId and level are always written because they are declared primitive, and
    // isFavorite is stored as the int 1 or 0. An entity id of 0 asks the store to assign a new id,
    // and this call returns the id in use.
    long id = collect313311(cursor, entity.getId(), 2,

            __id12, phone2, __id14, additionalDiscountParam, 0, null,
            0, null, __ID_cityId, entity.getCityId(),
            __id2, __id2 != 0 ? __categoryIdConverted.longValue() : 0L, __ID_level, entity.getLevel(),
            __ID_isFavorite, entity.isFavorite() ? 1 : 0, 0, 0,
            0, 0, 0, 0.0F, 0, 0.0);

    // The id is set on the entity before relation handling, so the programs list is applied
    // against a saved entity.
    entity.setId(id);

    attachEntity(entity);
    // Applies pending changes in the programs to-many list to the database, now that the entity
    // has an id and a store reference.
    checkApplyToManyToDb(entity.programs, BonusProgramEntity.class);
    return id;
  }

  private void attachEntity(BonusCompanyEntity entity) {
    entity.__boxStore = this.boxStoreForEntities; // Sync internal store reference
  }
}
