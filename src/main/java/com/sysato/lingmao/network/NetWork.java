package com.sysato.lingmao.network;

import com.sysato.lingmao.domain.ABCResult;
import com.sysato.lingmao.domain.AllGameResult;
import com.sysato.lingmao.domain.AppConfigResult;
import com.sysato.lingmao.domain.BookGameListResult;
import com.sysato.lingmao.domain.CollectionDetailResult;
import com.sysato.lingmao.domain.CounponHallResult;
import com.sysato.lingmao.domain.CouponMyRecordResult;
import com.sysato.lingmao.domain.DealBean;
import com.sysato.lingmao.domain.DealDetail;
import com.sysato.lingmao.domain.FilterGameBean;
import com.sysato.lingmao.domain.GameDetail;
import com.sysato.lingmao.domain.GameTypeResult;
import com.sysato.lingmao.domain.HomeBean;
import com.sysato.lingmao.domain.LookUpHotResult;
import com.sysato.lingmao.domain.LookupGameResult;
import com.sysato.lingmao.domain.MallDetialResult;
import com.sysato.lingmao.domain.MallExchangeResult;
import com.sysato.lingmao.domain.MessageResult;
import com.sysato.lingmao.domain.MyComplaintResult;
import com.sysato.lingmao.domain.MyGift;
import com.sysato.lingmao.domain.MyResult;
import com.sysato.lingmao.domain.NewGameListResult;
import com.sysato.lingmao.domain.PastTopicResult;
import com.sysato.lingmao.domain.RebateResult;
import com.sysato.lingmao.domain.RecycleGameResult;
import com.sysato.lingmao.domain.RecycleRecordResult;
import com.sysato.lingmao.domain.Result;
import com.sysato.lingmao.domain.ServiceListResult;
import com.sysato.lingmao.domain.SlideResult;
import com.sysato.lingmao.domain.UpdateResult;
import com.sysato.lingmao.domain.UserVipLevelResult;
import com.sysato.lingmao.domain.VipPrice;
import com.sysato.lingmao.domain.VoucherResult;
import com.sysato.lingmao.ui.video.VideoResult;
import com.sysato.lingmao.util.MyApplication;

import java.util.List;

/**
 * The app's server calls, one endpoint each (HttpUrl.BASE_URL + path, a form POST with the
 * user's uid and token, see OkHttpClientManager).
 */
public class NetWork {
    private static NetWork mInstance;

    public static synchronized NetWork getInstance() {
        if (mInstance == null) {
            mInstance = new NetWork();
        }
        return mInstance;
    }

    private <T> void post(String path, ResultCallback<T> callback, Object... params) {
        OkHttpClientManager.post(MyApplication.context, HttpUrl.BASE_URL + path, callback, params);
    }

    public void getNewsList(int page, ResultCallback<MessageResult> callback) {
        post("message/list", callback, "page", page);
    }

    public void setNewsRead(String id, ResultCallback<Result> callback) {
        post("message/read", callback, "id", id);
    }

    public void GetMyCouponRecord(int page, int type, ResultCallback<CouponMyRecordResult> callback) {
        post("coupon/myRecord", callback, "page", page, "type", type);
    }

    public void getBookGameList(int page, ResultCallback<BookGameListResult> callback) {
        post("game/bookList", callback, "page", page);
    }

    public void getPastTopic(ResultCallback<PastTopicResult> callback) {
        post("topic/past", callback);
    }

    public void requestSearchUrl1(String gameType, String gameName, ResultCallback<List<LookupGameResult>> callback) {
        post("game/search", callback, "type", gameType, "name", gameName);
    }

    public void lookupHotGmae(ResultCallback<List<LookUpHotResult>> callback) {
        post("game/hot", callback);
    }

    public void getGameTypeAll(ResultCallback<GameTypeResult> callback) {
        post("game/types", callback);
    }

    public void getUpdateUrl(ResultCallback<UpdateResult> callback) {
        post("app/update", callback);
    }

    public void MainJump(ResultCallback<List<SlideResult>> callback) {
        post("app/mainJump", callback);
    }

    public void requestGameList(String gameName, ResultCallback<FilterGameBean> callback) {
        post("deal/games", callback, "name", gameName);
    }

    public void requestImg(ResultCallback<ABCResult> callback) {
        post("app/splash", callback);
    }

    public void changeGid(String gid, ResultCallback<ABCResult> callback) {
        post("app/changeGid", callback, "gid", gid);
    }

