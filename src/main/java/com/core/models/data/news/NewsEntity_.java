/*
 * Describes NewsEntity to ObjectBox through ten property descriptors with fixed positions and
 * store ids, an ordered array of them, and the class, names, cursor factory and id getter the
 * store requests through EntityInfo. NewsEntityCursor reads its field ids from these properties
 * when writing, so the two classes must agree. The date and attachments properties pair a stored
 * type with a converter, so the entity keeps Date and List fields while the store holds a long and
 * a string.
 */
package com.core.models.data.news;

import com.core.models.converters.DateConverter;
import com.core.models.converters.NewsAttachmentConverter;

import io.objectbox.EntityInfo;

import java.util.Date;
import java.util.List;

/**
 * Properties for entity "NewsEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class NewsEntity_ implements EntityInfo<NewsEntity> {

    public static final NewsEntity_ __INSTANCE = new NewsEntity_();

    /**
     * The second and third arguments are the position in __ALL_PROPERTIES and the store property
     * id; true marks this as the id property.
     */
    public static final io.objectbox.Property<NewsEntity> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final io.objectbox.Property<NewsEntity> header = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "header");

    public static final io.objectbox.Property<NewsEntity> text = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "text");

    public static final io.objectbox.Property<NewsEntity> authorFio = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "authorFio");

    public static final io.objectbox.Property<NewsEntity> authorAvatar = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "authorAvatar");

    public static final io.objectbox.Property<NewsEntity> chatAllowed = new io.objectbox.Property<>(__INSTANCE, 5, 6, boolean.class, "chatAllowed");

    /**
     * Stored as a long that DateConverter maps to and from the entity's Date. For a null date the
     * cursor passes field id 0, so no value is stored.
     */
    public static final io.objectbox.Property<NewsEntity> date = new io.objectbox.Property<>(__INSTANCE, 6, 7, long.class, "date", false, "date", DateConverter.class, Date.class);

    public static final io.objectbox.Property<NewsEntity> newsReadId = new io.objectbox.Property<>(__INSTANCE, 7, 8, long.class, "newsReadId");

    /**
     * The declared type is int, but the cursor passes the value in one of the long slots of its
     * second collect call.
     */
    public static final io.objectbox.Property<NewsEntity> commentsLimit = new io.objectbox.Property<>(__INSTANCE, 8, 9, int.class, "commentsLimit");

    /**
     * Stored as a String that NewsAttachmentConverter builds from the entity's List of attachments
     * and turns back into a List.
     */
    public static final io.objectbox.Property<NewsEntity> attachments = new io.objectbox.Property<>(__INSTANCE, 9, 10, String.class, "attachments", false, "attachments", NewsAttachmentConverter.class, List.class);

    /**
     * Order matches the positions 0 through 9 given in the constructors above.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<NewsEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            header,
            text,
            authorFio,
            authorAvatar,
            chatAllowed,
            date,
            newsReadId,
            commentsLimit,
            attachments};

    public static final io.objectbox.Property<NewsEntity> __ID_PROPERTY = id;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Class<NewsEntity> __ENTITY_CLASS = NewsEntity.class;

    /**
     * The store uses this factory to create NewsEntityCursor instances, whose put writes these
     * properties.
     */
    public static final io.objectbox.internal.CursorFactory<NewsEntity> __CURSOR_FACTORY = new NewsEntityCursor.Factory();

    @SuppressWarnings("unused")
    static final NewsEntityIdGetter __ID_GETTER = new NewsEntityIdGetter();

    static final class NewsEntityIdGetter implements io.objectbox.internal.IdGetter<NewsEntity> {

        @Override
        public long getId(NewsEntity object) {
            return object.getId();
        }
    }

    @Override
    public Class<NewsEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "NewsEntity";
    }

    @Override
    public String getDbName() {
        return "NewsEntity";
    }

    @Override
    public io.objectbox.Property<NewsEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<NewsEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.CursorFactory<NewsEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<NewsEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public int getEntityId() {
        // Fixed numeric id of the NewsEntity type in the store model.
        return 97;
    }
}
