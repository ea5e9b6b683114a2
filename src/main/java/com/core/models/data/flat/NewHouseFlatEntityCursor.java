/*
 * Writes a NewHouseFlatEntity into ObjectBox as one row. put first saves a specialist that still
 * needs storing. It then sends the flat's properties through a fixed series of collect313311
 * calls: the first opens the object with PUT_FLAG_FIRST, the middle ones add columns, and the
 * last, with PUT_FLAG_COMPLETE and the entity's id, finishes the object and returns the stored id.
 * Property ids are read once from the NewHouseFlatEntity_ model. A nullable property whose value
 * is null is passed with id 0 and so stays absent. After the put, the entity receives its id and a
 * reference to the store.
 */
package com.core.models.data.flat;

import com.core.models.converters.DateConverter;
import com.core.models.data.specialist.SpecialistEntity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

/**
 * Cursor class for ObjectBox entity "NewHouseFlatEntity".
 */
public final class NewHouseFlatEntityCursor extends Cursor<NewHouseFlatEntity> {

    /**
     * One converter per cursor turns soldDate into the long value that is stored. It is called
     * only when soldDate is non-null, so it never receives null here.
     */
    private final DateConverter soldDateConverter = new DateConverter();

    /**
     * Reads the entity's id for getId; it comes from the NewHouseFlatEntity_ model.
     */
    private static final NewHouseFlatEntity_.NewHouseFlatEntityIdGetter ID_GETTER = NewHouseFlatEntity_.__ID_GETTER;

    /**
     * Column ids of the stored properties, read once from the NewHouseFlatEntity_ model when the
     * class loads. put passes one of these beside each value, and a 0 in its place marks a slot
     * that carries nothing; that is how unused slots and null values are left out.
     */
    private static final int __ID_newHouseId = NewHouseFlatEntity_.newHouseId.id;
    private static final int __ID_entranceNumber = NewHouseFlatEntity_.entranceNumber.id;
    private static final int __ID_floor = NewHouseFlatEntity_.floor.id;
    private static final int __ID_floors = NewHouseFlatEntity_.floors.id;
    private static final int __ID_numberOnFloor = NewHouseFlatEntity_.numberOnFloor.id;
    private static final int __ID_price = NewHouseFlatEntity_.price.id;
    private static final int __ID_status = NewHouseFlatEntity_.status.id;
    private static final int __ID_hasDiscount = NewHouseFlatEntity_.hasDiscount.id;
    private static final int __ID_priceDiscount = NewHouseFlatEntity_.priceDiscount.id;
    private static final int __ID_rooms = NewHouseFlatEntity_.rooms.id;
    private static final int __ID_square = NewHouseFlatEntity_.square.id;
    private static final int __ID_isStudio = NewHouseFlatEntity_.isStudio.id;
    private static final int __ID_commission = NewHouseFlatEntity_.commission.id;
    private static final int __ID_isPercentCommission = NewHouseFlatEntity_.isPercentCommission.id;
    private static final int __ID_pricePerSquareMeter = NewHouseFlatEntity_.pricePerSquareMeter.id;
    private static final int __ID_soldDate = NewHouseFlatEntity_.soldDate.id;
    private static final int __ID_soldPrice = NewHouseFlatEntity_.soldPrice.id;
    private static final int __ID_layout = NewHouseFlatEntity_.layout.id;
    private static final int __ID_shareHolder = NewHouseFlatEntity_.shareHolder.id;
    private static final int __ID_fromContractor = NewHouseFlatEntity_.fromContractor.id;
    private static final int __ID_ceilingHeight = NewHouseFlatEntity_.ceilingHeight.id;
    private static final int __ID_decoration = NewHouseFlatEntity_.decoration.id;
    private static final int __ID_window = NewHouseFlatEntity_.window.id;
    private static final int __ID_isWanted = NewHouseFlatEntity_.isWanted.id;
    private static final int __ID_link = NewHouseFlatEntity_.link.id;
    private static final int __ID_isSelected = NewHouseFlatEntity_.isSelected.id;
    private static final int __ID_isNarrow = NewHouseFlatEntity_.isNarrow.id;
    private static final int __ID_isFavorite = NewHouseFlatEntity_.isFavorite.id;
    private static final int __ID_isCompared = NewHouseFlatEntity_.isCompared.id;
    private static final int __ID_newcomplexName = NewHouseFlatEntity_.newcomplexName.id;
    private static final int __ID_address = NewHouseFlatEntity_.address.id;
    private static final int __ID_currencySymbol = NewHouseFlatEntity_.currencySymbol.id;
    private static final int __ID_cityId = NewHouseFlatEntity_.cityId.id;
    private static final int __ID_sectionName = NewHouseFlatEntity_.sectionName.id;
    private static final int __ID_virtualLayoutUrl = NewHouseFlatEntity_.virtualLayoutUrl.id;
    private static final int __ID_newcomplexId = NewHouseFlatEntity_.newcomplexId.id;
    private static final int __ID_newHouseName = NewHouseFlatEntity_.newHouseName.id;
    private static final int __ID_flatLink = NewHouseFlatEntity_.flatLink.id;
    private static final int __ID_metroStationId = NewHouseFlatEntity_.metroStationId.id;
    private static final int __ID_timeToMetro = NewHouseFlatEntity_.timeToMetro.id;
    private static final int __ID_flatNumber = NewHouseFlatEntity_.flatNumber.id;
    private static final int __ID_isSelectedForCollections = NewHouseFlatEntity_.isSelectedForCollections.id;
    private static final int __ID_floorPlanUrl = NewHouseFlatEntity_.floorPlanUrl.id;
    private static final int __ID_isActive = NewHouseFlatEntity_.isActive.id;
    private static final int __ID_linkViewFromWindows = NewHouseFlatEntity_.linkViewFromWindows.id;
    private static final int __ID_useInRies = NewHouseFlatEntity_.useInRies.id;
    private static final int __ID_showOnSite = NewHouseFlatEntity_.showOnSite.id;
    private static final int __ID_isApartments = NewHouseFlatEntity_.isApartments.id;
    /**
     * Column of the specialist relation. The entity has no specialistId field; the value is the
     * ToOne's target id, passed in the call that writes metroStationId.
     */
    private static final int __ID_specialistId = NewHouseFlatEntity_.specialistId.id;

