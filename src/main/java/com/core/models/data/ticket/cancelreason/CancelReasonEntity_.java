/*
 * Describes CancelReasonEntity to the ObjectBox store: three properties (id, name and typeId), a
 * cursor factory and an id reader, all returned from statics through the EntityInfo getters.
 * Static fields initialize top to bottom, so __INSTANCE precedes the properties built with it, and
 * the array of properties comes last. Queries use the id, name and typeId fields as typed handles.
 */
package com.core.models.data.ticket.cancelreason;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "CancelReasonEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class CancelReasonEntity_ implements EntityInfo<CancelReasonEntity> {

public static final Class<CancelReasonEntity> __ENTITY_CLASS = CancelReasonEntity.class;

public static final CursorFactory<CancelReasonEntity> __CURSOR_FACTORY = new CancelReasonEntityCursor.Factory();

static final CancelReasonEntityIdGetter __ID_GETTER = new CancelReasonEntityIdGetter();

public static final CancelReasonEntity_ __INSTANCE = new CancelReasonEntity_();

public static final io.objectbox.Property<CancelReasonEntity> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
public static final io.objectbox.Property<CancelReasonEntity> name = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "name");
/**
 * typeId is a primitive long, so on the entity it always has a value, 0 when unset. Its ordinal 2
 * matches third place in __ALL_PROPERTIES.
 */
public static final io.objectbox.Property<CancelReasonEntity> typeId = new io.objectbox.Property<>(__INSTANCE, 2, 3, long.class, "typeId");


@SuppressWarnings("unchecked")
public final static io.objectbox.Property<CancelReasonEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[] {
        id,
        name,
        typeId
};

/**
 * The same object as id, which carries the true id flag, so getIdProperty and the array entry at
 * index 0 refer to one Property.
 */
public final static io.objectbox.Property<CancelReasonEntity> __ID_PROPERTY = id;

@Override
public String getEntityName() { return "CancelReasonEntity"; }

@Override
public Class<CancelReasonEntity> getEntityClass() { return __ENTITY_CLASS; }

@Override
public String getDbName() { return "CancelReasonEntity"; }

@Override
public int getEntityId() { return 33; }

@Override
public Property<CancelReasonEntity>[] getAllProperties() { return __ALL_PROPERTIES; }

@Override
public IdGetter<CancelReasonEntity> getIdGetter() { return __ID_GETTER; }

@Override
public CursorFactory<CancelReasonEntity> getCursorFactory() { return __CURSOR_FACTORY; }

static final class CancelReasonEntityIdGetter implements IdGetter<CancelReasonEntity> {
    @Override
    public long getId(CancelReasonEntity object) {
        // Throws NullPointerException for a null entity, as getId is called directly.
        return object.getId();
    }
}

@Override
public Property<CancelReasonEntity> getIdProperty() {
    return __ID_PROPERTY;
}
}
