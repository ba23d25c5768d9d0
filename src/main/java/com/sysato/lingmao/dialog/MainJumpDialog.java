package com.sysato.lingmao.dialog;

import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.sysato.lingmao.R;
import com.sysato.lingmao.domain.SlideResult;
import com.sysato.lingmao.util.Util;

/**
 * 首页弹窗: the first slide of MainJump. Tapping the picture opens the slide's game, as a home
 * banner does; a slide whose gid is 0 has no game and only closes.
 */
public class MainJumpDialog extends BaseDialogFragment.Builder<MainJumpDialog> {

    public MainJumpDialog(FragmentActivity activity, SlideResult slide) {
        super(activity);
        setContentView(R.layout.dialog_main_jump);
        ImageView ivJump = findViewById(R.id.iv_jump);
        Glide.with(activity).load(slide.getPic()).placeholder(R.drawable.ic_placeholder).into(ivJump);
        ivJump.setOnClickListener(v -> {
            dismiss();
            if (slide.getGid() != 0) {
                Util.skipGame(activity, slide.getGid(), slide.getH5());
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }
}
