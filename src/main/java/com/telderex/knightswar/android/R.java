package com.telderex.knightswar.android;

public final class R {
    public static final class array {
        public static final int admob_test_devices=0x7f0a0000;
    }
    public static final class attr {
        /**  Ads attributes 
         */
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
        /**  Maps attributes 
         */
        public static final int mapType=0x7f010003;
        public static final int cameraBearing=0x7f010004;
        public static final int cameraTargetLat=0x7f010005;
        public static final int cameraTargetLng=0x7f010006;
        public static final int cameraTilt=0x7f010007;
        public static final int cameraZoom=0x7f010008;
        public static final int uiCompass=0x7f010009;
        public static final int uiRotateGestures=0x7f01000a;
        public static final int uiScrollGestures=0x7f01000b;
        public static final int uiTiltGestures=0x7f01000c;
        public static final int uiZoomControls=0x7f01000d;
        public static final int uiZoomGestures=0x7f01000e;
        public static final int useViewLifecycle=0x7f01000f;
        public static final int zOrderOnTop=0x7f010010;
        /**  PickerFragment class attributes 
         */
        public static final int show_pictures=0x7f010011;
        public static final int extra_fields=0x7f010012;
        public static final int show_title_bar=0x7f010013;
        public static final int title_text=0x7f010014;
        public static final int done_button_text=0x7f010015;
        public static final int title_bar_background=0x7f010016;
        public static final int done_button_background=0x7f010017;
        /**  FriendPickerFragment class attributes 
         */
        public static final int multi_select=0x7f010018;
        /**  PlacePickerFragment class attributes 
         */
        public static final int radius_in_meters=0x7f010019;
        public static final int results_limit=0x7f01001a;
        public static final int search_text=0x7f01001b;
        public static final int show_search_box=0x7f01001c;
        /**  LoginButton class attributes 
         */
        public static final int confirm_logout=0x7f01001d;
        public static final int fetch_user_info=0x7f01001e;
        public static final int login_text=0x7f01001f;
        public static final int logout_text=0x7f010020;
        /**  ProfilePictureView class attributes 
         */
        public static final int preset_size=0x7f010021;
        public static final int is_cropped=0x7f010022;
    }
    public static final class color {
        public static final int common_action_bar_splitter=0x7f050009;
        public static final int com_facebook_picker_search_bar_background=0x7f05000a;
        public static final int com_facebook_picker_search_bar_text=0x7f05000b;
        public static final int com_facebook_blue=0x7f05000c;
        public static final int com_facebook_usersettingsfragment_connected_shadow_color=0x7f05000e;
        public static final int com_facebook_usersettingsfragment_connected_text_color=0x7f05000d;
        public static final int com_facebook_usersettingsfragment_not_connected_text_color=0x7f05000f;
        public static final int com_facebook_loginview_text_color=0x7f050010;
        public static final int common_signin_btn_dark_text_default=0x7f050000;
        public static final int common_signin_btn_dark_text_pressed=0x7f050001;
        public static final int common_signin_btn_dark_text_disabled=0x7f050002;
        public static final int common_signin_btn_dark_text_focused=0x7f050003;
        public static final int common_signin_btn_light_text_default=0x7f050004;
        public static final int common_signin_btn_light_text_pressed=0x7f050005;
        public static final int common_signin_btn_light_text_disabled=0x7f050006;
        public static final int common_signin_btn_light_text_focused=0x7f050007;
        public static final int common_signin_btn_default_background=0x7f050008;
        public static final int common_signin_btn_text_dark=0x7f050011;
        public static final int common_signin_btn_text_light=0x7f050012;
    }
    public static final class dimen {
        public static final int com_facebook_picker_place_image_size=0x7f080000;
        public static final int com_facebook_picker_divider_width=0x7f080001;
        public static final int com_facebook_usersettingsfragment_profile_picture_width=0x7f080002;
        public static final int com_facebook_usersettingsfragment_profile_picture_height=0x7f080003;
        public static final int com_facebook_loginview_padding_left=0x7f080004;
        public static final int com_facebook_loginview_padding_right=0x7f080005;
        public static final int com_facebook_loginview_padding_top=0x7f080006;
        public static final int com_facebook_loginview_padding_bottom=0x7f080007;
        public static final int com_facebook_loginview_compound_drawable_padding=0x7f080008;
        public static final int com_facebook_loginview_text_size=0x7f080009;
        public static final int com_facebook_profilepictureview_preset_size_small=0x7f08000a;
        public static final int com_facebook_profilepictureview_preset_size_normal=0x7f08000b;
        public static final int com_facebook_profilepictureview_preset_size_large=0x7f08000c;
        public static final int com_facebook_tooltip_horizontal_padding=0x7f08000d;
    }
    public static final class drawable {
        public static final int gc_overlay_spinner=0x7f020040;
        public static final int spinner_1=0x7f020047;
        public static final int spinner_10=0x7f020048;
        public static final int spinner_11=0x7f020049;
        public static final int spinner_12=0x7f02004a;
        public static final int spinner_2=0x7f02004b;
        public static final int spinner_3=0x7f02004c;
        public static final int spinner_4=0x7f02004d;
        public static final int spinner_5=0x7f02004e;
        public static final int spinner_6=0x7f02004f;
        public static final int spinner_7=0x7f020050;
        public static final int spinner_8=0x7f020051;
        public static final int spinner_9=0x7f020052;
        public static final int ic_launcher=0x7f020041;
        public static final int ic_plusone_medium_off_client=0x7f020042;
        public static final int ic_plusone_small_off_client=0x7f020043;
        public static final int ic_plusone_standard_off_client=0x7f020044;
        public static final int ic_plusone_tall_off_client=0x7f020045;
        public static final int rounded_corners=0x7f020046;
        public static final int com_facebook_button_blue=0x7f020000;
        public static final int com_facebook_button_blue_focused=0x7f020001;
        public static final int com_facebook_button_blue_normal=0x7f020002;
        public static final int com_facebook_button_blue_pressed=0x7f020003;
        public static final int com_facebook_button_check=0x7f020004;
        public static final int com_facebook_button_check_off=0x7f020005;
        public static final int com_facebook_button_check_on=0x7f020006;
        public static final int com_facebook_button_grey_focused=0x7f020007;
        public static final int com_facebook_button_grey_normal=0x7f020008;
        public static final int com_facebook_button_grey_pressed=0x7f020009;
        public static final int com_facebook_close=0x7f02000a;
        public static final int com_facebook_inverse_icon=0x7f02000b;
        public static final int com_facebook_list_divider=0x7f02000c;
        public static final int com_facebook_list_section_header_background=0x7f02000d;
        public static final int com_facebook_loginbutton_silver=0x7f02000e;
        public static final int com_facebook_logo=0x7f02000f;
        public static final int com_facebook_picker_item_background=0x7f020010;
        public static final int com_facebook_picker_list_focused=0x7f020011;
        public static final int com_facebook_picker_list_longpressed=0x7f020012;
        public static final int com_facebook_picker_list_pressed=0x7f020013;
        public static final int com_facebook_picker_list_selector=0x7f020014;
        public static final int com_facebook_picker_list_selector_background_transition=0x7f020015;
        public static final int com_facebook_picker_list_selector_disabled=0x7f020016;
        public static final int com_facebook_picker_magnifier=0x7f020017;
        public static final int com_facebook_picker_top_button=0x7f020018;
        public static final int com_facebook_place_default_icon=0x7f020019;
        public static final int com_facebook_profile_default_icon=0x7f02001a;
        public static final int com_facebook_profile_picture_blank_portrait=0x7f02001b;
        public static final int com_facebook_profile_picture_blank_square=0x7f02001c;
        public static final int com_facebook_tooltip_black_background=0x7f02001d;
        public static final int com_facebook_tooltip_black_bottomnub=0x7f02001e;
        public static final int com_facebook_tooltip_black_topnub=0x7f02001f;
        public static final int com_facebook_tooltip_black_xout=0x7f020020;
        public static final int com_facebook_tooltip_blue_background=0x7f020021;
        public static final int com_facebook_tooltip_blue_bottomnub=0x7f020022;
        public static final int com_facebook_tooltip_blue_topnub=0x7f020023;
        public static final int com_facebook_tooltip_blue_xout=0x7f020024;
        public static final int com_facebook_top_background=0x7f020025;
        public static final int com_facebook_top_button=0x7f020026;
        public static final int com_facebook_usersettingsfragment_background_gradient=0x7f020027;
        public static final int com_facebook_picker_default_separator_color=0x7f020053;
        public static final int common_signin_btn_icon_dark=0x7f020028;
        public static final int common_signin_btn_icon_disabled_dark=0x7f020029;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f02002a;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f02002b;
        public static final int common_signin_btn_icon_disabled_light=0x7f02002c;
        public static final int common_signin_btn_icon_focus_dark=0x7f02002d;
        public static final int common_signin_btn_icon_focus_light=0x7f02002e;
        public static final int common_signin_btn_icon_light=0x7f02002f;
        public static final int common_signin_btn_icon_normal_dark=0x7f020030;
        public static final int common_signin_btn_icon_normal_light=0x7f020031;
        public static final int common_signin_btn_icon_pressed_dark=0x7f020032;
        public static final int common_signin_btn_icon_pressed_light=0x7f020033;
        public static final int common_signin_btn_text_dark=0x7f020034;
        public static final int common_signin_btn_text_disabled_dark=0x7f020035;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f020036;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f020037;
        public static final int common_signin_btn_text_disabled_light=0x7f020038;
        public static final int common_signin_btn_text_focus_dark=0x7f020039;
        public static final int common_signin_btn_text_focus_light=0x7f02003a;
        public static final int common_signin_btn_text_light=0x7f02003b;
        public static final int common_signin_btn_text_normal_dark=0x7f02003c;
        public static final int common_signin_btn_text_normal_light=0x7f02003d;
        public static final int common_signin_btn_text_pressed_dark=0x7f02003e;
        public static final int common_signin_btn_text_pressed_light=0x7f02003f;
    }
    public static final class id {
        public static final int none=0x7f0b0001;
        public static final int normal=0x7f0b0002;
        public static final int satellite=0x7f0b0003;
        public static final int terrain=0x7f0b0004;
        public static final int hybrid=0x7f0b0000;
        public static final int small=0x7f0b0006;
        public static final int large=0x7f0b0005;
        public static final int com_facebook_picker_title_bar=0x7f0b0015;
        public static final int com_facebook_picker_title_bar_stub=0x7f0b0014;
        public static final int com_facebook_picker_list_view=0x7f0b0007;
        public static final int com_facebook_picker_activity_circle=0x7f0b0008;
        public static final int com_facebook_login_activity_progress_bar=0x7f0b0009;
        public static final int com_facebook_picker_checkbox=0x7f0b000b;
        public static final int com_facebook_picker_row_activity_circle=0x7f0b000a;
        public static final int com_facebook_picker_image=0x7f0b000c;
        public static final int com_facebook_picker_checkbox_stub=0x7f0b000f;
        public static final int com_facebook_picker_profile_pic_stub=0x7f0b000d;
        public static final int com_facebook_picker_title=0x7f0b000e;
        public static final int com_facebook_picker_list_section_header=0x7f0b0010;
        public static final int com_facebook_picker_top_bar=0x7f0b0011;
        public static final int com_facebook_picker_divider=0x7f0b0013;
        public static final int com_facebook_picker_done_button=0x7f0b0012;
        public static final int com_facebook_search_bar_view=0x7f0b0017;
        public static final int picker_subtitle=0x7f0b0016;
        public static final int com_facebook_picker_search_text=0x7f0b0018;
        public static final int com_facebook_body_frame=0x7f0b0019;
        public static final int com_facebook_tooltip_bubble_view_top_pointer=0x7f0b001a;
        public static final int com_facebook_button_xout=0x7f0b001b;
        public static final int com_facebook_tooltip_bubble_view_text_body=0x7f0b001c;
        public static final int com_facebook_tooltip_bubble_view_bottom_pointer=0x7f0b001d;
        public static final int com_facebook_usersettingsfragment_logo_image=0x7f0b001e;
        public static final int com_facebook_usersettingsfragment_profile_name=0x7f0b001f;
        public static final int com_facebook_usersettingsfragment_login_button=0x7f0b0020;
        public static final int modal_alert_container=0x7f0b0021;
        public static final int modal_overlay_container=0x7f0b0022;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f070000;
    }
    public static final class layout {
        public static final int com_facebook_friendpickerfragment=0x7f030000;
        public static final int com_facebook_login_activity_layout=0x7f030001;
        public static final int com_facebook_picker_activity_circle_row=0x7f030002;
        public static final int com_facebook_picker_checkbox=0x7f030003;
        public static final int com_facebook_picker_image=0x7f030004;
        public static final int com_facebook_picker_list_row=0x7f030005;
        public static final int com_facebook_picker_list_section_header=0x7f030006;
        public static final int com_facebook_picker_search_box=0x7f030007;
        public static final int com_facebook_picker_title_bar=0x7f030008;
        public static final int com_facebook_picker_title_bar_stub=0x7f030009;
        public static final int com_facebook_placepickerfragment=0x7f03000a;
        public static final int com_facebook_placepickerfragment_list_row=0x7f03000b;
        public static final int com_facebook_search_bar_layout=0x7f03000c;
        public static final int com_facebook_tooltip_bubble=0x7f03000d;
        public static final int com_facebook_usersettingsfragment=0x7f03000e;
        public static final int modal_alert_container=0x7f03000f;
        public static final int modal_overlay_container=0x7f030010;
    }
    public static final class raw {
        public static final int amazon_gc_prototype=0x7f040000;
    }
    public static final class string {
        public static final int app_name=0x7f060039;
        public static final int ads_banner=0x7f06003a;
        public static final int ads_banner_align=0x7f06003b;
        public static final int ads_interstitial=0x7f06003c;
        public static final int ads_enable=0x7f06003d;
        public static final int ads_interstitial_countdown=0x7f06003e;
        public static final int show_splashscreen=0x7f06003f;
        public static final int share_text=0x7f060040;
        public static final int floor_height=0x7f060041;
        public static final int sprite_blocks=0x7f060042;
        public static final int sprite_obstacles_left=0x7f060043;
        public static final int sprite_obstacles_right=0x7f060044;
        public static final int destroy_animation=0x7f060045;
        public static final int destroy_animation_timestep=0x7f060046;
        public static final int destroy_animation_offset_y=0x7f060047;
        public static final int destroy_speed_x=0x7f060048;
        public static final int destroy_circular_angle=0x7f060049;
        public static final int actor_animation=0x7f06004a;
        public static final int actor_animation_timestep=0x7f06004b;
        public static final int actor_animation_offset_x=0x7f06004c;
        public static final int actor_animation_offset_y=0x7f06004d;
        public static final int bar_max=0x7f06004e;
        public static final int max_hp=0x7f06004f;
        public static final int lost_hp_step=0x7f060050;
        public static final int gain_hp_step=0x7f060051;
        public static final int time_lost_hp=0x7f060052;
        public static final int fb_id=0x7f060053;
        public static final int fb_pic=0x7f060054;
        public static final int fb_link=0x7f060055;
        public static final int fb_desc=0x7f060056;
        public static final int gg_app_id=0x7f060057;
        public static final int gg_lb_best=0x7f060058;
        public static final int amzon_app_key=0x7f060059;
        public static final int amazon_ads_test_mode=0x7f06005a;
        public static final int admob_id_topbanner=0x7f06005b;
        public static final int admob_id_interstitial=0x7f06005c;
        public static final int admob_test_emulator=0x7f06005d;
        public static final int cb_app_id=0x7f06005e;
        public static final int cb_app_signature=0x7f06005f;
        public static final int cover_logo_xalign=0x7f060060;
        public static final int cover_logo_yalign=0x7f060061;
        public static final int cover_logo_x=0x7f060062;
        public static final int cover_logo_y=0x7f060063;
        public static final int cover_logo_visible=0x7f060064;
        public static final int cover_btnstart_xalign=0x7f060067;
        public static final int cover_btnstart_yalign=0x7f060068;
        public static final int cover_btnstart_x=0x7f060069;
        public static final int cover_btnstart_y=0x7f06006a;
        public static final int cover_btnstart_visible=0x7f06006b;
        public static final int cover_btnstart_up=0x7f060065;
        public static final int cover_btnstart_down=0x7f060066;
        public static final int cover_btnfb_xalign=0x7f06006e;
        public static final int cover_btnfb_yalign=0x7f06006f;
        public static final int cover_btnfb_x=0x7f060070;
        public static final int cover_btnfb_y=0x7f060071;
        public static final int cover_btnfb_visible=0x7f060072;
        public static final int cover_btnfb_up=0x7f06006c;
        public static final int cover_btnfb_down=0x7f06006d;
        public static final int cover_btnshare_xalign=0x7f060075;
        public static final int cover_btnshare_yalign=0x7f060076;
        public static final int cover_btnshare_x=0x7f060077;
        public static final int cover_btnshare_y=0x7f060078;
        public static final int cover_btnshare_visible=0x7f060079;
        public static final int cover_btnshare_up=0x7f060073;
        public static final int cover_btnshare_down=0x7f060074;
        public static final int cover_btnlb_xalign=0x7f06007c;
        public static final int cover_btnlb_yalign=0x7f06007d;
        public static final int cover_btnlb_x=0x7f06007e;
        public static final int cover_btnlb_y=0x7f06007f;
        public static final int cover_btnlb_visible=0x7f060080;
        public static final int cover_btnlb_up=0x7f06007a;
        public static final int cover_btnlb_down=0x7f06007b;
        public static final int cover_btnrate_xalign=0x7f060083;
        public static final int cover_btnrate_yalign=0x7f060084;
        public static final int cover_btnrate_x=0x7f060085;
        public static final int cover_btnrate_y=0x7f060086;
        public static final int cover_btnrate_visible=0x7f060087;
        public static final int cover_btnrate_up=0x7f060081;
        public static final int cover_btnrate_down=0x7f060082;
        public static final int gamehelper_sign_in_failed=0x7f06001b;
        public static final int location_client_powered_by_google=0x7f06001a;
        public static final int auth_client_needs_enabling_title=0x7f060015;
        public static final int auth_client_needs_installation_title=0x7f060016;
        public static final int auth_client_needs_update_title=0x7f060017;
        public static final int auth_client_play_services_err_notification_msg=0x7f060018;
        public static final int auth_client_requested_by_msg=0x7f060019;
        public static final int auth_client_using_bad_version_title=0x7f060014;
        public static final int gamehelper_app_misconfigured=0x7f06001c;
        public static final int gamehelper_license_failed=0x7f06001d;
        public static final int gamehelper_unknown_error=0x7f06001e;
        public static final int com_facebook_dialogloginactivity_ok_button=0x7f06001f;
        public static final int com_facebook_loginview_log_in_button=0x7f060021;
        public static final int com_facebook_loginview_log_out_button=0x7f060020;
        public static final int com_facebook_loginview_logged_in_as=0x7f060022;
        public static final int com_facebook_loginview_logged_in_using_facebook=0x7f060023;
        public static final int com_facebook_loginview_log_out_action=0x7f060024;
        public static final int com_facebook_loginview_cancel_action=0x7f060025;
        public static final int com_facebook_logo_content_description=0x7f060026;
        public static final int com_facebook_usersettingsfragment_log_in_button=0x7f060027;
        public static final int com_facebook_usersettingsfragment_logged_in=0x7f060028;
        public static final int com_facebook_usersettingsfragment_not_logged_in=0x7f060029;
        public static final int com_facebook_placepicker_subtitle_format=0x7f06002a;
        public static final int com_facebook_placepicker_subtitle_catetory_only_format=0x7f06002b;
        public static final int com_facebook_placepicker_subtitle_were_here_only_format=0x7f06002c;
        public static final int com_facebook_picker_done_button_text=0x7f06002d;
        public static final int com_facebook_choose_friends=0x7f06002e;
        public static final int com_facebook_nearby=0x7f06002f;
        public static final int com_facebook_loading=0x7f060030;
        public static final int com_facebook_internet_permission_error_title=0x7f060031;
        public static final int com_facebook_internet_permission_error_message=0x7f060032;
        public static final int com_facebook_requesterror_web_login=0x7f060033;
        public static final int com_facebook_requesterror_relogin=0x7f060034;
        public static final int com_facebook_requesterror_password_changed=0x7f060035;
        public static final int com_facebook_requesterror_reconnect=0x7f060036;
        public static final int com_facebook_requesterror_permissions=0x7f060037;
        public static final int com_facebook_tooltip_default=0x7f060038;
        public static final int common_google_play_services_install_title=0x7f060000;
        public static final int common_google_play_services_install_text_phone=0x7f060001;
        public static final int common_google_play_services_install_text_tablet=0x7f060002;
        public static final int common_google_play_services_install_button=0x7f060003;
        public static final int common_google_play_services_enable_title=0x7f060004;
        public static final int common_google_play_services_enable_text=0x7f060005;
        public static final int common_google_play_services_enable_button=0x7f060006;
        public static final int common_google_play_services_update_title=0x7f060007;
        public static final int common_google_play_services_update_text=0x7f060008;
        public static final int common_google_play_services_network_error_title=0x7f060009;
        public static final int common_google_play_services_network_error_text=0x7f06000a;
        public static final int common_google_play_services_invalid_account_title=0x7f06000b;
        public static final int common_google_play_services_invalid_account_text=0x7f06000c;
        public static final int common_google_play_services_unknown_issue=0x7f06000d;
        public static final int common_google_play_services_unsupported_title=0x7f06000e;
        public static final int common_google_play_services_unsupported_text=0x7f06000f;
        public static final int common_google_play_services_unsupported_date_text=0x7f060010;
        public static final int common_google_play_services_update_button=0x7f060011;
        public static final int common_signin_button_text=0x7f060012;
        public static final int common_signin_button_text_long=0x7f060013;
        public static final int bar_hp_offsetX=0x7f060091;
        public static final int bar_hp_offsetY=0x7f060092;
        public static final int game_tap_offset_x=0x7f060088;
        public static final int game_tap_min_y=0x7f060089;
        public static final int game_tap_max_y=0x7f06008a;
        public static final int game_tap_visible=0x7f06008b;
        public static final int game_bar_xalign=0x7f06008c;
        public static final int game_bar_yalign=0x7f06008d;
        public static final int game_bar_x=0x7f06008e;
        public static final int game_bar_y=0x7f06008f;
        public static final int game_bar_visible=0x7f060090;
        public static final int game_score_xalign=0x7f060093;
        public static final int game_score_yalign=0x7f060094;
        public static final int game_score_x=0x7f060095;
        public static final int game_score_y=0x7f060096;
        public static final int game_score_visible=0x7f060097;
        public static final int result_btnfb_xalign=0x7f06009a;
        public static final int result_btnfb_yalign=0x7f06009b;
        public static final int result_btnfb_x=0x7f06009c;
        public static final int result_btnfb_y=0x7f06009d;
        public static final int result_btnfb_visible=0x7f06009e;
        public static final int result_btnfb_up=0x7f060098;
        public static final int result_btnfb_down=0x7f060099;
        public static final int result_btnshare_xalign=0x7f0600a1;
        public static final int result_btnshare_yalign=0x7f0600a2;
        public static final int result_btnshare_x=0x7f0600a3;
        public static final int result_btnshare_y=0x7f0600a4;
        public static final int result_btnshare_visible=0x7f0600a5;
        public static final int result_btnshare_up=0x7f06009f;
        public static final int result_btnshare_down=0x7f0600a0;
        public static final int result_btnlb_xalign=0x7f0600a8;
        public static final int result_btnlb_yalign=0x7f0600a9;
        public static final int result_btnlb_x=0x7f0600aa;
        public static final int result_btnlb_y=0x7f0600ab;
        public static final int result_btnlb_visible=0x7f0600ac;
        public static final int result_btnlb_up=0x7f0600a6;
        public static final int result_btnlb_down=0x7f0600a7;
        public static final int result_btnreplay_xalign=0x7f0600af;
        public static final int result_btnreplay_yalign=0x7f0600b0;
        public static final int result_btnreplay_x=0x7f0600b1;
        public static final int result_btnreplay_y=0x7f0600b2;
        public static final int result_btnreplay_visible=0x7f0600b3;
        public static final int result_btnreplay_up=0x7f0600ad;
        public static final int result_btnreplay_down=0x7f0600ae;
        public static final int result_capgameover_xalign=0x7f0600b4;
        public static final int result_capgameover_yalign=0x7f0600b5;
        public static final int result_capgameover_x=0x7f0600b6;
        public static final int result_capgameover_y=0x7f0600b7;
        public static final int result_capgameover_visible=0x7f0600b8;
        public static final int result_txtscore_caption=0x7f0600b9;
        public static final int result_txtscore_xalign=0x7f0600ba;
        public static final int result_txtscore_yalign=0x7f0600bb;
        public static final int result_txtscore_x=0x7f0600bc;
        public static final int result_txtscore_y=0x7f0600bd;
        public static final int result_txtscore_visible=0x7f0600be;
        public static final int result_score_xalign=0x7f0600bf;
        public static final int result_score_yalign=0x7f0600c0;
        public static final int result_score_x=0x7f0600c1;
        public static final int result_score_y=0x7f0600c2;
        public static final int result_score_visible=0x7f0600c3;
        public static final int result_txtbestscore_caption=0x7f0600c4;
        public static final int result_txtbestscore_xalign=0x7f0600c5;
        public static final int result_txtbestscore_yalign=0x7f0600c6;
        public static final int result_txtbestscore_x=0x7f0600c7;
        public static final int result_txtbestscore_y=0x7f0600c8;
        public static final int result_txtbestscore_visible=0x7f0600c9;
        public static final int result_bestscore_xalign=0x7f0600ca;
        public static final int result_bestscore_yalign=0x7f0600cb;
        public static final int result_bestscore_x=0x7f0600cc;
        public static final int result_bestscore_y=0x7f0600cd;
        public static final int result_bestscore_visible=0x7f0600ce;
    }
    public static final class style {
        public static final int com_facebook_loginview_default_style=0x7f090000;
        public static final int com_facebook_loginview_silver_style=0x7f090001;
        public static final int tooltip_bubble_text=0x7f090002;
        public static final int GCOverlay=0x7f090003;
        public static final int GCAlert=0x7f090004;
        public static final int GdxTheme=0x7f090005;
    }
    public static final class styleable {
        public static final int[] AdsAttrs={
            0x7f010000, 0x7f010001, 0x7f010002
        };
        public static final int AdsAttrs_adSize=0;
        public static final int AdsAttrs_adSizes=1;
        public static final int AdsAttrs_adUnitId=2;
        public static final int[] MapAttrs={
            0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006,
            0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a,
            0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e,
            0x7f01000f, 0x7f010010
        };
        public static final int MapAttrs_mapType=0;
        public static final int MapAttrs_cameraBearing=1;
        public static final int MapAttrs_cameraTargetLat=2;
        public static final int MapAttrs_cameraTargetLng=3;
        public static final int MapAttrs_cameraTilt=4;
        public static final int MapAttrs_cameraZoom=5;
        public static final int MapAttrs_uiCompass=6;
        public static final int MapAttrs_uiRotateGestures=7;
        public static final int MapAttrs_uiScrollGestures=8;
        public static final int MapAttrs_uiTiltGestures=9;
        public static final int MapAttrs_uiZoomControls=10;
        public static final int MapAttrs_uiZoomGestures=11;
        public static final int MapAttrs_useViewLifecycle=12;
        public static final int MapAttrs_zOrderOnTop=13;
        public static final int[] com_facebook_friend_picker_fragment={
            0x7f010018
        };
        public static final int com_facebook_friend_picker_fragment_multi_select=0;
        public static final int[] com_facebook_login_view={
            0x7f01001d, 0x7f01001e, 0x7f01001f, 0x7f010020
        };
        public static final int com_facebook_login_view_confirm_logout=0;
        public static final int com_facebook_login_view_fetch_user_info=1;
        public static final int com_facebook_login_view_login_text=2;
        public static final int com_facebook_login_view_logout_text=3;
        public static final int[] com_facebook_picker_fragment={
            0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014,
            0x7f010015, 0x7f010016, 0x7f010017
        };
        public static final int com_facebook_picker_fragment_show_pictures=0;
        public static final int com_facebook_picker_fragment_extra_fields=1;
        public static final int com_facebook_picker_fragment_show_title_bar=2;
        public static final int com_facebook_picker_fragment_title_text=3;
        public static final int com_facebook_picker_fragment_done_button_text=4;
        public static final int com_facebook_picker_fragment_title_bar_background=5;
        public static final int com_facebook_picker_fragment_done_button_background=6;
        public static final int[] com_facebook_place_picker_fragment={
            0x7f010019, 0x7f01001a, 0x7f01001b, 0x7f01001c
        };
        public static final int com_facebook_place_picker_fragment_radius_in_meters=0;
        public static final int com_facebook_place_picker_fragment_results_limit=1;
        public static final int com_facebook_place_picker_fragment_search_text=2;
        public static final int com_facebook_place_picker_fragment_show_search_box=3;
        public static final int[] com_facebook_profile_picture_view={
            0x7f010021, 0x7f010022
        };
        public static final int com_facebook_profile_picture_view_preset_size=0;
        public static final int com_facebook_profile_picture_view_is_cropped=1;
    }
}
