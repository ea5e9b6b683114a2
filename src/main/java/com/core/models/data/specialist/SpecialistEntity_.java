/*
 * Describes the SpecialistEntity table to ObjectBox with twenty properties that queries reference
 * as typed Property objects. Unlike the ordinals, which run 0 to 19 in array order, the property
 * ids are not sequential, so both numbers must be read separately. Several reference ids use boxed
 * Long and can hold null, while cityId is a primitive long; personalPhones is stored as a String
 * through StringListConverter. As in the other entities, __INSTANCE owns every descriptor and each
 * EntityInfo getter returns a static object declared here.
 */
package com.core.models.data.specialist;

import com.core.models.converters.StringListConverter;

import io.objectbox.EntityInfo;

import java.util.List;

/**
 * Properties for entity "SpecialistEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class SpecialistEntity_ implements EntityInfo<SpecialistEntity> {

    public static final Class<SpecialistEntity> __ENTITY_CLASS = SpecialistEntity.class;

    /**
     * Declared before the Property fields because their initializers pass it as the owner and
     * static fields initialize in textual order.
     */
    public static final SpecialistEntity_ __INSTANCE = new SpecialistEntity_();

    /**
     * Ordinal 0 and property id 1; true marks this as the primary key referenced again by
     * __ID_PROPERTY.
     */
    public static final io.objectbox.Property<SpecialistEntity> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final io.objectbox.Property<SpecialistEntity> fio = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "fio");

    public static final io.objectbox.Property<SpecialistEntity> phone = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "phone");

    public static final io.objectbox.Property<SpecialistEntity> email = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "email");

    public static final io.objectbox.Property<SpecialistEntity> photoUrl = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "photoUrl");

    /**
     * Boxed Long, so lkId may be null, unlike the primitive long used for cityId.
     */
    public static final io.objectbox.Property<SpecialistEntity> lkId = new io.objectbox.Property<>(__INSTANCE, 5, 6, Long.class, "lkId");

    public static final io.objectbox.Property<SpecialistEntity> managerId = new io.objectbox.Property<>(__INSTANCE, 6, 7, Long.class, "managerId");

    public static final io.objectbox.Property<SpecialistEntity> positionName = new io.objectbox.Property<>(__INSTANCE, 7, 8, String.class, "positionName");

    /**
     * Primitive long, so an unset value is 0 rather than null.
     */
    public static final io.objectbox.Property<SpecialistEntity> cityId = new io.objectbox.Property<>(__INSTANCE, 8, 9, long.class, "cityId");

    /**
     * The ordinal and id diverge here: ordinal 9 places it tenth in __ALL_PROPERTIES, while its
     * property id is 21.
     */
    public static final io.objectbox.Property<SpecialistEntity> workStatus = new io.objectbox.Property<>(__INSTANCE, 9, 21, String.class, "workStatus");

    /**
     * Primitive boolean, so it defaults to false and cannot be null.
     */
    public static final io.objectbox.Property<SpecialistEntity> isMySpecialist = new io.objectbox.Property<>(__INSTANCE, 10, 10, boolean.class, "isMySpecialist");

    public static final io.objectbox.Property<SpecialistEntity> url = new io.objectbox.Property<>(__INSTANCE, 11, 11, String.class, "url");

    public static final io.objectbox.Property<SpecialistEntity> departmentName = new io.objectbox.Property<>(__INSTANCE, 12, 12, String.class, "departmentName");

    public static final io.objectbox.Property<SpecialistEntity> managerFio = new io.objectbox.Property<>(__INSTANCE, 13, 13, String.class, "managerFio");

    /**
     * A plain String column with no converter, unlike the Date-typed dateUpdate in the
     * recommendations entity.
     */
    public static final io.objectbox.Property<SpecialistEntity> dateUpdated = new io.objectbox.Property<>(__INSTANCE, 14, 23, String.class, "dateUpdated");

    /**
     * Property id 14 with ordinal 15; from here the ids trail the ordinals by one until
     * personalPhones.
     */
    public static final io.objectbox.Property<SpecialistEntity> departmentId = new io.objectbox.Property<>(__INSTANCE, 15, 14, Long.class, "departmentId");

    public static final io.objectbox.Property<SpecialistEntity> positionId = new io.objectbox.Property<>(__INSTANCE, 16, 15, Long.class, "positionId");

    public static final io.objectbox.Property<SpecialistEntity> fullPhotoUrl = new io.objectbox.Property<>(__INSTANCE, 17, 16, String.class, "fullPhotoUrl");

    /**
     * Held as a List on the entity and stored as a String; StringListConverter converts both ways.
     */
    public static final io.objectbox.Property<SpecialistEntity> personalPhones = new io.objectbox.Property<>(__INSTANCE, 18, 19, String.class, "personalPhones", false, "personalPhones", StringListConverter.class, List.class);

    public static final io.objectbox.Property<SpecialistEntity> userStatus = new io.objectbox.Property<>(__INSTANCE, 19, 22, String.class, "userStatus");

    /**
     * Index equals ordinal for every entry, from id at 0 to userStatus at 19, and the array order
     * is what getAllProperties exposes.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<SpecialistEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
        id,
        fio,
        phone,
        email,
        photoUrl,
        lkId,
        managerId,
        positionName,
        cityId,
        workStatus,
        isMySpecialist,
        url,
        departmentName,
        managerFio,
        dateUpdated,
        departmentId,
        positionId,
        fullPhotoUrl,
        personalPhones,
        userStatus
    };

    public static final io.objectbox.Property<SpecialistEntity> __ID_PROPERTY = id;

    public static final io.objectbox.internal.CursorFactory<SpecialistEntity> __CURSOR_FACTORY = new SpecialistEntityCursor.Factory();

    /**
     * Internal use only.
     */
    static final SpecialistEntityIdGetter __ID_GETTER = new SpecialistEntityIdGetter();

    @Override
    public String getEntityName() {
        return "SpecialistEntity";
    }

    @Override
    public Class<SpecialistEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        // Same value as getEntityName, so the stored name matches the class name.
        return "SpecialistEntity";
    }

    @Override
    public io.objectbox.Property<SpecialistEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<SpecialistEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.IdGetter<SpecialistEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public io.objectbox.internal.CursorFactory<SpecialistEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Internal use only.
     */
    @Override
    public int getEntityId() {
        // Fixed model id of this entity, returned as a constant.
        return 3;
    }

    /**
     * Internal use only.
     */
    static final class SpecialistEntityIdGetter implements io.objectbox.internal.IdGetter<SpecialistEntity> {
        @Override
        public long getId(SpecialistEntity object) {
            // Reads the id straight from the entity, so a null object throws NullPointerException.
            return object.getId();
        }
    }

}
