/*
 * Lets the reader set a whole-star score and type a comment, counting characters as they type,
 * then posts both for bookId. submit checks the score and the length, disables the button and
 * sends the request. Success hands RESULT_OK to the caller and closes the screen; failure
 * re-enables the button so the reader can try again. The views are used only after super.onCreate
 * returns, so the injected binding must be in place by then.
 */
package com.vallenix.android.module.vip.ebook.comment;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.vip.databinding.VipEbookCommentActivityBinding;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.viewbinding.ViewBinding;

import unnamed.EBookService;

/**
 * Route /ebook/comment/create/{bookId}: the reader scores the book (starting from the score it
 * was opened with) and may add a comment; a sent comment closes the screen with RESULT_OK.
 */
public class CommentActivity extends BaseActivity {

    /**
     * Cap on the trimmed comment. The live counter counts the untrimmed text, so it can read
     * 502/500 while submit still accepts the comment if trimming brings it to 500 or fewer
     * characters.
     */
    public static final int MAX_LENGTH = 500;

    @ViewBinding
    public VipEbookCommentActivityBinding binding;

    @RequestParam("bookId")
    public long bookId;

    @RequestParam
    public float score;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleBar.setTitle("点评");
        binding.scoreTitle.setText("评分");
        // Step 1 keeps the bar on whole stars, matching the int rounding in submit.
        binding.scoreBar.setStepSize(1);
        binding.scoreBar.setScore(score);
        binding.inputLength.setText(String.format("0/%d", MAX_LENGTH));
        binding.inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.inputLength.setText(String.format("%d/%d", s.length(), MAX_LENGTH));
            }
        });
        binding.submit.setOnClickListener(v -> submit());
    }

    public final void submit() {
        // Rounds the bar's float rating: 2.5 becomes 3, and 0.4 becomes 0, which the check below
        // refuses as no score.
        int rating = Math.round(binding.scoreBar.getRating());
        String content = binding.inputView.getText().toString().trim();
        if (rating == 0) {
            ToastUtils.showShort("请先评分");
            return;
        }
        if (content.length() > MAX_LENGTH) {
            ToastUtils.showShort(String.format("点评不能超过%d字", MAX_LENGTH));
            return;
        }
        // Disabled before the request so repeated taps cannot send the comment twice; only
        // onFailed turns it back on.
        binding.submit.setEnabled(false);
        EBookService.onMain(EBookService.getApi().comment(bookId, rating, content))
                .subscribe(new BaseRspObserver<Boolean>(this) {
                    @Override
                    public void onSuccess(@NonNull Boolean data) {
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFailed(int code, Throwable e) {
                        // Runs the base observer's failure handling first, then restores the
                        // button and shows this screen's own toast.
                        super.onFailed(code, e);
                        binding.submit.setEnabled(true);
                        ToastUtils.showShort("提交失败");
                    }
                });
    }
}
