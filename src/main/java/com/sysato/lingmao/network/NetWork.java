/*
 * Builds the app's content requests for games, deals, recycling, coupons, messages and the user
 * page. Each public method names an endpoint path and its fields, and post passes them to
 * OkHttpClientManager with the global application context. That class adds uid and token, sends
 * the form and calls back on the main thread. The shared instance from getInstance keeps no state
 * of its own. requestDealsell is the only method that shapes its body before sending: it flattens
 * a map into pairs and turns picked pictures into data URIs through dataUri.
 */
package com.sysato.lingmao.network;

import android.net.Uri;
import android.util.Base64;

import com.sysato.lingmao.domain.ABCResult;
import com.sysato.lingmao.domain.AllGameResult;
import com.sysato.lingmao.domain.AppConfigResult;
import com.sysato.lingmao.domain.BookGameListResult;
import com.sysato.lingmao.domain.CollectionDetailResult;
import com.sysato.lingmao.domain.CommentsResult;
import com.sysato.lingmao.domain.CounponHallResult;
import com.sysato.lingmao.domain.CouponMyRecordResult;
import com.sysato.lingmao.domain.DealBean;
import com.sysato.lingmao.domain.DealDetail;
import com.sysato.lingmao.domain.FansResult;
import com.sysato.lingmao.domain.DealRecordBean;
import com.sysato.lingmao.domain.DealsellGame;
import com.sysato.lingmao.domain.DealsellXiaohao;
import com.sysato.lingmao.domain.FilterGameBean;
import com.sysato.lingmao.domain.GameDetail;
import com.sysato.lingmao.domain.GameTypeResult;
import com.sysato.lingmao.domain.HomeBean;
import com.sysato.lingmao.domain.LookUpHotResult;
import com.sysato.lingmao.domain.LookupGameResult;
import com.sysato.lingmao.domain.MallDetialResult;
import com.sysato.lingmao.domain.MallExchangeResult;
import com.sysato.lingmao.domain.MessageNewsResult;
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
import com.sysato.lingmao.domain.TaskResult;
import com.sysato.lingmao.domain.UpdateResult;
import com.sysato.lingmao.domain.UserVipLevelResult;
import com.sysato.lingmao.domain.VipPrice;
import com.sysato.lingmao.domain.VoucherResult;
import com.sysato.lingmao.domain.WelfareResult;
import com.sysato.lingmao.ui.video.VideoResult;
import com.sysato.lingmao.util.MyApplication;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The app's server calls, one endpoint each (HttpUrl.BASE_URL + path, a form POST with the
 * user's uid and token, see OkHttpClientManager).
 */
public class NetWork {
    /**
     * Created on first use; instances have no fields, so the singleton only gives callers one
     * access point.
     */
    private static NetWork mInstance;

    /**
     * Synchronized so concurrent first calls still share one instance.
     */
    public static synchronized NetWork getInstance() {
        if (mInstance == null) {
            mInstance = new NetWork();
        }
        return mInstance;
    }

    /**
     * The context is only used to read the stored token, here always MyApplication.context. Paths
     * are written without a leading slash and appended to BASE_URL as they are.
     */
    private <T> void post(String path, ResultCallback<T> callback, Object... params) {
        OkHttpClientManager.post(MyApplication.context, HttpUrl.BASE_URL + path, callback, params);
    }

    public void getNewsList(int page, ResultCallback<MessageResult> callback) {
        post("message/list", callback, "page", page);
    }

