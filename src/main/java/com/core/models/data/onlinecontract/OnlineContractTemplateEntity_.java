/*
 * Describes the stored OnlineContractTemplateEntity type to the object store. It has three
 * properties: a long id, an int templateId and a String title. It also supplies the cursor factory
 * used to read and write rows and the helper that reads an object's id. The static fields are
 * built once when the class loads, and each getter returns one of them, so all callers share the
 * same Property and helper instances.
 */
package com.core.models.data.onlinecontract;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class OnlineContractTemplateEntity_ implements EntityInfo<OnlineContractTemplateEntity> {

    public static final OnlineContractTemplateEntity_ __INSTANCE = new OnlineContractTemplateEntity_();
    /**
     * Ordinal 0 and property id 1. The true flag makes this the id property, whose value
     * OnlineContractTemplateEntityIdGetter reads back from the object.
     */
    public static final Property<OnlineContractTemplateEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<OnlineContractTemplateEntity> templateId = new Property<>(__INSTANCE, 1, 2, int.class, "templateId");
    public static final Property<OnlineContractTemplateEntity> title = new Property<>(__INSTANCE, 2, 3, String.class, "title");
    public static final Property<OnlineContractTemplateEntity>[] __ALL_PROPERTIES;
    public static final Property<OnlineContractTemplateEntity> __ID_PROPERTY;
    public static final Class<OnlineContractTemplateEntity> __ENTITY_CLASS = OnlineContractTemplateEntity.class;
    public static final CursorFactory<OnlineContractTemplateEntity> __CURSOR_FACTORY = new OnlineContractTemplateEntityCursor.Factory();
    static final OnlineContractTemplateEntityIdGetter __ID_GETTER = new OnlineContractTemplateEntityIdGetter();

    static {
        // The order follows the ordinals 0, 1 and 2 given above. The id property is also exposed
        // separately through __ID_PROPERTY for lookups by key.
        __ALL_PROPERTIES = new Property[]{id, templateId, title};
        __ID_PROPERTY = id;
    }

    @Override
    public String getEntityName() {
        return "OnlineContractTemplateEntity";
    }

    @Override
    public Class<OnlineContractTemplateEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "OnlineContractTemplateEntity";
    }

    @Override
    public Property<OnlineContractTemplateEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<OnlineContractTemplateEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<OnlineContractTemplateEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<OnlineContractTemplateEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // Numeric id of this entity type in the store's model, used alongside the name strings
        // above.
        return 91;
    }

    /**
     * Reads the key straight from the entity's getId, so an object reports whatever id it
     * currently holds.
     */
    static final class OnlineContractTemplateEntityIdGetter implements IdGetter<OnlineContractTemplateEntity> {
        @Override
        public long getId(OnlineContractTemplateEntity object) {
            return object.getId();
        }
    }

}
