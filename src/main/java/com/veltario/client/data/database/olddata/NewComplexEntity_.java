/*
 * Describes the NewComplexEntity entity to ObjectBox: a single long id property, the ID getter
 * that NewComplexEntityCursor uses, and the factory that makes that cursor. The store reaches
 * these through the EntityInfo methods.
 */
package com.veltario.client.data.database.olddata;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class NewComplexEntity_ implements EntityInfo<NewComplexEntity> {

    public static final Class<NewComplexEntity> __ENTITY_CLASS = NewComplexEntity.class;
    public static final CursorFactory<NewComplexEntity> __CURSOR_FACTORY = new NewComplexEntityCursor.Factory();
    static final NewComplexEntityIdGetter __ID_GETTER = new NewComplexEntityIdGetter();
    /**
     * Must be initialised before id, whose Property is built from it. Static fields initialise in
     * textual order.
     */
    public final static NewComplexEntity_ __INSTANCE = new NewComplexEntity_();

    public final static Property<NewComplexEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    @SuppressWarnings("unchecked")
    public static final Property<NewComplexEntity>[] __ALL_PROPERTIES = new Property[] {
        id
    };
    /**
     * Placed after id so that it captures the built Property rather than null.
     */
    public static final Property<NewComplexEntity> __ID_PROPERTY = id;


    @SuppressWarnings("ConstantConditions")
    static final class NewComplexEntityIdGetter implements IdGetter<NewComplexEntity> {
        @Override
        public long getId(NewComplexEntity object) {
            // Both getId and put in NewComplexEntityCursor read the entity's ID through this
            // method.
            return object.getId();
        }
    }

    @Override
    public Class<NewComplexEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "NewComplexEntity";
    }

    @Override
    public Property<NewComplexEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<NewComplexEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<NewComplexEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<NewComplexEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "NewComplexEntity";
    }

    @Override
    public int getEntityId() {
        // NewComplexEntity's numeric entity ID in the store model (43).
        return 43;
    }
}
