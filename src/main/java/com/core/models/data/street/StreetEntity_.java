/*
 * Describes StreetEntity to the ObjectBox store with two properties, id and title, plus the cursor
 * factory and id reader the store uses when it reads and writes rows. All getters hand back
 * statics that are set up during class initialization. The order of those statics matters:
 * __INSTANCE before the Property fields that reference it, and the properties before
 * __ALL_PROPERTIES.
 */
package com.core.models.data.street;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "StreetEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class StreetEntity_ implements EntityInfo<StreetEntity> {

public static final Class<StreetEntity> __ENTITY_CLASS = StreetEntity.class;

public static final CursorFactory<StreetEntity> __CURSOR_FACTORY = new StreetEntityCursor.Factory();

static final StreetEntityIdGetter __ID_GETTER = new StreetEntityIdGetter();

public static final StreetEntity_ __INSTANCE = new StreetEntity_();

/**
 * Ordinal 0 and property id 1 are followed by the type, the name, the id flag and the stored name.
 * Title takes ordinal 1 and sits second in the array to match.
 */
public static final io.objectbox.Property<StreetEntity> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
public static final io.objectbox.Property<StreetEntity> title = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "title");


@SuppressWarnings("unchecked")
public final static io.objectbox.Property<StreetEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[] {
        id,
        title
};

public final static io.objectbox.Property<StreetEntity> __ID_PROPERTY = id;

@Override
public String getEntityName() { return "StreetEntity"; }

@Override
public Class<StreetEntity> getEntityClass() { return __ENTITY_CLASS; }

@Override
public String getDbName() { return "StreetEntity"; }

@Override
public int getEntityId() { return 11; }

@Override
public Property<StreetEntity>[] getAllProperties() { return __ALL_PROPERTIES; }

@Override
public IdGetter<StreetEntity> getIdGetter() { return __ID_GETTER; }

@Override
public CursorFactory<StreetEntity> getCursorFactory() { return __CURSOR_FACTORY; }

static final class StreetEntityIdGetter implements IdGetter<StreetEntity> {
    @Override
    public long getId(StreetEntity object) {
        // A null StreetEntity makes this throw NullPointerException, since getId is invoked
        // without a check.
        return object.getId();
    }
}

@Override
public Property<StreetEntity> getIdProperty() {
    return __ID_PROPERTY;
}
}
