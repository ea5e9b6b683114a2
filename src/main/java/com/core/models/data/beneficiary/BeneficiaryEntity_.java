/*
 * Describes the stored BeneficiaryEntity type to ObjectBox in the same shape as the other entity
 * descriptions: a long id property marked as the key, a name string, and constant hooks for
 * reading ids and creating cursors. The store reaches the cursor through __CURSOR_FACTORY and
 * reads keys through __ID_GETTER, and both are created once at class load.
 */
package com.core.models.data.beneficiary;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "BeneficiaryEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class BeneficiaryEntity_ implements EntityInfo<BeneficiaryEntity> {

    public static final Class<BeneficiaryEntity> __ENTITY_CLASS = BeneficiaryEntity.class;

    public static final CursorFactory<BeneficiaryEntity> __CURSOR_FACTORY = new BeneficiaryEntityCursor.Factory();

    static final BeneficiaryEntity_.BeneficiaryEntityIdGetter __ID_GETTER = new BeneficiaryEntity_.BeneficiaryEntityIdGetter();

    public static final BeneficiaryEntity_ __INSTANCE = new BeneficiaryEntity_();

// @formatter:off
public static final Property<BeneficiaryEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
/**
 * Ordinal 1 is this property's index in __ALL_PROPERTIES and 2 is its model property id; the array
 * below lists id then name to match ordinals 0 and 1.
 */
public static final Property<BeneficiaryEntity> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");
// @formatter:on

    @SuppressWarnings("unchecked")
    public static final Property<BeneficiaryEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            name
    };

    public static final Property<BeneficiaryEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return "BeneficiaryEntity";
    }

    @Override
    public int getEntityId() {
        // Returns 58, which differs from the ids returned by the other entity descriptions here,
        // so each type maps to its own model entry.
        return 58;
    }

    @Override
    public Class<BeneficiaryEntity> getEntityClass() {
        return BeneficiaryEntity.class;
    }

    @Override
    public String getDbName() {
        return "BeneficiaryEntity";
    }

    @Override
    public Property<BeneficiaryEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BeneficiaryEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<BeneficiaryEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<BeneficiaryEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    static final class BeneficiaryEntityIdGetter implements IdGetter<BeneficiaryEntity> {
        @Override
        public long getId(BeneficiaryEntity object) {
            return object.getId();
        }
    }
}
