/*
 * Shows the dialog_topic_rule layout, whose only wired control, verity_button, closes it; the
 * dialog itself acts as that button's click listener.
 */
package com.sysato.lingmao.dialog;

import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.sysato.lingmao.R;

public class TopicRuleDialog extends BaseDialogFragment.Builder<TopicRuleDialog> implements View.OnClickListener {
    private final Button tvKnow;
    public TopicRuleDialog(FragmentActivity activity) {
        super(activity);
        setContentView(R.layout.dialog_topic_rule);
        tvKnow = findViewById(R.id.verity_button);
        tvKnow.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view fall through the switch and are ignored.
        switch (v.getId()) {
            case R.id.verity_button:
                dismiss();
                break;
        }
    }
}
