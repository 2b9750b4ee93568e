package com.lormelio.videolist;

public final class R {
    public static final class attr {
        public static final int fastScrollEnabled = 2130772435;
        public static final int fastScrollHorizontalThumbDrawable = 2130772438;
        public static final int fastScrollHorizontalTrackDrawable = 2130772439;
        public static final int fastScrollVerticalThumbDrawable = 2130772436;
        public static final int fastScrollVerticalTrackDrawable = 2130772437;
        public static final int font = 2130772296;
        public static final int fontProviderAuthority = 2130772289;
        public static final int fontProviderCerts = 2130772292;
        public static final int fontProviderFetchStrategy = 2130772293;
        public static final int fontProviderFetchTimeout = 2130772294;
        public static final int fontProviderPackage = 2130772290;
        public static final int fontProviderQuery = 2130772291;
        public static final int fontStyle = 2130772295;
        public static final int fontWeight = 2130772297;
        public static final int layoutManager = 2130772431;
        public static final int reverseLayout = 2130772433;
        public static final int scaleType = 2130772585;
        public static final int spanCount = 2130772432;
        public static final int stackFromEnd = 2130772434;
    }

    public static final class string {
        public static final int app_name = 2131296320;

        public static final int status_bar_notification_info_overflow = 2131296276;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131492864;
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131558410;
    }

    public static final class id {
        public static final int item_touch_helper_previous_elevation = 2131689490;
        public static final int center = 2131689552;
        public static final int leftBottomCrop = 2131689620;
        public static final int fitXY = 2131689618;
        public static final int rightTopCrop = 2131689630;
        public static final int notification_main_column = 2131690932;
        public static final int centerBottom = 2131689608;
        public static final int rightBottomCrop = 2131689626;
        public static final int leftTopCrop = 2131689624;
        public static final int endInside = 2131689614;
        public static final int notification_main_column_container = 2131690931;
        public static final int centerTop = 2131689612;
        public static final int leftCenter = 2131689621;
        public static final int rightCenterCrop = 2131689628;
        public static final int centerCrop = 2131689610;
        public static final int forever = 2131689581;
        public static final int right_icon = 2131690937;
        public static final int async = 2131689579;
        public static final int leftTop = 2131689623;
        public static final int fitCenter = 2131689615;
        public static final int fitStart = 2131689617;
        public static final int actions = 2131690938;
        public static final int rightBottom = 2131689625;
        public static final int leftCenterCrop = 2131689622;
        public static final int rightTop = 2131689629;
        public static final int icon_group = 2131690939;
        public static final int line1 = 2131689491;
        public static final int right_side = 2131690933;
        public static final int centerBottomCrop = 2131689609;
        public static final int text2 = 2131689509;
        public static final int notification_background = 2131690936;
        public static final int text = 2131689508;
        public static final int title = 2131689512;
        public static final int italic = 2131689582;
        public static final int info = 2131690935;
        public static final int action_image = 2131690924;
        public static final int none = 2131689529;
        public static final int normal = 2131689531;
        public static final int icon = 2131689640;
        public static final int time = 2131689809;
        public static final int action_text = 2131690925;
        public static final int blocking = 2131689580;
        public static final int action_container = 2131690923;
        public static final int action_divider = 2131690930;
        public static final int centerInside = 2131689611;
        public static final int centerTopCrop = 2131689613;
        public static final int chronometer = 2131690934;
        public static final int fitEnd = 2131689616;
        public static final int leftBottom = 2131689619;
        public static final int line3 = 2131689492;
        public static final int rightCenter = 2131689627;
        public static final int startInside = 2131689631;
    }

    public static final class layout {
        public static final int notification_action = 2130968961;

        public static final int notification_template_part_chronometer = 2130968974;

        public static final int notification_template_custom_big = 2130968969;

        public static final int notification_template_part_time = 2130968975;

        public static final int notification_action_tombstone = 2130968962;

