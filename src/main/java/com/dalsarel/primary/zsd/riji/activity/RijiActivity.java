/*
 * Edits one diary entry. The "title" extra, or "写日记" when that is empty, labels the page, and any
 * other title triggers an asynchronous RiJiCache load behind a loading dialog. Save, delete and
 * back each open a confirmation dialog. Its callback object receives the activity and reaches the
 * private steps through the static trigger methods. Save and delete call SettingsStore directly,
 * then set result 3000 so RiJiListActivity recreates itself, and finish.
 */
package com.dalsarel.primary.zsd.riji.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dalsarel.primary.zsd.R;
import com.dalsarel.primary.zsd.base.BaseActivity;
import com.dalsarel.primary.zsd.riji.RiJiBean;
import com.umeng.analytics.MobclickAgent;

import unnamed.AppHelper;
import unnamed.DialogUtil;
import unnamed.Logger;
import unnamed.RiJiCache;
import unnamed.RiJiContentLoadCallback;
import unnamed.RijiBackListener;
import unnamed.RijiDeleteCallback;
import unnamed.RijiExitCallback;
import unnamed.RijiSaveCallback;
import unnamed.SettingsStore;

public class RijiActivity extends BaseActivity implements View.OnClickListener {
    public EditText contentEditText;

    public String title;
    public EditText titleEditText;
    public int pendingFlag;
    public static final String TAG = "NoteActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diary);
        applyBlueStatusBar();
        initViews();
        // loadExistingRiji reads title, which initViews sets, so this order must hold.
        loadExistingRiji();

        AppHelper.trackPage(this, TAG);

    }

    public FrameLayout bannerAdContainer;

    private void initViews() {
        ImageView backImg = findViewById(R.id.btn_back);

        backImg.setOnClickListener(new RijiBackListener(RijiActivity.this));
        TextView titleTextView = findViewById(R.id.tv_title);
        title = getIntent().getStringExtra("title");
        Logger.d("abc", "当前的日记名称：" + title);
        // isEmpty covers a missing extra as well as "", so title is never null afterwards; the
        // title.equals call in loadExistingRiji depends on that.
        if (TextUtils.isEmpty(title)) {
            title = "写日记";
        }
        titleTextView.setText(title);

        bannerAdContainer = findViewById(R.id.banner_container);

        ImageView deleteImg = findViewById(R.id.img_delete);
        deleteImg.setOnClickListener(this);
        ImageView saveImg = findViewById(R.id.img_save);
        saveImg.setOnClickListener(this);

        contentEditText = findViewById(R.id.et_content);
        titleEditText = findViewById(R.id.et_title);
    }

    private void loadExistingRiji() {
        // "写日记" marks a blank new entry, so nothing is loaded and no loading dialog appears.
        if (title.equals("写日记")) {
            return;
        }
        showLoadingDialog();
        Logger.d("abc", "通过这个名称去缓存获取日记内容：" + title);
        RiJiCache.load(title, new RiJiContentLoadCallback(RijiActivity.this));
    }

    private void showExitConfirm() {
        DialogUtil.showConfirmDialog(RijiActivity.this,
                "退出当前页面？", new RijiExitCallback(RijiActivity.this));
    }

    private void deleteAndClose() {
        // Removal uses the title from the intent, not the title field; the bean has empty content
        // and the current time.
        SettingsStore.getInstance().removeRiji(new RiJiBean(title, "", System.currentTimeMillis()));

        // 3000 is the code RiJiListActivity checks before recreating its list.
        setResult(3000);
        finish();
    }

    private void saveRijiAndClose() {
        String content = contentEditText.getText() == null ? null : contentEditText.getText().toString();
        // Empty content shows a toast and returns; no result is set and the page stays open.
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(RijiActivity.this, "还没有写日记内容哦！", Toast.LENGTH_SHORT).show();
            return;
        }

        // The saved name comes from the title field, not from the intent title. For example, an
        // entry opened as "A" with an empty field is stored as "未命名".
        String newTitle = titleEditText.getText() == null ? null : titleEditText.getText().toString();
        if (TextUtils.isEmpty(newTitle)) {
            newTitle = "未命名";
        }

        // The timestamp is the save time, so re-saving an entry moves its time forward.
        SettingsStore.getInstance().addRiji(new RiJiBean(newTitle, content, System.currentTimeMillis()));
        setResult(3000);
        finish();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back only opens the exit confirmation and never finishes
        // directly.
        showExitConfirm();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.img_save:
                DialogUtil.showConfirmDialog(RijiActivity.this,
                        getString(R.string.save_riji_ask), new RijiSaveCallback(RijiActivity.this));
                break;
            case R.id.img_delete:
                DialogUtil.showConfirmDialog(RijiActivity.this,
                        getString(R.string.delete_riji_ask), new RijiDeleteCallback(RijiActivity.this));
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    private String truncateTitle(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }

        if (content.trim().contains("")) {
            int index = content.trim().indexOf("");
            return content.trim().substring(0, index);
        }

        int contentLength = content.length();

        if (contentLength <= 8) {
            return content.substring(0, contentLength);
        } else {
            return content.substring(0, 8);
        }
    }

    /**
     * Static accessors and triggers give the listener and callback classes access to the fields
     * and private steps.
     */
    public static EditText getContentEditText(RijiActivity activity) {
        return activity.contentEditText;
    }

    public static EditText getTitleEditText(RijiActivity activity) {
        return activity.titleEditText;
    }

    public static void triggerExitConfirm(RijiActivity activity) {
        activity.showExitConfirm();
    }

    public static void triggerDeleteAndClose(RijiActivity activity) {
        activity.deleteAndClose();
    }

    public static void triggerSaveRiji(RijiActivity activity) {
        activity.saveRijiAndClose();
    }
}
