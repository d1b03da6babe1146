/*
 * Shows one image: reads the "picId" string extra from the launching intent, resolves it to a
 * drawable resource id through BasicUtil, puts that drawable into the layout's PhotoView, and
 * gives the ll_exit view an ExitClickListener so the user can leave.
 */
package com.dalsarel.primary.zsd.zuoti;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.bm.library.PhotoView;
import com.dalsarel.primary.zsd.R;

import unnamed.BasicUtil;
import unnamed.ExitClickListener;

public class PhotoViewActivity extends AppCompatActivity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photoview);
        Intent intent=getIntent();
        // The name of the drawable to show; ZuoTiActivity passes a question or answer image name
        // here.
        String picId=intent.getStringExtra("picId");

        PhotoView photoView= findViewById(R.id.img_photoview);
        photoView.setImageResource(BasicUtil.getDrawableResId(this,picId));
        photoView.b();

        findViewById(R.id.ll_exit).setOnClickListener(new ExitClickListener(this));
    }
}
