/*
 * Carries the same 72 binding ids as com.chad.library.BR, here in the app's own package, as
 * compile-time int constants that are inlined into the classes that read them.
 * BaseDataBindingAdapter imports this class and hands BR.data to setVariable for every row it
 * binds, so the generated bindings and this table have to agree on each number.
 */
package com.sysato.lingmao;

public class BR {
  /**
   * Id 0 is the one BaseObservable.notifyChange passes to its listeners to mean that all
   * properties changed, so no layout variable takes it.
   */
  public static final int _all = 0;

  public static final int OnClick = 1;

  public static final int apkname = 2;

  public static final int avatar = 3;

  public static final int book = 4;

  public static final int checked = 5;

  public static final int clickListener = 6;

  public static final int collect = 7;

  public static final int content = 8;

  public static final int couponCount = 9;

  public static final int currentSize = 10;

  public static final int dark = 11;

  /**
   * data, 12, is the slot BaseDataBindingAdapter.convert fills with each row's item; a layout
   * bound by that adapter must declare a variable named data, or setVariable does not accept the
   * item.
   */
  public static final int data = 12;

  public static final int downloadButtonText = 13;

  public static final int downloadText = 14;

  public static final int exp = 15;

  public static final int fans = 16;

  public static final int first = 17;

  public static final int flb = 18;

  public static final int flb_endtime = 19;

  public static final int fraction = 20;

  public static final int game = 21;

  public static final int gameList = 22;

  public static final int gameName = 23;

  public static final int getgood = 24;

  public static final int gold = 25;

  public static final int good = 26;

  public static final int height = 27;

  public static final int hideLine = 28;

  public static final int hideMore = 29;

  public static final int icon = 30;

  public static final int isEmpty = 31;

  public static final int isH5 = 32;

  public static final int isHot = 33;

  public static final int isPlus = 34;

  public static final int is_good = 35;

  public static final int iscollect = 36;

  public static final int isgood = 37;

  public static final int level = 38;

  public static final int listener = 39;

  public static final int login = 40;

  public static final int login2 = 41;

  public static final int manager = 42;

  public static final int money = 43;

  public static final int more = 44;

  public static final int name = 45;

  public static final int nicename = 46;

  /**
   * onClick, 47, is distinct from OnClick, 1, so a layout variable must match one of them exactly
   * in case.
   */
  public static final int onClick = 47;

  public static final int password = 48;

  public static final int phone = 49;

  public static final int position = 50;

  public static final int price = 51;

  public static final int progress = 52;

  public static final int read = 53;

  public static final int score = 54;

  public static final int selectPayPosition = 55;

  /**
   * selectPayPosition precedes selectPosition ('a' before 'o'), and both precede selected because
   * capital P sorts before lowercase e.
   */
  public static final int selectPosition = 56;

  public static final int selected = 57;

  public static final int show = 58;

  public static final int speed = 59;

  public static final int star = 60;

  public static final int status = 61;

  public static final int supermemberlevel = 62;

  public static final int text = 63;

  public static final int time = 64;

  public static final int title = 65;

  public static final int totalSize = 66;

  public static final int uinfo = 67;

  public static final int url = 68;

  public static final int user = 69;

  public static final int username = 70;

  public static final int width = 71;
}
