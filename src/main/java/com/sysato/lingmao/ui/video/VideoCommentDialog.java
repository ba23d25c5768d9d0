/*
 * Shows a text box for commenting on a video's game and sends the trimmed text when the send
 * button is tapped. Blank input is refused before any network call. The server's message is shown
 * as a toast either way, but the dialog closes only when the server accepts the comment.
 */
package com.sysato.lingmao.ui.video;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.sysato.lingmao.R;
import com.sysato.lingmao.databinding.DialogInputTextBinding;
import com.sysato.lingmao.dialog.BaseDataBindingDialog;
import com.sysato.lingmao.domain.Result;
import com.sysato.lingmao.network.GetDataImpl;
import com.sysato.lingmao.network.ResultCallback;

import okhttp3.Request;

/**
 * Comment box of a feed video: the comment goes to the comments of the video's game, and the
 * dialog closes once the server has taken it.
 */
public class VideoCommentDialog extends BaseDataBindingDialog<DialogInputTextBinding, VideoCommentDialog> {

    public VideoCommentDialog(FragmentActivity activity, String gameId) {
        super(activity);
        // The listener goes on mBinding straight after super(activity), so the base constructor
        // must already have bound the layout named by getLayoutId.
        mBinding.tvSend.setOnClickListener(v -> {
            String content = mBinding.etContent.getText().toString().trim();
            // Text that is empty after trimming, such as "   ", only shows a toast; no request is
            // sent.
            if (TextUtils.isEmpty(content)) {
                Toast.makeText(activity, "请输入评论内容", Toast.LENGTH_SHORT).show();
                return;
            }
            GetDataImpl.getInstance(activity).sendComment(false, gameId, "0", content, new ResultCallback<Result>() {
                @Override
                public void onError(Request request, Exception e) {
                    Toast.makeText(activity, R.string.net_error, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(Result response) {
                    Toast.makeText(activity, response.getB(), Toast.LENGTH_SHORT).show();
                    // A result other than 1 leaves the dialog open with the text still in the box,
                    // so the user can send again.
                    if (response.getA() == 1) {
                        dismiss();
                    }
                }
            });
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_input_text;
    }
}
