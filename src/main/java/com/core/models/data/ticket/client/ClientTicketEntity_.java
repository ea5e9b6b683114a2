/*
 * Describes ClientTicketEntity to the ObjectBox store: twenty properties, two to-one relations
 * (estate and specialist) and one to-many relation (programs), plus the cursor factory and id
 * reader. Three list-valued properties go to the store as String and are turned into Lists by
 * converter classes. The to-one relations store the target's id in estateId and specialistId. The
 * relations take __INSTANCE and those id properties as constructor arguments, so they are declared
 * after both; __INSTANCE is declared before every property because Java initializes statics top to
 * bottom.
 */
package com.core.models.data.ticket.client;

import com.core.models.converters.ChildTicketInfoListConverter;
import com.core.models.data.estate.EstateObjectEntity;
import com.core.models.data.estate.EstateObjectEntity_;
import com.core.models.data.estate.LiquidityListConverter;
import com.core.models.data.estate.RatingsListConverter;
import com.core.models.data.specialist.SpecialistEntity;
import com.core.models.data.specialist.SpecialistEntity_;
import com.core.models.data.ticket.client.mortgage.TicketBankProgramEntity;
import com.core.models.data.ticket.client.mortgage.TicketBankProgramEntity_;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.Date;
import java.util.List;

/**
 * Properties for entity "ClientTicketEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ClientTicketEntity_ implements EntityInfo<ClientTicketEntity> {

public static final Class<ClientTicketEntity> __ENTITY_CLASS = ClientTicketEntity.class;

public static final CursorFactory<ClientTicketEntity> __CURSOR_FACTORY = new ClientTicketEntityCursor.Factory();

static final ClientTicketEntityIdGetter __ID_GETTER = new ClientTicketEntityIdGetter();

public static final ClientTicketEntity_ __INSTANCE = new ClientTicketEntity_();

public static final io.objectbox.Property<ClientTicketEntity> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
/**
 * A boxed Integer, so the entity field can be null, unlike cityId, which is a primitive long and
 * holds 0 when unset.
 */
public static final io.objectbox.Property<ClientTicketEntity> typeId = new io.objectbox.Property<>(__INSTANCE, 1, 2, Integer.class, "typeId");
public static final io.objectbox.Property<ClientTicketEntity> cityId = new io.objectbox.Property<>(__INSTANCE, 2, 3, long.class, "cityId");
public static final io.objectbox.Property<ClientTicketEntity> status = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "status");
public static final io.objectbox.Property<ClientTicketEntity> isClosedWithSuccess = new io.objectbox.Property<>(__INSTANCE, 4, 5, boolean.class, "isClosedWithSuccess");
public static final io.objectbox.Property<ClientTicketEntity> created = new io.objectbox.Property<>(__INSTANCE, 5, 6, Date.class, "created");
public static final io.objectbox.Property<ClientTicketEntity> closed = new io.objectbox.Property<>(__INSTANCE, 6, 7, Date.class, "closed");
/**
 * objectId and parentId are boxed Long, so on the entity they can be absent (null) rather than 0.
 */
public static final io.objectbox.Property<ClientTicketEntity> objectId = new io.objectbox.Property<>(__INSTANCE, 7, 8, Long.class, "objectId");
public static final io.objectbox.Property<ClientTicketEntity> parentId = new io.objectbox.Property<>(__INSTANCE, 8, 9, Long.class, "parentId");
/**
 * The store is told the type is String, while the entity holds a List.
 * ChildTicketInfoListConverter converts between the two, and List.class gives the entity-side
 * type.
 */
public static final io.objectbox.Property<ClientTicketEntity> childTickets = new io.objectbox.Property<>(__INSTANCE, 9, 10, String.class, "childTickets", false, "childTickets", ChildTicketInfoListConverter.class, List.class);
public static final io.objectbox.Property<ClientTicketEntity> actionId = new io.objectbox.Property<>(__INSTANCE, 10, 11, Integer.class, "actionId");
public static final io.objectbox.Property<ClientTicketEntity> actionName = new io.objectbox.Property<>(__INSTANCE, 11, 12, String.class, "actionName");
public static final io.objectbox.Property<ClientTicketEntity> parentTypeName = new io.objectbox.Property<>(__INSTANCE, 12, 13, String.class, "parentTypeName");
public static final io.objectbox.Property<ClientTicketEntity> parentTypeId = new io.objectbox.Property<>(__INSTANCE, 13, 14, String.class, "parentTypeId");
/**
 * liquidity and ratings follow the same String-to-List pattern as childTickets, each with its own
 * converter class.
 */
