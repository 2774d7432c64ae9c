package com.lorretix.classchat;

public final class R {
    public static final class anim {
        public static final int activity_enter=0x7f040000;
        public static final int activity_exit=0x7f040001;
        public static final int push_bottom_in=0x7f040002;
        public static final int push_bottom_out=0x7f040003;
        public static final int push_left_in=0x7f040004;
        public static final int push_left_in_alpha=0x7f040005;
        public static final int push_left_out=0x7f040006;
        public static final int push_left_out_alpha=0x7f040007;
        public static final int push_right_in=0x7f040008;
        public static final int push_right_out=0x7f040009;
        public static final int push_top_in2=0x7f04000a;
        public static final int push_top_out2=0x7f04000b;
        public static final int slide_in_from_left=0x7f04000c;
        public static final int slide_out_to_right=0x7f04000d;
        public static final int umeng_fb_slide_in_from_left=0x7f04000e;
        public static final int umeng_fb_slide_in_from_right=0x7f04000f;
        public static final int umeng_fb_slide_out_from_left=0x7f040010;
        public static final int umeng_fb_slide_out_from_right=0x7f040011;
        public static final int voice_from_icon=0x7f040012;
        public static final int voice_to_icon=0x7f040013;
    }
    public static final class array {
		public static final int identity = 0x7f060001;

		public static final int title = 0x7f060000;
    }
    public static final class attr {
        public static final int absListViewStyle=0x7f010013;
        public static final int accessibilityFocusable=0x7f010060;
        public static final int addStatesFromChildren=0x7f010068;
        public static final int alpha=0x7f010050;
        public static final int alwaysDrawnWithCache=0x7f010067;
        public static final int animateLayoutChanges=0x7f010061;
        public static final int animationCache=0x7f010065;
        public static final int border_color=0x7f010012;
        public static final int border_width=0x7f010011;
        public static final int cacheColorHint=0x7f010071;
        public static final int centered=0x7f010008;
        public static final int choiceMode=0x7f010074;
        public static final int clickable=0x7f010042;
        public static final int clipChildren=0x7f010062;
        public static final int clipToPadding=0x7f010063;
        public static final int contentDescription=0x7f01004d;
        public static final int descendantFocusability=0x7f010069;
        public static final int dividerHeight=0x7f010076;
        public static final int dividerThickness=0x7f010007;
        public static final int drawSelectorOnTop=0x7f01006c;
        public static final int drawingCacheQuality=0x7f010046;
        public static final int duplicateParentState=0x7f010048;
        public static final int emojiconSize=0x7f010000;
        public static final int emojiconTextLength=0x7f010002;

        /** textStart in the input field
         */
        public static final int emojiconTextStart=0x7f010001;

        /** use the system default emoji
         */
        public static final int emojiconUseSystemDefault=0x7f010003;
        public static final int fadeScrollbars=0x7f010030;
        public static final int fadingEdge=0x7f01003a;
        public static final int fadingEdgeLength=0x7f01003c;
        public static final int fastScrollAlwaysVisible=0x7f010075;
        public static final int fastScrollEnabled=0x7f010072;

        /** Color of the circle representing the currently active page 
         */
        public static final int fillColor=0x7f010009;
        public static final int filterTouchesWhenObscured=0x7f010045;
        public static final int fitsSystemWindows=0x7f01002c;
        public static final int focusable=0x7f010029;
        public static final int focusableInTouchMode=0x7f01002a;
        public static final int footerDividersEnabled=0x7f010078;
        public static final int hapticFeedbackEnabled=0x7f01004c;
        public static final int headerDividersEnabled=0x7f010077;

        /**  Space between columns. Can be dimension. 
         */
        public static final int horizontalSpacing=0x7f010004;
        public static final int id=0x7f01001e;
        public static final int importantForAccessibility=0x7f01005f;
        public static final int isScrollContainer=0x7f01002f;
        public static final int keepScreenOn=0x7f010047;
        public static final int layerType=0x7f01005b;
        public static final int layoutAnimation=0x7f010064;
        public static final int layoutDirection=0x7f01005c;
        public static final int listSelector=0x7f01006b;
        public static final int listViewStyle=0x7f010014;
        public static final int longClickable=0x7f010043;
        public static final int minHeight=0x7f010049;
        public static final int minWidth=0x7f01004a;
        public static final int nextFocusDown=0x7f010040;
        public static final int nextFocusForward=0x7f010041;
        public static final int nextFocusLeft=0x7f01003d;
        public static final int nextFocusRight=0x7f01003e;
        public static final int nextFocusUp=0x7f01003f;
        public static final int onClick=0x7f01004e;
        public static final int overScrollFooter=0x7f01007a;
        public static final int overScrollHeader=0x7f010079;
        public static final int overScrollMode=0x7f01004f;
        public static final int padding=0x7f010022;
        public static final int paddingBottom=0x7f010026;
        public static final int paddingEnd=0x7f010028;
        public static final int paddingLeft=0x7f010023;
        public static final int paddingRight=0x7f010025;
        public static final int paddingStart=0x7f010027;
        public static final int paddingTop=0x7f010024;

        /** Color of the page. That is, the area below the circle 
         */
        public static final int pageColor=0x7f01000a;
        public static final int persistentDrawingCache=0x7f010066;
        public static final int plaColumnNumber=0x7f010015;
        public static final int plaColumnPaddingLeft=0x7f010017;
        public static final int plaColumnPaddingRight=0x7f010018;
        public static final int plaLandscapeColumnNumber=0x7f010016;

        /** ptr arrow marginRight 
         */
        public static final int ptrArrowMarginRight=0x7f01001b;

        /** ptr height 
         */
        public static final int ptrHeight=0x7f010019;

        /** ptr spinner marginRight 
         */
        public static final int ptrSpinnerMarginRight=0x7f01001a;

        /** ptr last update text size 
         */
        public static final int ptrLastUpdateTextSize=0x7f01001d;

        /** ptr tip text size 
         */
        public static final int ptrTextSize=0x7f01001c;
        public static final int radius=0x7f01000b;
        public static final int requiresFadingEdge=0x7f01003b;
        public static final int rotation=0x7f010055;
        public static final int rotationX=0x7f010056;
        public static final int rotationY=0x7f010057;
        public static final int saveEnabled=0x7f010044;
        public static final int scaleX=0x7f010058;
        public static final int scaleY=0x7f010059;
        public static final int scrollX=0x7f010020;
        public static final int scrollY=0x7f010021;
        public static final int scrollbarAlwaysDrawHorizontalTrack=0x7f010038;
        public static final int scrollbarAlwaysDrawVerticalTrack=0x7f010039;
        public static final int scrollbarDefaultDelayBeforeFade=0x7f010032;
        public static final int scrollbarFadeDuration=0x7f010031;
        public static final int scrollbarSize=0x7f010033;
        public static final int scrollbarStyle=0x7f01002e;
        public static final int scrollbarThumbHorizontal=0x7f010034;
        public static final int scrollbarThumbVertical=0x7f010035;
        public static final int scrollbarTrackHorizontal=0x7f010036;
        public static final int scrollbarTrackVertical=0x7f010037;
        public static final int scrollbars=0x7f01002d;
        public static final int scrollingCache=0x7f01006e;
        public static final int smoothScrollbar=0x7f010073;

        /** Whether the page should be forced to the nearest page after the user finishes scrolling 
         */
        public static final int snap=0x7f01000c;
        public static final int soundEffectsEnabled=0x7f01004b;

        /**  Space between circles. Can be dimension. 
         */
        public static final int space=0x7f01000f;
        public static final int splitMotionEvents=0x7f01006a;
        public static final int stackFromBottom=0x7f01006d;

        /** Color of the circle page indicator or underline 
         */
        public static final int strokeColor=0x7f01000d;

        /**  Width in dp of the stroke around circle page indicator or width of the underline 
         */
        public static final int strokeWidth=0x7f01000e;

        /** swipe open on long press 
         */
        public static final int swipeOpenOnLongPress=0x7f01007b;

        /** swipe animation time 
         */
        public static final int swipeAnimationTime=0x7f01007c;

        /** swipe offset left 
         */
        public static final int swipeOffsetLeft=0x7f01007d;

        /** swipe offset right 
         */
        public static final int swipeOffsetRight=0x7f01007e;

        /** swipe close all when move sideslip list 
         */
        public static final int swipeCloseAllItemsWhenMoveList=0x7f01007f;

        /**  swipe view id(ViewGroup) 
         */
        public static final int swipeFrontView=0x7f010080;

        /** swipe view id(ViewGroup) 
         */
        public static final int swipeBackView=0x7f010081;

        /**  swipe mode 
         */
        public static final int swipeMode=0x7f010082;

        /** swipe action left. 
         */
        public static final int swipeActionLeft=0x7f010083;

        /** swipe action right. 
         */
        public static final int swipeActionRight=0x7f010084;

        /** swipe drawable checked 
         */
        public static final int swipeDrawableChecked=0x7f010085;

        /** swipe drawable unchecked 
         */
        public static final int swipeDrawableUnchecked=0x7f010086;
        public static final int tag=0x7f01001f;
        public static final int textAlignment=0x7f01005e;
        public static final int textDirection=0x7f01005d;
        public static final int textFilterEnabled=0x7f01006f;
        public static final int touch=0x7f010010;
        public static final int transcriptMode=0x7f010070;
        public static final int transformPivotX=0x7f010053;
        public static final int transformPivotY=0x7f010054;
        public static final int translationX=0x7f010051;
        public static final int translationY=0x7f010052;
        public static final int verticalScrollbarPosition=0x7f01005a;

