/*
 * Describes ShowCloseCriteriaTypeEntity to the object store: a long id key, a String type, and two
 * list-valued properties, positiveCriteria and negativeCriteria. Both lists declare String as
 * their stored type and LongListConverter as their converter. Each List is therefore written as a
 * single String column and turned back into a List when read. As in the sibling metadata classes,
 * all Property objects, the cursor factory and the id getter are created once in static fields and
 * returned as they are by the getters.
 */
package com.core.models.data.shows;

import com.core.models.converters.LongListConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

public final class ShowCloseCriteriaTypeEntity_ implements EntityInfo<ShowCloseCriteriaTypeEntity> {

    public static final ShowCloseCriteriaTypeEntity_ __INSTANCE = new ShowCloseCriteriaTypeEntity_();
    public static final Property<ShowCloseCriteriaTypeEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<ShowCloseCriteriaTypeEntity> type = new Property<>(__INSTANCE, 1, 2, String.class, "type");
    /**
     * The arguments after the name mean: not the id, column name positiveCriteria, converter
     * LongListConverter, and List as the type the entity sees. String.class is the type actually
     * stored.
     */
    public static final Property<ShowCloseCriteriaTypeEntity> positiveCriteria = new Property<>(__INSTANCE, 2, 3, String.class, "positiveCriteria", false, "positiveCriteria", LongListConverter.class, List.class);
    /**
     * Same converter set-up as positiveCriteria, with ordinal 3 and property id 4.
     */
    public static final Property<ShowCloseCriteriaTypeEntity> negativeCriteria = new Property<>(__INSTANCE, 3, 4, String.class, "negativeCriteria", false, "negativeCriteria", LongListConverter.class, List.class);
    public static final Property<ShowCloseCriteriaTypeEntity>[] __ALL_PROPERTIES;
    public static final Property<ShowCloseCriteriaTypeEntity> __ID_PROPERTY;
    public static final Class<ShowCloseCriteriaTypeEntity> __ENTITY_CLASS = ShowCloseCriteriaTypeEntity.class;
    public static final CursorFactory<ShowCloseCriteriaTypeEntity> __CURSOR_FACTORY = new ShowCloseCriteriaTypeEntityCursor.Factory();
    static final ShowCloseCriteriaTypeEntityIdGetter __ID_GETTER = new ShowCloseCriteriaTypeEntityIdGetter();

    static {
        // Ordinals 0 to 3 in order. The converted list properties sit in this array just like
        // plain columns.
        __ALL_PROPERTIES = new Property[]{id, type, positiveCriteria, negativeCriteria};
        __ID_PROPERTY = id;
    }

    @Override
    public String getEntityName() {
        return "ShowCloseCriteriaTypeEntity";
    }

    @Override
    public Class<ShowCloseCriteriaTypeEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "ShowCloseCriteriaTypeEntity";
    }

    @Override
    public Property<ShowCloseCriteriaTypeEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ShowCloseCriteriaTypeEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ShowCloseCriteriaTypeEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ShowCloseCriteriaTypeEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return 38;
    }

    /**
     * Reads the key through getId; the list converter plays no part in this.
     */
    static final class ShowCloseCriteriaTypeEntityIdGetter implements IdGetter<ShowCloseCriteriaTypeEntity> {
        @Override
        public long getId(ShowCloseCriteriaTypeEntity object) {
            return object.getId();
        }
    }

}