    public void getEventList(int type, int page, ResultCallback<MessageNewsResult> callback) {
        post("event/list", callback, "type", type, "page", page);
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

    /**
     * Gson parses the answer into the callback's declared type, here a list rather than a wrapper
     * object.
     */
    public void requestSearchUrl1(String gameType, String gameName, ResultCallback<List<LookupGameResult>> callback) {
        post("game/search", callback, "type", gameType, "name", gameName);
    }

    public void lookupHotGmae(ResultCallback<List<LookUpHotResult>> callback) {
        post("game/hot", callback);
    }

    /**
     * GameHallFragmentNew asks for this once in init, then loads its first games page whether this
     * call succeeds or fails.
     */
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

    /**
     * OkHttpClientManager puts params into the same map after its own uid, so this explicit uid
     * replaces the logged-in id for this request.
     */
    public void requestDealDetail(String uid, String id, ResultCallback<DealDetail> callback) {
        post("deal/detail", callback, "uid", uid, "id", id);
    }

    /**
     * All five filters go as strings, page too, unlike the int pages elsewhere; a null filter is
     * sent as empty text.
     */
    public void requestDealList(String gameName, String uid, String sort, String flag, String page, ResultCallback<DealBean> callback) {
        post("deal/list", callback, "name", gameName, "uid", uid, "sort", sort, "flag", flag, "page", page);
    }

    public void requestDealsealOff(String id, String uid, ResultCallback<ABCResult> callback) {
        post("deal/offShelf", callback, "id", id, "uid", uid);
    }

    public void requestDealRecord(String uid, int model, int page, ResultCallback<DealRecordBean> callback) {
        post("deal/records", callback, "uid", uid, "model", model, "page", page);
    }

    public void requestDealsellGame(String uid, ResultCallback<DealsellGame> callback) {
        post("deal/sellGames", callback, "uid", uid);
    }

    public void requestDealsellXiaohao(String uid, String gid, ResultCallback<DealsellXiaohao> callback) {
        post("deal/sellXiaohao", callback, "uid", uid, "gid", gid);
    }

    /**
     * Puts a sub-account up for sale, or changes the listing whose "id" the params name. The
     * pictures go in "pics" joined by "|": those already on the server as their URLs, picked ones
     * as data URIs (base64).
     */
    public void requestDealsell(Map<String, String> params, List<String> pics, ResultCallback<ABCResult> callback) {
        // A flat name, value, name, value list, the shape post expects for its varargs.
        List<Object> form = new ArrayList<>();
        // Entries go in the Map's own iteration order. A key uid or token here replaces the stored
        // one. A key pics is overwritten by the pictures added below, since later puts win in
        // OkHttpClientManager's LinkedHashMap.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            form.add(entry.getKey());
            form.add(entry.getValue());
        }
        StringBuilder joined = new StringBuilder();
        // Example: an http URL and then a content URI give the URL, a bar, then that picture's
        // data URI; an empty list sends an empty pics field.
        for (String pic : pics) {
            // The bar goes before every picture but the first. Anything starting with http, https
            // included, is taken as already on the server and sent unchanged.
            joined.append(joined.length() == 0 ? "" : "|").append(pic.startsWith("http") ? pic : dataUri(pic));
        }
        form.add("pics");
        form.add(joined.toString());
        // toArray gives an Object[], which fills the varargs directly.
        post("deal/sell", callback, form.toArray());
    }

