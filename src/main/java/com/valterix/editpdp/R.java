package com.valterix.editpdp;

public final class R {

    private R() {
    }

    public static final class animator {
        public static int info = 2130837513;

        private animator() {
        }
    }

    public static final class color {
        public static int black = 2131034145;
        public static int blue = 2131034146;
        public static int button_normal = 2131034159;
        public static int button_pressed = 2131034160;
        public static int purple_200 = 2131034862;
        public static int purple_500 = 2131034863;
        public static int purple_700 = 2131034864;
        public static int spotlightBackground = 2131034871;
        public static int teal_200 = 2131034878;
        public static int teal_700 = 2131034879;
        public static int text_border_normal = 2131034880;
        public static int text_border_pressed = 2131034881;
        public static int text_color_secondary = 2131034882;
        public static int text_pressed = 2131034883;
        public static int transparent = 2131034886;
        public static int white = 2131034887;

        private color() {
        }
    }

    public static final class dimen {
        public static int _100sdp = 2131099648;
        public static int _10sdp = 2131099649;
        public static int _12ssp = 2131099650;
        public static int _14ssp = 2131099651;
        public static int _15sdp = 2131099652;
        public static int _20sdp = 2131099653;
        public static int _25sdp = 2131099654;
        public static int _8sdp = 2131099655;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int a1 = 2131165224;
        public static int a2 = 2131165225;
        public static int a3 = 2131165226;
        public static int a4 = 2131165227;
        public static int adsfree = 2131165309;
        public static int adsfree2 = 2131165310;
        public static int bts = 2131165321;
        public static int busy = 2131165322;
        public static int button = 2131165323;
        public static int buttonshape1 = 2131165324;
        public static int custom_seekbar = 2131165349;
        public static int draw_border = 2131165359;
        public static int ic_annotation = 2131165362;
        public static int ic_arrow_left = 2131165365;
        public static int ic_arrow_right = 2131165366;
        public static int ic_arrow_up = 2131165367;
        public static int ic_baseline_arrow_back_24 = 2131165368;
        public static int ic_baseline_arrow_forward_24 = 2131165369;
        public static int ic_baseline_check_24 = 2131165370;
        public static int ic_baseline_close_24 = 2131165371;
        public static int ic_baseline_color_lens_24 = 2131165372;
        public static int ic_baseline_done_24 = 2131165373;
        public static int ic_baseline_edit_24 = 2131165374;
        public static int ic_baseline_file_copy_24 = 2131165375;
        public static int ic_baseline_filter_alt_24 = 2131165376;
        public static int ic_baseline_format_underlined_24 = 2131165377;
        public static int ic_baseline_highlight_alt_24 = 2131165378;
        public static int ic_baseline_insert_drive_file_24 = 2131165379;
        public static int ic_baseline_link_24 = 2131165380;
        public static int ic_baseline_lock_24 = 2131165381;
        public static int ic_baseline_more_vert_24 = 2131165382;
        public static int ic_baseline_opacity_24 = 2131165383;
        public static int ic_baseline_redo_24 = 2131165384;
        public static int ic_baseline_search_24 = 2131165385;
        public static int ic_baseline_star_24 = 2131165386;
        public static int ic_baseline_text_fields_24 = 2131165387;
        public static int ic_baseline_undo_24 = 2131165388;
        public static int ic_baseline_zoom_out_map_24 = 2131165389;
        public static int ic_cancel = 2131165396;
        public static int ic_clipboard = 2131165398;
        public static int ic_dir = 2131165400;
        public static int ic_doc = 2131165401;
        public static int ic_document = 2131165402;
        public static int ic_eraser_tool = 2131165403;
        public static int ic_highlight = 2131165404;
        public static int ic_link = 2131165406;
        public static int ic_list = 2131165407;
        public static int ic_pen = 2131165415;
        public static int ic_print = 2131165416;
        public static int ic_proof = 2131165417;
        public static int ic_reflow = 2131165418;
        public static int ic_share = 2131165420;
        public static int ic_strike = 2131165421;
        public static int ic_trash = 2131165422;
        public static int ic_underline = 2131165423;
        public static int mics = 2131165446;
        public static int offlines = 2131165497;
        public static int ovalshape = 2131165498;
        public static int ovalshape2 = 2131165499;
        public static int page_num = 2131165500;
        public static int pen_bg = 2131165501;
        public static int progress_thum = 2131165503;
        public static int prompt = 2131165504;
        public static int s2 = 2131165505;
        public static int s4 = 2131165506;
        public static int search = 2131165507;
        public static int seek_progress = 2131165508;
        public static int seek_thumb = 2131165509;
        public static int sign = 2131165510;
        public static int splashicon = 2131165511;
        public static int zip = 2131165515;