        /**  Space between rows. Can be dimension. 
         */
        public static final int verticalSpacing=0x7f010005;
        public static final int visibility=0x7f01002b;
        public static final int vpiCirclePageIndicatorStyle=0x7f010006;
    }
    public static final class bool {
        public static final int default_circle_indicator_centered=0x7f0a0000;
        public static final int default_circle_indicator_snap=0x7f0a0001;
        public static final int default_circle_indicator_touch=0x7f0a0002;
    }
    public static final class color {
        public static final int black_deep=0x7f070046;
        public static final int bottom_bar_normal_bg=0x7f070035;
        public static final int bottom_text_color_normal=0x7f070036;
        public static final int bt1=0x7f070047;
        public static final int bt2=0x7f070048;
        public static final int bt3=0x7f070049;
        public static final int bt4=0x7f07004a;
        public static final int btn_blue_normal=0x7f07003e;
        public static final int btn_blue_pressed=0x7f07003f;
        public static final int btn_gray_normal=0x7f07003b;
        public static final int btn_gray_pressed=0x7f07003d;
        public static final int btn_gray_pressed_status=0x7f07003c;
        public static final int btn_green_noraml=0x7f070039;
        public static final int btn_green_pressed=0x7f07003a;
        public static final int btn_login_normal=0x7f070027;
        public static final int btn_login_pressed=0x7f070028;
        public static final int btn_logout_normal=0x7f070029;
        public static final int btn_logout_pressed=0x7f07002a;
        public static final int btn_pressed_green_solid=0x7f070031;
        public static final int btn_register_normal=0x7f07002b;
        public static final int btn_register_pressed=0x7f07002c;
        public static final int btn_white_normal=0x7f070037;
        public static final int btn_white_pressed=0x7f070038;
        public static final int class_letter_bg=0x7f070007;
        public static final int common_bg=0x7f070030;
        public static final int common_bottom_bar_normal_bg=0x7f07002d;
        public static final int common_bottom_bar_selected_bg=0x7f07002e;
        public static final int common_botton_bar_blue=0x7f07002f;
        public static final int common_top_bar_blue=0x7f070026;
        public static final int content_text_color=0x7f07004c;
        public static final int default_circle_indicator_fill_color=0x7f07004d;
        public static final int default_circle_indicator_page_color=0x7f07004e;
        public static final int default_circle_indicator_stroke_color=0x7f07004f;
        public static final int divider_list=0x7f070032;
        public static final int error_item_color=0x7f070034;
        public static final int font_grey=0x7f07000a;
        public static final int font_off_color=0x7f070009;
        public static final int font_red=0x7f07000b;
        public static final int form_bg=0x7f070008;
        public static final int gray_normal=0x7f070042;
        public static final int gray_pressed=0x7f070041;
        public static final int green=0x7f070000;
        public static final int grid_state_focused=0x7f070044;
        public static final int grid_state_pressed=0x7f070043;
        public static final int horizontal_divider=0x7f07001a;
        public static final int horizontal_vertical=0x7f07001b;
        public static final int notifi_edit_page_indicator_fill_color=0x7f07001d;
        public static final int notifi_edit_page_indicator_page_color=0x7f07001e;
        public static final int notifi_edit_photo_dialog_bg=0x7f07001f;
        public static final int notifi_edit_recording_complete_color=0x7f070020;
        public static final int notifi_edit_send_time_color=0x7f07001c;
        public static final int notifi_edit_voice_bg=0x7f070021;
        public static final int notifi_edit_voice_time_color=0x7f070022;
        public static final int notification_item_message_color=0x7f070025;
        public static final int orange=0x7f070040;
        public static final int public_choose_result=0x7f070012;
        public static final int public_class_info_config_bg=0x7f070018;
        public static final int public_contact_invite_search_bar=0x7f070017;
        public static final int public_divide=0x7f070010;
        public static final int public_divider_dark_color=0x7f070011;
        public static final int public_edit_hint_color=0x7f070015;
        public static final int public_face_to_face_fanfa_bg=0x7f070016;
        public static final int public_hint=0x7f070019;
        public static final int public_input_label=0x7f070013;
        public static final int public_listview_item_selected_light_blue=0x7f07000e;
        public static final int public_menu_label=0x7f070014;
        public static final int public_title_submit_text=0x7f07000f;
        public static final int radio_bg=0x7f070005;
        public static final int share_font=0x7f07004b;
        public static final int single_class_line_color=0x7f070024;
        public static final int single_class_menu_bg=0x7f070023;
        public static final int switch_choose=0x7f07000d;
        public static final int switch_no_choose=0x7f07000c;
        public static final int tabhost_title_buttom_blue=0x7f070006;
        public static final int top_bar_normal_bg=0x7f070033;
        public static final int translucent_all=0x7f070001;
        public static final int translucent_black_color=0x7f070004;
        public static final int transparent_white=0x7f070003;
        public static final int umeng_fb_color_btn_normal=0x7f070050;
        public static final int umeng_fb_color_btn_pressed=0x7f070051;
        public static final int voip_interface_text_color=0x7f070045;
        public static final int white=0x7f070002;
    }
    public static final class dimen {
        public static final int itemwidth = 2131296256;
        public static final int title_height = 2131296257;
        public static final int grad_view_item_height_with = 2131296258;
        public static final int public_input_field_height = 2131296259;
        public static final int public_input_field_left_padding = 2131296260;
        public static final int public_title_text = 2131296261;
        public static final int public_title_submit_text = 2131296262;
        public static final int public_input_label = 2131296263;
        public static final int public_input_content = 2131296264;
        public static final int public_menu_label = 2131296265;
        public static final int public_title_margin_right = 2131296266;
        public static final int public_title_margin_left = 2131296267;
        public static final int public_icon_size = 2131296268;
        public static final int public_pull_icon_width = 2131296269;
        public static final int public_pull_icon_height = 2131296270;
        public static final int public_header_margin_top_bottom = 2131296271;
        public static final int public_header_progressbar_margin_left = 2131296272;
        public static final int public_header_progressbar_margin_right = 2131296273;
        public static final int public_header_refresh_image_margin_left = 2131296274;
        public static final int public_header_refresh_image_margin_right = 2131296275;
        public static final int public_header_refresh_text_margin_bottom = 2131296276;
        public static final int public_header_refresh_text_margin_top = 2131296277;
        public static final int public_pull_small_text_size = 2131296278;
        public static final int public_pull_mid_text_size = 2131296279;
        public static final int public_text_largest_size = 2131296280;
        public static final int public_text_super_larger_size = 2131296281;
        public static final int public_text_more_larger_size = 2131296282;
        public static final int public_text_larger_size = 2131296283;
        public static final int public_text_large_size = 2131296284;
        public static final int public_text_normal_size = 2131296285;
        public static final int public_text_small_size = 2131296286;
        public static final int public_text_smaller_size = 2131296287;
        public static final int public_text_smallest_size = 2131296288;
        public static final int notifi_edit_sendto_layout_height = 2131296289;
        public static final int notifi_edit_sendto_text_margin_left = 2131296290;
        public static final int notifi_edit_divide_margin_left = 2131296291;
        public static final int notifi_edit_seemore_margin_left = 2131296292;
        public static final int notifi_edit_edittext_margin_top = 2131296293;
        public static final int notifi_edit_media_gridview_margin_top = 2131296294;
        public static final int notifi_edit_media_gridview_width = 2131296295;
        public static final int notifi_edit_media_gridview_item_size = 2131296296;
        public static final int notifi_edit_media_gridview_item_delete_size = 2131296297;
        public static final int notifi_edit_media_gridview_item_middle_margin = 2131296298;
        public static final int notifi_edit_media_gridview_item_play_size = 2131296299;
        public static final int notifi_edit_send_time_layout_height = 2131296300;
        public static final int notifi_edit_send_time_margin_left = 2131296301;
        public static final int notifi_edit_send_time_icon_size = 2131296302;
        public static final int notifi_edit_send_now_margin = 2131296303;
        public static final int notifi_edit_text_edit_layout_height = 2131296304;
        public static final int notifi_edit_text_edit_media_margin_left = 2131296305;
        public static final int notifi_edit_text_edit_media_margin_right = 2131296306;
        public static final int notifi_edit_text_edit_icon_size = 2131296307;
        public static final int notifi_edit_page_indicator_padding = 2131296308;
        public static final int notifi_edit_page_indicator_radius = 2131296309;
        public static final int notifi_edit_page_indicator_stroke_width = 2131296310;
        public static final int notifi_edit_media_dialog_height = 2131296311;
        public static final int notifi_edit_media_dialog_close_size = 2131296312;
        public static final int notifi_edit_media_dialog_close_margin_left = 2131296313;
        public static final int notifi_edit_media_dialog_close_margin_top = 2131296314;
        public static final int notifi_edit_media_item_size = 2131296315;
        public static final int notifi_edit_media_item_margin = 2131296316;
        public static final int notifi_edit_photo_dialog_padding_top = 2131296317;
        public static final int notifi_edit_photo_dialog_padding_bottom = 2131296318;
        public static final int notifi_edit_photo_dialog_item_width = 2131296319;
        public static final int notifi_edit_photo_dialog_item_height = 2131296320;
        public static final int notifi_edit_photo_dialog_cancel_margin_top = 2131296321;
        public static final int notifi_edit_album_choose_size = 2131296322;
        public static final int notifi_edit_album_choose_margin = 2131296323;
        public static final int notifi_edit_album_image_size = 2131296324;
        public static final int notifi_edit_album_bottom_layout_height = 2131296325;
        public static final int notifi_edit_album_number_margin_right = 2131296326;
        public static final int notifi_edit_album_gridview_vertical_spacing = 2131296327;
        public static final int notifi_edit_album_gridview_padding_top = 2131296328;
        public static final int notifi_edit_recording_first_layout_height = 2131296329;
        public static final int notifi_edit_recording_first_layout_padding_left = 2131296330;
        public static final int notifi_edit_recording_first_layout_padding_right = 2131296331;
        public static final int notifi_edit_recording_cancel_size = 2131296332;
        public static final int notifi_edit_recording_time_info_margin_top = 2131296333;
        public static final int notifi_edit_recording_seekbar_margin_top = 2131296334;
        public static final int notifi_edit_recording_second_layout_padding_top = 2131296335;
        public static final int notifi_edit_recording_second_layout_padding_bottom = 2131296336;
        public static final int notifi_edit_recording_retry_margin_top = 2131296337;
        public static final int notifi_edit_recording_retry_margin_right = 2131296338;
        public static final int notifi_edit_recording_retry_margin_bottom = 2131296339;
        public static final int notifi_edit_recording_item_size = 2131296340;
        public static final int notifi_edit_recording_seekbar_margin = 2131296341;
        public static final int notifi_edit_recording_seekbar_height = 2131296342;
        public static final int notifi_edit_send_class_item_height = 2131296343;
        public static final int notifi_edit_send_class_item_padding_left = 2131296344;
        public static final int notifi_edit_send_class_item_text_layout_padding = 2131296345;
        public static final int notifi_edit_sendto_layout_padding = 2131296346;
        public static final int notifi_edit_sendto_flowlayout_margin = 2131296347;
        public static final int notifi_edit_sendto_flowlayout_item_horizontal_spacing = 2131296348;
        public static final int notifi_edit_sendto_flowlayout_item_vertical_spacing = 2131296349;
        public static final int notifi_edit_video_preview_duration_margin_top = 2131296350;
        public static final int notifi_edit_progress_bar_height = 2131296351;
        public static final int personal_info_middle_layout_margin_top = 2131296352;
        public static final int personal_info_middle_layout_margin_bottom = 2131296353;
        public static final int personal_info_middle_layout_margin_left = 2131296354;
        public static final int personal_info_middle_avatar_layout_size = 2131296355;
        public static final int personal_info_middle_underline_margin = 2131296356;
        public static final int personal_info_middle_name_layout_margin_left = 2131296357;
        public static final int personal_info_send_message_btn_width = 2131296358;
        public static final int personal_info_send_message_btn_height = 2131296359;
        public static final int single_class_menu_height = 2131296360;
        public static final int single_class_menu_item_image_size = 2131296361;
        public static final int single_class_new_memeber_margin_right = 2131296362;
        public static final int single_class_new_memeber_margin_top = 2131296363;
        public static final int single_class_memeber_count_margin_left = 2131296364;
        public static final int communication_gap_dialog_instruction_padding_left = 2131296365;
        public static final int communication_gap_dialog_instruction_padding_right = 2131296366;
        public static final int communication_gap_dialog_instruction_padding_top = 2131296367;
        public static final int communication_gap_dialog_instruction_padding_bottom = 2131296368;
        public static final int communication_gap_dialog_instruction_margin_title = 2131296369;
        public static final int communication_gap_open_layout_height = 2131296370;
        public static final int communication_gap_open_layout_padding_left = 2131296371;
        public static final int communication_gap_open_layout_padding_right = 2131296372;
        public static final int communication_gap_toggle_width = 2131296373;
        public static final int communication_gap_toggle_height = 2131296374;
        public static final int communication_gap_instrucation_layout_height = 2131296375;
        public static final int communication_gap_instrucation_layout_padding_top = 2131296376;
        public static final int communication_gap_day_left_width = 2131296377;
        public static final int communication_gap_day_left_padding_top = 2131296378;
        public static final int communication_gap_day_left_spacing = 2131296379;
        public static final int communication_gap_add_custom_time_layout_height = 2131296380;
        public static final int communication_gap_right_padding_left = 2131296381;
        public static final int communication_gap_add_time_icon_size = 2131296382;
        public static final int communication_gap_add_time_icon_margin_right = 2131296383;
        public static final int communication_gap_time_item_height = 2131296384;
        public static final int communication_gap_item_left_offset = 2131296385;
        public static final int personal_manager_user_layout_padding_left = 2131296386;
        public static final int personal_manager_user_layout_padding_right = 2131296387;
        public static final int personal_manager_item_height = 2131296388;
        public static final int personal_manager_item_padding = 2131296389;
        public static final int personal_manager_second_middle_padding_top = 2131296390;
        public static final int personal_manager_second_avatar_size = 2131296391;
        public static final int personal_manager_introduction_max_length = 2131296392;
        public static final int personal_manager_version_new_padding = 2131296393;
        public static final int personal_manager_logou_button_margin_left = 2131296394;
        public static final int personal_manager_logou_button_margin_right = 2131296395;
        public static final int personal_manager_logou_button_margin_top = 2131296396;
        public static final int personal_manager_logou_button_height = 2131296397;
        public static final int personal_manager_second_bottom_height = 2131296398;
        public static final int notification_item_padding_top = 2131296399;
        public static final int notification_item_padding_left = 2131296400;
        public static final int notification_item_padding_right = 2131296401;
        public static final int notification_item_title_layout_height = 2131296402;
        public static final int notification_item_title_layout_padding_left = 2131296403;
        public static final int notification_item_title_layout_padding_right = 2131296404;
        public static final int notification_item_title_layout_padding_top = 2131296405;
        public static final int notification_item_title_layout_padding_bottom = 2131296406;
        public static final int notification_item_message_margin_top = 2131296407;
        public static final int notification_item_message_margin_left = 2131296408;
        public static final int notification_item_message_margin_right = 2131296409;
        public static final int notification_item_message_margin_bottom = 2131296410;
        public static final int notification_item_gridview_horizontal_spacing = 2131296411;
        public static final int notification_item_gridview_vertical_spacing = 2131296412;
        public static final int notification_item_bottom_height = 2131296413;
        public static final int notification_item_middle_margin_arrow = 2131296414;
        public static final int contact_title_margin_top = 2131296415;
        public static final int contact_title_margin_left = 2131296416;
        public static final int contact_title_margin_bottom = 2131296417;
        public static final int contact_item_layout_padding_left = 2131296418;
        public static final int contact_item_layout_padding_right = 2131296419;
        public static final int contact_item_height = 2131296420;
        public static final int popmenu_width = 2131296421;
        public static final int popmenu_yoff = 2131296422;
        public static final int dip2pix = 2131296423;
        public static final int height_top_bar = 2131296424;
        public static final int padding_search_bar = 2131296425;
        public static final int height_row_weixin = 2131296426;
        public static final int size_avatar = 2131296427;
        public static final int margin_chat_activity = 2131296428;
        public static final int field_textsize = 2131296429;
        public static final int field_margin_right = 2131296430;
        public static final int call_button_padding_vertical = 2131296431;
        public static final int call_button_padding_left = 2131296432;
        public static final int call_button_padding_right = 2131296433;
        public static final int sidebar_text_size = 2131296434;
        public static final int activity_horizontal_margin = 2131296435;
        public static final int activity_vertical_margin = 2131296436;
        public static final int image_thumbnail_size = 2131296437;
        public static final int image_thumbnail_spacing = 2131296438;
        public static final int content_text_size = 2131296439;
        public static final int indicator_right_padding = 2131296440;
        public static final int indicator_corner_radius = 2131296441;
        public static final int indicator_internal_padding = 2131296442;
        public static final int header_footer_left_right_padding = 2131296443;
        public static final int header_footer_top_bottom_padding = 2131296444;
        public static final int default_circle_indicator_radius = 2131296445;
        public static final int default_circle_indicator_stroke_width = 2131296446;
    }
    public static final class drawable {
        public static final int actionbar_camera_icon = 2130837504;
        public static final int ad_button_015_refresh_down_arrow = 2130837505;
        public static final int add_p = 2130837506;
        public static final int add_time = 2130837507;
        public static final int agree = 2130837508;
        public static final int app_panel_video_icon = 2130837509;
        public static final int app_pref_bg = 2130837510;
        public static final int appitem_del_btn = 2130837511;
        public static final int appitem_del_btn_normal = 2130837512;
        public static final int appitem_del_btn_pressed = 2130837513;
        public static final int arrow = 2130837514;
        public static final int audio_0 = 2130837515;
        public static final int audio_1 = 2130837516;
        public static final int audio_2 = 2130837517;
        public static final int audio_3 = 2130837518;
        public static final int audio_off = 2130837519;
        public static final int auth_follow_cb_chd = 2130837520;
        public static final int auth_follow_cb_unc = 2130837521;
        public static final int auth_title_back = 2130837522;
        public static final int avatar_circle_bg = 2130837523;
        public static final int back = 2130837524;
        public static final int bg = 2130837525;
        public static final int bg_l = 2130837526;
        public static final int bg_slash = 2130837527;
        public static final int blue_add = 2130837528;
        public static final int btn_03 = 2130837529;
        public static final int btn_back_nor = 2130837530;
        public static final int btn_blue_normal_shape = 2130837531;
        public static final int btn_blue_pressed_shape = 2130837532;
        public static final int btn_blue_selector = 2130837533;
        public static final int btn_bottom_selector = 2130837534;
        public static final int btn_cancel_back = 2130837535;
        public static final int btn_cancel_bj = 2130837536;
        public static final int btn_cancel_normal_shape = 2130837537;
        public static final int btn_cancel_pressed_shape = 2130837538;
        public static final int btn_gray_normal_shape = 2130837539;
        public static final int btn_gray_pressed_shape = 2130837540;
        public static final int btn_gray_selector = 2130837541;
        public static final int btn_green_normal_shape = 2130837542;
        public static final int btn_green_pressed_shape = 2130837543;
        public static final int btn_green_selector = 2130837544;
        public static final int btn_logout_normal_shape = 2130837545;
        public static final int btn_logout_pressed_shape = 2130837546;
        public static final int btn_pause = 2130837547;
        public static final int btn_play = 2130837548;
        public static final int btn_style_alert_dialog_background = 2130837549;
        public static final int btn_style_alert_dialog_special = 2130837550;
        public static final int btn_white_normal_shape = 2130837551;
        public static final int btn_white_pressed_shape = 2130837552;
        public static final int btn_white_selector = 2130837553;
        public static final int button_alpha = 2130837554;
        public static final int button_alpha_touch = 2130837555;
        public static final int button_bg = 2130837556;
        public static final int button_blue = 2130837557;
        public static final int button_gray = 2130837558;
        public static final int button_green = 2130837559;
        public static final int button_lightblue = 2130837560;
        public static final int button_login_bg = 2130837561;
        public static final int button_myprofile_selector = 2130837562;
        public static final int button_normal_shape = 2130837563;
        public static final int button_qq = 2130837564;
        public static final int button_red = 2130837565;
        public static final int button_register_bg = 2130837566;
        public static final int button_selector_shape = 2130837567;
        public static final int button_small_blue = 2130837568;
        public static final int button_small_gray = 2130837569;
        public static final int button_weixin = 2130837570;
        public static final int button_white = 2130837571;
        public static final int chat_edit_normal = 2130837572;
        public static final int chat_face_normal = 2130837573;
        public static final int chat_face_pressed = 2130837574;
        public static final int chat_file_normal = 2130837575;
        public static final int chat_file_pressed = 2130837576;
        public static final int chat_file_selector = 2130837577;
        public static final int chat_history_guide = 2130837578;
        public static final int chat_image_normal = 2130837579;
        public static final int chat_image_pressed = 2130837580;
        public static final int chat_image_selector = 2130837581;
        public static final int chat_item_file = 2130837582;
        public static final int chat_location_noraml = 2130837583;
        public static final int chat_location_pressed = 2130837584;
        public static final int chat_location_selector = 2130837585;
        public static final int chat_press_speak_btn = 2130837586;
        public static final int chat_press_speak_btn_normal = 2130837587;
        public static final int chat_press_speak_btn_pressed = 2130837588;
        public static final int chat_send_btn_normal = 2130837589;
        public static final int chat_send_btn_pressed = 2130837590;
        public static final int chat_send_btn_selector = 2130837591;
        public static final int chat_takepic_normal = 2130837592;
        public static final int chat_takepic_pressed = 2130837593;
        public static final int chat_takepic_selector = 2130837594;
        public static final int chat_video_mask_to = 2130837595;
        public static final int chat_video_normal = 2130837596;
        public static final int chat_video_pressed = 2130837597;
        public static final int chat_video_selector = 2130837598;
        public static final int chat_voice_call_normal = 2130837599;
        public static final int chat_voice_call_pressed = 2130837600;
        public static final int chat_voice_call_receive = 2130837601;
        public static final int chat_voice_call_selector = 2130837602;
        public static final int chat_voice_call_self = 2130837603;
        public static final int chatbox_title_student = 2130837604;
        public static final int chatbox_title_teacher = 2130837605;
        public static final int chatfrom_bg = 2130837606;
        public static final int chatfrom_bg_focused = 2130837607;
        public static final int chatfrom_bg_normal = 2130837608;
        public static final int chatfrom_voice_playing = 2130837609;
        public static final int chatfrom_voice_playing_f1 = 2130837610;
        public static final int chatfrom_voice_playing_f2 = 2130837611;
        public static final int chatfrom_voice_playing_f3 = 2130837612;
        public static final int chatting_biaoqing_btn_enable = 2130837613;
        public static final int chatting_biaoqing_btn_normal = 2130837614;
        public static final int chatting_setmode_keyboard_btn = 2130837615;
        public static final int chatting_setmode_keyboard_btn_normal = 2130837616;
        public static final int chatting_setmode_keyboard_btn_pressed = 2130837617;
        public static final int chatting_setmode_voice_btn = 2130837618;
        public static final int chatting_setmode_voice_btn_normal = 2130837619;
        public static final int chatting_setmode_voice_btn_pressed = 2130837620;
        public static final int chatto_bg = 2130837621;
        public static final int chatto_bg_focused = 2130837622;
        public static final int chatto_bg_normal = 2130837623;
        public static final int chatto_voice_playing = 2130837624;
        public static final int chatto_voice_playing_f1 = 2130837625;
        public static final int chatto_voice_playing_f2 = 2130837626;
        public static final int chatto_voice_playing_f3 = 2130837627;
        public static final int checkbox_bg_gray_selector = 2130837628;
        public static final int checkbox_bg_selector = 2130837629;
        public static final int circle_n = 2130837630;
        public static final int circle_select = 2130837631;
        public static final int circle_select_big = 2130837632;
        public static final int class_letter_button = 2130837633;
        public static final int close_icon = 2130837634;
        public static final int common_tab_bg = 2130837635;
        public static final int confirm_dialog_bg2 = 2130837636;
        public static final int confirm_dialog_bottom_bg = 2130837637;
        public static final int confirm_dialog_top_bg = 2130837638;
        public static final int contact_list_normal = 2130837639;
        public static final int contact_list_selected = 2130837640;
        public static final int contact_list_togroup = 2130837641;
        public static final int context_menu_item_bg = 2130837642;
        public static final int conversation_normal = 2130837643;
        public static final int conversation_selected = 2130837644;
        public static final int dash_line_selector = 2130837645;
        public static final int default_avatar = 2130837646;
        public static final int default_image = 2130837647;
        public static final int default_loading = 2130837648;
        public static final int del_p = 2130837649;
        public static final int delete_expression = 2130837650;
        public static final int dividing_line = 2130837651;
        public static final int dx_checkbox_gray_on = 2130837652;
        public static final int dx_checkbox_off = 2130837653;
        public static final int dx_checkbox_on = 2130837654;
        public static final int edit = 2130837655;
        public static final int edittext_back = 2130837656;
        public static final int ee_1 = 2130837657;
        public static final int ee_10 = 2130837658;
        public static final int ee_11 = 2130837659;
        public static final int ee_12 = 2130837660;
        public static final int ee_13 = 2130837661;
        public static final int ee_14 = 2130837662;
        public static final int ee_15 = 2130837663;
        public static final int ee_16 = 2130837664;
        public static final int ee_17 = 2130837665;
        public static final int ee_18 = 2130837666;
        public static final int ee_19 = 2130837667;
        public static final int ee_2 = 2130837668;
        public static final int ee_20 = 2130837669;
        public static final int ee_21 = 2130837670;
        public static final int ee_22 = 2130837671;
        public static final int ee_23 = 2130837672;
        public static final int ee_24 = 2130837673;

        public static final int ee_3 = 2130837679;

        public static final int ee_4 = 2130837686;

        public static final int ee_5 = 2130837687;

        public static final int ee_6 = 2130837688;

        public static final int ee_7 = 2130837689;

        public static final int ee_8 = 2130837690;

        public static final int ee_9 = 2130837691;

        public static final int ee_25 = 2130837674;

        public static final int ee_26 = 2130837675;

        public static final int ee_27 = 2130837676;

        public static final int ee_28 = 2130837677;

        public static final int ee_29 = 2130837678;

        public static final int ee_30 = 2130837680;

        public static final int ee_31 = 2130837681;

        public static final int ee_32 = 2130837682;

        public static final int ee_33 = 2130837683;

        public static final int ee_34 = 2130837684;

        public static final int ee_35 = 2130837685;

        public static final int emoji_0023 = 2130837692;

        public static final int emoji_0030 = 2130837693;

        public static final int emoji_0031 = 2130837694;

        public static final int emoji_0032 = 2130837695;

        public static final int emoji_0033 = 2130837696;

        public static final int emoji_0034 = 2130837697;

        public static final int emoji_0035 = 2130837698;

        public static final int emoji_0036 = 2130837699;

        public static final int emoji_0037 = 2130837700;

        public static final int emoji_0038 = 2130837701;

        public static final int emoji_0039 = 2130837702;

        public static final int emoji_00a9 = 2130837703;

        public static final int emoji_00ae = 2130837704;

        public static final int emoji_1f004 = 2130837705;

        public static final int emoji_1f0cf = 2130837706;

        public static final int emoji_1f170 = 2130837707;

        public static final int emoji_1f171 = 2130837708;

        public static final int emoji_1f17e = 2130837709;

        public static final int emoji_1f17f = 2130837710;

        public static final int emoji_1f18e = 2130837711;

        public static final int emoji_1f191 = 2130837712;

        public static final int emoji_1f192 = 2130837713;

        public static final int emoji_1f193 = 2130837714;

        public static final int emoji_1f194 = 2130837715;

        public static final int emoji_1f195 = 2130837716;

        public static final int emoji_1f196 = 2130837717;

        public static final int emoji_1f197 = 2130837718;