public static final io.objectbox.Property<ClientTicketEntity> liquidity = new io.objectbox.Property<>(__INSTANCE, 14, 15, String.class, "liquidity", false, "liquidity", LiquidityListConverter.class, List.class);
public static final io.objectbox.Property<ClientTicketEntity> ratings = new io.objectbox.Property<>(__INSTANCE, 15, 16, String.class, "ratings", false, "ratings", RatingsListConverter.class, List.class);
public static final io.objectbox.Property<ClientTicketEntity> isClientTicketOwner = new io.objectbox.Property<>(__INSTANCE, 16, 17, boolean.class, "isClientTicketOwner");
public static final io.objectbox.Property<ClientTicketEntity> isClientContractMember = new io.objectbox.Property<>(__INSTANCE, 17, 18, boolean.class, "isClientContractMember");
/**
 * estateId and specialistId hold the ids of the linked EstateObjectEntity and SpecialistEntity.
 * They are handed to the estate and specialist RelationInfo below, so changing either one changes
 * which column the relation reads.
 */
public static final io.objectbox.Property<ClientTicketEntity> estateId = new io.objectbox.Property<>(__INSTANCE, 18, 19, long.class, "estateId", true);
public static final io.objectbox.Property<ClientTicketEntity> specialistId = new io.objectbox.Property<>(__INSTANCE, 19, 20, long.class, "specialistId", true);


/**
 * There are twenty entries with ordinals 0 to 19 in the same order. For example, liquidity has
 * ordinal 14 and is the fifteenth entry, and specialistId has ordinal 19 and is last. A new
 * property has to keep this correspondence.
 */
@SuppressWarnings("unchecked")
public final static io.objectbox.Property<ClientTicketEntity>[] __ALL_PROPERTIES = new io.objectbox.Property[] {
        id,
        typeId,
        cityId,
        status,
        isClosedWithSuccess,
        created,
        closed,
        objectId,
        parentId,
        childTickets,
        actionId,
        actionName,
        parentTypeName,
        parentTypeId,
        liquidity,
        ratings,
        isClientTicketOwner,
        isClientContractMember,
        estateId,
        specialistId
};

public final static io.objectbox.Property<ClientTicketEntity> __ID_PROPERTY = id;

/**
 * To-one relation "estate" to target entity {@link EstateObjectEntity}, using the given property {@code estateId}.
 */
public final static RelationInfo<ClientTicketEntity, EstateObjectEntity> estate =
        new RelationInfo<>(__INSTANCE, EstateObjectEntity_.__INSTANCE, estateId, new ToOneGetter<ClientTicketEntity, EstateObjectEntity>() {
            @Override
            public ToOne<EstateObjectEntity> getToOne(ClientTicketEntity entity) {
                return entity.estate;
            }
        });

/**
 * To-one relation "specialist" to target entity {@link SpecialistEntity}, using the given property {@code specialistId}.
 */
public final static RelationInfo<ClientTicketEntity, SpecialistEntity> specialist =
        new RelationInfo<>(__INSTANCE, SpecialistEntity_.__INSTANCE, specialistId, new ToOneGetter<ClientTicketEntity, SpecialistEntity>() {
            @Override
            public ToOne<SpecialistEntity> getToOne(ClientTicketEntity entity) {
                return entity.specialist;
            }
        });

/**
 * To-many relation "programs" to target entity {@link TicketBankProgramEntity}.
 */
public final static RelationInfo<ClientTicketEntity, TicketBankProgramEntity> programs =
        new RelationInfo<>(__INSTANCE, TicketBankProgramEntity_.__INSTANCE, new ToManyGetter<ClientTicketEntity, TicketBankProgramEntity>() {
            @Override
            public List<TicketBankProgramEntity> getToMany(ClientTicketEntity entity) {
                return entity.programs;
            }
        }, 5);

@Override
public String getEntityName() { return "ClientTicketEntity"; }

@Override
public Class<ClientTicketEntity> getEntityClass() { return __ENTITY_CLASS; }

@Override
public String getDbName() { return "ClientTicketEntity"; }

/**
 * The number the store uses to identify this entity. It is separate from the property ids and the
 * relation id above.
 */
@Override
public int getEntityId() { return 106; }

@Override
public Property<ClientTicketEntity>[] getAllProperties() { return __ALL_PROPERTIES; }

@Override
public IdGetter<ClientTicketEntity> getIdGetter() { return __ID_GETTER; }

@Override
public CursorFactory<ClientTicketEntity> getCursorFactory() { return __CURSOR_FACTORY; }

static final class ClientTicketEntityIdGetter implements IdGetter<ClientTicketEntity> {
    @Override
    public long getId(ClientTicketEntity object) {
        // A null ticket causes a NullPointerException because getId is called on it directly.
        return object.getId();
    }
}

@Override
public Property<ClientTicketEntity> getIdProperty() {
    return __ID_PROPERTY;
}
}
