/*
 * Builds the study grid from the lexue_titles array and turns a tapped position into an intent.
 * The first three cells are fixed entries, and every later cell opens GrowUpListActivity with a
 * study type. titles is kept in a field because onItemClick needs the tapped title, and
 * onCreateView sets it before any tap can happen.
 */
package com.dalsarel.primary.zsd.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsarel.primary.zsd.R;
import com.dalsarel.primary.zsd.gushi.activity.StoryFirstActivity;
import com.dalsarel.primary.zsd.main.adapter.ZsdGridAdapter;
import com.dalsarel.primary.zsd.riji.activity.BeiZhuListActivity;
import com.dalsarel.primary.zsd.riji.activity.RiJiListActivity;
import com.dalsarel.primary.zsd.xuexi.GrowUpListActivity;

import java.util.Arrays;
import java.util.List;

import unnamed.OnItemClickListener;

/**
 * Study page: a two-column grid with stories, diary and notes first, then one cell per study-text
 * type (position 3 is type 0).
 */
public class LeXueFragment extends Fragment implements OnItemClickListener {

    public static final String TAG = "LeXueFragment";
    public List<String> titles;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        titles = Arrays.asList(getResources().getStringArray(R.array.lexue_titles));
        return ZsdGridAdapter.inflateGrid(inflater, container, titles, this);
    }

    @Override
    public void onItemClick(int position) {
        Intent intent;
        switch (position) {
            case 0:
                intent = new Intent(getContext(), StoryFirstActivity.class);
                // Only the story and study entries pass a title; the diary and notes screens get
                // no extras.
                intent.putExtra("title", titles.get(position));
                break;
            case 1:
                intent = new Intent(getContext(), RiJiListActivity.class);
                break;
            case 2:
                intent = new Intent(getContext(), BeiZhuListActivity.class);
                break;
            default:
                intent = new Intent(getContext(), GrowUpListActivity.class);
                intent.putExtra("title", titles.get(position));
                // The offset skips the three fixed cells, so position 3 gives type 0 and position
                // 4 gives type 1. The later cells in lexue_titles must therefore follow the type
                // order of AppHelper's STUDY_NAMES.
                intent.putExtra("type", position - 3);
                break;
        }
        startActivity(intent);
    }

    /**
     * Left empty because ZsdGridAdapter never calls the locked callback.
     */
    @Override
    public void onLockedItemClick(int position) {
    }
}
