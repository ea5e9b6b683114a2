/*
 * Describes SpecialistBannerEntity to ObjectBox with five columns: a long primary key, three
 * String fields and a boolean flag. A shared __INSTANCE owns the Property descriptors, and each
 * EntityInfo getter returns one of the static objects declared here, so the property array, id
 * property, id getter and cursor factory are the same objects on every call. No converters are
 * involved, so each column is stored in its declared type.
 */
package com.core.models.data.specialist.banner;

import io.objectbox.EntityInfo;

/**
 * Properties for entity "SpecialistBannerEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class SpecialistBannerEntity_ implements EntityInfo<SpecialistBannerEntity> {

    public static final Class<SpecialistBannerEntity> __ENTITY_CLASS = SpecialistBannerEntity.class;

    /**
     * Placed above the Property fields, whose initializers pass it as the owner while static
     * fields initialize in order.
     */
    public static final SpecialistBannerEntity_ __INSTANCE = new SpecialistBannerEntity_();

    /**
     * Ordinal 0 and property id 1; true marks this as the primary key repeated in __ID_PROPERTY.
     */
    public static final io.objectbox.Property<SpecialistBannerEntity> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final io.objectbox.Property<SpecialistBannerEntity> fullName = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "fullName");

    public static final io.objectbox.Property<SpecialistBannerEntity> position = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "position");

    public static final io.objectbox.Property<SpecialistBannerEntity> avatar = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "avatar");

    /**
     * Primitive boolean, so it defaults to false and can never be null.
     */
    public static final io.objectbox.Property<SpecialistBannerEntity> isShowBanner = new io.objectbox.Property<>(__INSTANCE, 4, 5, boolean.class, "isShowBanner");

    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<SpecialistBannerEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
        id,
        fullName,
        position,
        avatar,
        isShowBanner
    };

    public static final io.objectbox.Property<SpecialistBannerEntity> __ID_PROPERTY = id;

    /**
     * A single cursor factory shared by every caller of getCursorFactory.
     */
    public static final io.objectbox.internal.CursorFactory<SpecialistBannerEntity> __CURSOR_FACTORY = new SpecialistBannerEntityCursor.Factory();

    /**
     * Internal use only.
     */
    static final SpecialistBannerEntityIdGetter __ID_GETTER = new SpecialistBannerEntityIdGetter();

    @Override
    public String getEntityName() {
        return "SpecialistBannerEntity";
    }

    @Override
    public Class<SpecialistBannerEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        // Same string as getEntityName, so the stored name equals the class name.
        return "SpecialistBannerEntity";
    }

    @Override
    public io.objectbox.Property<SpecialistBannerEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<SpecialistBannerEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.IdGetter<SpecialistBannerEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public io.objectbox.internal.CursorFactory<SpecialistBannerEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Internal use only.
     */
    @Override
    public int getEntityId() {
        // Fixed model id of this entity, returned as a constant.
        return 92;
    }

    /**
     * Internal use only.
     */
    static final class SpecialistBannerEntityIdGetter implements io.objectbox.internal.IdGetter<SpecialistBannerEntity> {
        @Override
        public long getId(SpecialistBannerEntity object) {
            // Reads the id directly from the entity, so a null object throws NullPointerException.
            return object.getId();
        }
    }

}
