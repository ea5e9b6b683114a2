/*
 * Writes TicketDetailEntity objects into an ObjectBox store by spreading their properties over a
 * chain of native collect calls on one cursor handle. put reads each property and pairs it with
 * its schema property id from the static constants. It runs list and object values through the
 * converters this cursor holds, and sends the pairs in groups of fixed shape. The first call
 * carries PUT_FLAG_FIRST and the last carries PUT_FLAG_COMPLETE, so the calls must stay in this
 * order. Only the last call returns the stored id, which is copied back into the entity. getId
 * reads ids through the shared static getter, and the nested Factory builds a cursor for a given
 * transaction and native handle.
 */
package com.veltario.models.data.ticket;

import com.core.models.converters.LatLngConverter;
import com.core.models.converters.LongListConverter;
import com.core.models.data.coordinates.LatLng;
import com.core.models.space.data.address.Address;
import com.veltario.models.converters.AddressConverter;
import com.veltario.models.converters.ContactParamsListConverter;
import com.veltario.models.converters.DepositTicketConverter;
import com.veltario.models.converters.NewBuildingConsultationListConverter;
import com.veltario.models.converters.PhonesParamsListConverter;
import com.veltario.models.converters.RegionalRelationConverter;
import com.veltario.models.converters.RewardTaskConverter;
import com.veltario.models.converters.TicketStageItemListConverter;
import com.veltario.models.data.ticket.depositTicket.DepositTicket;
import com.veltario.models.data.ticket.regionalRelation.RegionalRelation;
import com.veltario.models.data.ticket.rewardtask.RewardTask;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

/**
 * Cursor for "TicketDetailEntity".
 */
public final class TicketDetailEntityCursor extends Cursor<TicketDetailEntity> {

    /**
     * getId delegates to this getter from the entity's meta class, so every cursor instance reads
     * the id the same way.
     */
    private static final TicketDetailEntity_.TicketDetailEntityIdGetter ID_GETTER = TicketDetailEntity_.__ID_GETTER;

    /**
     * Converter instances live as long as this cursor and are reused by every put. put calls each
     * one only after a null check on its property, so a converter never receives null from this
     * class.
     */
    private final PhonesParamsListConverter clientPhonesConverter = new PhonesParamsListConverter();
    /**
     * Despite its name, put uses this converter to encode the clientEmail list, while clientPhones
     * goes through the phones converter above.
     */
    private final ContactParamsListConverter contactParamsListConverter = new ContactParamsListConverter();
    private final LongListConverter sourceIdsConverter = new LongListConverter();
    private final LatLngConverter latLngConverter = new LatLngConverter();
    private final AddressConverter addressConverter = new AddressConverter();
    private final TicketStageItemListConverter ticketStageItemConverter = new TicketStageItemListConverter();
    private final RegionalRelationConverter regionalRelationConverter = new RegionalRelationConverter();
    private final RewardTaskConverter rewardTaskConverter = new RewardTaskConverter();
    private final DepositTicketConverter depositTicketConverter = new DepositTicketConverter();
    private final NewBuildingConsultationListConverter newBuildingConsultationConverter = new NewBuildingConsultationListConverter();


