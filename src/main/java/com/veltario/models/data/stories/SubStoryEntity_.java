/*
 * Describes SubStoryEntity to ObjectBox through the shared __INSTANCE: its name, ordered property
 * list, id property, id getter and a cursor factory from SubStoryEntityCursor. The static Property
 * constants give each field its ordinal and property id for queries and writes. __INSTANCE must be
 * declared before these constants, because static fields initialize in order and an instance
 * declared later would be passed as null. No relation is declared here, and storyId is a plain
 * long property.
 */
package com.veltario.models.data.stories;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ВАЖНО: Этот класс создан автоматически. НЕ РЕДАКТИРУЙТЕ.
 *
 * Метаданные сущности SubStoryEntity для ObjectBox (__INSTANCE): свойства,
 * получение ID и фабрика курсоров.
 */
public final class SubStoryEntity_ implements EntityInfo<SubStoryEntity> {

    public static final Class<SubStoryEntity> __ENTITY_CLASS = SubStoryEntity.class;

    /**
     * Created once and returned by every call to getCursorFactory.
     */
    public static final CursorFactory<SubStoryEntity> __CURSOR_FACTORY = new SubStoryEntityCursor.Factory();

    static final SubStoryEntityIdGetter __ID_GETTER = new SubStoryEntityIdGetter();

    public static final SubStoryEntity_ __INSTANCE = new SubStoryEntity_();

    // Константы, обозначающие каждый параметр сущности
    public static final Property<SubStoryEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * Ordinal and id differ from here on: storyId is position 1 but id 2.
     */
    public static final Property<SubStoryEntity> storyId = new Property<>(__INSTANCE, 1, 2, long.class, "storyId");
    /**
     * eventName sits at ordinal 2 with property id 11, so a field's place in the list does not
     * predict its stored id.
     */
    public static final Property<SubStoryEntity> eventName = new Property<>(__INSTANCE, 2, 11, String.class, "eventName");
    public static final Property<SubStoryEntity> priority = new Property<>(__INSTANCE, 3, 3, int.class, "priority");
    public static final Property<SubStoryEntity> imageUrl = new Property<>(__INSTANCE, 4, 4, String.class, "imageUrl");
    public static final Property<SubStoryEntity> readMoreUrl = new Property<>(__INSTANCE, 5, 5, String.class, "readMoreUrl");
    public static final Property<SubStoryEntity> title = new Property<>(__INSTANCE, 6, 6, String.class, "title");
    public static final Property<SubStoryEntity> hasReadMoreButton = new Property<>(__INSTANCE, 7, 7, boolean.class, "hasReadMoreButton");
    public static final Property<SubStoryEntity> text = new Property<>(__INSTANCE, 8, 8, String.class, "text");
    public static final Property<SubStoryEntity> templateNumber = new Property<>(__INSTANCE, 9, 9, int.class, "templateNumber");

    @SuppressWarnings("unchecked")
    public static final Property<SubStoryEntity>[] __ALL_PROPERTIES = new Property[]{id, storyId, eventName, priority, imageUrl, readMoreUrl, title, hasReadMoreButton, text, templateNumber};

    public static final Property<SubStoryEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return "SubStoryEntity";
    }

    @Override
    public int getEntityId() {
        return 34;
    }

    @Override
    public Class<SubStoryEntity> getEntityClass() {
        return SubStoryEntity.class;
    }

    @Override
    public String getDbName() {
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

    /**
     * Reads the id field straight from the entity and is exposed through getIdGetter.
     */
    static final class SubStoryEntityIdGetter implements IdGetter<SubStoryEntity> {
        @Override
        public long getId(SubStoryEntity entity) {
            return entity.getId();
        }
    }
}
