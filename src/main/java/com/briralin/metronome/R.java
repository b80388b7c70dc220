package com.briralin.metronome;

public final class R {
  private R() {}

  public static final class anim {
    public static int pop_in = 2130772017;

    public static int pop_out = 2130772018;

    public static int right_into_enter = 2130772021;

    public static int right_out_exit = 2130772022;

    public static int rotate = 2130772023;

    public static int top_into_enter = 2130772024;

    public static int top_out_exit = 2130772025;

    private anim() {}
  }

  public static final class color {
    public static int black = 2131034145;

    public static int danger = 2131034160;

    public static int green = 2131034207;

    public static int primary = 2131034877;

    public static int primary_10 = 2131034878;

    public static int success = 2131034893;

    public static int warning = 2131034902;

    public static int white = 2131034903;

    private color() {}
  }

  public static final class drawable {
    public static int divider_horizontal = 2131165322;

    public static int playing_badge_bg = 2131165431;

    private drawable() {}
  }

  public static final class id {
    public static int bottom_cl = 2131230820;

    public static int btn_add = 2131230825;

    public static int btn_add_plan = 2131230826;

    public static int btn_bg_setting = 2131230827;

    public static int btn_cancel = 2131230828;

    public static int btn_edit = 2131230829;

    public static int btn_go_setting = 2131230830;

    public static int btn_ok = 2131230831;

    public static int btn_pause = 2131230832;

    public static int btn_save = 2131230833;

    public static int btn_start = 2131230834;

    public static int btn_stop = 2131230835;

    public static int cb_music = 2131230842;

    public static int et_delay = 2131230921;

    public static int et_length = 2131230922;

    public static int et_number = 2131230923;

    public static int et_repeat = 2131230924;

    public static int item_music_wrapper = 2131230974;

    public static int layout_playing = 2131230981;

    public static int rv_list = 2131231152;

    public static int rv_music = 2131231153;

    public static int rv_play = 2131231154;

    public static int spinner_plan = 2131231197;

    public static int tv_current = 2131231273;

    public static int tv_currentBgMusic = 2131231274;

    public static int tv_delay = 2131231275;

    public static int tv_label_current = 2131231277;

    public static int tv_length = 2131231278;

    public static int tv_name = 2131231279;

    public static int tv_number = 2131231280;

    public static int tv_repeat = 2131231281;

    private id() {}
  }

  public static final class layout {
    public static int activity_main = 2131427356;

    public static int activity_play = 2131427357;

    public static int activity_section_list = 2131427358;

    public static int activity_select_music = 2131427359;

    public static int dialog_section_edit = 2131427377;

    public static int item_music = 2131427380;

    public static int item_play_section = 2131427381;

    public static int item_section_edit = 2131427382;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131558400;

    public static int ic_launcher_adaptive_back = 2131558401;

    public static int ic_launcher_adaptive_fore = 2131558402;

    private mipmap() {}
  }

  public static final class string {
    public static int add_plan = 2131689499;

    public static int add_plan_title = 2131689500;

    public static int app_name = 2131689502;

    public static int background_music = 2131689517;

    public static int cancel = 2131689531;

    public static int cur_selection = 2131689536;

    public static int edit_plan = 2131689538;

    public static int edit_plan_title = 2131689539;

    public static int ok = 2131689650;

    public static int plan_label = 2131689663;

    public static int plan_name_duplicate = 2131689664;

    public static int plan_name_hint = 2131689665;

    public static int plan_name_required = 2131689666;

    public static int start_play = 2131689682;

    public static int stop_play = 2131689684;

    private string() {}
  }

  public static final class style {
    public static int Base_Theme_Metronome = 2131755131;

    public static int Theme_Metronome = 2131755656;

    private style() {}
  }

  public static final class xml {
    public static int backup_rules = 2131886081;

    public static int data_extraction_rules = 2131886082;

    private xml() {}
  }
}
