package com.melvabex.location;

public final class R {
    public static final class id {
        private id() {}

        public static int ctl_address = 0x7f090101;
        public static int ctl_status = 0x7f090151;
        public static int ctl_title = 0x7f090156;
        public static int et_search = 0x7f0901d9;
        public static int map = 0x7f090474;
        public static int mapview = 0x7f090478;
        public static int tv_address = 0x7f09064b;
        public static int tv_confirm = 0x7f0906a3;
        public static int tv_title = 0x7f09081c;
        public static int iv_back = 0x7f0902b6;
        public static int iv_icon = 0x7f0902e9;
        public static int iv_select = 0x7f09032b;
        public static int rlv_nearby_info = 0x7f090545;
        public static int rlv_search_result = 0x7f09054c;
    }

    public static final class string {
        private string() {}
        public static int app_name = 0x7f120031;
        public static int tv_back = 0x7f12030c;
        public static int tv_cancel = 0x7f12033c;
        public static int tv_ensure = 0x7f12040e;
        public static int tv_location_error = 0x7f12050a;
        public static int tv_location_mark = 0x7f12050b;
        public static int tv_locate_myself = 0x7f120508;
        public static int tv_location = 0x7f120509;
        public static int tv_map_compass = 0x7f120527;
        public static int tv_map_type = 0x7f12052b;
        public static int tv_road_status = 0x7f120620;
        public static int tv_search_loc_hint = 0x7f12063c;
    }

    public static final class layout {
        private layout() {}
        public static int view_map = 0x7f0c01dc;
        public static int activity_search_location = 0x7f0c008e;
        public static int activity_select_location = 0x7f0c0092;
        public static int item_search_poi = 0x7f0c015e;
        public static int item_select_poi = 0x7f0c0162;
    }

    public static final class dimen {
        private dimen() {}
        public static int default_min_interval = 0x7f070072;
        public static int default_interval = 0x7f070071;
    }

    public static final class drawable {
        private drawable() {}
        public static int ic_my_location = 0x7f08019e;
        public static int ic_back = 0x7f080173;
        public static int ic_compass = 0x7f080183;
        public static int ic_location = 0x7f080191;
        public static int ic_location_marker = 0x7f080192;
        public static int ic_location_select = 0x7f080193;
        public static int ic_map_type_normal = 0x7f080197;
        public static int ic_map_type_satellite = 0x7f080198;
        public static int ic_open_traffic = 0x7f0801a0;
        public static int ic_close_traffic = 0x7f080182;
        public static int ic_search = 0x7f0801ab;
        public static int ic_search_location = 0x7f0801ad;
        public static int ic_select = 0x7f0801ae;
    }

    public static final class color {
        private color() {}
        public static int black = 0x7f060035;
        public static int white = 0x7f060461;
        public static int transparent = 0x7f060433;
        public static int main_color = 0x7f060305;
        public static int main_text_color = 0x7f06030a;
        public static int cut_line_color = 0x7f060061;
        public static int secondary_text_color = 0x7f06040b;
    }
}
