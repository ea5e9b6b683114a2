/*
 * Tells ObjectBox how to store NewsSpaceEntity. Beyond plain columns, it describes two relations:
 * a to-one author resolved through the authorId column, and a to-many tags list kept as a
 * standalone relation. Date fields are stored as long values and converted through DateConverter.
 * ObjectBox reads the static Property constants, the ordered __ALL_PROPERTIES array and the
 * EntityInfo accessors, as in the other info classes. The RelationInfo constants also give it
 * getters that reach into the entity's author and tags fields.
 */
package com.veltario.models.data.news;

import com.core.models.converters.DateConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.Date;
import java.util.List;

public final class NewsSpaceEntity_ implements EntityInfo<NewsSpaceEntity> {

    // region DB info

    public static final Class<NewsSpaceEntity> __ENTITY_CLASS = NewsSpaceEntity.class;

    public static final CursorFactory<NewsSpaceEntity> __CURSOR_FACTORY = new NewsSpaceEntityCursor.Factory();
    @SuppressWarnings("unused")
    static final NewsSpaceEntityIdGetter __ID_GETTER = new NewsSpaceEntityIdGetter();

    /**
     * This must come before every Property and RelationInfo below, because they pass it as their
     * owning entity during static initialization.
     */
    public final static NewsSpaceEntity_ __INSTANCE = new NewsSpaceEntity_();

    public static final Property<NewsSpaceEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<NewsSpaceEntity> title = new Property<>(__INSTANCE, 1, 2, String.class, "title");

    public static final Property<NewsSpaceEntity> description = new Property<>(__INSTANCE, 2, 3, String.class, "description");

    public static final Property<NewsSpaceEntity> content = new Property<>(__INSTANCE, 3, 4, String.class, "content");

    public static final Property<NewsSpaceEntity> isImportant = new Property<>(__INSTANCE, 4, 5, Boolean.class, "isImportant");

    public static final Property<NewsSpaceEntity> isCommentsEnabled = new Property<>(__INSTANCE, 5, 6, Boolean.class, "isCommentsEnabled");

    /**
     * The column is stored as a long. The DateConverter class and Date type in the trailing
     * arguments make the entity field a Date, converted on each read and write. The false means
     * this property is not the id.
     */
    public static final Property<NewsSpaceEntity> publishedAt = new Property<>(__INSTANCE, 6, 7, long.class, "publishedAt", false, "publishedAt", DateConverter.class, Date.class);

    public static final Property<NewsSpaceEntity> deferredTo = new Property<>(__INSTANCE, 7, 8, long.class, "deferredTo", false, "deferredTo", DateConverter.class, Date.class);

    public static final Property<NewsSpaceEntity> isRead = new Property<>(__INSTANCE, 8, 9, Boolean.class, "isRead");

    public static final Property<NewsSpaceEntity> inFavorites = new Property<>(__INSTANCE, 9, 10, Boolean.class, "inFavorites");

    public static final Property<NewsSpaceEntity> commentsCount = new Property<>(__INSTANCE, 10, 11, Long.class, "commentsCount");

    /**
     * Holds the id of the related author for the author relation below. The trailing true selects
     * the constructor form that flags the property as virtual, so the column need not exist as a
     * plain field of the entity.
     */
    public static final Property<NewsSpaceEntity> authorId = new Property<>(__INSTANCE, 11, 12, long.class, "authorId", true);

    /**
     * Order must match ordinals 0 to 11, with authorId at ordinal 11 placed last.
     */
    public static final Property<NewsSpaceEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            title,
            description,
            content,
            isImportant,
            isCommentsEnabled,
            publishedAt,
            deferredTo,
            isRead,
            inFavorites,
            commentsCount,
            authorId
    };

    public static final Property<NewsSpaceEntity> __ID_PROPERTY = id;

    /**
     * Links this entity to NewsAuthorSpaceEntity_ through authorId. The getter hands ObjectBox the
     * entity's author field so that it can load or set the target.
     */
    @SuppressWarnings("unchecked")
    public static final RelationInfo<NewsSpaceEntity, NewsAuthorSpaceEntity> author = new RelationInfo<>(__INSTANCE, NewsAuthorSpaceEntity_.__INSTANCE,
            authorId,
            new ToOneGetter<NewsSpaceEntity, NewsAuthorSpaceEntity>() {
        @Override
        public ToOne<NewsAuthorSpaceEntity> getToOne(NewsSpaceEntity entity) {
            // Returns the entity's own ToOne field, so ObjectBox works on the same object the
            // entity holds.
            return entity.author;
        }
    });

    /**
     * This to-many relation to NewsTagSpaceEntity_ uses no id property on either side. The
     * trailing 1 is the relation id that identifies this standalone relation in the model.
     */
    @SuppressWarnings("unchecked")
    public static final RelationInfo<NewsSpaceEntity, NewsTagSpaceEntity> tags = new RelationInfo<>(__INSTANCE, NewsTagSpaceEntity_.__INSTANCE,
            new ToManyGetter<NewsSpaceEntity, NewsTagSpaceEntity>() {
                @Override
                public List<NewsTagSpaceEntity> getToMany(NewsSpaceEntity entity) {
                    // Returns the entity's tags list itself, so ObjectBox reads and fills the same
                    // list the entity holds.
                    return entity.tags;
                }
            }, 1);

    @Override
    public Class<NewsSpaceEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "NewsSpaceEntity";
    }

    @Override
    public String getDbName() {
        return "NewsSpaceEntity";
    }

    @Override
    public int getEntityId() {
        // Model entity id 3 identifies this entity in the stored schema.
        return 3;
    }

    @Override
    public CursorFactory<NewsSpaceEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Property<NewsSpaceEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<NewsSpaceEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<NewsSpaceEntity> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Reads the id through getId, so a null entity throws NullPointerException.
     */
    static final class NewsSpaceEntityIdGetter implements IdGetter<NewsSpaceEntity> {

        @Override
        public long getId(NewsSpaceEntity object) {
            return object.getId();
        }
    }
    //endregion
}
