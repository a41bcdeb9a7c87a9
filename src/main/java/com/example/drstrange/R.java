package com.example.drstrange;

public final class R {

    private R() {}

    public static final class color {
        public static final int background = 2131034141;
        public static final int black = 2131034146;
        public static final int mainColor = 2131034538;
        public static final int purple_200 = 2131034700;
        public static final int purple_500 = 2131034701;
        public static final int purple_700 = 2131034702;
        public static final int teal_200 = 2131034716;
        public static final int teal_700 = 2131034717;
        public static final int white = 2131034723;

        private color() {}
    }

    public static final class drawable {
        public static final int all_wallpapers_btn = 2131165270;
        public static final int app_icon = 2131165271;
        public static final int circle_ad = 2131165282;
        public static final int download = 2131165307;
        public static final int dr1 = 2131165308;
        public static final int dr10 = 2131165309;
        public static final int dr11 = 2131165310;
        public static final int dr12 = 2131165311;
        public static final int dr13 = 2131165312;
        public static final int dr14 = 2131165313;
        public static final int dr15 = 2131165314;
        public static final int dr16 = 2131165315;
        public static final int dr17 = 2131165316;
        public static final int dr18 = 2131165317;
        public static final int dr19 = 2131165318;
        public static final int dr2 = 2131165319;
        public static final int dr20 = 2131165320;
        public static final int dr21 = 2131165321;
        public static final int dr22 = 2131165322;
        public static final int dr23 = 2131165323;
        public static final int dr24 = 2131165324;
        public static final int dr25 = 2131165325;
        public static final int dr26 = 2131165326;
        public static final int dr27 = 2131165327;
        public static final int dr28 = 2131165328;
        public static final int dr29 = 2131165329;
        public static final int dr3 = 2131165330;
        public static final int dr30 = 2131165331;
        public static final int dr31 = 2131165332;
        public static final int dr32 = 2131165333;
        public static final int dr33 = 2131165334;
        public static final int dr34 = 2131165335;
        public static final int dr35 = 2131165336;
        public static final int dr36 = 2131165337;
        public static final int dr37 = 2131165338;
        public static final int dr38 = 2131165339;
        public static final int dr39 = 2131165340;
        public static final int dr4 = 2131165341;
        public static final int dr40 = 2131165342;
        public static final int dr41 = 2131165343;
        public static final int dr42 = 2131165344;
        public static final int dr43 = 2131165345;
        public static final int dr44 = 2131165346;
        public static final int dr45 = 2131165347;
        public static final int dr46 = 2131165348;
        public static final int dr47 = 2131165349;
        public static final int dr48 = 2131165350;
        public static final int dr49 = 2131165351;
        public static final int dr5 = 2131165352;
        public static final int dr50 = 2131165353;
        public static final int dr51 = 2131165354;
        public static final int dr52 = 2131165355;
        public static final int dr53 = 2131165356;
        public static final int dr54 = 2131165357;
        public static final int dr55 = 2131165358;
        public static final int dr56 = 2131165359;
        public static final int dr57 = 2131165360;
        public static final int dr58 = 2131165361;
        public static final int dr59 = 2131165362;
        public static final int dr6 = 2131165363;
        public static final int dr60 = 2131165364;
        public static final int dr61 = 2131165365;
        public static final int dr62 = 2131165366;
        public static final int dr63 = 2131165367;
        public static final int dr64 = 2131165368;
        public static final int dr65 = 2131165369;
        public static final int dr66 = 2131165370;
        public static final int dr67 = 2131165371;
        public static final int dr68 = 2131165372;
        public static final int dr69 = 2131165373;
        public static final int dr7 = 2131165374;
        public static final int dr8 = 2131165375;
        public static final int dr9 = 2131165376;
        public static final int drawer_icon = 2131165377;
        public static final int drstrange = 2131165378;
        public static final int exitbox = 2131165379;
        public static final int exxitbox = 2131165380;
        public static final int fav_wallpapers_btn = 2131165381;
        public static final int hd_wallpapers_btn = 2131165384;
        public static final int ic_baseline_favorite_24 = 2131165385;
        public static final int ic_baseline_home_24 = 2131165386;
        public static final int ic_launcher_background = 2131165389;
        public static final int ic_launcher_foreground = 2131165390;
        public static final int img_20220512_095255 = 2131165398;
        public static final int item_mai = 2131165399;
        public static final int itemadd = 2131165400;
        public static final int itembanner = 2131165401;
        public static final int k4_wallpapers_btn = 2131165402;
        public static final int likebtn = 2131165403;
        public static final int more = 2131165422;
        public static final int progress_drawable = 2131165446;
        public static final int rate = 2131165447;
        public static final int rateus = 2131165448;
        public static final int rect_box_red = 2131165449;
        public static final int round_btn = 2131165450;
        public static final int rounded_rect = 2131165451;
        public static final int share = 2131165452;
        public static final int splash = 2131165453;
        public static final int vector = 2131165458;
        public static final int vector_down = 2131165459;
        public static final int vector_red_heart = 2131165460;
        public static final int vector_white_heart = 2131165461;