        public static final int notification_template_icon_group = 2130968970;
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131361885;
        public static final int compat_button_inset_vertical_material = 2131361886;
        public static final int compat_button_padding_horizontal_material = 2131361887;
        public static final int compat_button_padding_vertical_material = 2131361888;
        public static final int compat_control_corner_material = 2131361889;
        public static final int fastscroll_default_thickness = 2131361924;
        public static final int fastscroll_margin = 2131361925;
        public static final int fastscroll_minimum_range = 2131361926;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131361935;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131361936;
        public static final int item_touch_helper_swipe_escape_velocity = 2131361937;
        public static final int notification_action_icon_size = 2131361940;
        public static final int notification_action_text_size = 2131361941;
        public static final int notification_big_circle_margin = 2131361942;
        public static final int notification_content_margin_start = 2131361819;
        public static final int notification_large_icon_height = 2131361943;
        public static final int notification_large_icon_width = 2131361944;
        public static final int notification_main_column_padding_top = 2131361820;
        public static final int notification_media_narrow_margin = 2131361821;
        public static final int notification_right_icon_size = 2131361945;
        public static final int notification_right_side_padding_top = 2131361816;
        public static final int notification_small_icon_background_padding = 2131361946;
        public static final int notification_small_icon_size_as_large = 2131361947;
        public static final int notification_subtext_size = 2131361948;
        public static final int notification_top_pad = 2131361949;
        public static final int notification_top_pad_large_text = 2131361950;
    }

    public static final class styleable {
        public static final int[] RecyclerView = {android.R.attr.orientation, android.R.attr.descendantFocusability, R.attr.layoutManager, R.attr.spanCount, R.attr.reverseLayout, R.attr.stackFromEnd, R.attr.fastScrollEnabled, R.attr.fastScrollVerticalThumbDrawable, R.attr.fastScrollVerticalTrackDrawable, R.attr.fastScrollHorizontalThumbDrawable, R.attr.fastScrollHorizontalTrackDrawable};
        public static final int[] FontFamily = {R.attr.fontProviderAuthority, R.attr.fontProviderPackage, R.attr.fontProviderQuery, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout};
        public static final int[] FontFamilyFont = {R.attr.fontStyle, R.attr.font, R.attr.fontWeight};
        public static final int[] scaleStyle = {R.attr.scaleType};

        public static final int RecyclerView_stackFromEnd = 5;
        public static final int RecyclerView_reverseLayout = 4;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 9;
        public static final int RecyclerView_spanCount = 3;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 10;
        public static final int RecyclerView_layoutManager = 2;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 7;
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_fastScrollEnabled = 6;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 8;
        public static final int FontFamily_fontProviderCerts = 3;
        public static final int FontFamily_fontProviderFetchStrategy = 4;
        public static final int scaleStyle_scaleType = 0;
        public static final int FontFamily_fontProviderFetchTimeout = 5;

        public static final int FontFamily_fontProviderQuery = 2;


        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderPackage = 1;
        public static final int FontFamilyFont_font = 1;
        public static final int FontFamilyFont_fontStyle = 0;
        public static final int FontFamilyFont_fontWeight = 2;
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131623936;
        public static final int notification_icon_bg_color = 2131624033;
        public static final int ripple_material_light = 2131624059;
        public static final int secondary_text_default_material_light = 2131624061;
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131427473;
        public static final int TextAppearance_Compat_Notification_Info = 2131427474;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131427632;
        public static final int TextAppearance_Compat_Notification_Time = 2131427477;
        public static final int TextAppearance_Compat_Notification_Title = 2131427479;
        public static final int Widget_Compat_NotificationActionContainer = 2131427481;
        public static final int Widget_Compat_NotificationActionText = 2131427482;
    }

    public static final class drawable {
        public static final int notification_action_background = 2130837739;
        public static final int notification_bg = 2130837740;
        public static final int notification_bg_low = 2130837741;
        public static final int notification_bg_low_normal = 2130837742;
        public static final int notification_bg_low_pressed = 2130837743;
        public static final int notification_bg_normal = 2130837744;
        public static final int notification_bg_normal_pressed = 2130837745;
        public static final int notification_icon_background = 2130837746;
        public static final int notification_template_icon_bg = 2130837885;
        public static final int notification_template_icon_low_bg = 2130837886;
        public static final int notification_tile_bg = 2130837747;
        public static final int notify_panel_notification_icon_bg = 2130837748;
    }
}
