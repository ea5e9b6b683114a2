/*
 * Maps CallAccessEntity to ObjectBox: a long key, a long cityId and two string fields, dealType
 * and estateClass. The static constants hold the schema and the EntityInfo overrides return them.
 * The store uses the cursor factory to write rows and the id getter to read keys, and query code
 * can filter on cityId, dealType or estateClass through the public property constants.
 */
package com.core.models.data.callaccess;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "CallAccessEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class CallAccessEntity_ implements EntityInfo<CallAccessEntity> {

    public static final Class<CallAccessEntity> __ENTITY_CLASS = CallAccessEntity.class;

    public static final CursorFactory<CallAccessEntity> __CURSOR_FACTORY = new CallAccessEntityCursor.Factory();

    static final CallAccessEntity_.CallAccessEntityIdGetter __ID_GETTER = new CallAccessEntity_.CallAccessEntityIdGetter();

    public static final CallAccessEntity_ __INSTANCE = new CallAccessEntity_();

// @formatter:off
public static final Property<CallAccessEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
/**
 * Declared with primitive long, so unlike the two String properties below, the entity can never
 * hand it over as null.
 */
public static final Property<CallAccessEntity> cityId = new Property<>(__INSTANCE, 1, 2, long.class, "cityId");
public static final Property<CallAccessEntity> dealType = new Property<>(__INSTANCE, 2, 3, String.class, "dealType");
/**
 * Ordinals 0 to 3 here match the positions in __ALL_PROPERTIES, so a new property needs the next
 * ordinal and must also be appended to that array.
 */
public static final Property<CallAccessEntity> estateClass = new Property<>(__INSTANCE, 3, 4, String.class, "estateClass");
// @formatter:on

    @SuppressWarnings("unchecked")
    public static final Property<CallAccessEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            cityId,
            dealType,
            estateClass
    };

    public static final Property<CallAccessEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return "CallAccessEntity";
    }

    @Override
    public int getEntityId() {
        // Model entity id 28, which is unique among the entity descriptions shown.
        return 28;
    }

    @Override
    public Class<CallAccessEntity> getEntityClass() {
        return CallAccessEntity.class;
    }

    @Override
    public String getDbName() {
        return "CallAccessEntity";
    }

    @Override
    public Property<CallAccessEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CallAccessEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CallAccessEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CallAccessEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    static final class CallAccessEntityIdGetter implements IdGetter<CallAccessEntity> {
        @Override
        public long getId(CallAccessEntity object) {
            return object.getId();
        }
    }
}
