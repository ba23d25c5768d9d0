/*
 * Static binding adapters that data binding calls when a layout sets the matching custom
 * attributes. They turn bound values into view state: Glide image loads with placeholder and crop
 * options, VIP badge choice, text sizes and labels, tag rows rebuilt from lists, clickable image
 * lists, RecyclerView data, download-state labels, banners, a scroll bar link and video setup.
 * Adapters that build child views clear their LinearLayout first, so a rebind replaces the
 * children rather than appending to them. The two setGradient overloads carry no annotation and
 * are called directly; they read the view's measured size, so they need a measured view.
 */
package com.sysato.lingmao.util;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.Apk;
import com.sysato.lingmao.domain.ImageBean;
import com.sysato.lingmao.view.BannerHolder;
import com.sysato.lingmao.view.RecyclerViewScrollBar;
import com.sysato.lingmao.view.WancmsStandardPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DataBindingHelper {
    /**
     * requireAll=false lets a layout set any subset of the four attributes, and missing ones
     * arrive as null, 0 or false. The placeholder is also used as the error image. circle takes
     * precedence, so corner applies only when circle is false and corner > 0, after conversion
     * from dp through Util.dpToPx.
     */
    @BindingAdapter(value = {"img", "placeholder", "corner", "circle"},requireAll=false)
    public static void setImg(ImageView img, String img_url, Drawable placeholder, int corner, boolean circle) {
        RequestOptions options = new RequestOptions();
        if (placeholder != null) {
            options = options.error(placeholder).placeholder(placeholder);
        }

        if (circle) {
            options = options.circleCrop();
        } else if (corner > 0) {
            options = options.transform(new RoundedCorners(Util.dpToPx(img.getContext(), corner)));
        }
        Glide.with(img.getContext()).load(img_url).apply(options).into(img);
    }

    /**
     * -1 hides the badge; 1 to 5 pick wan_vip_2 to wan_vip_6, so level 3 shows wan_vip_4, and any
     * other value, including 0, shows wan_vip_1.
     */
    @BindingAdapter({"vipLevel"})
    public static void setVipLevel(ImageView img, int vipLevel) {
        img.setVisibility(vipLevel == -1 ? View.GONE : View.VISIBLE);
        switch (vipLevel) {
            case 1:
                img.setImageResource(R.mipmap.wan_vip_2);
                break;
            case 2:
                img.setImageResource(R.mipmap.wan_vip_3);
                break;
            case 3:
                img.setImageResource(R.mipmap.wan_vip_4);
                break;
            case 4:
                img.setImageResource(R.mipmap.wan_vip_5);
                break;
            case 5:
                img.setImageResource(R.mipmap.wan_vip_6);
                break;
            default:
                img.setImageResource(R.mipmap.wan_vip_1);
                break;
        }
    }


    /**
     * Sets the view's selected state, which state-list drawables and colors react to.
     */
    @BindingAdapter(value = {"selected"})
    public static void setSelected(View v, boolean isSelected) {
        v.setSelected(isSelected);
    }

    /**
     * Angles 0–44 give a left-to-right gradient, 45–89 a top-left to bottom-right diagonal, and
     * 180–224 right-to-left; any other i leaves all four coordinates at 0. Both colors go through
     * Color.parseColor, which throws on text it cannot parse.
     */
    public static void setGradient(TextView tv, String color1, String color2, int i) {
        float startX = 0f;
        float startY = 0f;
        float endX = 0f;
        float endY = 0f;
        if (i >= 0 && i < 45) {
            startX = 0f;
            endX = tv.getMeasuredWidth();
            startY = 0f;
            endY = 0f;
        } else if (i >= 45 && i < 90) {
            startX = 0f;
            endX = tv.getMeasuredWidth();
            startY = 0f;
            endY = tv.getMeasuredHeight();
        } else if (i >= 180 && i < 225) {
            startX = tv.getMeasuredWidth();
            endX = 0f;
            startY = 0f;
            endY = 0f;
        }

        LinearGradient mLinearGradient = new LinearGradient(startX, startY, endX, endY,
                Color.parseColor(color1), Color.parseColor(color2), Shader.TileMode.CLAMP);
        tv.getPaint().setShader(mLinearGradient);
        tv.invalidate();
    }

    /**
     * Only the exact values 45, 90, 135, 180, 225, 270 and 315 get their own line; 90 runs top to
     * bottom, 135 top-right to bottom-left, 225 bottom-right to top-left, 270 bottom to top and
     * 315 bottom-left to top-right. Any other value, such as 0 or 30, uses the default
     * left-to-right line.
     */
    public static void setGradient(TextView tv, String color, int i) {
        float startX = 0f;
        float startY = 0f;
        float endX = 0f;
        float endY = 0f;
        switch (i) {
            default:
                startX = 0f;
                endX = tv.getMeasuredWidth();
                startY = 0f;
                endY = 0f;
                break;
            case 45:
                startX = 0f;
                endX = tv.getMeasuredWidth();
                startY = 0f;
                endY = tv.getMeasuredHeight();
                break;
            case 90:
                startX = 0f;
                endX = 0f;
                startY = 0f;
                endY = tv.getMeasuredHeight();
                break;
            case 135:
                startX = tv.getMeasuredWidth();
                endX = 0f;
                startY = 0f;
                endY = tv.getMeasuredHeight();
                break;
            case 180:
                startX = tv.getMeasuredWidth();
                endX = 0f;
                startY = 0f;
                endY = 0f;
                break;
            case 225:
                startX = tv.getMeasuredWidth();
                endX = 0f;
                startY = tv.getMeasuredHeight();
                endY = 0f;
                break;
            case 270:
                startX = 0f;
                endX = 0f;
                startY = tv.getMeasuredHeight();
                endY = 0f;
                break;
            case 315:
                startX = 0f;
                endX = tv.getMeasuredWidth();
                startY = tv.getMeasuredHeight();
                endY = 0f;
                break;
        }
        // The two stops are black and yellow; the null positions array spreads them evenly along
        // the line.
        int[] colors = new int[2];
        colors[0] = Color.BLACK;
        colors[1] = Color.YELLOW;
        LinearGradient mLinearGradient = new LinearGradient(startX, startY, endX, endY, colors, null, Shader.TileMode.CLAMP);
        tv.getPaint().setShader(mLinearGradient);
        tv.invalidate();
    }

    /**
     * Text longer than four characters, e.g. five letters, gets 15 sp instead of 16;
     * TextView.setTextSize(float) works in sp.
     */
    @BindingAdapter("myTextSize")
    public static void setMyTextSize(TextView tv, String txtName) {
        if (!TextUtils.isEmpty(txtName) && txtName.length() > 4) {
            tv.setTextSize(15f);
        } else {
            tv.setTextSize(16f);
        }
    }

    /**
     * Same length rule as myTextSize, at 12 sp versus 13 sp.
     */
    @BindingAdapter("myTextSize2")
    public static void setMyTextSize2(TextView tv, String txtName) {
        if (!TextUtils.isEmpty(txtName) && txtName.length() > 4) {
            tv.setTextSize(12f);
        } else {
            tv.setTextSize(13f);
        }
    }

    /**
     * Clears the row, then adds one child per string through Util.addBenefitWord with its index;
     * null or empty data leaves the row empty.
     */
    @BindingAdapter("benefit")
    public static void setBenefit(LinearLayout game_k_benefit, List<String> data) {
        game_k_benefit.removeAllViews();
        if (data != null && data.size() != 0) {
            for (int i = 0; i < data.size(); i++) {
                Util.addBenefitWord(game_k_benefit.getContext(), i, data.get(i), game_k_benefit);
            }
        }
    }

    /**
     * Same rebuild as the benefit adapter, but each entry goes through Util.addTag2.
     */
    @BindingAdapter("benefit_child")
    public static void setBenefitChild(LinearLayout game_benefit, List<String> data) {
        game_benefit.removeAllViews();
        if (data != null && data.size() != 0) {
            for (int i = 0; i < data.size(); i++) {
                Util.addTag2(game_benefit.getContext(), i, data.get(i), game_benefit);
            }
        }
    }

    /**
     * Splits on single spaces, so "A B" yields two tags through Util.addTag1 while "A  B" also
     * yields an empty middle entry. A null string throws inside the try and leaves the row empty.
     */
    @BindingAdapter("gametype_child")
    public static void setGameTypeChild(LinearLayout game_type, String gameType) {
        game_type.removeAllViews();
        try {
            List<String> mGameTypes = new ArrayList<>(Arrays.asList(gameType.split(" ")));
            for (int i = 0; i < mGameTypes.size(); i++) {
                Util.addTag1(game_type.getContext(), i, mGameTypes.get(i), game_type);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @BindingAdapter("deal_images")
    public static void setDealImages(LinearLayout game_deal_image, List<String> deal_images) {
        game_deal_image.removeAllViews();
        // A null list leaves the container empty after the clear.
        if (deal_images == null)
            return;

        // Adds one full-width ImageView per URL with 10 dp top, left and right margins, loaded by
        // Glide; adjustViewBounds with a wrap-content height sizes each view from its image.
        for (int i = 0; i < deal_images.size(); i++) {
            ImageView img = new ImageView(game_deal_image.getContext());
            // The loop index is copied into an effectively final local so the anonymous listener
            // can capture it.
            int finalI = i;
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each tap rebuilds the ImageBean list from all bound URLs and opens
                    // Util.skipImage at the tapped position.
                    List<ImageBean> mImageBeans = new ArrayList<>();
                    for (String url : deal_images) {
                        mImageBeans.add(new ImageBean(url));
                    }
                    Util.skipImage(view.getContext(), mImageBeans, finalI);
                }
            });
            img.setAdjustViewBounds(true);
            img.setScaleType(ImageView.ScaleType.FIT_XY);
            LinearLayout.LayoutParams ratioLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ratioLp.topMargin = Util.dpToPx(game_deal_image.getContext(), 10);
            ratioLp.leftMargin = Util.dpToPx(game_deal_image.getContext(), 10);
            ratioLp.rightMargin = Util.dpToPx(game_deal_image.getContext(), 10);
            img.setLayoutParams(ratioLp);
            img.setAdjustViewBounds(true);
            Glide.with(game_deal_image.getContext()).load(deal_images.get(i)).into(img);
            game_deal_image.addView(img);

        }
    }

    @BindingAdapter("bind_items")
    public static void setRvData(RecyclerView mRv, List data) {
        // Data goes only into an adapter that is already attached; it must be a BaseQuickAdapter
        // or the cast throws, and with no adapter the data is ignored.
        BaseQuickAdapter adapter = (BaseQuickAdapter) mRv.getAdapter();
        if (adapter != null) {
            adapter.setNewInstance(data);
        }
    }

    @SuppressLint("SetTextI18n")
    @BindingAdapter("download_status")
    public static void setDownloadText(TextView text, Progress progress) {
        // Starts from the plain download label, which is kept when progress is null or its status
        // matches no case.
        String labelText = text.getContext().getString(R.string.download);
        if (progress != null) {
            // extra1 is cast to Apk before the switch, and the FINISH case reads its package name
            // and id.
            Apk extra1 = (Apk) progress.extra1;
            switch (progress.status) {
                case Progress.LOADING:
                    // fraction runs from 0 to 1, so 0.42 becomes 42.0 as the argument to
                    // download_text5.
                    labelText = String.format(text.getContext().getString(R.string.download_text5), progress.fraction * 100);
                    break;
                case Progress.PAUSE:
                    labelText = text.getContext().getString(R.string.download_status3);
                    break;
                case Progress.ERROR:
                    // An error whose message is exactly "Software caused connection abort" gets
                    // the same label as PAUSE and NONE; any other error, or no exception, gets
                    // download_status4.
                    if (progress.exception != null && "Software caused connection abort".equals(progress.exception.getLocalizedMessage())) {
                        labelText = MyApplication.context.getString(R.string.download_status3);
                    } else {
                        labelText = MyApplication.context.getString(R.string.download_status4);
                    }
                    break;
                case Progress.NONE:
                    labelText = text.getContext().getString(R.string.download_status3);
                    break;
                case Progress.FINISH:
                    // An installed package shows open; otherwise an existing APK file shows
                    // install, and if the file is gone the task is removed from OkDownload and the
                    // label returns to download.
                    if (APPUtil.isAPPInstalled(text.getContext(), extra1.getPackageName())) {
                        labelText = text.getContext().getString(R.string.open);
                    } else {
                        if (APPUtil.isApkFileExit(progress.filePath)) {
                            labelText = text.getContext().getString(R.string.install);
                        } else {
                            OkDownload.getInstance().removeTask(extra1.getId());
                            labelText = text.getContext().getString(R.string.download);
                        }

                    }
                    break;
                case Progress.WAITING:
                    labelText = text.getContext().getString(R.string.download_status1);
                    break;
            }
        }
        text.setText(labelText);
    }

    @SuppressLint("SetTextI18n")
    @BindingAdapter("dealGameName")
    public static void dealGameName(TextView text, String gameName) {
        // Empty names clear the text; the exact name 全部游戏 gets a fixed phrase, and any other name
        // is inserted into coupon_text2.
        if (TextUtils.isEmpty(gameName)) {
            text.setText("");
            return;
        }

        if (gameName.equals("全部游戏")) {
            text.setText("大部分游戏可用");
        } else {
            text.setText(String.format(text.getContext().getString(R.string.coupon_text2), TextUtils.isEmpty(gameName) ? "" : gameName));
        }
    }

    @BindingAdapter("bannerList")
    public static void setBanner(ConvenientBanner mBanner, List mSliders) {
        // One BannerHolder is created per page, and automatic turning starts with 2000 ms between
        // pages.
        mBanner.setPages(BannerHolder::new, mSliders).startTurning(2000);
    }

    @SuppressLint("ClickableViewAccessibility")
    @BindingAdapter("rv")
    public static void attachToRv(RecyclerViewScrollBar scrollBar, RecyclerView rv) {
        scrollBar.attachRecyclerView(rv);
    }

    /**
     * Both attributes are required here; the URL and cover image go straight to setUp.
     */
    @BindingAdapter(value = {"videoUrl", "videoPic"})
    public static void setVideo(WancmsStandardPlayer standardPlayer, String videoUrl, String videoPic) {
        standardPlayer.setUp(videoUrl, videoPic);
    }

    @BindingAdapter("clip")
    public static void setClip(View view, boolean clip) {
        // With clip true, drawing is cut to the view's outline, e.g. a rounded background.
        view.setClipToOutline(clip);
    }

    @BindingAdapter("viewGone")
    public static void setViewGone(View view, boolean gone) {
        // true uses GONE, which removes the view from layout as well as hiding it; false shows it.
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }
}
