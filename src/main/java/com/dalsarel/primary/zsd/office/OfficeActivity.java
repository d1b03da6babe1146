/*
 * Displays a PDF named by the "fileName" intent extra, with a title derived from that name.
 * initViews reads the extra, wires the back, tv_beizhus and ll_caogao taps to listener objects
 * bound to this activity, then calls loadPdf, which configures pdfView and passes this activity as
 * its page-change, load and draw listener. onLoadComplete hides the empty placeholder once loading
 * finishes. The doc-note row opens NoteActivity with the same fileName, and Umeng session calls
 * bracket each visible period.
 */
package com.dalsarel.primary.zsd.office;

import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.joanzapata.pdfview.PDFView;
import com.dalsarel.primary.zsd.R;
import com.dalsarel.primary.zsd.base.BaseActivity;
import com.dalsarel.primary.zsd.riji.activity.NoteActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

import unnamed.AppHelper;
import unnamed.OfficeBackClickListener;
import unnamed.OfficeNotesClickListener;
import unnamed.OfficeScratchClickListener;
import unnamed.PdfDrawListener;
import unnamed.PdfLoadListener;
import unnamed.PdfPageChangeListener;
import unnamed.Strings;

public class OfficeActivity extends BaseActivity implements View.OnClickListener,PdfPageChangeListener,PdfLoadListener,PdfDrawListener{

    public static final String TAG = "OfficeActivity";
    public  PDFView pdfView;
    public  String pdfPath;
    public RelativeLayout docNoteLayout;
    public RelativeLayout emptyLayout;
    public String fileName;
    public FrameLayout bannerAdContainer;
    /**
     * Static entry for code outside the class to close this screen.
     */
    public static void closeActivity(OfficeActivity activity){
        activity.finishActivity();
    }
    private void finishActivity(){
        finish();
    }

    @Override
    public void onBackPressed() {
       finishActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wpsdoc);
        applyBlueStatusBar();
        initViews();
        AppHelper.trackPage(this, TAG);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void initViews(){
        pdfView = this.findViewById(R.id.pdfView);
        bannerAdContainer =  this.findViewById(R.id.banner_container);

        ImageView backButton = findViewById(R.id.btn_back);
        backButton.setOnClickListener(new OfficeBackClickListener(this));
        TextView notesText = findViewById(R.id.tv_beizhus);
        notesText.setOnClickListener(new OfficeNotesClickListener(this));

        // 获取传递的fileName
        fileName = this.getIntent().getStringExtra("fileName");

        // 设置页面标题
        TextView titleText = findViewById(R.id.tv_title);
        // The launching intent must carry the fileName extra; if it is missing, fileName is null
        // and the contains call below throws NullPointerException.
        String title = fileName;
        // 标题中去掉.pdf扩展名
        if (fileName.contains(".pdf")) title = fileName.substring(0, fileName.indexOf(".pdf"));
        titleText.setText(title);
        docNoteLayout = findViewById(R.id.rl_doc_note);
        docNoteLayout.setOnClickListener(this);

        // 加载pdf
        emptyLayout = findViewById(R.id.rl_empty);
        // Built from fileName as given plus ".pdf"; for example "unit1" gives storageDir followed
        // by "unit1.pdf".
        pdfPath  = Strings.StoragePaths.storageDir + fileName + ".pdf";

        View llCaogao = findViewById(R.id.ll_caogao);
        llCaogao.setOnClickListener(new OfficeScratchClickListener(this));

        // pdf加载
        loadPdf(fileName + ".pdf");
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

    @Override
    public void onClick(View v) {
       int id = v.getId();
       switch (id){
           // Passes on the same fileName this screen received, not the stripped title.
           case R.id.rl_doc_note:
                Intent intent = new Intent(this, NoteActivity.class);
                intent.putExtra("fileName",fileName);
                startActivity(intent);
              break;
       }
    }

    private void loadPdf(String assetName) {
        // The casts pick which overload receives this activity, so it is registered under each of
        // the three listener interfaces in turn.
        pdfView.a(assetName)
                .a(1)
                .a((PdfPageChangeListener) this)
                .a((PdfLoadListener) this)
                .a((PdfDrawListener) this)
                .b(false)
                .c(false)
                .a(true)
                .a();
    }

    private void loadPdfFile(File pdfFile) {
        pdfView.a(pdfFile)
                .a(6)
                .a((PdfPageChangeListener) this)
                .a((PdfLoadListener) this)
                .a((PdfDrawListener) this)
                .b(false)
                .c(false)
                .a(true)
                .a();
    }


    @Override
    public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {

    }

    @Override
    public void onPageChanged(int page, int pageCount) {

    }

    @Override
    public void onLoadComplete(int pageCount) {
       // emptyLayout stays visible from initViews until this callback arrives; a load that never
       // completes leaves it shown.
       emptyLayout.setVisibility(View.GONE);
    }
}
