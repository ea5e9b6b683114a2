/*
 * Writes ClientTicketEntity objects, with their relations, into the ObjectBox store. put first
 * stores any pending estate and specialist targets through their own relation cursors so that
 * their ids exist. It then streams the ticket's properties through six collect313311 calls,
 * converting the child ticket, liquidity and ratings lists to stored values and dates to
 * milliseconds. The last call writes the object under the entity's id and returns the id used. put
 * then copies that id back, attaches the store to the entity, and applies pending changes to the
 * programs to-many list, which needs that id.
 */
package com.core.models.data.ticket.client;

import com.core.models.converters.ChildTicketInfoListConverter;
import com.core.models.data.estate.EstateObjectEntity;
import com.core.models.data.estate.LiquidityListConverter;
import com.core.models.data.estate.RatingsListConverter;
import com.core.models.data.specialist.SpecialistEntity;
import com.core.models.data.ticket.client.mortgage.TicketBankProgramEntity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;
import java.util.List;

/**
 * Cursor class for ObjectBox entity "ClientTicketEntity".
 */
public final class ClientTicketEntityCursor extends Cursor<ClientTicketEntity> {

    /**
     * One converter per list property is kept per cursor; each is called only when its list is
     * non-null.
     */
    private final ChildTicketInfoListConverter childTicketsConverter = new ChildTicketInfoListConverter();
    private final LiquidityListConverter liquidityConverter = new LiquidityListConverter();
    private final RatingsListConverter ratingsConverter = new RatingsListConverter();

    private static final ClientTicketEntity_.ClientTicketEntityIdGetter ID_GETTER = ClientTicketEntity_.__ID_GETTER;

    /**
     * Property ids come from the ClientTicketEntity_ model; estateId and specialistId hold the
     * target ids of the two to-one relations.
     */
    private static final int __ID_typeId = ClientTicketEntity_.typeId.id;
    private static final int __ID_cityId = ClientTicketEntity_.cityId.id;
    private static final int __ID_status = ClientTicketEntity_.status.id;
    private static final int __ID_isClosedWithSuccess = ClientTicketEntity_.isClosedWithSuccess.id;
    private static final int __ID_created = ClientTicketEntity_.created.id;
    private static final int __ID_closed = ClientTicketEntity_.closed.id;
    private static final int __ID_objectId = ClientTicketEntity_.objectId.id;
    private static final int __ID_parentId = ClientTicketEntity_.parentId.id;
    private static final int __ID_childTickets = ClientTicketEntity_.childTickets.id;
    private static final int __ID_actionId = ClientTicketEntity_.actionId.id;
    private static final int __ID_actionName = ClientTicketEntity_.actionName.id;
    private static final int __ID_parentTypeName = ClientTicketEntity_.parentTypeName.id;
    private static final int __ID_parentTypeId = ClientTicketEntity_.parentTypeId.id;
    private static final int __ID_liquidity = ClientTicketEntity_.liquidity.id;
    private static final int __ID_ratings = ClientTicketEntity_.ratings.id;
    private static final int __ID_isClientTicketOwner = ClientTicketEntity_.isClientTicketOwner.id;
    private static final int __ID_isClientContractMember = ClientTicketEntity_.isClientContractMember.id;
    private static final int __ID_estateId = ClientTicketEntity_.estateId.id;
    private static final int __ID_specialistId = ClientTicketEntity_.specialistId.id;

