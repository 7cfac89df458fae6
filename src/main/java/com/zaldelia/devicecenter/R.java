package com.zaldelia.devicecenter;

public final class R {

  private R() { }
  public static final class drawable {
    public static int device_manager_item_shape=0x7f0800c9;

    public static int device_store_item_shape=0x7f0800ca;

    public static int device_store_select_shape=0x7f0800cb;

    public static int device_store_unselect_shape=0x7f0800cc;

    public static int devicebuybanner=0x7f0800cf;

    public static int devicedelete=0x7f0800d0;

    public static int deviceedit=0x7f0800d1;

    public static int help_center_btn_shape=0x7f080117;

    public static int mydefault=0x7f0801a7;

    public static int noticeright=0x7f0801ab;

    public static int order_item_shape=0x7f0801bb;

    private drawable() { }
  }
  public static final class id {
    public static int action_deviceManagerFragment_to_devcieStoreFragment=0x7f090057;

    public static int action_deviceManagerFragment_to_orderDeviceFragment=0x7f090058;

    public static int copy_img=0x7f0900eb;

    public static int devcieStoreFragment=0x7f090114;

    public static int deviceManagerFragment=0x7f090115;

    public static int device_manager_item_delete=0x7f090117;

    public static int device_manager_item_edit=0x7f090118;

    public static int device_manager_item_mode=0x7f090119;

    public static int device_manager_recycler_view=0x7f09011a;

    public static int device_navigation=0x7f09011b;

    public static int device_store_banner=0x7f09011d;

    public static int device_store_bg=0x7f09011e;

    public static int device_store_buy_btn=0x7f09011f;

    public static int device_store_item_price=0x7f090120;

    public static int device_store_item_title=0x7f090121;

    public static int device_store_recycler_view=0x7f090122;

    public static int device_title=0x7f090123;

    public static int device_user_icon=0x7f090124;

    public static int in_toolbar=0x7f0901ca;

    public static int orderDeviceFragment=0x7f0902c9;

    public static int order_id=0x7f0902cb;

    public static int order_name=0x7f0902cc;

    public static int order_pay_state=0x7f0902cd;

    public static int order_price=0x7f0902ce;

    public static int recom_img=0x7f090307;

    public static int recycler_view=0x7f09030a;

    public static int swipe_refresh=0x7f090389;

    public static int text_1=0x7f0903a8;

    public static int text_2=0x7f0903a9;

    public static int user_device_number_text=0x7f090429;

    public static int user_name_text=0x7f09042c;

    public static int view_1=0x7f090436;

    private id() { }
  }
  public static final class layout {
    public static int fragment_device_manager=0x7f0c005d;

    public static int fragment_device_store=0x7f0c005e;

    public static int fragment_order_device=0x7f0c006f;

    public static int item_device_have=0x7f0c0087;

    public static int item_device_store=0x7f0c0088;

    public static int item_order=0x7f0c0095;

    private layout() { }
  }
  public static final class navigation {
    public static int navigation_device=0x7f100002;

    private navigation() { }
  }
}
