/*
 * Writes a NewHouseFlatsEntity into an ObjectBox store. The nested factory builds one cursor for
 * each transaction and native cursor handle. put then hands every field of the entity to the
 * native side through a chain of collect calls, each carrying a few values paired with their
 * property ids. Property ids are read once from NewHouseFlatsEntity_ into static ints. The final
 * call returns the id the stored object ends up with, and put writes that id back into the entity.
 */
package com.veltario.models.data.newcomplex.flat;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

public final class NewHouseFlatsEntityCursor extends Cursor<NewHouseFlatsEntity> {

    /**
     * Wraps the given transaction and native handle in a new cursor; the entity info is wired in
     * by the cursor constructor.
     */
    static final class Factory implements CursorFactory<NewHouseFlatsEntity> {
        @Override
        public Cursor<NewHouseFlatsEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new NewHouseFlatsEntityCursor(tx, cursor, boxStore);
        }
    }

    /**
     * The same getter object NewHouseFlatsEntity_ exposes, so this cursor and that class read ids
     * the same way.
     */
    private static final NewHouseFlatsEntity_.NewHouseFlatsEntityIdGetter ID_GETTER = NewHouseFlatsEntity_.__ID_GETTER;

    /**
     * Property ids, not positions, cached at class load so put does not reach into each Property
     * on every write. Reading these fields first triggers initialization of NewHouseFlatsEntity_,
     * so its Property objects exist before their ids are copied.
     */
    private static final int __ID_newHouseId = NewHouseFlatsEntity_.newHouseId.id;
    private static final int __ID_newHouseName = NewHouseFlatsEntity_.newHouseName.id;
    private static final int __ID_rooms = NewHouseFlatsEntity_.rooms.id;
    private static final int __ID_newComplexId = NewHouseFlatsEntity_.newComplexId.id;
    private static final int __ID_newComplexName = NewHouseFlatsEntity_.newComplexName.id;
    private static final int __ID_city = NewHouseFlatsEntity_.city.id;
    private static final int __ID_cityId = NewHouseFlatsEntity_.cityId.id;
    private static final int __ID_district = NewHouseFlatsEntity_.district.id;
    private static final int __ID_street = NewHouseFlatsEntity_.street.id;
    private static final int __ID_flat = NewHouseFlatsEntity_.flat.id;
    private static final int __ID_price = NewHouseFlatsEntity_.price.id;
    private static final int __ID_salePrice = NewHouseFlatsEntity_.salePrice.id;
    private static final int __ID_areaPrice = NewHouseFlatsEntity_.areaPrice.id;
    private static final int __ID_deadlineYear = NewHouseFlatsEntity_.deadlineYear.id;
    private static final int __ID_deadlineQuarter = NewHouseFlatsEntity_.deadlineQuarter.id;
    private static final int __ID_floor = NewHouseFlatsEntity_.floor.id;
    private static final int __ID_floors = NewHouseFlatsEntity_.floors.id;
    private static final int __ID_cellingHeight = NewHouseFlatsEntity_.cellingHeight.id;
    private static final int __ID_isApartments = NewHouseFlatsEntity_.isApartments.id;
    private static final int __ID_isStudio = NewHouseFlatsEntity_.isStudio.id;
    private static final int __ID_entranceNumber = NewHouseFlatsEntity_.entranceNumber.id;
    private static final int __ID_area = NewHouseFlatsEntity_.area.id;
    private static final int __ID_wall = NewHouseFlatsEntity_.wall.id;
    private static final int __ID_keep = NewHouseFlatsEntity_.keep.id;
    private static final int __ID_objectOwnerType = NewHouseFlatsEntity_.objectOwnerType.id;
    private static final int __ID_photo = NewHouseFlatsEntity_.photo.id;
    private static final int __ID_genPlanLeased = NewHouseFlatsEntity_.genPlanLeased.id;
    private static final int __ID_siteLink = NewHouseFlatsEntity_.siteLink.id;
    private static final int __ID_statusType = NewHouseFlatsEntity_.statusType.id;
    private static final int __ID_currencyId = NewHouseFlatsEntity_.currencyId.id;
    private static final int __ID_windowsView = NewHouseFlatsEntity_.windowsView.id;
    private static final int __ID_studioType = NewHouseFlatsEntity_.studioType.id;
    private static final int __ID_soldWithParking = NewHouseFlatsEntity_.soldWithParking.id;
    private static final int __ID_floorPlan = NewHouseFlatsEntity_.floorPlan.id;
    private static final int __ID_ownerTypeName = NewHouseFlatsEntity_.ownerTypeName.id;
    private static final int __ID_keysHandover = NewHouseFlatsEntity_.keysHandover.id;
    private static final int __ID_salesStart = NewHouseFlatsEntity_.salesStart.id;
    private static final int __ID_calculationMethods = NewHouseFlatsEntity_.calculationMethods.id;
    private static final int __ID_newHousingCharacteristics = NewHouseFlatsEntity_.newHousingCharacteristics.id;
    private static final int __ID_hasWithoutDownPayment = NewHouseFlatsEntity_.hasWithoutDownPayment.id;
    private static final int __ID_newBuildingStatus = NewHouseFlatsEntity_.newBuildingStatus.id;
    private static final int __ID_registration = NewHouseFlatsEntity_.registration.id;

    public NewHouseFlatsEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        // Passes NewHouseFlatsEntity_.__INSTANCE as the entity info, which ties this cursor to
        // that property list and entity id.
        super(tx, cursor, NewHouseFlatsEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(NewHouseFlatsEntity entity) {
        // Delegates to the getter from NewHouseFlatsEntity_ rather than calling the entity
        // directly.
        return ID_GETTER.getId(entity);
    }

    /**
     * Rules for every collect call: a property whose value is null is passed with id 0 instead of
     * its property id, so no value is written for it. Primitive-valued properties are always
     * passed with their id. The first call must carry PUT_FLAG_FIRST and the last
     * PUT_FLAG_COMPLETE, and calls in between pass 0. Unused slots pass id 0 with a zero or null
     * value.
     */
    @Override
    public long put(NewHouseFlatsEntity entity) {
        List<String> windowsView = entity.getWindowsView();
        // The list call runs even when windowsView is null, because it is the call that carries
        // PUT_FLAG_FIRST. A null list is sent with id 0 and writes nothing.
        int __id15 = windowsView != null ? __ID_windowsView : 0;
        collectStringList(cursor, 0, PUT_FLAG_FIRST, __id15, windowsView);

        String newHouseName = entity.getNewHouseName();
        int __id3 = newHouseName != null ? __ID_newHouseName : 0;
        String newComplexName = entity.getNewComplexName();
        int __id5 = newComplexName != null ? __ID_newComplexName : 0;
        String city = entity.getCity();
        int __id6 = city != null ? __ID_city : 0;
        String district = entity.getDistrict();
        int __id8 = district != null ? __ID_district : 0;
        // Each collect400000 call takes four strings, so the string fields are sent in groups of
        // four: here newHouseName, newComplexName, city and district.
        collect400000(cursor, 0, 0, __id3, newHouseName, __id5, newComplexName, __id6, city, __id8, district);
        String street = entity.getStreet();
        int __id9 = street != null ? __ID_street : 0;
        String flat = entity.getFlat();
        int __id10 = flat != null ? __ID_flat : 0;
        String photo = entity.getPhoto();
        int __id23 = photo != null ? __ID_photo : 0;
        String siteLink = entity.getSiteLink();
        int __id25 = siteLink != null ? __ID_siteLink : 0;
        collect400000(cursor, 0, 0, __id9, street, __id10, flat, __id23, photo, __id25, siteLink);
        String studioType = entity.getStudioType();
        int __id30 = studioType != null ? __ID_studioType : 0;
        String floorPlan = entity.getFloorPlan();
        int __id32 = floorPlan != null ? __ID_floorPlan : 0;
        String ownerTypeName = entity.getOwnerTypeName();
        int __id33 = ownerTypeName != null ? __ID_ownerTypeName : 0;
        String keysHandover = entity.getKeysHandover();
        int __id34 = keysHandover != null ? __ID_keysHandover : 0;
        collect400000(cursor, 0, 0, __id30, studioType, __id32, floorPlan, __id33, ownerTypeName, __id34, keysHandover);
        String salesStart = entity.getSalesStart();
        int __id35 = salesStart != null ? __ID_salesStart : 0;
        String calculationMethods = entity.getCalculationMethods();
        int __id36 = calculationMethods != null ? __ID_calculationMethods : 0;
        String newHousingCharacteristics = entity.getNewHousingCharacteristics();
        int __id37 = newHousingCharacteristics != null ? __ID_newHousingCharacteristics : 0;
        Long cityId = entity.getCityId();
        int __id7 = cityId != null ? __ID_cityId : 0;
        Integer deadlineYear = entity.getDeadlineYear();
        int __id11 = deadlineYear != null ? __ID_deadlineYear : 0;
        Integer deadlineQuarter = entity.getDeadlineQuarter();
        int __id12 = deadlineQuarter != null ? __ID_deadlineQuarter : 0;
        Float cellingHeight = entity.getCellingHeight();
        int __id14 = cellingHeight != null ? __ID_cellingHeight : 0;
        // newHouseId and newComplexId are held as primitive long, so their ids are always sent and
        // a 0 is stored as a real value rather than treated as absent.
        int __id1 = __ID_newHouseId;
        long newHouseId = entity.getNewHouseId();
        int __id4 = __ID_newComplexId;
        long newComplexId = entity.getNewComplexId();
        // Slots in order: three strings and one unused slot, then newHouseId, newComplexId and
        // cityId, then rooms, deadlineYear and deadlineQuarter, then cellingHeight, then an unused
        // last pair. Boxed values are unboxed only when their id is nonzero, so a null cityId
        // sends 0 instead of throwing a NullPointerException.
        collect313311(cursor, 0, 0, __id35, salesStart, __id36, calculationMethods, __id37, newHousingCharacteristics, 0, null, __id1, newHouseId, __id4, newComplexId, __id7, __id7 != 0 ? cityId : 0, __ID_rooms, entity.getRooms(), __id11, __id11 != 0 ? deadlineYear : 0, __id12, __id12 != 0 ? deadlineQuarter : 0, __id14, __id14 != 0 ? cellingHeight : 0, 0, 0);
        Long salePrice = entity.getSalePrice();
        int __id2 = salePrice != null ? __ID_salePrice : 0;
        // Leaves every string slot empty and fills the numeric ones with price, salePrice,
        // areaPrice, floor, floors, isApartments as 1 or 0, and area. A null salePrice goes with
        // id 0 and value 0, like any other null boxed field.
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null, __ID_price, entity.getPrice(), __id2, __id2 != 0 ? salePrice : 0, __ID_areaPrice, entity.getAreaPrice(), __ID_floor, entity.getFloor(), __ID_floors, entity.getFloors(), __ID_isApartments, entity.isApartments() ? 1 : 0, __ID_area, entity.getArea(), 0, 0);
        Long wall = entity.getWall();
        int __id20 = wall != null ? __ID_wall : 0;
        Long keep = entity.getKeep();
        int __id21 = keep != null ? __ID_keep : 0;
        Boolean genPlanLeased = entity.getGenPlanLeased();
        int __id24 = genPlanLeased != null ? __ID_genPlanLeased : 0;
        Boolean soldWithParking = entity.getSoldWithParking();
        int __id31 = soldWithParking != null ? __ID_soldWithParking : 0;
        // For Boolean fields the id test comes first in the && so a null genPlanLeased or
        // soldWithParking is never unboxed. For example, a null soldWithParking sends id 0 and
        // value 0, while FALSE sends its real id with value 0.
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null, __ID_entranceNumber, entity.getEntranceNumber(), __id20, __id20 != 0 ? wall : 0, __id21, __id21 != 0 ? keep : 0, __ID_isStudio, entity.isStudio() ? 1 : 0, __id24, __id24 != 0 && genPlanLeased ? 1 : 0, __id31, __id31 != 0 && soldWithParking ? 1 : 0, 0, 0, 0, 0);
        Long objectOwnerType = entity.getObjectOwnerType();
        int __id22 = objectOwnerType != null ? __ID_objectOwnerType : 0;
        Long statusType = entity.getStatusType();
        int __id26 = statusType != null ? __ID_statusType : 0;
        Long currencyId = entity.getCurrencyId();
        int __id27 = currencyId != null ? __ID_currencyId : 0;
        Boolean hasWithoutDownPayment = entity.getHasWithoutDownPayment();
        int __id38 = hasWithoutDownPayment != null ? __ID_hasWithoutDownPayment : 0;
        // Takes the remaining boxed Longs and hasWithoutDownPayment; the trailing zero pairs fill
        // slots that have nothing to write.
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null, __id22, __id22 != 0 ? objectOwnerType : 0, __id26, __id26 != 0 ? statusType : 0, __id27, __id27 != 0 ? currencyId : 0, __id38, __id38 != 0 && hasWithoutDownPayment ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0);
        Long newBuildingStatus = entity.getNewBuildingStatus();
        int __id39 = newBuildingStatus != null ? __ID_newBuildingStatus : 0;
        Long registration = entity.getRegistration();
        int __id40 = registration != null ? __ID_registration : 0;

        // The last call uses the entity's current id as the key and PUT_FLAG_COMPLETE to finish
        // the object, and returns the id the object is stored under. In ObjectBox an id of 0 marks
        // a new object, so a fresh id comes back in that case.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE, __id39, __id39 != 0 ? newBuildingStatus : 0, __id40, __id40 != 0 ? registration : 0, 0, 0, 0, 0);
        // Writing the id back means a later put of the same object updates that stored object
        // instead of inserting a copy.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
