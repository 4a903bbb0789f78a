package com.melvabex.quanemex;

public final class R {

    public static final class id {

        public static int tv_education_two_class_parent = 0x7f0906d6;

        public static int tv_education_two_class_teacher = 0x7f0906d7;

        public static int tv_emergency_contact_tips_01 = 0x7f0906d8;

        public static int tv_emergency_contact_tips_02 = 0x7f0906d9;

        public static int tv_end = 0x7f0906da;

        public static int tv_end_address = 0x7f0906db;

        public static int tv_end_location_address = 0x7f0906dc;

        public static int tv_end_location_hint = 0x7f0906dd;

        public static int tv_end_mute_time = 0x7f0906de;

        public static int tv_end_time = 0x7f0906df;

        public static int tv_ensure = 0x7f0906e0;

        public static int tv_exit_current_account = 0x7f0906e1;

        public static int tv_export_packet_info = 0x7f0906e2;

        public static int tv_family = 0x7f0906e3;

        public static int tv_fence_center = 0x7f0906e4;

        public static int tv_fence_center_title = 0x7f0906e5;

        public static int tv_fence_circle_max = 0x7f0906e6;

        public static int tv_fence_circle_min = 0x7f0906e7;

        public static int tv_fence_range = 0x7f0906e8;

        public static int tv_fence_range_title = 0x7f0906e9;

        public static int tv_file = 0x7f0906ea;

        public static int tv_file_name = 0x7f0906eb;

        public static int tv_file_size = 0x7f0906ec;

        public static int tv_file_tips = 0x7f0906ed;

        public static int tv_find_pwd = 0x7f0906ee;

        public static int tv_first = 0x7f0906ef;

        public static int tv_first_letter = 0x7f0906f0;

        public static int tv_first_line = 0x7f0906f1;

        public static int tv_get_register_vfcode = 0x7f0906f2;

        public static int tv_get_vfcode = 0x7f0906f3;

        public static int tv_grab_mic = 0x7f0906f4;

        public static int tv_group_address = 0x7f0906f5;

        public static int tv_group_address_title = 0x7f0906f6;

        public static int tv_group_audio_quality = 0x7f0906f7;

        public static int tv_group_audio_quality_title = 0x7f0906f8;

        public static int tv_group_big_type_name = 0x7f0906f9;

        public static int tv_group_broadcast = 0x7f0906fa;

        public static int tv_group_class = 0x7f0906fb;

        public static int tv_group_class_name = 0x7f0906fc;

        public static int tv_group_count = 0x7f0906fd;

        public static int tv_group_create_time = 0x7f0906fe;

        public static int tv_group_create_time_title = 0x7f0906ff;

        public static int tv_group_desc = 0x7f090700;

        public static int tv_group_desc_title = 0x7f090701;

        public static int tv_group_first_listen = 0x7f090702;

        public static int tv_group_hint = 0x7f090703;

        public static int tv_group_id = 0x7f090704;

        public static int tv_group_location = 0x7f090705;

        public static int tv_group_member_change_log_content = 0x7f090706;

        public static int tv_group_member_change_log_initiator = 0x7f090707;

        public static int tv_group_member_change_log_time = 0x7f090708;

        public static int tv_group_member_size = 0x7f090709;

        public static int tv_group_name = 0x7f09070a;

        public static int tv_group_notice = 0x7f09070b;

        public static int tv_group_notice_content = 0x7f09070c;

        public static int tv_group_notice_time = 0x7f09070d;

        public static int tv_group_notice_title = 0x7f09070e;

        public static int tv_group_qrcode = 0x7f09070f;

        public static int tv_group_remove_member = 0x7f090710;

        public static int tv_group_status = 0x7f090711;

        public static int tv_group_status_title = 0x7f090712;

        public static int tv_hardware = 0x7f090713;

        public static int tv_hardware_active_time = 0x7f090714;

        public static int tv_hardware_address = 0x7f090715;

        public static int tv_hardware_imei = 0x7f090716;

