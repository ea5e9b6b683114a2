/*
 * Describes the SmartRecommendationsEntity table to ObjectBox so queries and the database layer
 * can refer to its columns by typed Property objects. One shared __INSTANCE owns six static
 * descriptors, and each EntityInfo getter hands back a static object from this class, so every
 * caller sees the same property array, id property, id getter and cursor factory. The three
 * id-list properties are stored as String through LongListConverter, and dateUpdate is stored as
 * long through DateConverter.
 */
package com.core.models.data.smartrecommendations;

import com.core.models.converters.DateConverter;
import com.core.models.converters.LongListConverter;

import io.objectbox.EntityInfo;

import java.util.Date;
import java.util.List;

/**
 * Properties for entity "SmartRecommendationsEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class SmartRecommendationsEntity_ implements EntityInfo<SmartRecommendationsEntity> {

    public static final Class<SmartRecommendationsEntity> __ENTITY_CLASS = SmartRecommendationsEntity.class;

    /**
     * Declared above the Property fields because their initializers pass it as the owner; static
     * fields initialize in textual order, and a simple-name forward reference would not compile.
     */
    public static final SmartRecommendationsEntity_ __INSTANCE = new SmartRecommendationsEntity_();

    /**
     * The two numbers are the ordinal, which matches the index in __ALL_PROPERTIES, and the
     * property id; true marks this as the primary key that __ID_PROPERTY also points to.
     */
    public static final io.objectbox.Property<SmartRecommendationsEntity> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final io.objectbox.Property<SmartRecommendationsEntity> uuid = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "uuid");

    /**
     * Held on the entity as a List but stored as a String; LongListConverter converts in both
     * directions, as it does for offiecesIds and cottagesIds.
     */
    public static final io.objectbox.Property<SmartRecommendationsEntity> flatsIds = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "flatsIds", false, "flatsIds", LongListConverter.class, List.class);

    public static final io.objectbox.Property<SmartRecommendationsEntity> offiecesIds = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "offiecesIds", false, "offiecesIds", LongListConverter.class, List.class);

    public static final io.objectbox.Property<SmartRecommendationsEntity> cottagesIds = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "cottagesIds", false, "cottagesIds", LongListConverter.class, List.class);

    /**
     * Stored as a long column and exposed on the entity as a Date through DateConverter.
     */
    public static final io.objectbox.Property<SmartRecommendationsEntity> dateUpdate = new io.objectbox.Property<>(__INSTANCE, 5, 6, long.class, "dateUpdate", false, "dateUpdate", DateConverter.class, Date.class);

    /**
     * Each entry sits at the index of its ordinal, id at 0 through dateUpdate at 5; the warning is
     * suppressed because Java cannot create a generic array directly.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<SmartRecommendationsEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
        id,
        uuid,
        flatsIds,
        offiecesIds,
        cottagesIds,
        dateUpdate
    };

    public static final io.objectbox.Property<SmartRecommendationsEntity> __ID_PROPERTY = id;

    /**
     * One cursor factory is shared by every caller of getCursorFactory.
     */
    public static final io.objectbox.internal.CursorFactory<SmartRecommendationsEntity> __CURSOR_FACTORY = new SmartRecommendationsEntityCursor.Factory();

    /**
     * Internal use only.
     */
    static final SmartRecommendationsEntityIdGetter __ID_GETTER = new SmartRecommendationsEntityIdGetter();

    @Override
    public String getEntityName() {
        // getEntityName and getDbName return the same string, so the stored name equals the Java
        // class name.
        return "SmartRecommendationsEntity";
    }

    @Override
    public Class<SmartRecommendationsEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "SmartRecommendationsEntity";
    }

    @Override
    public io.objectbox.Property<SmartRecommendationsEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<SmartRecommendationsEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.IdGetter<SmartRecommendationsEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public io.objectbox.internal.CursorFactory<SmartRecommendationsEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Internal use only.
     */
    @Override
    public int getEntityId() {
        // Fixed model id of this entity, returned as a constant rather than derived from the
        // properties.
        return 64;
    }

    /**
     * Internal use only.
     */
    static final class SmartRecommendationsEntityIdGetter implements io.objectbox.internal.IdGetter<SmartRecommendationsEntity> {
        @Override
        public long getId(SmartRecommendationsEntity object) {
            // Reads the id straight from the entity, so a null object throws NullPointerException.
            return object.getId();
        }
    }

}
