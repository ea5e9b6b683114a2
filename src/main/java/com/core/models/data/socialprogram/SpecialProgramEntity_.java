/*
 * Describes SpecialProgramEntity to ObjectBox with three columns: a long primary key id and the
 * String fields name and title. A single shared __INSTANCE owns the Property descriptors, and each
 * EntityInfo getter returns one of the static objects declared here, so callers receive the same
 * property array, id property, id getter and cursor factory on every call.
 */
package com.core.models.data.socialprogram;

import io.objectbox.EntityInfo;

/**
 * Properties for entity "SpecialProgramEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class SpecialProgramEntity_ implements EntityInfo<SpecialProgramEntity> {

    public static final Class<SpecialProgramEntity> __ENTITY_CLASS = SpecialProgramEntity.class;

    /**
     * Must stay above the Property fields, which pass it as their owner while static fields
     * initialize in order.
     */
    public static final SpecialProgramEntity_ __INSTANCE = new SpecialProgramEntity_();

    /**
     * Ordinal 0 and property id 1; true marks this as the primary key, which __ID_PROPERTY
     * repeats.
     */
    public static final io.objectbox.Property<SpecialProgramEntity> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final io.objectbox.Property<SpecialProgramEntity> name = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "name");

    public static final io.objectbox.Property<SpecialProgramEntity> title = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "title");

    /**
     * Entries sit at their ordinals, 0 to 2, and getAllProperties returns this same array object.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<SpecialProgramEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
        id,
        name,
        title
    };

    public static final io.objectbox.Property<SpecialProgramEntity> __ID_PROPERTY = id;

    public static final io.objectbox.internal.CursorFactory<SpecialProgramEntity> __CURSOR_FACTORY = new SpecialProgramEntityCursor.Factory();

    /**
     * Internal use only.
     */
    static final SpecialProgramEntityIdGetter __ID_GETTER = new SpecialProgramEntityIdGetter();

    @Override
    public String getEntityName() {
        return "SpecialProgramEntity";
    }

    @Override
    public Class<SpecialProgramEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        // Same string as getEntityName, so the stored name equals the class name.
        return "SpecialProgramEntity";
    }

    @Override
    public io.objectbox.Property<SpecialProgramEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<SpecialProgramEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.IdGetter<SpecialProgramEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public io.objectbox.internal.CursorFactory<SpecialProgramEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Internal use only.
     */
    @Override
    public int getEntityId() {
        // Fixed model id of this entity, returned as a constant.
        return 85;
    }

    /**
     * Internal use only.
     */
    static final class SpecialProgramEntityIdGetter implements io.objectbox.internal.IdGetter<SpecialProgramEntity> {
        @Override
        public long getId(SpecialProgramEntity object) {
            // Reads the id directly, so a null object throws NullPointerException.
            return object.getId();
        }
    }

}
