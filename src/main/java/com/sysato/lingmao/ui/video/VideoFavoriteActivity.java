package com.sysato.lingmao.ui.video;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.sysato.lingmao.R;
import com.sysato.lingmao.ui.BaseActivity;
import com.sysato.lingmao.view.Navigation;

/**
 * 我的收藏: the videos the logged-in user keeps, opened from the video feed.
 */
public class VideoFavoriteActivity extends BaseActivity {

    private VideoAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_favorite;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Navigation navigation = findViewById(R.id.navigation);
        navigation.setTitle("我的收藏");
        navigation.setFinish(this);
        RecyclerView rv = findViewById(R.id.rv);
        adapter = new VideoAdapter(null);
        adapter.setEmptyView(R.layout.layout_empty);
        rv.setAdapter(adapter);
    }
}