    /**
     * The picture behind a content or file URI as a data URI; the URI itself if it cannot be read.
     */
    private static String dataUri(String uri) {
        // try-with-resources closes the stream on every path. Any failure to open or read ends in
        // the catch, which sends the URI text instead of picture data.
        try (InputStream in = MyApplication.context.getContentResolver().openInputStream(Uri.parse(uri))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read gives -1 at the end of the stream, which stops the loop; the 8192-byte buffer
            // is reused for each chunk.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // NO_WRAP leaves out line breaks, and the base64 alphabet has no bar, so the picture
            // stays one unbroken piece of the bar-joined field.
            return "data:image/*;base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            return uri;
        }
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

    public void applyRebate(String gid, int h5, String time, String money, String server, String role, String remark, ResultCallback<ABCResult> callback) {
        // h5 is an int here and goes out as its digits, while a boolean h5 elsewhere goes out as 1
        // or 0.
        post("rebate/apply", callback, "gid", gid, "h5", h5, "time", time, "money", money, "server", server, "role", role, "remark", remark);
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

    public void requestRecycleEarning(String gid, String username, ResultCallback<ABCResult> callback) {
        post("recycle/earning", callback, "gid", gid, "username", username);
    }

    /**
     * Recycles the sub-account xiaohaoId, or, with a record id, submits that record again.
     */
    public void requestRecycle(String id, String gid, String xiaohaoId, String yzm, ResultCallback<ABCResult> callback) {
        // All four fields are always sent; a null id or yzm goes out as empty text.
        post("recycle/submit", callback, "id", id, "gid", gid, "xiaohao_id", xiaohaoId, "yzm", yzm);
    }

    public void getGameDetailsUrl(boolean h5, String gid, ResultCallback<GameDetail> callback) {
        // h5 is a boolean, sent as 1 or 0 like in the other game and comment calls.
        post("game/detail", callback, "h5", h5, "gid", gid);
    }

    public void getGameWelfare(boolean h5, String gid, ResultCallback<WelfareResult> callback) {
        post("game/welfare", callback, "h5", h5, "gid", gid);
    }

    public void getGameServer(String gid, ResultCallback<AllGameResult> callback) {
        post("game/serverList", callback, "gid", gid);
    }

    public void getGameComments(boolean h5, String gid, int type, int page, ResultCallback<CommentsResult> callback) {
        post("comment/list", callback, "h5", h5, "gid", gid, "type", type, "page", page);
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

    public void getFansList(int type, int page, ResultCallback<FansResult> callback) {
        post("user/fans", callback, "type", type, "page", page);
    }

    public void getCollectionDetail(int id, int page, ResultCallback<CollectionDetailResult> callback) {
        post("home/collection", callback, "id", id, "page", page);
    }

    public void getMallDetailUrl(String id, ResultCallback<MallDetialResult> callback) {
        post("mall/detail", callback, "id", id);
    }

    public void getExchangeRecord(int page, ResultCallback<MallExchangeResult> callback) {
        post("mall/records", callback, "page", page);
    }

    public void getTaskList(int type, ResultCallback<TaskResult> callback) {
        post("task/list", callback, "type", type);
    }

    public void getTaskReward(String id, ResultCallback<ABCResult> callback) {
        post("task/reward", callback, "id", id);
    }

    public void getPlayedGame(int page, ResultCallback<AllGameResult> callback) {
        post("user/playedGames", callback, "page", page);
    }

    public void getMygiftUrl(String uid, int page, ResultCallback<MyGift> callback) {
        // The caller's uid replaces the stored one in the form, as in the deal calls.
        post("gift/mine", callback, "uid", uid, "page", page);
    }

    public void getMyComplaintDatas(String page, ResultCallback<MyComplaintResult> callback) {
        post("complaint/mine", callback, "page", page);
    }

    public void getVouchersResult(int page, ResultCallback<VoucherResult> callback) {
        post("coupon/vouchers", callback, "page", page);
    }

    public void getHomeData(int edition, ResultCallback<HomeBean> callback) {
        // edition is sent as the caller gives it, with no mapping here.
        post("home/index", callback, "edition", edition);
    }

    public void requestDealsellYZM(String uid, ResultCallback<ABCResult> callback) {
        // The caller's uid overrides the stored uid in the form.
        post("sms/sendDeal", callback, "uid", uid);
    }

    public void getMallListUrl(int page, ResultCallback<MallExchangeResult> callback) {
        post("mall/list", callback, "page", page);
    }

    public void getRankData(int edition, boolean isHot, int page, ResultCallback<AllGameResult> callback) {
        // isHot is sent as hot=1 or hot=0, between edition and page.
        post("game/rank", callback, "edition", edition, "hot", isHot, "page", page);
    }

    public void getNewGameList(int page, ResultCallback<NewGameListResult> callback) {
        post("game/newList", callback, "page", page);
    }

    public void getVideoList(int page, ResultCallback<VideoResult> callback) {
        // Both video lists parse into VideoResult; only the path differs.
        post("video/list", callback, "page", page);
    }

    public void getFavoriteVideoList(int page, ResultCallback<VideoResult> callback) {
        post("video/favorite", callback, "page", page);
    }

    public void getHallGameList(String gameType, int edition, int page, ResultCallback<AllGameResult> callback) {
        // GameHallFragmentNew sends the value from editionCode, not its own index, and drops
        // answers that arrive for a category it no longer shows.
        post("game/hall", callback, "type", gameType, "edition", edition, "page", page);
    }

    public void getServiceList(int page, int type, ResultCallback<ServiceListResult> callback) {
        post("game/servers", callback, "page", page, "type", type);
    }

    public void getUserVipInfo(ResultCallback<UserVipLevelResult> callback) {
        post("vip/level", callback);
    }

    public void getAppConfig(ResultCallback<AppConfigResult> callback) {
        // Only uid and token are sent.
        post("app/config", callback);
    }
}
