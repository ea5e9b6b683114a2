/*
 * Gives each view identifier a fixed integer that code passes to lookups such as findViewById. The
 * values rise strictly from the first field to the last, so no two names share a number. Every
 * field is a compile-time constant, which Java copies into each class that reads it instead of
 * loading it from here.
 */
package com.veltario.coreandroid;

public final class R$id {
    /**
     * The only name in this list that begins with a capital letter; Java field names are
     * case-sensitive, so references must match this spelling exactly.
     */
    public static final int BottomSheetContent = 2131361795;
    public static final int actionButton = 2131361844;
    public static final int bottomSheetContentDividerView = 2131361939;
    public static final int bottomSheetDirtySpaceView = 2131361940;
    public static final int bottomSheetErrorStub = 2131361941;
    public static final int bottomSheetLoaderView = 2131361942;
    public static final int bottomSheetMainSheetContainer = 2131361943;
    public static final int bottomSheetMainTitle = 2131361944;
    public static final int bottomSheetNegativeButton = 2131361945;
    public static final int bottomSheetPositiveButton = 2131361946;
    public static final int buttonClose = 2131361960;
    public static final int contentLayout = 2131362106;
    public static final int dayContainer = 2131362125;
    public static final int dayPicker = 2131362126;
    public static final int dialogArea = 2131362147;
    public static final int dialogStroke = 2131362148;
    public static final int dividerHorizontal = 2131362159;
    public static final int dividerVertical = 2131362160;
    public static final int documentInfo = 2131362161;
    public static final int documentInfoContainer = 2131362162;
    /**
     * The flats entries pair a row ID with a divider ID for the studio, one-, two- and three-room
     * rows, while flatsFourRooms and flatsHeaderView have no divider partner in this list.
     */
    public static final int flatsFourRooms = 2131362233;
    public static final int flatsHeaderView = 2131362234;
    public static final int flatsOneRoom = 2131362235;
    public static final int flatsOneRoomDivider = 2131362236;
    public static final int flatsStudio = 2131362237;
    public static final int flatsStudioDivider = 2131362238;
    public static final int flatsThreeRooms = 2131362239;
    public static final int flatsThreeRoomsDivider = 2131362240;
    public static final int flatsTwoRooms = 2131362241;
    public static final int flatsTwoRoomsDivider = 2131362242;
    public static final int flickDismissLayout = 2131362245;
    public static final int footer = 2131362248;
    public static final int itemStubFashion = 2131362322;
    public static final int loader = 2131362352;
    public static final int lottie = 2131362360;
    public static final int mainButton = 2131362363;
    public static final int message = 2131362410;
    /**
     * message, message_space and message_txt are three distinct IDs, so a lookup with one never
     * finds a view tagged with another.
     */
    public static final int message_space = 2131362440;
    public static final int message_txt = 2131362442;
    /**
     * monthPicker, dayPicker and yearPicker are separate IDs, so each picker needs its own lookup.
     */
    public static final int monthPicker = 2131362450;
    public static final int navigation = 2131362487;
    public static final int negative_button = 2131362495;
    public static final int pdfLayout = 2131362597;
    public static final int photoSliderErrorText = 2131362616;
    public static final int photoSliderImageView = 2131362617;
    public static final int photoSliderLoader = 2131362618;
    public static final int photoView = 2131362619;
    public static final int placeholder = 2131362623;
    public static final int positive_button = 2131362633;
    public static final int secondaryButton = 2131362747;
    public static final int submessage_txt = 2131362835;
    public static final int subsamplingImageView = 2131362837;
    public static final int title = 2131362918;
    public static final int title_space = 2131362922;
    public static final int topBar = 2131362932;
    public static final int viewPager = 2131362978;
    public static final int yearPicker = 2131363016;
}