    public ClientTicketEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ClientTicketEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(ClientTicketEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(ClientTicketEntity entity) {
        // When the estate relation reports that its target needs putting, the target is put before
        // the ticket so its id is known when estateId is written below. The target cursor is
        // closed in finally even if that put throws.
        ToOne<EstateObjectEntity> estate = entity.estate;
        if (estate != null && estate.internalRequiresPutTarget()) {
            Cursor<EstateObjectEntity> targetCursor = getRelationTargetCursor(EstateObjectEntity.class);
            try {
                estate.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        // The specialist target gets the same step, and its id feeds specialistId in the final
        // call.
        ToOne<SpecialistEntity> specialist = entity.specialist;
        if (specialist != null && specialist.internalRequiresPutTarget()) {
            Cursor<SpecialistEntity> targetCursor = getRelationTargetCursor(SpecialistEntity.class);
            try {
                specialist.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        // Nullable properties are paired with their property id, or with 0 when null, so null
        // values are left out of the stored object.
        Integer typeId = entity.getTypeId();
        int __id_typeId = typeId != null ? __ID_typeId : 0;
        String status = entity.getStatus();
        int __id_status = status != null ? __ID_status : 0;
        // Dates are kept as objects here and written below as getTime() milliseconds; for example,
        // a date one second after the epoch is stored as 1000.
        Date created = entity.getCreated();
        int __id_created = created != null ? __ID_created : 0;
        Date closed = entity.getClosed();
        int __id_closed = closed != null ? __ID_closed : 0;
        Long objectId = entity.getObjectId();
        int __id_objectId = objectId != null ? __ID_objectId : 0;
        Long parentId = entity.getParentId();
        int __id_parentId = parentId != null ? __ID_parentId : 0;
        List childTickets = entity.getChildTickets();
        int __id_childTickets = childTickets != null ? __ID_childTickets : 0;
        Integer actionId = entity.getActionId();
        int __id_actionId = actionId != null ? __ID_actionId : 0;
        String actionName = entity.getActionName();
        int __id_actionName = actionName != null ? __ID_actionName : 0;
        String parentTypeName = entity.getParentTypeName();
        int __id_parentTypeName = parentTypeName != null ? __ID_parentTypeName : 0;
        String parentTypeId = entity.getParentTypeId();
        int __id_parentTypeId = parentTypeId != null ? __ID_parentTypeId : 0;
        List liquidity = entity.getLiquidity();
        int __id_liquidity = liquidity != null ? __ID_liquidity : 0;
        List ratings = entity.getRatings();
        int __id_ratings = ratings != null ? __ID_ratings : 0;

        // The first call opens the object with PUT_FLAG_FIRST. childTickets is converted only when
        // present, so the converter never sees null.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id_status, status,
                __id_childTickets, __id_childTickets != 0 ? childTicketsConverter.convertToDatabaseValue(childTickets) : null,
                __id_actionName, actionName,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // Adds the parent type strings and the converted liquidity list to the same open object.
        collect313311(cursor, 0, 0,
                __id_parentTypeName, parentTypeName,
                __id_parentTypeId, parentTypeId,
                __id_liquidity, __id_liquidity != 0 ? liquidityConverter.convertToDatabaseValue(liquidity) : null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // ratings is the last converted value; the empty slots carry id 0.
        collect313311(cursor, 0, 0,
                __id_ratings, __id_ratings != 0 ? ratingsConverter.convertToDatabaseValue(ratings) : null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // cityId and isClosedWithSuccess are always written. created and closed call getTime()
        // only when non-null, and typeId and actionId are unboxed only when present, so a null
        // Integer never reaches the unboxing.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                __ID_cityId, entity.getCityId(),
                __id_created, __id_created != 0 ? created.getTime() : 0,
                __id_closed, __id_closed != 0 ? closed.getTime() : 0,
                __id_typeId, __id_typeId != 0 ? typeId : 0,
                __ID_isClosedWithSuccess, entity.isClosedWithSuccess() ? 1 : 0,
                __id_actionId, __id_actionId != 0 ? actionId : 0,
                0, 0,
                0, 0);

        // estateId takes the estate relation's target id, which is known by now because any
        // pending target was put at the start. The owner and member flags are stored as 1 or 0.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                __id_objectId, __id_objectId != 0 ? objectId : 0,
                __id_parentId, __id_parentId != 0 ? parentId : 0,
                __ID_estateId, entity.estate.getTargetId(),
                __ID_isClientTicketOwner, entity.isClientTicketOwner() ? 1 : 0,
                __ID_isClientContractMember, entity.isClientContractMember() ? 1 : 0,
                0, 0,
                0, 0,
                0, 0);

        // PUT_FLAG_COMPLETE writes the object under entity.getId() with specialistId set, and the
        // store returns the id it used.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null,
                0, null,
                0, null,
                0, null,
                __ID_specialistId, entity.specialist.getTargetId(),
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);
        // The id is set before the to-many step, since applying the programs list relies on the
        // ticket's id.
        entity.setId(__assignedId);
        // Gives the entity the store so that its relations can be resolved later.
        attachEntity(entity);
        // Applies any pending additions or removals on the programs list to
        // TicketBankProgramEntity within this cursor's transaction.
        checkApplyToManyToDb(entity.programs, TicketBankProgramEntity.class);
        return __assignedId;
    }

    private void attachEntity(ClientTicketEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * Lets the store create this cursor for a transaction and a native cursor handle.
     */
    static final class Factory implements CursorFactory<ClientTicketEntity> {
        @Override
        public Cursor<ClientTicketEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new ClientTicketEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
