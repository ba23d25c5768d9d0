/*
 * Builds a sale listing for one of the user's sub-accounts and submits it, or changes a listing
 * already up when a "dealId" extra is present. The form's state lives in fields (gid, xiaohaoId,
 * device, title, describe, secondPwd, photos) that the pickers, input dialogs and network
 * callbacks write. sell checks those fields in a fixed order, then opens a confirm dialog. That
 * dialog's code callback runs submit, which sends the fields and picture paths through
 * requestDealsell. The photo grid keeps an add cell with flag 1 at its end while it holds fewer
 * than MAX_PHOTO pictures.
 */
package com.sysato.lingmao.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.lingmao.R;
import com.sysato.lingmao.adapter.DealSellGameAdapter;
import com.sysato.lingmao.adapter.DealsellPhotoAdapter;
import com.sysato.lingmao.adapter.DealsellXiaohaoAdapter;
import com.sysato.lingmao.databinding.ActivityDealSellBinding;
import com.sysato.lingmao.domain.ABCResult;
import com.sysato.lingmao.domain.DealDetail;
import com.sysato.lingmao.domain.DealsellGame;
import com.sysato.lingmao.domain.DealsellPhotoBean;
import com.sysato.lingmao.domain.DealsellXiaohao;
import com.sysato.lingmao.fragment.DialogDealSellSure;
import com.sysato.lingmao.fragment.DialogDealSellSure2;
import com.sysato.lingmao.network.NetWork;
import com.sysato.lingmao.network.ResultCallback;
import com.sysato.lingmao.util.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

/**
 * 卖号: puts one of the user's sub-accounts up for sale, or, opened with startSelfModify, changes a
 * listing already up (its game and sub-account stay).
 */
public class DealSellActivity extends BaseDataBindingActivity<ActivityDealSellBinding> {

    /**
     * Request code for the picture picker; onActivityResult uses it to pick out that result.
     */
    private static final int REQUEST_PHOTO = 300;
    /**
     * Counts picture cells only: when a ninth picture comes in, the add cell is dropped so no more
     * can be picked.
     */
    private static final int MAX_PHOTO = 9;

    /**
     * Id of the listing being changed; null for a new listing.
     */
    private String dealId;
    /**
     * Game chosen in chooseGame, or the listing's game in change mode; null until then, which sell
     * and chooseXiaohao check.
     */
    private String gid;
    /**
     * Set only by chooseXiaohao, so it stays null in change mode; submit then sends an empty
     * string.
     */
    private String xiaohaoId;
    /**
     * Shown in textDevice and sent as "device"; the picker sets it to one of its two entries.
     */
    private String device = "安卓";
    private String title = "";
    private String describe = "";
    /**
     * Flipped by each tap on its row and sent as "1" or "0".
     */
    private boolean secondPwd = false;
    /**
     * Backing list of the photo grid, shared with photoAdapter; every change is followed by
     * notifyDataSetChanged.
     */
    private final List<DealsellPhotoBean> photos = new ArrayList<>();
    private DealsellPhotoAdapter photoAdapter;

