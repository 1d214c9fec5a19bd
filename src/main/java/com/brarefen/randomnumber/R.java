package com.brarefen.randomnumber;

public final class R {
    private R() {
    }

    public static final class color {
        public static int black = 2131034145;
        public static int purple_200 = 2131034872;
        public static int purple_500 = 2131034873;
        public static int purple_700 = 2131034874;
        public static int teal_200 = 2131034887;
        public static int teal_700 = 2131034888;
        public static int white = 2131034891;

        private color() {
        }
    }

    public static final class drawable {
        public static int bottomnav_bg = 2131165306;
        public static int ic_action_name = 2131165320;
        public static int ic_cler = 2131165329;
        public static int ic_div = 2131165331;
        public static int ic_launcher_foreground = 2131165333;
        public static int ic_polisy = 2131165341;
        public static int ic_share = 2131165343;

        private drawable() {
        }
    }

    public static final class id {
        public static int Button_Lett5ers = 2131230723;
        public static int Button_Letters = 2131230724;
        public static int Button_number = 2131230725;
        public static int CardView = 2131230727;
        public static int Constraint = 2131230728;
        public static int ConstraintLayout = 2131230729;
        public static int Hint_title = 2131230731;
        public static int Linear = 2131230732;
        public static int MaterialCardView = 2131230734;
        public static int View = 2131230743;
        public static int back = 2131230819;
        public static int biggest_number = 2131230826;
        public static int but_ballot = 2131230835;
        public static int card = 2131230840;
        public static int checkbox = 2131230850;
        public static int cler = 2131230855;
        public static int guideline2 = 2131230953;
        public static int guideline3 = 2131230954;
        public static int hhh = 2131230956;
        public static int linearLayout = 2131230989;
        public static int magic_button = 2131230993;
        public static int magic_button_2 = 2131230994;
        public static int materialCardView = 2131230999;
        public static int materialCardView2 = 2131231000;
        public static int number_results = 2131231074;
        public static int polisy = 2131231107;
        public static int radioButton = 2131231114;
        public static int radioButton2 = 2131231115;
        public static int radioGroup = 2131231116;
        public static int results = 2131231120;
        public static int smallest_number = 2131231161;
        public static int tImageView2 = 2131231190;
        public static int textView = 2131231212;
        public static int title = 2131231223;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131427356;
        public static int activity_start = 2131427357;
        public static int dialeg = 2131427374;
        public static int inf_dev = 2131427378;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcherpro = 2131558400;
        public static int ic_launcherpro_background = 2131558401;
        public static int ic_launcherpro_foreground = 2131558402;
        public static int ic_launcherpro_round = 2131558403;

        private mipmap() {
        }
    }

    public static final class string {
        public static int Arm_Technology = 2131689472;
        public static int Closure = 2131689473;
        public static int Done = 2131689474;
        public static int Policy = 2131689475;
        public static int Results = 2131689476;
        public static int about = 2131689504;
        public static int app_name = 2131689506;
        public static int ballot = 2131689508;
        public static int biggest_number = 2131689509;
        public static int number_results = 2131689635;
        public static int random_letters = 2131689641;
        public static int random_numbers = 2131689642;
        public static int repetition = 2131689643;
        public static int send = 2131689648;
        public static int sharing = 2131689649;
        public static int smallest_number = 2131689652;

        private string() {
        }
    }

    public static final class style {
        public static int NewAlertDialogTheme = 2131755318;
        public static int Theme_RandomNumber = 2131755637;

        private style() {
        }
    }
}