        public static final int emoji_1f198 = 2130837719;

        public static final int emoji_1f199 = 2130837720;

        public static final int emoji_1f19a = 2130837721;

        public static final int emoji_1f1e8_1f1f3 = 2130837722;

        public static final int emoji_1f1e9_1f1ea = 2130837723;

        public static final int emoji_1f1ea_1f1f8 = 2130837724;

        public static final int emoji_1f1eb_1f1f7 = 2130837725;

        public static final int emoji_1f1ec_1f1e7 = 2130837726;

        public static final int emoji_1f1ee_1f1f9 = 2130837727;

        public static final int emoji_1f1ef_1f1f5 = 2130837728;

        public static final int emoji_1f1f0_1f1f7 = 2130837729;

        public static final int emoji_1f1f7_1f1fa = 2130837730;

        public static final int emoji_1f1fa_1f1f8 = 2130837731;

        public static final int emoji_1f201 = 2130837732;

        public static final int emoji_1f202 = 2130837733;

        public static final int emoji_1f21a = 2130837734;

        public static final int emoji_1f22f = 2130837735;

        public static final int emoji_1f232 = 2130837736;

        public static final int emoji_1f233 = 2130837737;

        public static final int emoji_1f234 = 2130837738;

        public static final int emoji_1f235 = 2130837739;

        public static final int emoji_1f236 = 2130837740;

        public static final int emoji_1f237 = 2130837741;

        public static final int emoji_1f238 = 2130837742;

        public static final int emoji_1f239 = 2130837743;

        public static final int emoji_1f23a = 2130837744;

        public static final int emoji_1f250 = 2130837745;

        public static final int emoji_1f251 = 2130837746;

        public static final int emoji_1f300 = 2130837747;

        public static final int emoji_1f301 = 2130837748;

        public static final int emoji_1f302 = 2130837749;

        public static final int emoji_1f303 = 2130837750;

        public static final int emoji_1f304 = 2130837751;

        public static final int emoji_1f305 = 2130837752;

        public static final int emoji_1f306 = 2130837753;

        public static final int emoji_1f307 = 2130837754;

        public static final int emoji_1f308 = 2130837755;

        public static final int emoji_1f309 = 2130837756;

        public static final int emoji_1f30a = 2130837757;

        public static final int emoji_1f30b = 2130837758;

        public static final int emoji_1f30c = 2130837759;

        public static final int emoji_1f30d = 2130837760;

        public static final int emoji_1f30e = 2130837761;

        public static final int emoji_1f30f = 2130837762;

        public static final int emoji_1f310 = 2130837763;

        public static final int emoji_1f311 = 2130837764;

        public static final int emoji_1f312 = 2130837765;

        public static final int emoji_1f313 = 2130837766;

        public static final int emoji_1f314 = 2130837767;

        public static final int emoji_1f315 = 2130837768;

        public static final int emoji_1f316 = 2130837769;

        public static final int emoji_1f317 = 2130837770;

        public static final int emoji_1f318 = 2130837771;

        public static final int emoji_1f319 = 2130837772;

        public static final int emoji_1f31a = 2130837773;

        public static final int emoji_1f31b = 2130837774;

        public static final int emoji_1f31c = 2130837775;

        public static final int emoji_1f31d = 2130837776;

        public static final int emoji_1f31e = 2130837777;

        public static final int emoji_1f31f = 2130837778;

        public static final int emoji_1f330 = 2130837779;

        public static final int emoji_1f331 = 2130837780;

        public static final int emoji_1f332 = 2130837781;

        public static final int emoji_1f333 = 2130837782;

        public static final int emoji_1f334 = 2130837783;

        public static final int emoji_1f335 = 2130837784;

        public static final int emoji_1f337 = 2130837785;

        public static final int emoji_1f338 = 2130837786;

        public static final int emoji_1f339 = 2130837787;

        public static final int emoji_1f33a = 2130837788;

        public static final int emoji_1f33b = 2130837789;

        public static final int emoji_1f33c = 2130837790;

        public static final int emoji_1f33d = 2130837791;

        public static final int emoji_1f33e = 2130837792;

        public static final int emoji_1f33f = 2130837793;

        public static final int emoji_1f340 = 2130837794;

        public static final int emoji_1f341 = 2130837795;

        public static final int emoji_1f342 = 2130837796;

        public static final int emoji_1f343 = 2130837797;

        public static final int emoji_1f344 = 2130837798;

        public static final int emoji_1f345 = 2130837799;

        public static final int emoji_1f346 = 2130837800;

        public static final int emoji_1f347 = 2130837801;

        public static final int emoji_1f348 = 2130837802;

        public static final int emoji_1f349 = 2130837803;

        public static final int emoji_1f34a = 2130837804;

        public static final int emoji_1f34b = 2130837805;

        public static final int emoji_1f34c = 2130837806;

        public static final int emoji_1f34d = 2130837807;

        public static final int emoji_1f34e = 2130837808;

        public static final int emoji_1f34f = 2130837809;

        public static final int emoji_1f350 = 2130837810;

        public static final int emoji_1f351 = 2130837811;

        public static final int emoji_1f352 = 2130837812;

        public static final int emoji_1f353 = 2130837813;

        public static final int emoji_1f354 = 2130837814;

        public static final int emoji_1f355 = 2130837815;

        public static final int emoji_1f356 = 2130837816;

        public static final int emoji_1f357 = 2130837817;

        public static final int emoji_1f358 = 2130837818;

        public static final int emoji_1f359 = 2130837819;

        public static final int emoji_1f35a = 2130837820;

        public static final int emoji_1f35b = 2130837821;

        public static final int emoji_1f35c = 2130837822;

        public static final int emoji_1f35d = 2130837823;

        public static final int emoji_1f35e = 2130837824;

        public static final int emoji_1f35f = 2130837825;

        public static final int emoji_1f360 = 2130837826;

        public static final int emoji_1f361 = 2130837827;

        public static final int emoji_1f362 = 2130837828;

        public static final int emoji_1f363 = 2130837829;

        public static final int emoji_1f364 = 2130837830;

        public static final int emoji_1f365 = 2130837831;

        public static final int emoji_1f366 = 2130837832;

        public static final int emoji_1f367 = 2130837833;

        public static final int emoji_1f368 = 2130837834;

        public static final int emoji_1f369 = 2130837835;

        public static final int emoji_1f36a = 2130837836;

        public static final int emoji_1f36b = 2130837837;

        public static final int emoji_1f36c = 2130837838;

        public static final int emoji_1f36d = 2130837839;

        public static final int emoji_1f36e = 2130837840;

        public static final int emoji_1f36f = 2130837841;

        public static final int emoji_1f370 = 2130837842;

        public static final int emoji_1f371 = 2130837843;

        public static final int emoji_1f372 = 2130837844;

        public static final int emoji_1f373 = 2130837845;

        public static final int emoji_1f374 = 2130837846;

        public static final int emoji_1f375 = 2130837847;

        public static final int emoji_1f376 = 2130837848;

        public static final int emoji_1f377 = 2130837849;

        public static final int emoji_1f378 = 2130837850;

        public static final int emoji_1f379 = 2130837851;

        public static final int emoji_1f37a = 2130837852;

        public static final int emoji_1f37b = 2130837853;

        public static final int emoji_1f37c = 2130837854;

        public static final int emoji_1f380 = 2130837855;

        public static final int emoji_1f381 = 2130837856;

        public static final int emoji_1f382 = 2130837857;

        public static final int emoji_1f383 = 2130837858;

        public static final int emoji_1f384 = 2130837859;

        public static final int emoji_1f385 = 2130837860;

        public static final int emoji_1f386 = 2130837861;

        public static final int emoji_1f387 = 2130837862;

        public static final int emoji_1f388 = 2130837863;

        public static final int emoji_1f389 = 2130837864;

        public static final int emoji_1f38a = 2130837865;

        public static final int emoji_1f38b = 2130837866;

        public static final int emoji_1f38c = 2130837867;

        public static final int emoji_1f38d = 2130837868;

        public static final int emoji_1f38e = 2130837869;

        public static final int emoji_1f38f = 2130837870;

        public static final int emoji_1f390 = 2130837871;

        public static final int emoji_1f391 = 2130837872;

        public static final int emoji_1f392 = 2130837873;

        public static final int emoji_1f393 = 2130837874;

        public static final int emoji_1f3a0 = 2130837875;

        public static final int emoji_1f3a1 = 2130837876;

        public static final int emoji_1f3a2 = 2130837877;

        public static final int emoji_1f3a3 = 2130837878;

        public static final int emoji_1f3a4 = 2130837879;

        public static final int emoji_1f3a5 = 2130837880;

        public static final int emoji_1f3a6 = 2130837881;

        public static final int emoji_1f3a7 = 2130837882;

        public static final int emoji_1f3a8 = 2130837883;

        public static final int emoji_1f3a9 = 2130837884;

        public static final int emoji_1f3aa = 2130837885;

        public static final int emoji_1f3ab = 2130837886;

        public static final int emoji_1f3ac = 2130837887;

        public static final int emoji_1f3ad = 2130837888;

        public static final int emoji_1f3ae = 2130837889;

        public static final int emoji_1f3af = 2130837890;

        public static final int emoji_1f3b0 = 2130837891;

        public static final int emoji_1f3b1 = 2130837892;

        public static final int emoji_1f3b2 = 2130837893;

        public static final int emoji_1f3b3 = 2130837894;

        public static final int emoji_1f3b4 = 2130837895;

        public static final int emoji_1f3b5 = 2130837896;

        public static final int emoji_1f3b6 = 2130837897;

        public static final int emoji_1f3b7 = 2130837898;

        public static final int emoji_1f3b8 = 2130837899;

        public static final int emoji_1f3b9 = 2130837900;

        public static final int emoji_1f3ba = 2130837901;

        public static final int emoji_1f3bb = 2130837902;

        public static final int emoji_1f3bc = 2130837903;

        public static final int emoji_1f3bd = 2130837904;

        public static final int emoji_1f3be = 2130837905;

        public static final int emoji_1f3bf = 2130837906;

        public static final int emoji_1f3c0 = 2130837907;

        public static final int emoji_1f3c1 = 2130837908;

        public static final int emoji_1f3c2 = 2130837909;

        public static final int emoji_1f3c3 = 2130837910;

        public static final int emoji_1f3c4 = 2130837911;

        public static final int emoji_1f3c6 = 2130837912;

        public static final int emoji_1f3c7 = 2130837913;

        public static final int emoji_1f3c8 = 2130837914;

        public static final int emoji_1f3c9 = 2130837915;

        public static final int emoji_1f3ca = 2130837916;

        public static final int emoji_1f3e0 = 2130837917;

        public static final int emoji_1f3e1 = 2130837918;

        public static final int emoji_1f3e2 = 2130837919;

        public static final int emoji_1f3e3 = 2130837920;

        public static final int emoji_1f3e4 = 2130837921;

        public static final int emoji_1f3e5 = 2130837922;

        public static final int emoji_1f3e6 = 2130837923;

        public static final int emoji_1f3e7 = 2130837924;

        public static final int emoji_1f3e8 = 2130837925;

        public static final int emoji_1f3e9 = 2130837926;

        public static final int emoji_1f3ea = 2130837927;

        public static final int emoji_1f3eb = 2130837928;

        public static final int emoji_1f3ec = 2130837929;

        public static final int emoji_1f3ed = 2130837930;

        public static final int emoji_1f3ee = 2130837931;

        public static final int emoji_1f3ef = 2130837932;

        public static final int emoji_1f3f0 = 2130837933;

        public static final int emoji_1f400 = 2130837934;

        public static final int emoji_1f401 = 2130837935;

        public static final int emoji_1f402 = 2130837936;

        public static final int emoji_1f403 = 2130837937;

        public static final int emoji_1f404 = 2130837938;

        public static final int emoji_1f405 = 2130837939;

        public static final int emoji_1f406 = 2130837940;

        public static final int emoji_1f407 = 2130837941;

        public static final int emoji_1f408 = 2130837942;

        public static final int emoji_1f409 = 2130837943;

        public static final int emoji_1f40a = 2130837944;

        public static final int emoji_1f40b = 2130837945;

        public static final int emoji_1f40c = 2130837946;

        public static final int emoji_1f40d = 2130837947;

        public static final int emoji_1f40e = 2130837948;

        public static final int emoji_1f40f = 2130837949;

        public static final int emoji_1f410 = 2130837950;

        public static final int emoji_1f411 = 2130837951;

        public static final int emoji_1f412 = 2130837952;

        public static final int emoji_1f413 = 2130837953;

        public static final int emoji_1f414 = 2130837954;

        public static final int emoji_1f415 = 2130837955;

        public static final int emoji_1f416 = 2130837956;

        public static final int emoji_1f417 = 2130837957;

        public static final int emoji_1f418 = 2130837958;

        public static final int emoji_1f419 = 2130837959;

        public static final int emoji_1f41a = 2130837960;

        public static final int emoji_1f41b = 2130837961;

        public static final int emoji_1f41c = 2130837962;

        public static final int emoji_1f41d = 2130837963;

        public static final int emoji_1f41e = 2130837964;

        public static final int emoji_1f41f = 2130837965;

        public static final int emoji_1f420 = 2130837966;

        public static final int emoji_1f421 = 2130837967;

        public static final int emoji_1f422 = 2130837968;

        public static final int emoji_1f423 = 2130837969;

        public static final int emoji_1f424 = 2130837970;

        public static final int emoji_1f425 = 2130837971;

        public static final int emoji_1f426 = 2130837972;

        public static final int emoji_1f427 = 2130837973;

        public static final int emoji_1f428 = 2130837974;

        public static final int emoji_1f429 = 2130837975;

        public static final int emoji_1f42a = 2130837976;

        public static final int emoji_1f42b = 2130837977;

        public static final int emoji_1f42c = 2130837978;

        public static final int emoji_1f42d = 2130837979;

        public static final int emoji_1f42e = 2130837980;

        public static final int emoji_1f42f = 2130837981;

        public static final int emoji_1f430 = 2130837982;

        public static final int emoji_1f431 = 2130837983;

        public static final int emoji_1f432 = 2130837984;

        public static final int emoji_1f433 = 2130837985;

        public static final int emoji_1f434 = 2130837986;

        public static final int emoji_1f435 = 2130837987;

        public static final int emoji_1f436 = 2130837988;

        public static final int emoji_1f437 = 2130837989;

        public static final int emoji_1f438 = 2130837990;

        public static final int emoji_1f439 = 2130837991;

        public static final int emoji_1f43a = 2130837992;

        public static final int emoji_1f43b = 2130837993;

        public static final int emoji_1f43c = 2130837994;

        public static final int emoji_1f43d = 2130837995;

        public static final int emoji_1f43e = 2130837996;

        public static final int emoji_1f440 = 2130837997;

        public static final int emoji_1f442 = 2130837998;

        public static final int emoji_1f443 = 2130837999;

        public static final int emoji_1f444 = 2130838000;

        public static final int emoji_1f445 = 2130838001;

        public static final int emoji_1f446 = 2130838002;

        public static final int emoji_1f447 = 2130838003;

        public static final int emoji_1f448 = 2130838004;

        public static final int emoji_1f449 = 2130838005;

        public static final int emoji_1f44a = 2130838006;

        public static final int emoji_1f44b = 2130838007;

        public static final int emoji_1f44c = 2130838008;

        public static final int emoji_1f44d = 2130838009;

        public static final int emoji_1f44e = 2130838010;

        public static final int emoji_1f44f = 2130838011;

        public static final int emoji_1f450 = 2130838012;

        public static final int emoji_1f451 = 2130838013;

        public static final int emoji_1f452 = 2130838014;

        public static final int emoji_1f453 = 2130838015;

        public static final int emoji_1f454 = 2130838016;

        public static final int emoji_1f455 = 2130838017;

        public static final int emoji_1f456 = 2130838018;

        public static final int emoji_1f457 = 2130838019;

        public static final int emoji_1f458 = 2130838020;

        public static final int emoji_1f459 = 2130838021;

        public static final int emoji_1f45a = 2130838022;

        public static final int emoji_1f45b = 2130838023;

        public static final int emoji_1f45c = 2130838024;

        public static final int emoji_1f45d = 2130838025;

        public static final int emoji_1f45e = 2130838026;

        public static final int emoji_1f45f = 2130838027;

        public static final int emoji_1f460 = 2130838028;

        public static final int emoji_1f461 = 2130838029;

        public static final int emoji_1f462 = 2130838030;

        public static final int emoji_1f463 = 2130838031;

        public static final int emoji_1f464 = 2130838032;

        public static final int emoji_1f465 = 2130838033;

        public static final int emoji_1f466 = 2130838034;

        public static final int emoji_1f467 = 2130838035;

        public static final int emoji_1f468 = 2130838036;

        public static final int emoji_1f469 = 2130838037;

        public static final int emoji_1f46a = 2130838038;

        public static final int emoji_1f46b = 2130838039;

        public static final int emoji_1f46c = 2130838040;

        public static final int emoji_1f46d = 2130838041;

        public static final int emoji_1f46e = 2130838042;

        public static final int emoji_1f46f = 2130838043;

        public static final int emoji_1f470 = 2130838044;

        public static final int emoji_1f471 = 2130838045;

        public static final int emoji_1f472 = 2130838046;

        public static final int emoji_1f473 = 2130838047;

        public static final int emoji_1f474 = 2130838048;

        public static final int emoji_1f475 = 2130838049;

        public static final int emoji_1f476 = 2130838050;

        public static final int emoji_1f477 = 2130838051;

        public static final int emoji_1f478 = 2130838052;

        public static final int emoji_1f479 = 2130838053;

        public static final int emoji_1f47a = 2130838054;

        public static final int emoji_1f47b = 2130838055;

        public static final int emoji_1f47c = 2130838056;

        public static final int emoji_1f47d = 2130838057;

        public static final int emoji_1f47e = 2130838058;

        public static final int emoji_1f47f = 2130838059;

        public static final int emoji_1f480 = 2130838060;

        public static final int emoji_1f481 = 2130838061;

        public static final int emoji_1f482 = 2130838062;

        public static final int emoji_1f483 = 2130838063;

        public static final int emoji_1f484 = 2130838064;

        public static final int emoji_1f485 = 2130838065;

        public static final int emoji_1f486 = 2130838066;

        public static final int emoji_1f487 = 2130838067;

        public static final int emoji_1f488 = 2130838068;

        public static final int emoji_1f489 = 2130838069;

        public static final int emoji_1f48a = 2130838070;

        public static final int emoji_1f48b = 2130838071;

        public static final int emoji_1f48c = 2130838072;

        public static final int emoji_1f48d = 2130838073;

        public static final int emoji_1f48e = 2130838074;

        public static final int emoji_1f48f = 2130838075;

