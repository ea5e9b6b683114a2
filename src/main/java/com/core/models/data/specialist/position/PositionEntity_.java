/*
 * Gives the ObjectBox store what it needs to handle PositionEntity: its class, a cursor factory,
 * an id reader and the id and name properties used in queries. Every getter returns a static built
 * once when the class loads. Those statics depend on one another in declaration order: __INSTANCE
 * is created first because each Property takes it as owner, and __ALL_PROPERTIES comes after both
 * properties so that it holds no nulls.
 */
package com.core.models.data.specialist.position;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "PositionEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class PositionEntity_ implements EntityInfo<PositionEntity> {

public static final Class<PositionEntity> __ENTITY_CLASS = PositionEntity.class;

public static final CursorFactory<PositionEntity> __CURSOR_FACTORY = new PositionEntityCursor.Factory();

static final PositionEntityIdGetter __ID_GETTER = new PositionEntityIdGetter();

public static final PositionEntity_ __INSTANCE = new PositionEntity_();

/**
 * The ordinal (0 here, 1 for name) must equal the property's position in __ALL_PROPERTIES. The
 * true flag marks id as the primary key, and __ID_PROPERTY refers to it.
 */
public static final io.objectbox.Property<PositionEntity> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
public static final io.objectbox.Property<PositionEntity> name = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "name");


@SuppressWarnings("unchecked")
public final static io.objectbox.Property<PositionEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[] {
        id,
        name
};

public final static io.objectbox.Property<PositionEntity> __ID_PROPERTY = id;

@Override
public String getEntityName() { return "PositionEntity"; }

@Override
public Class<PositionEntity> getEntityClass() { return __ENTITY_CLASS; }

@Override
public String getDbName() { return "PositionEntity"; }

@Override
public int getEntityId() { return 24; }

@Override
public Property<PositionEntity>[] getAllProperties() { return __ALL_PROPERTIES; }

@Override
public IdGetter<PositionEntity> getIdGetter() { return __ID_GETTER; }

@Override
public CursorFactory<PositionEntity> getCursorFactory() { return __CURSOR_FACTORY; }

static final class PositionEntityIdGetter implements IdGetter<PositionEntity> {
    @Override
    public long getId(PositionEntity object) {
        // Throws NullPointerException for a null entity, because there is no guard before getId.
        return object.getId();
    }
}

@Override
public Property<PositionEntity> getIdProperty() {
    return __ID_PROPERTY;
}
}