    /**
     * Schema property ids, read once from the meta class. put passes each as the key of a value,
     * or passes 0 in its place when the value is null, which leaves that property unset.
     */
    private static final int __ID_clientId = TicketDetailEntity_.clientId.id;
    private static final int __ID_clientFio = TicketDetailEntity_.clientFio.id;
    private static final int __ID_clientPhones = TicketDetailEntity_.clientPhones.id;
    private static final int __ID_clientEmail = TicketDetailEntity_.clientEmail.id;
    private static final int __ID_viberLink = TicketDetailEntity_.viberLink.id;
    private static final int __ID_whatsAppLink = TicketDetailEntity_.whatsAppLink.id;
    private static final int __ID_telegramLink = TicketDetailEntity_.telegramLink.id;
    private static final int __ID_clientLastName = TicketDetailEntity_.clientLastName.id;
    private static final int __ID_clientName = TicketDetailEntity_.clientName.id;
    private static final int __ID_clientPatronymic = TicketDetailEntity_.clientPatronymic.id;
    private static final int __ID_isEditableMainPhone = TicketDetailEntity_.isEditableMainPhone.id;
    private static final int __ID_isEditableTicketObject = TicketDetailEntity_.isEditableTicketObject.id;
    private static final int __ID_isCanEditTempObjType = TicketDetailEntity_.isCanEditTempObjType.id;
    private static final int __ID_hasOnlineContractHistory = TicketDetailEntity_.hasOnlineContractHistory.id;
    private static final int __ID_isNewBuilding = TicketDetailEntity_.isNewBuilding.id;
    private static final int __ID_realtorSurveyStatusDone = TicketDetailEntity_.realtorSurveyStatusDone.id;
    private static final int __ID_dateCreated = TicketDetailEntity_.dateCreated.id;
    private static final int __ID_delayDate = TicketDetailEntity_.delayDate.id;
    private static final int __ID_cancelDate = TicketDetailEntity_.cancelDate.id;
    private static final int __ID_statusId = TicketDetailEntity_.statusId.id;
    private static final int __ID_title = TicketDetailEntity_.title.id;
    private static final int __ID_estateClassId = TicketDetailEntity_.estateClassId.id;
    private static final int __ID_estateTypeId = TicketDetailEntity_.estateTypeId.id;
    private static final int __ID_tempObjectClassId = TicketDetailEntity_.tempObjectClassId.id;
    private static final int __ID_tempObjectTypeId = TicketDetailEntity_.tempObjectTypeId.id;
    private static final int __ID_sourceIds = TicketDetailEntity_.sourceIds.id;
    private static final int __ID_typeId = TicketDetailEntity_.typeId.id;
    private static final int __ID_objectId = TicketDetailEntity_.objectId.id;
    private static final int __ID_officeId = TicketDetailEntity_.officeId.id;
    private static final int __ID_officeCoordinates = TicketDetailEntity_.officeCoordinates.id;
    private static final int __ID_address = TicketDetailEntity_.address.id;
    private static final int __ID_internalTasksCount = TicketDetailEntity_.internalTasksCount.id;
    private static final int __ID_attachmentsCount = TicketDetailEntity_.attachmentsCount.id;
    private static final int __ID_commentsCount = TicketDetailEntity_.commentsCount.id;
    private static final int __ID_demandsCount = TicketDetailEntity_.demandsCount.id;
    private static final int __ID_isFavorite = TicketDetailEntity_.isFavorite.id;
    private static final int __ID_allStages = TicketDetailEntity_.allStages.id;
    private static final int __ID_regionalRelation = TicketDetailEntity_.regionalRelation.id;
    private static final int __ID_regionalCommission = TicketDetailEntity_.regionalCommission.id;
    private static final int __ID_rewardTask = TicketDetailEntity_.rewardTask.id;
    private static final int __ID_currencyId = TicketDetailEntity_.currencyId.id;
    private static final int __ID_isCanFixClient = TicketDetailEntity_.isCanFixClient.id;
    private static final int __ID_dealMember = TicketDetailEntity_.dealMember.id;
    private static final int __ID_depositTicket = TicketDetailEntity_.depositTicket.id;
    private static final int __ID_newBuildingConsultations = TicketDetailEntity_.newBuildingConsultations.id;
    private static final int __ID_deferringReasonAccessGroup = TicketDetailEntity_.deferringReasonAccessGroup.id;
    private static final int __ID_sourceAppeal = TicketDetailEntity_.sourceAppeal.id;

