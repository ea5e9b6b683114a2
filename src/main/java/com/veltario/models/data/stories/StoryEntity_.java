/*
 * Describes StoryEntity to ObjectBox. A single shared __INSTANCE supplies the entity name, the
 * property list, the id property, the id getter and the factory for StoryEntityCursor. The static
 * Property constants let queries and the cursor refer to each field by its id. subStories
 * describes the to-many link to SubStoryEntity and reads the list straight from the entity. Static
 * fields initialize top to bottom, so __INSTANCE must stay above the constants that take it.
 */
package com.veltario.models.data.stories;

import com.core.models.converters.DateConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;

import java.util.Date;
import java.util.List;

/**
 * ВАЖНО: Этот класс создан автоматически. НЕ РЕДАКТИРУЙТЕ.
 *
 * Метаданные сущности StoryEntity для ObjectBox (__INSTANCE): свойства, связи,
 * получение ID и фабрика курсоров.
 */
public final class StoryEntity_ implements EntityInfo<StoryEntity> {

    public static final Class<StoryEntity> __ENTITY_CLASS = StoryEntity.class;

    public static final CursorFactory<StoryEntity> __CURSOR_FACTORY = new StoryEntityCursor.Factory();

    static final StoryEntityIdGetter __ID_GETTER = new StoryEntityIdGetter();

    public static final StoryEntity_ __INSTANCE = new StoryEntity_();

    // Константы, обозначающие каждый параметр сущности
    public static final Property<StoryEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * The arguments are ordinal, then property id, type and name. Cursors write with the id, so
     * isViewed is stored under 7 at position 1.
     */
    public static final Property<StoryEntity> isViewed = new Property<>(__INSTANCE, 1, 7, boolean.class, "isViewed");
    public static final Property<StoryEntity> previewImageUrl = new Property<>(__INSTANCE, 2, 2, String.class, "previewImageUrl");
    public static final Property<StoryEntity> previewText = new Property<>(__INSTANCE, 3, 3, String.class, "previewText");
    /**
     * This is a boxed Boolean, so a null value is left out when writing, unlike the primitive
     * isViewed.
     */
    public static final Property<StoryEntity> isShowingOnRelease = new Property<>(__INSTANCE, 4, 4, Boolean.class, "isShowingOnRelease");
    /**
     * Stored as a long column and mapped to the Date field by DateConverter, the same pairing that
     * StoryEntityCursor uses when writing.
     */
    public static final Property<StoryEntity> startDate = new Property<>(__INSTANCE, 5, 5, long.class, "startDate", false, "startDate", DateConverter.class, Date.class);
    public static final Property<StoryEntity> endDate = new Property<>(__INSTANCE, 6, 6, long.class, "endDate", false, "endDate", DateConverter.class, Date.class);

    @SuppressWarnings("unchecked")
    public static final Property<StoryEntity>[] __ALL_PROPERTIES = new Property[]{id, isViewed, previewImageUrl, previewText, isShowingOnRelease, startDate, endDate};

    public static final Property<StoryEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return "StoryEntity";
    }

    @Override
    public int getEntityId() {
        return 33;
    }

    @Override
    public Class<StoryEntity> getEntityClass() {
        return StoryEntity.class;
    }

    @Override
    public String getDbName() {
        return "StoryEntity";
    }

    @Override
    public Property<StoryEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<StoryEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<StoryEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<StoryEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Relation from StoryEntity to SubStoryEntity. The getter returns entity.subStories as it is,
     * and the last argument, 4, is the relation id, which is separate from the property ids.
     */
    @SuppressWarnings("unchecked")
    public static final RelationInfo<StoryEntity, SubStoryEntity> subStories = new RelationInfo<>(StoryEntity_.__INSTANCE, (EntityInfo) SubStoryEntity_.__INSTANCE, new ToManyGetter<StoryEntity, SubStoryEntity>() {
        public List getToMany(StoryEntity entity) {
            return entity.subStories;
        }
    }, 4);

    /**
     * Reads the entity's own id field. StoryEntityCursor.getId reaches the id through this getter.
     */
    static final class StoryEntityIdGetter implements IdGetter<StoryEntity> {
        @Override
        public long getId(StoryEntity entity) {
            return entity.getId();
        }
    }
}
