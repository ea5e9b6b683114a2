/*
 * Describes to ObjectBox how CreateObjectRequiredFieldsEntity is stored: a long id key, a long
 * cityId, and three String columns. The box reaches rows through the cursor factory and the id
 * getter, and queries use the static Property fields. Each property names __INSTANCE as its owner,
 * so declaration order matters: __INSTANCE comes first, then the properties, then __ALL_PROPERTIES
 * and __ID_PROPERTY.
 */
package com.core.models.data.ticket.ries.requiredfields.createObject;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class CreateObjectRequiredFieldsEntity_ implements EntityInfo<CreateObjectRequiredFieldsEntity> {

    public static final Class<CreateObjectRequiredFieldsEntity> __ENTITY_CLASS = CreateObjectRequiredFieldsEntity.class;

    /**
     * Must be created before the properties that reference it, because static fields initialise
     * top to bottom.
     */
    public final static CreateObjectRequiredFieldsEntity_ __INSTANCE = new CreateObjectRequiredFieldsEntity_();

    // Properties
    public static final Property<CreateObjectRequiredFieldsEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * A plain long column, ordinal 1 and property id 2, so this entity holds one city per row
     * rather than a list of cities.
     */
    public static final Property<CreateObjectRequiredFieldsEntity> cityId = new Property<>(__INSTANCE, 1, 2, long.class, "cityId");
    public static final Property<CreateObjectRequiredFieldsEntity> objectType = new Property<>(__INSTANCE, 2, 3, String.class, "objectType");
    public static final Property<CreateObjectRequiredFieldsEntity> objectField = new Property<>(__INSTANCE, 3, 4, String.class, "objectField");
    /**
     * Held as a String, not a boolean, so a query on it has to compare text values.
     */
    public static final Property<CreateObjectRequiredFieldsEntity> isRequired = new Property<>(__INSTANCE, 4, 5, String.class, "isRequired");

    /**
     * Lists the properties in ordinal order, 0 to 4; adding a property means appending it here
     * with the next ordinal.
     */
    @SuppressWarnings("unchecked")
    public static final Property<CreateObjectRequiredFieldsEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            cityId,
            objectType,
            objectField,
            isRequired
    };

    public static final Property<CreateObjectRequiredFieldsEntity> __ID_PROPERTY = id;

    public static final CursorFactory<CreateObjectRequiredFieldsEntity> __CURSOR_FACTORY = new CreateObjectRequiredFieldsEntityCursor.Factory();

    static final CreateObjectRequiredFieldsEntityIdGetter __ID_GETTER = new CreateObjectRequiredFieldsEntityIdGetter();

    @Override
    public int getEntityId() {
        // Identifies this type in the store's model; along with the property ids, it ties stored
        // data to this class.
        return 93;
    }

    @Override
    public String getEntityName() {
        return "CreateObjectRequiredFieldsEntity";
    }

    @Override
    public Class<CreateObjectRequiredFieldsEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "CreateObjectRequiredFieldsEntity";
    }

    @Override
    public Property<CreateObjectRequiredFieldsEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CreateObjectRequiredFieldsEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CreateObjectRequiredFieldsEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CreateObjectRequiredFieldsEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @SuppressWarnings("unchecked")
    static final class CreateObjectRequiredFieldsEntityIdGetter implements IdGetter<CreateObjectRequiredFieldsEntity> {
        @Override
        public long getId(CreateObjectRequiredFieldsEntity object) {
            // Hands the box the key it uses for put and remove; 0 marks an object that has not
            // been stored yet.
            return object.getId();
        }
    }
}