    /**
     * The meta class instance passed up tells the base cursor which entity type and properties
     * this native cursor handles.
     */
    public TicketDetailEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, TicketDetailEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(TicketDetailEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Reads every property and writes them as one object through eight collect calls, each taking
     * a fixed number of id/value pairs. Unused slots get id 0 and a dummy value, which the library
     * ignores. The call order matters: the first call opens the object with PUT_FLAG_FIRST, and
     * every call between passes flag 0 and key 0 to add to that same pending object. Only the
     * final call supplies the real key and PUT_FLAG_COMPLETE, which finishes the write.
     */
    @Override
    public long put(TicketDetailEntity entity) {
        String clientFio = entity.getClientFio();
        // If clientFio is null, __id1 becomes 0 and the library skips that pair, so the property
        // is stored as absent. The same null-to-zero pattern guards every nullable property below.
        int __id1 = clientFio != null ? __ID_clientFio : 0;
        List<Object> clientPhones = entity.getClientPhones();
        int __id2 = clientPhones != null ? __ID_clientPhones : 0;
        List<Object> clientEmail = entity.getClientEmail();
        int __id3 = clientEmail != null ? __ID_clientEmail : 0;
        String viberLink = entity.getViberLink();
        int __id4 = viberLink != null ? __ID_viberLink : 0;
        // The four string-shaped slots hold clientFio, the encoded phone list, the encoded email
        // list and viberLink. The converter calls sit behind the id check, so a null list is never
        // converted.
        collect400000(this.cursor, 0, PUT_FLAG_FIRST,
                __id1, clientFio, __id2, __id2 != 0 ? clientPhonesConverter.convertToDatabaseValue(clientPhones) : null, __id3, __id3 != 0 ? contactParamsListConverter.convertToDatabaseValue(clientEmail) : null, __id4, viberLink);
        String whatsAppLink = entity.getWhatsAppLink();
        int __id5 = whatsAppLink != null ? __ID_whatsAppLink : 0;
        String telegramLink = entity.getTelegramLink();
        int __id6 = telegramLink != null ? __ID_telegramLink : 0;
        String clientLastName = entity.getClientLastName();
        int __id7 = clientLastName != null ? __ID_clientLastName : 0;
        String clientName = entity.getClientName();
        int __id8 = clientName != null ? __ID_clientName : 0;
        // Flag 0 continues the object opened by the previous call. These four plain strings need
        // no conversion.
        collect400000(this.cursor, 0, 0,
                __id5, whatsAppLink, __id6, telegramLink, __id7, clientLastName, __id8, clientName);
        String clientPatronymic = entity.getClientPatronymic();
        int __id9 = clientPatronymic != null ? __ID_clientPatronymic : 0;
        String title = entity.getTitle();
        int __id10 = title != null ? __ID_title : 0;
        List<Long> sourceIds = entity.getSourceIds();
        int __id11 = sourceIds != null ? __ID_sourceIds : 0;
        LatLng officeCoordinates = entity.getOfficeCoordinates();
        int __id12 = officeCoordinates != null ? __ID_officeCoordinates : 0;
        // sourceIds is flattened by the long-list converter and officeCoordinates by the LatLng
        // converter before storage. Both are skipped entirely when null.
        collect400000(this.cursor, 0, 0,
                __id9, clientPatronymic, __id10, title, __id11, __id11 != 0 ? sourceIdsConverter.convertToDatabaseValue(sourceIds) : null, __id12, __id12 != 0 ? latLngConverter.convertToDatabaseValue(officeCoordinates) : null);
        Address address = entity.getAddress();
        int __id13 = address != null ? __ID_address : 0;
        List<Object> allStages = entity.getAllStages();
        int __id14 = allStages != null ? __ID_allStages : 0;
        RegionalRelation regionalRelation = entity.getRegionalRelation();
        int __id15 = regionalRelation != null ? __ID_regionalRelation : 0;
        RewardTask rewardTask = entity.getRewardTask();
        int __id16 = rewardTask != null ? __ID_rewardTask : 0;
        // Address, stage list, regional relation and reward task are all encoded through their
        // converters. Each passes null as a placeholder value when its id is 0.
        collect400000(this.cursor, 0, 0,
                __id13, __id13 != 0 ? addressConverter.convertToDatabaseValue(address) : null, __id14, __id14 != 0 ? ticketStageItemConverter.convertToDatabaseValue(allStages) : null, __id15, __id15 != 0 ? regionalRelationConverter.convertToDatabaseValue(regionalRelation) : null, __id16, __id16 != 0 ? rewardTaskConverter.convertToDatabaseValue(rewardTask) : null);
        DepositTicket depositTicket = entity.getDepositTicket();
        int __id17 = depositTicket != null ? __ID_depositTicket : 0;
        List<Object> newBuildingConsultations = entity.getNewBuildingConsultations();
        int __id18 = newBuildingConsultations != null ? __ID_newBuildingConsultations : 0;
        Long clientId = entity.getClientId();
        int __id19 = clientId != null ? __ID_clientId : 0;
        Long estateClassId = entity.getEstateClassId();
        int __id20 = estateClassId != null ? __ID_estateClassId : 0;
        // This collect shape takes four object slots, then three long-valued pairs, three
        // int-valued pairs and one float and one double pair. Here only two object slots are used.
        // Boxed clientId and estateClassId unbox only when non-null, so a null never throws and
        // stores nothing. statusId and the three counts are always written, with no null check.
        collect313311(this.cursor, 0, 0,
                __id17, __id17 != 0 ? depositTicketConverter.convertToDatabaseValue(depositTicket) : null, __id18, __id18 != 0 ? newBuildingConsultationConverter.convertToDatabaseValue(newBuildingConsultations) : null, 0, null, 0, null,
                __id19, __id19 != 0 ? clientId : 0, __ID_statusId, entity.getStatusId(), __id20, __id20 != 0 ? estateClassId : 0, __ID_internalTasksCount, entity.getInternalTasksCount(), __ID_attachmentsCount, entity.getAttachmentsCount(), __ID_commentsCount, entity.getCommentsCount(), 0, 0F, 0, 0);
        Long estateTypeId = entity.getEstateTypeId();
        int __id21 = estateTypeId != null ? __ID_estateTypeId : 0;
        Long tempObjectClassId = entity.getTempObjectClassId();
        int __id22 = tempObjectClassId != null ? __ID_tempObjectClassId : 0;
        Long tempObjectTypeId = entity.getTempObjectTypeId();
        int __id23 = tempObjectTypeId != null ? __ID_tempObjectTypeId : 0;
        // Primitive booleans are always stored, as 1 for true and 0 for false. For example,
        // isEditableMainPhone() returning false writes the pair (__ID_isEditableMainPhone, 0).
        collect313311(this.cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null,
                __id21, __id21 != 0 ? estateTypeId : 0, __id22, __id22 != 0 ? tempObjectClassId : 0, __id23, __id23 != 0 ? tempObjectTypeId : 0, __ID_demandsCount, entity.getDemandsCount(), __ID_isEditableMainPhone, entity.isEditableMainPhone() ? 1 : 0, __ID_isEditableTicketObject, entity.isEditableTicketObject() ? 1 : 0, 0, 0F, 0, 0);
        Long objectId = entity.getObjectId();
        int __id24 = objectId != null ? __ID_objectId : 0;
        Boolean isCanEditTempObjType = entity.isCanEditTempObjType();
        int __id25 = isCanEditTempObjType != null ? __ID_isCanEditTempObjType : 0;
        Boolean hasOnlineContractHistory = entity.getHasOnlineContractHistory();
        int __id26 = hasOnlineContractHistory != null ? __ID_hasOnlineContractHistory : 0;
        // For boxed Booleans, && short-circuits, so a null value is never unboxed. A null
        // isCanEditTempObjType gives id 0 and stores nothing. Boolean.FALSE keeps the real id and
        // stores 0, which lets readers tell absent from false. typeId and officeId are written
        // unconditionally.
        collect313311(this.cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null,
                __ID_typeId, entity.getTypeId(), __id24, __id24 != 0 ? objectId : 0, __ID_officeId, entity.getOfficeId(), __id25, __id25 != 0 && isCanEditTempObjType ? 1 : 0, __id26, __id26 != 0 && hasOnlineContractHistory ? 1 : 0, __ID_isNewBuilding, entity.isNewBuilding() ? 1 : 0, 0, 0F, 0, 0);
        Long regionalCommission = entity.getRegionalCommission();
        int __id27 = regionalCommission != null ? __ID_regionalCommission : 0;
        Long currencyId = entity.getCurrencyId();
        int __id28 = currencyId != null ? __ID_currencyId : 0;
        Long dealMember = entity.getDealMember();
        int __id29 = dealMember != null ? __ID_dealMember : 0;
        // The three nullable Longs follow the same skip-on-null rule. The three flags come from
        // primitive getters and are therefore always written.
        collect313311(this.cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null,
                __id27, __id27 != 0 ? regionalCommission : 0, __id28, __id28 != 0 ? currencyId : 0, __id29, __id29 != 0 ? dealMember : 0, __ID_realtorSurveyStatusDone, entity.getRealtorSurveyStatusDone() ? 1 : 0, __ID_isFavorite, entity.isFavorite() ? 1 : 0, __ID_isCanFixClient, entity.isCanFixClient() ? 1 : 0, 0, 0F, 0, 0);
        Long deferringReasonAccessGroup = entity.getDeferringReasonAccessGroup();
        int __id30 = deferringReasonAccessGroup != null ? __ID_deferringReasonAccessGroup : 0;
        Long sourceAppeal = entity.getSourceAppeal();
        int __id31 = sourceAppeal != null ? __ID_sourceAppeal : 0;
        java.util.Date dateCreated = entity.getDateCreated();
        int __id32 = dateCreated != null ? __ID_dateCreated : 0;
        // Dates are stored as epoch milliseconds from getTime(). A dateCreated of 1500 ms after
        // the epoch stores the long 1500, and a null date stores nothing. The unused long and int
        // pairs after it are zeroed.
        collect313311(this.cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null,
                __id30, __id30 != 0 ? deferringReasonAccessGroup : 0, __id31, __id31 != 0 ? sourceAppeal : 0, __id32, __id32 != 0 ? dateCreated.getTime() : 0, 0, 0, 0, 0, 0, 0, 0, 0F, 0, 0);
        java.util.Date delayDate = entity.getDelayDate();
        int __id33 = delayDate != null ? __ID_delayDate : 0;
        java.util.Date cancelDate = entity.getCancelDate();
        int __id34 = cancelDate != null ? __ID_cancelDate : 0;
        // The last call carries the entity's own id as key and PUT_FLAG_COMPLETE, which commits
        // all pairs collected since PUT_FLAG_FIRST and returns the object's id. With ObjectBox, an
        // id of 0 means a new object and the store assigns a fresh id. A non-zero id overwrites
        // the object with that id.
        long __assignedId = collect004000(this.cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id33, __id33 != 0 ? delayDate.getTime() : 0, __id34, __id34 != 0 ? cancelDate.getTime() : 0, 0, 0, 0, 0);
        // Writing the id back makes a later put of the same instance update the stored object
        // instead of inserting another. For example, a new entity with id 0 that comes back as 17
        // is stored as 17 on the next put.
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * Lets the store create a TicketDetailEntityCursor for any transaction and native cursor
     * handle it opens for this entity type.
     */
    static final class Factory implements CursorFactory<TicketDetailEntity> {
        @Override
        public Cursor<TicketDetailEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new TicketDetailEntityCursor(tx, cursor, boxStore);
        }
    }
}