        public static final int emoji_1f490 = 2130838076;
        public static final int emoji_1f491=0x7f02023d;
        public static final int emoji_1f492=0x7f02023e;
        public static final int emoji_1f493=0x7f02023f;
        public static final int emoji_1f494=0x7f020240;
        public static final int emoji_1f495=0x7f020241;
        public static final int emoji_1f496=0x7f020242;
        public static final int emoji_1f497=0x7f020243;
        public static final int emoji_1f498=0x7f020244;
        public static final int emoji_1f499=0x7f020245;
        public static final int emoji_1f49a=0x7f020246;
        public static final int emoji_1f49b=0x7f020247;
        public static final int emoji_1f49c=0x7f020248;
        public static final int emoji_1f49d=0x7f020249;
        public static final int emoji_1f49e=0x7f02024a;
        public static final int emoji_1f49f=0x7f02024b;
        public static final int emoji_1f4a0=0x7f02024c;
        public static final int emoji_1f4a1=0x7f02024d;
        public static final int emoji_1f4a2=0x7f02024e;
        public static final int emoji_1f4a3=0x7f02024f;
        public static final int emoji_1f4a4=0x7f020250;
        public static final int emoji_1f4a5=0x7f020251;
        public static final int emoji_1f4a6=0x7f020252;
        public static final int emoji_1f4a7=0x7f020253;
        public static final int emoji_1f4a8=0x7f020254;
        public static final int emoji_1f4a9=0x7f020255;
        public static final int emoji_1f4aa=0x7f020256;
        public static final int emoji_1f4ab=0x7f020257;
        public static final int emoji_1f4ac=0x7f020258;
        public static final int emoji_1f4ad=0x7f020259;
        public static final int emoji_1f4ae=0x7f02025a;
        public static final int emoji_1f4af=0x7f02025b;
        public static final int emoji_1f4b0=0x7f02025c;
        public static final int emoji_1f4b1=0x7f02025d;
        public static final int emoji_1f4b2=0x7f02025e;
        public static final int emoji_1f4b3=0x7f02025f;
        public static final int emoji_1f4b4=0x7f020260;
        public static final int emoji_1f4b5=0x7f020261;
        public static final int emoji_1f4b6=0x7f020262;
        public static final int emoji_1f4b7=0x7f020263;
        public static final int emoji_1f4b8=0x7f020264;
        public static final int emoji_1f4b9=0x7f020265;
        public static final int emoji_1f4ba=0x7f020266;
        public static final int emoji_1f4bb=0x7f020267;
        public static final int emoji_1f4bc=0x7f020268;
        public static final int emoji_1f4bd=0x7f020269;
        public static final int emoji_1f4be=0x7f02026a;
        public static final int emoji_1f4bf=0x7f02026b;
        public static final int emoji_1f4c0=0x7f02026c;
        public static final int emoji_1f4c1=0x7f02026d;
        public static final int emoji_1f4c2=0x7f02026e;
        public static final int emoji_1f4c3=0x7f02026f;
        public static final int emoji_1f4c4=0x7f020270;
        public static final int emoji_1f4c5=0x7f020271;
        public static final int emoji_1f4c6=0x7f020272;
        public static final int emoji_1f4c7=0x7f020273;
        public static final int emoji_1f4c8=0x7f020274;
        public static final int emoji_1f4c9=0x7f020275;
        public static final int emoji_1f4ca=0x7f020276;
        public static final int emoji_1f4cb=0x7f020277;
        public static final int emoji_1f4cc=0x7f020278;
        public static final int emoji_1f4cd=0x7f020279;
        public static final int emoji_1f4ce=0x7f02027a;
        public static final int emoji_1f4cf=0x7f02027b;
        public static final int emoji_1f4d0=0x7f02027c;
        public static final int emoji_1f4d1=0x7f02027d;
        public static final int emoji_1f4d2=0x7f02027e;
        public static final int emoji_1f4d3=0x7f02027f;
        public static final int emoji_1f4d4=0x7f020280;
        public static final int emoji_1f4d5=0x7f020281;
        public static final int emoji_1f4d6=0x7f020282;
        public static final int emoji_1f4d7=0x7f020283;
        public static final int emoji_1f4d8=0x7f020284;
        public static final int emoji_1f4d9=0x7f020285;
        public static final int emoji_1f4da=0x7f020286;
        public static final int emoji_1f4db=0x7f020287;
        public static final int emoji_1f4dc=0x7f020288;
        public static final int emoji_1f4dd=0x7f020289;
        public static final int emoji_1f4de=0x7f02028a;
        public static final int emoji_1f4df=0x7f02028b;
        public static final int emoji_1f4e0=0x7f02028c;
        public static final int emoji_1f4e1=0x7f02028d;
        public static final int emoji_1f4e2=0x7f02028e;
        public static final int emoji_1f4e3=0x7f02028f;
        public static final int emoji_1f4e4=0x7f020290;
        public static final int emoji_1f4e5=0x7f020291;
        public static final int emoji_1f4e6=0x7f020292;
        public static final int emoji_1f4e7=0x7f020293;
        public static final int emoji_1f4e8=0x7f020294;
        public static final int emoji_1f4e9=0x7f020295;
        public static final int emoji_1f4ea=0x7f020296;
        public static final int emoji_1f4eb=0x7f020297;
        public static final int emoji_1f4ec=0x7f020298;
        public static final int emoji_1f4ed=0x7f020299;
        public static final int emoji_1f4ee=0x7f02029a;
        public static final int emoji_1f4ef=0x7f02029b;
        public static final int emoji_1f4f0=0x7f02029c;
        public static final int emoji_1f4f1=0x7f02029d;
        public static final int emoji_1f4f2=0x7f02029e;
        public static final int emoji_1f4f3=0x7f02029f;
        public static final int emoji_1f4f4=0x7f0202a0;
        public static final int emoji_1f4f5=0x7f0202a1;
        public static final int emoji_1f4f6=0x7f0202a2;
        public static final int emoji_1f4f7=0x7f0202a3;
        public static final int emoji_1f4f9=0x7f0202a4;
        public static final int emoji_1f4fa=0x7f0202a5;
        public static final int emoji_1f4fb=0x7f0202a6;
        public static final int emoji_1f4fc=0x7f0202a7;
        public static final int emoji_1f500=0x7f0202a8;
        public static final int emoji_1f501=0x7f0202a9;
        public static final int emoji_1f502=0x7f0202aa;
        public static final int emoji_1f503=0x7f0202ab;
        public static final int emoji_1f504=0x7f0202ac;
        public static final int emoji_1f505=0x7f0202ad;
        public static final int emoji_1f506=0x7f0202ae;
        public static final int emoji_1f507=0x7f0202af;
        public static final int emoji_1f508=0x7f0202b0;
        public static final int emoji_1f509=0x7f0202b1;
        public static final int emoji_1f50a=0x7f0202b2;
        public static final int emoji_1f50b=0x7f0202b3;
        public static final int emoji_1f50c=0x7f0202b4;
        public static final int emoji_1f50d=0x7f0202b5;
        public static final int emoji_1f50e=0x7f0202b6;
        public static final int emoji_1f50f=0x7f0202b7;
        public static final int emoji_1f510=0x7f0202b8;
        public static final int emoji_1f511=0x7f0202b9;
        public static final int emoji_1f512=0x7f0202ba;
        public static final int emoji_1f513=0x7f0202bb;
        public static final int emoji_1f514=0x7f0202bc;
        public static final int emoji_1f515=0x7f0202bd;
        public static final int emoji_1f516=0x7f0202be;
        public static final int emoji_1f517=0x7f0202bf;
        public static final int emoji_1f518=0x7f0202c0;
        public static final int emoji_1f519=0x7f0202c1;
        public static final int emoji_1f51a=0x7f0202c2;
        public static final int emoji_1f51b=0x7f0202c3;
        public static final int emoji_1f51c=0x7f0202c4;
        public static final int emoji_1f51d=0x7f0202c5;
        public static final int emoji_1f51e=0x7f0202c6;
        public static final int emoji_1f51f=0x7f0202c7;
        public static final int emoji_1f520=0x7f0202c8;
        public static final int emoji_1f521=0x7f0202c9;
        public static final int emoji_1f522=0x7f0202ca;
        public static final int emoji_1f523=0x7f0202cb;
        public static final int emoji_1f524=0x7f0202cc;
        public static final int emoji_1f525=0x7f0202cd;
        public static final int emoji_1f526=0x7f0202ce;
        public static final int emoji_1f527=0x7f0202cf;
        public static final int emoji_1f528=0x7f0202d0;
        public static final int emoji_1f529=0x7f0202d1;
        public static final int emoji_1f52a=0x7f0202d2;
        public static final int emoji_1f52b=0x7f0202d3;
        public static final int emoji_1f52c=0x7f0202d4;
        public static final int emoji_1f52d=0x7f0202d5;
        public static final int emoji_1f52e=0x7f0202d6;
        public static final int emoji_1f52f=0x7f0202d7;
        public static final int emoji_1f530=0x7f0202d8;
        public static final int emoji_1f531=0x7f0202d9;
        public static final int emoji_1f532=0x7f0202da;
        public static final int emoji_1f533=0x7f0202db;
        public static final int emoji_1f534=0x7f0202dc;
        public static final int emoji_1f535=0x7f0202dd;
        public static final int emoji_1f536=0x7f0202de;
        public static final int emoji_1f537=0x7f0202df;
        public static final int emoji_1f538=0x7f0202e0;
        public static final int emoji_1f539=0x7f0202e1;
        public static final int emoji_1f53a=0x7f0202e2;
        public static final int emoji_1f53b=0x7f0202e3;
        public static final int emoji_1f53c=0x7f0202e4;
        public static final int emoji_1f53d=0x7f0202e5;
        public static final int emoji_1f550=0x7f0202e6;
        public static final int emoji_1f551=0x7f0202e7;
        public static final int emoji_1f552=0x7f0202e8;
        public static final int emoji_1f553=0x7f0202e9;
        public static final int emoji_1f554=0x7f0202ea;
        public static final int emoji_1f555=0x7f0202eb;
        public static final int emoji_1f556=0x7f0202ec;
        public static final int emoji_1f557=0x7f0202ed;
        public static final int emoji_1f558=0x7f0202ee;
        public static final int emoji_1f559=0x7f0202ef;
        public static final int emoji_1f55a=0x7f0202f0;
        public static final int emoji_1f55b=0x7f0202f1;
        public static final int emoji_1f55c=0x7f0202f2;
        public static final int emoji_1f55d=0x7f0202f3;
        public static final int emoji_1f55e=0x7f0202f4;
        public static final int emoji_1f55f=0x7f0202f5;
        public static final int emoji_1f560=0x7f0202f6;
        public static final int emoji_1f561=0x7f0202f7;
        public static final int emoji_1f562=0x7f0202f8;
        public static final int emoji_1f563=0x7f0202f9;
        public static final int emoji_1f564=0x7f0202fa;
        public static final int emoji_1f565=0x7f0202fb;
        public static final int emoji_1f566=0x7f0202fc;
        public static final int emoji_1f567=0x7f0202fd;
        public static final int emoji_1f5fb=0x7f0202fe;
        public static final int emoji_1f5fc=0x7f0202ff;
        public static final int emoji_1f5fd=0x7f020300;
        public static final int emoji_1f5fe=0x7f020301;
        public static final int emoji_1f5ff=0x7f020302;
        public static final int emoji_1f600=0x7f020303;
        public static final int emoji_1f601=0x7f020304;
        public static final int emoji_1f602=0x7f020305;
        public static final int emoji_1f603=0x7f020306;
        public static final int emoji_1f604=0x7f020307;
        public static final int emoji_1f605=0x7f020308;
        public static final int emoji_1f606=0x7f020309;
        public static final int emoji_1f607=0x7f02030a;
        public static final int emoji_1f608=0x7f02030b;
        public static final int emoji_1f609=0x7f02030c;
        public static final int emoji_1f60a=0x7f02030d;
        public static final int emoji_1f60b=0x7f02030e;
        public static final int emoji_1f60c=0x7f02030f;
        public static final int emoji_1f60d=0x7f020310;
        public static final int emoji_1f60e=0x7f020311;
        public static final int emoji_1f60f=0x7f020312;
        public static final int emoji_1f610=0x7f020313;
        public static final int emoji_1f611=0x7f020314;
        public static final int emoji_1f612=0x7f020315;
        public static final int emoji_1f613=0x7f020316;
        public static final int emoji_1f614=0x7f020317;
        public static final int emoji_1f615=0x7f020318;
        public static final int emoji_1f616=0x7f020319;
        public static final int emoji_1f617=0x7f02031a;
        public static final int emoji_1f618=0x7f02031b;
        public static final int emoji_1f619=0x7f02031c;
        public static final int emoji_1f61a=0x7f02031d;
        public static final int emoji_1f61b=0x7f02031e;
        public static final int emoji_1f61c=0x7f02031f;
        public static final int emoji_1f61d=0x7f020320;
        public static final int emoji_1f61e=0x7f020321;
        public static final int emoji_1f61f=0x7f020322;
        public static final int emoji_1f620=0x7f020323;
        public static final int emoji_1f621=0x7f020324;
        public static final int emoji_1f622=0x7f020325;
        public static final int emoji_1f623=0x7f020326;
        public static final int emoji_1f624=0x7f020327;
        public static final int emoji_1f625=0x7f020328;
        public static final int emoji_1f626=0x7f020329;
        public static final int emoji_1f627=0x7f02032a;
        public static final int emoji_1f628=0x7f02032b;
        public static final int emoji_1f629=0x7f02032c;
        public static final int emoji_1f62a=0x7f02032d;
        public static final int emoji_1f62b=0x7f02032e;
        public static final int emoji_1f62c=0x7f02032f;
        public static final int emoji_1f62d=0x7f020330;
        public static final int emoji_1f62e=0x7f020331;
        public static final int emoji_1f62f=0x7f020332;
        public static final int emoji_1f630=0x7f020333;
        public static final int emoji_1f631=0x7f020334;
        public static final int emoji_1f632=0x7f020335;
        public static final int emoji_1f633=0x7f020336;
        public static final int emoji_1f634=0x7f020337;
        public static final int emoji_1f635=0x7f020338;
        public static final int emoji_1f636=0x7f020339;
        public static final int emoji_1f637=0x7f02033a;
        public static final int emoji_1f638=0x7f02033b;
        public static final int emoji_1f639=0x7f02033c;
        public static final int emoji_1f63a=0x7f02033d;
        public static final int emoji_1f63b=0x7f02033e;
        public static final int emoji_1f63c=0x7f02033f;
        public static final int emoji_1f63d=0x7f020340;
        public static final int emoji_1f63e=0x7f020341;
        public static final int emoji_1f63f=0x7f020342;
        public static final int emoji_1f640=0x7f020343;
        public static final int emoji_1f645=0x7f020344;
        public static final int emoji_1f646=0x7f020345;
        public static final int emoji_1f647=0x7f020346;
        public static final int emoji_1f648=0x7f020347;
        public static final int emoji_1f649=0x7f020348;
        public static final int emoji_1f64a=0x7f020349;
        public static final int emoji_1f64b=0x7f02034a;
        public static final int emoji_1f64c=0x7f02034b;
        public static final int emoji_1f64d=0x7f02034c;
        public static final int emoji_1f64e=0x7f02034d;
        public static final int emoji_1f64f=0x7f02034e;
        public static final int emoji_1f680=0x7f02034f;
        public static final int emoji_1f681=0x7f020350;
        public static final int emoji_1f682=0x7f020351;
        public static final int emoji_1f683=0x7f020352;
        public static final int emoji_1f684=0x7f020353;
        public static final int emoji_1f685=0x7f020354;
        public static final int emoji_1f686=0x7f020355;
        public static final int emoji_1f687=0x7f020356;
        public static final int emoji_1f688=0x7f020357;
        public static final int emoji_1f689=0x7f020358;
        public static final int emoji_1f68a=0x7f020359;
        public static final int emoji_1f68b=0x7f02035a;
        public static final int emoji_1f68c=0x7f02035b;
        public static final int emoji_1f68d=0x7f02035c;
        public static final int emoji_1f68e=0x7f02035d;
        public static final int emoji_1f68f=0x7f02035e;
        public static final int emoji_1f690=0x7f02035f;
        public static final int emoji_1f691=0x7f020360;
        public static final int emoji_1f692=0x7f020361;
        public static final int emoji_1f693=0x7f020362;
        public static final int emoji_1f694=0x7f020363;
        public static final int emoji_1f695=0x7f020364;
        public static final int emoji_1f696=0x7f020365;
        public static final int emoji_1f697=0x7f020366;
        public static final int emoji_1f698=0x7f020367;
        public static final int emoji_1f699=0x7f020368;
        public static final int emoji_1f69a=0x7f020369;
        public static final int emoji_1f69b=0x7f02036a;
        public static final int emoji_1f69c=0x7f02036b;
        public static final int emoji_1f69d=0x7f02036c;
        public static final int emoji_1f69e=0x7f02036d;
        public static final int emoji_1f69f=0x7f02036e;
        public static final int emoji_1f6a0=0x7f02036f;
        public static final int emoji_1f6a1=0x7f020370;
        public static final int emoji_1f6a2=0x7f020371;
        public static final int emoji_1f6a3=0x7f020372;
        public static final int emoji_1f6a4=0x7f020373;
        public static final int emoji_1f6a5=0x7f020374;
        public static final int emoji_1f6a6=0x7f020375;
        public static final int emoji_1f6a7=0x7f020376;
        public static final int emoji_1f6a8=0x7f020377;
        public static final int emoji_1f6a9=0x7f020378;
        public static final int emoji_1f6aa=0x7f020379;
        public static final int emoji_1f6ab=0x7f02037a;
        public static final int emoji_1f6ac=0x7f02037b;
        public static final int emoji_1f6ad=0x7f02037c;
        public static final int emoji_1f6ae=0x7f02037d;
        public static final int emoji_1f6af=0x7f02037e;
        public static final int emoji_1f6b0=0x7f02037f;
        public static final int emoji_1f6b1=0x7f020380;
        public static final int emoji_1f6b2=0x7f020381;
        public static final int emoji_1f6b3=0x7f020382;
        public static final int emoji_1f6b4=0x7f020383;
        public static final int emoji_1f6b5=0x7f020384;
        public static final int emoji_1f6b6=0x7f020385;
        public static final int emoji_1f6b7=0x7f020386;
        public static final int emoji_1f6b8=0x7f020387;
        public static final int emoji_1f6b9=0x7f020388;
        public static final int emoji_1f6ba=0x7f020389;
        public static final int emoji_1f6bb=0x7f02038a;
        public static final int emoji_1f6bc=0x7f02038b;
        public static final int emoji_1f6bd=0x7f02038c;
        public static final int emoji_1f6be=0x7f02038d;
        public static final int emoji_1f6bf=0x7f02038e;
        public static final int emoji_1f6c0=0x7f02038f;
        public static final int emoji_1f6c1=0x7f020390;
        public static final int emoji_1f6c2=0x7f020391;
        public static final int emoji_1f6c3=0x7f020392;
        public static final int emoji_1f6c4=0x7f020393;
        public static final int emoji_1f6c5=0x7f020394;
        public static final int emoji_203c=0x7f020395;
        public static final int emoji_2049=0x7f020396;
        public static final int emoji_2122=0x7f020397;
        public static final int emoji_2139=0x7f020398;
        public static final int emoji_2194=0x7f020399;
        public static final int emoji_2195=0x7f02039a;
        public static final int emoji_2196=0x7f02039b;
        public static final int emoji_2197=0x7f02039c;
        public static final int emoji_2198=0x7f02039d;
        public static final int emoji_2199=0x7f02039e;
        public static final int emoji_21a9=0x7f02039f;
        public static final int emoji_21aa=0x7f0203a0;
        public static final int emoji_231a=0x7f0203a1;
        public static final int emoji_231b=0x7f0203a2;
        public static final int emoji_23e9=0x7f0203a3;
        public static final int emoji_23ea=0x7f0203a4;
        public static final int emoji_23eb=0x7f0203a5;
        public static final int emoji_23ec=0x7f0203a6;
        public static final int emoji_23f0=0x7f0203a7;
        public static final int emoji_23f3=0x7f0203a8;
        public static final int emoji_24c2=0x7f0203a9;
        public static final int emoji_25aa=0x7f0203aa;
        public static final int emoji_25ab=0x7f0203ab;
        public static final int emoji_25b6=0x7f0203ac;
        public static final int emoji_25c0=0x7f0203ad;
        public static final int emoji_25fb=0x7f0203ae;
        public static final int emoji_25fc=0x7f0203af;
        public static final int emoji_25fd=0x7f0203b0;
        public static final int emoji_25fe=0x7f0203b1;
        public static final int emoji_2600=0x7f0203b2;
        public static final int emoji_2601=0x7f0203b3;
        public static final int emoji_260e=0x7f0203b4;
        public static final int emoji_2611=0x7f0203b5;
        public static final int emoji_2614=0x7f0203b6;
        public static final int emoji_2615=0x7f0203b7;
        public static final int emoji_261d=0x7f0203b8;
        public static final int emoji_263a=0x7f0203b9;
        public static final int emoji_2648=0x7f0203ba;
        public static final int emoji_2649=0x7f0203bb;
        public static final int emoji_264a=0x7f0203bc;
        public static final int emoji_264b=0x7f0203bd;
        public static final int emoji_264c=0x7f0203be;
        public static final int emoji_264d=0x7f0203bf;
        public static final int emoji_264e=0x7f0203c0;
        public static final int emoji_264f=0x7f0203c1;
        public static final int emoji_2650=0x7f0203c2;
        public static final int emoji_2651=0x7f0203c3;
        public static final int emoji_2652=0x7f0203c4;
        public static final int emoji_2653=0x7f0203c5;
        public static final int emoji_2660=0x7f0203c6;
        public static final int emoji_2663=0x7f0203c7;
        public static final int emoji_2665=0x7f0203c8;
        public static final int emoji_2666=0x7f0203c9;
        public static final int emoji_2668=0x7f0203ca;
        public static final int emoji_267b=0x7f0203cb;
        public static final int emoji_267f=0x7f0203cc;
        public static final int emoji_2693=0x7f0203cd;
        public static final int emoji_26a0=0x7f0203ce;
		public static final int video = 0x7f02055f;
		public static final int video_download_btn_nor = 0x7f020560;
		public static final int video_play = 0x7f020561;
		public static final int video_play_btn_small_nor = 0x7f020562;
		public static final int video_recorder_start_btn = 0x7f020563;
		public static final int video_recorder_stop_btn = 0x7f020564;
		public static final int voice = 0x7f020565;
		public static final int voice_call_hangup_bg = 0x7f020566;
		public static final int voice_unread = 0x7f020567;
		public static final int volume = 0x7f020568;
		public static final int wel = 0x7f020569;
		public static final int white_point = 0x7f02056a;
		public static final int whiteline = 0x7f02056b;
        public static final int gray_point=0x7f02056c;
        public static final int ic_launcher=0x7f02056d;
        public static final int icon_heart_off=0x7f02056e;
        public static final int icon_heart_on=0x7f02056f;
        public static final int icon_ok_off=0x7f020570;
        public static final int icon_ok_on=0x7f020571;
        public static final int icon_shot=0x7f020572;
        public static final int icon_typesel2=0x7f020573;
        public static final int icon_unsolved_off=0x7f020574;
        public static final int icon_unsolved_on=0x7f020575;
        public static final int icon_veto_off=0x7f020576;
        public static final int icon_veto_on=0x7f020577;
        public static final int play_s=0x7f020578;
        public static final int swith_a_on=0x7f020579;
        public static final int swith_b_on=0x7f02057a;
    }
    public static final class id {
		public static final int Emoji_GridView = 0x7f080161;
		public static final int ImageView_qqfriend = 0x7f08028a;
		public static final int ImageView_sinaweibo = 0x7f080288;
		public static final int LinearLayout_qqfriend = 0x7f080289;
		public static final int LinearLayout_sinaweibo = 0x7f080287;
		public static final int LinearLayout_allShareButton = 0x7f080281;
		public static final int LinearLayout_sms_share = 0x7f08028b;
		public static final int about_layout = 0x7f080236;
		public static final int accept_notice_layout = 0x7f08022d;
		public static final int accept_notice_time = 0x7f080230;
		public static final int accept_notice_time_layout = 0x7f08022f;
		public static final int accept_notice_vibrate = 0x7f080233;
		public static final int accept_notice_voice = 0x7f080231;
		public static final int action = 0x7f08013c;
		public static final int add = 0x7f08017b;
		public static final int add_custom_time_layout = 0x7f080154;
		public static final int addimage = 0x7f08011f;
		public static final int afterDescendants = 0x7f08002a;
		public static final int agree = 0x7f080132;
		public static final int alert_message = 0x7f0800ef;
		public static final int all = 0x7f080027;
		public static final int allnotes = 0x7f080120;
		public static final int always = 0x7f080011;
		public static final int alwaysScroll = 0x7f08002d;
		public static final int animation = 0x7f080028;
		public static final int anyRtl = 0x7f08001d;
		public static final int app_logo = 0x7f08018c;
		public static final int app_logo_province = 0x7f08018d;
		public static final int app_name = 0x7f08018e;
		public static final int app_name_title = 0x7f08018b;
		public static final int app_need_size = 0x7f080191;
		public static final int app_progress = 0x7f080192;
		public static final int app_size = 0x7f080190;
		public static final int app_version = 0x7f08018f;
		public static final int arrow = 0x7f08003d;
		public static final int attach = 0x7f080250;
		public static final int auto = 0x7f08000e;
		public static final int avatar = 0x7f080106;
		public static final int avatar_container = 0x7f080258;
		public static final int avatar_layout = 0x7f080105;
		public static final int back = 0x7f08004c;
		public static final int backPlayList = 0x7f0801c0;
		public static final int badge_delete = 0x7f080171;
		public static final int bar_bottom = 0x7f080050;
		public static final int beforeDescendants = 0x7f08002b;
		public static final int bg_view = 0x7f080225;
		public static final int blocksDescendants = 0x7f08002c;
		public static final int bmapView = 0x7f08004a;
		public static final int both = 0x7f080033;
		public static final int bottom_layout = 0x7f0800e8;
		public static final int bt_accept = 0x7f0800f2;
		public static final int bt_back = 0x7f080038;
		public static final int bt_contact = 0x7f0800af;
		public static final int bt_face_to_face = 0x7f0800b1;
		public static final int bt_invite = 0x7f08015c;
		public static final int bt_login = 0x7f0800b9;
		public static final int bt_ok = 0x7f080087;
		public static final int bt_qq = 0x7f0800e5;
		public static final int bt_qq_and_weixin = 0x7f0800b3;
		public static final int bt_refuse = 0x7f0800f3;
		public static final int bt_registration = 0x7f0800e3;
		public static final int bt_resend_code = 0x7f08008a;
		public static final int bt_student = 0x7f08006e;
		public static final int bt_submit = 0x7f08008d;
		public static final int bt_teacher = 0x7f08006c;
		public static final int bt_weibo = 0x7f0800e4;
		public static final int btnPlay = 0x7f0801c5;
		public static final int btn_answer_call = 0x7f0800e1;
		public static final int btn_cancel = 0x7f0800f1;
		public static final int btn_collection = 0x7f08015f;
		public static final int btn_exit = 0x7f0801bd;
		public static final int btn_exit_grp = 0x7f080096;
		public static final int btn_exitdel_grp = 0x7f080097;
		public static final int btn_file = 0x7f080063;
		public static final int btn_hangup_call = 0x7f0800de;
		public static final int btn_location = 0x7f080061;
		public static final int btn_location_send = 0x7f080049;
		public static final int btn_more = 0x7f080059;
		public static final int btn_picture = 0x7f080060;
		public static final int btn_press_to_speak = 0x7f080054;
		public static final int btn_refuse_call = 0x7f0800e0;
		public static final int btn_resend = 0x7f080160;
		public static final int btn_send = 0x7f08005a;
		public static final int btn_set_mode_keyboard = 0x7f080053;
		public static final int btn_set_mode_voice = 0x7f080052;
		public static final int btn_take_picture = 0x7f08005f;
		public static final int btn_video = 0x7f080062;
		public static final int btn_voice_call = 0x7f080065;
		public static final int bufferProgressBar = 0x7f0801ce;
		public static final int button_avatar = 0x7f080170;
		public static final int cancel = 0x7f0800e7;
		public static final int catalog = 0x7f0801ba;
		public static final int cb_show_pwd = 0x7f08008c;
		public static final int center = 0x7f08001f;
		public static final int chatting_click_area = 0x7f080270;
		public static final int chatting_content_iv = 0x7f080271;
		public static final int chatting_length_iv = 0x7f08011b;
		public static final int chatting_size_iv = 0x7f08011a;
		public static final int chatting_status_btn = 0x7f080274;
		public static final int chatting_video_data_area = 0x7f080272;
		public static final int checkbox = 0x7f08025e;
		public static final int checkhomework = 0x7f08014d;
		public static final int checkhomeworktext = 0x7f08014e;
		public static final int choice = 0x7f080034;
		public static final int choose = 0x7f0800ec;
		public static final int chronometer = 0x7f0800d7;
		public static final int class_flow_layout = 0x7f0801f0;
		public static final int class_id = 0x7f08028d;
		public static final int class_info = 0x7f080109;
		public static final int class_info_layout = 0x7f080295;
		public static final int class_listview = 0x7f080297;
		public static final int class_name = 0x7f080101;
		public static final int class_setting_layout = 0x7f080294;
		public static final int classname = 0x7f0801d7;
		public static final int clear_all_history = 0x7f080092;
		public static final int click_down = 0x7f08019e;
		public static final int click_down_img = 0x7f08019f;
		public static final int click_upload = 0x7f080193;
		public static final int close = 0x7f080156;
		public static final int collection_listview = 0x7f08021c;
		public static final int communication_gap = 0x7f08021a;
		public static final int communication_gap_day_back = 0x7f080151;
		public static final int communication_gap_day_front = 0x7f080152;
		public static final int communication_gap_layout = 0x7f08010f;
		public static final int communication_gap_line1 = 0x7f08010c;
		public static final int communication_gap_line2 = 0x7f08010e;
		public static final int communication_gap_title = 0x7f08010d;
		public static final int communication_gap_toggle = 0x7f080223;
		public static final int complete = 0x7f0800ea;
		public static final int contact_edit = 0x7f080229;
		public static final int contacts = 0x7f08016c;
		public static final int container = 0x7f08012b;
		public static final int container_remove = 0x7f08004d;
		public static final int container_status_btn = 0x7f080273;
		public static final int container_to_group = 0x7f08004f;
		public static final int container_voice_call = 0x7f080064;
		public static final int content_iv = 0x7f08011c;
		public static final int content_tv = 0x7f08011d;
		public static final int contentlayout = 0x7f08012e;
		public static final int copylink = 0x7f080284;
		public static final int count = 0x7f080102;
		public static final int create = 0x7f08028e;
		public static final int createclass = 0x7f08015d;
		public static final int date = 0x7f0801dd;
		public static final int defaultPosition = 0x7f080014;
		public static final int definitionBtn = 0x7f0801c3;
		public static final int delete = 0x7f080158;
		public static final int delete_button = 0x7f0801e6;
		public static final int delete_layout = 0x7f080221;
		public static final int delete_message = 0x7f0802cb;
		public static final int dialog = 0x7f08007d;
		public static final int direction = 0x7f080217;
		public static final int disabled = 0x7f08002e;
		public static final int disagree = 0x7f080144;
		public static final int disagreeimg = 0x7f080143;
		public static final int dismiss = 0x7f080035;
		public static final int divide = 0x7f0800a6;
		public static final int dividing_line = 0x7f080220;
		public static final int doublay = 0x7f080140;
		public static final int doubt = 0x7f080133;
		public static final int doubtimg = 0x7f080141;
		public static final int down_click_linearLayout = 0x7f080199;
		public static final int downlaod_progress_horizontal = 0x7f08020b;
		public static final int download_app_name = 0x7f080209;
		public static final int download_app_version = 0x7f08020a;
		public static final int download_layout = 0x7f080205;
		public static final int duration = 0x7f0802c2;
		public static final int edit = 0x7f0800f0;
		public static final int edittext_layout = 0x7f080055;
		public static final int emojicon_icon = 0x7f080162;
		public static final int emojis_backspace = 0x7f08016a;
		public static final int emojis_pager = 0x7f08016b;
		public static final int emojis_tab = 0x7f080163;
		public static final int emojis_tab_0_recents = 0x7f080164;
		public static final int emojis_tab_1_people = 0x7f080165;
		public static final int emojis_tab_2_nature = 0x7f080166;
		public static final int emojis_tab_3_objects = 0x7f080167;
		public static final int emojis_tab_4_cars = 0x7f080168;
		public static final int emojis_tab_5_punctuation = 0x7f080169;
		public static final int empty = 0x7f080122;
		public static final int enrolled_list = 0x7f080100;
		public static final int ensure = 0x7f0801fa;
		public static final int et_class_id = 0x7f08003b;
		public static final int et_class_name = 0x7f080083;
		public static final int et_code = 0x7f080089;
		public static final int et_description = 0x7f080085;
		public static final int et_mobile = 0x7f08008e;
		public static final int et_name = 0x7f080041;
		public static final int et_nickname = 0x7f080084;
		public static final int et_password = 0x7f08008b;
		public static final int et_phone = 0x7f0800b8;
		public static final int et_phone_num = 0x7f080086;
		public static final int et_remark = 0x7f080043;
		public static final int et_sendmessage = 0x7f080056;
		public static final int express_pager = 0x7f0801ed;
		public static final int express_pager_indicator = 0x7f0801ee;
		public static final int express_pager_layout = 0x7f0801ec;
		public static final int fb_pulltorefresh = 0x7f08023f;
		public static final int fb_pulltorefresh_content = 0x7f080240;
		public static final int fb_pulltorefresh_image = 0x7f080242;
		public static final int fb_pulltorefresh_progress = 0x7f080241;
		public static final int fb_pulltorefresh_text = 0x7f080243;
		public static final int fb_pulltorefresh_updated_at = 0x7f080244;
		public static final int feed_back = 0x7f08021b;
		public static final int fileName = 0x7f080212;
		public static final int filter_edit = 0x7f08007a;
		public static final int firstStrong = 0x7f08001e;
		public static final int first_layout = 0x7f08024f;
		public static final int five = 0x7f080114;
		public static final int floating_header = 0x7f080099;
		public static final int footer_content = 0x7f08023b;
		public static final int footer_hint_textview = 0x7f08023d;
		public static final int footer_no_more = 0x7f08023e;
		public static final int footer_progressbar = 0x7f08023c;
		public static final int forward_layout = 0x7f08021f;
		public static final int forward_toggle = 0x7f0801f9;
		public static final int four = 0x7f080113;
		public static final int fragment_container = 0x7f0800f9;
		public static final int from = 0x7f08015a;
		public static final int gallery_view_pager = 0x7f0800ed;
		public static final int gone = 0x7f080004;
		public static final int gravity = 0x7f080020;
		public static final int gridView = 0x7f0800a5;
		public static final int gridViewone = 0x7f080130;
		public static final int gridview = 0x7f080091;
		public static final int group_name = 0x7f08008f;
		public static final int guide = 0x7f0800fa;
		public static final int gv_member_list = 0x7f0800c1;
		public static final int hardware = 0x7f080017;
		public static final int header = 0x7f08025c;
		public static final int high = 0x7f08000f;
		public static final int homework = 0x7f080145;
		public static final int homework_type = 0x7f0801f2;
		public static final int homework_type_layout = 0x7f0801f1;
		public static final int homework_type_layout_line = 0x7f0801f4;
		public static final int homeworkfinished = 0x7f08014a;
		public static final int homeworknum = 0x7f080137;
		public static final int horizontal = 0x7f080007;
		public static final int icon_add_time = 0x7f080155;
		public static final int iconpic = 0x7f08029a;
		public static final int ifContentScrolls = 0x7f080012;
		public static final int image = 0x7f0800d1;
		public static final int imageView = 0x7f080117;
		public static final int imageView1 = 0x7f0800c4;
		public static final int imageView2 = 0x7f0800c7;
		public static final int imageView3 = 0x7f0800ca;
		public static final int imageView_ciclefriend = 0x7f080286;
		public static final int imageView_weixin = 0x7f080283;
		public static final int imageViewfalg = 0x7f0801da;
		public static final int imagevie = 0x7f0802bf;
		public static final int indicator = 0x7f0802c7;
		public static final int info_edit = 0x7f080227;
		public static final int info_edit_view = 0x7f080226;
		public static final int inherit = 0x7f080019;
		public static final int insideInset = 0x7f08000a;
		public static final int insideOverlay = 0x7f08000b;
		public static final int instrucation_layout = 0x7f080224;
		public static final int introduce = 0x7f08010a;
		public static final int introduction = 0x7f080218;
		public static final int introduction_edit = 0x7f0801d5;
		public static final int introduction_layout = 0x7f08022b;
		public static final int invisible = 0x7f080005;
		public static final int invite = 0x7f08007f;
		public static final int invite_layout = 0x7f080293;
		public static final int iv_call_icon = 0x7f080277;
		public static final int iv_commit = 0x7f0800a8;
		public static final int iv_del = 0x7f0801d4;
		public static final int iv_emoticons_checked = 0x7f080058;
		public static final int iv_emoticons_normal = 0x7f080057;
		public static final int iv_expression = 0x7f08025f;
		public static final int iv_handsfree = 0x7f0800dd;
		public static final int iv_head = 0x7f080073;
		public static final int iv_icon_contact = 0x7f0800b0;
		public static final int iv_icon_face_to_face = 0x7f0800b2;
		public static final int iv_icon_qq_and_weixin = 0x7f0800b4;
		public static final int iv_image = 0x7f080185;
		public static final int iv_mute = 0x7f0800dc;
		public static final int iv_neterror = 0x7f080103;
		public static final int iv_photo = 0x7f080298;
		public static final int iv_seemore = 0x7f0802ba;
		public static final int iv_sendPicture = 0x7f08026c;
		public static final int iv_start = 0x7f080173;
		public static final int iv_switch_block_groupmsg = 0x7f080094;
		public static final int iv_switch_unblock_groupmsg = 0x7f080095;
		public static final int iv_unread_voice = 0x7f080276;
		public static final int iv_user_img = 0x7f0802bb;
		public static final int iv_userhead = 0x7f080261;
		public static final int iv_voice = 0x7f080275;
		public static final int iv_wel = 0x7f08009a;
		public static final int joinclass = 0x7f08015e;
		public static final int know = 0x7f08014c;
		public static final int knowaction = 0x7f08014b;
		public static final int knowlay = 0x7f08013d;
		public static final int knownum = 0x7f08013b;
		public static final int left = 0x7f080015;
		public static final int left_layout = 0x7f0800fb;
		public static final int limit = 0x7f080228;
		public static final int line = 0x7f080153;
		public static final int linearLayout_ciclefriend = 0x7f080285;
		public static final int linearLayout_weixin = 0x7f080282;
		public static final int list = 0x7f080068;
		public static final int listView1 = 0x7f0800c5;
		public static final int listView1_teacherview = 0x7f0802c4;
		public static final int listView2 = 0x7f0800c8;
		public static final int listView3 = 0x7f0800cb;
		public static final int list_item_layout = 0x7f080257;
		public static final int listview = 0x7f0801fb;
		public static final int ll_btn_container = 0x7f08005e;
		public static final int ll_click_area = 0x7f08026f;
		public static final int ll_coming_call = 0x7f0800df;
		public static final int ll_face_container = 0x7f08005c;
		public static final int ll_file_container = 0x7f080263;
		public static final int ll_filter_edit = 0x7f080079;
		public static final int ll_loading = 0x7f08026d;
		public static final int ll_location = 0x7f08027b;
		public static final int ll_login_box = 0x7f0800b7;
		public static final int ll_main = 0x7f0800bd;
		public static final int ll_name = 0x7f08003f;
		public static final int ll_remark = 0x7f080042;
		public static final int ll_voice_control = 0x7f0800db;
		public static final int loading = 0x7f080127;
		public static final int loading_layout = 0x7f0800d3;
		public static final int locale = 0x7f08001a;
		public static final int logo = 0x7f0800e2;
		public static final int logout = 0x7f08023a;
		public static final int low = 0x7f080010;
		public static final int ltr = 0x7f08001b;
		public static final int lv_apply_list = 0x7f080047;
		public static final int lv_contact_list = 0x7f08007c;
		public static final int lv_homework_list = 0x7f0800a0;
		public static final int lv_identity_list = 0x7f0800ae;
		public static final int lv_online_list = 0x7f080081;
		public static final int lv_student_list = 0x7f0800ad;
		public static final int m_background = 0x7f08018a;
		public static final int mainLayout = 0x7f0800f8;
		public static final int manage_app = 0x7f08019b;
		public static final int maybe = 0x7f0801a0;
		public static final int maybe_list = 0x7f0801a1;
		public static final int media_edit_layout = 0x7f0801cf;
		public static final int media_gridView = 0x7f08021e;
		public static final int media_gridview = 0x7f0801f6;
		public static final int media_select_close = 0x7f0801d1;
		public static final int member_count = 0x7f080291;
		public static final int member_layout = 0x7f080290;
		public static final int menu_layout = 0x7f08028f;
		public static final int message = 0x7f08025b;
		public static final int mic_image = 0x7f08006a;
		public static final int middle = 0x7f0802c3;
		public static final int middle_layout = 0x7f08021d;
		public static final int more = 0x7f08005b;
		public static final int msg = 0x7f08027f;
		public static final int msg_edit = 0x7f0801f5;
		public static final int msg_state = 0x7f08025a;
		public static final int msg_status = 0x7f080278;
		public static final int msgcontent = 0x7f08012f;
		public static final int msgtitle = 0x7f08012c;
		public static final int multipleChoice = 0x7f080030;
		public static final int multipleChoiceModal = 0x7f080031;
		public static final int my_collection = 0x7f080219;
		public static final int mycclist = 0x7f080124;
		public static final int myclass = 0x7f0800c2;
		public static final int myclasstextview = 0x7f080121;
		public static final int myeclist = 0x7f080125;
		public static final int mypclist = 0x7f080126;
		public static final int name = 0x7f08004e;
		public static final int name_layout = 0x7f08022a;
		public static final int net_error_layout = 0x7f0801d9;
		public static final int never = 0x7f080013;
		public static final int new_member_count = 0x7f080292;
		public static final int next_time = 0x7f08019d;
		public static final int nickname = 0x7f080107;
		public static final int nickname_edit = 0x7f0801d6;
		public static final int no = 0x7f080025;
		public static final int no_schedule_view = 0x7f080067;
		public static final int nolay = 0x7f080142;
		public static final int none = 0x7f080008;
		public static final int noresp = 0x7f080135;
		public static final int noresponse = 0x7f080138;
		public static final int noresptext = 0x7f0801db;
		public static final int normal = 0x7f08002f;
		public static final int notagree = 0x7f080134;
		public static final int noteno = 0x7f08029b;
		public static final int notice_accept_toggle = 0x7f08022e;
		public static final int notice_vibrate_toggle = 0x7f080234;
		public static final int notice_voice_toggle = 0x7f080232;
		public static final int notifi_delete = 0x7f0801eb;
		public static final int notifi_media_video_duration = 0x7f080002;
		public static final int notifi_media_video_file_path = 0x7f080001;
		public static final int notifi_media_video_image_path = 0x7f080000;
		public static final int notification_background = 0x7f0801de;
		public static final int notification_diffsize = 0x7f080202;
		public static final int notification_fullsize = 0x7f080201;
		public static final int notification_icon = 0x7f0801e0;
		public static final int notification_layout = 0x7f0801df;
		public static final int notification_name = 0x7f0801e2;
		public static final int notification_right = 0x7f0801fc;
		public static final int notification_right_left = 0x7f0801fd;
		public static final int notification_right_top_left = 0x7f0801fe;
		public static final int notification_right_under_left = 0x7f080200;
		public static final int notification_title = 0x7f0801e1;
		public static final int notification_update_icon = 0x7f080203;
		public static final int notification_update_text = 0x7f080204;
		public static final int notification_version = 0x7f0801ff;
		public static final int nouse = 0x7f08012a;
		public static final int num = 0x7f080131;
		public static final int number = 0x7f0800eb;
		public static final int ok = 0x7f08013f;
		public static final int okimg = 0x7f0802c5;
		public static final int okimgzzz = 0x7f08013e;
		public static final int okimssg = 0x7f080147;
		public static final int okz = 0x7f080148;
		public static final int one = 0x7f080110;
		public static final int open_communication_gap_layout = 0x7f080222;
		public static final int other_operation = 0x7f08019a;
		public static final int outsideInset = 0x7f08000c;
		public static final int outsideOverlay = 0x7f08000d;
		public static final int own_list = 0x7f0800ff;
		public static final int parent = 0x7f080150;
		public static final int pb_load_local = 0x7f0800d2;
		public static final int pb_load_more = 0x7f080066;
		public static final int pb_sending = 0x7f080264;
		public static final int pcount = 0x7f0801d8;
		public static final int percentage = 0x7f08026e;
		public static final int photo = 0x7f08017c;
		public static final int pic = 0x7f080299;
		public static final int picture = 0x7f0801d2;
		public static final int picture_view_pager = 0x7f0802c6;
		public static final int play = 0x7f080180;
		public static final int playDuration = 0x7f0801c6;
		public static final int playScreenSizeBtn = 0x7f0801ca;
		public static final int playerBottomLayout = 0x7f0801c4;
		public static final int playerSurfaceView = 0x7f0801be;
		public static final int playerTopLayout = 0x7f0801bf;
		public static final int preview = 0x7f0800e9;
		public static final int progress = 0x7f080213;
		public static final int progressBar = 0x7f080090;
		public static final int progressBar1 = 0x7f080128;
		public static final int progressRate = 0x7f080214;
		public static final int progressbar = 0x7f080182;
		public static final int ptr_id_arrow = 0x7f08024a;
		public static final int ptr_id_header = 0x7f080246;
		public static final int ptr_id_header_container = 0x7f080245;
		public static final int ptr_id_last_updated = 0x7f080249;
		public static final int ptr_id_spinner = 0x7f08024b;
		public static final int ptr_id_text = 0x7f080248;
		public static final int ptr_id_textwrapper = 0x7f080247;
		public static final int query = 0x7f08027d;
		public static final int re_submit = 0x7f08017d;
		public static final int rec_install1 = 0x7f0801a4;
		public static final int rec_install2 = 0x7f0801aa;
		public static final int rec_install3 = 0x7f0801b0;
		public static final int rec_install4 = 0x7f0801b6;
		public static final int recommend1 = 0x7f0801a7;
		public static final int recommend2 = 0x7f0801ad;
		public static final int recommend3 = 0x7f0801b3;
		public static final int recommend4 = 0x7f0801b9;
        public static final int recommend_lin1 = 0x7f0801a2;
        public static final int recommend_logo1 = 0x7f0801a3;
        public static final int recommend_pro1 = 0x7f0801a5;
        public static final int status1 = 0x7f0801a6;
        public static final int recommend_lin2 = 0x7f0801a8;
        public static final int recommend_logo2 = 0x7f0801a9;
        public static final int recommend_pro2 = 0x7f0801ab;
        public static final int status2 = 0x7f0801ac;
        public static final int recommend_lin3 = 0x7f0801ae;
        public static final int recommend_logo3 = 0x7f0801af;
        public static final int recommend_pro3 = 0x7f0801b1;
        public static final int status3 = 0x7f0801b2;
        public static final int recommend_lin4 = 0x7f0801b4;
        public static final int recommend_logo4 = 0x7f0801b5;
        public static final int recommend_pro4 = 0x7f0801b7;
        public static final int status4 = 0x7f0801b8;
        public static final int send_message = 0x7f08010b;
        public static final int video = 0x7f08017f;
        public static final int video_layout = 0x7f08017e;
        public static final int voice = 0x7f080184;
        public static final int voice_layout = 0x7f080183;
        public static final int tv_time = 0x7f0800a3;
        public static final int record = 0x7f0801d3;
        public static final int upload_status = 0x7f080194;
        public static final int retry = 0x7f080253;
        public static final int update = 0x7f080195;
        public static final int update_msg = 0x7f080196;
        public static final int update_msg1 = 0x7f080197;
        public static final int update_msg2 = 0x7f080198;
        public static final int wifi_download = 0x7f08019c;
        public static final int umeng_common_icon_view = 0x7f08029c;
        public static final int umeng_common_notification = 0x7f0802a0;
        public static final int umeng_common_notification_controller = 0x7f08029d;
        public static final int umeng_common_rich_notification_cancel = 0x7f08029f;
        public static final int umeng_common_rich_notification_continue = 0x7f08029e;
        public static final int umeng_common_title = 0x7f0802a1;
        public static final int umeng_common_progress_text = 0x7f0802a2;
        public static final int umeng_common_progress_bar = 0x7f0802a3;
        public static final int umeng_fb_back = 0x7f0802a5;
        public static final int umeng_fb_contact_header = 0x7f0802a4;
        public static final int umeng_fb_save = 0x7f0802a6;
        public static final int umeng_fb_contact_info = 0x7f0802a7;
        public static final int umeng_fb_contact_update_at = 0x7f0802a8;
        public static final int umeng_fb_conversation_list_wrapper = 0x7f0802ab;
        public static final int umeng_fb_conversation_contact_entry = 0x7f0802aa;
        public static final int umeng_fb_conversation_header = 0x7f0802a9;
        public static final int umeng_fb_reply_list = 0x7f0802ac;
        public static final int umeng_fb_conversation_umeng_logo = 0x7f0802b0;
        public static final int umeng_fb_reply_content_wrapper = 0x7f0802ad;
        public static final int umeng_fb_send = 0x7f0802ae;
        public static final int umeng_fb_reply_content = 0x7f0802af;
        public static final int umeng_fb_list_reply_header = 0x7f0802b1;
        public static final int umeng_fb_reply_date = 0x7f0802b2;
        public static final int tv_recommend = 0x7f080076;
        public static final int tv_out = 0x7f080077;
        public static final int status_img = 0x7f080207;
        public static final int status_txt = 0x7f080208;
        public static final int tv_class_recommend = 0x7f080075;
        public static final int tv_modify = 0x7f080078;
        public static final int tv_remark = 0x7f0800f5;
        public static final int tv_create = 0x7f080082;
        public static final int rl_switch_block_groupmsg = 0x7f080093;
        public static final int rl_title_bar = 0x7f0800cd;
        public static final int text_edit_layout = 0x7f0801e7;
        public static final int send = 0x7f0801e5;
        public static final int text_edit_media = 0x7f0801e8;
        public static final int text_edit_expression = 0x7f0801e9;
        public static final int text_edit_softinput = 0x7f0801ea;
        public static final int seekbar = 0x7f080252;
        public static final int record_time_info = 0x7f080251;
        public static final int root = 0x7f0801dc;
        public static final int second_layout = 0x7f080254;
        public static final int stop_record = 0x7f080255;
        public static final int stop_play = 0x7f080256;
        public static final int tv_homework_wall = 0x7f0800ab;
        public static final int unread_msg_number = 0x7f080259;
        public static final int signature = 0x7f08025d;
        public static final int timestamp = 0x7f080260;
        public static final int tv_userid = 0x7f080262;
        public static final int tv_chatcontent = 0x7f08026a;
        public static final int tv_location = 0x7f080269;
        public static final int tv_file_name = 0x7f080265;
        public static final int tv_file_size = 0x7f080266;
        public static final int tv_file_state = 0x7f080267;
        public static final int tv_ack = 0x7f080279;
        public static final int tv_delivered = 0x7f08027a;
        public static final int recording_container = 0x7f080069;
        public static final int recording_hint = 0x7f08006b;
        public static final int sidrbar = 0x7f08007e;
        public static final int start_camera = 0x7f08016e;
        public static final int start_album = 0x7f08016f;
        public static final int separator_tv = 0x7f080172;
        public static final int selected = 0x7f080159;
        public static final int sidebar = 0x7f080098;
        public static final int send_time_layout = 0x7f0801f7;
        public static final int send_time_text = 0x7f0801f8;
        public static final int voicepic = 0x7f0802c0;
        public static final int voicetime = 0x7f0802c1;
        public static final int rl_identity_choose = 0x7f08003c;
        public static final int rl_select_parent = 0x7f080044;
        public static final int rl_select_student = 0x7f080045;
        public static final int rl_head = 0x7f080072;
        public static final int tv_class_name = 0x7f080070;
        public static final int tv_class_code = 0x7f080071;
        public static final int tv_student_label = 0x7f08006f;
        public static final int tv_teacher_label = 0x7f08006d;
        public static final int tv_apply = 0x7f08003a;
        public static final int tv_identity = 0x7f08003e;
        public static final int tv_teacher_name = 0x7f080074;
        public static final int tv_name_label = 0x7f080040;
        public static final int visible = 0x7f080006;
        public static final int vertical = 0x7f080009;
        public static final int software = 0x7f080018;
        public static final int scrapped_view = 0x7f080003;
        public static final int right = 0x7f080016;
        public static final int textStart = 0x7f080022;
        public static final int viewEnd = 0x7f080023;
        public static final int viewStart = 0x7f080024;
        public static final int yes = 0x7f080026;
        public static final int scrolling = 0x7f080029;
        public static final int reveal = 0x7f080036;
        public static final int singleChoice = 0x7f080032;
        public static final int tv_liker = 0x7f08009e;
        public static final int rl_bottom = 0x7f080051;
        public static final int tv_newer = 0x7f08009d;
        public static final int vp_guide = 0x7f08009b;
        public static final int tv_share = 0x7f08009f;
        public static final int tv_call_state = 0x7f0800d6;
        public static final int tv_calling_duration = 0x7f0800d8;
        public static final int setup_icon = 0x7f080210;
        public static final int setup_message = 0x7f08020f;
        public static final int setup_text = 0x7f080211;
        public static final int time = 0x7f080181;
        public static final int tv_accept_all = 0x7f080046;
        public static final int tv_phone_num = 0x7f080088;
        public static final int scrollview = 0x7f080123;
        public static final int worklayou = 0x7f080136;
        public static final int update_notification_progressblock = 0x7f0801e3;
        public static final int update_notification_progressbar = 0x7f0801e4;
        public static final int textView3 = 0x7f0800c9;
        public static final int sendtime = 0x7f08012d;
        public static final int seemore = 0x7f0801f3;
        public static final int worksnum = 0x7f08014f;
        public static final int sendto_layout = 0x7f0801ef;
        public static final int sholdsend = 0x7f080146;
        public static final int sended = 0x7f080149;
        public static final int webview = 0x7f080157;
        public static final int to = 0x7f08015b;
        public static final int tv_apply_count = 0x7f0800bf;
        public static final int touch_imageview = 0x7f0800ee;
        public static final int vPager = 0x7f08005d;
        public static final int relativeLayout1 = 0x7f08011e;
        public static final int viewGroup = 0x7f0800bc;
        public static final int topLayout = 0x7f0800d5;
        public static final int tv_homework_wall_label = 0x7f0800aa;
        public static final int tv_homework_wall_count = 0x7f0800ac;
        public static final int submit = 0x7f08017a;
        public static final int remaintime = 0x7f0802ca;
        public static final int rl_apply = 0x7f0800be;
        public static final int rl_error_item = 0x7f08016d;
        public static final int tv_connect_errormsg = 0x7f080104;
        public static final int starttime = 0x7f0802c9;
        public static final int videoimg = 0x7f0802bc;
        public static final int videopic = 0x7f0802bd;
        public static final int videotime = 0x7f0802be;
        public static final int seekbarLayout = 0x7f0801c7;
        public static final int skbProgress = 0x7f0801c9;
        public static final int underline = 0x7f0801d0;
        public static final int subtitleBtn = 0x7f0801c2;
        public static final int score_layout = 0x7f080238;
        public static final int version_update_layout = 0x7f080237;
        public static final int setup_layout = 0x7f08020c;
        public static final int setup_app_name = 0x7f08020d;
        public static final int setup_app_version = 0x7f08020e;
        public static final int user_layout = 0x7f080216;
        public static final int tv_invite_phone = 0x7f08007b;
        public static final int tv_class_code_label = 0x7f0800b5;
        public static final int tv_name = 0x7f0800f4;
        public static final int tv_commit = 0x7f0800a7;
        public static final int tv_content = 0x7f0800a4;
        public static final int viewPager = 0x7f0800bb;
        public static final int tv_contact_details = 0x7f0800ce;
        public static final int textView = 0x7f0800d4;
        public static final int title = 0x7f080048;
        public static final int recorder_start = 0x7f08024d;
        public static final int recorder_stop = 0x7f08024e;
        public static final int result = 0x7f0800cc;
        public static final int rl_like = 0x7f080186;
        public static final int rl_ly = 0x7f080188;
        public static final int rl_picture = 0x7f08027c;
        public static final int root_layout = 0x7f08004b;
        public static final int row_rec_location = 0x7f080268;
        public static final int row_recv_pic = 0x7f08026b;
        public static final int rtl = 0x7f08001c;
        public static final int scrollView1 = 0x7f0800a1;
        public static final int search_clear = 0x7f08027e;
        public static final int setting = 0x7f080215;
        public static final int seven = 0x7f080116;
        public static final int share = 0x7f080280;
        public static final int share_cancel = 0x7f08028c;
        public static final int six = 0x7f080115;
        public static final int status = 0x7f080206;
        public static final int subtitleText = 0x7f0801cd;
        public static final int surfaceview = 0x7f08024c;
        public static final int swing_card = 0x7f0800d9;
        public static final int switchlayout = 0x7f08009c;
        public static final int terms_service__layout = 0x7f080239;
        public static final int textEnd = 0x7f080021;
        public static final int textView1 = 0x7f0800c3;
        public static final int textView2 = 0x7f0800c6;
        public static final int textView4 = 0x7f080129;
        public static final int textView5 = 0x7f08013a;
        public static final int textView6 = 0x7f080139;
        public static final int three = 0x7f080112;
        public static final int time_info = 0x7f0800fe;
        public static final int time_listview = 0x7f0800fd;
        public static final int tips_layout = 0x7f080235;
        public static final int top_bar = 0x7f080037;
        public static final int top_layout = 0x7f0800e6;
        public static final int tv_class_id = 0x7f0800b6;
        public static final int tv_commit_label = 0x7f0800a9;
        public static final int tv_find_password = 0x7f0800ba;
        public static final int tv_homework_count = 0x7f080175;
        public static final int tv_homework_count_label = 0x7f080174;
        public static final int tv_id = 0x7f0800f7;
        public static final int tv_id_label = 0x7f0800f6;
        public static final int tv_invited = 0x7f0801bb;
        public static final int tv_length = 0x7f080189;
        public static final int tv_like = 0x7f080187;
        public static final int tv_member_count = 0x7f0800c0;
        public static final int tv_nick = 0x7f0800da;
        public static final int tv_no_feedback_count = 0x7f080176;
        public static final int tv_not_commit_homework_count = 0x7f080177;
        public static final int tv_online_num = 0x7f080080;
        public static final int tv_phone = 0x7f0800cf;
        public static final int tv_resend_code = 0x7f0800d0;
        public static final int tv_seemore_label = 0x7f080178;
        public static final int tv_status = 0x7f080179;
        public static final int tv_text = 0x7f0801bc;
        public static final int tv_title = 0x7f0800a2;
        public static final int two = 0x7f080111;
        public static final int umeng_update_content = 0x7f0802b5;
        public static final int umeng_update_id_cancel = 0x7f0802b8;
        public static final int umeng_update_id_check = 0x7f0802b6;
        public static final int umeng_update_id_close = 0x7f0802b4;
        public static final int umeng_update_id_ignore = 0x7f0802b9;
        public static final int umeng_update_id_ok = 0x7f0802b7;
        public static final int umeng_update_wifi_indicator = 0x7f0802b3;
        public static final int user_id = 0x7f080108;
        public static final int user_id_layout = 0x7f08022c;
        public static final int videoDuration = 0x7f0801c8;
        public static final int videoIdText = 0x7f0801c1;
        public static final int videoView1 = 0x7f0802c8;
        public static final int video_data_area = 0x7f080119;
        public static final int video_icon = 0x7f080118;
        public static final int volumeLayout = 0x7f0801cb;
        public static final int volumeSeekBar = 0x7f0801cc;
        public static final int wait_agree_prompt = 0x7f080296;
        public static final int week = 0x7f0800fc;
        public static final int wv = 0x7f080039;
    }
    public static final class integer {
        public static final int default_circle_indicator_orientation = 0x7f0b0000;
        public static final int default_circle_indicator_space = 0x7f0b0001;
    }
    public static final class layout {
        public static final int activity_about = 0x7f030000;
        public static final int activity_agreement = 0x7f030001;
        public static final int activity_apply_class = 0x7f030002;
        public static final int activity_apply_list = 0x7f030003;
        public static final int activity_baidumap = 0x7f030004;
        public static final int activity_chat = 0x7f030005;
        public static final int activity_choose_main = 0x7f030006;
        public static final int activity_class_info_config = 0x7f030007;
        public static final int activity_class_info_config_for_teacher = 0x7f030008;
        public static final int activity_contact_invite = 0x7f030009;
        public static final int activity_contact_list = 0x7f03000a;
        public static final int activity_create_class = 0x7f03000b;
        public static final int activity_find_password = 0x7f03000c;
        public static final int activity_find_password_verify = 0x7f03000d;
        public static final int activity_gain_registration_code = 0x7f03000e;
        public static final int activity_group_details = 0x7f03000f;
        public static final int activity_group_pick_contacts = 0x7f030010;
        public static final int activity_guide = 0x7f030011;
        public static final int activity_homewok_wall = 0x7f030012;
        public static final int activity_homework_for_student = 0x7f030013;
        public static final int activity_homework_for_teacher = 0x7f030014;
        public static final int activity_identity_choose = 0x7f030015;
        public static final int activity_invite_choose = 0x7f030016;
        public static final int activity_invite_face_to_face = 0x7f030017;
        public static final int activity_invite_qq_and_weixin = 0x7f030018;
        public static final int activity_login = 0x7f030019;
        public static final int activity_mediascanner = 0x7f03001a;
        public static final int activity_member_manager = 0x7f03001b;
        public static final int activity_myclass = 0x7f03001c;
        public static final int activity_net_test = 0x7f03001d;
        public static final int activity_pick_contact_no_checkbox = 0x7f03001e;
        public static final int activity_registration = 0x7f03001f;
        public static final int activity_show_big_image = 0x7f030020;
        public static final int activity_show_file = 0x7f030021;
        public static final int activity_tips = 0x7f030022;
        public static final int activity_voice_call = 0x7f030023;
        public static final int activity_webview = 0x7f030024;
        public static final int activity_welcome = 0x7f030025;
        public static final int album = 0x7f030026;
        public static final int album_gridview_item = 0x7f030027;
        public static final int album_preview = 0x7f030028;
        public static final int album_preview_pager_item = 0x7f030029;
        public static final int alert_dialog = 0x7f03002a;
        public static final int apply_list_item = 0x7f03002b;
        public static final int chat_all_history = 0x7f03002c;
        public static final int chat_communication_gap_day_item = 0x7f03002d;
        public static final int chat_communication_gap_time_item = 0x7f03002e;
        public static final int chat_contacts = 0x7f03002f;
        public static final int chat_contacts_list_item = 0x7f030030;
        public static final int chat_neterror_item = 0x7f030031;
        public static final int chat_personal_info = 0x7f030032;
        public static final int choose_griditem = 0x7f030033;
        public static final int circle_progress = 0x7f030034;
        public static final int class_item_view = 0x7f030035;
        public static final int fendevex = 0x7f030036;
        public static final int fendevex_list_item = 0x7f030037;
        public static final int fendevex_list_item_action = 0x7f030038;
        public static final int fendevex_list_item_timenote = 0x7f030039;
        public static final int commom_back_btn = 0x7f03003a;
        public static final int communication_gap_day_item = 0x7f03003b;
        public static final int communication_gap_instruction = 0x7f03003c;
        public static final int communication_gap_time_item = 0x7f03003d;
        public static final int communication_gap_time_pick = 0x7f03003e;
        public static final int contact_invite_list_item = 0x7f03003f;
        public static final int contact_list_item = 0x7f030040;
        public static final int context_menu_for_image = 0x7f030041;
        public static final int context_menu_for_location = 0x7f030042;
        public static final int context_menu_for_text = 0x7f030043;
        public static final int context_menu_for_video = 0x7f030044;
        public static final int context_menu_for_voice = 0x7f030045;
        public static final int dlg_add_in = 0x7f030046;
        public static final int dlg_collection = 0x7f030047;
        public static final int emojicon_grid = 0x7f030048;
        public static final int emojicon_item = 0x7f030049;
        public static final int emojicons = 0x7f03004a;
        public static final int expression_gridview = 0x7f03004b;
        public static final int fragment_conversation_history = 0x7f03004c;
        public static final int get_photo_dialog = 0x7f03004d;
        public static final int grid = 0x7f03004e;
        public static final int group_item_view = 0x7f03004f;
        public static final int guide_1 = 0x7f030050;
        public static final int guide_2 = 0x7f030051;
        public static final int guide_last = 0x7f030052;
        public static final int head_activity_homework_for_teacher = 0x7f030053;
        public static final int homework_album = 0x7f030054;
        public static final int homework_for_teacher_list_item = 0x7f030055;
        public static final int homework_media_edit = 0x7f030056;
        public static final int homework_photo = 0x7f030057;
        public static final int homework_video = 0x7f030058;
        public static final int homework_voice = 0x7f030059;
        public static final int homework_wall_image_item = 0x7f03005a;
        public static final int homework_wall_media_item = 0x7f03005b;
        public static final int homework_wall_radio_item = 0x7f03005c;
        public static final int image_grid_fragment = 0x7f03005d;
        public static final int increment_popup_dialog = 0x7f03005e;
        public static final int item = 0x7f03005f;
        public static final int listview_foot_progress = 0x7f030060;
        public static final int logout_actionsheet = 0x7f030061;
        public static final int media_play = 0x7f030062;
        public static final int media_select_dialog = 0x7f030063;
        public static final int member_list_item = 0x7f030064;
        public static final int modify_introduction_dialog = 0x7f030065;
        public static final int modify_nick_name_dialog = 0x7f030066;
        public static final int myclass_listitem_with_count = 0x7f030067;
        public static final int myclass_listitem_without_count = 0x7f030068;
        public static final int net_error = 0x7f030069;
        public static final int note_teacher_list_item = 0x7f03006a;
        public static final int notifi_edit_media_item = 0x7f03006b;
        public static final int notifi_edit_time_pick = 0x7f03006c;
        public static final int notification = 0x7f03006d;
        public static final int notification_edit = 0x7f03006e;
        public static final int notification_edit_class_flow_item = 0x7f03006f;
        public static final int notification_edit_send_class = 0x7f030070;
        public static final int notification_edit_send_class_item = 0x7f030071;
        public static final int notification_inc = 0x7f030072;
        public static final int notification_layout = 0x7f030073;
        public static final int personal_info = 0x7f030074;
        public static final int personal_manager = 0x7f030075;
        public static final int personal_manager_collection = 0x7f030076;
        public static final int personal_manager_collection_list_item = 0x7f030077;
        public static final int personal_manager_communication_gap = 0x7f030078;
        public static final int personal_manager_feed_back = 0x7f030079;
        public static final int personal_manager_second = 0x7f03007a;
        public static final int public_pull_refresh_footer = 0x7f03007b;
        public static final int public_pull_refresh_header = 0x7f03007c;
        public static final int pull_to_refresh_header = 0x7f03007d;
        public static final int recorder_activity = 0x7f03007e;
        public static final int recording_dialog = 0x7f03007f;
        public static final int row_chat_history = 0x7f030080;
        public static final int row_contact = 0x7f030081;
        public static final int row_contact_with_checkbox = 0x7f030082;
        public static final int row_expression = 0x7f030083;
        public static final int row_received_file = 0x7f030084;
        public static final int row_received_location = 0x7f030085;
        public static final int row_received_message = 0x7f030086;
        public static final int row_received_picture = 0x7f030087;
        public static final int row_received_video = 0x7f030088;
        public static final int row_received_voice = 0x7f030089;
        public static final int row_received_voice_call = 0x7f03008a;
        public static final int row_sent_file = 0x7f03008b;
        public static final int row_sent_location = 0x7f03008c;
        public static final int row_sent_message = 0x7f03008d;
        public static final int row_sent_picture = 0x7f03008e;
        public static final int row_sent_video = 0x7f03008f;
        public static final int row_sent_voice = 0x7f030090;
        public static final int row_sent_voice_call = 0x7f030091;
        public static final int search_bar = 0x7f030092;
        public static final int search_bar_with_padding = 0x7f030093;
        public static final int share_guide = 0x7f030094;
        public static final int share_item_dialog = 0x7f030095;
        public static final int showvideo_activity = 0x7f030096;
        public static final int single_class_letter = 0x7f030097;
        public static final int single_photo = 0x7f030098;
        public static final int spinnerlayout = 0x7f030099;
        public static final int tabhost = 0x7f03009a;
        public static final int tabhost_tab = 0x7f03009b;
        public static final int umeng_common_download_notification = 0x7f03009c;
        public static final int umeng_fb_activity_contact = 0x7f03009d;
        public static final int umeng_fb_activity_conversation = 0x7f03009e;
        public static final int umeng_fb_list_header = 0x7f03009f;
        public static final int umeng_fb_list_item = 0x7f0300a0;
        public static final int umeng_fb_new_reply_alert_dialog = 0x7f0300a1;
        public static final int umeng_update_dialog = 0x7f0300a2;
        public static final int uncommitted_list_item = 0x7f0300a3;
        public static final int user_img_item = 0x7f0300a4;
        public static final int user_img_item_bigger = 0x7f0300a5;
        public static final int user_video_item = 0x7f0300a6;
        public static final int user_video_item_bigger = 0x7f0300a7;
        public static final int user_voice_item = 0x7f0300a8;
        public static final int user_voice_item_bigger = 0x7f0300a9;
        public static final int video = 0x7f0300aa;
        public static final int video_gridview_item = 0x7f0300ab;
        public static final int video_preview = 0x7f0300ac;
        public static final int view_teacher = 0x7f0300ad;
        public static final int zoom_out_pic = 0x7f0300ae;
        public static final int zoom_out_video = 0x7f0300af;
        public static final int zoom_out_voice = 0x7f0300b0;
    }
    public static final class menu {
        public static final int delete_message = 0x7f0e0000;
    }
    public static final class raw {
        public static final int outgoing = 0x7f050000;
    }
    public static final class style {

