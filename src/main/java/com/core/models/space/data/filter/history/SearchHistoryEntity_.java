/*
 * Describes the SearchHistoryEntity type to ObjectBox. It names the entity, lists its four
 * properties with their ordinals and ids, and points to the id property and id getter. It also
 * supplies the cursor factory and declares a to-one relation from a history row to a
 * SpaceSearchFilterEntity, whose id is kept in filterId. The EntityInfo getters return the shared
 * static objects declared here, so every call hands back the same instances.
 */
package com.core.models.space.data.filter.history;

import com.core.models.space.data.filter.SpaceSearchFilterEntity;
import com.core.models.space.data.filter.SpaceSearchFilterEntity_;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.Date;

public final class SearchHistoryEntity_ implements EntityInfo<SearchHistoryEntity> {

    public static final Class<SearchHistoryEntity> __ENTITY_CLASS = SearchHistoryEntity.class;

    public static final CursorFactory<SearchHistoryEntity> __CURSOR_FACTORY = new SearchHistoryEntityCursor.Factory();

    static final SearchHistoryEntityIdGetter __ID_GETTER = new SearchHistoryEntityIdGetter();

    /**
     * Declared before the Property fields below because each of them is passed __INSTANCE. Static
     * fields initialize in source order, so moving this line after them would hand those
     * constructors null.
     */
    public static final SearchHistoryEntity_ __INSTANCE = new SearchHistoryEntity_();

    public static final Property<SearchHistoryEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<SearchHistoryEntity> date = new Property<>(__INSTANCE, 1, 2, Date.class, "date");
    public static final Property<SearchHistoryEntity> isCurrent = new Property<>(__INSTANCE, 2, 3, boolean.class, "isCurrent");
    public static final Property<SearchHistoryEntity> filterId = new Property<>(__INSTANCE, 3, 4, long.class, "filterId", true);
    /**
     * The array order follows the ordinals 0 to 3 given to each property above.
     */
    public static final Property<SearchHistoryEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            date,
            isCurrent,
            filterId
    };
    public static final Property<SearchHistoryEntity> __ID_PROPERTY = id;

    /**
     * The relation keeps the target's id in filterId and reaches the ToOne holder through this
     * getter, which reads the entity's filter field directly.
     */
    public static final RelationInfo<SearchHistoryEntity, SpaceSearchFilterEntity> filter =
            new RelationInfo<>(__INSTANCE, SpaceSearchFilterEntity_.__INSTANCE, filterId,
                    new ToOneGetter<SearchHistoryEntity, SpaceSearchFilterEntity>() {
                        @Override
                        public ToOne<SpaceSearchFilterEntity> getToOne(SearchHistoryEntity entity) {
                            return entity.filter;
                        }
                    });

    @Override
    public String getEntityName() {
        return "SearchHistoryEntity";
    }

    @Override
    public Class<SearchHistoryEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "SearchHistoryEntity";
    }

    @Override
    public Property<SearchHistoryEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<SearchHistoryEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<SearchHistoryEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<SearchHistoryEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the id through the entity's getId. A single instance is shared as __ID_GETTER and
     * returned by getIdGetter.
     */
    static final class SearchHistoryEntityIdGetter implements IdGetter<SearchHistoryEntity> {
        @Override
        public long getId(SearchHistoryEntity object) {
            return object.getId();
        }
    }

    @Override
    public int getEntityId() {
        return 99;
    }
}
