/*
 * Describes SubStoryEntity to ObjectBox: nine typed properties with their positions and ids, which
 * one is the primary key, the cursor factory used for reads and writes, and how to pull the id
 * from an object. Every Property points back to the one shared __INSTANCE. The EntityInfo getters
 * simply hand out the static fields declared here.
 */
package com.veltario.client.data.stories;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class SubStoryEntity_ implements EntityInfo<SubStoryEntity> {

  /**
   * Must stay above the Property fields, because static initializers run in source order and a
   * property declared earlier would capture a null entity reference.
   */
  public static final SubStoryEntity_ __INSTANCE = new SubStoryEntity_();

  /**
   * The second argument is the position in __ALL_PROPERTIES (0 to 8) and the third is the property
   * id (1 to 9); only this property passes true, marking it as the ID property.
   */
  public static final Property<SubStoryEntity> id =
      new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public static final Property<SubStoryEntity> storyId =
      new Property<>(__INSTANCE, 1, 2, long.class, "storyId");

  public static final Property<SubStoryEntity> priority =
      new Property<>(__INSTANCE, 2, 3, int.class, "priority");

  public static final Property<SubStoryEntity> imageUrl =
      new Property<>(__INSTANCE, 3, 4, String.class, "imageUrl");

  public static final Property<SubStoryEntity> readMoreUrl =
      new Property<>(__INSTANCE, 4, 5, String.class, "readMoreUrl");

  public static final Property<SubStoryEntity> title =
      new Property<>(__INSTANCE, 5, 6, String.class, "title");

  public static final Property<SubStoryEntity> hasReadMoreButton =
      new Property<>(__INSTANCE, 6, 7, boolean.class, "hasReadMoreButton");

  public static final Property<SubStoryEntity> text =
      new Property<>(__INSTANCE, 7, 8, String.class, "text");

  public static final Property<SubStoryEntity> templateNumber =
      new Property<>(__INSTANCE, 8, 9, int.class, "templateNumber");

  /**
   * Order must match the position number given to each Property, so index 3 is imageUrl and index
   * 8 is templateNumber.
   */
  @SuppressWarnings("unchecked")
  public static final Property<SubStoryEntity>[] __ALL_PROPERTIES = new Property[]{
      id,
      storyId,
      priority,
      imageUrl,
      readMoreUrl,
      title,
      hasReadMoreButton,
      text,
      templateNumber
  };

  public static final Property<SubStoryEntity> __ID_PROPERTY = id;

  @Override
  public Class<SubStoryEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getEntityName() {
    return "SubStoryEntity";
  }

  @Override
  public Property<SubStoryEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<SubStoryEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<SubStoryEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<SubStoryEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public String getDbName() {
    return "SubStoryEntity";
  }

  public static final Class<SubStoryEntity> __ENTITY_CLASS = SubStoryEntity.class;

  public static final CursorFactory<SubStoryEntity> __CURSOR_FACTORY = new SubStoryEntityCursor.Factory();

  static final SubStoryEntityIdGetter __ID_GETTER = new SubStoryEntityIdGetter();

  @Override
  public int getEntityId() {
    return 69;
  }

  static final class SubStoryEntityIdGetter implements IdGetter<SubStoryEntity> {
    @Override
    public long getId(SubStoryEntity object) {
      // Delegates to the entity's own getter, so a null object throws NullPointerException.
      return object.getId();
    }
  }
}