        public static final int AppBaseTheme = 0x7F0D0000;

        public static final int AppTheme = 0x7F0D0001;

        public static final int public_title_bar_style = 0x7F0D0002;

        public static final int public_title_button_layout_style = 0x7F0D0003;

        public static final int public_title_text = 0x7F0D0004;

        public static final int public_title_submit_text = 0x7F0D0005;

        public static final int public_input_field = 0x7F0D0006;

        public static final int public_input_label = 0x7F0D0007;

        public static final int public_input_content = 0x7F0D0008;

        public static final int public_invite_button = 0x7F0D0009;

        public static final int public_menu_label = 0x7F0D000A;

        public static final int public_divide = 0x7F0D000B;

        public static final int public_vertical_divide = 0x7F0D000C;

        public static final int public_underline_light_style = 0x7F0D000D;

        public static final int public_underline_dark_style = 0x7F0D000E;

        public static final int public_vertical_light_line_style = 0x7F0D000F;

        public static final int public_title_small_text = 0x7F0D0010;

        public static final int public_title_small_blue_text_style = 0x7F0D0011;

        public static final int public_title_small_white_text_style = 0x7F0D0012;

        public static final int public_title_middle_text_style = 0x7F0D0013;

        public static final int titletheme = 0x7F0D0014;