        public static int tv_hardware_imei_copy = 0x7f090717;

        public static int tv_hardware_location_mode_close = 0x7f090718;

        public static int tv_hardware_location_mode_high = 0x7f090719;

        public static int tv_hardware_location_mode_low = 0x7f09071a;

        public static int tv_hardware_location_mode_normal = 0x7f09071b;

        public static int tv_hardware_model = 0x7f09071c;

        public static int tv_hardware_name = 0x7f09071d;

        public static int tv_hardware_version = 0x7f09071e;

        public static int tv_has_agree = 0x7f09071f;

        public static int tv_has_refuse = 0x7f090720;

        public static int tv_hint = 0x7f090721;

        public static int tv_ignore_bat_opt = 0x7f090722;

        public static int tv_immediate_experience = 0x7f090723;

        public static int tv_in_session = 0x7f090724;

        public static int tv_income_call_name = 0x7f090725;

        public static int tv_individual_setting_name = 0x7f090726;

        public static int tv_individual_setting_tips = 0x7f090727;

        public static int tv_interest = 0x7f090728;

        public static int tv_interest_two_class_music = 0x7f090729;

        public static int tv_interest_two_class_outdoor = 0x7f09072a;

        public static int tv_interest_two_class_photo = 0x7f09072b;

        public static int tv_interest_two_class_read = 0x7f09072c;

        public static int tv_interest_two_class_toursim = 0x7f09072d;

        public static int tv_interest_two_class_wireless = 0x7f09072e;

        public static int tv_is_cap = 0x7f09072f;

        public static int tv_item_distance_travel = 0x7f090730;

        public static int tv_item_end_location_address = 0x7f090731;

        public static int tv_item_end_location_hint = 0x7f090732;

        public static int tv_item_name = 0x7f090733;

        public static int tv_item_start_location_address = 0x7f090734;

        public static int tv_item_start_location_hint = 0x7f090735;

        public static int tv_item_time = 0x7f090736;

        public static int tv_keep_silence = 0x7f090737;

        public static int tv_label_amount = 0x7f090738;

        public static int tv_label_card_number = 0x7f090739;

        public static int tv_label_charge_status = 0x7f09073a;

        public static int tv_label_distance = 0x7f09073b;

        public static int tv_label_distance_travelled = 0x7f09073c;

        public static int tv_label_distance_travelled_unit = 0x7f09073d;

        public static int tv_label_distance_unit = 0x7f09073e;

        public static int tv_label_name = 0x7f09073f;

        public static int tv_label_number = 0x7f090740;

        public static int tv_label_order_status = 0x7f090741;

        public static int tv_label_passenger = 0x7f090742;

        public static int tv_label_relay_order = 0x7f090743;

        public static int tv_label_relay_order_close = 0x7f090744;

        public static int tv_label_relay_order_phone = 0x7f090745;

        public static int tv_label_relay_order_status = 0x7f090746;

        public static int tv_label_time = 0x7f090747;

        public static int tv_label_travel = 0x7f090748;

        public static int tv_label_unit = 0x7f090749;

        public static int tv_label_unit_people = 0x7f09074a;

        public static int tv_last_msg = 0x7f09074b;

        public static int tv_last_msg_time = 0x7f09074c;

        public static int tv_lat_lng = 0x7f09074d;

        public static int tv_left_btn = 0x7f09074e;

        public static int tv_leisure = 0x7f09074f;

        public static int tv_leisure_two_class_ktv = 0x7f090750;

        public static int tv_leisure_two_class_sauna = 0x7f090751;

        public static int tv_leisure_two_class_self_driving = 0x7f090752;

        public static int tv_leisure_two_class_table_games = 0x7f090753;

        public static int tv_leisure_two_class_tea_culture = 0x7f090754;

        public static int tv_line = 0x7f090755;

        public static int tv_loading_hint = 0x7f090756;

        public static int tv_local_code = 0x7f090757;

        public static int tv_location_address = 0x7f090758;

        public static int tv_location_btn = 0x7f090759;