    public void requestDealDetail(String uid, String id, ResultCallback<DealDetail> callback) {
        post("deal/detail", callback, "uid", uid, "id", id);
    }

    public void requestDealList(String gameName, String uid, String sort, String flag, String page, ResultCallback<DealBean> callback) {
        post("deal/list", callback, "name", gameName, "uid", uid, "sort", sort, "flag", flag, "page", page);
    }

    public void requestDealsealOff(String id, String uid, ResultCallback<ABCResult> callback) {
        post("deal/offShelf", callback, "id", id, "uid", uid);
    }

    public void getCounponHallData(int page, ResultCallback<CounponHallResult> callback) {
        post("coupon/hall", callback, "page", page);
    }

    public void getVipPriceList(ResultCallback<List<VipPrice>> callback) {
        post("vip/prices", callback);
    }

    public void getRebateData(int type, ResultCallback<RebateResult> callback) {
        post("rebate/list", callback, "type", type);
    }

    public void requestYzmUrl(String phone, String type, ResultCallback<Result> callback) {
        post("sms/send", callback, "phone", phone, "type", type);
    }

    public void getRecycleGameList(ResultCallback<RecycleGameResult> callback) {
        post("recycle/games", callback);
    }

    public void getRecycleRecord(String type, String page, ResultCallback<RecycleRecordResult> callback) {
        post("recycle/records", callback, "type", type, "page", page);
    }

    public void redeemAccount(String id, ResultCallback<ABCResult> callback) {
        post("recycle/redeem", callback, "id", id);
    }

    public void getGameDetailsUrl(boolean h5, String gid, ResultCallback<GameDetail> callback) {
        post("game/detail", callback, "h5", h5, "gid", gid);
    }

    public void GameDetailisScore(boolean h5, String gid, String score, ResultCallback<ABCResult> callback) {
        post("game/score", callback, "h5", h5, "gid", gid, "score", score);
    }

    public void bookingGame(String gid, ResultCallback<Result> callback) {
        post("game/book", callback, "gid", gid);
    }

    public void requestDownloadUrl(String gid, ResultCallback<ABCResult> callback) {
        post("game/download", callback, "gid", gid);
    }

    public void getMyInfo(ResultCallback<MyResult> callback) {
        post("user/info", callback);
    }

    public void getCollectionDetail(int id, int page, ResultCallback<CollectionDetailResult> callback) {
        post("home/collection", callback, "id", id, "page", page);
    }

    public void getMallDetailUrl(String id, ResultCallback<MallDetialResult> callback) {
        post("mall/detail", callback, "id", id);
    }

    public void getPlayedGame(int page, ResultCallback<AllGameResult> callback) {
        post("user/playedGames", callback, "page", page);
    }

    public void getMygiftUrl(String uid, int page, ResultCallback<MyGift> callback) {
        post("gift/mine", callback, "uid", uid, "page", page);
    }

    public void getMyComplaintDatas(String page, ResultCallback<MyComplaintResult> callback) {
        post("complaint/mine", callback, "page", page);
    }

    public void getVouchersResult(int page, ResultCallback<VoucherResult> callback) {
        post("coupon/vouchers", callback, "page", page);
    }

    public void getHomeData(int edition, ResultCallback<HomeBean> callback) {
        post("home/index", callback, "edition", edition);
    }

    public void requestDealsellYZM(String uid, ResultCallback<ABCResult> callback) {
        post("sms/sendDeal", callback, "uid", uid);
    }

    public void getMallListUrl(int page, ResultCallback<MallExchangeResult> callback) {
        post("mall/list", callback, "page", page);
    }

    public void getRankData(int edition, boolean isHot, int page, ResultCallback<AllGameResult> callback) {
        post("game/rank", callback, "edition", edition, "hot", isHot, "page", page);
    }

    public void getNewGameList(int page, ResultCallback<NewGameListResult> callback) {
        post("game/newList", callback, "page", page);
    }

    public void getVideoList(int page, ResultCallback<VideoResult> callback) {
        post("video/list", callback, "page", page);
    }

    public void getServiceList(int page, int type, ResultCallback<ServiceListResult> callback) {
        post("game/servers", callback, "page", page, "type", type);
    }

    public void getUserVipInfo(ResultCallback<UserVipLevelResult> callback) {
        post("vip/level", callback);
    }

    public void getAppConfig(ResultCallback<AppConfigResult> callback) {
        post("app/config", callback);
    }
}
