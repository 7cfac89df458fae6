package com.zaldelia.citycode;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int color0 = 2131099726;

    public static int color9 = 2131099739;

    public static int colorPrimary = 2131099742;

    public static int color_text_01 = 2131099768;

    public static int color_text_02 = 2131099769;

    public static int f9f7f7 = 2131099829;

    public static int input_stock = 2131099882;

    public static int sort_catagory = 2131100575;

    public static int split_line_color = 2131100579;

    public static int text_color_02 = 2131100591;

    public static int white = 2131100607;
  }

  public static final class drawable {
    private drawable() {}

    public static int bg_draw15 = 2131230861;

    public static int circle_text = 2131230883;

    public static int cityitem_click = 2131230884;

    public static int edittext_bg = 2131230978;

    public static int edittext_focused = 2131230979;

    public static int edittext_normal = 2131230980;

    public static int fanhui = 2131230981;

    public static int input_close = 2131231041;

    public static int search_bar_icon_normal = 2131231180;

    public static int sidebar_background = 2131231194;
  }

  public static final class id {
    private id() {}

    public static int catalog = 2131296445;

    public static int cityInputText = 2131296463;

    public static int country_lvcountry = 2131296495;

    public static int countrycode = 2131296497;

    public static int dialog = 2131296549;

    public static int email_login = 2131296580;

    public static int navigationIcon = 2131296909;

    public static int noticeText = 2131296936;

    public static int sidrbar = 2131297113;

    public static int title = 2131297224;
  }

  public static final class layout {
    private layout() {}

    public static int activity_citylist_select = 2131492892;

    public static int dialog_alarm_ui = 2131492932;

    public static int sortlistview_item = 2131493125;
  }

  public static final class string {
    private string() {}

    public static int selectcountry = 2131952269;
  }

  public static final class style {
    private style() {}

    public static int AppTheme = 2132017170;
  }
}