    /**
     * Built by Factory for one transaction and native cursor handle. The superclass keeps the
     * store passed here as boxStoreForEntities, which attachEntity hands to each saved entity.
     */
    public NewHouseFlatEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, NewHouseFlatEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(NewHouseFlatEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Saves the entity and returns the id it is stored under. It works in three stages: save the
     * linked specialist if it needs it, read the nullable properties with their column ids, then
     * send every value through the collect313311 calls in the order written here.
     */
    @Override
    public long put(NewHouseFlatEntity entity) {
        // The relation is handled before any flat data is sent. When the ToOne has a target that
        // still needs saving, that target is put through a SpecialistEntity cursor, which gives it
        // an id, so the specialistId written later holds that id. The finally block closes the
        // target cursor even if the specialist's put throws; the exception then leaves put before
        // any flat data is written.
        ToOne<SpecialistEntity> specialist = entity.specialist;
        if (specialist != null && specialist.internalRequiresPutTarget()) {
            Cursor<SpecialistEntity> targetCursor = getRelationTargetCursor(SpecialistEntity.class);
            try {
                specialist.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        // Each nullable property is read once, and its column id is kept only for a non-null
        // value. Example: with layout null, __id_layout is 0 and the layout slot of the second
        // call carries nothing, so the column stays absent. With layout "open plan", the id is
        // __ID_layout and the string is stored.
        String newHouseId = entity.getNewHouseId();
        int __id_newHouseId = newHouseId != null ? __ID_newHouseId : 0;
        String status = entity.getStatus();
        int __id_status = status != null ? __ID_status : 0;
        String rooms = entity.getRooms();
        int __id_rooms = rooms != null ? __ID_rooms : 0;
        // Boxed numbers such as square, soldPrice, newcomplexId and timeToMetro are unboxed later
        // only when their id is non-zero. A null value therefore never reaches an unboxing that
        // would throw NullPointerException.
        Float square = entity.getSquare();
        int __id_square = square != null ? __ID_square : 0;
        String commission = entity.getCommission();
        int __id_commission = commission != null ? __ID_commission : 0;
        Boolean isPercentCommission = entity.isPercentCommission();
        int __id_isPercentCommission = isPercentCommission != null ? __ID_isPercentCommission : 0;
        Date soldDate = entity.getSoldDate();
        int __id_soldDate = soldDate != null ? __ID_soldDate : 0;
        Long soldPrice = entity.getSoldPrice();
        int __id_soldPrice = soldPrice != null ? __ID_soldPrice : 0;
        String layout = entity.getLayout();
        int __id_layout = layout != null ? __ID_layout : 0;
        String ceilingHeight = entity.getCeilingHeight();
        int __id_ceilingHeight = ceilingHeight != null ? __ID_ceilingHeight : 0;
        String decoration = entity.getDecoration();
        int __id_decoration = decoration != null ? __ID_decoration : 0;
        String window = entity.getWindow();
        int __id_window = window != null ? __ID_window : 0;
        String link = entity.getLink();
        int __id_link = link != null ? __ID_link : 0;
        String newcomplexName = entity.getNewcomplexName();
        int __id_newcomplexName = newcomplexName != null ? __ID_newcomplexName : 0;
        String address = entity.getAddress();
        int __id_address = address != null ? __ID_address : 0;
        String currencySymbol = entity.getCurrencySymbol();
        int __id_currencySymbol = currencySymbol != null ? __ID_currencySymbol : 0;
        String cityId = entity.getCityId();
        int __id_cityId = cityId != null ? __ID_cityId : 0;
        String sectionName = entity.getSectionName();
        int __id_sectionName = sectionName != null ? __ID_sectionName : 0;
        String virtualLayoutUrl = entity.getVirtualLayoutUrl();
        int __id_virtualLayoutUrl = virtualLayoutUrl != null ? __ID_virtualLayoutUrl : 0;
        Long newcomplexId = entity.getNewcomplexId();
        int __id_newcomplexId = newcomplexId != null ? __ID_newcomplexId : 0;
        String newHouseName = entity.getNewHouseName();
        int __id_newHouseName = newHouseName != null ? __ID_newHouseName : 0;
        String flatLink = entity.getFlatLink();
        int __id_flatLink = flatLink != null ? __ID_flatLink : 0;
        Long metroStationId = entity.getMetroStationId();
        int __id_metroStationId = metroStationId != null ? __ID_metroStationId : 0;
        Integer timeToMetro = entity.getTimeToMetro();
        int __id_timeToMetro = timeToMetro != null ? __ID_timeToMetro : 0;
        String flatNumber = entity.getFlatNumber();
        int __id_flatNumber = flatNumber != null ? __ID_flatNumber : 0;
        String floorPlanUrl = entity.getFloorPlanUrl();
        int __id_floorPlanUrl = floorPlanUrl != null ? __ID_floorPlanUrl : 0;
        String linkViewFromWindows = entity.getLinkViewFromWindows();
        int __id_linkViewFromWindows = linkViewFromWindows != null ? __ID_linkViewFromWindows : 0;

        // The opening call has PUT_FLAG_FIRST and id 0 and sends three strings. Each call has four
        // object slots followed by numeric slots. String calls leave the numeric slots at id 0,
        // and numeric calls leave the object slots at id 0 with null.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id_newHouseId, newHouseId,
                __id_status, status,
                __id_rooms, rooms,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // Middle calls pass 0 as both id and flag; they only add columns to the object opened
        // above.
        collect313311(cursor, 0, 0,
                __id_commission, commission,
                __id_layout, layout,
                __id_ceilingHeight, ceilingHeight,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        collect313311(cursor, 0, 0,
                __id_decoration, decoration,
                __id_window, window,
                __id_link, link,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        collect313311(cursor, 0, 0,
                __id_newcomplexName, newcomplexName,
                __id_address, address,
                __id_currencySymbol, currencySymbol,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        collect313311(cursor, 0, 0,
                __id_cityId, cityId,
                __id_sectionName, sectionName,
                __id_virtualLayoutUrl, virtualLayoutUrl,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        collect313311(cursor, 0, 0,
                __id_newHouseName, newHouseName,
                __id_flatLink, flatLink,
                __id_flatNumber, flatNumber,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // The last two strings. With this call, all twenty String properties of the entity have
        // been sent.
        collect313311(cursor, 0, 0,
                __id_floorPlanUrl, floorPlanUrl,
                __id_linkViewFromWindows, linkViewFromWindows,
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

        // Numbers start here. price, priceDiscount, pricePerSquareMeter, entranceNumber, floor and
        // floors are non-null, so they are always written. square uses its guarded id: 54.5 is
        // stored as 54.5, while a null square passes id 0 and the placeholder 0 is ignored.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                __ID_price, entity.getPrice(),
                __ID_priceDiscount, entity.getPriceDiscount(),
                __ID_pricePerSquareMeter, entity.getPricePerSquareMeter(),
                __ID_entranceNumber, entity.getEntranceNumber(),
                __ID_floor, entity.getFloor(),
                __ID_floors, entity.getFloors(),
                __id_square, __id_square != 0 ? square : 0,
                0, 0);

        // soldDate is converted to its stored long only when it is present. soldPrice and
        // newcomplexId follow the same null guard as square. Booleans are stored as 1 or 0, so
        // hasDiscount true becomes 1.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                __id_soldDate, __id_soldDate != 0 ? soldDateConverter.convertToDatabaseValue(soldDate) : 0,
                __id_soldPrice, __id_soldPrice != 0 ? soldPrice : 0,
                __id_newcomplexId, __id_newcomplexId != 0 ? newcomplexId : 0,
                __ID_numberOnFloor, entity.getNumberOnFloor(),
                __ID_hasDiscount, entity.getHasDiscount() ? 1 : 0,
                __ID_isStudio, entity.isStudio() ? 1 : 0,
                0, 0,
                0, 0);

        // specialistId gets the relation's target id, read after the specialist was put above.
        // isPercentCommission has three outcomes: null gives id 0 and nothing is stored, false
        // stores 0, and true stores 1. The && tests the id first, so a null Boolean is never
        // unboxed.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                __id_metroStationId, __id_metroStationId != 0 ? metroStationId : 0,
                __ID_specialistId, entity.specialist.getTargetId(),
                0, 0,
                __id_isPercentCommission, __id_isPercentCommission != 0 && isPercentCommission ? 1 : 0,
                __ID_shareHolder, entity.getShareHolder() ? 1 : 0,
                __ID_fromContractor, entity.getFromContractor() ? 1 : 0,
                0, 0,
                0, 0);

        // Plain boolean flags, always written as 1 or 0.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                __ID_isWanted, entity.isWanted() ? 1 : 0,
                __ID_isSelected, entity.isSelected() ? 1 : 0,
                __ID_isNarrow, entity.isNarrow() ? 1 : 0,
                0, 0,
                0, 0);

        // timeToMetro follows the null guard, so a stored 0 and an absent value stay distinct.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                __ID_isFavorite, entity.isFavorite() ? 1 : 0,
                __ID_isCompared, entity.isCompared() ? 1 : 0,
                __id_timeToMetro, __id_timeToMetro != 0 ? timeToMetro : 0,
                0, 0,
                0, 0);

        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                __ID_isSelectedForCollections, entity.isSelectedForCollections() ? 1 : 0,
                __ID_isActive, entity.isActive() ? 1 : 0,
                __ID_useInRies, entity.getUseInRies() ? 1 : 0,
                0, 0,
                0, 0);

        // Only this closing call passes the entity's id and PUT_FLAG_COMPLETE. It finishes the
        // object and returns the id the row is stored under.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                __ID_showOnSite, entity.getShowOnSite() ? 1 : 0,
                __ID_isApartments, entity.isApartments() ? 1 : 0,
                0, 0,
                0, 0,
                0, 0);
        // Writing the id back lets the caller's object refer to its stored row, so a later put of
        // the same object uses the same id.
        entity.setId(__assignedId);
        // Reached only after the calls above succeed; if one throws, put does not change the
        // entity's id or store here.
        attachEntity(entity);
        return __assignedId;
    }

    /**
     * Gives the entity this cursor's store through the __boxStore field declared in
     * NewHouseFlatEntity.
     */
    private void attachEntity(NewHouseFlatEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * Creates a NewHouseFlatEntityCursor for a transaction and native handle. The store it
     * receives is the one later attached to saved entities.
     */
    static final class Factory implements CursorFactory<NewHouseFlatEntity> {
        @Override
        public Cursor<NewHouseFlatEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new NewHouseFlatEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
