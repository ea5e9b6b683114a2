/*
 * Describes SubscriptionEntity to the ObjectBox store. It has six properties (id, name, two dates,
 * a notification flag and a filter id) and a to-one relation to FilterEntity keyed by filterId.
 * SubscriptionEntityCursor reads the property ids from here to lay out each write, and the store
 * reaches the cursor factory and id getter through the EntityInfo overrides. All state is static
 * and final, built once when the class loads.
 */
package com.veltario.client.data.database.subscription;

import com.veltario.client.data.database.filter.FilterEntity;
import com.veltario.client.data.database.filter.FilterEntity_;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.Date;

public final class SubscriptionEntity_ implements EntityInfo<SubscriptionEntity> {

    public static final Class<SubscriptionEntity> __ENTITY_CLASS = SubscriptionEntity.class;

    public static final CursorFactory<SubscriptionEntity> __CURSOR_FACTORY = new SubscriptionEntityCursor.Factory();

    static final SubscriptionEntityIdGetter __ID_GETTER = new SubscriptionEntityIdGetter();

    /**
     * Declared ahead of the properties because static fields initialize in order, and each
     * Property and the relation take this instance as their owner.
     */
    public final static SubscriptionEntity_ __INSTANCE = new SubscriptionEntity_();

    /**
     * The second argument is the position in __ALL_PROPERTIES and the third is the property id.
     * Here they are 0 and 1, while createDate uses 2 and 44, so the two numbers need not match.
     */
    public final static Property<SubscriptionEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<SubscriptionEntity> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");

    public final static Property<SubscriptionEntity> createDate = new Property<>(__INSTANCE, 2, 44, Date.class, "createDate");

    public final static Property<SubscriptionEntity> viewedDate = new Property<>(__INSTANCE, 3, 47, Date.class, "viewedDate");

    public final static Property<SubscriptionEntity> withNotifications = new Property<>(__INSTANCE, 4, 45, boolean.class, "withNotifications");

    /**
     * Holds the target id of the filter relation; SubscriptionEntityCursor fills it from
     * entity.filter.getTargetId() on every put.
     */
    public final static Property<SubscriptionEntity> filterId = new Property<>(__INSTANCE, 5, 46, long.class, "filterId", true);

    /**
     * Order follows each property's second constructor argument, 0 through 5.
     */
    public final static Property<SubscriptionEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            name,
            createDate,
            viewedDate,
            withNotifications,
            filterId
    };

    public final static Property<SubscriptionEntity> __ID_PROPERTY = id;

    /**
     * Ties the filter relation to the filterId property and to FilterEntity_'s descriptor. The
     * getter returns the entity's own filter field, so the relation works on that ToOne instance.
     */
    public final static RelationInfo<SubscriptionEntity, FilterEntity> filter = new RelationInfo<>(__INSTANCE, FilterEntity_.__INSTANCE,
            filterId, new ToOneGetter<SubscriptionEntity, FilterEntity>() {
        @Override
        public ToOne<FilterEntity> getToOne(SubscriptionEntity subscriptionEntity) {
            return subscriptionEntity.filter;
        }
    });

    @Override
    public Class<SubscriptionEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "SubscriptionEntity";
    }

    @Override
    public Property<SubscriptionEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<SubscriptionEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public int getEntityId() {
        return 49;
    }

    @Override
    public IdGetter<SubscriptionEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<SubscriptionEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "SubscriptionEntity";
    }

    static final class SubscriptionEntityIdGetter implements IdGetter<SubscriptionEntity> {
        @Override
        public long getId(SubscriptionEntity object) {
            // Reads getId, the same value that SubscriptionEntityCursor passes as the key to each
            // put.
            return object.getId();
        }
    }
}
