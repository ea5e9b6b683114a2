/*
 * Describes ShowsEntity to the object store: a long id key and an events property holding a List
 * that ShowsBuyEventConverter stores as a String. ShowsEntityCursor reads the events property id
 * and __ID_GETTER from here. These static fields are the shared link between this metadata and the
 * writer.
 */
package com.core.models.data.shows;

import com.core.models.converters.ShowsBuyEventConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

public final class ShowsEntity_ implements EntityInfo<ShowsEntity> {

    public static final ShowsEntity_ __INSTANCE = new ShowsEntity_();
    public static final Property<ShowsEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * Not the key. It is stored as a String, converted by ShowsBuyEventConverter and seen by the
     * entity as a List. Its property id 2 is what the cursor sends as __ID_events.
     */
    public static final Property<ShowsEntity> events = new Property<>(__INSTANCE, 1, 2, String.class, "events", false, "events", ShowsBuyEventConverter.class, List.class);
    public static final Property<ShowsEntity>[] __ALL_PROPERTIES;
    public static final Property<ShowsEntity> __ID_PROPERTY;
    public static final Class<ShowsEntity> __ENTITY_CLASS = ShowsEntity.class;
    public static final CursorFactory<ShowsEntity> __CURSOR_FACTORY = new ShowsEntityCursor.Factory();
    static final ShowsEntityIdGetter __ID_GETTER = new ShowsEntityIdGetter();

    static {
        // Ordinal order; __ID_PROPERTY points at the same id instance.
        __ALL_PROPERTIES = new Property[]{id, events};
        __ID_PROPERTY = id;
    }

    @Override
    public String getEntityName() {
        return "ShowsEntity";
    }

    @Override
    public Class<ShowsEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "ShowsEntity";
    }

    @Override
    public Property<ShowsEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ShowsEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ShowsEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ShowsEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // Numeric id of this entity type in the store's model.
        return 42;
    }

    /**
     * ShowsEntityCursor.getId also uses this through its ID_GETTER field, so the store and the
     * cursor read the key the same way.
     */
    static final class ShowsEntityIdGetter implements IdGetter<ShowsEntity> {
        @Override
        public long getId(ShowsEntity object) {
            return object.getId();
        }
    }

}
