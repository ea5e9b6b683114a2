/*
 * Describes CallOutSettingsEntity to ObjectBox: static Property constants define its id and two
 * list columns, __ALL_PROPERTIES and __ID_PROPERTY group them, and each EntityInfo method returns
 * one of these constants. CallOutSettingsEntityCursor reads the property ids from here and is
 * created through __CURSOR_FACTORY, while __ID_GETTER reads ids through getId. __INSTANCE is built
 * before the properties because every Property constructor takes it.
 */
package com.veltario.models.data.calloutsettings;

import com.core.models.converters.LongListConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

/**
 * ObjectBox генерируемый класс
 */
public final class CallOutSettingsEntity_ implements EntityInfo<CallOutSettingsEntity> {

    // Leading underscores for static constants to avoid possible conflicts with property names.
    public static final Class<CallOutSettingsEntity> __ENTITY_CLASS = CallOutSettingsEntity.class;

    public static final CursorFactory<CallOutSettingsEntity> __CURSOR_FACTORY = new CallOutSettingsEntityCursor.Factory();

    static final CallOutSettingsEntityIdGetter __ID_GETTER = new CallOutSettingsEntityIdGetter();

    public static final CallOutSettingsEntity_ __INSTANCE = new CallOutSettingsEntity_();

    /**
     * The arguments are the owner, the index in __ALL_PROPERTIES, the model property id, the Java
     * type, the name, whether it is the id, and the database name.
     */
    public static final Property<CallOutSettingsEntity> id = new Property<CallOutSettingsEntity>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * The column holds a String while the entity sees a List through LongListConverter;
     * departments below follows the same pattern with property id 3.
     */
    public static final Property<CallOutSettingsEntity> offices = new Property<>(__INSTANCE, 1, 2, String.class, "offices", false, "offices", LongListConverter.class, List.class);

    public static final Property<CallOutSettingsEntity> departments = new Property<>(__INSTANCE, 2, 3, String.class, "departments", false, "departments", LongListConverter.class, List.class);

    /**
     * Entries follow the index given to each Property, 0 through 2.
     */
    @SuppressWarnings("unchecked")
    public static final Property<CallOutSettingsEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            offices,
            departments
    };

    public static final Property<CallOutSettingsEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return "CallOutSettingsEntity";
    }

    @Override
    public Class<CallOutSettingsEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "CallOutSettingsEntity";
    }

    @Override
    public Property<CallOutSettingsEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CallOutSettingsEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CallOutSettingsEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CallOutSettingsEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return 43;
    }

    static final class CallOutSettingsEntityIdGetter implements IdGetter<CallOutSettingsEntity> {
        @Override
        public long getId(CallOutSettingsEntity object) {
            return object.getId();
        }
    }
}
