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
}