        public static int tv_location_name = 0x7f09075a;

        public static int tv_lock_share_user = 0x7f09075b;

        public static int tv_login = 0x7f09075c;

        public static int tv_low_bandwidth_hint = 0x7f09075d;

        public static int tv_make_friend = 0x7f09075e;

        public static int tv_make_friend_two_class_fleet = 0x7f09075f;

        public static int tv_make_friend_two_class_toursim = 0x7f090760;

        public static int tv_make_group_chat = 0x7f090761;

        public static int tv_map_navi_distance = 0x7f090762;

        public static int tv_map_navi_plan = 0x7f090763;

        public static int tv_map_navi_total_time = 0x7f090764;

        public static int tv_map_navigation = 0x7f090765;

        public static int tv_map_outdoor = 0x7f090766;

        public static int tv_member_change = 0x7f090767;

        public static int tv_menu_desc = 0x7f090768;

        public static int tv_menu_title = 0x7f090769;

        public static int tv_menu_txt = 0x7f09076a;

        public static int tv_message = 0x7f09076b;

        public static int tv_message_revoke = 0x7f09076c;

        public static int tv_message_system = 0x7f09076d;

        public static int tv_message_time = 0x7f09076e;

        public static int tv_mine_url_content = 0x7f09076f;

        public static int tv_mine_url_title = 0x7f090770;

        public static int tv_monitor_hint = 0x7f090771;

        public static int tv_more_operations = 0x7f090772;

        public static int tv_msg_notice_name = 0x7f090773;

        public static int tv_music_duration = 0x7f090774;

        public static int tv_music_name = 0x7f090775;

        public static int tv_music_played_time = 0x7f090776;

        public static int tv_music_size = 0x7f090777;

        public static int tv_mute_group_name = 0x7f090778;

        public static int tv_mute_mode_night = 0x7f090779;

        public static int tv_my_audio_duration = 0x7f09077a;

        public static int tv_my_business = 0x7f09077b;

        public static int tv_my_business_action_left = 0x7f09077c;

        public static int tv_my_business_action_right = 0x7f09077d;

        public static int tv_my_business_order_content = 0x7f09077e;

        public static int tv_my_business_order_title = 0x7f09077f;

        public static int tv_my_nick_in_group = 0x7f090780;

        public static int tv_my_nick_in_group_title = 0x7f090781;

        public static int tv_my_text_message = 0x7f090782;

        public static int tv_name = 0x7f090783;

        public static int tv_navi_btn = 0x7f090784;

        public static int tv_negative_button = 0x7f090785;

        public static int tv_no_mute_group_hint = 0x7f090786;

        public static int tv_no_mute_group_member_hint = 0x7f090787;

        public static int tv_not_search_data = 0x7f090788;

        public static int tv_number = 0x7f090789;

        public static int tv_number_people = 0x7f09078a;

        public static int tv_one_address = 0x7f09078b;

        public static int tv_online_size = 0x7f09078c;

        public static int tv_open_broadcast_user_name = 0x7f09078d;

        public static int tv_open_float = 0x7f09078e;

        public static int tv_option_accept = 0x7f09078f;

        public static int tv_option_distribution = 0x7f090790;

        public static int tv_option_left = 0x7f090791;

        public static int tv_option_mid = 0x7f090792;

        public static int tv_option_right = 0x7f090793;

        public static int tv_or = 0x7f090794;

        public static int tv_order_accept_status = 0x7f090795;

        public static int tv_order_option = 0x7f090796;

        public static int tv_order_relay = 0x7f090797;

        public static int tv_order_remote = 0x7f090798;

        public static int tv_order_status = 0x7f090799;

        public static int tv_ori_address = 0x7f09079a;

        public static int tv_ori_name = 0x7f09079b;

        public static int tv_other = 0x7f09079d;

        public static int tv_other_admin_agree = 0x7f09079e;

        public static int tv_other_admin_refuse = 0x7f09079f;

        public static int tv_other_audio_duration = 0x7f0907a0;

