package com.sysato.lingmao.ui;

import com.sysato.lingmao.R;
import com.sysato.lingmao.databinding.ActivityGameHallBinding;
import com.sysato.lingmao.fragment.GameHallFragmentNew;

/**
 * The game hall as a screen of its own, opened from the home page's hall section. The "edition"
 * extra is handed to the hall fragment.
 */
public class GameHallActivity extends BaseDataBindingActivity<ActivityGameHallBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_game_hall;
    }

    @Override
    protected void init() {
        mBinding.navigation.setTitle("游戏大厅");
        mBinding.navigation.setFinish(this);
        GameHallFragmentNew fragment = GameHallFragmentNew.newInstance("全部游戏", getIntent().getIntExtra("edition", 0));
        getSupportFragmentManager().beginTransaction().replace(R.id.body, fragment).commit();
    }
}
