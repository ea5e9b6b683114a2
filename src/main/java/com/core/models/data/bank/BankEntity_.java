/*
 * Publishes the schema of the stored BankEntity type to ObjectBox: its class, model entity id,
 * database name, the id and name properties, and the hooks the store uses to read ids and create
 * cursors. Every value is a static constant built once when the class loads, the EntityInfo
 * methods return those constants unchanged, and query code can use the property constants
 * directly.
 */
package com.core.models.data.bank;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "BankEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class BankEntity_ implements EntityInfo<BankEntity> {

    public static final Class<BankEntity> __ENTITY_CLASS = BankEntity.class;

    public static final CursorFactory<BankEntity> __CURSOR_FACTORY = new BankEntityCursor.Factory();

    static final BankEntity_.BankEntityIdGetter __ID_GETTER = new BankEntity_.BankEntityIdGetter();

    /**
     * Created before the property constants because each Property is constructed with this
     * instance, and Java runs static initializers in textual order.
     */
    public static final BankEntity_ __INSTANCE = new BankEntity_();

// @formatter:off
public static final Property<BankEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
public static final Property<BankEntity> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");
// @formatter:on

    @SuppressWarnings("unchecked")
    public static final Property<BankEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            name
    };

    /**
     * Must stay below the id declaration; if it were moved above, it would be read before id is
     * assigned and would stay null.
     */
    public static final Property<BankEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return "BankEntity";
    }

    @Override
    public int getEntityId() {
        return 57;
    }

    @Override
    public Class<BankEntity> getEntityClass() {
        return BankEntity.class;
    }

    @Override
    public String getDbName() {
        return "BankEntity";
    }

    @Override
    public Property<BankEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BankEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<BankEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<BankEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    static final class BankEntityIdGetter implements IdGetter<BankEntity> {
        @Override
        public long getId(BankEntity object) {
            return object.getId();
        }
    }
}