    /**
     * Opens this screen in change mode for the given listing.
     */
    public static void startSelfModify(Context context, String dealId) {
        Intent intent = new Intent(context, DealSellActivity.class);
        intent.putExtra("dealId", dealId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deal_sell;
    }

    @Override
    protected void init() {
        // A null dealId means a new listing; it decides the title, which rows are clickable, which
        // checks sell runs and which confirm dialog opens.
        dealId = getIntent().getStringExtra("dealId");
        mBinding.navigation.setFinish(this);
        mBinding.navigation.setTitle(dealId == null ? "我要卖号" : "修改商品");
        mBinding.searchText.setOnClickListener(v -> startActivity(DealNoticeActivity.class));
        mBinding.textDevice.setText(device);
        // Index 0 is Android; any other index is Apple.
        mBinding.selectDeviceRoot.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setItems(new String[]{"安卓", "苹果"}, (dialog, which) -> {
                    device = which == 0 ? "安卓" : "苹果";
                    mBinding.textDevice.setText(device);
                }).show());
        // title and describe change only when the dialog's confirm button is pressed, and the
        // entered text is trimmed first.
        mBinding.titleRoot.setOnClickListener(v -> input("商品标题", title, text -> {
            title = text;
            mBinding.titleShow.setText(text);
        }));
        mBinding.descriptionRoot.setOnClickListener(v -> input("商品描述", describe, text -> {
            describe = text;
            mBinding.desShow.setText(text);
        }));
        mBinding.secondpwdRoot.setOnClickListener(v -> {
            secondPwd = !secondPwd;
            mBinding.imageSecondpwd.setSelected(secondPwd);
        });
        // Recomputes the earnings label after every price edit; typing "100" shows 950.
        mBinding.inputPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mBinding.showEarnings.setText(getEarning() + "平台币");
            }
        });
        // initPhoto runs before getDeal, so the add cell is already there when the listing's
        // pictures are inserted before it.
        initPhoto();
        mBinding.btnSell.setOnClickListener(v -> sell());
        // In change mode the game and sub-account rows get no listener, so they can't be changed.
        if (dealId == null) {
            mBinding.selectGameRoot.setOnClickListener(v -> chooseGame());
            mBinding.selectXiaohaoRoot.setOnClickListener(v -> chooseXiaohao());
        } else {
            getDeal();
        }
    }

    private void initPhoto() {
        // The grid starts with the add cell alone.
        photos.add(new DealsellPhotoBean(1, null));
        photoAdapter = new DealsellPhotoAdapter(R.layout.item_deal_show_photo, photos);
        mBinding.recyclerPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.recyclerPhoto.setAdapter(photoAdapter);
        photoAdapter.addChildClickViewIds(R.id.image_photo, R.id.image_delete);
        // A delete removes the cell at that position. A tap on the picture area opens the picker
        // only on the add cell; tapping a picture does nothing.
        photoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.image_delete) {
                photos.remove(position);
                // The add cell comes back once a photo is taken away from a full grid.
                if (photos.get(photos.size() - 1).getFlag() != 1) {
                    photos.add(new DealsellPhotoBean(1, null));
                }
                photoAdapter.notifyDataSetChanged();
            } else if (photos.get(position).getFlag() == 1) {
                // The picked image comes back through onActivityResult under REQUEST_PHOTO.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_PHOTO);
            }
        });
    }

    /**
     * Adds a picked picture before the add cell, which goes once the grid holds MAX_PHOTO pictures.
     */
    private void addPhoto(String path) {
        // Inserting at size-1 keeps the add cell last: with [pic, pic, add] the new picture lands
        // at index 2. When the ninth picture arrives the list holds 10 entries, and the last, the
        // add cell, is removed.
        photos.add(photos.size() - 1, new DealsellPhotoBean(0, path));
        if (photos.size() > MAX_PHOTO) {
            photos.remove(photos.size() - 1);
        }
        photoAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one without a URI, adds nothing; the content URI's string is stored
        // as the path.
        if (requestCode == REQUEST_PHOTO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            addPhoto(data.getData().toString());
        }
    }

    /**
     * Platform coins the seller gets: the platform keeps 5% of the price, the rest is paid at 10
     * coins a yuan. An empty or unreadable price gives 0.
     */
    private int getEarning() {
        try {
            // Price 100 gives 100 * 95 / 10 = 950; price 0.5 gives 4.75, which the int cast
            // truncates to 4. Price 0.1 gives 0, which sell treats as no price.
            return (int) (Double.parseDouble(mBinding.inputPrice.getText().toString()) * 95 / 10);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The dialog opens prefilled with the current text; cancelling leaves the field unchanged.
     */
    private void input(String hint, String text, OnInput onInput) {
        EditText editText = new EditText(this);
        editText.setHint(hint);
        editText.setText(text);
        new AlertDialog.Builder(this)
                .setTitle(hint)
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> onInput.onInput(editText.getText().toString().trim()))
                .show();
    }

    interface OnInput {
        void onInput(String text);
    }

    /**
     * The games in which the user has sub-accounts. Choosing another game clears the sub-account.
     */
    private void chooseGame() {
        // Asks for the games in which MyApplication.id has sub-accounts to sell.
        NetWork.getInstance().requestDealsellGame(MyApplication.id, new ResultCallback<DealsellGame>() {
            @Override
            public void onError(Request request, Exception e) {
                netFailed(e);
            }

            @Override
            public void onResponse(DealsellGame response) {
                if (response.getLists() == null || response.getLists().isEmpty()) {
                    toast("暂无可出售的游戏小号");
                    return;
                }
                // The dialog is created before the item listener so the listener can dismiss it.
                DealSellGameAdapter adapter = new DealSellGameAdapter(R.layout.item_dealsell_game, response.getLists());
                AlertDialog dialog = showList("选择游戏", adapter);
                adapter.setOnItemClickListener((a, view, position) -> {
                    DealsellGame.ListsBean game = adapter.getItem(position);
                    // Picking the same game keeps the chosen sub-account; any other game clears
                    // it, so no sub-account of another game is sent.
                    if (!game.getGid().equals(gid)) {
                        xiaohaoId = null;
                        mBinding.showXiaohao.setText("");
                    }
                    gid = game.getGid();
                    mBinding.showGame.setText(game.getGamename());
                    dialog.dismiss();
                });
            }
        });
    }

    private void chooseXiaohao() {
        // Sub-accounts are requested per game, so a game must be chosen first.
        if (gid == null) {
            toast("请先选择游戏");
            return;
        }
        NetWork.getInstance().requestDealsellXiaohao(MyApplication.id, gid, new ResultCallback<DealsellXiaohao>() {
            @Override
            public void onError(Request request, Exception e) {
                netFailed(e);
            }

            @Override
            public void onResponse(DealsellXiaohao response) {
                if (response.getLists() == null || response.getLists().isEmpty()) {
                    toast("该游戏下暂无可出售的小号");
                    return;
                }
                DealsellXiaohaoAdapter adapter = new DealsellXiaohaoAdapter(R.layout.item_dealsell_xiaohao, response.getLists());
                // Marks the sub-account already chosen, if any, in the list.
                adapter.setCheckXiaohao(xiaohaoId);
                AlertDialog dialog = showList("选择小号", adapter);
                adapter.setOnItemClickListener((a, view, position) -> {
                    xiaohaoId = adapter.getItem(position).getXiaohao_id();
                    mBinding.showXiaohao.setText(adapter.getItem(position).getNickname());
                    dialog.dismiss();
                });
            }
        });
    }

    /**
     * Shows the adapter in a vertical list inside a dialog and returns the dialog that is showing.
     */
    private AlertDialog showList(String title, RecyclerView.Adapter<?> adapter) {
        RecyclerView rv = new RecyclerView(this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        return new AlertDialog.Builder(this).setTitle(title).setView(rv).show();
    }

    /**
     * Fills the form with the listing being changed.
     */
    private void getDeal() {
        NetWork.getInstance().requestDealDetail(MyApplication.id, dealId, new ResultCallback<DealDetail>() {
            @Override
            public void onError(Request request, Exception e) {
                netFailed(e);
            }

            @Override
            public void onResponse(DealDetail response) {
                // Only the game id and form values are taken; the sub-account row gets fixed text,
                // and xiaohaoId stays null.
                DealDetail.CBean.TransactionInfoBean info = response.getC().getTransaction_info();
                gid = response.getC().getGameinfo().getId();
                mBinding.showGame.setText(response.getC().getGameinfo().getGamename());
                mBinding.showXiaohao.setText("不可修改");
                mBinding.inputZone.setText(info.getServer());
                mBinding.inputPrice.setText(info.getPrices());
                title = info.getTitle();
                mBinding.titleShow.setText(title);
                describe = info.getDescribe();
                mBinding.desShow.setText(describe);
                // Server pictures go through addPhoto, so they sit before the add cell and count
                // toward MAX_PHOTO like picked ones.
                if (info.getPic() != null) {
                    for (String pic : info.getPic()) {
                        addPhoto(pic);
                    }
                }
            }
        });
    }

    /**
     * Paths of the picture cells in grid order, skipping the add cell; empty when only the add
     * cell is left.
     */
    private List<String> getPhotos() {
        List<String> list = new ArrayList<>();
        for (DealsellPhotoBean photo : photos) {
            if (photo.getFlag() != 1) {
                list.add(photo.getPath());
            }
        }
        return list;
    }

    /**
     * Checks the form, then asks for the SMS code: a new listing also asks the seller to agree to
     * the seller's notice (DialogDealSellSure), a change does not (DialogDealSellSure2).
     */
    private void sell() {
        // Checks stop at the first failure with a single toast. The game and sub-account checks
        // apply only to a new listing. The price is judged through getEarning, so a price earning
        // 0 coins counts as empty.
        if (dealId == null && gid == null) {
            toast("请选择游戏");
        } else if (dealId == null && xiaohaoId == null) {
            toast("请选择小号");
        } else if (TextUtils.isEmpty(mBinding.inputZone.getText())) {
            toast("请填写区服");
        } else if (getEarning() <= 0) {
            toast("请填写价格");
        } else if (TextUtils.isEmpty(title)) {
            toast("请填写商品标题");
        } else if (getPhotos().isEmpty()) {
            toast("请上传至少一张游戏截图");
        } else if (checkClick()) {
            return;
        } else {
            Bundle bundle = new Bundle();
            // Both dialogs get the earnings under DialogDealSellSure's key.
            bundle.putInt(DialogDealSellSure.TAG_EARNING, getEarning());
            if (dealId == null) {
                DialogDealSellSure dialog = DialogDealSellSure.showDialog(getSupportFragmentManager().beginTransaction(), bundle);
                // The dialog's dismiss is passed on, so it closes only after a successful submit.
                dialog.setListener(yzm -> submit(yzm, dialog::dismiss));
            } else {
                DialogDealSellSure2 dialog = DialogDealSellSure2.showDialog(getSupportFragmentManager().beginTransaction(), bundle);
                dialog.setListener(yzm -> submit(yzm, dialog::dismiss));
            }
        }
    }

    private void submit(String yzm, Runnable dismiss) {
        Map<String, String> params = new HashMap<>();
        // Empty strings stand in for a new listing's id and a change's sub-account.
        params.put("id", dealId == null ? "" : dealId);
        params.put("gid", gid);
        params.put("xiaohao_id", xiaohaoId == null ? "" : xiaohaoId);
        params.put("device", device);
        params.put("server", mBinding.inputZone.getText().toString().trim());
        // The trimmed price text is sent as typed, not the computed earnings.
        params.put("prices", mBinding.inputPrice.getText().toString().trim());
        params.put("title", title);
        params.put("describe", describe);
        params.put("secondpwd", secondPwd ? "1" : "0");
        params.put("yzm", yzm);
        // Picked pictures are sent as content URI strings, loaded ones as the values the server
        // gave.
        NetWork.getInstance().requestDealsell(params, getPhotos(), new ResultCallback<ABCResult>() {
            @Override
            public void onError(Request request, Exception e) {
                netFailed(e);
            }

            @Override
            public void onResponse(ABCResult response) {
                // The server's message is shown either way; only "1" closes the dialog and the
                // screen, otherwise the dialog stays open for another code.
                toast(response.getB());
                if ("1".equals(response.getA())) {
                    dismiss.run();
                    finish();
                }
            }
        });
    }
}
