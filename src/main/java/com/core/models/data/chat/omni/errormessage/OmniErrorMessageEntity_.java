/*
 * Gives the ObjectBox store the schema of the error-message record: four properties with id as the
 * key, plus the id getter and cursor factory it uses to read and write these objects. Field
 * initializers run before the static block, so __INSTANCE is already set when each Property is
 * built with it. __ID_PROPERTY is assigned only after id exists. Each getter returns one of these
 * shared static values.
 */
package com.core.models.data.chat.omni.errormessage;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

public final class OmniErrorMessageEntity_ implements EntityInfo<OmniErrorMessageEntity> {

    // Suppress warnings for the raw types in all the type metadata.
    @SuppressWarnings("unchecked")
    public static final Class<OmniErrorMessageEntity> __ENTITY_CLASS = OmniErrorMessageEntity.class;
    public static final CursorFactory<OmniErrorMessageEntity> __CURSOR_FACTORY = new OmniErrorMessageEntityCursor.Factory();
    @SuppressWarnings("unchecked")
    static final OmniErrorMessageEntityIdGetter __ID_GETTER = new OmniErrorMessageEntityIdGetter();
    public static final OmniErrorMessageEntity_ __INSTANCE = new OmniErrorMessageEntity_();

    public static final Property<OmniErrorMessageEntity> id;
    public static final Property<OmniErrorMessageEntity> channelId;
    public static final Property<OmniErrorMessageEntity> message;
    public static final Property<OmniErrorMessageEntity> addDate;

    @SuppressWarnings("unchecked") public static final Property<OmniErrorMessageEntity>[] __ALL_PROPERTIES;
    public static final Property<OmniErrorMessageEntity> __ID_PROPERTY;

    @Override
    public String getEntityName() {
        return "OmniErrorMessageEntity";
    }

    @Override
    public Class<OmniErrorMessageEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "OmniErrorMessageEntity";
    }

    @Override
    public Property<OmniErrorMessageEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<OmniErrorMessageEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<OmniErrorMessageEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<OmniErrorMessageEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // The store's model matches this entity type by this number, so changing it would separate
        // the class from its stored data.
        return 63;
    }

    static {
        // Ordinals run from 0 to 3 and property ids from 1 to 4. message and addDate are given no
        // converter, so the store handles String and Date as they are.
        id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
        channelId = new Property<>(__INSTANCE, 1, 2, long.class, "channelId");
        message = new Property<>(__INSTANCE, 2, 3, String.class, "message");
        addDate = new Property<>(__INSTANCE, 3, 4, Date.class, "addDate");
        // Array order matches the ordinals 0 to 3 given above.
        __ALL_PROPERTIES = new Property[]{
                id,
                channelId,
                message,
                addDate
        };
        __ID_PROPERTY = id;
    }

    static final class OmniErrorMessageEntityIdGetter implements IdGetter<OmniErrorMessageEntity> {
        @Override
        public long getId(OmniErrorMessageEntity object) {
            // Uses getId to match __ID_PROPERTY; a null object throws NullPointerException.
            return object.getId();
        }
    }

}
