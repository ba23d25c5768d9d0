/*
 * Maps layout resource ids to generated data binding classes, and maps tags and binding ids back
 * to layout ids and property names. A call to getDataBinder with a single view first turns the
 * R.layout id into a local id through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's
 * tag against the one string that layout allows and constructs the matching BindingImpl; an
 * unknown id gives null, while a missing or wrong tag throws. getLayoutId and convertBrIdToString
 * read tables held in two nested classes, whose static blocks fill them on first access. All
 * tables are static and are written only during class initialization, and instances hold no fields
 * of their own.
 */
package com.sysato.lingmao;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysato.lingmao.databinding.A1activityExampleBindingImpl;
import com.sysato.lingmao.databinding.ActivityBillBindingImpl;
import com.sysato.lingmao.databinding.ActivityCancellationBindingImpl;
import com.sysato.lingmao.databinding.ActivityCardBindingImpl;
import com.sysato.lingmao.databinding.ActivityCollectionBindingImpl;
import com.sysato.lingmao.databinding.ActivityCouponHallBindingImpl;
import com.sysato.lingmao.databinding.ActivityDealDetail2BindingImpl;
import com.sysato.lingmao.databinding.ActivityDealHomeBindingImpl;
import com.sysato.lingmao.databinding.ActivityDealMoreBindingImpl;
import com.sysato.lingmao.databinding.ActivityDealSellBindingImpl;
import com.sysato.lingmao.databinding.ActivityEventBindingImpl;
import com.sysato.lingmao.databinding.ActivityFansBindingImpl;
import com.sysato.lingmao.databinding.ActivityForgetPwdBindingImpl;
import com.sysato.lingmao.databinding.ActivityGameBindingImpl;
import com.sysato.lingmao.databinding.ActivityGameDownloadBindingImpl;
import com.sysato.lingmao.databinding.ActivityGameHallBindingImpl;
import com.sysato.lingmao.databinding.ActivityImageDetailBindingImpl;
import com.sysato.lingmao.databinding.ActivityInviteBindingImpl;
import com.sysato.lingmao.databinding.ActivityLoginBindingImpl;
import com.sysato.lingmao.databinding.ActivityMessageBindingImpl;
import com.sysato.lingmao.databinding.ActivityPtbBindingImpl;
import com.sysato.lingmao.databinding.ActivityQuickLoginBindingImpl;
import com.sysato.lingmao.databinding.ActivityRankBindingImpl;
import com.sysato.lingmao.databinding.ActivityRebateBindingImpl;
import com.sysato.lingmao.databinding.ActivityRvBindingImpl;
import com.sysato.lingmao.databinding.ActivitySafeBindingImpl;
import com.sysato.lingmao.databinding.ActivitySafePlayBindingImpl;
import com.sysato.lingmao.databinding.ActivityVipBindingImpl;
import com.sysato.lingmao.databinding.ActivityWxPayBindingImpl;
import com.sysato.lingmao.databinding.DialogInputTextBindingImpl;
import com.sysato.lingmao.databinding.DialogScoreBindingImpl;
import com.sysato.lingmao.databinding.FragmentCore1BindingImpl;
import com.sysato.lingmao.databinding.FragmentCore2BindingImpl;
import com.sysato.lingmao.databinding.FragmentCore3BindingImpl;
import com.sysato.lingmao.databinding.FragmentCore4BindingImpl;
import com.sysato.lingmao.databinding.FragmentCouponPreBindingImpl;
import com.sysato.lingmao.databinding.FragmentDeal2BindingImpl;
import com.sysato.lingmao.databinding.FragmentEventBindingImpl;
import com.sysato.lingmao.databinding.FragmentGameHallNewBindingImpl;
import com.sysato.lingmao.databinding.FragmentHomeBindingImpl;
import com.sysato.lingmao.databinding.FragmentMallBindingImpl;
import com.sysato.lingmao.databinding.FragmentNewGameBindingImpl;
import com.sysato.lingmao.databinding.FragmentRankBindingImpl;
import com.sysato.lingmao.databinding.FragmentRankNewBindingImpl;
import com.sysato.lingmao.databinding.FragmentRefreshRvBindingImpl;
import com.sysato.lingmao.databinding.FragmentRegisterBindingImpl;
import com.sysato.lingmao.databinding.FragmentServerBindingImpl;
import com.sysato.lingmao.databinding.FragmentTabBindingImpl;
import com.sysato.lingmao.databinding.FragmentUserBindingImpl;
import com.sysato.lingmao.databinding.FragmentVideo1BindingImpl;
import com.sysato.lingmao.databinding.GameLayoutBindingImpl;
import com.sysato.lingmao.databinding.ItemBillBindingImpl;
import com.sysato.lingmao.databinding.ItemCardRecordBindingImpl;
import com.sysato.lingmao.databinding.ItemCouponPreGameBindingImpl;
import com.sysato.lingmao.databinding.ItemCouponPreGiftBindingImpl;
import com.sysato.lingmao.databinding.ItemDownloadBindingImpl;
import com.sysato.lingmao.databinding.ItemEventBindingImpl;
import com.sysato.lingmao.databinding.ItemGameBindingImpl;
import com.sysato.lingmao.databinding.ItemGameCouponBindingImpl;
import com.sysato.lingmao.databinding.ItemGameGiftBindingImpl;
import com.sysato.lingmao.databinding.ItemGameOneBindingImpl;
import com.sysato.lingmao.databinding.ItemGamePic1BindingImpl;
import com.sysato.lingmao.databinding.ItemGameRecommendBindingImpl;
import com.sysato.lingmao.databinding.ItemGameServerBindingImpl;
import com.sysato.lingmao.databinding.ItemHeadTimeBindingImpl;
import com.sysato.lingmao.databinding.ItemHomePagerBindingImpl;
import com.sysato.lingmao.databinding.ItemHomeTypeNewBindingImpl;
import com.sysato.lingmao.databinding.ItemPermissionListBindingImpl;
import com.sysato.lingmao.databinding.ItemPopAccountBindingImpl;
import com.sysato.lingmao.databinding.ItemTaskBindingImpl;
import com.sysato.lingmao.databinding.LayoutCollectionBindingImpl;
import com.sysato.lingmao.databinding.LayoutGameCommentTopBindingImpl;
import com.sysato.lingmao.databinding.LayoutHomeCollectionBindingImpl;
import com.sysato.lingmao.databinding.LayoutRankTopBindingImpl;
import com.sysato.lingmao.databinding.LayoutRankTopNewBindingImpl;
import com.sysato.lingmao.databinding.Navigation1BindingImpl;
import com.sysato.lingmao.databinding.WeekhotListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers the DataBinderMapper queries for the layouts listed below. It has no instance fields, so
 * separate instances return identical results and share the three static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a key it lacks, and
   * getDataBinder treats 0 as an unknown layout. Giving any constant the value 0 would make its
   * layout look missing, so getDataBinder would return null for it instead of building a binding.
   */
  private static final int LAYOUT_A1ACTIVITYEXAMPLE = 1;

  private static final int LAYOUT_ACT2 = 2;

  private static final int LAYOUT_ACTIVITYBILL = 3;

  private static final int LAYOUT_ACTIVITYCANCELLATION = 4;

  private static final int LAYOUT_ACTIVITYCARD = 5;

  private static final int LAYOUT_ACTIVITYCOLLECTION = 6;

  private static final int LAYOUT_ACTIVITYCOMMENTDETAIL = 7;

  private static final int LAYOUT_ACTIVITYCOUPONHALL = 8;

  private static final int LAYOUT_ACTIVITYDEALDETAIL2 = 9;

  private static final int LAYOUT_ACTIVITYDEALHOME = 10;

  private static final int LAYOUT_ACTIVITYDEALMORE = 11;

  private static final int LAYOUT_ACTIVITYDEALSELL = 12;

  private static final int LAYOUT_ACTIVITYEDIT = 13;

  private static final int LAYOUT_ACTIVITYEVENT = 14;

  private static final int LAYOUT_ACTIVITYFANS = 15;

  private static final int LAYOUT_ACTIVITYFORGETPWD = 16;

  private static final int LAYOUT_ACTIVITYGAME = 17;

  private static final int LAYOUT_ACTIVITYGAMEDOWNLOAD = 18;

  private static final int LAYOUT_ACTIVITYGAMEHALL = 19;

  private static final int LAYOUT_ACTIVITYGOLD = 20;

  private static final int LAYOUT_ACTIVITYIMAGEDETAIL = 21;

  private static final int LAYOUT_ACTIVITYINVITE = 22;

  private static final int LAYOUT_ACTIVITYLOGIN = 23;

  private static final int LAYOUT_ACTIVITYMESSAGE = 24;

  private static final int LAYOUT_ACTIVITYPERSON = 25;

  private static final int LAYOUT_ACTIVITYPOST = 26;

  private static final int LAYOUT_ACTIVITYPOSTDETAIL = 27;

  private static final int LAYOUT_ACTIVITYPTB = 28;

  private static final int LAYOUT_ACTIVITYQUICKLOGIN = 29;

  private static final int LAYOUT_ACTIVITYRANK = 30;

  private static final int LAYOUT_ACTIVITYREBATE = 31;

  private static final int LAYOUT_ACTIVITYRV = 32;

  private static final int LAYOUT_ACTIVITYSAFE = 33;

  private static final int LAYOUT_ACTIVITYSAFEPLAY = 34;

  private static final int LAYOUT_ACTIVITYTEST = 35;

  private static final int LAYOUT_ACTIVITYTOPIC = 36;

  private static final int LAYOUT_ACTIVITYTOPICCOMMENTDETAIL = 37;

  private static final int LAYOUT_ACTIVITYTOPICLIST = 38;

  private static final int LAYOUT_ACTIVITYVIP = 39;

  private static final int LAYOUT_ACTIVITYWXPAY = 40;

  private static final int LAYOUT_DIALOGGIFT = 41;

  private static final int LAYOUT_DIALOGINPUTTEXT = 42;

  private static final int LAYOUT_DIALOGSCORE = 43;

  /**
   * Constant names are the layout file names upper-cased with the underscores removed, so
   * fragment_core_1 becomes FRAGMENTCORE1 with value 44; the tag string uses the layout name, not
   * the constant name.
   */
  private static final int LAYOUT_FRAGMENTCORE1 = 44;

  private static final int LAYOUT_FRAGMENTCORE2 = 45;

  private static final int LAYOUT_FRAGMENTCORE3 = 46;

  private static final int LAYOUT_FRAGMENTCORE4 = 47;

  private static final int LAYOUT_FRAGMENTCOUPONPRE = 48;

  private static final int LAYOUT_FRAGMENTDEAL = 49;

  private static final int LAYOUT_FRAGMENTDEAL2 = 50;

  private static final int LAYOUT_FRAGMENTEVENT = 51;

  private static final int LAYOUT_FRAGMENTGAMEHALL = 52;

  private static final int LAYOUT_FRAGMENTGAMEHALLNEW = 53;

  private static final int LAYOUT_FRAGMENTGAMEHALLOLD = 54;

  private static final int LAYOUT_FRAGMENTGOLDCOUPON = 55;

  private static final int LAYOUT_FRAGMENTGOLDVOUCHER = 56;

  private static final int LAYOUT_FRAGMENTHOME = 57;

  private static final int LAYOUT_FRAGMENTMALL = 58;

  private static final int LAYOUT_FRAGMENTNEWGAME = 59;

  private static final int LAYOUT_FRAGMENTPOST = 60;

  private static final int LAYOUT_FRAGMENTRANK = 61;

  private static final int LAYOUT_FRAGMENTRANKNEW = 62;

  private static final int LAYOUT_FRAGMENTREFRESHRV = 63;

  private static final int LAYOUT_FRAGMENTREGISTER = 64;

  private static final int LAYOUT_FRAGMENTRV = 65;

  private static final int LAYOUT_FRAGMENTSERVER = 66;

  private static final int LAYOUT_FRAGMENTTAB = 67;

  private static final int LAYOUT_FRAGMENTTEST = 68;

  private static final int LAYOUT_FRAGMENTUSER = 69;

  private static final int LAYOUT_FRAGMENTVIDEO1 = 70;

  private static final int LAYOUT_GAMELAYOUT = 71;

  private static final int LAYOUT_ITEMBILL = 72;

  private static final int LAYOUT_ITEMCARDRECORD = 73;

  private static final int LAYOUT_ITEMCOMPLAINTGAME = 74;

  private static final int LAYOUT_ITEMCOMPLAINTTYPE = 75;

  private static final int LAYOUT_ITEMCOUPONPREGAME = 76;

  private static final int LAYOUT_ITEMCOUPONPREGIFT = 77;

  private static final int LAYOUT_ITEMDOWNLOAD = 78;

  private static final int LAYOUT_ITEMEVENT = 79;

  private static final int LAYOUT_ITEMGAME = 80;

  private static final int LAYOUT_ITEMGAMECOMMENT = 81;

  private static final int LAYOUT_ITEMGAMECOUPON = 82;

  private static final int LAYOUT_ITEMGAMEGIFT = 83;

  private static final int LAYOUT_ITEMGAMEONE = 84;

  private static final int LAYOUT_ITEMGAMEPIC1 = 85;

  private static final int LAYOUT_ITEMGAMERECOMMEND = 86;

  private static final int LAYOUT_ITEMGAMESERVER = 87;

  private static final int LAYOUT_ITEMGOLDCOUPON = 88;

  private static final int LAYOUT_ITEMHEADTIME = 89;

  private static final int LAYOUT_ITEMHOMEGAMEBANNER = 90;

  private static final int LAYOUT_ITEMHOMEGAMENEW = 91;

  private static final int LAYOUT_ITEMHOMEPAGER = 92;

  private static final int LAYOUT_ITEMHOMETYPE = 93;

  private static final int LAYOUT_ITEMHOMETYPENEW = 94;

  private static final int LAYOUT_ITEMPERMISSIONLIST = 95;

  private static final int LAYOUT_ITEMPOPACCOUNT = 96;

  private static final int LAYOUT_ITEMTASK = 97;

  private static final int LAYOUT_ITEMTEST = 98;

  private static final int LAYOUT_LAYOUTBANNER = 99;

  private static final int LAYOUT_LAYOUTCOLLECTION = 100;

  private static final int LAYOUT_LAYOUTGAMECOMMENTTOP = 101;

  private static final int LAYOUT_LAYOUTHOMECOLLECTION = 102;

  private static final int LAYOUT_LAYOUTRANKTOP = 103;

  private static final int LAYOUT_LAYOUTRANKTOPNEW = 104;

  private static final int LAYOUT_NAVIGATION1 = 105;

  private static final int LAYOUT_POSTTOPICACTIVITY = 106;

  /**
   * The values run from 1 to 107 with no repeats. Two constants with the same value used as case
   * labels in one switch would not compile, so a new layout needs a fresh number.
   */
  private static final int LAYOUT_WEEKHOTLISTITEM = 107;

  /**
   * Keys are R.layout ids and values are the local ids above. SparseIntArray keeps its keys sorted
   * and finds them by binary search, so a lookup takes about 7 comparisons for 77 keys. The
   * capacity of 107 covers the 77 put calls, so the array never grows during class
   * initialization.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(107);

  static {
    // Each put links an R.layout id to its local id. A layout without a put here never reaches the
    // switch in getDataBinder, because the lookup returns 0 for it and the method returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a1activity_example, LAYOUT_A1ACTIVITYEXAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill, LAYOUT_ACTIVITYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancellation, LAYOUT_ACTIVITYCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card, LAYOUT_ACTIVITYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection, LAYOUT_ACTIVITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_hall, LAYOUT_ACTIVITYCOUPONHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deal_detail2, LAYOUT_ACTIVITYDEALDETAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deal_home, LAYOUT_ACTIVITYDEALHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deal_more, LAYOUT_ACTIVITYDEALMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deal_sell, LAYOUT_ACTIVITYDEALSELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event, LAYOUT_ACTIVITYEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fans, LAYOUT_ACTIVITYFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pwd, LAYOUT_ACTIVITYFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game, LAYOUT_ACTIVITYGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_download, LAYOUT_ACTIVITYGAMEDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_hall, LAYOUT_ACTIVITYGAMEHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_detail, LAYOUT_ACTIVITYIMAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite, LAYOUT_ACTIVITYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ptb, LAYOUT_ACTIVITYPTB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quick_login, LAYOUT_ACTIVITYQUICKLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rank, LAYOUT_ACTIVITYRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rebate, LAYOUT_ACTIVITYREBATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rv, LAYOUT_ACTIVITYRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_safe, LAYOUT_ACTIVITYSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_safe_play, LAYOUT_ACTIVITYSAFEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx_pay, LAYOUT_ACTIVITYWXPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_text, LAYOUT_DIALOGINPUTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_score, LAYOUT_DIALOGSCORE);
    // fragment_core_1 through fragment_core_4 map to 44 through 47. SparseIntArray keeps its keys
    // sorted by R.layout value whatever order the puts run in, so reordering these lines does not
    // change any lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_core_1, LAYOUT_FRAGMENTCORE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_core_2, LAYOUT_FRAGMENTCORE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_core_3, LAYOUT_FRAGMENTCORE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_core_4, LAYOUT_FRAGMENTCORE4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_pre, LAYOUT_FRAGMENTCOUPONPRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deal2, LAYOUT_FRAGMENTDEAL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event, LAYOUT_FRAGMENTEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_hall_new, LAYOUT_FRAGMENTGAMEHALLNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mall, LAYOUT_FRAGMENTMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_game, LAYOUT_FRAGMENTNEWGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank, LAYOUT_FRAGMENTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_new, LAYOUT_FRAGMENTRANKNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refresh_rv, LAYOUT_FRAGMENTREFRESHRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_server, LAYOUT_FRAGMENTSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab, LAYOUT_FRAGMENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_1, LAYOUT_FRAGMENTVIDEO1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_layout, LAYOUT_GAMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill, LAYOUT_ITEMBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_record, LAYOUT_ITEMCARDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_pre_game, LAYOUT_ITEMCOUPONPREGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_pre_gift, LAYOUT_ITEMCOUPONPREGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download, LAYOUT_ITEMDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event, LAYOUT_ITEMEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game, LAYOUT_ITEMGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_coupon, LAYOUT_ITEMGAMECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_gift, LAYOUT_ITEMGAMEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_one, LAYOUT_ITEMGAMEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_pic1, LAYOUT_ITEMGAMEPIC1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_recommend, LAYOUT_ITEMGAMERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_server, LAYOUT_ITEMGAMESERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_head_time, LAYOUT_ITEMHEADTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_pager, LAYOUT_ITEMHOMEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_type_new, LAYOUT_ITEMHOMETYPENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_permission_list, LAYOUT_ITEMPERMISSIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pop_account, LAYOUT_ITEMPOPACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task, LAYOUT_ITEMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_collection, LAYOUT_LAYOUTCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_comment_top, LAYOUT_LAYOUTGAMECOMMENTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_collection, LAYOUT_LAYOUTHOMECOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rank_top, LAYOUT_LAYOUTRANKTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rank_top_new, LAYOUT_LAYOUTRANKTOPNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_1, LAYOUT_NAVIGATION1);
    // Last of the 77 puts. A layout works end to end only with three matching entries: a put here,
    // a case in getDataBinder that checks its tag, and the same tag in InnerLayoutIdLookup. A put
    // without a case would fall through the switch to return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weekhot_list_item, LAYOUT_WEEKHOTLISTITEM);
  }

  /**
   * Builds the binding object for a layout with a single root view. The layout id is translated to
   * a local id first, and only when that succeeds is the view's tag read and compared with the
   * string for that layout. There are four outcomes: a new BindingImpl built from component and
   * view, null for an id this mapper does not list, RuntimeException for a missing tag, and
   * IllegalArgumentException for a tag that does not match. Each call constructs a new object;
   * nothing is cached between calls.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout that the static block never put, this is 0, the default that SparseIntArray.get
    // returns for an absent key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 skips the tag check entirely and falls through to return null, so views of
    // layouts this mapper does not list are never inspected or rejected here.
    if(localizedLayoutId > 0) {
      // Only the root view passed in is examined; child views and their tags are not read by this
      // method.
      final Object tag = view.getTag();
      // A null tag is reported before the switch, with RuntimeException rather than the
      // IllegalArgumentException used below. A view with no tag and a view with the wrong tag
      // therefore fail with different exception types.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has one shape: compare the tag with the fixed string for its layout, then
      // construct that layout's BindingImpl or throw. The comparison calls equals on the string
      // literal, so a tag that is not a String, for example an Integer, fails the match without
      // any cast or ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_A1ACTIVITYEXAMPLE: {
          // Worked path: layoutId R.layout.a1activity_example maps to local id 1, so this case
          // runs, and a tag of "layout/a1activity_example_0" yields a new
          // A1activityExampleBindingImpl.
          if ("layout/a1activity_example_0".equals(tag)) {
            return new A1activityExampleBindingImpl(component, view);
          }
          // Reached when the layout is known but its tag differs, for example
          // "layout/activity_bill_0" passed with R.layout.a1activity_example. The message appends
          // the received tag through its toString.
          throw new IllegalArgumentException("The tag for a1activity_example is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILL: {
          // Only the exact string matches. "layout/activity_bill_1" and "Layout/activity_bill_0"
          // both fail, because String.equals compares every character and is case-sensitive.
          if ("layout/activity_bill_0".equals(tag)) {
            return new ActivityBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANCELLATION: {
          if ("layout/activity_cancellation_0".equals(tag)) {
            return new ActivityCancellationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancellation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARD: {
          if ("layout/activity_card_0".equals(tag)) {
            return new ActivityCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTION: {
          if ("layout/activity_collection_0".equals(tag)) {
            return new ActivityCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONHALL: {
          if ("layout/activity_coupon_hall_0".equals(tag)) {
            return new ActivityCouponHallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_hall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEALDETAIL2: {
          // The digit 2 belongs to the layout name activity_deal_detail2, so the accepted tag is
          // that name followed by the _0 suffix; this case's constant has value 9.
          if ("layout/activity_deal_detail2_0".equals(tag)) {
            return new ActivityDealDetail2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deal_detail2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEALHOME: {
          if ("layout/activity_deal_home_0".equals(tag)) {
            return new ActivityDealHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deal_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEALMORE: {
          if ("layout/activity_deal_more_0".equals(tag)) {
            return new ActivityDealMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deal_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEALSELL: {
          if ("layout/activity_deal_sell_0".equals(tag)) {
            return new ActivityDealSellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deal_sell is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENT: {
          if ("layout/activity_event_0".equals(tag)) {
            return new ActivityEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFANS: {
          if ("layout/activity_fans_0".equals(tag)) {
            return new ActivityFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fans is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPWD: {
          if ("layout/activity_forget_pwd_0".equals(tag)) {
            return new ActivityForgetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAME: {
          if ("layout/activity_game_0".equals(tag)) {
            return new ActivityGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEDOWNLOAD: {
          if ("layout/activity_game_download_0".equals(tag)) {
            return new ActivityGameDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEHALL: {
          if ("layout/activity_game_hall_0".equals(tag)) {
            return new ActivityGameHallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_hall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEDETAIL: {
          if ("layout/activity_image_detail_0".equals(tag)) {
            return new ActivityImageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITE: {
          if ("layout/activity_invite_0".equals(tag)) {
            return new ActivityInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPTB: {
          if ("layout/activity_ptb_0".equals(tag)) {
            return new ActivityPtbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ptb is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUICKLOGIN: {
          if ("layout/activity_quick_login_0".equals(tag)) {
            return new ActivityQuickLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quick_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRANK: {
          if ("layout/activity_rank_0".equals(tag)) {
            return new ActivityRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREBATE: {
          if ("layout/activity_rebate_0".equals(tag)) {
            return new ActivityRebateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rebate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRV: {
          if ("layout/activity_rv_0".equals(tag)) {
            return new ActivityRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAFE: {
          if ("layout/activity_safe_0".equals(tag)) {
            return new ActivitySafeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_safe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAFEPLAY: {
          if ("layout/activity_safe_play_0".equals(tag)) {
            return new ActivitySafePlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_safe_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWXPAY: {
          if ("layout/activity_wx_pay_0".equals(tag)) {
            return new ActivityWxPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wx_pay is invalid. Received: " + tag);
        }
        // Dialog layouts take the same path as activity and fragment layouts. The switch tells
        // layouts apart only by local id, not by any name prefix.
        case  LAYOUT_DIALOGINPUTTEXT: {
          if ("layout/dialog_input_text_0".equals(tag)) {
            return new DialogInputTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_text is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCORE: {
          if ("layout/dialog_score_0".equals(tag)) {
            return new DialogScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_score is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCORE1: {
          // Here the layout name itself ends in a number, so the accepted tag carries _1 from the
          // name and then _0, as in "layout/fragment_core_1_0". A tag of "layout/fragment_core_1"
          // alone does not match.
          if ("layout/fragment_core_1_0".equals(tag)) {
            return new FragmentCore1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_core_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCORE2: {
          if ("layout/fragment_core_2_0".equals(tag)) {
            return new FragmentCore2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_core_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCORE3: {
          if ("layout/fragment_core_3_0".equals(tag)) {
            return new FragmentCore3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_core_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCORE4: {
          if ("layout/fragment_core_4_0".equals(tag)) {
            return new FragmentCore4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_core_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPONPRE: {
          if ("layout/fragment_coupon_pre_0".equals(tag)) {
            return new FragmentCouponPreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon_pre is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEAL2: {
          if ("layout/fragment_deal2_0".equals(tag)) {
            return new FragmentDeal2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_deal2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENT: {
          if ("layout/fragment_event_0".equals(tag)) {
            return new FragmentEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_event is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEHALLNEW: {
          if ("layout/fragment_game_hall_new_0".equals(tag)) {
            return new FragmentGameHallNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_hall_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMALL: {
          if ("layout/fragment_mall_0".equals(tag)) {
            return new FragmentMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWGAME: {
          if ("layout/fragment_new_game_0".equals(tag)) {
            return new FragmentNewGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_game is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANK: {
          if ("layout/fragment_rank_0".equals(tag)) {
            return new FragmentRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKNEW: {
          // fragment_rank and fragment_rank_new are distinct layouts with distinct tags. A view
          // tagged "layout/fragment_rank_0" passed with R.layout.fragment_rank_new throws below;
          // it does not get the other layout's binding.
          if ("layout/fragment_rank_new_0".equals(tag)) {
            return new FragmentRankNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFRESHRV: {
          if ("layout/fragment_refresh_rv_0".equals(tag)) {
            return new FragmentRefreshRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refresh_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVER: {
          if ("layout/fragment_server_0".equals(tag)) {
            return new FragmentServerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_server is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAB: {
          if ("layout/fragment_tab_0".equals(tag)) {
            return new FragmentTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSER: {
          if ("layout/fragment_user_0".equals(tag)) {
            return new FragmentUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEO1: {
          if ("layout/fragment_video_1_0".equals(tag)) {
            return new FragmentVideo1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMELAYOUT: {
          // A name without a category prefix is handled the same way: the tag is still "layout/"
          // plus the file name plus "_0".
          if ("layout/game_layout_0".equals(tag)) {
            return new GameLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBILL: {
          // List item layouts go through this same single-view method, so every item root passed
          // in needs its own "layout/item_bill_0" tag or the call throws.
          if ("layout/item_bill_0".equals(tag)) {
            return new ItemBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDRECORD: {
          if ("layout/item_card_record_0".equals(tag)) {
            return new ItemCardRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUPONPREGAME: {
          if ("layout/item_coupon_pre_game_0".equals(tag)) {
            return new ItemCouponPreGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupon_pre_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUPONPREGIFT: {
          if ("layout/item_coupon_pre_gift_0".equals(tag)) {
            return new ItemCouponPreGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupon_pre_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOWNLOAD: {
          if ("layout/item_download_0".equals(tag)) {
            return new ItemDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVENT: {
          if ("layout/item_event_0".equals(tag)) {
            return new ItemEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAME: {
          if ("layout/item_game_0".equals(tag)) {
            return new ItemGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMECOUPON: {
          if ("layout/item_game_coupon_0".equals(tag)) {
            return new ItemGameCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMEGIFT: {
          if ("layout/item_game_gift_0".equals(tag)) {
            return new ItemGameGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMEONE: {
          if ("layout/item_game_one_0".equals(tag)) {
            return new ItemGameOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMEPIC1: {
          if ("layout/item_game_pic1_0".equals(tag)) {
            return new ItemGamePic1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_pic1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMERECOMMEND: {
          if ("layout/item_game_recommend_0".equals(tag)) {
            return new ItemGameRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMESERVER: {
          if ("layout/item_game_server_0".equals(tag)) {
            return new ItemGameServerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_server is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADTIME: {
          if ("layout/item_head_time_0".equals(tag)) {
            return new ItemHeadTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_head_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPAGER: {
          if ("layout/item_home_pager_0".equals(tag)) {
            return new ItemHomePagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETYPENEW: {
          if ("layout/item_home_type_new_0".equals(tag)) {
            return new ItemHomeTypeNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_type_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERMISSIONLIST: {
          if ("layout/item_permission_list_0".equals(tag)) {
            return new ItemPermissionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_permission_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOPACCOUNT: {
          if ("layout/item_pop_account_0".equals(tag)) {
            return new ItemPopAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pop_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASK: {
          if ("layout/item_task_0".equals(tag)) {
            return new ItemTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOLLECTION: {
          if ("layout/layout_collection_0".equals(tag)) {
            return new LayoutCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGAMECOMMENTTOP: {
          if ("layout/layout_game_comment_top_0".equals(tag)) {
            return new LayoutGameCommentTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_game_comment_top is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMECOLLECTION: {
          if ("layout/layout_home_collection_0".equals(tag)) {
            return new LayoutHomeCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRANKTOP: {
          if ("layout/layout_rank_top_0".equals(tag)) {
            return new LayoutRankTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rank_top is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRANKTOPNEW: {
          if ("layout/layout_rank_top_new_0".equals(tag)) {
            return new LayoutRankTopNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rank_top_new is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATION1: {
          // navigation_1 follows the same rule as fragment_core_1: the name's own _1 comes first,
          // then the _0 suffix.
          if ("layout/navigation_1_0".equals(tag)) {
            return new Navigation1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_WEEKHOTLISTITEM: {
          if ("layout/weekhot_list_item_0".equals(tag)) {
            return new WeekhotListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for weekhot_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id missing from INTERNAL_LAYOUT_ID_LOOKUP. Each of the 77 stored
    // local ids has a case above, and each case either returns a binding or throws.
    return null;
  }

  /**
   * Overload for a layout whose inflation produced several root views. It returns null for a null
   * or empty array, and null for an id this mapper does not list. For a listed layout it requires
   * a tag on views[0], then reaches a switch with no case labels, so apart from that check it
   * returns null for every layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below never indexes an empty array; a null array returns null
    // here instead of raising a NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload, with 0 meaning the layout is not listed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root is examined; the tags on the other entries of views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A listed layout whose first root lacks a tag throws here, even though the method would
        // otherwise return null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // With no case labels in the switch, every call that does not throw returns null here.
    return null;
  }

  /**
   * Maps a root tag back to its R.layout id, the reverse of the tag check in getDataBinder. A null
   * tag and a tag not in the table both return 0, so a caller cannot tell those two cases apart
   * from the result alone.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early keeps a null tag from touching InnerLayoutIdLookup, so that holder's static
    // block does not run for it; HashMap.get itself would accept null and return null.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys triggers the holder's class initialization. The JVM runs that initializer
    // exactly once, even when several threads make their first call at the same moment, so the map
    // is complete before any lookup reads it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, so an unknown tag yields 0 instead of a
    // NullPointerException. Example: "layout/item_task_0" returns R.layout.item_task, while
    // "layout/item_task" without the suffix returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a binding id, or null for any id outside 0 to 71, because
   * SparseArray.get returns null for a missing key. Example: 47 gives "onClick" and 1 gives
   * "OnClick"; these differ only in letter case and are separate entries.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Touching InnerBrLookup.sKeys is what runs that holder's static block, once, on the first
    // call; until then no names are built.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new ArrayList holding two newly constructed mappers on each call, the base adapters
   * mapper first and the com.chad.library mapper second. Nothing is reused between calls, so a
   * caller that edits the returned list changes only its own copy.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two add calls, so the backing array is never grown.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The fully qualified name is required because this class has the same simple name,
    // DataBinderMapperImpl.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Qualified by package for the same reason: the simple name would otherwise refer to this
    // class.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-id names, which only convertBrIdToString reads. The keys are 0 through 71
   * with no gaps, so in the array's sorted key order, key i sits at index i.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 72 fits the 72 puts below, so adding them never reallocates the arrays.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(72);

    static {
      // Id 0 is "_all", the data binding id that notifyChange uses to mean every property of an
      // object; named properties are numbered from 1.
      sKeys.put(0, "_all");
      // After "_all", names are numbered in character-code order, where uppercase letters come
      // before lowercase ones. That is why "OnClick" takes 1 while "onClick" does not appear until
      // 47.
      sKeys.put(1, "OnClick");
      sKeys.put(2, "apkname");
      sKeys.put(3, "avatar");
      sKeys.put(4, "book");
      sKeys.put(5, "checked");
      sKeys.put(6, "clickListener");
      sKeys.put(7, "collect");
      sKeys.put(8, "content");
      sKeys.put(9, "couponCount");
      sKeys.put(10, "currentSize");
      sKeys.put(11, "dark");
      sKeys.put(12, "data");
      sKeys.put(13, "downloadButtonText");
      sKeys.put(14, "downloadText");
      sKeys.put(15, "exp");
      sKeys.put(16, "fans");
      sKeys.put(17, "first");
      sKeys.put(18, "flb");
      // "flb" at 18 comes before "flb_endtime" at 19 because a name that is a prefix of another
      // sorts first; "login" and "login2" at 40 and 41 follow the same rule.
      sKeys.put(19, "flb_endtime");
      sKeys.put(20, "fraction");
      sKeys.put(21, "game");
      sKeys.put(22, "gameList");
      sKeys.put(23, "gameName");
      sKeys.put(24, "getgood");
      sKeys.put(25, "gold");
      sKeys.put(26, "good");
      sKeys.put(27, "height");
      sKeys.put(28, "hideLine");
      sKeys.put(29, "hideMore");
      sKeys.put(30, "icon");
      sKeys.put(31, "isEmpty");
      sKeys.put(32, "isH5");
      sKeys.put(33, "isHot");
      sKeys.put(34, "isPlus");
      // The underscore sorts after uppercase letters and before lowercase ones. This places
      // "isPlus" at 34, "is_good" at 35 and "iscollect" at 36, with "isgood" at 37.
      sKeys.put(35, "is_good");
      sKeys.put(36, "iscollect");
      sKeys.put(37, "isgood");
      sKeys.put(38, "level");
      sKeys.put(39, "listener");
      sKeys.put(40, "login");
      sKeys.put(41, "login2");
      sKeys.put(42, "manager");
      sKeys.put(43, "money");
      sKeys.put(44, "more");
      sKeys.put(45, "name");
      sKeys.put(46, "nicename");
      sKeys.put(47, "onClick");
      sKeys.put(48, "password");
      sKeys.put(49, "phone");
      sKeys.put(50, "position");
      sKeys.put(51, "price");
      sKeys.put(52, "progress");
      sKeys.put(53, "read");
      sKeys.put(54, "score");
      sKeys.put(55, "selectPayPosition");
      sKeys.put(56, "selectPosition");
      sKeys.put(57, "selected");
      sKeys.put(58, "show");
      sKeys.put(59, "speed");
      sKeys.put(60, "star");
      sKeys.put(61, "status");
      sKeys.put(62, "supermemberlevel");
      sKeys.put(63, "text");
      sKeys.put(64, "time");
      sKeys.put(65, "title");
      sKeys.put(66, "totalSize");
      sKeys.put(67, "uinfo");
      sKeys.put(68, "url");
      sKeys.put(69, "user");
      sKeys.put(70, "username");
      // 71 is the highest id, so convertBrIdToString(72), or any negative id, returns null.
      sKeys.put(71, "width");
    }
  }

  /**
   * Loaded lazily, like InnerBrLookup. The 77 puts run on the first getLayoutId call, not during
   * getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds an initial capacity of 107 up to a 128-slot table. At the default 0.75 load
     * factor its threshold is 96, so the 77 puts of this initializer never double the table.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(107);

    static {
      // Each key is the exact tag that getDataBinder accepts, and each value is the same R.layout
      // id used as a key in INTERNAL_LAYOUT_ID_LOOKUP. The two tables invert each other:
      // "layout/activity_bill_0" gives R.layout.activity_bill, which gives LAYOUT_ACTIVITYBILL (3),
      // whose case accepts "layout/activity_bill_0" again.
      sKeys.put("layout/a1activity_example_0", R.layout.a1activity_example);
      sKeys.put("layout/activity_bill_0", R.layout.activity_bill);
      sKeys.put("layout/activity_cancellation_0", R.layout.activity_cancellation);
      // Every tag pairs the layout file name with the fixed "_0" suffix, so
      // "layout/activity_card_0" is the only key for R.layout.activity_card, and a variant such as
      // "layout/activity_card_1" makes getLayoutId return 0.
      sKeys.put("layout/activity_card_0", R.layout.activity_card);
      sKeys.put("layout/activity_collection_0", R.layout.activity_collection);
      sKeys.put("layout/activity_coupon_hall_0", R.layout.activity_coupon_hall);
      sKeys.put("layout/activity_deal_detail2_0", R.layout.activity_deal_detail2);
      sKeys.put("layout/activity_deal_home_0", R.layout.activity_deal_home);
      sKeys.put("layout/activity_deal_more_0", R.layout.activity_deal_more);
      sKeys.put("layout/activity_deal_sell_0", R.layout.activity_deal_sell);
      sKeys.put("layout/activity_event_0", R.layout.activity_event);
      sKeys.put("layout/activity_fans_0", R.layout.activity_fans);
      sKeys.put("layout/activity_forget_pwd_0", R.layout.activity_forget_pwd);
      sKeys.put("layout/activity_game_0", R.layout.activity_game);
      sKeys.put("layout/activity_game_download_0", R.layout.activity_game_download);
      sKeys.put("layout/activity_game_hall_0", R.layout.activity_game_hall);
      sKeys.put("layout/activity_image_detail_0", R.layout.activity_image_detail);
      sKeys.put("layout/activity_invite_0", R.layout.activity_invite);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_ptb_0", R.layout.activity_ptb);
      sKeys.put("layout/activity_quick_login_0", R.layout.activity_quick_login);
      sKeys.put("layout/activity_rank_0", R.layout.activity_rank);
      sKeys.put("layout/activity_rebate_0", R.layout.activity_rebate);
      sKeys.put("layout/activity_rv_0", R.layout.activity_rv);
      sKeys.put("layout/activity_safe_0", R.layout.activity_safe);
      sKeys.put("layout/activity_safe_play_0", R.layout.activity_safe_play);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/activity_wx_pay_0", R.layout.activity_wx_pay);
      // Dialog, fragment and item tags share the same "layout/" prefix as activity tags; the
      // lookup does not parse the prefix and matches only whole strings.
      sKeys.put("layout/dialog_input_text_0", R.layout.dialog_input_text);
      sKeys.put("layout/dialog_score_0", R.layout.dialog_score);
      // For names that already end in a digit, the key keeps both numbers, as
      // "layout/fragment_core_1_0" shows; getLayoutId does no parsing, only an exact string match.
      sKeys.put("layout/fragment_core_1_0", R.layout.fragment_core_1);
      sKeys.put("layout/fragment_core_2_0", R.layout.fragment_core_2);
      sKeys.put("layout/fragment_core_3_0", R.layout.fragment_core_3);
      sKeys.put("layout/fragment_core_4_0", R.layout.fragment_core_4);
      sKeys.put("layout/fragment_coupon_pre_0", R.layout.fragment_coupon_pre);
      sKeys.put("layout/fragment_deal2_0", R.layout.fragment_deal2);
      sKeys.put("layout/fragment_event_0", R.layout.fragment_event);
      sKeys.put("layout/fragment_game_hall_new_0", R.layout.fragment_game_hall_new);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_mall_0", R.layout.fragment_mall);
      sKeys.put("layout/fragment_new_game_0", R.layout.fragment_new_game);
      sKeys.put("layout/fragment_rank_0", R.layout.fragment_rank);
      sKeys.put("layout/fragment_rank_new_0", R.layout.fragment_rank_new);
      sKeys.put("layout/fragment_refresh_rv_0", R.layout.fragment_refresh_rv);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_server_0", R.layout.fragment_server);
      sKeys.put("layout/fragment_tab_0", R.layout.fragment_tab);
      sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
      sKeys.put("layout/fragment_video_1_0", R.layout.fragment_video_1);
      sKeys.put("layout/game_layout_0", R.layout.game_layout);
      sKeys.put("layout/item_bill_0", R.layout.item_bill);
      sKeys.put("layout/item_card_record_0", R.layout.item_card_record);
      sKeys.put("layout/item_coupon_pre_game_0", R.layout.item_coupon_pre_game);
      sKeys.put("layout/item_coupon_pre_gift_0", R.layout.item_coupon_pre_gift);
      sKeys.put("layout/item_download_0", R.layout.item_download);
      sKeys.put("layout/item_event_0", R.layout.item_event);
      sKeys.put("layout/item_game_0", R.layout.item_game);
      sKeys.put("layout/item_game_coupon_0", R.layout.item_game_coupon);
      sKeys.put("layout/item_game_gift_0", R.layout.item_game_gift);
      sKeys.put("layout/item_game_one_0", R.layout.item_game_one);
      sKeys.put("layout/item_game_pic1_0", R.layout.item_game_pic1);
      sKeys.put("layout/item_game_recommend_0", R.layout.item_game_recommend);
      sKeys.put("layout/item_game_server_0", R.layout.item_game_server);
      sKeys.put("layout/item_head_time_0", R.layout.item_head_time);
      sKeys.put("layout/item_home_pager_0", R.layout.item_home_pager);
      sKeys.put("layout/item_home_type_new_0", R.layout.item_home_type_new);
      sKeys.put("layout/item_permission_list_0", R.layout.item_permission_list);
      sKeys.put("layout/item_pop_account_0", R.layout.item_pop_account);
      sKeys.put("layout/item_task_0", R.layout.item_task);
      sKeys.put("layout/layout_collection_0", R.layout.layout_collection);
      sKeys.put("layout/layout_game_comment_top_0", R.layout.layout_game_comment_top);
      sKeys.put("layout/layout_home_collection_0", R.layout.layout_home_collection);
      sKeys.put("layout/layout_rank_top_0", R.layout.layout_rank_top);
      sKeys.put("layout/layout_rank_top_new_0", R.layout.layout_rank_top_new);
      sKeys.put("layout/navigation_1_0", R.layout.navigation_1);
      // Last of the 77 entries. All the keys are distinct strings, so no put replaces an earlier
      // value and the map ends with exactly 77 entries, one for each layout in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/weekhot_list_item_0", R.layout.weekhot_list_item);
    }
  }
}
