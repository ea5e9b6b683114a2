/*
 * Supplies ObjectBox with the metadata for DeveloperEntity: an id property and a title string,
 * exposed through the EntityInfo getters. The getters return static constants that share one
 * instance, and the id getter reads the entity's own getId.
 */
package com.veltario.models.data.newcomplex.builder.selector;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class DeveloperEntity_ implements EntityInfo<DeveloperEntity> {

// Constants for java.lang.Class, Property and CursorFactory for easy access
public static final Class<DeveloperEntity> __ENTITY_CLASS = DeveloperEntity.class;
public static final CursorFactory<DeveloperEntity> __CURSOR_FACTORY = new DeveloperEntityCursor.Factory();

static final DeveloperEntityIdGetter __ID_GETTER = new DeveloperEntityIdGetter();

/**
 * Must stay above id and title, since those constants pass __INSTANCE and static initializers run
 * top to bottom.
 */
public static final DeveloperEntity_ __INSTANCE = new DeveloperEntity_();

public static final Property<DeveloperEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

public static final Property<DeveloperEntity> title = new Property<>(__INSTANCE, 1, 2, String.class, "title");

@SuppressWarnings("unchecked")
public static final Property<DeveloperEntity>[] __ALL_PROPERTIES = new Property[]{
    id,
    title
};

public static final Property<DeveloperEntity> __ID_PROPERTY = id;

@Override
public String getEntityName() { return "DeveloperEntity"; }

@Override
public Class<DeveloperEntity> getEntityClass() { return __ENTITY_CLASS; }

@Override
public String getDbName() { return "DeveloperEntity"; }

@Override
public Property<DeveloperEntity>[] getAllProperties() { return __ALL_PROPERTIES; }

@Override
public Property<DeveloperEntity> getIdProperty() { return __ID_PROPERTY; }

@Override
public IdGetter<DeveloperEntity> getIdGetter() { return __ID_GETTER; }

@Override
public CursorFactory<DeveloperEntity> getCursorFactory() { return __CURSOR_FACTORY; }

@Override
public int getEntityId() { return 25; }

/**
 * Returns the id straight from the entity, so a null entity makes this throw a
 * NullPointerException.
 */
static final class DeveloperEntityIdGetter implements IdGetter<DeveloperEntity> {
    @Override
    public long getId(DeveloperEntity object) {
        return object.getId();
    }
}

}
