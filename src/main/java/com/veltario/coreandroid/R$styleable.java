/*
 * Groups attribute resource IDs into arrays, one per named group, in the form Android's
 * obtainStyledAttributes takes; the resulting TypedArray is read by position. The int constants
 * name positions inside three of those arrays, so BottomSheetView_styleSheet (4) reads the fifth
 * entry of BottomSheetView. The static block builds every array once, when the class is first
 * initialized; the int constants are compile-time constants and are inlined without triggering it.
 * Values in each array run in ascending order, and every position constant depends on that exact
 * order.
 */
package com.veltario.coreandroid;

/**
 * Only the int fields are constant expressions. Reading BottomSheetView_bottomSheetTitle copies
 * the number into the caller, whereas reading an int[] field loads it from this class at runtime
 * and first runs the static block if it has not run yet.
 */
public final class R$styleable {
    /**
     * Positions 0 to 4 cover all five entries of the BottomSheetView array, in order:
     * bottomSheetTitle 0 reads 2130968731, bottomSheetTitleVisibility 1 reads 2130968732,
     * negativeButtonVisibility 2 reads 2130969866, positiveButtonVisibility 3 reads 2130969948 and
     * styleSheet 4 reads 2130970133. Inserting a value into that array ahead of any of these
     * shifts every later position, so the constants would have to change with it.
     */
    public static final int BottomSheetView_bottomSheetTitle = 0;
    public static final int BottomSheetView_bottomSheetTitleVisibility = 1;
    public static final int BottomSheetView_negativeButtonVisibility = 2;
    public static final int BottomSheetView_positiveButtonVisibility = 3;
    public static final int BottomSheetView_styleSheet = 4;
    /**
     * CounterView positions are not consecutive. current 1 selects 2130969174 and total 9 selects
     * 2130970357 from the eleven-entry CounterView array, so positions 0, 2 to 8 and 10 have no
     * name in this class. Both values lie within 0 to 10; a constant of 11 or more would point
     * past the end of the array.
     */
    public static final int CounterView_current = 1;
    public static final int CounterView_total = 9;
    /**
     * DrumDatePickerView has exactly three entries, and isShowDay 0, maxYear 1 and minYear 2 use
     * all of them: 2130969493, 2130969768 and 2130969812 respectively. maxYear comes before
     * minYear because 2130969768 is less than 2130969812, so positions follow numeric order rather
     * than the names.
     */
    public static final int DrumDatePickerView_isShowDay = 0;
    public static final int DrumDatePickerView_maxYear = 1;
    public static final int DrumDatePickerView_minYear = 2;
    /**
     * Each array field is a blank final, so Java requires the static block to assign it exactly
     * once. Adding a field here without an assignment, or assigning one twice, fails to compile.
     */
    public static final int[] ActionBar;
    public static final int[] ActionBarLayout;
    public static final int[] ActionMenuItemView;
    public static final int[] ActionMenuView;
    public static final int[] ActionMode;
    public static final int[] ActivityChooserView;
    public static final int[] AddFileStubButton;
    public static final int[] AlertDialog;
    public static final int[] AnimatedStateListDrawableCompat;
    public static final int[] AnimatedStateListDrawableItem;
    public static final int[] AnimatedStateListDrawableTransition;
    public static final int[] AppBarLayout;
    public static final int[] AppBarLayoutStates;
    public static final int[] AppBarLayout_Layout;
    public static final int[] AppCompatEmojiHelper;
    public static final int[] AppCompatImageView;
    public static final int[] AppCompatSeekBar;
    public static final int[] AppCompatTextHelper;
    public static final int[] AppCompatTextView;
    public static final int[] AppCompatTheme;
    public static final int[] AppTheme;
    public static final int[] AppThemeColors;
    public static final int[] Badge;
    public static final int[] BankInterestRow;
    public static final int[] BannerAdditionalView;
    public static final int[] BannerView;
    public static final int[] BaseProgressIndicator;
    public static final int[] BottomAppBar;
    public static final int[] BottomNavigationView;
    public static final int[] BottomSheetBehavior_Layout;
    /**
     * The array that the BottomSheetView_ position constants index. Where this declaration sits
     * has no effect on those positions, which depend only on the order of values in its
     * initializer.
     */
    public static final int[] BottomSheetView;
    public static final int[] ButtonBarLayout;
    public static final int[] ButtonIconView;
    public static final int[] ButtonThemeView;
    public static final int[] ButtonView;
    public static final int[] CalendarEventView;
    public static final int[] Capability;
    public static final int[] CardActionView;
    public static final int[] CardAdView;
    public static final int[] CardClassView;
    public static final int[] CardCommentView;
    public static final int[] CardFlatSmallView;
    public static final int[] CardMoreTextView;
    public static final int[] CardObjectMiniView;
    public static final int[] CardPeopleBoxView;
    public static final int[] CardPeopleSmallView;
    public static final int[] CardPeopleView;
    public static final int[] CardRatingView;
    public static final int[] CardRequestView;
    public static final int[] CardShowing;
    public static final int[] CardTicketSmallView;
    public static final int[] CardTicketView;
    public static final int[] CardView;
    public static final int[] CatalogView;
    public static final int[] CellViewV2;
    public static final int[] CheckView;
    public static final int[] CheckableGroup;
    public static final int[] CheckedTextView;
    public static final int[] Chip;
    public static final int[] ChipGroup;
    public static final int[] CircleBoxView;
    public static final int[] CircularProgressIndicator;
    public static final int[] ClockFaceView;
    public static final int[] ClockHandView;
    public static final int[] CollapsingToolbarLayout;
    public static final int[] CollapsingToolbarLayout_Layout;
    public static final int[] ColorStateListItem;
    public static final int[] CompoundButton;
    public static final int[] Constraint;
    public static final int[] ConstraintLayout_Layout;
    public static final int[] ConstraintLayout_placeholder;
    public static final int[] ConstraintSet;
    public static final int[] ControlView;
    public static final int[] CoordinatorLayout;
    public static final int[] CoordinatorLayout_Layout;
    public static final int[] CounterButton;
    public static final int[] CounterTextView;
    /**
     * Read through CounterView_current and CounterView_total; the other nine entries of its
     * initializer have no named position in this class.
     */
    public static final int[] CounterView;
    public static final int[] CustomAttribute;
    public static final int[] DecorationListView;
    public static final int[] DividerView;
    public static final int[] DoubleFilterButtonView;
    public static final int[] DrawerArrowToggle;
    public static final int[] DrawerLayout;
    public static final int[] DrumDatePickerView;
    public static final int[] EditTextWithPostfix;
    public static final int[] EditableBannerView;
    public static final int[] EditingTabBarView;
    public static final int[] ExtendedFloatingActionButton;
    public static final int[] ExtendedFloatingActionButton_Behavior_Layout;
    public static final int[] FilterButtonView;
    public static final int[] FlexboxLayout;
    public static final int[] FlexboxLayout_Layout;
    public static final int[] FloatingActionButton;
    public static final int[] FloatingActionButton_Behavior_Layout;
    public static final int[] FlowLayout;
    public static final int[] FontFamily;
    public static final int[] FontFamilyFont;
    public static final int[] ForegroundLinearLayout;
    public static final int[] Fragment;
    public static final int[] FragmentContainerView;
    public static final int[] GradientColor;
    public static final int[] GradientColorItem;
    public static final int[] ImageBoxChild;
    public static final int[] ImageFilterView;
    public static final int[] Insets;
    public static final int[] KeyAttribute;
    public static final int[] KeyCycle;
    public static final int[] KeyPosition;
    public static final int[] KeyTimeCycle;
    public static final int[] KeyTrigger;
    public static final int[] LabelView;
    public static final int[] Layout;
    public static final int[] LegendRowView;
    public static final int[] LinearLayoutCompat;
    public static final int[] LinearLayoutCompat_Layout;
    public static final int[] LinearProgressIndicator;
    public static final int[] ListPopupWindow;
    public static final int[] LoaderView;
    public static final int[] LoadingCardView;
    public static final int[] LoadingImageView;
    public static final int[] LottieAnimationView;
    public static final int[] MapAttrs;
    public static final int[] MaterialAlertDialog;
    public static final int[] MaterialAlertDialogTheme;
    public static final int[] MaterialAutoCompleteTextView;
    public static final int[] MaterialButton;
    public static final int[] MaterialButtonToggleGroup;
    public static final int[] MaterialCalendar;
    public static final int[] MaterialCalendarItem;
    public static final int[] MaterialCardView;
    public static final int[] MaterialCheckBox;
    public static final int[] MaterialCheckBoxStates;
    public static final int[] MaterialDivider;
    public static final int[] MaterialRadioButton;
    public static final int[] MaterialShape;
    public static final int[] MaterialSwitch;
    public static final int[] MaterialTextAppearance;
    public static final int[] MaterialTextView;
    public static final int[] MaterialTimePicker;
    public static final int[] MaterialToolbar;
    public static final int[] MenuGroup;
    public static final int[] MenuItem;
    public static final int[] MenuView;
    public static final int[] MessageBarView;
    public static final int[] MessageBubble;
    public static final int[] MessageCardView;
    public static final int[] MessageInputView;
    public static final int[] MessageMediaBoxView;
    public static final int[] MockView;
    public static final int[] MoreTextView;
    public static final int[] Motion;
    public static final int[] MotionHelper;
    public static final int[] MotionLayout;
    public static final int[] MotionScene;
    public static final int[] MotionTelltales;
    public static final int[] NavigationBarActiveIndicator;
    public static final int[] NavigationBarView;
    public static final int[] NavigationRailView;
    public static final int[] NavigationView;
    public static final int[] NewsCardView;
    public static final int[] NotificationImageView;
    public static final int[] NotificationView;
    public static final int[] ObjectButtonView;
    public static final int[] ObjectTickerView;
    public static final int[] Offsets;
    public static final int[] OnClick;
    public static final int[] OnSwipe;
    public static final int[] OtherDescView;
    public static final int[] PDFViewPager;
    public static final int[] PinCodeView;
    public static final int[] PlaceholderView;
    public static final int[] PopupWindow;
    public static final int[] PopupWindowBackgroundState;
    public static final int[] PostfixEditText;
    public static final int[] PriceBarView;
    public static final int[] ProgressBar;
    public static final int[] ProgressButton;
    public static final int[] PromoBannerView;
    public static final int[] PropertySet;
    public static final int[] ProximaEditText;
    public static final int[] ProximaTextView;
    public static final int[] RadialViewGroup;
    public static final int[] RangeSlider;
    public static final int[] RangeView;
    public static final int[] RangeViewV2;
    public static final int[] RatingBar;
    public static final int[] ReadMoreTextView;
    public static final int[] RecycleListView;
    public static final int[] RecyclerView;
    public static final int[] ReviewView;
    public static final int[] RoomsCountView;
    public static final int[] RoundedCornersFrameLayout;
    public static final int[] RowView;
    public static final int[] ScrimInsetsFrameLayout;
    public static final int[] ScrollingViewBehavior_Layout;
    public static final int[] SearchBar;
    public static final int[] SearchView;
    public static final int[] SegmentedControlView;
    public static final int[] SegmentedInfoCardView;
    public static final int[] ShadowView;
    public static final int[] ShapeAppearance;
    public static final int[] ShapeableImageView;
    public static final int[] SideSheetBehavior_Layout;
    public static final int[] SignInButton;
    public static final int[] SingleLineMenuView;
    public static final int[] SingleLineView;
    public static final int[] Slider;
    public static final int[] SliderView;
    public static final int[] Snackbar;
    public static final int[] SnackbarLayout;
    public static final int[] Spinner;
    public static final int[] SquareBoxView;
    public static final int[] StageView;
    public static final int[] State;
    public static final int[] StateListDrawable;
    public static final int[] StateListDrawableItem;
    public static final int[] StateSet;
    public static final int[] StaticMapBlockView;
    public static final int[] StubView;
    public static final int[] SubMenuExtendedFab;
    public static final int[] SubsamplingScaleImageView;
    public static final int[] SwipeRefreshLayout;
    public static final int[] SwitchCompat;
    public static final int[] SwitchMaterial;
    public static final int[] SwitcherView;
    public static final int[] TabItem;
    public static final int[] TabLayout;
    public static final int[] TabLayoutView;
    public static final int[] TableTextItemView;
    public static final int[] TableTextView;
    public static final int[] TableView;
    public static final int[] TagView;
    public static final int[] TextAppearance;
    public static final int[] TextDividerView;
    public static final int[] TextFieldView;
    public static final int[] TextInputEditText;
    public static final int[] TextInputLayout;
    public static final int[] TextInputLayoutPostfix;
    public static final int[] TextLabelView;
    public static final int[] ThemeEnforcement;
    public static final int[] TitledReadMoreTextView;
    public static final int[] Toolbar;
    public static final int[] Tooltip;
    public static final int[] TopBarView;
    public static final int[] Transform;
    public static final int[] Transition;
    public static final int[] TwoLineView;
    public static final int[] ValueAndPercentView;
    public static final int[] Variant;
    public static final int[] VectorTextView;
    public static final int[] View;
    public static final int[] ViewBackgroundHelper;
    public static final int[] ViewPager2;
    public static final int[] ViewStubCompat;

