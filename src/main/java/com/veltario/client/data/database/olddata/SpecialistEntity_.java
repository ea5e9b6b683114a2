/*
 * Describes SpecialistEntity to the ObjectBox store: its class, its entity and database name, its
 * single long id property, the id getter and the cursor factory. Each value is held in a static
 * final field built when the class loads, and the overridden EntityInfo methods return those
 * fields.
 */
package com.veltario.client.data.database.olddata;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class SpecialistEntity_ implements EntityInfo<SpecialistEntity> {

    public static final Class<SpecialistEntity> __ENTITY_CLASS = SpecialistEntity.class;

    public static final CursorFactory<SpecialistEntity> __CURSOR_FACTORY = new SpecialistEntityCursor.Factory();

    static final SpecialistEntityIdGetter __ID_GETTER = new SpecialistEntityIdGetter();

    /**
     * Declared before id because static fields initialize from top to bottom, and the Property
     * below takes this instance as its owner; declared later, it would still be null there.
     */
    public final static SpecialistEntity_ __INSTANCE = new SpecialistEntity_();

    /**
     * The only stored property. The second argument, 0, is its position in __ALL_PROPERTIES, and
     * the third, 1, is its property id.
     */
    public final static Property<SpecialistEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<SpecialistEntity>[] __ALL_PROPERTIES = new Property[]{
            id
    };

    public final static Property<SpecialistEntity> __ID_PROPERTY = id;

    @Override
    public Class<SpecialistEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "SpecialistEntity";
    }

    @Override
    public Property<SpecialistEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<SpecialistEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public int getEntityId() {
        // Fixed numeric id of this entity type, kept apart from the name string that getEntityName
        // and getDbName both return.
        return 23;
    }

    @Override
    public IdGetter<SpecialistEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<SpecialistEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "SpecialistEntity";
    }

    static final class SpecialistEntityIdGetter implements IdGetter<SpecialistEntity> {
        @Override
        public long getId(SpecialistEntity object) {
            // The store reads each object's key through this getter, so whatever getId returns is
            // the id used for that object.
            return object.getId();
        }
    }
}
