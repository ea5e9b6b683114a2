/*
 * Describes StoryEntity to ObjectBox: the entity class, names, six stored properties, id property
 * and getter, cursor factory, and the to-many link to SubStoryEntity. Fields are set in textual
 * order, so the factory, id getter and __INSTANCE exist before the Property objects and the
 * relation that refer to it. The cursor takes its property ids from here. The relation info ties
 * the subStories list on each story to SubStoryEntity_.
 */
package com.veltario.client.data.stories;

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
 * Properties for entity "StoryEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class StoryEntity_ implements EntityInfo<StoryEntity> {

    public final static Class<StoryEntity> __ENTITY_CLASS = StoryEntity.class;

    public final static CursorFactory<StoryEntity> __CURSOR_FACTORY = new StoryEntityCursor.Factory();

    final static StoryEntityIdGetter __ID_GETTER = new StoryEntityIdGetter();

    // Created before the properties, which refer to it
    public final static StoryEntity_ __INSTANCE = new StoryEntity_();

    public final static Property<StoryEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<StoryEntity> previewImageUrl = new Property<>(__INSTANCE, 1, 2, String.class, "previewImageUrl");
    public final static Property<StoryEntity> previewText = new Property<>(__INSTANCE, 2, 3, String.class, "previewText");
    /**
     * Ordinal 3 with property id 7, which the cursor sends through __ID_isShowingOnRelease; the
     * Boolean type lets put send id 0 when the flag is null.
     */
    public final static Property<StoryEntity> isShowingOnRelease = new Property<>(__INSTANCE, 3, 7, Boolean.class, "isShowingOnRelease");
    /**
     * Declared as long in the store but surfaced as Date through DateConverter, the same converter
     * the cursor applies on put.
     */
    public final static Property<StoryEntity> startDate = new Property<>(__INSTANCE, 4, 5, long.class, "startDate", false, "startDate", DateConverter.class, Date.class);
    public final static Property<StoryEntity> endDate = new Property<>(__INSTANCE, 5, 6, long.class, "endDate", false, "endDate", DateConverter.class, Date.class);

    /**
     * Relations are not listed here; only the six stored columns appear, in ordinal order 0 to 5.
     */
    @SuppressWarnings("unchecked")
    public final static Property<StoryEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            previewImageUrl,
            previewText,
            isShowingOnRelease,
            startDate,
            endDate,
    };

    public final static Property<StoryEntity> __ID_PROPERTY = id;

    @Override
    public Class<StoryEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "StoryEntity";
    }

    @Override
    public Property<StoryEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<StoryEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<StoryEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return 70;
    }

    @Override
    public String getDbName() {
        return "StoryEntity";
    }

    @Override
    public IdGetter<StoryEntity> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Reads the id from the entity and is shared with StoryEntityCursor through __ID_GETTER.
     */
    static final class StoryEntityIdGetter implements IdGetter<StoryEntity> {
        @Override
        public long getId(StoryEntity object) {
            return object.getId();
        }

    }

    /**
     * Assigned in the static block below, after __INSTANCE, because it needs both this metadata
     * instance and SubStoryEntity_.__INSTANCE.
     */
    public static final RelationInfo<StoryEntity, SubStoryEntity> subStories;

     static {
        // Reaching SubStoryEntity_.__INSTANCE here makes that class initialize; the anonymous
        // getter hands back the entity's own subStories field rather than a copy.
        subStories = new RelationInfo<>(__INSTANCE, SubStoryEntity_.__INSTANCE,
            new ToManyGetter<StoryEntity, SubStoryEntity>() {
                @Override
                public List<SubStoryEntity> getToMany(StoryEntity entity) {
                    return entity.subStories;
                }
            },
            7
        );

    }


}