        public static final int public_translucent_dialog_style = 0x7F0D0015;

        public static final int public_translucent_fullscreen_dialog = 0x7F0D0016;

        public static final int public_dialog_bottom_in_out_style = 0x7F0D0017;

        public static final int public_dialog_bottom_in_out_animation = 0x7F0D0018;

        public static final int public_dialog_fade_style = 0x7F0D0019;

        public static final int public_dialog_fade_animation = 0x7F0D001A;

        public static final int public_dialog_translucent_fullscreen_left_in_out_style = 0x7F0D001B;

        public static final int public_dialog_right_in_out_animation = 0x7F0D001C;

        public static final int public_toggle_button_style = 0x7F0D001D;

        public static final int grad_item = 0x7F0D001E;

        public static final int notifi_edit_photo_dialog_item_style = 0x7F0D0020;

        public static final int notifi_edit_album_complete_style = 0x7F0D0021;

        public static final int notifi_edit_album_number_style = 0x7F0D0022;

        public static final int notifi_edit_recording_item_style = 0x7F0D0023;

        public static final int single_class_menu_item_text_style = 0x7F0D0024;

        public static final int single_class_divider_style = 0x7F0D0025;

        public static final int personal_manager_item_style = 0x7F0D0026;

        public static final int personal_manager_item_text_style = 0x7F0D0027;

