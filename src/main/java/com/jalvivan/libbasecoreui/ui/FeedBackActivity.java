/*
 * Reads the feedback text when Submit is tapped. An empty entry is rejected on the device with a
 * toast. Other text is put in a map and sent through the user repository, with ProgressObserver
 * handling the request's display.
 */
package com.jalvivan.libbasecoreui.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.libbasecoreui.R;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Feedback form: the text goes to the server as "content"; the page closes once it is received.
 */
public class FeedBackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        findViewById(R.id.tvSubmit).setOnClickListener(v -> onSubmit());
    }

    private void onSubmit() {
        // Trimmed first, so input made only of spaces counts as empty and never reaches the
        // server.
        String content = ((EditText) findViewById(R.id.etContent)).getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入反馈内容");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("content", content);
        RepositoryManager.getInstance().getUserRepository()
                .getFeedback(this, map)
                .subscribe(new ProgressObserver<Object>(this, true) {
                    @Override
                    public void _onNext(Object o) {
                        ToastUtils.showShort("提交成功，感谢您的反馈");
                        finish();
                    }
                });
    }
}
