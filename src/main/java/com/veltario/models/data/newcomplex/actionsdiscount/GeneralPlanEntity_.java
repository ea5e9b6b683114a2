/*
 * Describes GeneralPlanEntity to ObjectBox: its class, cursor factory, id getter and four
 * properties, each held in a static constant built around one shared instance. Every EntityInfo
 * getter returns one of these constants, so all callers get the same Property objects and array.
 * getIdGetter exposes a getter that reads the id from the entity's own getId.
 */
package com.veltario.models.data.newcomplex.actionsdiscount;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class GeneralPlanEntity_ implements EntityInfo<GeneralPlanEntity> {

// Constants for java.lang.Class, Property and CursorFactory for easy access
public static final Class<GeneralPlanEntity> __ENTITY_CLASS = GeneralPlanEntity.class;
public static final CursorFactory<GeneralPlanEntity> __CURSOR_FACTORY = new GeneralPlanEntityCursor.Factory();

static final GeneralPlanEntityIdGetter __ID_GETTER = new GeneralPlanEntityIdGetter();

/**
 * Declared before the Property constants because static fields initialize in source order. Each
 * Property is built with this instance, and it would still be null if this line sat below them.
 */
public static final GeneralPlanEntity_ __INSTANCE = new GeneralPlanEntity_();

/**
 * The second argument is the position in __ALL_PROPERTIES and the third is the property id. So
 * newComplexId sits at position 1 with id 4, while name has id 2. Only id passes true as the id
 * flag.
 */
public static final Property<GeneralPlanEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

public static final Property<GeneralPlanEntity> newComplexId = new Property<>(__INSTANCE, 1, 4, Long.class, "newComplexId");

public static final Property<GeneralPlanEntity> name = new Property<>(__INSTANCE, 2, 2, String.class, "name");

public static final Property<GeneralPlanEntity> projectDeclarationLink = new Property<>(__INSTANCE, 3, 3, String.class, "projectDeclarationLink");

@SuppressWarnings("unchecked")
public static final Property<GeneralPlanEntity>[] __ALL_PROPERTIES = new Property[]{
    id,
    newComplexId,
    name,
    projectDeclarationLink
};

public static final Property<GeneralPlanEntity> __ID_PROPERTY = id;

@Override
public String getEntityName() { return "GeneralPlanEntity"; }

@Override
public Class<GeneralPlanEntity> getEntityClass() { return __ENTITY_CLASS; }

@Override
public String getDbName() { return "GeneralPlanEntity"; }

@Override
public Property<GeneralPlanEntity>[] getAllProperties() { return __ALL_PROPERTIES; }

@Override
public Property<GeneralPlanEntity> getIdProperty() { return __ID_PROPERTY; }

@Override
public IdGetter<GeneralPlanEntity> getIdGetter() { return __ID_GETTER; }

@Override
public CursorFactory<GeneralPlanEntity> getCursorFactory() { return __CURSOR_FACTORY; }

/**
 * Fixed model id of this entity. The other entity infos in this document return 25 and 28.
 */
@Override
public int getEntityId() { return 27; }

static final class GeneralPlanEntityIdGetter implements IdGetter<GeneralPlanEntity> {
    @Override
    public long getId(GeneralPlanEntity object) {
        return object.getId();
    }
}

}
