/*
 * Holds the ObjectBox metadata for HomeSalesFilterEntity: entity class, cursor factory, id getter
 * and eight property descriptors, one per stored field, all static and bound to the shared
 * __INSTANCE. Query code builds conditions from these descriptors, while the store uses
 * getAllProperties, getIdProperty and getIdGetter to map objects to rows. Declaration order
 * matters, since each descriptor reads __INSTANCE during class initialisation.
 */
package com.core.models.data.homesales;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

/**
 * Properties for entity "HomeSalesFilterEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class HomeSalesFilterEntity_ implements EntityInfo<HomeSalesFilterEntity> {

    public static final Class<HomeSalesFilterEntity> __ENTITY_CLASS = HomeSalesFilterEntity.class;

    public static final CursorFactory<HomeSalesFilterEntity> __CURSOR_FACTORY = new HomeSalesFilterEntityCursor.Factory();

    static final HomeSalesFilterEntityIdGetter __ID_GETTER = new HomeSalesFilterEntityIdGetter();

    /**
     * Declared before every Property so the static initialiser has already assigned it when the
     * descriptors pass it in; moving it lower would hand them null.
     */
    public final static HomeSalesFilterEntity_ __INSTANCE = new HomeSalesFilterEntity_();

    public final static Property<HomeSalesFilterEntity> id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");

    public final static Property<HomeSalesFilterEntity> status = new Property<>(__INSTANCE, 1, 2, String.class, "status");

    /**
     * Stored as a Date value at ordinal 2 with property id 3; as with every field here, the
     * property id runs one ahead of the ordinal.
     */
    public final static Property<HomeSalesFilterEntity> dateOfSale = new Property<>(__INSTANCE, 2, 3, Date.class, "dateOfSale");

    public final static Property<HomeSalesFilterEntity> classType = new Property<>(__INSTANCE, 3, 4, String.class, "classType");

    /**
     * Boxed Long rather than Long.TYPE, so cityId, districtId and streetId can hold null, unlike
     * the primitive id.
     */
    public final static Property<HomeSalesFilterEntity> cityId = new Property<>(__INSTANCE, 4, 5, Long.class, "cityId");

    public final static Property<HomeSalesFilterEntity> districtId = new Property<>(__INSTANCE, 5, 6, Long.class, "districtId");

    public final static Property<HomeSalesFilterEntity> streetId = new Property<>(__INSTANCE, 6, 7, Long.class, "streetId");

    public final static Property<HomeSalesFilterEntity> houseDesc = new Property<>(__INSTANCE, 7, 8, String.class, "houseDesc");

    /**
     * Array order equals the ordinals 0 through 7 given to each constructor; keep them aligned
     * when adding a field.
     */
    @SuppressWarnings("unchecked")
    public final static Property<HomeSalesFilterEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            status,
            dateOfSale,
            classType,
            cityId,
            districtId,
            streetId,
            houseDesc
    };

    public final static Property<HomeSalesFilterEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return "HomeSalesFilterEntity";
    }

    @Override
    public Class<HomeSalesFilterEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "HomeSalesFilterEntity";
    }

    @Override
    public Property<HomeSalesFilterEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<HomeSalesFilterEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<HomeSalesFilterEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<HomeSalesFilterEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return 48;
    }

    /**
     * Hands the store each object's primitive id straight from getId, with no conversion.
     */
    static final class HomeSalesFilterEntityIdGetter implements IdGetter<HomeSalesFilterEntity> {
        @Override
        public long getId(HomeSalesFilterEntity object) {
            return object.getId();
        }
    }

}
