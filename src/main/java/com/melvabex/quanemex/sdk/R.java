package com.melvabex.quanemex.sdk;

public final class R {
    public static final class array {
        public static int defaultAutoReplyContent = 2130903040;

        private array() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689475;
        public static int ic_small_launcher = 2131689478;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int ai_error_tip = 2131820544;
        public static int ai_start_tip = 2131820545;
        public static int burst_failed = 2131820546;
        public static int burst_release = 2131820547;
        public static int burst_request = 2131820548;
        public static int cmd_ring = 2131820550;
        public static int failed = 2131820551;
        public static int other_speak_tone = 2131820552;
        public static int session_match = 2131820553;
        public static int single_speak_tone = 2131820554;
        public static int speak_end = 2131820555;
        public static int this_speak_tone = 2131820556;

        private raw() {
        }
    }

    public static final class string {
        public static int create_group_session_display = 2131886224;
        public static int customer_enter_service_session_display = 2131886230;
        public static int disconnect_rf_device_display = 2131886260;
        public static int first_connect_rf_device_display = 2131886295;
        public static int join_group_session_display = 2131886312;
        public static int label_bt_rf_session_default_name = 2131886320;
        public static int net_disconnected = 2131886559;
        public static int new_friend_session_display = 2131886563;
        public static int not_attach_session = 2131886568;
        public static int remote_off_line_hint = 2131886597;
        public static int text_session_tts_link_content = 2131886725;
        public static int text_tts_link_content = 2131886730;
        public static int tv_close_all_mute = 2131886961;
        public static int tv_open_all_mute = 2131887495;
        public static int unknown_session = 2131888030;
        public static int unknown_user = 2131888031;
        public static int url_session_tts_link_content = 2131888043;
        public static int url_tts_link_content = 2131888044;
        public static int url_tts_text = 2131888045;

        private string() {
        }
    }

    public static final class xml {
        public static int accessibilityservice = 2132082688;

        private xml() {
        }
    }
}
