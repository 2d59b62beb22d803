package com.example.mytodolist;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int appWidgetInnerRadius = 2130968638;
        public static int appWidgetPadding = 2130968639;
        public static int appWidgetRadius = 2130968640;
        public static int black = 2130968701;
        public static int card_color = 2130968750;
        public static int circle_color = 2130968801;
        public static int hint_color = 2130969148;
        public static int icon_color = 2130969162;
        public static int ui_background = 2130969883;
        public static int white = 2130969905;

        private attr() {
        }
    }

    public static final class color {
        public static int black = 2131099681;
        public static int circle_color = 2131099700;
        public static int dialogBackground = 2131099757;
        public static int google_green_ = 2131099767;
        public static int gray = 2131099768;
        public static int green = 2131099769;
        public static int green_add = 2131099770;
        public static int green_color = 2131099771;
        public static int grey = 2131099772;
        public static int high_priority = 2131099773;
        public static int ic_launcher_background = 2131099776;
        public static int icon_color = 2131099777;
        public static int in_app_page_ui = 2131099778;
        public static int in_app_text_color = 2131099779;
        public static int light_blue_200 = 2131099782;
        public static int light_blue_50 = 2131099783;
        public static int light_blue_600 = 2131099784;
        public static int light_blue_900 = 2131099785;
        public static int low_priority = 2131099786;
        public static int medium_priority = 2131100386;
        public static int shimmer_gray = 2131100462;
        public static int transparent = 2131100473;
        public static int ui_background = 2131100474;
        public static int white = 2131100475;

        private color() {
        }
    }

    public static final class dimen {
        public static int widget_margin = 2131166655;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int app_icon = 2131230858;
        public static int bg = 2131230863;
        public static int bg_time_list = 2131230864;
        public static int calender_backgroud = 2131230873;
        public static int category_corner = 2131230874;
        public static int cross_button = 2131230894;
        public static int crown_new = 2131230895;
        public static int drawer_bg = 2131230903;
        public static int getpremiumbt = 2131230904;
        public static int ic__google_drive = 2131230907;
        public static int ic__startbg = 2131230908;
        public static int ic_account_person = 2131230909;
        public static int ic_aquacolor = 2131230910;
        public static int ic_attach = 2131230914;
        public static int ic_back = 2131230915;
        public static int ic_bar = 2131230916;
        public static int ic_baseline_add_24 = 2131230917;
        public static int ic_baseline_close_24 = 2131230918;
        public static int ic_bell = 2131230919;
        public static int ic_bell_i = 2131230920;
        public static int ic_cal = 2131230921;
        public static int ic_calendar = 2131230922;
        public static int ic_cancel_background = 2131230929;
        public static int ic_cart = 2131230930;
        public static int ic_check = 2131230931;
        public static int ic_clock = 2131230933;
        public static int ic_close_background = 2131230935;
        public static int ic_create_note = 2131230936;
        public static int ic_create_task = 2131230937;
        public static int ic_dark = 2131230938;
        public static int ic_deselect_box = 2131230939;
        public static int ic_dots = 2131230940;
        public static int ic_drawer = 2131230941;
        public static int ic_drawer_calender = 2131230942;
        public static int ic_drawer_categories = 2131230943;
        public static int ic_drawer_policy = 2131230944;
        public static int ic_drawer_pro = 2131230945;
        public static int ic_drawer_rateus = 2131230946;
        public static int ic_drawer_setting = 2131230947;
        public static int ic_drawer_shrae = 2131230948;
        public static int ic_drawer_theme = 2131230949;
        public static int ic_drawer_widgets = 2131230950;
        public static int ic_drop_down = 2131230951;
        public static int ic_drop_up = 2131230952;
        public static int ic_greencolor = 2131230953;
        public static int ic_grid_view = 2131230954;
        public static int ic_high = 2131230955;
        public static int ic_high_priority = 2131230956;
        public static int ic_high_priority_circle = 2131230957;
        public static int ic_home = 2131230958;
        public static int ic_illus = 2131230959;
        public static int ic_inapp_check_f = 2131230960;
        public static int ic_landscape = 2131230962;
        public static int ic_launcher_background = 2131230963;
        public static int ic_launcher_foreground = 2131230964;
        public static int ic_link = 2131230965;
        public static int ic_list_view = 2131230966;
        public static int ic_location = 2131230967;
        public static int ic_logout = 2131230968;
        public static int ic_low = 2131230969;
        public static int ic_low_circle = 2131230970;
        public static int ic_low_priority = 2131230971;
        public static int ic_me = 2131230975;
        public static int ic_medium = 2131230976;
        public static int ic_medium_circle = 2131230977;
        public static int ic_medium_priority = 2131230978;
        public static int ic_microphone = 2131230979;
        public static int ic_no_task = 2131230984;
        public static int ic_no_task___default = 2131230985;
        public static int ic_no_task_carribeangreen = 2131230986;
        public static int ic_no_task_mayablue = 2131230987;
        public static int ic_no_task_midpurple = 2131230988;
        public static int ic_no_task_neoncarrot = 2131230989;
        public static int ic_no_task_scarlet = 2131230990;
        public static int ic_note = 2131230991;
        public static int ic_orangecolor = 2131230992;
        public static int ic_portrait = 2131230993;
        public static int ic_pre_image_for_no_task = 2131230994;
        public static int ic_premium_bg = 2131230995;
        public static int ic_purplecolor = 2131230996;
        public static int ic_redcolor = 2131230997;
        public static int ic_resource_default = 2131230998;
        public static int ic_ring = 2131230999;
        public static int ic_selection_box = 2131231001;
        public static int ic_square = 2131231002;
        public static int ic_star = 2131231003;
        public static int ic_star__2_ = 2131231004;
        public static int ic_uncheck = 2131231005;
        public static int ic_user = 2131231006;
        public static int ic_white_add_24 = 2131231007;
        public static int landscape_layout_bg = 2131231009;
        public static int loading_ad = 2131231010;
        public static int normal_bt = 2131231070;
        public static int notes = 2131231071;
        public static int off_bt = 2131231085;
        public static int portrait_layout_bg = 2131231086;
        public static int pre_image = 2131231087;
        public static int premium_features = 2131231088;
        public static int profile = 2131231089;
        public static int rounded_corner = 2131231090;
        public static int selected_bt = 2131231091;
        public static int selected_category = 2131231092;
        public static int square_layout_bg = 2131231093;
        public static int start_screen_bg = 2131231094;
        public static int task = 2131231095;
        public static int uppercorner = 2131231099;
        public static int white_button_bg = 2131231100;
        public static int white_circle = 2131231101;
        public static int widget = 2131231102;

        private drawable() {
        }
    }

    public static final class font {
        public static int montserrat_black = 2131296256;
        public static int montserrat_bold = 2131296257;
        public static int montserrat_italic = 2131296258;
        public static int montserrat_light = 2131296259;
        public static int montserrat_medium = 2131296260;
        public static int montserrat_regular = 2131296261;

        private font() {
        }
    }

    public static final class id {
        public static int AD = 2131361792;
        public static int accountBackBtn = 2131361842;
        public static int accountHeader = 2131361843;
        public static int adArea = 2131361866;
        public static int adLayout = 2131361867;
        public static int adText = 2131361868;
        public static int adTextArea = 2131361869;
        public static int ad_advertiser = 2131361870;
        public static int ad_app_icon = 2131361871;
        public static int ad_body = 2131361872;
        public static int ad_call_to_action = 2131361873;
        public static int ad_headline = 2131361874;
        public static int ad_media = 2131361875;
        public static int ad_preview = 2131361876;
        public static int ad_price = 2131361877;
        public static int ad_stars = 2131361878;
        public static int ad_store = 2131361879;
        public static int addCategory = 2131361881;
        public static int addCategoryEdit = 2131361882;
        public static int addTaskImage = 2131361883;
        public static int appIcon = 2131361895;
        public static int aquaTheme = 2131361896;
        public static int attachmentIcon = 2131361900;
        public static int bellIc = 2131361910;
        public static int bestValueLayout = 2131361912;
        public static int blueCheck = 2131361914;
        public static int bottomButtons = 2131361916;
        public static int bottomNavigation = 2131361917;
        public static int btnIvClose = 2131361928;
        public static int buttonsLayout = 2131361930;
        public static int calendar = 2131361932;
        public static int calendarCheckTask = 2131361933;
        public static int calendarDropBtn = 2131361935;
        public static int calendarPriority = 2131361938;
        public static int calendarRecycle = 2131361939;
        public static int calendarTaskDate = 2131361940;
        public static int calendarText = 2131361941;
        public static int calendarView = 2131361942;
        public static int cancelDialog = 2131361945;
        public static int caption = 2131361947;
        public static int categoryClick = 2131361949;
        public static int categoryListView = 2131361950;
        public static int categoryListViewEdit = 2131361951;
        public static int categoryRecycler = 2131361952;
        public static int categoryView = 2131361953;
        public static int checkTaskIcon = 2131361962;
        public static int close = 2131361972;
        public static int completeIcon = 2131361975;
        public static int completeIconEdit = 2131361976;
        public static int completeTaskNumber = 2131361977;
        public static int completeTaskText = 2131361978;
        public static int completeTaskTextEdit = 2131361979;
        public static int completedLayout = 2131361980;
        public static int completedLayoutEdit = 2131361981;
        public static int content_include = 2131361988;
        public static int cp_bg_view = 2131361994;
        public static int cp_cardview = 2131361995;
        public static int cp_pbar = 2131361996;
        public static int cp_title = 2131361997;
        public static int cp_view = 2131361998;
        public static int createNote = 2131362000;
        public static int createTask = 2131362001;
        public static int createTaskHeader = 2131362002;
        public static int darkCheck = 2131362009;
        public static int darkTheme = 2131362010;
        public static int dateSet = 2131362012;
        public static int dateSetEdit = 2131362013;
        public static int dateSetLayout = 2131362014;
        public static int deleteImage = 2131362022;
        public static int dialogButtons = 2131362030;
        public static int drLogInMain = 2131362040;
        public static int drProfileDetail = 2131362041;
        public static int drProfileEmail = 2131362042;
        public static int drProfileImage = 2131362043;
        public static int drProfileName = 2131362044;
        public static int drawerAccount = 2131362053;
        public static int drawerBtn = 2131362054;
        public static int drawerCalendar = 2131362055;
        public static int drawerCategories = 2131362056;
        public static int drawerHeader = 2131362057;
        public static int drawerPrivacy = 2131362058;
        public static int drawerPro = 2131362059;
        public static int drawerRateUs = 2131362060;
        public static int drawerShare = 2131362061;
        public static int drawerThemes = 2131362062;
        public static int drawerWidgets = 2131362063;
        public static int drawer_layout = 2131362064;
        public static int driveIcon = 2131362065;
        public static int driveLayout = 2131362066;
        public static int exitLayout = 2131362082;
        public static int feedbackDialog = 2131362087;
        public static int first = 2131362092;
        public static int firstImage = 2131362093;
        public static int firstText = 2131362094;
        public static int getPremiumBtn = 2131362111;
        public static int greenCheck = 2131362122;
        public static int greenTheme = 2131362123;
        public static int headerCalendar = 2131362128;
        public static int imageArea = 2131362143;
        public static int inAppIcon = 2131362145;
        public static int itemTaskDate = 2131362152;
        public static int iv_preview_image = 2131362155;
        public static int l1 = 2131362158;
        public static int landscapeClick = 2131362160;
        public static int landscapeWidgets = 2131362161;
        public static int lastSync = 2131362162;
        public static int lastSyncTime = 2131362163;
        public static int li1 = 2131362169;
        public static int li2 = 2131362170;
        public static int li3 = 2131362171;
        public static int li4 = 2131362172;
        public static int lifetimeCard = 2131362173;
        public static int lifetimePrice = 2131362174;
        public static int liteCheck = 2131362181;
        public static int liteTheme = 2131362182;
        public static int loadingImage = 2131362183;
        public static int location = 2131362184;
        public static int locationEdit = 2131362185;
        public static int locationShow = 2131362186;
        public static int locationShowEdit = 2131362187;
        public static int logInMain = 2131362188;
        public static int loginBtn = 2131362189;
        public static int loginText = 2131362190;
        public static int mainAppStart = 2131362193;
        public static int mainHeader = 2131362194;
        public static int mainItem = 2131362195;
        public static int mainLayout = 2131362196;
        public static int meText = 2131362223;
        public static int media_preview = 2131362224;
        public static int nativeAdArea = 2131362261;
        public static int nativeAdText = 2131362262;
        public static int nativeLayout = 2131362263;
        public static int nativeMediaLayout = 2131362264;
        public static int noteBackBtn = 2131362281;
        public static int noteClickListener = 2131362282;
        public static int noteDescription = 2131362283;
        public static int noteEditBackBtn = 2131362284;
        public static int noteEditSubText = 2131362285;
        public static int noteEditTag = 2131362286;
        public static int noteEditTagVoice = 2131362287;
        public static int noteHeader = 2131362288;
        public static int noteItem_Recycler = 2131362289;
        public static int noteLink = 2131362290;
        public static int noteSubText = 2131362291;
        public static int noteTag = 2131362292;
        public static int noteTagVoice = 2131362293;
        public static int noteTitle = 2131362294;
        public static int notfiClose = 2131362295;
        public static int notifiText = 2131362296;
        public static int notifiTitle = 2131362297;
        public static int offText = 2131362302;
        public static int orangeCheck = 2131362322;
        public static int orangeTheme = 2131362323;
        public static int p1 = 2131362327;
        public static int pendingPie = 2131362338;
        public static int pendingTaskNumber = 2131362339;
        public static int perWeekly = 2131362340;
        public static int portraitClick = 2131362343;
        public static int portraitCreateTask = 2131362344;
        public static int portraitLayout = 2131362345;
        public static int portraitTask1 = 2131362346;
        public static int portraitTask2 = 2131362347;
        public static int portraitTask3 = 2131362348;
        public static int portraitTask4 = 2131362349;
        public static int portraitTask5 = 2131362350;
        public static int portraitTask6 = 2131362351;
        public static int portraitTask7 = 2131362352;
        public static int portraitWidgets = 2131362353;
        public static int preNoteBtn = 2131362357;
        public static int preTaskBtn = 2131362358;
        public static int preText = 2131362359;
        public static int preWidgetBtn = 2131362360;
        public static int premiumGreen = 2131362361;
        public static int premiumOrange = 2131362362;
        public static int premiumPurple = 2131362363;
        public static int premiumRed = 2131362364;
        public static int premiumdark = 2131362365;
        public static int priorityColor = 2131362368;
        public static int priorityFlags = 2131362369;
        public static int priorityFlagsEdit = 2131362370;
        public static int priorityLayout = 2131362371;
        public static int priorityListSpinner = 2131362372;
        public static int priorityListSpinnerEdit = 2131362373;
        public static int privacyTxt = 2131362374;
        public static int profileImage = 2131362375;
        public static int profileName = 2131362376;
        public static int purpleCheck = 2131362379;
        public static int purpleTheme = 2131362380;
        public static int quitDialog = 2131362381;
        public static int quitText = 2131362382;
        public static int r1 = 2131362383;
        public static int r10 = 2131362384;
        public static int r11 = 2131362385;
        public static int r12 = 2131362386;
        public static int r13 = 2131362387;
        public static int r14 = 2131362388;
        public static int r15 = 2131362389;
        public static int r2 = 2131362390;
        public static int r3 = 2131362391;
        public static int r6 = 2131362392;
        public static int r7 = 2131362393;
        public static int r8 = 2131362394;
        public static int r9 = 2131362395;
        public static int rateUsDialog = 2131362399;
        public static int rate_animation = 2131362400;
        public static int rate_heading = 2131362401;
        public static int redCheck = 2131362404;
        public static int redTheme = 2131362405;
        public static int reminderLayout = 2131362406;
        public static int reminderSet = 2131362407;
        public static int reminderSetEdit = 2131362408;
        public static int repeatDayShow = 2131362409;
        public static int repeatDayShowEdit = 2131362410;
        public static int repeatDropBtn = 2131362411;
        public static int repeatDropBtnEdit = 2131362412;
        public static int repeatTask = 2131362413;
        public static int repeatTaskEdit = 2131362414;
        public static int repeatTaskLayout = 2131362415;
        public static int repeatTaskLayoutEdit = 2131362416;
        public static int restoreNow = 2131362419;
        public static int s1 = 2131362429;
        public static int saveNote = 2131362432;
        public static int saveTask = 2131362433;
        public static int scroll_layout = 2131362443;
        public static int shimmer_view_container = 2131362460;
        public static int signOut = 2131362465;
        public static int squareClick = 2131362484;
        public static int squareCreateTask = 2131362485;
        public static int squareLayout = 2131362486;
        public static int squareTaskName1 = 2131362487;
        public static int squareTaskName2 = 2131362488;
        public static int squareTaskName3 = 2131362489;
        public static int squareTaskName4 = 2131362490;
        public static int squareTaskTime1 = 2131362491;
        public static int squareTaskTime2 = 2131362492;
        public static int squareTaskTime3 = 2131362493;
        public static int squareTaskTime4 = 2131362494;
        public static int squareWidgets = 2131362495;
        public static int standardLayout = 2131362500;
        public static int starAnimation = 2131362501;
        public static int startAnimation = 2131362503;
        public static int stub = 2131362511;
        public static int subTextEditVoice = 2131362512;
        public static int subTextVoice = 2131362513;
        public static int subTree = 2131362514;
        public static int syncNow = 2131362520;
        public static int t1 = 2131362521;
        public static int t2 = 2131362522;
        public static int t3 = 2131362523;
        public static int taskBackBtn = 2131362538;
        public static int taskClickListener = 2131362539;
        public static int taskDate = 2131362540;
        public static int taskDateEdit = 2131362541;
        public static int taskDay = 2131362542;
        public static int taskDescription = 2131362543;
        public static int taskEditBackBtn = 2131362544;
        public static int taskHeader = 2131362545;
        public static int taskImage = 2131362546;
        public static int taskLinkBtn = 2131362547;
        public static int taskLinkEditBtn = 2131362548;
        public static int taskListView = 2131362549;
        public static int taskListViewEdit = 2131362550;
        public static int taskName = 2131362551;
        public static int taskNameEdit = 2131362552;
        public static int taskNameVoice = 2131362553;
        public static int taskNameVoiceEdit = 2131362554;
        public static int taskRecycler = 2131362555;
        public static int taskReminder = 2131362556;
        public static int taskReminderEdit = 2131362557;
        public static int taskSubTextVoice = 2131362558;
        public static int taskSubTextVoiceEdit = 2131362559;
        public static int taskSubtext = 2131362560;
        public static int taskSubtextEdit = 2131362561;
        public static int taskTime = 2131362562;
        public static int taskTimeEdit = 2131362563;
        public static int taskTitle = 2131362564;
        public static int taskView = 2131362565;
        public static int taskViewEdit = 2131362566;
        public static int termText = 2131362567;
        public static int text1 = 2131362569;
        public static int text12 = 2131362570;
        public static int text12E = 2131362571;
        public static int text2 = 2131362572;
        public static int text3 = 2131362573;
        public static int text4 = 2131362574;
        public static int text5 = 2131362575;
        public static int text6 = 2131362576;
        public static int text7 = 2131362577;
        public static int text9 = 2131362578;
        public static int textCalendar = 2131362579;
        public static int textCreate = 2131362580;
        public static int textHome = 2131362582;
        public static int textNote = 2131362583;
        public static int textNotes = 2131362584;
        public static int themeBackBtn = 2131362599;
        public static int themeHeader = 2131362600;
        public static int thumbnail = 2131362601;
        public static int timeSet = 2131362605;
        public static int timeSetEdit = 2131362606;
        public static int timeSetLayout = 2131362607;
        public static int timeShowLayout = 2131362608;
        public static int todayText = 2131362613;
        public static int updateNote = 2131362637;
        public static int updateTask = 2131362638;
        public static int viewChange = 2131362642;
        public static int viewpager = 2131362649;
        public static int weeklyCard = 2131362654;
        public static int weeklyPrice = 2131362655;
        public static int weeklyText = 2131362656;
        public static int widgetBackBtn = 2131362659;
        public static int widgetHeader = 2131362660;
        public static int widgetTasKTime = 2131362661;
        public static int widgetTaskName = 2131362662;
        public static int yearlyCard = 2131362671;
        public static int yearlyPrice = 2131362672;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_account = 2131558428;
        public static int activity_base = 2131558429;
        public static int activity_exit = 2131558430;
        public static int activity_in_app_page = 2131558431;
        public static int activity_main = 2131558432;
        public static int activity_note_create = 2131558433;
        public static int activity_note_edit = 2131558434;
        public static int activity_pre_main = 2131558435;
        public static int activity_start = 2131558436;
        public static int activity_task_create = 2131558437;
        public static int activity_task_edit = 2131558438;
        public static int activity_theme_screen = 2131558439;
        public static int activity_widgets_screen = 2131558440;
        public static int ad_loading_dialog = 2131558441;
        public static int calendar_layout = 2131558445;
        public static int calendar_task_item = 2131558446;
        public static int category_item_layout = 2131558451;
        public static int custom_progress_dialog = 2131558453;
        public static int dialog_native_layout = 2131558470;
        public static int drawer_layout = 2131558472;
        public static int fragment_calendar = 2131558474;
        public static int fragment_home = 2131558475;
        public static int fragment_note = 2131558476;
        public static int fragment_profile = 2131558477;
        public static int fragment_quit_dialog = 2131558478;
        public static int landscape_widget = 2131558481;
        public static int native_ad = 2131558533;
        public static int native_ad_336_280 = 2131558534;
        public static int native_ad_layout = 2131558535;
        public static int native_large_ad_white = 2131558536;
        public static int note_item_layout = 2131558537;
        public static int notification_layout = 2131558540;
        public static int portrait_widget = 2131558545;
        public static int preview_image = 2131558546;
        public static int spinner_items = 2131558551;
        public static int square_widget = 2131558552;
        public static int start_native_ad = 2131558553;
        public static int task_grid_item_layout = 2131558555;
        public static int task_list_item_layout = 2131558556;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_foreground = 2131689473;
        public static int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int animating_screen = 2131820544;
        public static int animation_create_text = 2131820545;
        public static int calendar_animation = 2131820546;
        public static int caribbeangreen = 2131820547;
        public static int create_floating_button = 2131820548;
        public static int crown = 2131820549;
        public static int free_trial_btn = 2131820551;
        public static int icon = 2131820552;
        public static int loading = 2131820553;
        public static int main_default = 2131820554;
        public static int mayablue = 2131820555;
        public static int mediumpurple = 2131820556;
        public static int neoncarrot_fc9b39 = 2131820557;
        public static int rate1 = 2131820558;
        public static int rating = 2131820559;
        public static int scarlet = 2131820560;
        public static int splash_animation = 2131820561;
        public static int star = 2131820562;

        private raw() {
        }
    }

    public static final class string {
        public static int ad = 2131886107;
        public static int add_widget = 2131886108;
        public static int advertisement_area = 2131886109;
        public static int app_name = 2131886111;
        public static int app_widget_description = 2131886112;
        public static int appwidget_text = 2131886114;
        public static int ca_starting_ad = 2131886121;
        public static int collapsible_Ad_id = 2131886133;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131886134;
        public static int default_web_client_id = 2131886154;
        public static int free_trial_detail = 2131886164;
        public static int gcm_defaultSenderId = 2131886165;
        public static int google_api_key = 2131886166;
        public static int google_app_id = 2131886167;
        public static int google_crash_reporting_api_key = 2131886168;
        public static int google_storage_bucket = 2131886169;
        public static int hello_blank_fragment = 2131886170;
        public static int interstitial_Ad_id = 2131886173;
        public static int lets_go = 2131886175;
        public static int native_Ad_id = 2131886287;
        public static int navigation_interstitial_id = 2131886291;
        public static int notifications_admin_channel_description = 2131886292;
        public static int notifications_admin_channel_name = 2131886293;
        public static int open_Ad_id = 2131886304;
        public static int privacy_policy_inapp = 2131886310;
        public static int project_id = 2131886311;
        public static int remove_ads_product_id_lifetime = 2131886312;
        public static int remove_ads_product_id_monthly = 2131886313;
        public static int remove_ads_product_id_weekly = 2131886314;
        public static int remove_ads_product_id_yearly = 2131886315;
        public static int splash_interstitial_Ad_id = 2131886329;
        public static int term_amp_services = 2131886331;
        public static int to_cancel_anytime = 2131886332;

        private string() {
        }
    }

    public static final class style {
        public static int AdTheme = 2131951616;
        public static int AquaTheme = 2131951628;
        public static int CalenderViewDateCustomText = 2131951905;
        public static int CalenderViewWeekCustomText = 2131951906;
        public static int CustomDialogTheme = 2131951910;
        public static int DarkTheme = 2131951911;
        public static int DialogCorners = 2131951912;
        public static int GreenTheme = 2131951913;
        public static int LiteTheme = 2131951914;
        public static int MaterialAlertDialog_App_Title_Text = 2131951915;
        public static int MaterialAlertDialog_rounded = 2131951936;
        public static int MyAlertDialogStyle = 2131951937;
        public static int OrangeTheme = 2131951938;
        public static int PurpleTheme = 2131951953;
        public static int RedTheme = 2131951954;
        public static int SwitchTheme = 2131952034;
        public static int Theme_MyTodoList = 2131952262;
        public static int Theme_MyTodoList_AppWidgetContainer = 2131952263;
        public static int Theme_MyTodoList_AppWidgetContainerParent = 2131952264;
        public static int Widget_MyTodoList_AppWidget_Container = 2131952762;
        public static int Widget_MyTodoList_AppWidget_InnerView = 2131952763;
        public static int dialogTheme = 2131952765;
        public static int mySpinner = 2131952766;
        public static int picDialog = 2131952767;
        public static int weekTheme = 2131952768;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] AppWidgetAttrs = {2130968638, 2130968639, 2130968640};
        public static int AppWidgetAttrs_appWidgetInnerRadius = 0;
        public static int AppWidgetAttrs_appWidgetPadding = 1;
        public static int AppWidgetAttrs_appWidgetRadius = 2;

        private styleable() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082689;
        public static int landscape_widget_info = 2132082692;
        public static int portrait_widget_info = 2132082693;
        public static int provider_paths = 2132082694;
        public static int remote_config_defaults = 2132082695;
        public static int square_widget_info = 2132082696;

        private xml() {
        }
    }
}
