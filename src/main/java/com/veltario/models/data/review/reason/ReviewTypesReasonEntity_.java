/*
 * Describes ReviewTypesReasonEntity to ObjectBox and links it to ReviewTypeEntity. One shared
 * instance declares four properties: the long id, title and name Strings, and a long reviewTypeId.
 * The reviewType RelationInfo ties reviewTypeId to the entity's reviewType ToOne field, with
 * ReviewTypeEntity_ as the target. The EntityInfo methods return the property array, the id
 * property, an id getter and a factory for ReviewTypesReasonEntityCursor.
 */
package com.veltario.models.data.review.reason;

import com.veltario.models.data.review.type.ReviewTypeEntity;
import com.veltario.models.data.review.type.ReviewTypeEntity_;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

/**
 * ObjectBox metadata
 */
public final class ReviewTypesReasonEntity_ implements EntityInfo<ReviewTypesReasonEntity> {
  /**
   * This must come before the properties and the relation, all of which take it during static
   * initialisation.
   */
  public static final ReviewTypesReasonEntity_ __INSTANCE = new ReviewTypesReasonEntity_();
  public static final Property<ReviewTypesReasonEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
  public static final Property<ReviewTypesReasonEntity> title = new Property<>(__INSTANCE, 1, 2, String.class, "title");
  public static final Property<ReviewTypesReasonEntity> name = new Property<>(__INSTANCE, 2, 3, String.class, "name");
  /**
   * This holds the target id for the reviewType relation below. Because it is a primitive long, it
   * cannot hold null.
   */
  public static final Property<ReviewTypesReasonEntity> reviewTypeId = new Property<>(__INSTANCE, 3, 4, long.class, "reviewTypeId", true);
  @SuppressWarnings("unchecked")
  public static final Property<ReviewTypesReasonEntity>[] __ALL_PROPERTIES = new Property[]{
      id,
      title,
      name,
      reviewTypeId
  };
  public static final Property<ReviewTypesReasonEntity> __ID_PROPERTY = id;
  /**
   * This uses both __INSTANCE and reviewTypeId, so it must stay below them. The anonymous getter
   * reads the entity's reviewType field directly, which means that field cannot be private.
   */
  public static final RelationInfo<ReviewTypesReasonEntity, ReviewTypeEntity> reviewType = new RelationInfo<>(__INSTANCE, ReviewTypeEntity_.__INSTANCE,
      reviewTypeId, new ToOneGetter<ReviewTypesReasonEntity, ReviewTypeEntity>() {
        @Override
        public ToOne<ReviewTypeEntity> getToOne(ReviewTypesReasonEntity entity) {
          return entity.reviewType;
        }
      });

  public static final Class<ReviewTypesReasonEntity> __ENTITY_CLASS = ReviewTypesReasonEntity.class;
  public static final CursorFactory<ReviewTypesReasonEntity> __CURSOR_FACTORY = new ReviewTypesReasonEntityCursor.Factory();
  static final ReviewTypesReasonEntityIdGetter __ID_GETTER = new ReviewTypesReasonEntityIdGetter();

  @Override
  public String getEntityName() {
    return "ReviewTypesReasonEntity";
  }

  @Override
  public Class<ReviewTypesReasonEntity> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return "ReviewTypesReasonEntity";
  }

  @Override
  public Property<ReviewTypesReasonEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<ReviewTypesReasonEntity> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<ReviewTypesReasonEntity> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<ReviewTypesReasonEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public int getEntityId() {
    return 30;
  }

  static final class ReviewTypesReasonEntityIdGetter implements IdGetter<ReviewTypesReasonEntity> {
    @Override
    public long getId(ReviewTypesReasonEntity object) {
      return object.getId();
    }
  }
}