        public static final int personal_manager_item_seemore_style = 0x7F0D0028;

        public static final int personal_manager_second_item_style = 0x7F0D0029;

        public static final int personal_manager_second_item_right_text_style = 0x7F0D002A;

        public static final int personal_manager_second_toggle_style = 0x7F0D002B;

        public static final int communication_gap_time_text_style = 0x7F0D002C;

        public static final int notification_item_style = 0x7F0D002D;

        public static final int notification_item_title_layout_style = 0x7F0D002E;

        public static final int notification_item_title_style = 0x7F0D002F;

        public static final int notification_item_send_time_style = 0x7F0D0030;

        public static final int notification_item_message_style = 0x7F0D0031;

        public static final int notification_item_gridview_style = 0x7F0D0032;

        public static final int notification_item_button_layout_style = 0x7F0D0033;

        public static final int notification_item_button_text_style = 0x7F0D0034;

        public static final int notification_item_button_image_style = 0x7F0D0035;

        public static final int notification_item_bottom_style = 0x7F0D0036;

        public static final int contact_title_style = 0x7F0D0037;

        public static final int contact_listview_style = 0x7F0D0038;

        public static final int chat_text_date_style = 0x7F0D0039;

        public static final int chat_text_name_style = 0x7F0D003A;

        public static final int chat_content_date_style = 0x7F0D003B;

        public static final int AnimBottom = 0x7F0D003C;