        private drawable() {
        }
    }

    public static final class id {
        public static int acceptButton = 2131230735;
        public static int ad_view_container = 2131230792;
        public static int ads_layout = 2131230796;
        public static int adsfree = 2131230797;
        public static int adslayout = 2131230798;
        public static int adstxt = 2131230799;
        public static int advance = 2131230800;
        public static int again = 2131230801;
        public static int amount1 = 2131230807;
        public static int amount2 = 2131230808;
        public static int amount3 = 2131230809;
        public static int annotType = 2131230812;
        public static int app1 = 2131230815;
        public static int app2 = 2131230816;
        public static int app3 = 2131230817;
        public static int app4 = 2131230818;
        public static int app5 = 2131230819;
        public static int app6 = 2131230820;
        public static int app7 = 2131230821;
        public static int appname = 2131230822;
        public static int back = 2131230831;
        public static int basic = 2131230834;
        public static int cancel = 2131230852;
        public static int cancelAcceptButton = 2131230853;
        public static int cancelDeleteButton = 2131230854;
        public static int cancelSearch = 2131230855;
        public static int cancelTxt = 2131230856;
        public static int childLayout = 2131230870;
        public static int close = 2131230878;
        public static int colorClick = 2131230881;
        public static int colortxt = 2131230882;
        public static int copyTextButton = 2131230892;
        public static int countSearch = 2131230894;
        public static int custom_text = 2131230908;
        public static int date = 2131230911;
        public static int dddd = 2131230913;
        public static int delete = 2131230918;
        public static int deleteButton = 2131230919;
        public static int detail1 = 2131230927;
        public static int detail2 = 2131230928;
        public static int detail3 = 2131230929;
        public static int docNameText = 2131230938;
        public static int done = 2131230939;
        public static int donelinear = 2131230940;
        public static int drawView = 2131230949;
        public static int edit = 2131230956;
        public static int editAnnotButton = 2131230957;
        public static int editOption = 2131230958;
        public static int eraserClick = 2131230967;
        public static int erasertxt = 2131230968;
        public static int filterButton = 2131230977;
        public static int highlightButton = 2131231002;
        public static int icon = 2131231007;
        public static int icon1 = 2131231008;
        public static int icon2 = 2131231009;
        public static int icon3 = 2131231010;
        public static int icon_1 = 2131231011;
        public static int icon_11 = 2131231012;
        public static int icon_21 = 2131231013;
        public static int icon_31 = 2131231014;
        public static int icon_3166 = 2131231015;
        public static int icon_3188 = 2131231016;
        public static int icon_321 = 2131231017;
        public static int image = 2131231024;
        public static int info = 2131231028;
        public static int inkButton = 2131231029;
        public static int iv_bottom_brush = 2131231034;
        public static int iv_bottom_eraser = 2131231035;
        public static int iv_bottom_highlights = 2131231036;
        public static int iv_bottom_search = 2131231037;
        public static int iv_bottom_strike = 2131231038;
        public static int iv_bottom_underline = 2131231039;
        public static int layout = 2131231044;
        public static int linkButton = 2131231052;
        public static int listIcon = 2131231053;
        public static int lock = 2131231056;
        public static int lowerButtons = 2131231058;
        public static int mainLayouts = 2131231060;
        public static int mainView = 2131231061;
        public static int mainlayout = 2131231062;
        public static int more = 2131231098;
        public static int moreButton = 2131231099;
        public static int msg = 2131231101;
        public static int name = 2131231126;
        public static int noIcon = 2131231137;
        public static int noTxt = 2131231140;
        public static int nothnks = 2131231144;
        public static int opacityClick = 2131231151;
        public static int opacity_option = 2131231152;
        public static int opacity_seekbar = 2131231153;
        public static int optionlayout = 2131231168;
        public static int optionmain = 2131231169;
        public static int optionmain1 = 2131231170;
        public static int options = 2131231171;
        public static int options1 = 2131231172;
        public static int outlineButton = 2131231174;
        public static int package1 = 2131231177;
        public static int package2 = 2131231178;
        public static int package3 = 2131231179;
        public static int page = 2131231181;
        public static int pageNumber = 2131231182;
        public static int pageSlider = 2131231183;
        public static int page_holder = 2131231184;
        public static int pagesViewer = 2131231185;
        public static int parent = 2131231187;
        public static int pdfDate = 2131231194;
        public static int pdfRecyclerview = 2131231195;
        public static int pdfView = 2131231196;
        public static int pdfname = 2131231197;
        public static int pdfsize = 2131231198;
        public static int permission = 2131231201;
        public static int printButton = 2131231207;
        public static int progress = 2131231208;
        public static int progressbar = 2131231211;
        public static int proofButton = 2131231212;
        public static int rate = 2131231214;
        public static int rateus = 2131231215;
        public static int recyclerview = 2131231219;
        public static int redoIcon = 2131231220;
        public static int reflowButton = 2131231221;
        public static int rename = 2131231223;
        public static int saveIcon = 2131231234;
        public static int searcbtn = 2131231245;
        public static int searchBack = 2131231246;
        public static int searchButton = 2131231247;
        public static int searchButtons = 2131231248;
        public static int searchEditText = 2131231249;
        public static int searchForward = 2131231250;
        public static int searchLayout = 2131231251;
        public static int searchOption = 2131231252;
        public static int searchText = 2131231253;
        public static int selectIcon = 2131231266;
        public static int sepsButton = 2131231270;
        public static int share = 2131231273;
        public static int size = 2131231281;
        public static int sizeClick = 2131231282;
        public static int size_option = 2131231283;
        public static int size_seekbar = 2131231284;
        public static int sizeclicktxt = 2131231285;
        public static int splashanim = 2131231298;
        public static int strikeOutButton = 2131231318;
        public static int subscribeButton = 2131231321;
        public static int switcher = 2131231324;
        public static int text1 = 2131231340;
        public static int text11 = 2131231341;
        public static int text12 = 2131231342;
        public static int text2 = 2131231343;
        public static int text21 = 2131231344;
        public static int text22 = 2131231345;
        public static int text31 = 2131231346;
        public static int text3166 = 2131231347;
        public static int text3188 = 2131231348;
        public static int text32 = 2131231349;
        public static int text322 = 2131231350;
        public static int text3266 = 2131231351;
        public static int text3288 = 2131231352;
        public static int text333 = 2131231353;
        public static int title = 2131231369;
        public static int titleName = 2131231371;
        public static int toolbar = 2131231374;
        public static int toolbar1 = 2131231375;
        public static int toolbar2 = 2131231376;
        public static int toolbarlayout1 = 2131231377;
        public static int topBar0Main = 2131231379;
        public static int topBar1Search = 2131231380;
        public static int tv_bottom_brush = 2131231395;
        public static int tv_bottom_eraser = 2131231396;
        public static int tv_bottom_highlights = 2131231397;
        public static int tv_bottom_search = 2131231398;
        public static int tv_bottom_strike = 2131231399;
        public static int tv_bottom_underline = 2131231400;
        public static int txt = 2131231401;
        public static int txt1 = 2131231402;
        public static int txt2 = 2131231403;
        public static int txt3 = 2131231404;
        public static int underlineButton = 2131231406;
        public static int undoIcon = 2131231407;
        public static int use = 2131231411;
        public static int view = 2131231414;
        public static int view1 = 2131231415;
        public static int view11 = 2131231416;
        public static int view2 = 2131231417;
        public static int viewDivider = 2131231418;
        public static int webview = 2131231427;
        public static int zoomLayout = 2131231438;
        public static int zoomoutin = 2131231439;

