package com.dranotor.xlqb.app;

public final class R {

    public static final class color {
        public static int active_color = 2131034139;
        public static int bg = 2131034146;
        public static int black = 2131034147;
        public static int gray = 2131034208;
        public static int inactive_color = 2131034211;
        public static int nav_color = 2131034836;
        public static int purple_200 = 2131034847;
        public static int purple_500 = 2131034848;
        public static int purple_700 = 2131034849;
        public static int teal_200 = 2131034862;
        public static int teal_700 = 2131034863;
        public static int white = 2131034868;

        private color() {
        }
    }

    public static final class dimen {
        public static int fab_margin = 2131099792;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int baseline_arrow_back_24 = 2131165306;
        public static int clock = 2131165315;
        public static int color_shape_15 = 2131165316;
        public static int fish = 2131165323;
        public static int ic_bg = 2131165325;
        public static int ic_launcher_background = 2131165335;
        public static int ic_launcher_foreground = 2131165336;
        public static int icon_battery = 2131165345;
        public static int icon_environment = 2131165346;
        public static int icon_gift = 2131165347;
        public static int icon_gym = 2131165348;
        public static int icon_health = 2131165349;
        public static int icon_msg = 2131165350;
        public static int icon_next = 2131165351;
        public static int icon_setting = 2131165352;
        public static int icon_setting1 = 2131165353;
        public static int icon_tool = 2131165354;
        public static int icon_tool1 = 2131165355;
        public static int tomato = 2131165432;

        private drawable() {
        }
    }

    public static final class id {
        public static int FirstFragment = 2131230731;
        public static int SecondFragment = 2131230739;
        public static int action_FirstFragment_to_SecondFragment = 2131230779;
        public static int action_SecondFragment_to_FirstFragment = 2131230780;
        public static int action_back = 2131230781;
        public static int bottom_nav = 2131230827;
        public static int btn_clock = 2131230832;
        public static int btn_fish = 2131230833;
        public static int btn_pomo = 2131230834;
        public static int button_first = 2131230836;
        public static int button_second = 2131230837;
        public static int clock = 2131230857;
        public static int content = 2131230867;
        public static int dot_indicator = 2131230901;
        public static int finish = 2131230932;
        public static int item_battery = 2131230976;
        public static int item_environment = 2131230977;
        public static int item_gift = 2131230978;
        public static int item_gym = 2131230979;
        public static int item_health = 2131230980;
        public static int item_msg = 2131230981;
        public static int main = 2131231004;
        public static int nav_graph = 2131231065;
        public static int nav_home = 2131231066;
        public static int nav_setting = 2131231068;
        public static int nav_vp = 2131231069;
        public static int privacy = 2131231124;
        public static int textview_first = 2131231233;
        public static int textview_second = 2131231234;
        public static int time = 2131231235;
        public static int title = 2131231236;
        public static int tv_plus = 2131231251;
        public static int user_agreement = 2131231257;
        public static int view_pager = 2131231260;
        public static int web_view = 2131231268;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_battery = 2131427356;
        public static int activity_clock = 2131427357;
        public static int activity_environment = 2131427358;
        public static int activity_fish = 2131427359;
        public static int activity_gift = 2131427360;
        public static int activity_gym = 2131427361;
        public static int activity_health = 2131427362;
        public static int activity_msg = 2131427363;
        public static int activity_pomo = 2131427364;
        public static int activity_web_view = 2131427365;
        public static int fragment_first = 2131427385;
        public static int fragment_home = 2131427386;
        public static int fragment_second = 2131427387;
        public static int fragment_setting = 2131427388;
        public static int main = 2131427396;
        public static int tips_item = 2131427454;

        private layout() {
        }
    }

    public static final class menu {
        public static int bottom_nav = 2131558400;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_foreground = 2131623937;
        public static int ic_launcher_round = 2131623938;

        private mipmap() {
        }
    }

    private R() {
    }

    public static final class navigation {
        public static int nav_graph = 2131689472;

        private navigation() {
        }
    }

    public static final class string {
        public static int app_name = 2131820572;
        public static int first_fragment_label = 2131820644;
        public static int hello_blank_fragment = 2131820645;
        public static int lorem_ipsum = 2131820651;
        public static int next = 2131820756;
        public static int previous = 2131820765;
        public static int second_fragment_label = 2131820773;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_Zwtool = 2131886200;
        public static int Theme_Zwtool = 2131886709;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017153;
        public static int network_security_config = 2132017154;

        private xml() {
        }
    }
}
