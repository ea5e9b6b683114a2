/*
 * Describes JurCommissionInfoCitiesEntity to ObjectBox, and the only field it stores is cityId,
 * which also serves as the entity's id. The class, the names, the model entity id, the cursor
 * factory and the id getter are static values built once at load, and each interface method
 * returns one of them unchanged. A stored object's key is therefore its city id and nothing else.
 */
package com.core.models.data.ticket.ries.createlawyerticket;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "JurCommissionInfoCitiesEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class JurCommissionInfoCitiesEntity_ implements EntityInfo<JurCommissionInfoCitiesEntity> {

    public static final Class<JurCommissionInfoCitiesEntity> __ENTITY_CLASS = JurCommissionInfoCitiesEntity.class;
    public static final CursorFactory<JurCommissionInfoCitiesEntity> __CURSOR_FACTORY = new JurCommissionInfoCitiesEntityCursor.Factory();
    static final JurCommissionInfoCitiesEntityIdGetter __ID_GETTER = new JurCommissionInfoCitiesEntityIdGetter();
    /**
     * Declared before the cityId property on purpose, because the Property constructor receives
     * __INSTANCE; placed later, the property would be built with a null owner.
     */
    public static final JurCommissionInfoCitiesEntity_ __INSTANCE = new JurCommissionInfoCitiesEntity_();

// Leave initial spaces in place to align properties: @formatter:off
    public static final Property<JurCommissionInfoCitiesEntity> cityId = new Property<>(__INSTANCE, 0, 1, long.class, "cityId", true, "cityId");
// Leave initial spaces in place to align properties: @formatter:on

    @SuppressWarnings("unchecked") public static final Property<JurCommissionInfoCitiesEntity>[] __ALL_PROPERTIES = new Property[]{cityId};
    /**
     * cityId is both the single entry of __ALL_PROPERTIES and the id property, so getAllProperties
     * and getIdProperty hand out the same Property object.
     */
    public static final Property<JurCommissionInfoCitiesEntity> __ID_PROPERTY = cityId;

    static final class JurCommissionInfoCitiesEntityIdGetter implements IdGetter<JurCommissionInfoCitiesEntity> {
        @Override
        public long getId(JurCommissionInfoCitiesEntity object) {
            // The id comes from getCityId rather than from a separate id field, so whatever city
            // an object holds is also the key it is stored under.
            return object.getCityId();
        }
    }

    @Override
    public String getEntityName() {
        // The entity name and the store name are the same literal here, so renaming one without
        // the other would make them diverge.
        return "JurCommissionInfoCitiesEntity";
    }

    @Override
    public Class<JurCommissionInfoCitiesEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "JurCommissionInfoCitiesEntity";
    }

    @Override
    public Property<JurCommissionInfoCitiesEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<JurCommissionInfoCitiesEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<JurCommissionInfoCitiesEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<JurCommissionInfoCitiesEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return 108;
    }
}
