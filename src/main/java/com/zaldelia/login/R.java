package com.zaldelia.login;

public final class R {
  private R() {}

  public static final class color {
    public static int BCBCBC=2131099648;

    public static int E6E6E6=2131099649;

    public static int EDEDED=2131099650;

    public static int F5F6F7=2131099651;

    public static int FAF7FA=2131099652;

    public static int FF53617f=2131099653;

    public static int a6a6a6=2131099654;

    public static int appitemdes=2131099688;

    public static int appitemtitle=2131099689;

    public static int appnoselecttypebg=2131099690;

    public static int appselecttjtx=2131099691;

    public static int appselecttypebg=2131099692;

    public static int apptoppaomadengbg=2131099693;

    public static int apptoppaomadengtj=2131099694;

    public static int apptoppaomadengtx=2131099695;

    public static int bg_white=2131099700;

    public static int bottomnav=2131099702;

    public static int buy_price=2131099715;

    public static int buycombg=2131099716;

    public static int c3c3c8=2131099717;

    public static int color0=2131099726;

    public static int color286CA6=2131099727;

    public static int color3=2131099728;

    public static int color37bbff=2131099729;

    public static int color475d76=2131099730;

    public static int color516ff3=2131099731;

    public static int color5489FC=2131099732;

    public static int color6=2131099733;

    public static int color618AF1=2131099734;

    public static int color647ff4=2131099735;

    public static int color696bff=2131099736;

    public static int color6FA45E=2131099737;

    public static int color6f6e87=2131099738;

    public static int color9=2131099739;

    public static int color_1E1C30=2131099746;

    public static int color_3A3C59=2131099749;

    public static int color_text_01=2131099768;

    public static int color_text_02=2131099769;

    public static int color_text_03=2131099770;

    public static int connect=2131099782;

    public static int div_white=2131099825;

    public static int dqmoshibg=2131099826;

    public static int f9f7f7=2131099829;

    public static int ff000000=2131099830;

    public static int ff0d0d0d=2131099831;

    public static int ff1c1c1c=2131099832;

    public static int ff232323=2131099833;

    public static int ff292a2e=2131099834;

    public static int ff303030=2131099835;

    public static int ff333333=2131099836;

    public static int ff343434=2131099837;

    public static int ff505050=2131099838;

    public static int ff536179=2131099839;

    public static int ff5495fd=2131099840;

    public static int ff636477=2131099841;

    public static int ff647ff4=2131099842;

    public static int ff666666=2131099843;

    public static int ff696bff=2131099844;

    public static int ff6a8bf5=2131099845;

    public static int ff878787=2131099846;

    public static int ff8ea1f5=2131099847;

    public static int ff999999=2131099848;

    public static int ffabafb1=2131099849;

    public static int ffacacac=2131099850;

    public static int ffc0c5d4=2131099851;

    public static int ffe53839=2131099852;

    public static int ffe88125=2131099853;

    public static int ffeaf0ff=2131099854;

    public static int fff7f7f7=2131099855;

    public static int fff8f8f8=2131099856;

    public static int fffec786=2131099857;

    public static int ffffa627=2131099858;

    public static int ffffd350=2131099859;

    public static int fffffefe=2131099860;

    public static int ffffff=2131099861;

    public static int golink_hint=2131099864;

    public static int golink_shuxian=2131099865;

    public static int gray_light=2131099866;

    public static int h_cesujiaoc=2131099867;

    public static int homeautolinetx=2131099871;

    public static int homebg=2131099872;

    public static int homelinebg=2131099873;

    public static int homemodebigbg=2131099874;

    public static int homemodelitemdestx=2131099875;

    public static int homemodelitemselectbg=2131099876;

    public static int homemodelitemtx=2131099877;

    public static int homemodelnositem=2131099878;

    public static int homemodelselectbk=2131099879;

    public static int homepaomadeng=2131099880;

    public static int homepaomadengtx=2131099881;

    public static int input_stock=2131099882;

    public static int login_button=2131099883;

    public static int login_register=2131099884;

    public static int md_black_1000=2131100481;

    public static int modelwhite=2131100489;

    public static int orderbg=2131100548;

    public static int prompt_error=2131100561;

    public static int sbtc=2131100567;

    public static int sendBack=2131100573;

    public static int send_enable=2131100574;

    public static int sort_catagory=2131100575;

    public static int spinner_bg=2131100576;

    public static int splashbg=2131100578;

    public static int split_line_color=2131100579;

    public static int store4kuai=2131100580;

    public static int storepbg=2131100581;

    public static int storezhongbg=2131100582;

    public static int text_color_02=2131100591;

    public static int text_white=2131100592;

    public static int toolbarleft=2131100594;

