package com.elvotix.knifeanglecalculation;

public final class R {

    public static final class color {
        public static int black = 2131034145;
        public static int colorAccent = 2131034156;
        public static int colorPrimary = 2131034157;
        public static int colorPrimaryDark = 2131034158;
        public static int design_default_color_primary = 2131034159;
        public static int purple_200 = 2131034192;
        public static int purple_500 = 2131034193;
        public static int purple_700 = 2131034194;
        public static int teal_200 = 2131034207;
        public static int teal_700 = 2131034208;
        public static int white = 2131034213;

        private color() {
        }
    }

    public static final class drawable {
        public static int frame_border = 2131165272;
        public static int ic_launcher_background = 2131165279;
        public static int ic_launcher_foreground = 2131165280;
        public static int klavuz_resim_1 = 2131165281;
        public static int klavuz_resim_2 = 2131165282;
        public static int result_text_background = 2131165296;
        public static int ust_banner = 2131165300;
        public static int uygulama_ico = 2131165301;

        private drawable() {
        }
    }

    public static final class id {
        public static int banner = 2131230802;
        public static int bevelResultText = 2131230808;
        public static int calculateBevelButton = 2131230817;
        public static int calculateButton = 2131230818;
        public static int clearBevelButton = 2131230829;
        public static int clearButton = 2131230830;
        public static int exitButtonBevel = 2131230872;
        public static int exitButtonMain = 2131230873;
        public static int infoText = 2131230901;
        public static int infoTextBevel = 2131230902;
        public static int inputA = 2131230903;
        public static int inputB = 2131230904;
        public static int inputC = 2131230905;
        public static int inputX = 2131230906;
        public static int inputY = 2131230907;
        public static int openBevelCalculatorButton = 2131230941;
        public static int openMainActivityButton = 2131230942;
        public static int popupImageView1 = 2131230952;
        public static int popupImageView2 = 2131230953;
        public static int resultText = 2131230962;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_bevel_calculator = 2131427356;
        public static int activity_main = 2131427357;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131492864;
        public static int ic_launcher_foreground = 2131492865;
        public static int ic_launcher_round = 2131492866;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131558428;
        public static int banner_desc = 2131558429;
        public static int calculate_button_text = 2131558430;
        public static int clear_button_text = 2131558438;
        public static int exit_button_text = 2131558444;
        public static int info_text = 2131558447;
        public static int info_text_bevel = 2131558448;
        public static int initial_result_text = 2131558449;
        public static int input_a_hint = 2131558450;
        public static int input_b_hint = 2131558451;
        public static int input_c_hint = 2131558452;
        public static int input_error_text = 2131558453;
        public static int input_x_hint = 2131558454;
        public static int input_y_hint = 2131558455;
        public static int open_bevel_calculator_text = 2131558516;
        public static int open_main_activity_text = 2131558517;
        public static int result_text = 2131558520;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131623941;
        public static int Theme_KnifeAngleCalculation = 2131624206;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131755008;
        public static int data_extraction_rules = 2131755009;

        private xml() {
        }
    }

    private R() {
    }
}
