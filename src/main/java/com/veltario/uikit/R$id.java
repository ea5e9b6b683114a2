/*
 * Gives each view identifier name a fixed integer that layouts and code use to find views. Fields
 * are compile-time constants, so a caller keeps the value it was compiled with. Names cluster by
 * shared prefixes such as cardAction, placeholder, snackbar, textField and topBar, and values rise
 * along the ASCII name order.
 */
package com.veltario.uikit;

public final class R$id {
    /**
     * Generic names such as action, icon, tag, text and title have one field each, so every lookup
     * of title uses 2131362918 whichever layout the view came from.
     */
    public static final int action = 2131361842;
    public static final int alertButton = 2131361880;
    public static final int alertCloseIcon = 2131361881;
    public static final int alertText = 2131361882;
    public static final int alertTitle = 2131361883;
    public static final int avatar = 2131361904;
    public static final int bannerTitle = 2131361920;
    public static final int buttonsContainer = 2131361966;
    /**
     * The cardAction entries run from 2131361973 to 2131361979 with no gaps, but the next group
     * starts at 2131361988, so values cannot be computed as an offset from another group's
     * members.
     */
    public static final int cardActionContent = 2131361973;
    public static final int cardActionLabel = 2131361974;
    public static final int cardActionLoader = 2131361975;
    public static final int cardActionPhone = 2131361976;
    public static final int cardActionPlaceholder = 2131361977;
    public static final int cardActionSubtitle = 2131361978;
    public static final int cardActionTitle = 2131361979;
    public static final int cardMoreContent = 2131361988;
    public static final int cardMoreIconArrow = 2131361989;
    public static final int cardMoreIconLeft = 2131361990;
    public static final int cardMoreStatus = 2131361991;
    public static final int cardMoreSubtitle = 2131361992;
    public static final int cardMoreTitle = 2131361994;
    public static final int cardObjectCompareCounter = 2131361999;
    public static final int cardObjectComparePhotosPager = 2131362000;
    public static final int cardObjectComparePlaceholder = 2131362001;
    public static final int cardPeopleSmallAvatar = 2131362014;
    public static final int cardPeopleSmallControl = 2131362015;
    public static final int cardPeopleSmallSubtitle = 2131362016;
    public static final int cardPeopleSmallTitle = 2131362017;
    public static final int cellDivider = 2131362056;
    /**
     * The V2 suffix is part of each name; cellLeftItemV2 through cellTextThirdV2 hold the
     * consecutive values 2131362057 to 2131362062.
     */
    public static final int cellLeftItemV2 = 2131362057;
    public static final int cellRightFirstItemV2 = 2131362058;
    public static final int cellRightSecondItemV2 = 2131362059;
    public static final int cellTextFirstV2 = 2131362060;
    public static final int cellTextSecondV2 = 2131362061;
    public static final int cellTextThirdV2 = 2131362062;
    public static final int closeIcon = 2131362087;
    /**
     * desc and description are distinct identifiers, 2131362139 and 2131362140; swapping one for
     * the other still compiles but targets a different view.
     */
    public static final int desc = 2131362139;
    public static final int description = 2131362140;
    public static final int error_action = 2131362200;
    public static final int firstText = 2131362223;
    public static final int firstTextContainer = 2131362224;
    public static final int icon = 2131362291;
    public static final int messageAttachments = 2131362412;
    public static final int messageText = 2131362429;
    public static final int otherDescDescription = 2131362573;
    public static final int otherDescDividerBottom = 2131362574;
    public static final int otherDescDividerTop = 2131362575;
    public static final int otherDescIcon = 2131362576;
    /**
     * photoSlider values skip 2131362616 between photoSliderComment and photoSliderImageView, so
     * adjacent names are not always adjacent numbers.
     */
    public static final int photoSliderComment = 2131362615;
    public static final int photoSliderImageView = 2131362617;
    public static final int photoSliderLoader = 2131362618;
    public static final int placeholderButtonsSpace = 2131362625;
    public static final int placeholderCenterButton = 2131362626;
    public static final int placeholderImage = 2131362627;
    public static final int placeholderLeftButton = 2131362628;
    public static final int placeholderRightButton = 2131362629;
    public static final int placeholderText = 2131362630;
    public static final int placeholderTitle = 2131362631;
    public static final int secondText = 2131362743;
    public static final int snackbarButton = 2131362791;
    public static final int snackbarContainer = 2131362792;
    public static final int snackbarImage = 2131362793;
    public static final int snackbarText = 2131362794;
    public static final int specialistCard = 2131362812;
    public static final int tag = 2131362855;
    public static final int tagViewImage = 2131362856;
    public static final int tagViewText = 2131362857;
    public static final int text = 2131362873;
    /**
     * textField identifiers run from 2131362878 to 2131362886 but skip 2131362882, between
     * textFieldEditText and textFieldLeftItemContainer.
     */
    public static final int textFieldBottomContainer = 2131362878;
    public static final int textFieldBottomText = 2131362879;
    public static final int textFieldCounterText = 2131362880;
    public static final int textFieldEditText = 2131362881;
    public static final int textFieldLeftItemContainer = 2131362883;
    public static final int textFieldMainContainer = 2131362884;
    public static final int textFieldPlaceholder = 2131362885;
    public static final int textFieldRightItemContainer = 2131362886;
    public static final int title = 2131362918;
    /**
     * The 14 topBar identifiers form the largest run here, from 2131362933 to 2131362946 with no
     * gaps.
     */
    public static final int topBarBankLogo = 2131362933;
    public static final int topBarDivider = 2131362934;
    public static final int topBarItemsContainer = 2131362935;
    public static final int topBarLoader = 2131362936;
    public static final int topBarLogo = 2131362937;
    public static final int topBarNavigationIcon = 2131362938;
    public static final int topBarOverlay = 2131362939;
    public static final int topBarSearchEditText = 2131362940;
    public static final int topBarSearchItemsContainer = 2131362941;
    public static final int topBarSearchNavigationIcon = 2131362942;
    public static final int topBarSubtitle = 2131362943;
    public static final int topBarTitle = 2131362944;
    public static final int topBarTitleContainer = 2131362945;
    public static final int topBarTitleIcon = 2131362946;
}