    static {
        // 29 values, so the valid positions are 0 to 28. The same ID can sit at different
        // positions in different arrays: 2130970146 is at 26 here but at 4 in ActionMode, so a
        // position taken from one array cannot be reused on another.
        ActionBar = new int[]{2130968659, 2130968667, 2130968668, 2130969117, 2130969118, 2130969119, 2130969120,
                2130969121, 2130969122, 2130969183, 2130969206, 2130969209, 2130969252, 2130969409, 2130969417,
                2130969425, 2130969426, 2130969430, 2130969458, 2130969517, 2130969684, 2130969863, 2130969946,
                2130969959, 2130969960, 2130970141, 2130970146, 2130970320, 2130970342};
        // A single-entry array, so position 0 is its only valid index. 16842931 also opens
        // CoordinatorLayout_Layout, LinearLayoutCompat_Layout and NavigationView, where it
        // likewise sits at position 0.
        ActionBarLayout = new int[]{16842931};
        // Its one value, 16843071, is also the first value of CardView and the twelfth of
        // Constraint, at position 11.
        ActionMenuItemView = new int[]{16843071};
        // An empty array, so no position is valid and attributes looked up with it leave nothing
        // to read. AppCompatEmojiHelper is the only other empty array here.
        ActionMenuView = new int[0];
        // Six values, five of which also appear in ActionBar; only 2130968863 belongs to
        // ActionMode alone. Because ActionMode is shorter, the shared values sit at smaller
        // positions, for example 2130969409 at 3 here and at 13 in ActionBar.
        ActionMode = new int[]{2130968659, 2130968667, 2130968863, 2130969409, 2130970146, 2130970342};
        ActivityChooserView = new int[]{2130969291, 2130969464};
        AddFileStubButton = new int[]{2130968776};
        AlertDialog = new int[]{16842994, 2130968761, 2130968767, 2130969670, 2130969671, 2130969859, 2130970068,
                2130970078};
        // Holds the same six values, in the same order, as StateListDrawable further down, yet
        // they are separate array objects. Editing one initializer does not change the other, and
        // their positions match only while both stay identical.
        AnimatedStateListDrawableCompat = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        // 16843161 is at position 1 here but at 0 in AnimatedStateListDrawableTransition and
        // StateListDrawableItem, because 16842960 precedes it only in this array.
        AnimatedStateListDrawableItem = new int[]{16842960, 16843161};
        AnimatedStateListDrawableTransition = new int[]{16843161, 16843849, 16843850, 16843851};
        AppBarLayout = new int[]{16842964, 16843919, 16844096, 2130969252, 2130969292, 2130969659, 2130969660,
                2130969661, 2130970124};
        AppBarLayoutStates = new int[]{2130970113, 2130970114, 2130970118, 2130970119};
        AppBarLayout_Layout = new int[]{2130969650, 2130969651, 2130969652};
        // Empty like ActionMenuView, so any position read against it is out of range.
        AppCompatEmojiHelper = new int[0];
        AppCompatImageView = new int[]{16843033, 2130970096, 2130970317, 2130970318};
        AppCompatSeekBar = new int[]{16843074, 2130970302, 2130970303, 2130970304};
        AppCompatTextHelper = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        // 22 values at positions 0 to 21. Its last four values, 2130969382, 2130969391, 2130970193
        // and 2130970256, also end TextAppearance, but they sit at 16, 17, 20 and 21 here and at
        // 12 to 15 there, because 2130969572 and 2130969663 fall between them here.
        AppCompatTextView = new int[]{16842804, 2130968648, 2130968649, 2130968650, 2130968651, 2130968652, 2130969231,
                2130969232, 2130969233, 2130969234, 2130969236, 2130969237, 2130969238, 2130969239, 2130969256,
                2130969328, 2130969382, 2130969391, 2130969572, 2130969663, 2130970193, 2130970256};
        // 127 values at positions 0 to 126. Two values from the 1684 range come before the long
        // run that starts at 2130968577. The runs are not contiguous: 2130968590, which falls
        // between 2130968589 and 2130968591, is absent here but appears in MenuItem.
        AppCompatTheme = new int[]{16842839, 16842926, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581,
                2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589,
                2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598,
                2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606,
                2130968607, 2130968608, 2130968609, 2130968614, 2130968621, 2130968622, 2130968623, 2130968624,
                2130968646, 2130968720, 2130968752, 2130968753, 2130968754, 2130968755, 2130968756, 2130968770,
                2130968771, 2130968814, 2130968825, 2130968878, 2130968885, 2130968914, 2130968928, 2130968929,
                2130968930, 2130968935, 2130969012, 2130969017, 2130969054, 2130969134, 2130969202, 2130969203,
                2130969204, 2130969217, 2130969225, 2130969243, 2130969244, 2130969247, 2130969248, 2130969249,
                2130969425, 2130969454, 2130969666, 2130969667, 2130969668, 2130969669, 2130969672, 2130969673,
                2130969674, 2130969675, 2130969676, 2130969677, 2130969678, 2130969679, 2130969680, 2130969914,
                2130969915, 2130969916, 2130969945, 2130969947, 2130969966, 2130969969, 2130969970, 2130969971,
                2130970009, 2130970028, 2130970030, 2130970031, 2130970092, 2130970093, 2130970155, 2130970217,
                2130970219, 2130970220, 2130970221, 2130970223, 2130970224, 2130970225, 2130970226, 2130970234,
                2130970235, 2130970346, 2130970347, 2130970349, 2130970350, 2130970408, 2130970420, 2130970421,
                2130970422, 2130970423, 2130970424, 2130970425, 2130970426, 2130970427, 2130970428, 2130970429};
        AppTheme = new int[]{2130968932, 2130968933, 2130968934, 2130968956, 2130968957, 2130968960, 2130969013,
                2130969014, 2130969015, 2130969026, 2130969033, 2130969034, 2130969038, 2130969060, 2130969072,
                2130969098, 2130969250, 2130969290, 2130969899, 2130969960, 2130969961, 2130970080, 2130970131,
                2130970254, 2130970387};
        AppThemeColors = new int[]{2130968879, 2130968880, 2130968881, 2130968882, 2130968883, 2130968884, 2130968886,
                2130968887, 2130968888, 2130968889, 2130968890, 2130968891, 2130968892, 2130968893, 2130968894,
                2130968895, 2130968896, 2130968897, 2130968898, 2130968899, 2130968900, 2130968901, 2130968902,
                2130968903, 2130968904, 2130968905, 2130968906, 2130968907, 2130968908, 2130968909, 2130968910,
                2130968911, 2130968912, 2130968913, 2130968915, 2130968916, 2130968917, 2130968918, 2130968920,
                2130968921, 2130968922, 2130968923, 2130968924, 2130968925, 2130968926, 2130968931, 2130968937,
                2130968938, 2130968939, 2130968940, 2130968941, 2130968942, 2130968943, 2130968944, 2130968945,
                2130968946, 2130968947, 2130968948, 2130968949, 2130968950, 2130968951, 2130968952, 2130968953,
                2130968954, 2130968955, 2130968958, 2130968959, 2130968982, 2130968983, 2130968986, 2130968987,
                2130968988, 2130968989, 2130968990, 2130968991, 2130968992, 2130968993, 2130968994, 2130968995,
                2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969003,
                2130969004, 2130969005, 2130969006, 2130969007, 2130969008, 2130969009, 2130969010, 2130969011,
                2130969018, 2130969021, 2130969023, 2130969035, 2130969036, 2130969037, 2130969039, 2130969040,
                2130969041, 2130969042, 2130969043, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059,
                2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969073, 2130969074,
                2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082,
                2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090,
                2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097};
        // 22 values at positions 0 to 21. Its first value, 2130968660, also leads CounterView,
        // DividerView, EditableBannerView, NotificationView and TagView, and sits at position 1 in
        // LabelView and ShadowView.
        Badge = new int[]{2130968660, 2130968671, 2130968672, 2130968673, 2130968674, 2130968675, 2130968677,
                2130968678, 2130968679, 2130968680, 2130968681, 2130968682, 2130968683, 2130968684, 2130968685,
                2130969427, 2130969428, 2130969759, 2130969876, 2130969886, 2130970406, 2130970407};
        BankInterestRow = new int[]{2130969272, 2130969565, 2130970111, 2130970277};
        BannerAdditionalView = new int[]{16842964, 2130968773, 2130969430, 2130969442, 2130970192, 2130970194,
                2130970232, 2130970320, 2130970321};
        BannerView = new int[]{16842964, 2130968656, 2130968658, 2130968758, 2130968768, 2130968778, 2130968861,
                2130968862, 2130970192, 2130970194, 2130970257, 2130970320, 2130970321};
        BaseProgressIndicator = new int[]{16843065, 2130969414, 2130969459, 2130969808, 2130970058, 2130970060,
                2130970362, 2130970365, 2130970370};
        BottomAppBar = new int[]{2130968615, 2130968669, 2130969252, 2130969312, 2130969313, 2130969314, 2130969315,
                2130969316, 2130969317, 2130969318, 2130969418, 2130969788, 2130969862, 2130969905, 2130969908,
                2130969909, 2130969978};
        BottomNavigationView = new int[]{16843072, 2130969107, 2130969501};
        // Contains every value of Insets (2130969708, 2130969709, 2130969710, 2130969905,
        // 2130969908, 2130969909, 2130969912) plus its own, so those attributes are read at larger
        // positions here: 2130969708, for example, is at 14 rather than at 0 as in Insets.
        BottomSheetBehavior_Layout = new int[]{16843039, 16843040, 16843840, 2130968669, 2130968708, 2130968709,
                2130968710, 2130968711, 2130968712, 2130968714, 2130968715, 2130968716, 2130968717, 2130969398,
                2130969708, 2130969709, 2130969710, 2130969905, 2130969908, 2130969909, 2130969912, 2130970045,
                2130970053, 2130970057};
        // These five values are what BottomSheetView_bottomSheetTitle through
        // BottomSheetView_styleSheet select, at 0 through 4. Reordering or inserting here silently
        // makes those constants read different attributes.
        BottomSheetView = new int[]{2130968731, 2130968732, 2130969866, 2130969948, 2130970133};
        ButtonBarLayout = new int[]{2130968627};
        ButtonIconView = new int[]{2130969430, 2130969439, 2130969442, 2130969682};
        ButtonThemeView = new int[]{2130969492, 2130970317};
        ButtonView = new int[]{2130968765, 2130968766, 2130969430, 2130969438, 2130969439, 2130969441, 2130969442,
                2130969484, 2130969492, 2130969682, 2130970192, 2130970194, 2130970233, 2130970244};
        CalendarEventView = new int[]{2130969200, 2130969430, 2130969432, 2130969556, 2130969903, 2130969933,
                2130970316, 2130970320};
        Capability = new int[]{2130969964, 2130970056};
        CardActionView = new int[]{2130968788, 2130968789, 2130968790, 2130968791, 2130969495, 2130969569, 2130969932,
                2130970141, 2130970142, 2130970147, 2130970320, 2130970321};
        CardAdView = new int[]{2130969136, 2130970141, 2130970320};
        CardClassView = new int[]{2130969446, 2130969492, 2130970192};
        CardCommentView = new int[]{2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105,
                2130969491};
        CardFlatSmallView = new int[]{2130969135, 2130969215, 2130969337, 2130970017, 2130970135, 2130970320};
        CardMoreTextView = new int[]{2130968826, 2130968871, 2130969115, 2130969131, 2130969132, 2130969430, 2130969442,
                2130970122, 2130970126, 2130970141, 2130970320};
        CardObjectMiniView = new int[]{2130968617, 2130968810, 2130969933, 2130969956};
        CardPeopleBoxView = new int[]{2130968654, 2130970192};
        CardPeopleSmallView = new int[]{2130969430, 2130969442, 2130970141, 2130970320, 2130970321};
        CardPeopleView = new int[]{2130968801, 2130968802, 2130969337, 2130969521, 2130969522, 2130969523, 2130969524,
                2130969529, 2130969531, 2130969532, 2130969533, 2130969534, 2130969539, 2130970017, 2130970402};
        CardRatingView = new int[]{2130969131, 2130969215, 2130969968, 2130969972, 2130970320};
        CardRequestView = new int[]{2130968654, 2130970090, 2130970141, 2130970320};
        CardShowing = new int[]{2130968616, 2130969186, 2130970192, 2130970320};
        CardTicketSmallView = new int[]{2130969483, 2130969569, 2130970312, 2130970314};
        CardTicketView = new int[]{2130969481, 2130970141, 2130970313, 2130970320};
        CardView = new int[]{16843071, 16843072, 2130968793, 2130968794, 2130968795, 2130968800, 2130968803, 2130968805,
                2130969123, 2130969124, 2130969126, 2130969127, 2130969129};
        CatalogView = new int[]{2130969492, 2130970320};
        CellViewV2 = new int[]{2130968807, 2130969215, 2130969220, 2130969222, 2130969505, 2130969506, 2130969507,
                2130969508, 2130969509, 2130969510, 2130969511, 2130969512, 2130969513, 2130969514, 2130969520,
                2130969521, 2130969522, 2130969523, 2130969524, 2130969525, 2130969526, 2130969527, 2130969528,
                2130969529, 2130969530, 2130969531, 2130969532, 2130969533, 2130969534, 2130969535, 2130969536,
                2130969537, 2130969538, 2130969539, 2130969558, 2130969559, 2130970238, 2130970239, 2130970240,
                2130970241, 2130970242, 2130970243, 2130970259, 2130970260, 2130970261, 2130970262, 2130970263,
                2130970264, 2130970265, 2130970268, 2130970269, 2130970270, 2130970271, 2130970272, 2130970273,
                2130970274, 2130970278};
        CheckView = new int[]{2130970194, 2130970320};
        CheckableGroup = new int[]{2130968847, 2130969257};
        CheckedTextView = new int[]{16843016, 2130968811, 2130968812, 2130968813};
        Chip = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968817, 2130968818,
                2130968822, 2130968823, 2130968827, 2130968828, 2130968829, 2130968831, 2130968832, 2130968833,
                2130968834, 2130968835, 2130968836, 2130968837, 2130968842, 2130968843, 2130968844, 2130968846,
                2130968856, 2130968857, 2130968858, 2130968859, 2130968860, 2130968861, 2130968862, 2130969275,
                2130969415, 2130969433, 2130969440, 2130969990, 2130970045, 2130970053, 2130970065, 2130970236,
                2130970267};
        ChipGroup = new int[]{2130968816, 2130968838, 2130968839, 2130968840, 2130970032, 2130970079, 2130970081};
        CircleBoxView = new int[]{2130968725, 2130968727, 2130969446, 2130969455, 2130970354, 2130970355};
        CircularProgressIndicator = new int[]{2130969460, 2130969462, 2130969463};
        ClockFaceView = new int[]{2130968852, 2130968855};
        ClockHandView = new int[]{2130968853, 2130969739, 2130970033};
        CollapsingToolbarLayout = new int[]{2130968868, 2130968869, 2130968870, 2130969130, 2130969294, 2130969295,
                2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969310, 2130969393,
                2130969764, 2130969999, 2130970001, 2130970125, 2130970320, 2130970323, 2130970324, 2130970335,
                2130970340, 2130970345};
        CollapsingToolbarLayout_Layout = new int[]{2130969586, 2130969587};
        ColorStateListItem = new int[]{16843173, 16843551, 16844359, 2130968628, 2130969564};
        CompoundButton = new int[]{16843015, 2130968757, 2130968774, 2130968775};
        // Agrees with ConstraintSet up to position 12 (16843072) and then diverges: ConstraintSet
        // inserts 16843189 and 16843190, so 16843551 is at 13 here but at 15 there. Constraint
        // also ends with 2130970409, which ConstraintSet does not contain.
        Constraint = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
                16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968634, 2130968697,
                2130968698, 2130968699, 2130968809, 2130969111, 2130969112, 2130969230, 2130969362, 2130969363,
                2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371,
                2130969372, 2130969373, 2130969374, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380,
                2130969588, 2130969589, 2130969590, 2130969591, 2130969592, 2130969593, 2130969594, 2130969595,
                2130969596, 2130969597, 2130969598, 2130969599, 2130969600, 2130969601, 2130969602, 2130969603,
                2130969604, 2130969605, 2130969606, 2130969607, 2130969608, 2130969609, 2130969610, 2130969611,
                2130969612, 2130969613, 2130969614, 2130969615, 2130969616, 2130969617, 2130969618, 2130969619,
                2130969620, 2130969621, 2130969622, 2130969623, 2130969624, 2130969625, 2130969626, 2130969627,
                2130969628, 2130969629, 2130969631, 2130969632, 2130969636, 2130969637, 2130969638, 2130969639,
                2130969640, 2130969641, 2130969852, 2130969853, 2130969922, 2130969935, 2130970374, 2130970376,
                2130970409};
        ConstraintLayout_Layout = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972,
                16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843840, 2130968697, 2130968698,
                2130968699, 2130968809, 2130969108, 2130969111, 2130969112, 2130969362, 2130969363, 2130969364,
                2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372,
                2130969373, 2130969374, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969579,
                2130969588, 2130969589, 2130969590, 2130969591, 2130969592, 2130969593, 2130969594, 2130969595,
                2130969596, 2130969597, 2130969598, 2130969599, 2130969600, 2130969601, 2130969602, 2130969603,
                2130969604, 2130969605, 2130969606, 2130969607, 2130969608, 2130969609, 2130969610, 2130969611,
                2130969612, 2130969613, 2130969614, 2130969615, 2130969616, 2130969617, 2130969618, 2130969619,
                2130969620, 2130969621, 2130969622, 2130969623, 2130969624, 2130969625, 2130969626, 2130969627,
                2130969628, 2130969629, 2130969631, 2130969632, 2130969636, 2130969637, 2130969638, 2130969639,
                2130969640, 2130969641, 2130969648};
        ConstraintLayout_placeholder = new int[]{2130969114, 2130969943};
        // Besides 16843189 and 16843190, it includes 2130969199 between 2130969112 and 2130969230,
        // a value Constraint does not have. Every value it shares with Constraint therefore sits
        // at the same or a larger position here.
        ConstraintSet = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
                16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553,
                16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770,
                16843840, 2130968634, 2130968697, 2130968698, 2130968699, 2130968809, 2130969111, 2130969112,
                2130969199, 2130969230, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367,
                2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969376,
                2130969377, 2130969378, 2130969379, 2130969380, 2130969588, 2130969589, 2130969590, 2130969591,
                2130969592, 2130969593, 2130969594, 2130969595, 2130969596, 2130969597, 2130969598, 2130969599,
                2130969600, 2130969601, 2130969602, 2130969603, 2130969604, 2130969605, 2130969606, 2130969607,
                2130969608, 2130969609, 2130969610, 2130969611, 2130969612, 2130969613, 2130969614, 2130969615,
                2130969616, 2130969617, 2130969618, 2130969619, 2130969620, 2130969621, 2130969622, 2130969623,
                2130969624, 2130969625, 2130969626, 2130969627, 2130969628, 2130969629, 2130969631, 2130969632,
                2130969636, 2130969637, 2130969638, 2130969639, 2130969640, 2130969641, 2130969852, 2130969853,
                2130969922, 2130969935, 2130970374, 2130970376};
        ControlView = new int[]{2130969137, 2130969138};
        CoordinatorLayout = new int[]{2130969563, 2130970123};
        CoordinatorLayout_Layout = new int[]{16842931, 2130969583, 2130969584, 2130969585, 2130969630, 2130969642,
                2130969643};
        CounterButton = new int[]{2130969157, 2130969430, 2130969958, 2130970192};
        CounterTextView = new int[]{2130969167};
        // Eleven values at positions 0 to 10. CounterView_current (1) takes 2130969174 and
        // CounterView_total (9) takes 2130970357. The consecutive run 2130969876 to 2130969882
        // fills positions 2 through 8, seven values in order.
        CounterView = new int[]{2130968660, 2130969174, 2130969876, 2130969877, 2130969878, 2130969879, 2130969880,
                2130969881, 2130969882, 2130970357, 2130970397};
        CustomAttribute = new int[]{2130968644, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182,
                2130969184, 2130969185};
        DecorationListView = new int[]{2130969430, 2130970192, 2130970320};
        DividerView = new int[]{2130968660, 2130969211, 2130969226, 2130969898};
        DoubleFilterButtonView = new int[]{2130969654, 2130969658, 2130969983, 2130969989};
        DrawerArrowToggle = new int[]{2130968640, 2130968641, 2130968696, 2130968877, 2130969235, 2130969397,
                2130970091, 2130970280};
        DrawerLayout = new int[]{2130969252};
        // Exactly the three values that DrumDatePickerView_isShowDay, DrumDatePickerView_maxYear
        // and DrumDatePickerView_minYear select, at 0, 1 and 2.
        DrumDatePickerView = new int[]{2130969493, 2130969768, 2130969812};
        EditTextWithPostfix = new int[]{2130969949, 2130970192};
        EditableBannerView = new int[]{2130968660, 2130969957, 2130970027, 2130970233};
        EditingTabBarView = new int[]{2130969251};
        ExtendedFloatingActionButton = new int[]{2130968867, 2130969252, 2130969302, 2130969303, 2130969415, 2130970065,
                2130970071};
        // Starts with 2130968706, the only value of FloatingActionButton_Behavior_Layout, so
        // position 0 reads the same attribute in both arrays; position 1 exists only here.
        ExtendedFloatingActionButton_Behavior_Layout = new int[]{2130968706, 2130968707};
        FilterButtonView = new int[]{2130969163, 2130969446, 2130969476, 2130969486, 2130970192};
        FlexboxLayout = new int[]{2130968625, 2130968626, 2130969212, 2130969213, 2130969214, 2130969345, 2130969346,
                2130969560, 2130969763, 2130970061, 2130970062, 2130970063};
        FlexboxLayout_Layout = new int[]{2130969582, 2130969633, 2130969634, 2130969635, 2130969644, 2130969645,
                2130969646, 2130969647, 2130969649, 2130969653};
        FloatingActionButton = new int[]{16842766, 2130968669, 2130968670, 2130968719, 2130969252, 2130969275,
                2130969319, 2130969320, 2130969415, 2130969429, 2130969762, 2130969955, 2130969990, 2130970045,
                2130970053, 2130970065, 2130970398};
        FloatingActionButton_Behavior_Layout = new int[]{2130968706};
        FlowLayout = new int[]{2130969548, 2130969664};
        FontFamily = new int[]{2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969389};
        FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969381, 2130969390, 2130969391,
                2130969392, 2130970386};
        ForegroundLinearLayout = new int[]{16843017, 16843264, 2130969395};
        // 16842961 is at position 2 here but at 1 in FragmentContainerView, which lacks 16842960;
        // 16842755 is at 0 in both arrays.
        Fragment = new int[]{16842755, 16842960, 16842961};
        FragmentContainerView = new int[]{16842755, 16842961};
        GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
                16844048, 16844049, 16844050, 16844051};
        GradientColorItem = new int[]{16843173, 16844052};
        ImageBoxChild = new int[]{2130969449, 2130969450, 2130969451, 2130969452, 2130969453};
        ImageFilterView = new int[]{2130968630, 2130968751, 2130969133, 2130969173, 2130969901, 2130969992, 2130969993,
                2130969996, 2130970413};
        // Every value here also appears in BottomSheetBehavior_Layout, where the same attributes
        // sit at positions 14 and above.
        Insets = new int[]{2130969708, 2130969709, 2130969710, 2130969905, 2130969908, 2130969909, 2130969912};
        KeyAttribute = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
                16843559, 16843560, 16843770, 16843840, 2130969176, 2130969396, 2130969852, 2130969854, 2130970374,
                2130970376};
        KeyCycle = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                16843840, 2130969176, 2130969396, 2130969852, 2130969854, 2130970374, 2130970376, 2130970416,
                2130970417, 2130970418, 2130970419};
        KeyPosition = new int[]{2130969176, 2130969230, 2130969396, 2130969561, 2130969854, 2130969922, 2130969925,
                2130969926, 2130969927, 2130969928, 2130970083, 2130970374};
        KeyTimeCycle = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
                16843770, 16843840, 2130969176, 2130969396, 2130969852, 2130969854, 2130970374, 2130970376, 2130970415,
                2130970416, 2130970417, 2130970418};
        KeyTrigger = new int[]{2130969396, 2130969854, 2130969855, 2130969856, 2130969892, 2130969894, 2130969895,
                2130970378, 2130970379, 2130970380};
        LabelView = new int[]{16842804, 2130968660, 2130969156, 2130969907};
        Layout = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
                2130968697, 2130968698, 2130968699, 2130968809, 2130969111, 2130969112, 2130969588, 2130969589,
                2130969590, 2130969591, 2130969592, 2130969593, 2130969594, 2130969595, 2130969596, 2130969597,
                2130969598, 2130969599, 2130969600, 2130969601, 2130969602, 2130969603, 2130969604, 2130969605,
                2130969606, 2130969607, 2130969608, 2130969609, 2130969610, 2130969611, 2130969612, 2130969613,
                2130969614, 2130969615, 2130969616, 2130969617, 2130969618, 2130969620, 2130969621, 2130969622,
                2130969623, 2130969624, 2130969625, 2130969626, 2130969627, 2130969628, 2130969629, 2130969631,
                2130969632, 2130969636, 2130969637, 2130969638, 2130969639, 2130969640, 2130969641, 2130969760,
                2130969766, 2130969807, 2130969811};
        LegendRowView = new int[]{2130969430, 2130969442, 2130970192};
        LinearLayoutCompat = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130969209, 2130969221,
                2130969786, 2130970064};
        LinearLayoutCompat_Layout = new int[]{16842931, 16842996, 16842997, 16843137};
        LinearProgressIndicator = new int[]{2130969456, 2130969461};
        ListPopupWindow = new int[]{16843436, 16843437};
        LoaderView = new int[]{2130968877};
        LoadingCardView = new int[]{2130968797, 2130968798, 2130968799, 2130968804};
        LoadingImageView = new int[]{2130968848, 2130969447, 2130969448};
        LottieAnimationView = new int[]{2130969689, 2130969690, 2130969691, 2130969692, 2130969693, 2130969694,
                2130969695, 2130969696, 2130969697, 2130969698, 2130969699, 2130969700, 2130969701, 2130969702,
                2130969703, 2130969704, 2130969705};
        MapAttrs = new int[]{2130968631, 2130968780, 2130968781, 2130968782, 2130968783, 2130968784, 2130968785,
                2130968786, 2130969574, 2130969575, 2130969576, 2130969577, 2130969681, 2130969706, 2130970388,
                2130970389, 2130970390, 2130970391, 2130970392, 2130970393, 2130970394, 2130970395, 2130970401,
                2130970434};
        MaterialAlertDialog = new int[]{2130968661, 2130968662, 2130968663, 2130968664};
        MaterialAlertDialogTheme = new int[]{2130969711, 2130969712, 2130969713, 2130969714, 2130969715, 2130969716};
        MaterialAutoCompleteTextView = new int[]{16843296, 16843916, 2130970074, 2130970075, 2130970076, 2130970077};
        MaterialButton = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968669, 2130968670,
                2130969146, 2130969252, 2130969430, 2130969434, 2130969437, 2130969439, 2130969442, 2130969444,
                2130969990, 2130970045, 2130970053, 2130970128, 2130970129, 2130970344};
        MaterialButtonToggleGroup = new int[]{16842766, 2130968815, 2130970032, 2130970081};
        MaterialCalendar = new int[]{16843277, 2130969188, 2130969189, 2130969190, 2130969191, 2130969869, 2130969967,
                2130970431, 2130970432, 2130970433};
        MaterialCalendarItem = new int[]{16843191, 16843192, 16843193, 16843194, 2130969499, 2130969541, 2130969542,
                2130969549, 2130969550, 2130969555};
        MaterialCardView = new int[]{16843237, 2130968796, 2130968817, 2130968819, 2130968820, 2130968821, 2130968822,
                2130969990, 2130970045, 2130970053, 2130970115, 2130970128, 2130970129};
        MaterialCheckBox = new int[]{16843015, 2130968757, 2130968760, 2130968762, 2130968763, 2130968774, 2130968808,
                2130968824, 2130969276, 2130969286, 2130970400};
        MaterialCheckBoxStates = new int[]{2130970116, 2130970117};
        MaterialDivider = new int[]{2130969211, 2130969218, 2130969219, 2130969223, 2130969573};
        MaterialRadioButton = new int[]{2130968774, 2130970400};
        // These two values also appear side by side in many other arrays, including Chip,
        // MaterialButton, MaterialCardView and ShapeableImageView. Their positions differ from one
        // array to the next, and only here are they at 0 and 1.
        MaterialShape = new int[]{2130970045, 2130970053};
        MaterialSwitch = new int[]{2130970290, 2130970291, 2130970292, 2130970366, 2130970367, 2130970368};
        // Differs from MaterialTextView only at position 0, which holds 16843958 here and 16842804
        // there; positions 1 and 2 hold the same values in both.
        MaterialTextAppearance = new int[]{16843958, 16844159, 2130969663};
        MaterialTextView = new int[]{16842804, 16844159, 2130969663};
        MaterialTimePicker = new int[]{2130968854, 2130969562};
        MaterialToolbar = new int[]{2130969685, 2130969687, 2130969862, 2130970143, 2130970322};
        MenuGroup = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        MenuItem = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
                16843235, 16843236, 16843237, 16843375, 2130968590, 2130968610, 2130968613, 2130968629, 2130969116,
                2130969442, 2130969444, 2130969883, 2130970059, 2130970352};
        MenuView = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969954,
                2130970134};
        MessageBarView = new int[]{2130969471, 2130969939};
        MessageBubble = new int[]{2130968654, 2130968655, 2130969472, 2130969494, 2130969791, 2130969793, 2130969794,
                2130969797, 2130969798, 2130969799, 2130969800, 2130969801, 2130969802, 2130969803, 2130969804,
                2130970396};
        MessageCardView = new int[]{2130968654, 2130968655, 2130968656, 2130969472, 2130969474, 2130969479, 2130969790,
                2130969792, 2130969795, 2130969796, 2130969800, 2130969802, 2130969803, 2130969805};
        MessageInputView = new int[]{2130968700, 2130968701, 2130970034, 2130970035, 2130970245};
        MessageMediaBoxView = new int[]{2130969283, 2130969683, 2130970127, 2130970194};
        MockView = new int[]{2130969813, 2130969814, 2130969815, 2130969816, 2130969817, 2130969818};
        MoreTextView = new int[]{2130968665, 2130968866, 2130969475, 2130969819, 2130970258};
        Motion = new int[]{2130968634, 2130969230, 2130969851, 2130969853, 2130969922, 2130970374};
        MotionHelper = new int[]{2130969893, 2130969896};
        MotionLayout = new int[]{2130968638, 2130969175, 2130969579, 2130969820, 2130969852, 2130970066};
        MotionScene = new int[]{2130969192, 2130969580};
        MotionTelltales = new int[]{2130970189, 2130970190, 2130970191};
        NavigationBarActiveIndicator = new int[]{16843093, 16843097, 16843173, 2130969707, 2130970045};
        NavigationBarView = new int[]{2130968669, 2130969252, 2130969497, 2130969498, 2130969503, 2130969504,
                2130969518, 2130969519, 2130969540, 2130969553, 2130969554, 2130969555, 2130969571, 2130969787};
        NavigationRailView = new int[]{2130969408, 2130969516, 2130969789, 2130969905, 2130969912};
        NavigationView = new int[]{16842931, 16842964, 16842973, 16843039, 2130968724, 2130969218, 2130969219,
                2130969241, 2130969252, 2130969408, 2130969498, 2130969500, 2130969502, 2130969503, 2130969504,
                2130969515, 2130969540, 2130969541, 2130969542, 2130969543, 2130969544, 2130969545, 2130969546,
                2130969547, 2130969552, 2130969555, 2130969557, 2130969787, 2130970045, 2130970053, 2130970136,
                2130970137, 2130970138, 2130970139, 2130970353};
        NewsCardView = new int[]{2130968645, 2130969186, 2130969490, 2130970320};
        NotificationImageView = new int[]{2130969871, 2130969872, 2130969873, 2130969874, 2130969875};
        NotificationView = new int[]{2130968660, 2130969405, 2130970130};
        ObjectButtonView = new int[]{2130969430, 2130969442, 2130970192, 2130970233};
        ObjectTickerView = new int[]{2130970103, 2130970310, 2130970311};
        Offsets = new int[]{2130969887, 2130969888, 2130969889, 2130969890};
        OnClick = new int[]{2130968851, 2130970188};
        OnSwipe = new int[]{2130969227, 2130969228, 2130969229, 2130969662, 2130969756, 2130969765, 2130969858,
                2130969867, 2130969897, 2130970358, 2130970359, 2130970360};
        OtherDescView = new int[]{2130969131, 2130969132, 2130969210, 2130969224, 2130969430, 2130969442};
        PDFViewPager = new int[]{2130968642, 2130969924, 2130969997};
        PinCodeView = new int[]{2130968733, 2130968741, 2130968742, 2130968743, 2130968744, 2130968745, 2130968750,
                2130969205, 2130969288, 2130969478, 2130969934};
        PlaceholderView = new int[]{2130969400};
        PopupWindow = new int[]{16843126, 16843465, 2130969900};
        PopupWindowBackgroundState = new int[]{2130970112};
        PostfixEditText = new int[]{2130969949, 2130969950};
        PriceBarView = new int[]{2130968772, 2130969891, 2130969956};
        ProgressBar = new int[]{2130969457};
        ProgressButton = new int[]{2130969958, 2130970132, 2130970192};
        PromoBannerView = new int[]{2130968695, 2130968764, 2130968777, 2130969331, 2130969332, 2130969337, 2130969338,
                2130969339, 2130969341, 2130969342, 2130969343, 2130969344, 2130969430, 2130969431, 2130969435,
                2130969439, 2130969442, 2130969443, 2130970012, 2130970017, 2130970018, 2130970019, 2130970022,
                2130970023, 2130970024, 2130970025, 2130970281, 2130970282, 2130970283, 2130970284, 2130970285,
                2130970286, 2130970287};
        PropertySet = new int[]{16842972, 16843551, 2130969619, 2130969852, 2130970409};
        ProximaEditText = new int[]{2130969309, 2130969311, 2130969407, 2130970266};
        ProximaTextView = new int[]{2130969309, 2130969311, 2130970266, 2130970275};
        RadialViewGroup = new int[]{2130969739};
        RangeSlider = new int[]{2130969809, 2130970405};
        RangeView = new int[]{2130969949, 2130970320};
        RangeViewV2 = new int[]{2130969333, 2130969334, 2130969335, 2130969336, 2130969340, 2130969496, 2130970013,
                2130970014, 2130970015, 2130970016, 2130970020, 2130970320, 2130970343};
        RatingBar = new int[]{2130969258, 2130969327, 2130969402, 2130969482, 2130969968, 2130969969, 2130970088,
                2130970100, 2130970101, 2130970102};
        ReadMoreTextView = new int[]{2130968919, 2130970070, 2130970381, 2130970382, 2130970383, 2130970384, 2130970385};
        RecycleListView = new int[]{2130969904, 2130969911};
        RecyclerView = new int[]{16842948, 16842987, 16842993, 2130969322, 2130969323, 2130969324, 2130969325,
                2130969326, 2130969581, 2130969981, 2130970089, 2130970097};
        ReviewView = new int[]{2130968657, 2130969131, 2130969187, 2130969215, 2130969436, 2130969968, 2130969982,
                2130970414};
        RoomsCountView = new int[]{2130969991};
        // Its only value, 2130969146, also appears at position 8 in MaterialButton, at 2 in
        // ShadowView and at 1 in SquareBoxView.
        RoundedCornersFrameLayout = new int[]{2130969146};
        RowView = new int[]{2130969994, 2130969995};
        ScrimInsetsFrameLayout = new int[]{2130969469};
        ScrollingViewBehavior_Layout = new int[]{2130968713};
        SearchBar = new int[]{16842804, 16843087, 16843088, 2130969193, 2130969195, 2130969252, 2130969394, 2130969416,
                2130969862, 2130970128, 2130970129, 2130970319};
        SearchView = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843104, 16843296, 16843364,
                2130968632, 2130968633, 2130968647, 2130968856, 2130969106, 2130969194, 2130969399, 2130969408,
                2130969416, 2130969419, 2130969445, 2130969578, 2130969962, 2130969963, 2130970004, 2130970005,
                2130970008, 2130970140, 2130970151, 2130970399, 2130970411};
        SegmentedControlView = new int[]{2130970029, 2130970157};
        SegmentedInfoCardView = new int[]{2130969339, 2130970019};
        ShadowView = new int[]{16843017, 2130968660, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150,
                2130970036, 2130970037, 2130970038, 2130970039, 2130970040, 2130970041, 2130970042, 2130970043,
                2130970044};
        ShapeAppearance = new int[]{2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969151, 2130969152,
                2130969153, 2130969154, 2130969155};
        ShapeableImageView = new int[]{2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128,
                2130969129, 2130970045, 2130970053, 2130970128, 2130970129};
        SideSheetBehavior_Layout = new int[]{16843039, 16843040, 16843840, 2130968669, 2130968708, 2130969140,
                2130970045, 2130970053};
        SignInButton = new int[]{2130968769, 2130969027, 2130969998};
        // Shares its first six values with SingleLineView, so positions 0 to 5 agree between them.
        // From position 6 on they differ: 2130969159 here, 2130969980 there.
        SingleLineMenuView = new int[]{2130968618, 2130968619, 2130968620, 2130968702, 2130968704, 2130968705,
                2130969159, 2130969168, 2130969171, 2130969566, 2130969569, 2130969570, 2130970192, 2130970276};
        SingleLineView = new int[]{2130968618, 2130968619, 2130968620, 2130968702, 2130968704, 2130968705, 2130969980,
                2130970192, 2130970194, 2130970233, 2130970276};
        Slider = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969403, 2130969404, 2130969567,
                2130969568, 2130969810, 2130970288, 2130970289, 2130970293, 2130970294, 2130970295, 2130970299,
                2130970300, 2130970301, 2130970305, 2130970306, 2130970309, 2130970362, 2130970363, 2130970364,
                2130970369};
        SliderView = new int[]{2130970307, 2130970308};
        Snackbar = new int[]{2130970085, 2130970086, 2130970087};
        SnackbarLayout = new int[]{16843039, 2130968611, 2130968635, 2130968666, 2130968669, 2130968670, 2130969252,
                2130969757, 2130970045, 2130970053};
        Spinner = new int[]{16842930, 16843126, 16843131, 16843362, 2130969946};
        SquareBoxView = new int[]{2130968718, 2130969146, 2130969902, 2130969936, 2130969937};
        StageView = new int[]{2130970098, 2130970192};
        // 2130969113, at position 1 here, is the first value of Variant, so the same attribute is
        // read at 1 in this array and at 0 in that one.
        State = new int[]{16842960, 2130969113};
        // The same six values as AnimatedStateListDrawableCompat, so either array's positions can
        // be mapped one-to-one onto the other's only while both initializers stay unchanged.
        StateListDrawable = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        StateListDrawableItem = new int[]{16843161};
        StateSet = new int[]{2130969196};
        StaticMapBlockView = new int[]{2130970328};
        StubView = new int[]{2130968576, 2130968612, 2130968659, 2130968779, 2130969200, 2130969278, 2130969279,
                2130969430, 2130969442, 2130969480, 2130970320};
        SubMenuExtendedFab = new int[]{2130969430, 2130970192};
        SubsamplingScaleImageView = new int[]{2130968643, 2130969913, 2130969965, 2130970095, 2130970315, 2130970435};
        SwipeRefreshLayout = new int[]{2130970152};
        SwitchCompat = new int[]{16843044, 16843045, 16843074, 2130970067, 2130970094, 2130970153, 2130970154,
                2130970156, 2130970296, 2130970297, 2130970298, 2130970361, 2130970371, 2130970372};
        // Its only value, 2130970400, is also the last entry of MaterialCheckBox, at position 10,
        // and of MaterialRadioButton, at position 1.
        SwitchMaterial = new int[]{2130970400};
        SwitcherView = new int[]{2130969406};
        TabItem = new int[]{16842754, 16842994, 16843087};
        TabLayout = new int[]{2130970158, 2130970159, 2130970160, 2130970161, 2130970162, 2130970163, 2130970164,
                2130970165, 2130970166, 2130970167, 2130970168, 2130970169, 2130970170, 2130970171, 2130970172,
                2130970173, 2130970174, 2130970175, 2130970176, 2130970177, 2130970178, 2130970179, 2130970181,
                2130970182, 2130970184, 2130970185, 2130970186};
        TabLayoutView = new int[]{2130970187};
        TableTextItemView = new int[]{2130969337, 2130969339, 2130970017, 2130970019, 2130970021, 2130970026};
        TableTextView = new int[]{2130969551};
        TableView = new int[]{2130969161};
        TagView = new int[]{2130968660, 2130969446, 2130970192, 2130970233};
        // 16 values at positions 0 to 15. The last four are shared with AppCompatTextView, where
        // they sit at 16, 17, 20 and 21.
        TextAppearance = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
                16843107, 16843108, 16843692, 16844165, 2130969382, 2130969391, 2130970193, 2130970256};
        TextDividerView = new int[]{2130969207, 2130969208, 2130969216};
        TextFieldView = new int[]{16843087, 16843091, 16843104, 16843296, 16843364, 2130968722, 2130968723, 2130969160,
                2130969162, 2130969166, 2130969287, 2130969410, 2130969477, 2130969655, 2130969656, 2130969657,
                2130969938, 2130969939, 2130969942, 2130969984, 2130969985, 2130969986, 2130969987, 2130969988,
                2130970237};
        TextInputEditText = new int[]{2130970250};
        TextInputLayout = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968734,
                2130968735, 2130968736, 2130968737, 2130968738, 2130968739, 2130968740, 2130968746, 2130968747,
                2130968748, 2130968749, 2130969160, 2130969162, 2130969164, 2130969165, 2130969169, 2130969170,
                2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271,
                2130969277, 2130969280, 2130969281, 2130969282, 2130969284, 2130969285, 2130969288, 2130969289,
                2130969293, 2130969410, 2130969411, 2130969412, 2130969413, 2130969420, 2130969421, 2130969422,
                2130969423, 2130969424, 2130969917, 2130969918, 2130969919, 2130969920, 2130969921, 2130969939,
                2130969940, 2130969941, 2130969951, 2130969952, 2130969953, 2130970045, 2130970053, 2130970104,
                2130970105, 2130970106, 2130970107, 2130970108, 2130970109, 2130970110, 2130970148, 2130970149,
                2130970150, 2130970430};
        // 2130969949 is also the first value of EditTextWithPostfix, PostfixEditText and
        // RangeView, so position 0 reads the same attribute in all four arrays.
        TextInputLayoutPostfix = new int[]{2130969949};
        TextLabelView = new int[]{2130970233, 2130970317};
        ThemeEnforcement = new int[]{16842804, 2130969273, 2130969274};
        TitledReadMoreTextView = new int[]{2130968919, 2130970192, 2130970320, 2130970321};
        Toolbar = new int[]{16842927, 16843072, 2130968759, 2130968864, 2130968865, 2130969117, 2130969118, 2130969119,
                2130969120, 2130969121, 2130969122, 2130969684, 2130969686, 2130969758, 2130969787, 2130969860,
                2130969861, 2130969946, 2130970141, 2130970144, 2130970145, 2130970320, 2130970329, 2130970330,
                2130970331, 2130970332, 2130970333, 2130970334, 2130970338, 2130970339};
        Tooltip = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968669};
        TopBarView = new int[]{2130969684, 2130969861, 2130969862, 2130970003, 2130970006, 2130970007, 2130970069,
                2130970141, 2130970320, 2130970325, 2130970326, 2130970327, 2130970336, 2130970356};
        Transform = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
                16843770, 16843840};
        Transition = new int[]{16842960, 2130968653, 2130969109, 2130969110, 2130969245, 2130969580, 2130969849,
                2130969922, 2130970099, 2130970373, 2130970375};
        // Repeats the first four values of SingleLineView and SingleLineMenuView, then inserts
        // 2130968703 at position 4, which puts 2130968704 and 2130968705 one place later, at 5 and
        // 6, than in those arrays.
        TwoLineView = new int[]{2130968618, 2130968619, 2130968620, 2130968702, 2130968703, 2130968704, 2130968705,
                2130969569, 2130969764, 2130969806, 2130969980, 2130970192, 2130970194, 2130970233, 2130970276,
                2130970320, 2130970321};
        ValueAndPercentView = new int[]{2130969929, 2130969930, 2130970403, 2130970404};
        Variant = new int[]{2130969113, 2130969974, 2130969975, 2130969976, 2130969977};
        VectorTextView = new int[]{2130968686, 2130968687, 2130968688, 2130968689, 2130968690, 2130968691, 2130968692,
                2130968693, 2130968694};
        View = new int[]{16842752, 16842970, 2130969906, 2130969910, 2130970279};
        ViewBackgroundHelper = new int[]{16842964, 2130968669, 2130968670};
        // A single value, 16842948. It is also first in RecyclerView, Constraint,
        // ConstraintLayout_Layout, ConstraintSet and Layout, but second in LinearLayoutCompat,
        // after 16842927.
        ViewPager2 = new int[]{16842948};
        // Last assignment in the block. When it completes, every array field declared above holds
        // its value and class initialization is finished.
        ViewStubCompat = new int[]{16842960, 16842994, 16842995};
    }
}
