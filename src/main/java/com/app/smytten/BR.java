/*
 * Integer ids for data binding variables, one public static final int per name.
 * DataBinderMapperImpl.convertBrIdToString maps a number back to its field name by scanning these
 * fields, so each number must belong to one field only.
 */
package com.app.smytten;

/**
 * Data binding variable ids. The binding Impl classes compare several of these as number literals,
 * so those keep the numbers written there; the rest take free numbers.
 */
public class BR {
  /**
   * Zero is the data binding runtime's id for "every property", as in notifyChange, and no
   * variable takes it.
   */
  public static final int _all = 0;
  public static final int accessPass = 2;
  public static final int accessPassCart = 3;
  public static final int accessPassTimer = 4;
  public static final int accessPassTitle = 5;
  public static final int ad = 6;
  public static final int banner = 15;
  public static final int bgColor = 16;
  public static final int cartCount = 22;
  public static final int contact = 25;
  public static final int cta = 30;
  public static final int data = 33;
  public static final int expiry = 42;
  public static final int expiry2 = 43;
  public static final int footer = 45;
  public static final int header = 50;
  public static final int isLoading = 73;
  /**
   * Declaration order does not matter: the ids are distinct, and the reverse lookup matches on the
   * number, not on position.
   */
  public static final int isSelected = 67;
  public static final int isTrial = 78;
  public static final int isReward = 76;
  public static final int model = 80;
  public static final int onClickListener = 84;
  public static final int product = 88;
  public static final int productDetail = 89;
  public static final int selected = 100;
  public static final int sharedviewmodel = 98;
  public static final int tab = 110;
  public static final int tag = 111;
  public static final int type = 117;
  public static final int variant = 118;
  public static final int viewmodel = 119;
  /**
   * These two fill numbers between the fixed ones (17 and 18 lie between 16 and 22), so they clash
   * with no other id.
   */
  public static final int bhDetail = 17;
  public static final int bhProgress = 18;
  /**
   * From here the ids run one apiece from 120, one above the highest fixed id of 119. A new
   * variable can take 147, the next number after walletActive.
   */
  public static final int adContent = 120;
  public static final int adDetail = 121;
  public static final int availedGift = 122;
  public static final int billing = 123;
  public static final int brand = 124;
  public static final int brandModel = 125;
  public static final int convertWallet = 126;
  public static final int coupon = 127;
  public static final int couponCode = 128;
  public static final int couponDiscount = 129;
  public static final int defaultCoupon = 130;
  public static final int defaultCouponData = 131;
  public static final int description = 132;
  public static final int emptySubtitle = 133;
  public static final int error = 134;
  public static final int expired = 135;
  public static final int isMore = 136;
  public static final int isMoreDesc = 137;
  public static final int isShop = 138;
  public static final int leftBtn = 139;
  public static final int name = 140;
  public static final int option2 = 141;
  public static final int rightBtn = 142;
  public static final int subtitle = 143;
  public static final int title = 144;
  public static final int trialHour = 145;
  public static final int walletActive = 146;
}
