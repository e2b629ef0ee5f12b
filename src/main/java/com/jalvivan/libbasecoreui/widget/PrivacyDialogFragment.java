/*
 * Shows a centred dialog that reports itself as non-cancelable. Its body text carries two
 * tappable, blue, non-underlined ranges: one opens the user agreement in PrivacyWebActivity, the
 * other the privacy policy. initView styles that text from a string resource. onConfirm records
 * acceptance in MMKV before notifying the listener, while onCancel only notifies, and both dismiss
 * the dialog.
 */
package com.jalvivan.libbasecoreui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;

import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.constants.ConfigConstants;
import com.jalvivan.libbasecoreui.databinding.DialogFragmentPrivacyBinding;
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;
import com.wellemex.libdialogfragment.BaseDialogFragment;
import com.tencent.mmkv.MMKV;

public class PrivacyDialogFragment extends BaseDialogFragment<DialogFragmentPrivacyBinding> {

    @Override
    protected void initView(Context context, View rootView) {
        // Hands this fragment to the layout binding as its view variable; onConfirm and onCancel
        // have no caller inside this class.
        mBinding.setView(this);
        MmkvUtils.get("KEY_PRIVACY", "");
        String text = getContext().getResources().getString(R.string.privacyTipsText);
        SpannableString spannable = new SpannableString(text);
        ClickableSpan span1 = new ClickableSpan() { //用户协议文字点击事件
            @Override
            public void updateDrawState(TextPaint ds) {
                // 设置是否含有下划线
                ds.setColor(Color.parseColor("#1DB1FF"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                PrivacyWebActivity.start(getContext(), PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL);
            }
        };
        ClickableSpan span2 = new ClickableSpan() { //隐私政策文字点击事件
            @Override
            public void updateDrawState(TextPaint ds) {
                // 设置是否含有下划线
                ds.setColor(Color.parseColor("#1DB1FF"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                PrivacyWebActivity.start(getContext(), PrivacyConstantsUtils.ProtocolType.PRIVACY);
            }
        };

        ForegroundColorSpan linkColorSpan = new ForegroundColorSpan(Color.parseColor("#1DB1FF"));
        // The offsets are fixed character positions in privacyTipsText: 39 to 45 and 46 to 52, six
        // characters each, end exclusive. They must track the wording of that string in every
        // locale, and a text shorter than 52 characters makes setSpan throw.
        spannable.setSpan(linkColorSpan, 39, 45, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(linkColorSpan, 46, 52, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);

        spannable.setSpan(span1, 39, 45, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(span2, 46, 52, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes taps to the ClickableSpans; without it the ranges are coloured
        // but do nothing.
        mBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvContent.setText(spannable);
    }

    /**
     * May be null; the buttons still dismiss the dialog when no listener is set.
     */
    OnPrivacyClickListener listener;

    public interface OnPrivacyClickListener {
        void confirm();

        void cancel();
    }

    public void setOnPrivacyClickListener(OnPrivacyClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_fragment_privacy;
    }

    @Override
    protected void initData(Context context) {

    }

    @Override
    protected void initEvent(Context context) {

    }

    public void onConfirm() {
        // Acceptance is stored before the callback runs, so the listener can already read it as
        // true.
        MMKV.defaultMMKV().encode(ConfigConstants.MMKVKEY.privacyDialogIsShow.name(), true);
        if (listener != null) {
            listener.confirm();
        }
        dismiss();
    }


    /**
     * Declining stores nothing, so the acceptance flag keeps its earlier value.
     */
    public void onCancel() {
        if (listener != null) {
            listener.cancel();
        }
        dismiss();
    }

    /**
     * Returns false; within this class, only onConfirm and onCancel close the dialog.
     */
    @Override
    public boolean getCancelable() {
        return false;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }
}
