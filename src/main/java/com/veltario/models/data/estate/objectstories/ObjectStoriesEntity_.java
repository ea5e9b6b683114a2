/*
 * Describes the ObjectStoriesEntity table to ObjectBox. Each static Property records a field's
 * ordinal in the entity, its property id in the store model, its Java type and its stored name.
 * The EntityInfo methods return these same static objects, together with the id getter and the
 * cursor factory, to the store and to query builders. Java initializes the static fields in
 * declaration order, so __INSTANCE must come before every Property that takes it, and all
 * properties must come before __ALL_PROPERTIES and __ID_PROPERTY reference them.
 */
package com.veltario.models.data.estate.objectstories;

import com.core.models.converters.DateConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

/**
 * Properties for entity "ObjectStoriesEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ObjectStoriesEntity_ implements EntityInfo<ObjectStoriesEntity> {

    public static final Class<ObjectStoriesEntity> __ENTITY_CLASS = ObjectStoriesEntity.class;

    @SuppressWarnings("unchecked")
    public final static ObjectStoriesEntity_ __INSTANCE = new ObjectStoriesEntity_();

    /**
     * The 0 is the ordinal and the 1 is the property id. The true flag marks id as the primary
     * key, and __ID_PROPERTY names the same key.
     */
    public final static Property<ObjectStoriesEntity> id
            = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<ObjectStoriesEntity> idStory
            = new Property<>(__INSTANCE, 1, 2, String.class, "idStory");

    public final static Property<ObjectStoriesEntity> videoLink
            = new Property<>(__INSTANCE, 2, 3, String.class, "videoLink");

    public final static Property<ObjectStoriesEntity> previewImageLink
            = new Property<>(__INSTANCE, 3, 4, String.class, "previewImageLink");

    public final static Property<ObjectStoriesEntity> objectId
            = new Property<>(__INSTANCE, 4, 5, long.class, "objectId");

    public final static Property<ObjectStoriesEntity> type
            = new Property<>(__INSTANCE, 5, 6, long.class, "type");

    public final static Property<ObjectStoriesEntity> uploaderId
            = new Property<>(__INSTANCE, 6, 7, long.class, "uploaderId");

    public final static Property<ObjectStoriesEntity> storiesContentTypeId
            = new Property<>(__INSTANCE, 7, 8, int.class, "storiesContentTypeId");

    /**
     * createdAt is a Date on the entity but a long in the store. DateConverter turns it into a
     * long when written and back into a Date when read, and updatedAt below works the same way.
     */
    public final static Property<ObjectStoriesEntity> createdAt
            = new Property<>(__INSTANCE, 8, 9, long.class,
            "createdAt", false, "createdAt", DateConverter.class, Date.class);

    public final static Property<ObjectStoriesEntity> updatedAt
            = new Property<>(__INSTANCE, 9, 10, long.class,
            "updatedAt", false, "updatedAt", DateConverter.class, Date.class);

    /**
     * viewedCounter is declared as String, so ordering on it is textual: "10" sorts before "9".
     */
    public final static Property<ObjectStoriesEntity> viewedCounter
            = new Property<>(__INSTANCE, 10, 11, String.class, "viewedCounter");

    public final static Property<ObjectStoriesEntity> userFio
            = new Property<>(__INSTANCE, 11, 12, String.class, "userFio");

    public final static Property<ObjectStoriesEntity> userPhoto
            = new Property<>(__INSTANCE, 12, 13, String.class, "userPhoto");

    /**
     * Entries follow ordinals 0 to 12, so each array index equals that property's ordinal. A new
     * property has to be appended here as well as declared above.
     */
    @SuppressWarnings("unchecked")
    public static final Property<ObjectStoriesEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            idStory,
            videoLink,
            previewImageLink,
            objectId,
            type,
            uploaderId,
            storiesContentTypeId,
            createdAt,
            updatedAt,
            viewedCounter,
            userFio,
            userPhoto
    };

    public final static Property<ObjectStoriesEntity> __ID_PROPERTY = id;

    public final static CursorFactory<ObjectStoriesEntity> __CURSOR_FACTORY = new ObjectStoriesEntityCursor.Factory();
    static final ObjectStoriesEntityIdGetter __ID_GETTER = new ObjectStoriesEntityIdGetter();

    static final class ObjectStoriesEntityIdGetter implements IdGetter<ObjectStoriesEntity> {
        @Override
        public long getId(ObjectStoriesEntity entity) {
            // A null entity throws NullPointerException here.
            return entity.getId();
        }
    }

    @Override
    public String getEntityName() {
        return "ObjectStoriesEntity";
    }

    @Override
    public Class<ObjectStoriesEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        // The stored name is the same as the entity name, and the store looks up the table under
        // this name.
        return "ObjectStoriesEntity";
    }


    @Override
    public Property<ObjectStoriesEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ObjectStoriesEntity> getIdProperty() {
        return __ID_PROPERTY;
    }


    @Override
    public IdGetter<ObjectStoriesEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ObjectStoriesEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // The store model identifies this entity by this number, which differs from the other
        // entities here (44, 38, 13).
        return 39;
    }
}
