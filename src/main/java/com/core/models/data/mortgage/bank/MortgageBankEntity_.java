/*
 * Describes MortgageBankEntity to ObjectBox. It names the entity and lists its eight properties
 * with their positions and ids. It also hands out the id getter and the cursor factory that
 * MortgageBankEntityCursor relies on. The id values of the Property fields are what the cursor
 * reads into its column-id constants.
 */
package com.core.models.data.mortgage.bank;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "MortgageBankEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class MortgageBankEntity_ implements EntityInfo<MortgageBankEntity> {

    public static final Class<MortgageBankEntity> __ENTITY_CLASS = MortgageBankEntity.class;

    public static final CursorFactory<MortgageBankEntity> __CURSOR_FACTORY = new MortgageBankEntityCursor.Factory();

    static final MortgageBankEntityIdGetter __ID_GETTER = new MortgageBankEntityIdGetter();

    /**
     * Static fields initialise in the order they are written. __INSTANCE must therefore come
     * before the Property fields, which each take it as their first argument. Moved below them,
     * they would receive null.
     */
    public static final MortgageBankEntity_ __INSTANCE = new MortgageBankEntity_();

    /**
     * The two numbers are the property's index in __ALL_PROPERTIES and its id. The true flag marks
     * the id property, whose database name is "id".
     */
    public static final Property<MortgageBankEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<MortgageBankEntity> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");
    public static final Property<MortgageBankEntity> logo = new Property<>(__INSTANCE, 2, 3, String.class, "logo");
    public static final Property<MortgageBankEntity> logoColor = new Property<>(__INSTANCE, 3, 4, String.class, "logoColor");
    public static final Property<MortgageBankEntity> rateBank = new Property<>(__INSTANCE, 4, 5, Float.class, "rateBank");
    public static final Property<MortgageBankEntity> rateVeltario = new Property<>(__INSTANCE, 5, 6, Float.class, "rateVeltario");
    public static final Property<MortgageBankEntity> payBank = new Property<>(__INSTANCE, 6, 7, Float.class, "payBank");
    public static final Property<MortgageBankEntity> payVeltario = new Property<>(__INSTANCE, 7, 8, Float.class, "payVeltario");

    /**
     * The order must follow the first number of each Property, 0 through 7.
     */
    @SuppressWarnings("unchecked")
    public static final Property<MortgageBankEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            name,
            logo,
            logoColor,
            rateBank,
            rateVeltario,
            payBank,
            payVeltario
    };

    public static final Property<MortgageBankEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return "MortgageBankEntity";
    }

    @Override
    public Class<MortgageBankEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        // This returns the same string as getEntityName, so the stored name matches the entity
        // name.
        return "MortgageBankEntity";
    }

    @Override
    public int getEntityId() {
        return 118;
    }

    @Override
    public Property<MortgageBankEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<MortgageBankEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<MortgageBankEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<MortgageBankEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the id straight from the entity. The cursor's getId goes through this getter.
     */
    static final class MortgageBankEntityIdGetter implements IdGetter<MortgageBankEntity> {
        @Override
        public long getId(MortgageBankEntity object) {
            return object.getId();
        }
    }
}
