package com.sysato.lingmao.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.sysato.lingmao.AppSupport;
import com.sysato.lingmao.AppTestRunner;
import com.sysato.lingmao.databinding.FragmentCore1Binding;
import com.sysato.lingmao.fragment.CoreFragment1;
import com.sysato.lingmao.util.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(AppTestRunner.class)
public class GamePageTest {

    /** Opens the game page the way the app does (Util.skipGame) and waits for its details. */
    static GameActivity open(String gid) {
        StubServer.reset();
        Application app = RuntimeEnvironment.getApplication();
        Util.skipGame(app, gid, false);
        Intent intent = shadowOf(app).getNextStartedActivity();
        GameActivity activity = Robolectric.buildActivity(GameActivity.class, intent).setup().get();
        AppSupport.waitFor(() -> activity.mBinding.getGame() != null);
        return activity;
    }

    /** The page of the pager at position, once created. */
    static <T extends Fragment> T page(GameActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    @Test
    public void detailsShowTheGameFromTheServer() {
        GameActivity activity = open("1");
        AppSupport.waitFor(() -> "星辰幻想".equals(activity.mBinding.tvGameName.getText().toString()));
        FragmentCore1Binding details = DataBindingUtil.getBinding(page(activity, CoreFragment1.class).getView());
        AppSupport.waitFor(() -> "星辰之下的魔幻冒险。".equals(details.tvIntroduce.getText().toString()));
    }
}
