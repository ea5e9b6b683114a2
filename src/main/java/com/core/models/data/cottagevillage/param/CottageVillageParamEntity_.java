/*
 * Describes CottageVillageParamEntity to the ObjectBox store: its class, stored name, four
 * properties, id property, id reader and cursor factory. Each property object carries the shared
 * __INSTANCE plus its position and id. The interface getters hand back these static fields
 * unchanged, so the library and query code work with one set of objects.
 */
package com.core.models.data.cottagevillage.param;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class CottageVillageParamEntity_ implements EntityInfo<CottageVillageParamEntity> {

    public static final Class<CottageVillageParamEntity> __ENTITY_CLASS = CottageVillageParamEntity.class;

    public static final CursorFactory<CottageVillageParamEntity> __CURSOR_FACTORY = new CottageVillageParamEntityCursor.Factory();

    static final CottageVillageParamEntityIdGetter __ID_GETTER = new CottageVillageParamEntityIdGetter();

    /**
     * Must be initialized before the properties below. Java runs static initializers in textual
     * order and each Property is built with __INSTANCE, so if this line moved lower they would
     * receive null.
     */
    public static final CottageVillageParamEntity_ __INSTANCE = new CottageVillageParamEntity_();

    /**
     * The second argument is the property's position in __ALL_PROPERTIES (0 to 3 here) and the
     * third is its id. The true flag marks id as the id property, which __ID_PROPERTY and
     * getIdProperty also return.
     */
    public static final Property<CottageVillageParamEntity> id =
            new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<CottageVillageParamEntity> key =
            new Property<>(__INSTANCE, 1, 2, String.class, "key");

    public static final Property<CottageVillageParamEntity> groupId =
            new Property<>(__INSTANCE, 2, 3, long.class, "groupId");

    public static final Property<CottageVillageParamEntity> name =
            new Property<>(__INSTANCE, 3, 4, String.class, "name");

    /**
     * Order must follow each property's position argument: key, built with position 1, sits at
     * index 1, and name, built with position 3, sits at index 3.
     */
    @SuppressWarnings("unchecked")
    public static final Property<CottageVillageParamEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            key,
            groupId,
            name
    };

    public static final Property<CottageVillageParamEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return "CottageVillageParamEntity";
    }

    @Override
    public Class<CottageVillageParamEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "CottageVillageParamEntity";
    }

    @Override
    public Property<CottageVillageParamEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CottageVillageParamEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CottageVillageParamEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CottageVillageParamEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return 18;
    }

    static final class CottageVillageParamEntityIdGetter implements IdGetter<CottageVillageParamEntity> {
        @Override
        public long getId(CottageVillageParamEntity object) {
            return object.getId();
        }
    }

}
