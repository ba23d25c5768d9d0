/*
 * Observable bean that turns one game's download progress into the sizes, speed, percent and texts
 * that a data-bound view shows. It is built from a game detail record. After that, each progress
 * update goes through setProgress, which picks the speed and the two texts by status and then
 * refreshes the sizes and percent. Each setter paired with a @Bindable getter calls
 * notifyPropertyChanged with the generated BR id, so bound views redraw just that property.
 * setPackageName and the FINISH branch both check whether the package is installed, and when it is
 * they switch the texts to the open label.
 */
package com.sysato.lingmao.domain;

import android.text.format.Formatter;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lzy.okgo.model.Progress;
import com.sysato.lingmao.BR;
import com.sysato.lingmao.R;
import com.sysato.lingmao.util.APPUtil;
import com.sysato.lingmao.util.MyApplication;

import java.io.Serializable;

/**
 * ================================================
 * 需要进行数据绑定的bean对象
 */
public class Apk extends BaseObservable implements Serializable {

    private String id;//游戏id
    private String name;//游戏名字
    private String packageName;//包名，用来检测是否已安装。
    private String icon;//图标地址
    private String totalSize;//总大小
    private String currentSize;//当前下载的大小
    private String speed;//下载速度
    /**
     * Whole percent taken from progress.fraction times 100 and truncated: a fraction of 0.456
     * gives 45.
     */
    private int fraction;//下载进度的百分比
    /**
     * Last Progress passed to setProgress; it is null until the first call.
     */
    private Progress progress;//当前的进度信息
    private String downloadText;//当前下载的文本提示
    private String downloadButtonText;//当前button的文本提示

    /**
     * Not bindable: setDownloadUrl stores it without any change notification, as setId does for
     * id.
     */
    private String downloadUrl;

    /**
     * Fields are assigned directly, so no change notifications fire and the installed check in
     * setPackageName does not run. Texts, sizes and speed stay null until their setters are
     * called.
     */
    public Apk(GameDetail.CBean cBean) {

        this.id = String.valueOf(cBean.getId());
        this.name = cBean.getGamename();
        this.packageName = cBean.getApkname();
        this.icon=cBean.getPic1();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * Switches both texts to the open label only when the package is installed; otherwise the
     * current texts are left as they were.
     */
    public void setPackageName(String packageName) {
        this.packageName = packageName;
        if (APPUtil.checkAppIsInstall(MyApplication.context, packageName)){
            setDownloadText(MyApplication.context.getString(R.string.open));
            setDownloadButtonText(MyApplication.context.getString(R.string.open));
        }
    }

    @Bindable
    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
        notifyPropertyChanged(BR.icon);
    }

    @Bindable
    public String getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(String totalSize) {
        this.totalSize = totalSize;
        notifyPropertyChanged(BR.totalSize);
    }

    @Bindable
    public String getCurrentSize() {
        return currentSize;
    }

    public void setCurrentSize(String currentSize) {
        this.currentSize = currentSize;
        notifyPropertyChanged(BR.currentSize);
    }

    @Bindable
    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
        notifyPropertyChanged(BR.speed);
    }

    @Bindable
    public int getFraction() {
        return fraction;
    }

    public void setFraction(int fraction) {
        this.fraction = fraction;
        notifyPropertyChanged(BR.fraction);
    }

    @Bindable
    public Progress getProgress() {
        return progress;
    }

    /**
     * progress must be non-null, since its status is read first. The switch sets only the speed
     * and the two texts. The size and percent updates after it run for every status, including any
     * status the switch has no case for.
     */
    public void setProgress(Progress progress) {
        this.progress = progress;
        switch (progress.status) {
            case Progress.NONE:
                setSpeed("");
                // A nonzero fraction in NONE means part of the file already exists, so the button
                // offers to continue rather than to start a fresh download.
                if (progress.fraction > 0) {
                    setDownloadText(MyApplication.context.getString(R.string.download_status3));
                    setDownloadButtonText("继续");
                } else {
                    setDownloadText(MyApplication.context.getString(R.string.download));
                    setDownloadButtonText(MyApplication.context.getString(R.string.download));
                }
                break;
            case Progress.WAITING:
                setSpeed(MyApplication.context.getString(R.string.download_status1));
                setDownloadText(MyApplication.context.getString(R.string.download_status1));
                setDownloadButtonText(MyApplication.context.getString(R.string.download_status1));
                break;
            case Progress.PAUSE:
                setSpeed(MyApplication.context.getString(R.string.download_text3));
                // Example: a fraction of 0.37 gives 暂停中（37%）. The int cast truncates, so 0.999
                // shows 99%.
                setDownloadText("暂停中（" + (int) (progress.fraction * 100) + "%）");
                setDownloadButtonText("继续");
                break;
            case Progress.LOADING:
                setSpeed(Formatter.formatFileSize(MyApplication.context, progress.speed)+"/s");
                setDownloadText("下载中（" + (int) (progress.fraction * 100) + "%）");
                setDownloadButtonText("暂停");
                break;
            // ERROR leaves the speed as the previous update set it. A connection abort with
            // exactly this localized message is shown as resumable; any other error, or a null
            // exception, is shown as failed.
            case Progress.ERROR:
                if (progress.exception!=null && "Software caused connection abort".equals(progress.exception.getLocalizedMessage())){
                    setDownloadText(MyApplication.context.getString(R.string.download_status3));
                    setDownloadButtonText("继续");
                }else {
                    setDownloadText(MyApplication.context.getString(R.string.download_status4));
                    setDownloadButtonText("失败");
                }
                break;
            case Progress.FINISH://下载完成，判断是否安装，显示 安装、打开
                if (APPUtil.checkAppIsInstall(MyApplication.context,packageName)){
                    setDownloadText(MyApplication.context.getString(R.string.open));
                    setDownloadButtonText(MyApplication.context.getString(R.string.open));
                    setSpeed("");
                }else if (APPUtil.isApkFileExit(progress.filePath)){//是否保存有安装包
                    setDownloadText(MyApplication.context.getString(R.string.install));
                    setDownloadButtonText(MyApplication.context.getString(R.string.install));
                    setSpeed("");
                }else {
                    setDownloadText(MyApplication.context.getString(R.string.download));
                    setDownloadButtonText(MyApplication.context.getString(R.string.download));
                    setSpeed(MyApplication.context.getString(R.string.download_finish1));
                }
                break;
        }


        // Runs after the status texts, so observers see the texts change before the sizes and
        // percent. formatFileSize turns the raw byte counts into readable sizes.
        setCurrentSize(Formatter.formatFileSize(MyApplication.context, progress.currentSize));
        setTotalSize(Formatter.formatFileSize(MyApplication.context, progress.totalSize));
        setFraction((int) (progress.fraction * 100));
        // The progress property itself is notified last, after every derived property has been
        // updated.
        notifyPropertyChanged(BR.progress);
    }

    @Bindable
    public String getDownloadText() {
        return downloadText;
    }

    @Bindable
    public String getDownloadButtonText() {
        return downloadButtonText;
    }

    public void setDownloadText(String downloadText) {
        this.downloadText = downloadText;
        notifyPropertyChanged(BR.downloadText);
    }

    public void setDownloadButtonText(String downloadButtonText) {
        this.downloadButtonText = downloadButtonText;
        notifyPropertyChanged(BR.downloadButtonText);
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
