/*
 * Describes CreateObjectStateEntity to ObjectBox. A single shared instance lists the two
 * properties, names id as the id property, and hands out the id getter and the cursor factory that
 * the cursor class relies on. selectedValues is held in the store as a String and exposed on the
 * entity as a List, with CreateObjectValuesConverter translating between the two; the cursor
 * applies that conversion on put.
 */
package com.veltario.models.data.object.create.fields.entity;

import com.veltario.models.converters.CreateObjectValuesConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class CreateObjectStateEntity_ implements EntityInfo<CreateObjectStateEntity> {

  /**
   * This must stay above the property fields, because each Property constructor receives it.
   * Static fields initialise in text order, so moving it below them would pass null.
   */
  public static final CreateObjectStateEntity_ __INSTANCE = new CreateObjectStateEntity_();

  public static final Property<CreateObjectStateEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  /**
   * The cursor reads this property's id field to tag the converted String in put. The last two
   * arguments name the converter class and the List type that the entity exposes.
   */
  public static final Property<CreateObjectStateEntity> selectedValues = new Property<>(__INSTANCE, 1, 59, java.lang.String.class, "selectedValues", false, "selectedValues", CreateObjectValuesConverter.class, java.util.List.class);

  static final class CreateObjectStateEntityIdGetter implements IdGetter<CreateObjectStateEntity> {
    public long getId(CreateObjectStateEntity object) {
      return object.getId();
    }
  }

  @SuppressWarnings("unchecked")
  public static final Property<CreateObjectStateEntity>[] __ALL_PROPERTIES = new Property[]{
		  id,
		  selectedValues,
		  };

  public static final Property<CreateObjectStateEntity> __ID_PROPERTY = id;

  @Override
  public Property<CreateObjectStateEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<CreateObjectStateEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  public final static Class<CreateObjectStateEntity> __ENTITY_CLASS = CreateObjectStateEntity.class;

  @Override
  public IdGetter<CreateObjectStateEntity> getIdGetter() {
    return __ID_GETTER;
  }

  public final static CursorFactory<CreateObjectStateEntity> __CURSOR_FACTORY = new CreateObjectStateEntityCursor.Factory();

  @Override
  public String getDbName() {
    return "CreateObjectStateEntity";
  }

  @Override
  public int getEntityId() {
    return 16;
  }

  @Override
  public String getEntityName() {
    return "CreateObjectStateEntity";
  }

  @Override
  public Class<CreateObjectStateEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  static final CreateObjectStateEntityIdGetter __ID_GETTER = new CreateObjectStateEntityIdGetter();
  @Override
  public CursorFactory<CreateObjectStateEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

}
