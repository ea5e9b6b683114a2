/*
 * Tells ObjectBox how to store NewsAuthorSpaceEntity, which has four columns: id, fullName,
 * photoUrl and position. It uses the same scheme as the other EntityInfo classes here: static
 * Property constants, an ordered property array, and accessors that also return the cursor factory
 * and id getter. NewsSpaceEntity_ uses __INSTANCE as the target of its author relation.
 */
package com.veltario.models.data.news;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class NewsAuthorSpaceEntity_ implements EntityInfo<NewsAuthorSpaceEntity> {

    // region DB info

    public static final Class<NewsAuthorSpaceEntity> __ENTITY_CLASS = NewsAuthorSpaceEntity.class;

    public static final CursorFactory<NewsAuthorSpaceEntity> __CURSOR_FACTORY = new NewsAuthorSpaceEntityCursor.Factory();
    @SuppressWarnings("unused")
    static final NewsAuthorSpaceEntityIdGetter __ID_GETTER = new NewsAuthorSpaceEntityIdGetter();

    /**
     * Declared before the Property fields so that they capture a non-null instance.
     * NewsSpaceEntity_.author also reads this field, which initializes this class on first use.
     */
    public final static NewsAuthorSpaceEntity_ __INSTANCE = new NewsAuthorSpaceEntity_();

    /**
     * Each model id here is one more than its ordinal, from ordinal 0 with id 1 up to ordinal 3
     * with id 4 for position.
     */
    public static final Property<NewsAuthorSpaceEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<NewsAuthorSpaceEntity> fullName = new Property<>(__INSTANCE, 1, 2, String.class, "fullName");

    public static final Property<NewsAuthorSpaceEntity> photoUrl = new Property<>(__INSTANCE, 2, 3, String.class, "photoUrl");

    public static final Property<NewsAuthorSpaceEntity> position = new Property<>(__INSTANCE, 3, 4, String.class, "position");

    /**
     * Index order must equal the ordinals, from id at 0 to position at 3.
     */
    public static final Property<NewsAuthorSpaceEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            fullName,
            photoUrl,
            position
    };

    public static final Property<NewsAuthorSpaceEntity> __ID_PROPERTY = id;

    @Override
    public Class<NewsAuthorSpaceEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "NewsAuthorSpaceEntity";
    }

    @Override
    public String getDbName() {
        return "NewsAuthorSpaceEntity";
    }

    @Override
    public int getEntityId() {
        // Model entity id 2 differs from the ids 1, 3 and 11 returned by the other entity infos.
        return 2;
    }

    @Override
    public CursorFactory<NewsAuthorSpaceEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Property<NewsAuthorSpaceEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<NewsAuthorSpaceEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<NewsAuthorSpaceEntity> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Reads the id through the entity's getId, so a null object throws NullPointerException.
     */
    static final class NewsAuthorSpaceEntityIdGetter implements IdGetter<NewsAuthorSpaceEntity> {

        @Override
        public long getId(NewsAuthorSpaceEntity object) {
            return object.getId();
        }
    }
    //endregion
}
