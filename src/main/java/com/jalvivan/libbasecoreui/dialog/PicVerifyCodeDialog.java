/*
 * mCode holds the code that is currently shown; each refreshCode replaces it and redraws ivCode.
 * onCreateView finds ivCode and etCode before the first refreshCode runs, because refreshCode
 * draws into ivCode. setmPhoneNum and setDialogButtonListener are meant to be called before the
 * user confirms. A typed code is compared on the device first, and only a match leads to the
 * getVCode request for mPhoneNum.
 */
package com.jalvivan.libbasecoreui.dialog;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.mvp.interfaces.DialogButtonListener;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.security.SecureRandom;

/**
 * Picture code check before an SMS code is sent: shows a code drawn on a bitmap (tap it for a new
 * one); when the typed code matches, asks the server to send the SMS code to mPhoneNum, and once
 * it is sent tells the listener (onConfirm) and closes. Cancel tells onCancel.
 */
public class PicVerifyCodeDialog extends DialogFragment {
    private static final String CHARS = "23456789ABCDEFGHJKLMNPQRSTUVWXYZ";
    /**
     * Used both to pick the characters and to vary colours, offsets and noise lines.
     */
    private final SecureRandom random = new SecureRandom();
    private String mPhoneNum;
    /**
     * Null until the first refreshCode, which onCreateView calls.
     */
    private String mCode;
    private DialogButtonListener dialogButtonListener;
    private ImageView ivCode;
    private EditText etCode;

    /**
     * Passed unchanged to getVCode.
     */
    public void setmPhoneNum(String phoneNum) {
        mPhoneNum = phoneNum;
    }

    public void setDialogButtonListener(DialogButtonListener listener) {
        dialogButtonListener = listener;
    }

    public void show(FragmentManager manager) {
        show(manager, "PicVerifyCodeDialog");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_pic_verify_code, container, false);
        ivCode = root.findViewById(R.id.ivCode);
        etCode = root.findViewById(R.id.etCode);
        // A tap draws a new code and replaces mCode, so anything typed for the old code no longer
        // matches.
        ivCode.setOnClickListener(v -> refreshCode());
        root.findViewById(R.id.tvCancel).setOnClickListener(v -> {
            if (dialogButtonListener != null) {
                dialogButtonListener.onCancel();
            }
            // The listener is told before the dialog closes.
            dismiss();
        });
        root.findViewById(R.id.tvConfirm).setOnClickListener(v -> onConfirm());
        refreshCode();
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A transparent window background lets the layout's own background show, and the dialog
        // spans the full width.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void onConfirm() {
        // Surrounding spaces are ignored; whitespace alone counts as empty.
        String input = etCode.getText().toString().trim();
        if (input.isEmpty()) {
            ToastUtils.showShort("请输入图形验证码");
            return;
        }
        // CHARS is all upper case, so "ab3k" matches "AB3K".
        if (!input.equalsIgnoreCase(mCode)) {
            ToastUtils.showShort("图形验证码错误");
            // A wrong entry clears the field and shows a new code, so each code gets a single try.
            etCode.setText("");
            refreshCode();
            return;
        }
        RepositoryManager.getInstance().getUserRepository()
                .getVCode(this, mPhoneNum)
                .subscribe(new ProgressObserver<Object>(requireActivity(), true) {
                    // Only the success callback is overridden here. This is the one place on the
                    // confirm path where the dialog closes itself.
                    @Override
                    public void _onNext(Object o) {
                        ToastUtils.showShort("验证码已发送");
                        if (dialogButtonListener != null) {
                            dialogButtonListener.onConfirm();
                        }
                        dismiss();
                    }
                });
    }

    /**
     * A new four-character code, drawn with a few noise lines.
     */
    private void refreshCode() {
        StringBuilder code = new StringBuilder();
        // Four picks, each index in 0..31.
        for (int i = 0; i < 4; i++) {
            code.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        mCode = code.toString();
        // 240 by 80 pixels.
        Bitmap bitmap = Bitmap.createBitmap(240, 80, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(238, 238, 238));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(48);
        paint.setFakeBoldText(true);
        for (int i = 0; i < mCode.length(); i++) {
            // Each channel is 0..149, which keeps the glyphs darker than the 238 grey background.
            paint.setColor(Color.rgb(random.nextInt(150), random.nextInt(150), random.nextInt(150)));
            // x is 24 + i*52, i.e. 24, 76, 128 and 180. The baseline is 56 plus 0..11 minus 6,
            // i.e. 50 to 61.
            canvas.drawText(String.valueOf(mCode.charAt(i)), 24 + i * 52, 56 + random.nextInt(12) - 6, paint);
        }
        paint.setStrokeWidth(2);
        // Four lines with endpoints anywhere in the 240x80 bitmap, in colours whose channels are
        // 0..199.
        for (int i = 0; i < 4; i++) {
            paint.setColor(Color.rgb(random.nextInt(200), random.nextInt(200), random.nextInt(200)));
            canvas.drawLine(random.nextInt(240), random.nextInt(80), random.nextInt(240), random.nextInt(80), paint);
        }
        // Replaces the previous picture, which matches the new mCode.
        ivCode.setImageBitmap(bitmap);
    }
}
