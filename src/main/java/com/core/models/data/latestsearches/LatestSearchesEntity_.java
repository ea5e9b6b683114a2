/*
 * Describes LatestSearchesEntity to ObjectBox, keyed by userId rather than a separate id. Two of
 * its four columns hold lists: their descriptors name LongListConverter and StringListConverter,
 * which turn each List into the String value the database stores and back again on load. The
 * static fields, all tied to __INSTANCE, are returned by the EntityInfo getters that the store and
 * queries call.
 */
package com.core.models.data.latestsearches;

import com.core.models.converters.LongListConverter;
import com.core.models.converters.StringListConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;
import java.util.List;

/**
 * Properties for entity "LatestSearchesEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class LatestSearchesEntity_ implements EntityInfo<LatestSearchesEntity> {

    public static final Class<LatestSearchesEntity> __ENTITY_CLASS = LatestSearchesEntity.class;

    public static final CursorFactory<LatestSearchesEntity> __CURSOR_FACTORY = new LatestSearchesEntityCursor.Factory();

    static final LatestSearchesEntityIdGetter __ID_GETTER = new LatestSearchesEntityIdGetter();

    public final static LatestSearchesEntity_ __INSTANCE = new LatestSearchesEntity_();

    /**
     * userId is the id column: ordinal 0, property id 1, primitive long, with the true flag, so
     * there is one row per user id.
     */
    public final static Property<LatestSearchesEntity> userId = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "userId", true, "userId");

    /**
     * Stored type is String while the entity field is a List; LongListConverter converts between
     * the two on each write and read.
     */
    public final static Property<LatestSearchesEntity> contacts = new Property<>(__INSTANCE, 1, 2, String.class, "contacts", false, "contacts", LongListConverter.class, List.class);

    /**
     * Same pattern as contacts, with StringListConverter for the list of strings.
     */
    public final static Property<LatestSearchesEntity> queries = new Property<>(__INSTANCE, 2, 3, String.class, "queries", false, "queries", StringListConverter.class, List.class);

    public final static Property<LatestSearchesEntity> dateUpdate = new Property<>(__INSTANCE, 3, 4, Date.class, "dateUpdate");

    @SuppressWarnings("unchecked")
    public final static Property<LatestSearchesEntity>[] __ALL_PROPERTIES = new Property[]{
            userId,
            contacts,
            queries,
            dateUpdate
    };

    /**
     * Alias for userId, so getIdProperty reports userId as the key.
     */
    public final static Property<LatestSearchesEntity> __ID_PROPERTY = userId;

    @Override
    public String getEntityName() {
        return "LatestSearchesEntity";
    }

    @Override
    public Class<LatestSearchesEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "LatestSearchesEntity";
    }

    @Override
    public Property<LatestSearchesEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<LatestSearchesEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<LatestSearchesEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<LatestSearchesEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return 29;
    }

    /**
     * Uses getUserId rather than getId, matching __ID_PROPERTY; both must name the same field.
     */
    static final class LatestSearchesEntityIdGetter implements IdGetter<LatestSearchesEntity> {
        @Override
        public long getId(LatestSearchesEntity object) {
            return object.getUserId();
        }
    }

}