        private drawable() {}
    }

    public static final class id {
        public static final int Li1 = 2131230725;
        public static final int ad_advertiser = 2131230791;
        public static final int ad_app_icon = 2131230792;
        public static final int ad_body = 2131230793;
        public static final int ad_call_to_action = 2131230794;
        public static final int ad_headline = 2131230795;
        public static final int ad_media = 2131230796;
        public static final int ad_price = 2131230797;
        public static final int ad_stars = 2131230798;
        public static final int ad_store = 2131230799;
        public static final int agreeBtn = 2131230803;
        public static final int agreedChkbox = 2131230804;
        public static final int agreementTv = 2131230805;
        public static final int allWallpapers = 2131230810;
        public static final int applybutton = 2131230816;
        public static final int applyimage = 2131230817;
        public static final int bestwall = 2131230830;
        public static final int card = 2131230846;
        public static final int cat = 2131230848;
        public static final int closeapp = 2131230868;
        public static final int downloadbtn = 2131230907;
        public static final int dr = 2131230908;
        public static final int f2placeholder1 = 2131230931;
        public static final int favWallpapers = 2131230933;
        public static final int favoriteWallpapers = 2131230934;
        public static final int fvrt = 2131230946;
        public static final int hd = 2131230961;
        public static final int hdWallpapers = 2131230962;
        public static final int homebtn = 2131230967;
        public static final int imagespop = 2131230977;
        public static final int kWallpapers = 2131230987;
        public static final int likebtn = 2131230994;
        public static final int lin_attri = 2131230995;
        public static final int ll_main = 2131231001;
        public static final int login_progress = 2131231002;
        public static final int more = 2131231034;
        public static final int native_ad_placeholder = 2131231060;
        public static final int nativeexit = 2131231061;
        public static final int nativemain = 2131231062;
        public static final int no = 2131231073;
        public static final int pop = 2131231100;
        public static final int privacyTitleTv = 2131231103;
        public static final int privacyTv = 2131231104;
        public static final int progressBar = 2131231105;
        public static final int rate = 2131231109;
        public static final int rateus = 2131231110;
        public static final int rec_fav = 2131231112;
        public static final int rec_lat = 2131231113;
        public static final int rec_latest = 2131231114;
        public static final int rec_pop = 2131231115;
        public static final int recyclerView = 2131231117;
        public static final int rel1 = 2131231118;
        public static final int rel2 = 2131231119;
        public static final int rel3 = 2131231120;
        public static final int relativewhite = 2131231121;
        public static final int relrate = 2131231122;
        public static final int rl_main = 2131231128;
        public static final int rv_native = 2131231131;
        public static final int seemore1 = 2131231152;
        public static final int seemore2 = 2131231153;
        public static final int shareus = 2131231159;
        public static final int start_button = 2131231189;
        public static final int terms_native = 2131231211;
        public static final int text_dialog = 2131231223;
        public static final int text_loading = 2131231227;
        public static final int textv = 2131231234;
        public static final int tl_bottom = 2131231239;
        public static final int toolbar = 2131231241;
        public static final int txt1 = 2131231253;
        public static final int txt2 = 2131231254;

        private id() {}
    }

    public static final class layout {
        public static final int activity_all_wallpapers = 2131427356;
        public static final int activity_fav = 2131427357;
        public static final int activity_favourite = 2131427358;
        public static final int activity_hdwallpapers = 2131427359;
        public static final int activity_kwallpapers = 2131427360;
        public static final int activity_latest = 2131427361;
        public static final int activity_main = 2131427362;
        public static final int activity_new_main = 2131427363;
        public static final int activity_popular = 2131427364;
        public static final int activity_set_wallpaper = 2131427365;
        public static final int activity_splash = 2131427366;
        public static final int exit_dialog = 2131427386;
        public static final int item_exitbox = 2131427387;
        public static final int item_nativeadd = 2131427388;
        public static final int item_nativrecycler = 2131427389;
        public static final int item_popular = 2131427390;
        public static final int itemrecimage = 2131427391;
        public static final int native_ad_layout = 2131427438;
        public static final int native_banner = 2131427439;
        public static final int terms_activty = 2131427451;

        private layout() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131492864;
        public static final int ic_launcher_round = 2131492865;

        private mipmap() {}
    }

    public static final class string {
        public static final int admob_app_id = 2131623963;
        public static final int admob_app_open = 2131623964;
        public static final int admob_interstitial_id = 2131623965;
        public static final int app_name = 2131623967;
        public static final int native_id = 2131624082;
        public static final int nav_close = 2131624083;
        public static final int nav_open = 2131624084;
        public static final int priv_link = 2131624097;
        public static final int privacy_policy = 2131624098;
        public static final int tick_the_box = 2131624108;
        public static final int user_term_nd_conditions = 2131624109;

        private string() {}
    }

    public static final class style {
        public static final int Theme_DrStrange = 2131689972;

        private style() {}
    }
}
