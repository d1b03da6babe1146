/*
 * Edits one memo named by the "fileName" intent extra. The name becomes the page title, and the
 * saved text is fetched asynchronously through NoteLoader behind a loading dialog. The save and
 * delete buttons each open a confirmation dialog. Its callback object gets the activity and
 * reaches the private steps through the static invoke and trigger methods. Writes go
 * asynchronously to SettingsStore as BeiZhuBean entries keyed by the file name. Pressing back
 * saves any non-empty text without a callback, then finishes.
 */
package com.dalsarel.primary.zsd.riji.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsarel.primary.zsd.R;
import com.dalsarel.primary.zsd.base.BaseActivity;
import com.dalsarel.primary.zsd.base.bean.BeiZhuBean;
import com.umeng.analytics.MobclickAgent;

import unnamed.AppHelper;
import unnamed.BasicUtil;
import unnamed.DialogUtil;
import unnamed.NoteBackListener;
import unnamed.NoteDeleteCallback;
import unnamed.NoteLoadCallback;
import unnamed.NoteLoader;
import unnamed.NoteSaveCallback;
import unnamed.NoteWriteCallback;
import unnamed.SettingsStore;

public class NoteActivity extends BaseActivity implements View.OnClickListener {
    public EditText contentEditText;

    public String fileName;
    public int pendingFlag;
    public long createTime;
    public static final String TAG = "RijiActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note);
        applyBlueStatusBar();
        initViews();
        // loadNote uses fileName, which initViews reads from the intent, so this order must hold.
        loadNote();
        createTime = System.currentTimeMillis();
        AppHelper.trackPage(this, TAG);

    }

    public FrameLayout bannerAdContainer;

    private void initViews() {
        ImageView backImg = findViewById(R.id.btn_back);

        backImg.setOnClickListener(new NoteBackListener(NoteActivity.this));
        TextView titleTextView = findViewById(R.id.tv_title);
        // Null when the extra is absent; that null then flows into the loader and into the bean
        // built for every save or delete.
        fileName = getIntent().getStringExtra("fileName");
        titleTextView.setText(fileName);

        bannerAdContainer = findViewById(R.id.banner_container);

        ImageView deleteImg = findViewById(R.id.img_delete);
        deleteImg.setOnClickListener(this);
        ImageView saveImg = findViewById(R.id.img_save);
        saveImg.setOnClickListener(this);

        contentEditText = findViewById(R.id.et_content);
    }

    private void loadNote() {
        // The dialog is raised before the load starts; nothing in this class closes it, so that
        // falls to code outside it.
        showLoadingDialog();
        NoteLoader.load(fileName, new NoteLoadCallback(NoteActivity.this));
    }

    private void closeActivity() {
        if (BasicUtil.isNetworkConnected()) {
            finish();
        } else {
            finish();
        }
    }

    /**
     * Passing null means nobody hears how the asynchronous write ends. The activity finishes right
     * after queuing it.
     */
    private void saveContentAndExit() {
        updateNote(null);
        closeActivity();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never finishes directly; closing happens only through
        // closeActivity after the save attempt.
        saveContentAndExit();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.img_save:
                // NoteSaveCallback receives the activity itself and reaches updateNote through
                // invokeUpdateNote.
                DialogUtil.showConfirmDialog(NoteActivity.this,
                        getString(R.string.save_note_ask), new NoteSaveCallback(NoteActivity.this));
                break;
            case R.id.img_delete:
                DialogUtil.showConfirmDialog(NoteActivity.this,
                        getString(R.string.delete_note_ask), new NoteDeleteCallback(NoteActivity.this));
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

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

    /**
     * Static bridges let callback classes run the private delete and update steps with their own
     * NoteWriteCallback.
     */
    public static void invokeDeleteNote(NoteActivity activity, NoteWriteCallback callback) {
        activity.deleteNote(callback);
    }

    public static void invokeUpdateNote(NoteActivity activity, NoteWriteCallback callback) {
        activity.updateNote(callback);
    }

    @Override
    public void onAdStatus(int status){
        super.onAdStatus(status);
    }

    private void deleteNote(NoteWriteCallback callback) {
        // Removal is requested with a fresh bean carrying the file name, an empty body and the
        // current time. finish() follows at once without waiting for the callback.
        SettingsStore.getInstance().removeBeiZhuAsync(new BeiZhuBean(fileName, BeiZhuBean.ITEM_CONTENT_TYPE, "", System.currentTimeMillis()), callback);

        finish();
    }

    private void updateNote(NoteWriteCallback callback) {
        // Null and "" are both treated as empty by TextUtils.isEmpty. In that case nothing is
        // written and the callback is never called, so clearing a note and leaving does not delete
        // the stored entry.
        String contentToSave = contentEditText.getText() == null ? null : contentEditText.getText().toString();
        if (TextUtils.isEmpty(contentToSave)) {
            return;
        }
        // Each save stamps the current time, so the stored time is that of the last save, not of
        // creation.
        SettingsStore.getInstance().addBeiZhuAsync(new BeiZhuBean(fileName, BeiZhuBean.ITEM_CONTENT_TYPE, contentToSave, System.currentTimeMillis()), callback);
    }

    public static EditText getContentEditText(NoteActivity activity) {
        return activity.contentEditText;
    }

    public static void triggerSaveAndExit(NoteActivity activity) {
        activity.saveContentAndExit();
    }

    public static void requestClose(NoteActivity activity) {
        activity.closeActivity();
    }
}
