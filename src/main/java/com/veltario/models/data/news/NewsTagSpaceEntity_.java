/*
 * Tells ObjectBox how to store NewsTagSpaceEntity, an id plus a name string, through static
 * Property constants, an ordered property array and the EntityInfo accessors. NewsSpaceEntity_
 * names __INSTANCE as the target of its tags relation, so the tags attached to a news entry are
 * objects of this entity.
 */
package com.veltario.models.data.news;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class NewsTagSpaceEntity_ implements EntityInfo<NewsTagSpaceEntity> {

    // region DB info

    public static final Class<NewsTagSpaceEntity> __ENTITY_CLASS = NewsTagSpaceEntity.class;

    public static final CursorFactory<NewsTagSpaceEntity> __CURSOR_FACTORY = new NewsTagSpaceEntityCursor.Factory();
    @SuppressWarnings("unused")
    static final NewsTagSpaceEntityIdGetter __ID_GETTER = new NewsTagSpaceEntityIdGetter();

    /**
     * Initialized before id and name, which capture it as their owning entity.
     */
    public final static NewsTagSpaceEntity_ __INSTANCE = new NewsTagSpaceEntity_();

    public static final Property<NewsTagSpaceEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<NewsTagSpaceEntity> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");

    /**
     * Index 0 holds id and index 1 holds name, matching their ordinals.
     */
    public static final Property<NewsTagSpaceEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            name
    };

    public static final Property<NewsTagSpaceEntity> __ID_PROPERTY = id;

    @Override
    public Class<NewsTagSpaceEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "NewsTagSpaceEntity";
    }

    @Override
    public String getDbName() {
        return "NewsTagSpaceEntity";
    }

    @Override
    public int getEntityId() {
        // Model entity id 1 is the lowest among the four entity infos here.
        return 1;
    }

    @Override
    public CursorFactory<NewsTagSpaceEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Property<NewsTagSpaceEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<NewsTagSpaceEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<NewsTagSpaceEntity> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Reads the id through getId, so a null entity throws NullPointerException.
     */
    static final class NewsTagSpaceEntityIdGetter implements IdGetter<NewsTagSpaceEntity> {

        @Override
        public long getId(NewsTagSpaceEntity object) {
            return object.getId();
        }
    }
    //endregion
}
