/*
 * Describes ObjectAdditionalBlockEntity to ObjectBox. One shared instance answers the EntityInfo
 * calls with the entity's name, class, property list, id property, id getter and cursor factory.
 * The static Property fields carry each field's ordinal, id, type and name.
 * ObjectAdditionalBlockEntityCursor reads their ids and uses the same id getter.
 */
package com.core.models.data.estate.objectadditionalblock;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "ObjectAdditionalBlockEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ObjectAdditionalBlockEntity_ implements EntityInfo<ObjectAdditionalBlockEntity> {

    public static final Class<ObjectAdditionalBlockEntity> __ENTITY_CLASS = ObjectAdditionalBlockEntity.class;

    public static final CursorFactory<ObjectAdditionalBlockEntity> __CURSOR_FACTORY = new ObjectAdditionalBlockEntityCursor.Factory();

    static final ObjectAdditionalBlockEntityIdGetter __ID_GETTER = new ObjectAdditionalBlockEntityIdGetter();

    /**
     * Must be created before the Property fields below. Java runs static initializers in textual
     * order and each Property receives __INSTANCE, so if this were declared later they would be
     * given null.
     */
    public static final ObjectAdditionalBlockEntity_ __INSTANCE = new ObjectAdditionalBlockEntity_();

    /**
     * The arguments are the entity info, the ordinal (the index in __ALL_PROPERTIES), the property
     * id, the Java type and the name. id alone adds true to mark it as the id property and gives
     * its database name.
     */
    public static final Property<ObjectAdditionalBlockEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<ObjectAdditionalBlockEntity> active = new Property<>(__INSTANCE, 1, 2, String.class, "active");
    public static final Property<ObjectAdditionalBlockEntity> cityId = new Property<>(__INSTANCE, 2, 3, long.class, "cityId");
    public static final Property<ObjectAdditionalBlockEntity> classes = new Property<>(__INSTANCE, 3, 4, String.class, "classes");
    public static final Property<ObjectAdditionalBlockEntity> action = new Property<>(__INSTANCE, 4, 5, String.class, "action");
    public static final Property<ObjectAdditionalBlockEntity> accessRole = new Property<>(__INSTANCE, 5, 6, String.class, "accessRole");
    public static final Property<ObjectAdditionalBlockEntity> blocks = new Property<>(__INSTANCE, 6, 7, String.class, "blocks");

    /**
     * Listed after the properties for the same ordering reason, in ordinal order 0 to 6, so each
     * entry's position matches its ordinal.
     */
    @SuppressWarnings("unchecked")
    public static final Property<ObjectAdditionalBlockEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            active,
            cityId,
            classes,
            action,
            accessRole,
            blocks
    };

    public static final Property<ObjectAdditionalBlockEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return "ObjectAdditionalBlockEntity";
    }

    @Override
    public Class<ObjectAdditionalBlockEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        // The database name is the same string as the entity name.
        return "ObjectAdditionalBlockEntity";
    }

    @Override
    public int getEntityId() {
        return 117;
    }

    @Override
    public Property<ObjectAdditionalBlockEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ObjectAdditionalBlockEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ObjectAdditionalBlockEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ObjectAdditionalBlockEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the id straight from the entity; the cursor's getId goes through this same object via
     * __ID_GETTER.
     */
    static final class ObjectAdditionalBlockEntityIdGetter implements IdGetter<ObjectAdditionalBlockEntity> {
        @Override
        public long getId(ObjectAdditionalBlockEntity object) {
            return object.getId();
        }
    }
}
