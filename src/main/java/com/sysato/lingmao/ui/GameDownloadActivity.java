/*
 * Lists each stored OkDownload task on a download management screen. onResume restores the tasks
 * from the download database into the adapter, and binding each row registers a listener on its
 * task. onPause unregisters them by the Apk id that each row used as its tag. A toolbar toggle
 * flips a manager flag that each row copies on its next bind. Row clicks either delete after
 * confirmation or act on the task by its status: pause, resume, open, install, or remove and go to
 * the game page.
 */
package com.sysato.lingmao.ui;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;
import com.sysato.lingmao.R;
import com.sysato.lingmao.databinding.ActivityGameDownloadBinding;
import com.sysato.lingmao.databinding.ItemDownloadBinding;
import com.sysato.lingmao.dialog.BaseDialog;
import com.sysato.lingmao.dialog.ConfirmDialog;
import com.sysato.lingmao.domain.Apk;
import com.sysato.lingmao.util.APPUtil;
import com.sysato.lingmao.util.Util;

import java.io.File;

/*我的-下载管理*/
public class GameDownloadActivity extends BaseDataBindingActivity<ActivityGameDownloadBinding> {
    /**
     * Its data is the task list, and the positions passed to delete and dealDownloadEvent index
     * into it.
     */
    private DownloadAdapter downloadAdapter;

    @Override
    protected void init() {

        APPUtil.settoolbar(getWindow(), this);
        mBinding.setManager(false);
        // Flips the manager flag and rebinds all rows so each copies the new value, then relabels
        // the button as cancel or manager.
        mBinding.navigation.setMoreClickListener(v -> {
            mBinding.setManager(!mBinding.getManager());
            downloadAdapter.notifyDataSetChanged();
            mBinding.navigation.setMoreText(getString(mBinding.getManager()?R.string.cancel:R.string.manager));
        });
        downloadAdapter = new DownloadAdapter();
        mBinding.rv.setAdapter(downloadAdapter);
        downloadAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_delete) {
                delete(position);
            } else if (view.getId() == R.id.tv_action) {
                dealDownloadEvent(position);
            }
        });
        // Shown when there are no tasks.
        downloadAdapter.setEmptyView(R.layout.layout_empty_download);

    }

    @Override
    protected void onResume() {
        super.onResume();
        /*恢复下载任务时捕获异常*/
        try {
            // Rebuilds the list from all stored records on each resume. If restoring throws, the
            // trace is printed and the previous list stays.
            downloadAdapter.setNewInstance(OkDownload.restore(DownloadManager.getInstance().getAll()));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // the rows register again when onResume binds the list anew
        for (DownloadTask task : downloadAdapter.getData()) {
            // Each row's listener uses the Apk id as its tag, so it is unregistered with the same
            // key.
            task.unRegister(((Apk) task.progress.extra1).getId());
        }
    }

    private void delete(int position) {
        new ConfirmDialog(this).setText(R.string.download_tip1).setListener(new ConfirmDialog.OnListener() {
            @Override
            public void onConfirm(BaseDialog dialog) {
                // remove(true) drops the task and its downloaded file. The row is removed next so
                // the list and the tasks stay aligned.
                downloadAdapter.getItem(position).remove(true);
                downloadAdapter.removeAt(position);
            }

            @Override
            public void onCancel(BaseDialog dialog) {

            }
        }).show();
    }

    /**
     * 根据列表下标处理下载事件
     */
    void dealDownloadEvent(int position) {
        //根据游戏数据，处理不同状态的事件
        //progress.extra1为游戏数据
        DownloadTask item = downloadAdapter.getItem(position);
        // Waiting and loading tasks are paused; paused and new (NONE) tasks are started.
        switch (item.progress.status) {
            case Progress.WAITING: {
                log("等待事件");
                item.pause();
                break;
            }
            case Progress.LOADING: {
                //下载中的事件
                log("下载中事件");
                item.pause();
                break;
            }
            case Progress.PAUSE: {
                //暂停开始事件
                log("下载暂停事件");
                item.start();
                break;
            }
            case Progress.FINISH: {
                //打开、安装 状态的事件
                Apk apk = (Apk) item.progress.extra1;
                if (TextUtils.equals(getString(R.string.open), apk.getDownloadText())) {
                    //打开逻辑
                    APPUtil.openOtherApp(this,apk.getPackageName());
                } else if (TextUtils.equals(getString(R.string.install), apk.getDownloadText())) {
                    //安装逻辑
                    APPUtil.installApk(this,new File(item.progress.filePath));
                } else if (TextUtils.equals(getString(R.string.download_finish1), apk.getSpeed())) {
                    //跳转到详情
                    Util.skipGame(this, apk.getId(),false);//跳转到游戏详情
                    item.remove(true);//删除当前任务
                    downloadAdapter.removeAt(position);//同时删除当前列表
                }
                break;
            }
            case Progress.NONE: {
                //初始状态的事件
                log("下载完成事件");
                item.start();
                break;
            }
            case Progress.ERROR: {
                //下载错误状态的事件
                if(item.progress.exception!=null&&"Software caused connection abort".equals(item.progress.exception.getLocalizedMessage())){
                    //重新下载
                    item.start();
                } else {
                    log("下载错误，重新下载");
                    Util.skipGame(this, ((Apk) item.progress.extra1).getId(),false);//跳转到游戏详情
                    downloadAdapter.getItem(position).remove(true);
                    downloadAdapter.removeAt(position);
                }
                break;
            }
            default:
                log("default"+item.progress.status);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_game_download;
    }

    class DownloadAdapter extends BaseQuickAdapter<DownloadTask, BaseDataBindingHolder<ItemDownloadBinding>> {

        public DownloadAdapter() {
            super(R.layout.item_download);
            addChildClickViewIds(R.id.tv_delete, R.id.tv_action);
        }

        @Override
        protected void convert(BaseDataBindingHolder<ItemDownloadBinding> holder, DownloadTask item) {
            if (holder.getDataBinding() == null) return;
            // extra1 holds the Apk stored by GameActivity.download; the task's current progress is
            // copied in so the row shows its state.
            Apk apk = (Apk) item.progress.extra1;
            apk.setProgress(item.progress);
            holder.getDataBinding().setGame(apk);
            holder.getDataBinding().setManager(mBinding.getManager());
            item.register(new ListDownloadListener(apk.getId(), holder.getDataBinding()));
            // Applies the bindings now rather than on the next frame, so a recycled row does not
            // briefly show the previous task.
            holder.getDataBinding().executePendingBindings();
        }

        class ListDownloadListener extends DownloadListener {
            private final ItemDownloadBinding binding;

            public ListDownloadListener(Object tag, ItemDownloadBinding binding) {
                super(tag);
                this.binding = binding;
            }

            @Override
            public void onStart(Progress progress) {

            }

            @Override
            public void onProgress(Progress progress) {
                // Updates the bound Apk only when the tag matches the id of the game the row
                // currently shows.
                if (tag == binding.getGame().getId()) {
                    binding.getGame().setProgress(progress);
                }
            }

            @Override
            public void onError(Progress progress) {
                // Any download error only shows a toast; the row is left as it is.
                toast("下载出错，请前往下载管理重新下载");
            }

            @Override
            public void onFinish(File file, Progress progress) {
                // On finish the row gets the final progress and installation starts from the file
                // path.
                if (tag == binding.getGame().getId()) {

                    binding.getGame().setProgress(progress);
                    APPUtil.installApk(getContext(),new File(progress.filePath));
                }
            }

            @Override
            public void onRemove(Progress progress) {

            }
        }
    }
}
