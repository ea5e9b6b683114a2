/*
 * Describes MortgageOnlineCatalogEntity to ObjectBox: its class, its names, its id and values
 * properties, how to read an entity's id, and the factory that creates
 * MortgageOnlineCatalogEntityCursor. That cursor reads __ID_GETTER and values.id from this class,
 * so the two classes must agree on property ids.
 */
package com.core.models.data.mortgageonline.entity.catalogs;

import com.core.models.converters.MortgageOnlineCatalogFieldConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

/**
 * Properties for entity "MortgageOnlineCatalogEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class MortgageOnlineCatalogEntity_ implements EntityInfo<MortgageOnlineCatalogEntity> {

    public static final Class<MortgageOnlineCatalogEntity> __ENTITY_CLASS = MortgageOnlineCatalogEntity.class;
    public static final CursorFactory<MortgageOnlineCatalogEntity> __CURSOR_FACTORY = new MortgageOnlineCatalogEntityCursor.Factory();
    static final MortgageOnlineCatalogEntityIdGetter __ID_GETTER = new MortgageOnlineCatalogEntityIdGetter();
    /**
     * Must be set before the Property fields below. Static fields initialize top to bottom, and
     * each Property receives __INSTANCE, so if this were declared later they would get null.
     */
    public static final MortgageOnlineCatalogEntity_ __INSTANCE = new MortgageOnlineCatalogEntity_();

    public static final Property<MortgageOnlineCatalogEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Stored as a String column, while the entity holds a List that passes through
     * MortgageOnlineCatalogFieldConverter. Ordinal 1 matches its index in __ALL_PROPERTIES, and id
     * 2 is the value the cursor uses when writing.
     */
    public static final Property<MortgageOnlineCatalogEntity> values
            = new Property<>(__INSTANCE, 1, 2, String.class, "values", false, "values",
            MortgageOnlineCatalogFieldConverter.class, List.class);


    @SuppressWarnings("unchecked")
    public static final Property<MortgageOnlineCatalogEntity>[] __ALL_PROPERTIES = new Property[]{id, values};
    public static final Property<MortgageOnlineCatalogEntity> __ID_PROPERTY = id;

    static final class MortgageOnlineCatalogEntityIdGetter implements IdGetter<MortgageOnlineCatalogEntity> {
        @Override
        public long getId(MortgageOnlineCatalogEntity object) {
            return object.getId();
        }
    }

    @Override
    public String getEntityName() {
        return "MortgageOnlineCatalogEntity";
    }

    @Override
    public Class<MortgageOnlineCatalogEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        // Returns the same string as getEntityName, so the database name equals the entity name.
        return "MortgageOnlineCatalogEntity";
    }

    @Override
    public Property<MortgageOnlineCatalogEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<MortgageOnlineCatalogEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<MortgageOnlineCatalogEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<MortgageOnlineCatalogEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return 72;
    }
}
