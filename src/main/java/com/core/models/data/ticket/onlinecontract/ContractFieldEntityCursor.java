/*
 * Writes ContractFieldEntity objects into an ObjectBox store, keyed by contractId. put sends two
 * batches of three strings, one of them the membersInfo list converted by
 * ContractMemberInfoConverter, and stateKey alone in a third. A fourth call carries three
 * booleans, and the last call carries isContractActive with the key and PUT_FLAG_COMPLETE. The id
 * the store returns is written back with setContractId.
 */
package com.core.models.data.ticket.onlinecontract;

import com.core.models.converters.ContractMemberInfoConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

/**
 * Cursor class for ObjectBox entity "ContractFieldEntity".
 */
public final class ContractFieldEntityCursor extends Cursor<ContractFieldEntity> {

    /**
     * Per-cursor converter for membersInfo; put calls it only for a non-null list.
     */
    private final ContractMemberInfoConverter membersInfoConverter = new ContractMemberInfoConverter();

    private static final ContractFieldEntity_.ContractFieldEntityIdGetter ID_GETTER = ContractFieldEntity_.__ID_GETTER;

    private static final int __ID_contractToken = ContractFieldEntity_.contractToken.id;
    private static final int __ID_name = ContractFieldEntity_.name.id;
    private static final int __ID_clientToken = ContractFieldEntity_.clientToken.id;
    private static final int __ID_membersInfo = ContractFieldEntity_.membersInfo.id;
    private static final int __ID_fileContentUrl = ContractFieldEntity_.fileContentUrl.id;
    private static final int __ID_fileContentHtml = ContractFieldEntity_.fileContentHtml.id;
    private static final int __ID_isClientNotMemberOfContract = ContractFieldEntity_.isClientNotMemberOfContract.id;
    private static final int __ID_isBilateral = ContractFieldEntity_.isBilateral.id;
    private static final int __ID_isSigned = ContractFieldEntity_.isSigned.id;
    private static final int __ID_isContractActive = ContractFieldEntity_.isContractActive.id;
    private static final int __ID_stateKey = ContractFieldEntity_.stateKey.id;

    /**
     * Binds this cursor to tx and to the ContractFieldEntity_ model.
     */
    public ContractFieldEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ContractFieldEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(ContractFieldEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(ContractFieldEntity entity) {
        String contractToken = entity.getContractToken();
        int __id_contractToken = contractToken != null ? __ID_contractToken : 0;
        String name = entity.getName();
        int __id_name = name != null ? __ID_name : 0;
        String clientToken = entity.getClientToken();
        int __id_clientToken = clientToken != null ? __ID_clientToken : 0;
        List membersInfo = entity.getMembersInfo();
        int __id_membersInfo = membersInfo != null ? __ID_membersInfo : 0;
        String fileContentUrl = entity.getFileContentUrl();
        int __id_fileContentUrl = fileContentUrl != null ? __ID_fileContentUrl : 0;
        String fileContentHtml = entity.getFileContentHtml();
        int __id_fileContentHtml = fileContentHtml != null ? __ID_fileContentHtml : 0;
        String stateKey = entity.getStateKey();
        int __id_stateKey = stateKey != null ? __ID_stateKey : 0;

        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id_contractToken, contractToken,
                __id_name, name,
                __id_clientToken, clientToken,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // After conversion, membersInfo takes the first string slot of this batch. A null list
        // gives slot id 0, and the converter is skipped.
        collect313311(cursor, 0, 0,
                __id_membersInfo, __id_membersInfo != 0 ? membersInfoConverter.convertToDatabaseValue(membersInfo) : null,
                __id_fileContentUrl, fileContentUrl,
                __id_fileContentHtml, fileContentHtml,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // stateKey is the only string left, so the other slots keep id 0.
        collect313311(cursor, 0, 0,
                __id_stateKey, stateKey,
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

        // A call has only three int slots, so three of the four booleans go here as 1 or 0 and the
        // fourth waits for the final call. These values have no null guard and are written on
        // every put. Key and flags stay 0 because the put is still open.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                __ID_isClientNotMemberOfContract, entity.isClientNotMemberOfContract() ? 1 : 0,
                __ID_isBilateral, entity.isBilateral() ? 1 : 0,
                __ID_isSigned, entity.isSigned() ? 1 : 0,
                0, 0,
                0, 0);

        // The key comes from getContractId, so the contract id doubles as the object id: a nonzero
        // value overwrites that object, and 0 asks the store for a new one. PUT_FLAG_COMPLETE
        // finishes the put.
        long __assignedId = collect313311(cursor, entity.getContractId(), PUT_FLAG_COMPLETE,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                __ID_isContractActive, entity.isContractActive() ? 1 : 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);
        // Writes the assigned id into contractId, so after its first put a new entity holds the id
        // the store chose.
        entity.setContractId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<ContractFieldEntity> {
        @Override
        public Cursor<ContractFieldEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new ContractFieldEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