        private id() {
        }
    }

    public static final class layout {
        public static int dialogadsfree = 2131427383;
        public static int dialogexit = 2131427384;
        public static int editdialog = 2131427385;
        public static int editdumppdfeditor = 2131427386;
        public static int edithintdialog = 2131427387;
        public static int editmain = 2131427388;
        public static int editpdfadapter = 2131427389;
        public static int editpdfeditor = 2131427390;
        public static int editpdfeditor2 = 2131427391;
        public static int editpdflist = 2131427392;
        public static int editpdflistadapter = 2131427393;
        public static int editpdfpage = 2131427394;
        public static int editsavedialog = 2131427395;
        public static int editsplash = 2131427396;
        public static int edituse = 2131427397;
        public static int editviewer = 2131427398;
        public static int optiondialog = 2131427466;
        public static int outline_entry = 2131427467;
        public static int picker_entry = 2131427468;
        public static int print_dialog = 2131427485;
        public static int subscribe = 2131427489;
        public static int textentry = 2131427491;

        private layout() {
        }
    }

    public static final class menu {
        public static int main = 2131558400;
        public static int menuitem = 2131558401;
        public static int menusort = 2131558402;
        public static int option = 2131558403;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int splashanim = 2131755008;

        private raw() {
        }
    }

    public static final class string {
        public static int accept = 2131820571;
        public static int adopen = 2131820572;
        public static int app_name = 2131820574;
        public static int banner = 2131820576;
        public static int cancel = 2131820590;
        public static int cannot_open_buffer = 2131820591;
        public static int cannot_open_document = 2131820592;
        public static int cannot_open_document_Reason = 2131820593;
        public static int cannot_open_file_Path = 2131820594;
        public static int choose_value = 2131820598;
        public static int copied_to_clipboard = 2131820618;
        public static int copy_text = 2131820619;
        public static int copy_text_to_the_clipboard = 2131820620;
        public static int delete = 2131820627;
        public static int dismiss = 2131820628;
        public static int document_has_changes_save_them_ = 2131820629;
        public static int draw_annotation = 2131820630;
        public static int edit_annotations = 2131820631;
        public static int enter_password = 2131820632;
        public static int entering_reflow_mode = 2131820633;
        public static int fill_out_text_field = 2131820643;
        public static int format_currently_not_supported = 2131820644;
        public static int highlight = 2131820646;
        public static int initiliaze = 2131820648;
        public static int ink = 2131820649;
        public static int intrestial = 2131820650;
        public static int leaving_reflow_mode = 2131820652;
        public static int more = 2131820691;
        public static int no = 2131820757;
        public static int no_further_occurrences_found = 2131820758;
        public static int no_media_hint = 2131820759;
        public static int no_media_warning = 2131820760;
        public static int no_text_selected = 2131820761;
        public static int not_supported = 2131820762;
        public static int nothing_to_save = 2131820763;
        public static int okay = 2131820774;
        public static int outline_title = 2131820775;
        public static int parent_directory = 2131820776;
        public static int print = 2131820782;
        public static int print_failed = 2131820783;
        public static int proof = 2131820784;
        public static int search = 2131820792;
        public static int search_backwards = 2131820793;
        public static int search_document = 2131820794;
        public static int search_forwards = 2131820795;
        public static int searching_ = 2131820798;
        public static int select_text = 2131820801;
        public static int strike_out = 2131820805;
        public static int text_not_found = 2131820807;
        public static int toggle_links = 2131820808;
        public static int toggle_reflow_mode = 2131820809;
        public static int underline = 2131820810;
        public static int yes = 2131820814;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_AdavnceEdit = 2131886639;
        public static int Theme_DrawOnPdf = 2131886668;
        public static int dialogstyle = 2131887235;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017153;
        public static int network_security_config = 2132017156;
        public static int provider_paths = 2132017157;

        private xml() {
        }
    }
}
