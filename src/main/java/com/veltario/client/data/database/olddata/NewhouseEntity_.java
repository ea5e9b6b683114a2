/*
 * Describes the NewhouseEntity entity to ObjectBox: one long id property, the ID getter that
 * NewhouseEntityCursor reads, and the factory for that cursor. The store queries these through the
 * EntityInfo methods.
 */
package com.veltario.client.data.database.olddata;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class NewhouseEntity_ implements EntityInfo<NewhouseEntity> {

    public static final Class<NewhouseEntity> __ENTITY_CLASS = NewhouseEntity.class;
    public static final CursorFactory<NewhouseEntity> __CURSOR_FACTORY = new NewhouseEntityCursor.Factory();
    static final NewhouseEntityIdGetter __ID_GETTER = new NewhouseEntityIdGetter();
    /**
     * Initialised before id, which takes this instance as its entity. Static fields initialise top
     * to bottom.
     */
    public final static NewhouseEntity_ __INSTANCE = new NewhouseEntity_();

    public final static Property<NewhouseEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    @SuppressWarnings("unchecked")
    public static final Property<NewhouseEntity>[] __ALL_PROPERTIES = new Property[] {
        id
    };
    /**
     * Must come after id, or it would hold null.
     */
    public static final Property<NewhouseEntity> __ID_PROPERTY = id;


    @SuppressWarnings("ConstantConditions")
    static final class NewhouseEntityIdGetter implements IdGetter<NewhouseEntity> {
        @Override
        public long getId(NewhouseEntity object) {
            // NewhouseEntityCursor reads IDs through here in both getId and put.
            return object.getId();
        }
    }

    @Override
    public Class<NewhouseEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "NewhouseEntity";
    }

    @Override
    public Property<NewhouseEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<NewhouseEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<NewhouseEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<NewhouseEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "NewhouseEntity";
    }

    @Override
    public int getEntityId() {
        // NewhouseEntity's numeric entity ID in the store model (52).
        return 52;
    }
}