    public static int topalercolor=2131100597;

    public static int touming=2131100598;

    public static int transparent=2131100599;

    public static int white=2131100607;

    public static int white_only=2131100608;

    private color() {}
  }

  public static final class drawable {
    public static int btn_login_bg_status=2131230869;

    public static int drawable_new_input_code=2131230962;

    public static int drawable_paas_show=2131230967;

    public static int img_login_protocol=2131231040;

    public static int login_btn_shape=2131231053;

    public static int login_new_buton_next=2131231054;

    public static int login_new_button_not_next=2131231056;

    public static int loginbg=2131231057;

    public static int logintop=2131231058;

    public static int loginwhitenav=2131231059;

    public static int phone_email_edit_shape=2131231172;

    public static int xiajiantou=2131231267;

    private drawable() {}
  }

  public static final class id {
    public static int account_ll=2131296325;

    public static int action_loginEmailPassFragment_to_registerEmailFragment=2131296348;

    public static int action_loginEmailPassFragment_to_resetEmailPassFragment=2131296349;

    public static int action_loginHomeFragment_to_loginEmailPassFragment=2131296350;

    public static int action_loginHomeFragment_to_loginPhoneCodeFragment=2131296351;

    public static int action_loginHomeFragment_to_registerEmailFragment=2131296352;

    public static int action_loginHomeFragment_to_wechatBindFragment=2131296353;

    public static int action_loginPhoneCodeFragment_to_loginPhonePassFragment=2131296354;

    public static int action_loginPhonePassFragment_to_loginPhoneCodeFragment=2131296355;

    public static int action_loginPhonePassFragment_to_resetPhonePassFragment=2131296356;

    public static int cl=2131296464;

    public static int contact_text=2131296485;

    public static int email_adapter=2131296576;

    public static int email_edit=2131296577;

    public static int fragment_content=2131296639;

    public static int in_toolbar=2131296714;

    public static int loginEmailPassFragment=2131296782;

    public static int loginHomeFragment=2131296783;

    public static int loginPhoneCodeFragment=2131296784;

    public static int loginPhonePassFragment=2131296785;

    public static int login_google_image=2131296786;

    public static int login_navigation=2131296787;

    public static int login_new_tiaokuan=2131296788;

    public static int login_new_xieyi_rl=2131296789;

    public static int login_new_yinsi=2131296790;

    public static int login_next_btn=2131296791;

    public static int pass_edit=2131296984;

    public static int pass_login_text=2131296985;

    public static int phone_email_edit=2131296999;

    public static int registerEmailFragment=2131297037;

    public static int resetEmailPassFragment=2131297043;

    public static int resetPhonePassFragment=2131297047;

    public static int send_code_text=2131297097;

    public static int text_1=2131297192;

    public static int text_2=2131297193;

    public static int text_des_1=2131297201;

    public static int text_des_2=2131297202;

    public static int text_des_3=2131297203;

    public static int text_welcom=2131297212;

    public static int toolbar_ne=2131297237;

    public static int top_imag=2131297243;

    public static int top_text_1=2131297244;

    public static int user_free_time_text=2131297322;

    public static int webViewContent=2131297352;

    public static int wechatBindFragment=2131297356;

    public static int xieyi_select=2131297372;

    private id() {}
  }

  public static final class layout {
    public static int activity_login_home=2131492897;

    public static int dialog_verify_code=2131492946;

    public static int fragment_email_pass_login=2131492959;

    public static int fragment_email_pass_reset=2131492960;

    public static int fragment_email_register=2131492961;

    public static int fragment_login_home=2131492970;

    public static int fragment_pass_phone_reset=2131492976;

    public static int fragment_phone_code_login=2131492978;

    public static int fragment_phone_pass_login=2131492979;

    public static int fragment_wechat_bind=2131492991;

    public static int item_email_adapter=2131493001;

    public static int toolbar_comment=2131493129;

    private layout() {}
  }

  public static final class mipmap {
    public static int adapteremailshow=2131689472;

    public static int biyannew=2131689479;

    public static int login_google_icon=2131689502;

    public static int login_weixin=2131689503;

    public static int nefanhui=2131689520;

    public static int subxuanze=2131689531;

    public static int subxuanzeno=2131689532;

    public static int toplogo=2131689534;

    public static int wenbencha=2131689540;

    public static int xiangxia=2131689542;

    public static int zhengyannew=2131689546;

    private mipmap() {}
  }

  public static final class navigation {
    public static int login_navigation=2131755008;

    private navigation() {}
  }

  public static final class style {
    public static int SplashTheme=2132017593;

    public static int ToolBar_TitleText=2132017942;

    private style() {}
  }
}
