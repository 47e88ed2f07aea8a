package com.calbelix.platform;

public final class R {
    public static final class anim {
        public static final int gd_grow_from_bottom=0x7f040000;
        public static final int gd_grow_from_bottomleft_to_topright=0x7f040001;
        public static final int gd_grow_from_bottomright_to_topleft=0x7f040002;
        public static final int gd_grow_from_top=0x7f040003;
        public static final int gd_grow_from_topleft_to_bottomright=0x7f040004;
        public static final int gd_grow_from_topright_to_bottomleft=0x7f040005;
        public static final int gd_rack=0x7f040006;
        public static final int gd_shrink_from_bottom=0x7f040007;
        public static final int gd_shrink_from_bottomleft_to_topright=0x7f040008;
        public static final int gd_shrink_from_bottomright_to_topleft=0x7f040009;
        public static final int gd_shrink_from_top=0x7f04000a;
        public static final int gd_shrink_from_topleft_to_bottomright=0x7f04000b;
        public static final int gd_shrink_from_topright_to_bottomleft=0x7f04000c;
    }
    public static final class attr {
        public static final int activeDot=0x7f010054;
        public static final int defaultSrc=0x7f010050;
        public static final int dividerDrawable=0x7f010048;
        public static final int dividerWidth=0x7f010049;
        public static final int dotCount=0x7f010053;
        public static final int dotDrawable=0x7f010055;
        public static final int dotSpacing=0x7f010056;
        public static final int dotType=0x7f010058;
        public static final int drawable=0x7f010043;
        public static final int enabled=0x7f010040;
        public static final int gdActionBarApplicationDrawable=0x7f01002e;
        public static final int gdActionBarBackground=0x7f01002a;
        public static final int gdActionBarDividerDrawable=0x7f01002c;
        public static final int gdActionBarDividerStyle=0x7f010035;
        public static final int gdActionBarDividerWidth=0x7f01002d;
        public static final int gdActionBarHomeDrawable=0x7f01002f;
        public static final int gdActionBarItemBackground=0x7f01002b;
        public static final int gdActionBarItemColorAlt=0x7f010031;
        public static final int gdActionBarItemColorNormal=0x7f010030;
        public static final int gdActionBarItemStyle=0x7f010036;
        public static final int gdActionBarMaxItems=0x7f010032;
        public static final int gdActionBarStyle=0x7f010033;
        public static final int gdActionBarTitleColor=0x7f010029;
        public static final int gdActionBarTitleStyle=0x7f010034;
        public static final int gdDescriptionItemViewStyle=0x7f010011;
        public static final int gdDrawableHeight=0x7f010006;
        public static final int gdDrawableItemViewStyle=0x7f010016;
        public static final int gdDrawableItemViewStyleDrawable=0x7f010018;
        public static final int gdDrawableItemViewStyleText=0x7f010017;
        public static final int gdDrawableMargin=0x7f010007;
        public static final int gdDrawableWidth=0x7f010005;
        public static final int gdItemViewPreferredHalfHeight=0x7f01000c;
        public static final int gdItemViewPreferredHeight=0x7f01000b;
        public static final int gdItemViewPreferredPaddingLeft=0x7f01000d;
        public static final int gdLongTextItemViewStyle=0x7f010010;
        public static final int gdPageIndicatorStyle=0x7f01003f;
        public static final int gdProgressBarHeight=0x7f010009;
        public static final int gdProgressBarMargin=0x7f01000a;
        public static final int gdProgressBarWidth=0x7f010008;
        public static final int gdProgressItemViewStyle=0x7f010013;
        public static final int gdProgressItemViewStyleProgressBar=0x7f010015;
        public static final int gdProgressItemViewStyleText=0x7f010014;
        public static final int gdQuickActionBarItemStyle=0x7f01003c;
        public static final int gdQuickActionBarStyle=0x7f01003b;
        public static final int gdQuickActionGridItemStyle=0x7f01003e;
        public static final int gdQuickActionGridStyle=0x7f01003d;
        public static final int gdSegmentBackground=0x7f010025;
        public static final int gdSegmentCheckmark=0x7f010026;
        public static final int gdSegmentTextColor=0x7f010023;
        public static final int gdSegmentTextSize=0x7f010024;
        public static final int gdSegmentedBarStyle=0x7f010027;
        public static final int gdSegmentedHostStyle=0x7f010028;
        public static final int gdSeparatorItemViewPreferredHeight=0x7f01000e;
        public static final int gdSeparatorItemViewStyle=0x7f010012;
        public static final int gdSubtextItemViewStyle=0x7f01001c;
        public static final int gdSubtextItemViewStyleSubtext=0x7f01001e;
        public static final int gdSubtextItemViewStyleText=0x7f01001d;
        public static final int gdSubtitleItemViewStyle=0x7f010019;
        public static final int gdSubtitleItemViewStyleSubtitle=0x7f01001b;
        public static final int gdSubtitleItemViewStyleText=0x7f01001a;
        public static final int gdTabIndicatorBackground=0x7f010039;
        public static final int gdTabIndicatorHeight=0x7f010037;
        public static final int gdTabIndicatorStyle=0x7f01003a;
        public static final int gdTabIndicatorTextAppearance=0x7f010038;
        public static final int gdTextAppearance=0x7f010000;
        public static final int gdTextAppearanceLarge=0x7f010001;
        public static final int gdTextAppearanceMedium=0x7f010002;
        public static final int gdTextAppearanceSeparator=0x7f010004;
        public static final int gdTextAppearanceSmall=0x7f010003;
        public static final int gdTextItemViewStyle=0x7f01000f;
        public static final int gdThumbnailItemViewStyle=0x7f01001f;
        public static final int gdThumbnailItemViewStyleSubtitle=0x7f010021;
        public static final int gdThumbnailItemViewStyleText=0x7f010020;
        public static final int gdThumbnailItemViewStyleThumbnail=0x7f010022;
        public static final int gravity=0x7f010057;
        public static final int homeDrawable=0x7f01004e;
        public static final int inDensity=0x7f010052;
        public static final int isInProgress=0x7f010042;
        public static final int maxItems=0x7f01004f;
        public static final int segmentedBar=0x7f01004a;
        public static final int segmentedContentView=0x7f01004b;
        public static final int subtext=0x7f010045;
        public static final int subtitle=0x7f010044;
        public static final int text=0x7f010041;
        public static final int thumbnail=0x7f010046;
        public static final int thumbnailURL=0x7f010047;
        public static final int title=0x7f01004c;
        public static final int type=0x7f01004d;
        public static final int url=0x7f010051;
    }
    public static final class color {
        public static final int gd_action_bar_divider_tint=0x7f080001;
        public static final int gd_action_bar_tint=0x7f080000;
        public static final int toolbar_background_item_pressed_end=0x7f080005;
        public static final int toolbar_background_item_pressed_start=0x7f080004;
        public static final int transparent=0x7f080003;
        public static final int transparent_full=0x7f080002;
    }
    public static final class dimen {
        public static final int gd_action_bar_height=0x7f09000b;
        public static final int gd_arrow_offset=0x7f09000c;
        public static final int gd_drawable_height=0x7f090006;
        public static final int gd_drawable_margin=0x7f090007;
        public static final int gd_drawable_width=0x7f090005;
        public static final int gd_item_view_half_height=0x7f090003;
        public static final int gd_item_view_height=0x7f090002;
        public static final int gd_item_view_padding_left=0x7f090004;
        public static final int gd_progress_bar_height=0x7f090009;
        public static final int gd_progress_bar_margin=0x7f09000a;
        public static final int gd_progress_bar_width=0x7f090008;
        public static final int gd_separator_item_view_height=0x7f090000;
        public static final int gd_separator_item_view_padding_left=0x7f090001;
        public static final int toolbar_height=0x7f09000d;
        public static final int toolbar_item_height=0x7f09000e;
        public static final int toolbar_item_img_height=0x7f09000f;
        public static final int toolbar_item_width=0x7f090010;
    }
    public static final class drawable {
        public static final int actionbar_back=0x7f020000;
        public static final int app_item=0x7f020001;
        public static final int app_item_normal=0x7f020002;
        public static final int app_item_pressed=0x7f020003;
        public static final int gd_action_bar_add=0x7f020004;
        public static final int gd_action_bar_all_friends=0x7f020005;
        public static final int gd_action_bar_compass=0x7f020006;
        public static final int gd_action_bar_compose=0x7f020007;
        public static final int gd_action_bar_edit=0x7f020008;
        public static final int gd_action_bar_export=0x7f020009;
        public static final int gd_action_bar_eye=0x7f02000a;
        public static final int gd_action_bar_gallery=0x7f02000b;
        public static final int gd_action_bar_group=0x7f02000c;
        public static final int gd_action_bar_help=0x7f02000d;
        public static final int gd_action_bar_home=0x7f02000e;
        public static final int gd_action_bar_info=0x7f02000f;
        public static final int gd_action_bar_item=0x7f020010;
        public static final int gd_action_bar_item_focused=0x7f020011;
        public static final int gd_action_bar_item_pressed=0x7f020012;
        public static final int gd_action_bar_list=0x7f020013;
        public static final int gd_action_bar_locate=0x7f020014;
        public static final int gd_action_bar_locate_myself=0x7f020015;
        public static final int gd_action_bar_mail=0x7f020016;
        public static final int gd_action_bar_refresh=0x7f020017;
        public static final int gd_action_bar_search=0x7f020018;
        public static final int gd_action_bar_settings=0x7f020019;
        public static final int gd_action_bar_share=0x7f02001a;
        public static final int gd_action_bar_slideshow=0x7f02001b;
        public static final int gd_action_bar_sort_alpha=0x7f02001c;
        public static final int gd_action_bar_sort_by_size=0x7f02001d;
        public static final int gd_action_bar_star=0x7f02001e;
        public static final int gd_action_bar_take_photo=0x7f02001f;
        public static final int gd_action_bar_talk=0x7f020020;
        public static final int gd_action_bar_trashcan=0x7f020021;
        public static final int gd_page_indicator_dot=0x7f020022;
        public static final int gd_page_indicator_dot_focused=0x7f020023;
        public static final int gd_page_indicator_dot_normal=0x7f020024;
        public static final int gd_page_indicator_dot_normal_focused=0x7f020025;
        public static final int gd_page_indicator_dot_normal_normal=0x7f020026;
        public static final int gd_page_indicator_dot_normal_pressed=0x7f020027;
        public static final int gd_page_indicator_dot_pressed=0x7f020028;
        public static final int gd_page_indicator_dot_selected=0x7f020029;
        public static final int gd_page_indicator_dot_selected_focused=0x7f02002a;
        public static final int gd_page_indicator_dot_selected_normal=0x7f02002b;
        public static final int gd_page_indicator_dot_selected_pressed=0x7f02002c;
        public static final int gd_quick_action_arrow_up=0x7f02002d;
        public static final int gd_quick_action_bar_arrow_down=0x7f02002e;
        public static final int gd_quick_action_bar_background=0x7f02002f;
        public static final int gd_quick_action_bar_bottom_frame=0x7f020030;
        public static final int gd_quick_action_bar_grip_left=0x7f020031;
        public static final int gd_quick_action_bar_grip_right=0x7f020032;
        public static final int gd_quick_action_bar_item=0x7f020033;
        public static final int gd_quick_action_bar_item_normal=0x7f020034;
        public static final int gd_quick_action_bar_item_pressed=0x7f020035;
        public static final int gd_quick_action_bar_item_selected=0x7f020036;
        public static final int gd_quick_action_grid_arrow_down=0x7f020037;
        public static final int gd_quick_action_grid_bg=0x7f020038;
        public static final int gd_quick_action_grid_bottom_frame=0x7f020039;
        public static final int gd_quick_action_grid_selector=0x7f02003a;
        public static final int gd_quick_action_grid_selector_focused=0x7f02003b;
        public static final int gd_quick_action_grid_selector_pressed=0x7f02003c;
        public static final int gd_quick_action_top_frame=0x7f02003d;
        public static final int gd_segment_checkmark=0x7f02003e;
        public static final int gd_segment_checkmark_off=0x7f02003f;
        public static final int gd_segment_checkmark_on=0x7f020040;
        public static final int gd_segment_divider=0x7f020041;
        public static final int gd_segment_label=0x7f020042;
        public static final int gd_segment_label_focused=0x7f020043;
        public static final int gd_segment_label_normal=0x7f020044;
        public static final int gd_segment_label_pressed=0x7f020045;
        public static final int gd_shadow_bottom=0x7f020046;
        public static final int gd_shadow_top=0x7f020047;
        public static final int gd_tab_indicator=0x7f020048;
        public static final int gd_tab_indicator_normal=0x7f020049;
        public static final int gd_tab_indicator_pressed=0x7f02004a;
        public static final int gd_tab_indicator_selected=0x7f02004b;
        public static final int gd_tab_indicator_unselected=0x7f02004c;
        public static final int ic_launcher=0x7f02004d;
        public static final int ic_title_home_default=0x7f02004e;
        public static final int logo=0x7f02004f;
        public static final int logo_speed_test=0x7f020050;
        public static final int logo_test_agent=0x7f020051;
        public static final int logo_wlan=0x7f020052;
        public static final int logo_wlan_search=0x7f020053;
        public static final int platform_back=0x7f020054;
        public static final int toobar_back=0x7f020055;
        public static final int toolbar_item_background_selected=0x7f020056;
        public static final int welcome=0x7f020057;
    }
    public static final class id {
        public static final int actionbar=0x7f07002f;
        public static final int actionbar_item_img=0x7f070035;
        public static final int actionbar_item_txt=0x7f070036;
        public static final int appsLoading=0x7f07002e;
        public static final int bottom=0x7f070008;
        public static final int center=0x7f07000d;
        public static final int center_horizontal=0x7f07000c;
        public static final int center_vertical=0x7f07000b;
        public static final int dashboard=0x7f070001;
        public static final int empty=0x7f070002;
        public static final int gd_action_bar=0x7f070012;
        public static final int gd_action_bar_content_view=0x7f070014;
        public static final int gd_action_bar_home_item=0x7f070018;
        public static final int gd_action_bar_host=0x7f070013;
        public static final int gd_action_bar_item=0x7f07001a;
        public static final int gd_action_bar_item_progress_bar=0x7f07001b;
        public static final int gd_action_bar_title=0x7f070019;
        public static final int gd_description=0x7f07001c;
        public static final int gd_drawable=0x7f07001d;
        public static final int gd_progress_bar=0x7f07001f;
        public static final int gd_segmented_bar=0x7f070010;
        public static final int gd_segmented_content_view=0x7f070011;
        public static final int gd_separator_text=0x7f070028;
        public static final int gd_subtext=0x7f070029;
        public static final int gd_subtitle=0x7f07002a;
        public static final int gd_text=0x7f07001e;
        public static final int gd_thumbnail=0x7f07002b;
        public static final int gdi_arrow_down=0x7f070026;
        public static final int gdi_arrow_up=0x7f070021;
        public static final int gdi_footer=0x7f070025;
        public static final int gdi_grid=0x7f070027;
        public static final int gdi_header=0x7f070020;
        public static final int gdi_quick_action_items=0x7f070024;
        public static final int gdi_rack=0x7f070023;
        public static final int gdi_scroll=0x7f070022;
        public static final int gridview=0x7f070030;
        public static final int hdpi=0x7f070005;
        public static final int itemImage=0x7f070015;
        public static final int itemTitle=0x7f070016;
        public static final int ldpi=0x7f070003;
        public static final int left=0x7f070009;
        public static final int mdpi=0x7f070004;
        public static final int multiple=0x7f07000f;
        public static final int normal=0x7f070000;
        public static final int page_indicator=0x7f07002d;
        public static final int paged_view=0x7f07002c;
        public static final int right=0x7f07000a;
        public static final int settingList=0x7f070031;
        public static final int single=0x7f07000e;
        public static final int title=0x7f070017;
        public static final int toolbar_home=0x7f070032;
        public static final int toolbar_left_actions=0x7f070033;
        public static final int toolbar_right_actions=0x7f070034;
        public static final int top=0x7f070007;
        public static final int welcomeLayout=0x7f070037;
        public static final int xhdpi=0x7f070006;
    }
    public static final class layout {
        public static final int app_item=0x7f030000;
        public static final int app_title=0x7f030001;
        public static final int gd_action_bar_dashboard=0x7f030002;
        public static final int gd_action_bar_empty=0x7f030003;
        public static final int gd_action_bar_item_base=0x7f030004;
        public static final int gd_action_bar_item_loader=0x7f030005;
        public static final int gd_action_bar_normal=0x7f030006;
        public static final int gd_content_dashboard=0x7f030007;
        public static final int gd_content_empty=0x7f030008;
        public static final int gd_content_normal=0x7f030009;
        public static final int gd_description_item_view=0x7f03000a;
        public static final int gd_drawable_item_view=0x7f03000b;
        public static final int gd_expandable_list_content_dashboard=0x7f03000c;
        public static final int gd_expandable_list_content_empty=0x7f03000d;
        public static final int gd_expandable_list_content_normal=0x7f03000e;
        public static final int gd_list_content_dashboard=0x7f03000f;
        public static final int gd_list_content_empty=0x7f030010;
        public static final int gd_list_content_normal=0x7f030011;
        public static final int gd_long_text_item_view=0x7f030012;
        public static final int gd_progress_item_view=0x7f030013;
        public static final int gd_quick_action_bar=0x7f030014;
        public static final int gd_quick_action_bar_item=0x7f030015;
        public static final int gd_quick_action_grid=0x7f030016;
        public static final int gd_quick_action_grid_item=0x7f030017;
        public static final int gd_segment=0x7f030018;
        public static final int gd_separator_item_view=0x7f030019;
        public static final int gd_subtext_item_view=0x7f03001a;
        public static final int gd_subtitle_item_view=0x7f03001b;
        public static final int gd_tab_content=0x7f03001c;
        public static final int gd_tab_indicator=0x7f03001d;
        public static final int gd_text_item_view=0x7f03001e;
        public static final int gd_thumbnail_item_view=0x7f03001f;
        public static final int main=0x7f030020;
        public static final int paged_view_item=0x7f030021;
        public static final int setting=0x7f030022;
        public static final int toolbar=0x7f030023;
        public static final int toolbar_item=0x7f030024;
        public static final int welcome=0x7f030025;
    }
    public static final class raw {
        public static final int config=0x7f060000;
        public static final int manager=0x7f060001;
        public static final int platform=0x7f060002;
    }
    public static final class string {
        public static final int actionbar_activity_not_found=0x7f0a001e;
        public static final int apk_conf_error=0x7f0a002c;
        public static final int apk_download_address=0x7f0a002f;
        public static final int apk_download_error=0x7f0a002b;
        public static final int apk_server_conn_error=0x7f0a002d;
        public static final int app_name=0x7f0a001d;
        public static final int forum=0x7f0a0024;
        public static final int gd_add=0x7f0a000b;
        public static final int gd_all_friends=0x7f0a0017;
        public static final int gd_compass=0x7f0a0010;
        public static final int gd_compose=0x7f0a0003;
        public static final int gd_edit=0x7f0a000a;
        public static final int gd_export=0x7f0a0004;
        public static final int gd_eye=0x7f0a0016;
        public static final int gd_gallery=0x7f0a0019;
        public static final int gd_go_home=0x7f0a0000;
        public static final int gd_group=0x7f0a0018;
        public static final int gd_help=0x7f0a0011;
        public static final int gd_info=0x7f0a0012;
        public static final int gd_list=0x7f0a0014;
        public static final int gd_locate=0x7f0a0009;
        public static final int gd_locate_myself=0x7f0a000f;
        public static final int gd_mail=0x7f0a001b;
        public static final int gd_pick_photo=0x7f0a0008;
        public static final int gd_refresh=0x7f0a0006;
        public static final int gd_search=0x7f0a0001;
        public static final int gd_settings=0x7f0a0013;
        public static final int gd_share=0x7f0a0005;
        public static final int gd_slideshow=0x7f0a001a;
        public static final int gd_sort_alpha=0x7f0a000e;
        public static final int gd_sort_by_size=0x7f0a000d;
        public static final int gd_star=0x7f0a000c;
        public static final int gd_take_photo=0x7f0a0007;
        public static final int gd_talk=0x7f0a0002;
        public static final int gd_trashcan=0x7f0a0015;
        public static final int home=0x7f0a001f;
        public static final int platform_apk_location_save=0x7f0a0027;
        public static final int platform_name=0x7f0a001c;
        public static final int platform_resource_config_file=0x7f0a0026;
        public static final int platform_resource_url=0x7f0a0025;
        public static final int progressBar_download_cancel=0x7f0a002a;
        public static final int progressBar_msg_downloading=0x7f0a0029;
        public static final int progressBar_title_doing=0x7f0a0028;
        public static final int refresh_internal=0x7f0a0031;
        public static final int refresh_internal_key=0x7f0a0030;
        public static final int server_url_key=0x7f0a002e;
        public static final int setting=0x7f0a0020;
        public static final int speedTest=0x7f0a0023;
        public static final int wlanHelper=0x7f0a0022;
        public static final int wlanSearch=0x7f0a0021;
    }
    public static final class style {
        public static final int ActionBar=0x7f0b0040;
        public static final int ActionBarTitle=0x7f0b0041;
        public static final int AppItemImg=0x7f0b0043;
        public static final int AppItemTxt=0x7f0b0042;
        public static final int GreenDroid=0x7f0b0006;
        public static final int GreenDroid_Animation=0x7f0b002c;
        public static final int GreenDroid_Animation_PopDown=0x7f0b002d;
        public static final int GreenDroid_Animation_PopDown_Center=0x7f0b0030;
        public static final int GreenDroid_Animation_PopDown_Left=0x7f0b002e;
        public static final int GreenDroid_Animation_PopDown_Right=0x7f0b002f;
        public static final int GreenDroid_Animation_PopUp=0x7f0b0031;
        public static final int GreenDroid_Animation_PopUp_Center=0x7f0b0034;
        public static final int GreenDroid_Animation_PopUp_Left=0x7f0b0032;
        public static final int GreenDroid_Animation_PopUp_Right=0x7f0b0033;
        public static final int GreenDroid_Widget=0x7f0b0007;
        public static final int GreenDroid_Widget_ActionBar=0x7f0b001f;
        public static final int GreenDroid_Widget_ActionBar_Dashboard=0x7f0b0020;
        public static final int GreenDroid_Widget_ActionBar_Empty=0x7f0b0021;
        public static final int GreenDroid_Widget_ActionBar_Item=0x7f0b0022;
        public static final int GreenDroid_Widget_ActionBar_Title=0x7f0b0023;
        public static final int GreenDroid_Widget_ItemView=0x7f0b0008;
        public static final int GreenDroid_Widget_ItemView_DescriptionItemView=0x7f0b000b;
        public static final int GreenDroid_Widget_ItemView_DrawableItemView=0x7f0b000d;
        public static final int GreenDroid_Widget_ItemView_DrawableItemView_Drawable=0x7f0b000e;
        public static final int GreenDroid_Widget_ItemView_DrawableItemView_Text=0x7f0b000f;
        public static final int GreenDroid_Widget_ItemView_LongTextItemView=0x7f0b000a;
        public static final int GreenDroid_Widget_ItemView_ProgressItemView=0x7f0b0010;
        public static final int GreenDroid_Widget_ItemView_ProgressItemView_ProgressBar=0x7f0b0011;
        public static final int GreenDroid_Widget_ItemView_ProgressItemView_Text=0x7f0b0012;
        public static final int GreenDroid_Widget_ItemView_SeparatorItemView=0x7f0b000c;
        public static final int GreenDroid_Widget_ItemView_SubtextItemView=0x7f0b0016;
        public static final int GreenDroid_Widget_ItemView_SubtextItemView_Subtext=0x7f0b0018;
        public static final int GreenDroid_Widget_ItemView_SubtextItemView_Text=0x7f0b0017;
        public static final int GreenDroid_Widget_ItemView_SubtitleItemView=0x7f0b0013;
        public static final int GreenDroid_Widget_ItemView_SubtitleItemView_Subtitle=0x7f0b0015;
        public static final int GreenDroid_Widget_ItemView_SubtitleItemView_Text=0x7f0b0014;
        public static final int GreenDroid_Widget_ItemView_TextItemView=0x7f0b0009;
        public static final int GreenDroid_Widget_ItemView_ThumbnailItemView=0x7f0b0019;
        public static final int GreenDroid_Widget_ItemView_ThumbnailItemView_Subtitle=0x7f0b001b;
        public static final int GreenDroid_Widget_ItemView_ThumbnailItemView_Text=0x7f0b001a;
        public static final int GreenDroid_Widget_ItemView_ThumbnailItemView_Thumbnail=0x7f0b001c;
        public static final int GreenDroid_Widget_PageIndicator=0x7f0b002b;
        public static final int GreenDroid_Widget_QuickAction=0x7f0b0025;
        public static final int GreenDroid_Widget_QuickAction_Bar=0x7f0b0026;
        public static final int GreenDroid_Widget_QuickAction_Bar_Item=0x7f0b0029;
        public static final int GreenDroid_Widget_QuickAction_Grid=0x7f0b0027;
        public static final int GreenDroid_Widget_QuickAction_Grid_Item=0x7f0b002a;
        public static final int GreenDroid_Widget_QuickAction_Item=0x7f0b0028;
        public static final int GreenDroid_Widget_SegmentedBar=0x7f0b001d;
        public static final int GreenDroid_Widget_SegmentedHost=0x7f0b001e;
        public static final int GreenDroid_Widget_TabIndicator=0x7f0b0024;
        public static final int TextAppearance=0x7f0b0000;
        public static final int TextAppearance_Large=0x7f0b0001;
        public static final int TextAppearance_Medium=0x7f0b0002;
        public static final int TextAppearance_Separator=0x7f0b0004;
        public static final int TextAppearance_Small=0x7f0b0003;
        public static final int TextAppearance_TabIndicator=0x7f0b0005;
        public static final int Theme_GreenDroid=0x7f0b0035;
        public static final int Theme_GreenDroid_Light=0x7f0b0037;
        public static final int Theme_GreenDroid_Light_NoTitleBar=0x7f0b0038;
        public static final int Theme_GreenDroid_NoTitleBar=0x7f0b0036;
        public static final int Theme_Platform=0x7f0b0044;
        public static final int ToolBar=0x7f0b0039;
        public static final int ToolBarHomeItem=0x7f0b003e;
        public static final int ToolBarHomeLogo=0x7f0b003a;
        public static final int ToolBarItem=0x7f0b003b;
        public static final int ToolBarItemImg=0x7f0b003c;
        public static final int ToolBarItemTxt=0x7f0b003d;
        public static final int ToolBarProgressBar=0x7f0b003f;
    }
    public static final class styleable {
        public static final int[] ActionBar={
            0x7f010048, 0x7f010049, 0x7f01004c, 0x7f01004d,
            0x7f01004e, 0x7f01004f
        };
        public static final int ActionBar_dividerDrawable=0;
        public static final int ActionBar_dividerWidth=1;
        public static final int ActionBar_homeDrawable=4;
        public static final int ActionBar_maxItems=5;
        public static final int ActionBar_title=2;
        public static final int ActionBar_type=3;
        public static final int[] AsyncImageView={
            0x7f010050, 0x7f010051, 0x7f010052
        };
        public static final int AsyncImageView_defaultSrc=0;
        public static final int AsyncImageView_inDensity=2;
        public static final int AsyncImageView_url=1;
        public static final int[] DescriptionItem={
        };
        public static final int DrawableItem_drawable=0;
        public static final int[] DrawableItem={
            0x7f010043
        };
        public static final int[] Gallery={
            0x0101004c
        };
        public static final int Gallery_android_galleryItemBackground=0;
        public static final int Item_enabled=0;
        public static final int[] Item={
            0x7f010040
        };
        public static final int[] LongTextItem={
        };
        public static final int PageIndicator_activeDot=1;
        public static final int PageIndicator_dotCount=0;
        public static final int PageIndicator_dotDrawable=2;
        public static final int PageIndicator_dotSpacing=3;
        public static final int PageIndicator_dotType=5;
        public static final int PageIndicator_gravity=4;
        public static final int[] PageIndicator={
            0x7f010053, 0x7f010054, 0x7f010055, 0x7f010056,
            0x7f010057, 0x7f010058
        };
        public static final int ProgressItem_isInProgress=0;
        public static final int[] ProgressItem={
            0x7f010042
        };
        public static final int SegmentedBar_dividerDrawable=0;
        public static final int SegmentedBar_dividerWidth=1;
        public static final int[] SegmentedBar={
            0x7f010048, 0x7f010049
        };
        public static final int SegmentedHost_segmentedBar=0;
        public static final int SegmentedHost_segmentedContentView=1;
        public static final int[] SegmentedHost={
            0x7f01004a, 0x7f01004b
        };
        public static final int[] SeparatorItem={
        };
        public static final int SubtextItem_subtext=0;
        public static final int[] SubtextItem={
            0x7f010045
        };
        public static final int SubtitleItem_subtitle=0;
        public static final int[] SubtitleItem={
            0x7f010044
        };
        public static final int TextItem_text=0;
        public static final int[] TextItem={
            0x7f010041
        };
        public static final int ThumbnailItem_thumbnail=0;
        public static final int ThumbnailItem_thumbnailURL=1;
        public static final int[] ThumbnailItem={
            0x7f010046, 0x7f010047
        };
    }
    public static final class xml {
        public static final int platformpreference=0x7f050000;
    }
}
