/*
 * Describes ViewedObjectEntity to the ObjectBox store. Its key is objectId rather than a field
 * named id, so the id property, the id getter and ViewedObjectEntityCursor all go through
 * getObjectId. objectType and date are both stored as strings. Each EntityInfo override returns a
 * static final value built when the class loads.
 */
package com.veltario.client.data.database.viewedobjects;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class ViewedObjectEntity_ implements EntityInfo<ViewedObjectEntity> {

    public static final Class<ViewedObjectEntity> __ENTITY_CLASS = ViewedObjectEntity.class;

    public static final CursorFactory<ViewedObjectEntity> __CURSOR_FACTORY = new ViewedObjectEntityCursor.Factory();

    static final ViewedObjectEntityIdGetter __ID_GETTER = new ViewedObjectEntityIdGetter();

    /**
     * Must stay above the Property fields, which take it as their owner and would see null if it
     * were declared later.
     */
    public final static ViewedObjectEntity_ __INSTANCE = new ViewedObjectEntity_();

    /**
     * The true flag and the trailing name mark objectId as the id property, with position 0 and
     * property id 1.
     */
    public final static Property<ViewedObjectEntity> objectId = new Property<>(__INSTANCE, 0, 1, long.class, "objectId", true, "objectId");

    public final static Property<ViewedObjectEntity> objectType = new Property<>(__INSTANCE, 1, 2, String.class, "objectType");

    /**
     * date is held as a String, not a Date, so the cursor stores it without any conversion.
     */
    public final static Property<ViewedObjectEntity> date = new Property<>(__INSTANCE, 2, 3, String.class, "date");

    public final static Property<ViewedObjectEntity>[] __ALL_PROPERTIES = new Property[]{
            objectId,
            objectType,
            date
    };

    public final static Property<ViewedObjectEntity> __ID_PROPERTY = objectId;

    @Override
    public Class<ViewedObjectEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "ViewedObjectEntity";
    }

    @Override
    public Property<ViewedObjectEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public int getEntityId() {
        // Fixed numeric id of this entity type, separate from the name returned by getEntityName
        // and getDbName.
        return 2;
    }

    @Override
    public Property<ViewedObjectEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ViewedObjectEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ViewedObjectEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "ViewedObjectEntity";
    }

    static final class ViewedObjectEntityIdGetter implements IdGetter<ViewedObjectEntity> {
        @Override
        public long getId(ViewedObjectEntity object) {
            // Returns objectId because that field is the key, matching both __ID_PROPERTY and the
            // key the cursor writes.
            return object.getObjectId();
        }
    }
}
