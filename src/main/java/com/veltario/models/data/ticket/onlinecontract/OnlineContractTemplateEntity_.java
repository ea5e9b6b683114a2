/*
 * Describes OnlineContractTemplateEntity to ObjectBox with a long id and a string title. The
 * entity name and the database name are the same string. The static properties both describe the
 * columns and can act as query handles. Every getter returns a shared static object. The id getter
 * and the cursor factory are the hooks the store calls to read ids and to create
 * OnlineContractTemplateEntityCursor instances.
 */
package com.veltario.models.data.ticket.onlinecontract;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class OnlineContractTemplateEntity_ 
        implements EntityInfo<OnlineContractTemplateEntity> {

public static final Class<OnlineContractTemplateEntity> __ENTITY_CLASS = OnlineContractTemplateEntity.class;

        // __INSTANCE must be initialized before the properties that reference it
public static final OnlineContractTemplateEntity_ __INSTANCE = new OnlineContractTemplateEntity_();

/**
 * Ordinal 0 and property id 1; the true flag marks this as the id property, which __ID_PROPERTY
 * points to.
 */
public static final Property<OnlineContractTemplateEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

/**
 * A plain string column at ordinal 1, property id 2, stored without any converter.
 */
public static final Property<OnlineContractTemplateEntity> title = new Property<>(__INSTANCE, 1, 2, String.class, "title");

        /**
         * Must come after id and title in the source, since static initializers run in order and
         * would otherwise put nulls into the array.
         */
        @SuppressWarnings("unchecked")
public static final Property<OnlineContractTemplateEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            title
        };

/**
 * The same object as id, so getIdProperty and the id field are interchangeable.
 */
public static final Property<OnlineContractTemplateEntity> __ID_PROPERTY = id;

@Override
public String getEntityName() { return "OnlineContractTemplateEntity"; }

@Override
public Class<OnlineContractTemplateEntity> getEntityClass() { return __ENTITY_CLASS; }

@Override
public String getDbName() { return "OnlineContractTemplateEntity"; }

@Override
public Property<OnlineContractTemplateEntity>[] getAllProperties() { return __ALL_PROPERTIES; }

@Override
public Property<OnlineContractTemplateEntity> getIdProperty() { return __ID_PROPERTY; }

@Override
public IdGetter<OnlineContractTemplateEntity> getIdGetter() { return __ID_GETTER; }

@Override
public CursorFactory<OnlineContractTemplateEntity> getCursorFactory() { return __CURSOR_FACTORY; }

@Override
public int getEntityId() { return 23; }

static final class OnlineContractTemplateEntityIdGetter implements IdGetter<OnlineContractTemplateEntity> {
@Override
public long getId(OnlineContractTemplateEntity object) {
        // Reads the id straight from the entity object, so the store sees whatever the entity
        // currently holds.
        return object.getId();
        }
        }

/**
 * Declared after __INSTANCE, but getIdGetter reads this field only when called, after static
 * initialization has finished.
 */
static final OnlineContractTemplateEntityIdGetter __ID_GETTER = new OnlineContractTemplateEntityIdGetter();

/**
 * The one shared factory that getCursorFactory returns for every transaction.
 */
public static final CursorFactory<OnlineContractTemplateEntity> __CURSOR_FACTORY = new OnlineContractTemplateEntityCursor.Factory();

}
