/*
 * Describes DepartmentEntity to the ObjectBox store: the entity class, a cursor factory, an id
 * reader and two properties, id and name, which queries use as typed handles. The store reads
 * these through the EntityInfo getters on the shared __INSTANCE. Java runs static initializers in
 * declaration order, so __INSTANCE must exist before the Property fields that point at it, and
 * those fields must exist before the array that lists them.
 */
package com.core.models.data.specialist.department;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "DepartmentEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class DepartmentEntity_ implements EntityInfo<DepartmentEntity> {

public static final Class<DepartmentEntity> __ENTITY_CLASS = DepartmentEntity.class;

public static final CursorFactory<DepartmentEntity> __CURSOR_FACTORY = new DepartmentEntityCursor.Factory();

static final DepartmentEntityIdGetter __ID_GETTER = new DepartmentEntityIdGetter();

public static final DepartmentEntity_ __INSTANCE = new DepartmentEntity_();

/**
 * Arguments are ordinal 0, property id 1, Java type, name, the id flag and the stored name. Each
 * ordinal matches the property's index in __ALL_PROPERTIES, and name follows with ordinal 1.
 */
public static final io.objectbox.Property<DepartmentEntity> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
public static final io.objectbox.Property<DepartmentEntity> name = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "name");


@SuppressWarnings("unchecked")
public final static io.objectbox.Property<DepartmentEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[] {
        id,
        name
};

public final static io.objectbox.Property<DepartmentEntity> __ID_PROPERTY = id;

@Override
public String getEntityName() { return "DepartmentEntity"; }

@Override
public Class<DepartmentEntity> getEntityClass() { return __ENTITY_CLASS; }

@Override
public String getDbName() { return "DepartmentEntity"; }

@Override
public int getEntityId() { return 25; }

@Override
public Property<DepartmentEntity>[] getAllProperties() { return __ALL_PROPERTIES; }

@Override
public IdGetter<DepartmentEntity> getIdGetter() { return __ID_GETTER; }

@Override
public CursorFactory<DepartmentEntity> getCursorFactory() { return __CURSOR_FACTORY; }

static final class DepartmentEntityIdGetter implements IdGetter<DepartmentEntity> {
    @Override
    public long getId(DepartmentEntity object) {
        // The entity's getId is called directly, so a null argument throws NullPointerException.
        return object.getId();
    }
}

@Override
public Property<DepartmentEntity> getIdProperty() {
    return __ID_PROPERTY;
}
}