        public static int tv_other_business = 0x7f0907a1;

        public static int tv_other_business_action_left = 0x7f0907a2;

        public static int tv_other_business_action_right = 0x7f0907a3;

        public static int tv_other_business_order_content = 0x7f0907a4;

        public static int tv_other_business_order_title = 0x7f0907a5;

        public static int tv_other_text_message = 0x7f0907a6;

        public static int tv_other_url_content = 0x7f0907a7;

        public static int tv_other_url_title = 0x7f0907a8;

        public static int tv_outside_map = 0x7f0907a9;

        public static int tv_passenger_name = 0x7f0907aa;

        public static int tv_password_hint = 0x7f0907ab;

        public static int tv_phone_hint = 0x7f0907ad;

        public static int tv_photo_count = 0x7f0907ae;

        public static int tv_play_mode = 0x7f0907af;

        public static int tv_play_mode_1 = 0x7f0907b0;

        public static int tv_play_mode_2 = 0x7f0907b1;

        public static int tv_play_mode_3 = 0x7f0907b2;

        public static int tv_play_mode_4 = 0x7f0907b3;

        public static int tv_play_mode_5 = 0x7f0907b4;

        public static int tv_poke = 0x7f0907b5;

        public static int tv_pop_scan = 0x7f0907b6;

        public static int tv_positive_button = 0x7f0907b7;

        public static int tv_privacy = 0x7f0907b9;

        public static int tv_privacy_protocol = 0x7f0907ba;

        public static int tv_public_group_desc = 0x7f0907bb;

        public static int tv_public_group_name = 0x7f0907bc;

        public static int tv_qrcode_tips = 0x7f0907be;

        public static int tv_read_bandwidth = 0x7f0907bf;

        public static int tv_read_group_notice = 0x7f0907c0;

        public static int tv_real_time_order = 0x7f0907c1;

        public static int tv_real_time_order_unread = 0x7f0907c2;

        public static int tv_reason = 0x7f0907c3;

        public static int tv_recent_chat_tips = 0x7f0907c4;

        public static int tv_recharge = 0x7f0907c5;

        public static int tv_refuse = 0x7f0907c6;

        public static int tv_register = 0x7f0907c7;

        public static int tv_reject_session = 0x7f0907c8;

        public static int tv_relay_message = 0x7f0907c9;

        public static int tv_remove = 0x7f0907ca;

        public static int tv_rename = 0x7f0907cb;

        public static int tv_report = 0x7f0907cc;

        public static int tv_request_join_group_indicate = 0x7f0907cd;

        public static int tv_revoke_text = 0x7f0907ce;

        public static int tv_right_btn = 0x7f0907cf;

        public static int tv_save = 0x7f0907d1;

        public static int tv_save_message = 0x7f0907d2;

        public static int tv_save_power_mode_hint = 0x7f0907d3;

        public static int tv_save_qrcode = 0x7f0907d4;

        public static int tv_search = 0x7f0907d5;

        public static int tv_search_content = 0x7f0907d6;

        public static int tv_search_group = 0x7f0907d7;

        public static int tv_search_group_by_number = 0x7f0907d8;

        public static int tv_search_result_hint = 0x7f0907d9;

        public static int tv_searh_group_by_class = 0x7f0907da;

        public static int tv_second = 0x7f0907db;

        public static int tv_second_line = 0x7f0907dc;

        public static int tv_select_number = 0x7f0907dd;

        public static int tv_send = 0x7f0907df;

        public static int tv_send_auto = 0x7f0907e0;

        public static int tv_send_file_message = 0x7f0907e1;

        public static int tv_send_location = 0x7f0907e2;

        public static int tv_send_msg = 0x7f0907e3;

        public static int tv_send_url_message = 0x7f0907e4;

        public static int tv_service_id = 0x7f0907e5;

        public static int tv_service_name = 0x7f0907e6;

        public static int tv_session_id = 0x7f0907e7;

        public static int tv_session_name = 0x7f0907e8;

        public static int tv_session_status = 0x7f0907e9;

