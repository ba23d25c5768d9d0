/*
 * Shows the mall layout and opens ExchageRecordActivity from the navigation bar's more button.
 */
package com.sysato.lingmao.ui;

import android.os.Bundle;

import com.sysato.lingmao.R;
import com.sysato.lingmao.util.Util;
import com.sysato.lingmao.view.Navigation;

public class MallActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Navigation navigation=findViewById(R.id.navigation);
        navigation.setMoreClickListener(v -> Util.skip(this,ExchageRecordActivity.class));
    }
}