        public static final int AnimTop2 = 0x7F0D003D;

        public static final int MyDialogStyle = 0x7F0D003E;

        public static final int MyDialogStyleBottom = 0x7F0D0040;

        public static final int MyDialogStyleTop = 0x7F0D0041;

        public static final int noAnimation = 0x7F0D0043;

        public static final int NoAnimationTheme = 0x7F0D0042;

        public static final int MyAlertDialog = 0x7F0D003F;

        public static final int RefreshCirclProgressBar = 0x7F0D001F;

        public static final int homework_media_title_style = 0x7F0D0044;

        public static final int homework_media_resubmit_style = 0x7F0D0045;
    }
    public static final class styleable {

        public static final int[] AbsListView = { 0x7f01006b, 0x7f01006c,
                0x7f01006d, 0x7f01006e, 0x7f01006f, 0x7f010070, 0x7f010071,
                0x7f010072, 0x7f010073, 0x7f010074, 0x7f010075 };

        public static final int AbsListView_cacheColorHint = 0x00000006;

        public static final int AbsListView_choiceMode = 0x00000009;

        public static final int AbsListView_drawSelectorOnTop = 0x00000001;

        public static final int AbsListView_fastScrollAlwaysVisible = 0x0000000a;

        public static final int AbsListView_fastScrollEnabled = 0x00000007;

        public static final int AbsListView_listSelector = 0x00000000;

        public static final int AbsListView_scrollingCache = 0x00000003;

        public static final int AbsListView_smoothScrollbar = 0x00000008;

        public static final int AbsListView_stackFromBottom = 0x00000002;

        public static final int AbsListView_textFilterEnabled = 0x00000004;

        public static final int AbsListView_transcriptMode = 0x00000005;

        public static final int[] CircleImageView = { 0x7f010011, 0x7f010012 };

        public static final int CircleImageView_border_color = 0x00000001;

        public static final int CircleImageView_border_width = 0x00000000;

        public static final int[] CirclePageIndicator = { 0x010100c4, 0x010100d4,
                0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c,
                0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010 };

        public static final int CirclePageIndicator_android_background = 0x00000001;

        public static final int CirclePageIndicator_android_orientation = 0x00000000;

        public static final int CirclePageIndicator_centered = 0x00000002;

        public static final int CirclePageIndicator_fillColor = 0x00000003;

        public static final int CirclePageIndicator_pageColor = 0x00000004;

        public static final int CirclePageIndicator_radius = 0x00000005;

        public static final int CirclePageIndicator_snap = 0x00000006;

        public static final int CirclePageIndicator_space = 0x00000009;

        public static final int CirclePageIndicator_strokeColor = 0x00000007;

        public static final int CirclePageIndicator_strokeWidth = 0x00000008;

        public static final int CirclePageIndicator_touch = 0x0000000a;

        public static final int[] Emojicon = { 0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003 };

        public static final int Emojicon_emojiconSize = 0x00000000;

        public static final int Emojicon_emojiconTextLength = 0x00000002;

        public static final int Emojicon_emojiconTextStart = 0x00000001;

        public static final int Emojicon_emojiconUseSystemDefault = 0x00000003;

        public static final int[] FlowLayout = { 0x7f010004, 0x7f010005 };

        public static final int FlowLayout_horizontalSpacing = 0x00000000;

        public static final int FlowLayout_verticalSpacing = 0x00000001;

        public static final int[] LinearListView = { 0x010100b2, 0x7f010007 };

        public static final int LinearListView_android_entries = 0x00000000;

        public static final int LinearListView_dividerThickness = 0x00000001;

        public static final int[] ListView = { 0x7f010076, 0x7f010077, 0x7f010078, 0x7f010079, 0x7f01007a };

        public static final int ListView_dividerHeight = 0x00000000;

        public static final int ListView_footerDividersEnabled = 0x00000002;

        public static final int ListView_headerDividersEnabled = 0x00000001;

        public static final int ListView_overScrollFooter = 0x00000004;

        public static final int ListView_overScrollHeader = 0x00000003;

        public static final int[] MultiColumnListView = { 0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018 };

        public static final int MultiColumnListView_plaColumnNumber = 0x00000000;

        public static final int MultiColumnListView_plaColumnPaddingLeft = 0x00000002;

        public static final int MultiColumnListView_plaColumnPaddingRight = 0x00000003;

        public static final int MultiColumnListView_plaLandscapeColumnNumber = 0x00000001;

        public static final int[] PullToRefreshView = { 0x7f010019, 0x7f01001a, 0x7f01001b, 0x7f01001c, 0x7f01001d };

        public static final int PullToRefreshView_ptrArrowMarginRight = 0x00000002;

        public static final int PullToRefreshView_ptrHeight = 0x00000000;

        public static final int PullToRefreshView_ptrLastUpdateTextSize = 0x00000004;

        public static final int PullToRefreshView_ptrSpinnerMarginRight = 0x00000001;

        public static final int PullToRefreshView_ptrTextSize = 0x00000003;

        public static final int[] SwipeListView = { 0x7f01007b, 0x7f01007c, 0x7f01007d, 0x7f01007e, 0x7f01007f,
          0x7f010080, 0x7f010081, 0x7f010082, 0x7f010083, 0x7f010084,
          0x7f010085, 0x7f010086 };


        public static final int SwipeListView_swipeActionLeft = 0x00000008;

        public static final int SwipeListView_swipeActionRight = 0x00000009;

        public static final int SwipeListView_swipeAnimationTime = 0x00000001;

        public static final int SwipeListView_swipeBackView = 0x00000006;

        public static final int SwipeListView_swipeCloseAllItemsWhenMoveList = 0x00000004;

        public static final int SwipeListView_swipeDrawableChecked = 0x0000000a;

        public static final int SwipeListView_swipeDrawableUnchecked = 0x0000000b;

        public static final int SwipeListView_swipeFrontView = 0x00000005;

        public static final int SwipeListView_swipeMode = 0x00000007;

        public static final int SwipeListView_swipeOffsetLeft = 0x00000002;

        public static final int SwipeListView_swipeOffsetRight = 0x00000003;

        public static final int SwipeListView_swipeOpenOnLongPress = 0x00000000;

        public static final int[] View = { 0x7f01001e, 0x7f01001f, 0x7f010020,
                0x7f010021, 0x7f010022, 0x7f010023, 0x7f010024, 0x7f010025,
                0x7f010026, 0x7f010027, 0x7f010028, 0x7f010029, 0x7f01002a,
                0x7f01002b, 0x7f01002c, 0x7f01002d, 0x7f01002e, 0x7f01002f,
                0x7f010030, 0x7f010031, 0x7f010032, 0x7f010033, 0x7f010034,
                0x7f010035, 0x7f010036, 0x7f010037, 0x7f010038, 0x7f010039,
                0x7f01003a, 0x7f01003b, 0x7f01003c, 0x7f01003d, 0x7f01003e,
                0x7f01003f, 0x7f010040, 0x7f010041, 0x7f010042, 0x7f010043,
                0x7f010044, 0x7f010045, 0x7f010046, 0x7f010047, 0x7f010048,
                0x7f010049, 0x7f01004a, 0x7f01004b, 0x7f01004c, 0x7f01004d,
                0x7f01004e, 0x7f01004f, 0x7f010050, 0x7f010051, 0x7f010052,
                0x7f010053, 0x7f010054, 0x7f010055, 0x7f010056, 0x7f010057,
                0x7f010058, 0x7f010059, 0x7f01005a, 0x7f01005b, 0x7f01005c,
                0x7f01005d, 0x7f01005e, 0x7f01005f, 0x7f010060 };

        public static final int View_accessibilityFocusable = 0x00000042;

        public static final int View_alpha = 0x00000032;

        public static final int View_clickable = 0x00000024;

        public static final int View_contentDescription = 0x0000002f;

        public static final int View_drawingCacheQuality = 0x00000028;

        public static final int View_duplicateParentState = 0x0000002a;

        public static final int View_fadeScrollbars = 0x00000012;

        public static final int View_fadingEdge = 0x0000001c;

        public static final int View_fadingEdgeLength = 0x0000001e;

        public static final int View_filterTouchesWhenObscured = 0x00000027;

        public static final int View_fitsSystemWindows = 0x0000000e;

        public static final int View_focusable = 0x0000000b;

        public static final int View_focusableInTouchMode = 0x0000000c;

        public static final int View_hapticFeedbackEnabled = 0x0000002e;

        public static final int View_id = 0x00000000;

        public static final int View_importantForAccessibility = 0x00000041;

        public static final int View_isScrollContainer = 0x00000011;

        public static final int View_keepScreenOn = 0x00000029;

        public static final int View_layerType = 0x0000003d;

        public static final int View_layoutDirection = 0x0000003e;

        public static final int View_longClickable = 0x00000025;

        public static final int View_minHeight = 0x0000002b;

        public static final int View_minWidth = 0x0000002c;

        public static final int View_nextFocusDown = 0x00000022;

        public static final int View_nextFocusForward = 0x00000023;

        public static final int View_nextFocusLeft = 0x0000001f;

        public static final int View_nextFocusRight = 0x00000020;

        public static final int View_nextFocusUp = 0x00000021;

        public static final int View_onClick = 0x00000030;

        public static final int View_overScrollMode = 0x00000031;

        public static final int View_padding = 0x00000004;

        public static final int View_paddingBottom = 0x00000008;

        public static final int View_paddingEnd = 0x0000000a;

        public static final int View_paddingLeft = 0x00000005;

        public static final int View_paddingRight = 0x00000007;

        public static final int View_paddingStart = 0x00000009;

        public static final int View_paddingTop = 0x00000006;

        public static final int View_requiresFadingEdge = 0x0000001d;

        public static final int View_rotation = 0x00000037;

        public static final int View_rotationX = 0x00000038;

        public static final int View_rotationY = 0x00000039;

        public static final int View_saveEnabled = 0x00000026;

        public static final int View_scaleX = 0x0000003a;

        public static final int View_scaleY = 0x0000003b;

        public static final int View_scrollX = 0x00000002;

        public static final int View_scrollY = 0x00000003;

        public static final int View_scrollbarAlwaysDrawHorizontalTrack = 0x0000001a;

        public static final int View_scrollbarAlwaysDrawVerticalTrack = 0x0000001b;

        public static final int View_scrollbarDefaultDelayBeforeFade = 0x00000014;

        public static final int View_scrollbarFadeDuration = 0x00000013;

        public static final int View_scrollbarSize = 0x00000015;

        public static final int View_scrollbarStyle = 0x00000010;

        public static final int View_scrollbarThumbHorizontal = 0x00000016;

        public static final int View_scrollbarThumbVertical = 0x00000017;

        public static final int View_scrollbarTrackHorizontal = 0x00000018;

        public static final int View_scrollbarTrackVertical = 0x00000019;

        public static final int View_scrollbars = 0x0000000f;

        public static final int View_soundEffectsEnabled = 0x0000002d;

        public static final int View_tag = 0x00000001;

        public static final int View_textAlignment = 0x00000040;

        public static final int View_textDirection = 0x0000003f;

        public static final int View_transformPivotX = 0x00000035;

        public static final int View_transformPivotY = 0x00000036;

        public static final int View_translationX = 0x00000033;

        public static final int View_translationY = 0x00000034;

        public static final int View_verticalScrollbarPosition = 0x0000003c;

        public static final int View_visibility = 0x0000000d;

        public static final int[] ViewGroup = { 0x7f010061, 0x7f010062,
                0x7f010063, 0x7f010064, 0x7f010065, 0x7f010066, 0x7f010067,
                0x7f010068, 0x7f010069, 0x7f01006a };

        public static final int ViewGroup_addStatesFromChildren = 0x00000007;

        public static final int ViewGroup_alwaysDrawnWithCache = 0x00000006;

        public static final int ViewGroup_animateLayoutChanges = 0x00000000;

        public static final int ViewGroup_animationCache = 0x00000004;

        public static final int ViewGroup_clipChildren = 0x00000001;

        public static final int ViewGroup_clipToPadding = 0x00000002;

        public static final int ViewGroup_descendantFocusability = 0x00000008;

        public static final int ViewGroup_layoutAnimation = 0x00000003;

        public static final int ViewGroup_persistentDrawingCache = 0x00000005;

        public static final int ViewGroup_splitMotionEvents = 0x00000009;

        public static final int[] ViewPagerIndicator = { 0x7f010006 };

        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0x00000000;
    }
    public static final class string {
        public static final int add_favorite_success=0x7f0c0000;
        public static final int add_media_exceed_maximum=0x7f0c0001;
        public static final int apply_success=0x7f0c0002;
        public static final int button_cancel=0x7f0c0003;
        public static final int can_not_input_15_word=0x7f0c0004;
        public static final int can_not_input_20_word=0x7f0c0005;
        public static final int cancel=0x7f0c0006;
        public static final int class_code_can_not_empty=0x7f0c0007;
        public static final int class_name_can_not_empty=0x7f0c0008;
        public static final int class_name_length_limit=0x7f0c0009;
        public static final int code_was_send=0x7f0c000a;
        public static final int communication_gap_all_non_empty=0x7f0c000b;
        public static final int communication_gap_create_fail=0x7f0c000c;
        public static final int communication_gap_delete_default_fail=0x7f0c000d;
        public static final int communication_time_picker_error=0x7f0c000e;
        public static final int communication_time_repeat_picker_error=0x7f0c000f;
        public static final int create_success_info=0x7f0c0010;
        public static final int delete_confirm_message=0x7f0c0011;
        public static final int description=0x7f0c0012;
        public static final int ensure=0x7f0c0013;
        public static final int exist_member=0x7f0c0014;
        public static final int fotmat_error=0x7f0c0015;
        public static final int get_photo_error=0x7f0c0016;
        public static final int homework_after_commit_homework=0x7f0c0017;
        public static final int homework_commit=0x7f0c0018;
        public static final int homework_committed=0x7f0c0019;
        public static final int homework_feedback_success=0x7f0c001a;
        public static final int homework_know=0x7f0c001b;
        public static final int homework_media_is_null=0x7f0c001c;
        public static final int homework_media_not_exist=0x7f0c001d;
        public static final int homework_photo_type=0x7f0c001e;
        public static final int homework_send_homework=0x7f0c001f;
        public static final int homework_send_notifi=0x7f0c0020;
        public static final int homework_title=0x7f0c0021;
        public static final int homework_video_type=0x7f0c0022;
        public static final int homework_voice_type=0x7f0c0023;
        public static final int invite_offcial_1=0x7f0c0024;
        public static final int invite_offcial_10=0x7f0c0025;
        public static final int invite_offcial_11=0x7f0c0026;
        public static final int invite_offcial_12=0x7f0c0027;
        public static final int invite_offcial_13=0x7f0c0028;
        public static final int invite_offcial_14=0x7f0c0029;
        public static final int invite_offcial_15=0x7f0c002a;
        public static final int invite_offcial_16=0x7f0c002b;
        public static final int invite_offcial_17=0x7f0c002c;
        public static final int invite_offcial_18=0x7f0c002d;
        public static final int invite_offcial_2=0x7f0c002e;
        public static final int invite_offcial_3=0x7f0c002f;
        public static final int invite_offcial_4=0x7f0c0030;
        public static final int invite_offcial_5=0x7f0c0031;
        public static final int invite_offcial_6=0x7f0c0032;
        public static final int invite_offcial_7=0x7f0c0033;
        public static final int invite_offcial_8=0x7f0c0034;
        public static final int invite_offcial_9=0x7f0c0035;
        public static final int io_error=0x7f0c0036;
        public static final int media_file_exceed_max_duration=0x7f0c0037;
        public static final int media_file_not_exist=0x7f0c0038;
        public static final int media_is_uploading=0x7f0c0039;
        public static final int media_play_fail=0x7f0c003a;
        public static final int media_recording_fail=0x7f0c003b;
        public static final int media_recording_time_info=0x7f0c003c;
        public static final int my_name3=0x7f0c003d;
        public static final int name_limt_2_40=0x7f0c003e;
        public static final int network_error=0x7f0c003f;
        public static final int nickname=0x7f0c0040;
        public static final int notifi_delete_success=0x7f0c0041;
        public static final int notifi_edit_expression_column=0x7f0c0042;
        public static final int notifi_edit_give_up=0x7f0c0043;
        public static final int notifi_edit_send_now=0x7f0c0044;
        public static final int notifi_save_success=0x7f0c0045;
        public static final int notifi_send_time_less_than_current_time=0x7f0c0046;
        public static final int notifi_upload_success=0x7f0c0047;
        public static final int ok=0x7f0c0048;
        public static final int parent=0x7f0c0049;
        public static final int password_length_6_to_12=0x7f0c004a;
        public static final int personal_info_class_info=0x7f0c004b;
        public static final int personal_info_user_id=0x7f0c004c;
        public static final int personal_introduce_format=0x7f0c004d;
        public static final int personal_manager_logout_prompt=0x7f0c004e;
        public static final int please_choose_idenity=0x7f0c004f;
        public static final int please_input_code=0x7f0c0050;
        public static final int please_input_name=0x7f0c0051;
        public static final int please_input_password=0x7f0c0052;
        public static final int please_input_phone=0x7f0c0053;
        public static final int please_input_phone_for_ch=0x7f0c0054;
        public static final int public_pull_down_can_update=0x7f0c0055;
        public static final int public_pull_loading=0x7f0c0056;
        public static final int public_pull_release_can_update=0x7f0c0057;
        public static final int regist_success=0x7f0c0058;
        public static final int reset_password_success=0x7f0c0059;
        public static final int save=0x7f0c005a;
        public static final int select_file_error=0x7f0c005b;
        public static final int send_code_to_phone=0x7f0c005c;
        public static final int send_msg_is_null=0x7f0c005d;
        public static final int send_msg_too_long=0x7f0c005e;
        public static final int send_msg_too_short=0x7f0c005f;
        public static final int send_to_class_is_null=0x7f0c0060;
        public static final int send_to_class_more_max=0x7f0c0061;
        public static final int send_unselect_homework_type=0x7f0c0062;
        public static final int single_class_id_format=0x7f0c0063;
        public static final int student=0x7f0c0064;
        public static final int student_name=0x7f0c0065;
        public static final int user_name_can_not_empty=0x7f0c0066;
        public static final int verify_back=0x7f0c0067;
        public static final int verify_dismiss_class=0x7f0c0068;
        public static final int verify_out_class=0x7f0c0069;
        public static final int wait_for_code=0x7f0c006a;
        public static final int wechat_not_install=0x7f0c006b;
        public static final int chat_not_in_schedule=0x7f0c006c;
        public static final int tab_notices=0x7f0c006d;
        public static final int tab_chat=0x7f0c006e;
        public static final int tab_me=0x7f0c006f;
        public static final int homework_not_seen=0x7f0c0070;
    }
}
