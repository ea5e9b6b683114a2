/*
 * Writes CreateObjectStateEntity objects into an ObjectBox store. put turns the selectedValues
 * list into a String with CreateObjectValuesConverter and passes it, tagged with its property id,
 * to the store in a single collect call. The id the store returns is then written back to the
 * entity. The Factory builds these cursors for the metadata class CreateObjectStateEntity_, which
 * also supplies the id getter and the property ids used here.
 */
package com.veltario.models.data.object.create.fields.entity;

import com.veltario.models.converters.CreateObjectValuesConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class CreateObjectStateEntityCursor extends Cursor<CreateObjectStateEntity> {
  private static final CreateObjectStateEntity_.CreateObjectStateEntityIdGetter ID_GETTER = CreateObjectStateEntity_.__ID_GETTER;

  private static final int __ID_selectedValues = CreateObjectStateEntity_.selectedValues.id;


  /**
   * Each cursor holds one converter, and put reuses it for every entity written through that
   * cursor.
   */
  private final CreateObjectValuesConverter selectedValuesConverter = new CreateObjectValuesConverter();

  public CreateObjectStateEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, CreateObjectStateEntity_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(CreateObjectStateEntity entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(CreateObjectStateEntity entity) {
    java.util.List<java.lang.Object> selectedValues = entity.getSelectedValues();
    // A null list maps to property id 0. The converter is then skipped, and null goes into the
    // call with id 0, like the unused slots.
    int __id1 = selectedValues != null ? __ID_selectedValues : 0;

    String selectedValuesConverterValue;
    selectedValuesConverterValue =__id1 != 0 ? selectedValuesConverter.convertToDatabaseValue(selectedValues):null;


    // Only the first String slot carries data. PUT_FLAG_FIRST combined with PUT_FLAG_COMPLETE
    // marks this one call as the whole write of the entity.
    long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
            __id1, selectedValuesConverterValue,
            0, null, 0, null, 0, null,
            0, 0L, 0, 0L, 0, 0L,
            0, 0, 0, 0, 0, 0,
            0, 0.0F,
            0, 0.0);
    // The id from the store is copied back so the caller's entity carries it once put returns.
    entity.setId(__assignedId);
    return __assignedId;
  }

  static final class Factory implements CursorFactory<CreateObjectStateEntity> {
    @Override
    public Cursor<CreateObjectStateEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new CreateObjectStateEntityCursor(tx, cursor, boxStore);
    }
  }
}