        public static int tv_set_app = 0x7f0907ea;

        public static int tv_share_account = 0x7f0907eb;

        public static int tv_share_desc = 0x7f0907ec;

        public static int tv_share_name = 0x7f0907ed;

        public static int tv_share_qrcode = 0x7f0907ee;

        public static int tv_share_room_name = 0x7f0907ef;

        public static int tv_share_room_num = 0x7f0907f0;

        public static int tv_share_text_preview = 0x7f0907f1;

        public static int tv_share_to = 0x7f0907f2;

        public static int tv_share_to_name = 0x7f0907f3;

        public static int tv_sheild_talk = 0x7f0907f4;

        public static int tv_shield_close = 0x7f0907f5;

        public static int tv_shield_mute = 0x7f0907f6;

        public static int tv_shield_open = 0x7f0907f7;

        public static int tv_show_select_letter = 0x7f0907f8;

        public static int tv_sign_infos = 0x7f0907f9;

        public static int tv_sim_expires = 0x7f0907fa;

        public static int tv_sim_imsi = 0x7f0907fb;

        public static int tv_sim_imsi_copy = 0x7f0907fc;

        public static int tv_sort = 0x7f0907fd;

        public static int tv_sos_time = 0x7f0907fe;

        public static int tv_sos_title = 0x7f0907ff;

        public static int tv_speaker_attribution = 0x7f090800;

        public static int tv_speed = 0x7f090801;

        public static int tv_staff_name = 0x7f090802;

        public static int tv_start = 0x7f090803;

        public static int tv_start_address = 0x7f090804;

        public static int tv_start_location_address = 0x7f090805;

        public static int tv_start_location_hint = 0x7f090806;

        public static int tv_start_mute_time = 0x7f090807;

        public static int tv_start_scan = 0x7f090808;

        public static int tv_start_time = 0x7f090809;

        public static int tv_statistics = 0x7f09080a;

        public static int tv_status_desc = 0x7f09080b;

        public static int tv_stop_scan = 0x7f09080c;

        public static int tv_stop_send = 0x7f09080d;

        public static int tv_stop_send_auto = 0x7f09080e;

        public static int tv_submit_complaint = 0x7f09080f;

        public static int tv_sure = 0x7f090810;

        public static int tv_switch_count = 0x7f090811;

        public static int tv_tab_item_title = 0x7f090812;

        public static int tv_tab_unread_notify = 0x7f090813;

        public static int tv_taxi_end_point = 0x7f090814;

        public static int tv_taxi_group_name = 0x7f090815;

        public static int tv_taxi_start_point = 0x7f090816;

        public static int tv_third_open = 0x7f090819;

        public static int tv_time = 0x7f09081a;

        public static int tv_time_quantum = 0x7f09081b;

        public static int tv_title = 0x7f09081c;

        public static int tv_title_content = 0x7f09081d;

        public static int tv_title_group_desc = 0x7f09081e;

        public static int tv_title_time = 0x7f09081f;

        public static int tv_tmp_group_name = 0x7f090820;

        public static int tv_tmp_group_name_title = 0x7f090821;

        public static int tv_tmp_group_owner_change = 0x7f090822;

        public static int tv_trade = 0x7f090823;

        public static int tv_trade_two_class_car = 0x7f090824;

        public static int tv_trade_two_class_dining = 0x7f090825;

        public static int tv_trade_two_class_finance_taxation = 0x7f090826;

        public static int tv_trade_two_class_freight = 0x7f090827;

        public static int tv_trade_two_class_logistics = 0x7f090828;

        public static int tv_trade_two_class_taxi = 0x7f090829;

        public static int tv_trade_two_class_toursim = 0x7f09082a;

        public static int tv_unknow_msg = 0x7f09082c;

        public static int tv_unread_msg_count = 0x7f09082d;

        public static int tv_update_location_time = 0x7f09082e;

        public static int tv_user = 0x7f09082f;

        public static int tv_user_account = 0x7f090830;

