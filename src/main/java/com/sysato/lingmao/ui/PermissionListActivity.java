/*
 * Shows a fixed list of permission explanations, built locally from string resources with no
 * network call. init sets the screen title, attaches the adapter and fills it once.
 */
package com.sysato.lingmao.ui;

import com.sysato.lingmao.R;
import com.sysato.lingmao.adapter.BaseDataBindingAdapter;
import com.sysato.lingmao.databinding.ActivityRvBinding;
import com.sysato.lingmao.databinding.ItemPermissionListBinding;
import com.sysato.lingmao.domain.PermissionListBean;

import java.util.ArrayList;
import java.util.List;

public class PermissionListActivity extends BaseDataBindingActivity<ActivityRvBinding> {
    BaseDataBindingAdapter<PermissionListBean, ItemPermissionListBinding> listAdapter;

    @Override
    protected void init() {
        mBinding.navigation.setTitle(R.string.setting_text5);
        listAdapter = new BaseDataBindingAdapter<>(R.layout.item_permission_list);
        mBinding.rv.setAdapter(listAdapter);
        initData();
    }

    /**
     * Each entry pairs a permission name with its description. The add order here is the display
     * order, six rows in all.
     */
    void initData() {
        List<PermissionListBean> data = new ArrayList<>();
        data.add(newPermission(R.string.setting_text12, R.string.setting_text6));
        data.add(newPermission(R.string.setting_text13, R.string.setting_text7));
        data.add(newPermission(R.string.setting_text14, R.string.setting_text8));
        data.add(newPermission(R.string.setting_text15, R.string.setting_text9));
        data.add(newPermission(R.string.setting_text16, R.string.setting_text10));
        data.add(newPermission(R.string.setting_text17, R.string.setting_text11));
        listAdapter.setNewInstance(data);
    }

    /**
     * Resolves both resource ids to text first, so the bean holds plain strings: the name first,
     * then the description.
     */
    private PermissionListBean newPermission(int textName, int textDes) {
        return new PermissionListBean(getString(textName), getString(textDes));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_rv;
    }
}
