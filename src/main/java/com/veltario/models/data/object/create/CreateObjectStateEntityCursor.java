/*
 * Writes a CreateObjectStateEntity into an ObjectBox store. put reads each property from the
 * entity and hands it to the native cursor through a chain of fixed-shape collect calls. A nested
 * factory builds one cursor per transaction and native cursor handle. The static property IDs
 * taken from CreateObjectStateEntity_ tell the native side which column each value belongs to. The
 * first collect call carries flag 1 and the last carries flag 2 plus the entity's ID, and the ID
 * returned by that last call is written back into the entity.
 */
package com.veltario.models.data.object.create;

import com.core.models.converters.LongListConverter;
import com.veltario.models.converters.WallConverter;
import com.veltario.models.data.walls.Wall;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

/**
 * ObjectBox cursor that writes {@link CreateObjectStateEntity} properties to the database.
 */
public final class CreateObjectStateEntityCursor extends Cursor<CreateObjectStateEntity> {

    /**
     * Lets the ObjectBox runtime build a cursor bound to a given transaction and native cursor
     * handle; it keeps no fields of its own, so one instance can serve any number of transactions.
     */
    static final class Factory implements CursorFactory<CreateObjectStateEntity> {
        @Override
        public Cursor<CreateObjectStateEntity> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new CreateObjectStateEntityCursor(tx, cursor, boxStoreForEntities);
        }
    }

    /**
     * Shared getter from the generated model class; getId delegates to it to read an entity's ID.
     */
    private static final CreateObjectStateEntity_.CreateObjectStateEntityIdGetter ID_GETTER = CreateObjectStateEntity_.__ID_GETTER;


    /**
     * Turns the Wall object into the value stored for the wall property; each cursor owns its own
     * instance, and put calls it only when the wall is non-null.
     */
    private final WallConverter wallConverter = new WallConverter();
    /**
     * One LongListConverter per list property; each of these five fields is used only for its
     * matching list in put, and the list is converted only when it is non-null.
     */
    private final LongListConverter staffingKeysConverter = new LongListConverter();

    private final LongListConverter appliancesKeysConverter = new LongListConverter();

    private final LongListConverter connectedServicesKeysConverter = new LongListConverter();

    private final LongListConverter bathroomTypeKeysConverter = new LongListConverter();

    private final LongListConverter servicesKeysConverter = new LongListConverter();

    /**
     * Passes the generated entity info to the base Cursor so it knows which entity this cursor
     * writes; the factory above supplies tx and the cursor handle.
     */
    public CreateObjectStateEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CreateObjectStateEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(CreateObjectStateEntity entity) {
        // put does not use this method for the key of its final call; it reads entity.getId()
        // directly there.
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(CreateObjectStateEntity entity) {
         // Values are sent in batches because each collect method takes a fixed number of slots of
         // fixed types. A slot whose property ID is 0 is skipped by the native side. That is how
         // every null value below ends up unset instead of stored.
         String address = entity.getAddress();
         final Wall wall = entity.getWall();
         String price = entity.getPrice();
         String description = entity.getDescription();
         // Example: a null address gives __id2 = 0, so the null passed beside it is ignored; any
         // non-null address gets the real property ID and is written.
         final int __id2 = address != null ? __ID_address : 0;
         // The ternary in the call below converts the wall only when __id3 is non-zero, so the
         // converter is never handed null.
         final int __id3 = wall != null ? __ID_wall : 0;
         final int __id6 = price != null ? __ID_price : 0;
         final int __id7 = description != null ? __ID_description : 0;
         // flag 1 marks the first of the chained collect calls
         collect400000(
                         this.cursor,
                         0, 1,
                         __id2, address,
                         __id3, (__id3 == 0) ? null :  wallConverter.convertToDatabaseValue(wall),__id6,
                         price, __id7,
                         description
         );
         // This second batch uses flag 0 because it continues the put opened above; only the first
         // call carries flag 1.
         String selfNote = entity.getSelfNote();
         String realtorNote = entity.getRealtorNote();
         String houseNumber = entity.getHouseNumber();
         String cadastralNumber = entity.getCadastralNumber();
         final int __id8 = selfNote != null ? __ID_selfNote : 0;
         final int __id9 = realtorNote != null ? __ID_realtorNote : 0;
        // In the call below, __id11 is paired with houseNumber and __id10 with cadastralNumber;
        // each ID must stay directly before its own value, or the value lands in the wrong column.
        final int __id11 = houseNumber != null ? __ID_houseNumber : 0;
        final int __id10 = cadastralNumber != null ? __ID_cadastralNumber : 0;
         collect400000(
                         this.cursor,
                         0, 0,
                         __id8, selfNote,__id9,
                         realtorNote,__id11, houseNumber,
                         __id10, cadastralNumber
         );
         // Each list goes through its own converter only when non-null. A null list leaves the
         // property unset, while an empty but non-null list is still converted and written.
         List<Long> staffingKeys = entity.getStaffingKeys();
         List<Long> appliancesKeys = entity.getAppliancesKeys();
         List<Long> connectedServicesKeys = entity.getConnectedServicesKeys();
         List<Long> bathroomTypeKeys = entity.getBathroomTypeKeys();
         final int __id33 = staffingKeys != null ? __ID_staffingKeys : 0;
         final int __id34 = appliancesKeys != null ? __ID_appliancesKeys : 0;
         final int __id35 = connectedServicesKeys != null ? __ID_connectedServicesKeys : 0;
         final int __id36 = bathroomTypeKeys != null ? __ID_bathroomTypeKeys : 0;
         collect400000(
                         this.cursor,
                         0, 0,
                         __id33,
                         __id33!=0?staffingKeysConverter.convertToDatabaseValue(staffingKeys):null,__id34,
                         __id34!=0?appliancesKeysConverter.convertToDatabaseValue(appliancesKeys):null,__id35,
                         __id35!=0?connectedServicesKeysConverter.convertToDatabaseValue(connectedServicesKeys):null,__id36,
                         __id36!=0?bathroomTypeKeysConverter.convertToDatabaseValue(bathroomTypeKeys):null
         );
        // This batch mixes plain strings with the converted services list in the same four-slot
        // call; the list follows the same null rule as the keys lists above.
        String numRooms = entity.getNumRooms();
        String boxNumber = entity.getBoxNumber();
        List<Long> servicesKeys = entity.getServicesKeys();
         final String numberRoom = entity.getNumberRoom();
         final int __id12 = numRooms != null ? __ID_numRooms : 0;
         final int __id13 = boxNumber != null ? __ID_boxNumber : 0;
         final int __id38 = servicesKeys != null ? __ID_servicesKeys : 0;
         final int __id14 = numberRoom != null ? __ID_numberRoom : 0;

        collect400000(
                        this.cursor,
                        0, 0,
                        __id12, numRooms,
                        __id13, boxNumber,
                        __id38, __id38 != 0 ? servicesKeysConverter.convertToDatabaseValue(servicesKeys) : null,
                        __id14, numberRoom
        );

        // From here the mixed-type call is used, with slots for three strings, a byte array, three
        // longs, three ints, a float and a double. Example: periodPayKey 7 gives __id18 =
        // __ID_periodPayKey and passes 7. A null periodPayKey gives __id18 = 0 and passes 0, which
        // is then skipped. The 0 is needed because a null Long cannot be unboxed into the long
        // slot.
        final String plotNumber = entity.getPlotNumber();
        final int __id15 = plotNumber != null ? __ID_plotNumber : 0;
        final String numFloors = entity.getNumFloors();
        final int __id16 = numFloors != null ? __ID_numFloors : 0;
        final Long periodPayKey = entity.getPeriodPayKey();
        final int __id18 = periodPayKey != null ? __ID_periodPayKey : 0;
        final Integer floor = entity.getFloor();
        final int __id19 = floor != null ? __ID_floor : 0;
        final Integer floorsCount = entity.getFloorsCount();
        final int __id20 = floorsCount != null ? __ID_floorsCount : 0;
        final Integer flatNumber = entity.getFlatNumber();
        final int __id21 = flatNumber != null ? __ID_flatNumber : 0;
        final Float area = entity.getArea();
        final int __id22 = area != null ? __ID_area : 0;
        // objectTypeKey and ticketTypeKey are passed with their IDs and no null check, so they are
        // written on every put. The third string slot, the byte-array slot and the double slot are
        // unused here.
        collect313311(
                this.cursor,
                        0, 0,
                        __id15, plotNumber,
                        __id16, numFloors,
                        0, null,
                        0, null,
                        __ID_objectTypeKey, entity.getObjectTypeKey(),
                        __ID_ticketTypeKey, entity.getTicketTypeKey(),
                        __id18, __id18 != 0 ? periodPayKey : 0,
                        __id19, __id19 != 0 ? floor : 0,
                        __id20, __id20 != 0 ? floorsCount : 0,
                        __id21, __id21 != 0 ? flatNumber : 0,
                        __id22, __id22 != 0 ? area : 0,
                        0, 0
                );
        // Only the long, int and float slots carry data in this batch. The three string slots, the
        // byte-array slot and the double slot are given ID 0, so nothing is written for them.
        final Long repairsKey = entity.getRepairsKey();
        final int __id24 = repairsKey != null ? __ID_repairsKey : 0;
        final Long flatLayoutKey = entity.getFlatLayoutKey();
        final int __id25 = flatLayoutKey != null ? __ID_flatLayoutKey : 0;
        final Long balconyKey = entity.getBalconyKey();
        final int __id26 = balconyKey != null ? __ID_balconyKey : 0;
        final Integer entranceNumber = entity.getEntranceNumber();
        final int __id27 = entranceNumber != null ? __ID_entranceNumber : 0;
        final Integer roomsCount = entity.getRoomsCount();
        final int __id28 = roomsCount != null ? __ID_roomsCount : 0;
        final Integer buildYear = entity.getBuildYear();
        final int __id29 = buildYear != null ? __ID_buildYear : 0;
        final Float livingArea = entity.getLivingArea();
        final int __id30 = livingArea != null ? __ID_livingArea : 0;
        collect313311(
                this.cursor,
                0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                __id24, __id24 != 0 ? repairsKey : 0,
                __id25, __id25 != 0 ? flatLayoutKey : 0,
                __id26, __id26 != 0 ? balconyKey : 0,
                __id27, __id27 != 0 ? entranceNumber : 0,
                __id28, __id28 != 0 ? roomsCount : 0,
                __id29, __id29 != 0 ? buildYear : 0,
                __id30, __id30 != 0 ? livingArea : 0,
                        0, 0
                );
        // The three booleans fill the int slots as 1 or 0 and always use their real IDs, so false
        // is stored as 0 rather than skipped. The nullable keys and kitchenArea keep the usual
        // ID-0 rule.
        final Long gasKey = entity.getGasKey();
        final int __id32 = gasKey != null ? __ID_gasKey : 0;
        final Long powerSupplyKey = entity.getPowerSupplyKey();
        final int __id37 = powerSupplyKey != null ? __ID_powerSupplyKey : 0;
        final Long heatingKey = entity.getHeatingKey();
        final int __id39 = heatingKey != null ? __ID_heatingKey : 0;
        final Float kitchenArea = entity.getKitchenArea();
        final int __id41 = kitchenArea != null ? __ID_kitchenArea : 0;
        collect313311(
                this.cursor,
                0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                __id32, __id32 != 0 ? gasKey : 0,
                __id37, __id37 != 0 ? powerSupplyKey : 0,
                __id39, __id39 != 0 ? heatingKey : 0,
                __ID_isEvaluatedObject, entity.isEvaluatedObject() ? 1 : 0,
                __ID_hasCountersPay, entity.getHasCountersPay() ? 1 : 0,
                __ID_hasUtilityBill, entity.getHasUtilityBill() ? 1 : 0,
                __id41, __id41 != 0 ? kitchenArea : 0,
                        0, 0
                );
        // This call has two long slots, three float slots and three double slots; the doubles are
        // unused. Nullable Long and Float values get 0 plus ID 0 when absent.
        final Long sewerTypeKey = entity.getSewerTypeKey();
        final int __id43 = sewerTypeKey != null ? __ID_sewerTypeKey : 0;
        final Long surveyKey = entity.getSurveyKey();
        final int __id44 = surveyKey != null ? __ID_surveyKey : 0;
        final Float plotArea = entity.getPlotArea();
        final int __id45 = plotArea != null ? __ID_plotArea : 0;
        final Float houseArea = entity.getHouseArea();
        final int __id46 = houseArea != null ? __ID_houseArea : 0;
        final Float length = entity.getLength();
        final int __id49 = length != null ? __ID_length : 0;
        collect002033(
                this.cursor,
                0, 0,
                __id43, __id43 != 0 ? sewerTypeKey : 0,
                __id44, __id44 != 0 ? surveyKey : 0,
                __id45, __id45 != 0 ? plotArea : 0,
                __id46, __id46 != 0 ? houseArea : 0,
                __id49, __id49 != 0 ? length : 0,
                0, 0,
                0, 0,
                        0, 0
        );
        // Same layout as the gas batch: three nullable keys in the long slots, three
        // always-written booleans as 1 or 0 in the int slots, and width in the float slot.
        final Long placementGarageKey = entity.getPlacementGarageKey();
        final int __id52 = placementGarageKey != null ? __ID_placementGarageKey : 0;
        final Long businessTypeKey = entity.getBusinessTypeKey();
        final int __id56 = businessTypeKey != null ? __ID_businessTypeKey : 0;
        final Long placementKey = entity.getPlacementKey();
        final int __id61 = placementKey != null ? __ID_placementKey : 0;
        final Float width = entity.getWidth();
        final int __id62 = width != null ? __ID_width : 0;
        collect313311(
                this.cursor,
                0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                __id52, __id52 != 0 ? placementGarageKey : 0,
                __id56, __id56 != 0 ? businessTypeKey : 0,
                __id61, __id61 != 0 ? placementKey : 0,
                __ID_onShortTime, entity.getOnShortTime() ? 1 : 0,
                __ID_isElaborated, entity.isElaborated() ? 1 : 0,
                __ID_separateEntrance, entity.getSeparateEntrance() ? 1 : 0,
                __id62, __id62 != 0 ? width : 0,
                        0, 0
                );
        // Second use of the two-long, three-float call. Both long slots go to lineKey and
        // flooringKey, and the three float slots to height, areaLand and ceilingHeight.
        final Long lineKey = entity.getLineKey();
        final int __id66 = lineKey != null ? __ID_lineKey : 0;
        final Long flooringKey = entity.getFlooringKey();
        final int __id67 = flooringKey != null ? __ID_flooringKey : 0;
        final Float height = entity.getHeight();
        final int __id71 = height != null ? __ID_height : 0;
        final Float areaLand = entity.getAreaLand();
        final int __id72 = areaLand != null ? __ID_areaLand : 0;
        final Float ceilingHeight = entity.getCeilingHeight();
        final int __id76 = ceilingHeight != null ? __ID_ceilingHeight : 0;
        collect002033(
                this.cursor,
                0, 0,
                __id66, __id66 != 0 ? lineKey : 0,
                __id67, __id67 != 0 ? flooringKey : 0,
                __id71, __id71 != 0 ? height : 0,
                __id72, __id72 != 0 ? areaLand : 0,
                __id76, __id76 != 0 ? ceilingHeight : 0,
                0, 0,
                0, 0,
                        0, 0
        );
        // The closing call must stay last. It carries flag 2 and the entity's current ID as the
        // key; under ObjectBox rules an ID of 0 asks the store to assign a new one, and a non-zero
        // ID replaces that object. A new property has to fit a free slot of an earlier call or one
        // of the three unused long slots here, not a call placed after this one.
        final Long ceilingKey = entity.getCeilingKey();
        final int __id78 = ceilingKey != null ? __ID_ceilingKey : 0;
        // flag 2 completes the put and returns the assigned ID
        long __assignedId = collect004000(
                this.cursor,
                entity.getId(), 2,
                __id78, __id78 != 0 ? ceilingKey : 0,
                0, 0,
                0, 0,
                0, 0
        );
        // Storing the assigned ID back means a later put of the same instance passes a non-zero
        // key and updates instead of inserting.
        entity.setId(__assignedId);

        return __assignedId;
    }

    /**
     * Property IDs are read once, when the class is loaded, from the generated model. put pairs
     * each one with its value, and it uses 0 in place of an ID to mean "skip this slot", so any
     * value meant to be written has to carry one of these IDs.
     */
    private static final int __ID_objectTypeKey = CreateObjectStateEntity_.objectTypeKey.id;
    private static final int __ID_ticketTypeKey = CreateObjectStateEntity_.ticketTypeKey.id;
    private static final int __ID_address = CreateObjectStateEntity_.address.id;
    private static final int __ID_wall = CreateObjectStateEntity_.wall.id;
    private static final int __ID_price = CreateObjectStateEntity_.price.id;
    private static final int __ID_description = CreateObjectStateEntity_.description.id;
    private static final int __ID_selfNote = CreateObjectStateEntity_.selfNote.id;
    private static final int __ID_realtorNote = CreateObjectStateEntity_.realtorNote.id;
    private static final int __ID_isEvaluatedObject = CreateObjectStateEntity_.isEvaluatedObject.id;
    private static final int __ID_periodPayKey = CreateObjectStateEntity_.periodPayKey.id;
    private static final int __ID_hasCountersPay = CreateObjectStateEntity_.hasCountersPay.id;
    private static final int __ID_hasUtilityBill = CreateObjectStateEntity_.hasUtilityBill.id;
    private static final int __ID_onShortTime = CreateObjectStateEntity_.onShortTime.id;
    private static final int __ID_repairsKey = CreateObjectStateEntity_.repairsKey.id;
    private static final int __ID_houseNumber = CreateObjectStateEntity_.houseNumber.id;
    private static final int __ID_floor = CreateObjectStateEntity_.floor.id;
    private static final int __ID_area = CreateObjectStateEntity_.area.id;
    private static final int __ID_cadastralNumber = CreateObjectStateEntity_.cadastralNumber.id;
    private static final int __ID_floorsCount = CreateObjectStateEntity_.floorsCount.id;
    private static final int __ID_flatNumber = CreateObjectStateEntity_.flatNumber.id;
    private static final int __ID_entranceNumber = CreateObjectStateEntity_.entranceNumber.id;
    private static final int __ID_roomsCount = CreateObjectStateEntity_.roomsCount.id;
    private static final int __ID_flatLayoutKey = CreateObjectStateEntity_.flatLayoutKey.id;
    private static final int __ID_livingArea = CreateObjectStateEntity_.livingArea.id;
    private static final int __ID_kitchenArea = CreateObjectStateEntity_.kitchenArea.id;
    private static final int __ID_balconyKey = CreateObjectStateEntity_.balconyKey.id;
    private static final int __ID_staffingKeys = CreateObjectStateEntity_.staffingKeys.id;
    private static final int __ID_appliancesKeys = CreateObjectStateEntity_.appliancesKeys.id;
    private static final int __ID_connectedServicesKeys = CreateObjectStateEntity_.connectedServicesKeys.id;
    private static final int __ID_bathroomTypeKeys = CreateObjectStateEntity_.bathroomTypeKeys.id;
    private static final int __ID_plotArea = CreateObjectStateEntity_.plotArea.id;
    private static final int __ID_houseArea = CreateObjectStateEntity_.houseArea.id;
    private static final int __ID_numRooms = CreateObjectStateEntity_.numRooms.id;
    private static final int __ID_gasKey = CreateObjectStateEntity_.gasKey.id;
    private static final int __ID_powerSupplyKey = CreateObjectStateEntity_.powerSupplyKey.id;
    private static final int __ID_heatingKey = CreateObjectStateEntity_.heatingKey.id;
    private static final int __ID_sewerTypeKey = CreateObjectStateEntity_.sewerTypeKey.id;
    private static final int __ID_surveyKey = CreateObjectStateEntity_.surveyKey.id;
    private static final int __ID_isElaborated = CreateObjectStateEntity_.isElaborated.id;
    private static final int __ID_boxNumber = CreateObjectStateEntity_.boxNumber.id;
    private static final int __ID_buildYear = CreateObjectStateEntity_.buildYear.id;
    private static final int __ID_length = CreateObjectStateEntity_.length.id;
    private static final int __ID_width = CreateObjectStateEntity_.width.id;
    private static final int __ID_height = CreateObjectStateEntity_.height.id;
    private static final int __ID_placementGarageKey = CreateObjectStateEntity_.placementGarageKey.id;
    private static final int __ID_servicesKeys = CreateObjectStateEntity_.servicesKeys.id;
    private static final int __ID_businessTypeKey = CreateObjectStateEntity_.businessTypeKey.id;
    private static final int __ID_areaLand = CreateObjectStateEntity_.areaLand.id;
    private static final int __ID_numberRoom = CreateObjectStateEntity_.numberRoom.id;
    private static final int __ID_plotNumber = CreateObjectStateEntity_.plotNumber.id;
    private static final int __ID_numFloors = CreateObjectStateEntity_.numFloors.id;
    private static final int __ID_placementKey = CreateObjectStateEntity_.placementKey.id;
    private static final int __ID_lineKey = CreateObjectStateEntity_.lineKey.id;
    private static final int __ID_flooringKey = CreateObjectStateEntity_.flooringKey.id;
    private static final int __ID_ceilingKey = CreateObjectStateEntity_.ceilingKey.id;
    private static final int __ID_ceilingHeight = CreateObjectStateEntity_.ceilingHeight.id;
    private static final int __ID_separateEntrance = CreateObjectStateEntity_.separateEntrance.id;
}
