package com.draravan.customkeyboard;

public final class R {
    private R() {
    }

    public static final class xml {
        private xml() {
        }

        public static final int keyboard_identity = 2131951617;
        public static final int keyboard_ip_address = 2131951618;
        public static final int keyboard_number = 2131951619;
        public static final int keyboard_number_with_decimal = 2131951620;
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 2131755036;
    }

    public static final class layout {
        private layout() {
        }

        public static final int layout_keyboardview = 2131427551;
    }

    public static final class id {
        private id() {
        }

        public static final int keyboard_view = 2131231128;

    }

    public static final class drawable {
        private drawable() {
        }


        public static final int bg_keyboardview = 2131165272;
        public static final int bg_keyboardview_yes = 2131165273;
        public static final int icon_delete_32dp = 2131165302;
        public static final int icon_enter_32dp = 2131165303;
        public static final int icon_hide_keyboard = 2131165304;
        public static final int img_keyboard_normal = 2131165306;
        public static final int img_keyboard_pressed = 2131165307;

    }

    public static final class color {
        private color() {
        }

        public static final int key_ok_color = 2131034227;
        public static final int key_ok_color_pressed = 2131034228;
    }

}