        public static int tv_user_address = 0x7f090831;

        public static int tv_user_burst_time = 0x7f090832;

        public static int tv_user_name = 0x7f090833;

        public static int tv_user_protocol = 0x7f090834;

        public static int tv_user_sign = 0x7f090835;

        public static int tv_user_sign_infos = 0x7f090836;

        public static int tv_user_signature = 0x7f090837;

        public static int tv_version_info = 0x7f090838;

        public static int tv_vf_hint = 0x7f090839;

        public static int tv_video_count = 0x7f09083a;

        public static int tv_video_list_name = 0x7f09083b;

        public static int tv_voice_user_name = 0x7f09083c;

        public static int tv_voicer_infos = 0x7f09083d;

        public static int tv_volume_setting = 0x7f09083e;

        public static int tv_volume_size = 0x7f09083f;

        public static int tv_wait_for_audit = 0x7f090840;

        public static int tv_quanemex_number = 0x7f090841;

        public static int tv_wifi_name = 0x7f090842;

        public static int tv_wifi_strength = 0x7f090843;

        public static int tv_wifi_transmission_tips = 0x7f090844;

        public static int tv_write_bandwidth = 0x7f090845;

        public static int txt_about = 0x7f090846;

        public static int txt_beian = 0x7f090847;

        public static int txt_bitrate = 0x7f090848;

        public static int txt_block_count = 0x7f090849;

        public static int txt_block_size = 0x7f09084a;

        public static int txt_btmic_version = 0x7f09084b;

        public static int txt_burst_cancle_defined = 0x7f09084c;

        public static int txt_burst_define = 0x7f09084d;

        public static int txt_burst_time = 0x7f09084e;

        public static int txt_burst_volume_down = 0x7f09084f;

        public static int txt_burst_volume_up = 0x7f090850;

        public static int txt_contact_name = 0x7f090851;

        public static int txt_contact_section = 0x7f090852;

        public static int txt_content = 0x7f090853;

        public static int txt_copyright = 0x7f090854;

        public static int txt_desc = 0x7f090855;

        public static int txt_extra = 0x7f090856;

        public static int txt_first_letter = 0x7f090857;

        public static int txt_group_name = 0x7f090858;

        public static int txt_group_section = 0x7f090859;

        public static int txt_info = 0x7f09085a;

        public static int txt_interval = 0x7f09085b;

        public static int txt_log = 0x7f09085c;

        public static int txt_loss_rate = 0x7f09085d;

        public static int txt_reminder_name = 0x7f09085e;

        public static int txt_reminder_time = 0x7f09085f;

        public static int txt_reminder_type = 0x7f090860;

        public static int txt_search_phone = 0x7f090861;

        public static int txt_signal = 0x7f090862;

        public static int txt_time = 0x7f090863;

        public static int txt_version = 0x7f090864;

        public static int vf_code = 0x7f090870;

        public static int vf_feature_code = 0x7f090871;

        public static int video_player = 0x7f090873;

        public static int view_add_friend_line = 0x7f090876;

        public static int view_blank = 0x7f090877;

        public static int view_chat_top_cut_line = 0x7f090878;

        public static int view_checkbox_accept_list_line = 0x7f090879;

        public static int view_checkbox_order_list_line = 0x7f09087a;

        public static int view_checkbox_un_accept_list_line = 0x7f09087b;

        public static int view_create_group_line = 0x7f09087c;

        public static int view_cut_line = 0x7f09087d;

        public static int view_cut_line_1 = 0x7f09087e;

        public static int view_cut_line_2 = 0x7f09087f;

        public static int view_cut_off_line = 0x7f090880;

        public static int view_et_line = 0x7f090881;

        public static int view_line = 0x7f090882;

        public static int view_make_group_chat_line = 0x7f090883;

        public static int view_marker_title_line = 0x7f090884;

        public static int view_my_audio_play_anin = 0x7f090885;

        public static int view_other_audio_play_anin = 0x7f090887;

        public static int view_pager_login = 0x7f090889;

    }
}
