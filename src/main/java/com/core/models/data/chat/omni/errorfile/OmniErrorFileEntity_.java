/*
 * Describes the stored error-file record to the ObjectBox store: its name, its seven persisted
 * properties, which one is the key, how to read the key from an object and how to open cursors for
 * it. Static initialization runs in textual order, so the entity class, cursor factory, id getter
 * and __INSTANCE all exist before the static block builds properties that point back at that
 * instance. Each getter hands back one of these shared static values, so once the class is loaded
 * no call order is needed.
 */
package com.core.models.data.chat.omni.errorfile;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

public final class OmniErrorFileEntity_ implements EntityInfo<OmniErrorFileEntity> {

    // Suppress warnings for the raw types in all the type metadata.
    @SuppressWarnings("unchecked")
    public static final Class<OmniErrorFileEntity> __ENTITY_CLASS = OmniErrorFileEntity.class;
    public static final CursorFactory<OmniErrorFileEntity> __CURSOR_FACTORY = new OmniErrorFileEntityCursor.Factory();
    @SuppressWarnings("unchecked")
    static final OmniErrorFileEntityIdGetter __ID_GETTER = new OmniErrorFileEntityIdGetter();
    public static final OmniErrorFileEntity_ __INSTANCE = new OmniErrorFileEntity_();

    public static final Property<OmniErrorFileEntity> id;
    public static final Property<OmniErrorFileEntity> channelId;
    public static final Property<OmniErrorFileEntity> name;
    public static final Property<OmniErrorFileEntity> url;
    public static final Property<OmniErrorFileEntity> size;
    public static final Property<OmniErrorFileEntity> isLoaded;
    public static final Property<OmniErrorFileEntity> addDate;

    @SuppressWarnings("unchecked") public static final Property<OmniErrorFileEntity>[] __ALL_PROPERTIES;
    public static final Property<OmniErrorFileEntity> __ID_PROPERTY;

    @Override
    public String getEntityName() {
        return "OmniErrorFileEntity";
    }

    @Override
    public Class<OmniErrorFileEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "OmniErrorFileEntity";
    }

    @Override
    public Property<OmniErrorFileEntity>[] getAllProperties() {
        // Returns the shared static array itself, so a caller that writes into it changes the
        // metadata every other user sees.
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<OmniErrorFileEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<OmniErrorFileEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<OmniErrorFileEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // The store's model identifies this entity type by this number, so it has to stay
        // unchanged and distinct from the numbers of other entities.
        return 62;
    }

    static {
        // Each Property takes its ordinal (its position in __ALL_PROPERTIES) and then its model
        // property id; here the two are always one apart, from 0 and 1 for id up to 6 and 7 for
        // addDate. The extra true and "id" mark this property as the key.
        id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
        channelId = new Property<>(__INSTANCE, 1, 2, long.class, "channelId");
        name = new Property<>(__INSTANCE, 2, 3, String.class, "name");
        url = new Property<>(__INSTANCE, 3, 4, String.class, "url");
        size = new Property<>(__INSTANCE, 4, 5, long.class, "size");
        isLoaded = new Property<>(__INSTANCE, 5, 6, boolean.class, "isLoaded");
        addDate = new Property<>(__INSTANCE, 6, 7, Date.class, "addDate");
        __ALL_PROPERTIES = new Property[]{
                id,
                channelId,
                name,
                url,
                size,
                isLoaded,
                addDate
        };
        __ID_PROPERTY = id;
    }

    static final class OmniErrorFileEntityIdGetter implements IdGetter<OmniErrorFileEntity> {
        @Override
        public long getId(OmniErrorFileEntity object) {
            // Reads the key through getId, so a null object throws NullPointerException.
            return object.getId();
        }
    }

}
