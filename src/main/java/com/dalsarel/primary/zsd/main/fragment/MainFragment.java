/*
 * Fills the home grid from main_detail_titles and opens ZSDDetailListActivity for the tapped cell,
 * passing its title and passing its position unchanged as the type. The order of the titles array
 * must therefore match AppHelper's home grid types 0 to 2.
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
import com.dalsarel.primary.zsd.lists.activity.ZSDDetailListActivity;
import com.dalsarel.primary.zsd.main.adapter.ZsdGridAdapter;

import java.util.Arrays;
import java.util.List;

import unnamed.OnItemClickListener;

/**
 * Home page: a two-column grid of the detail lists. A cell's position is the list type that
 * ZSDDetailListActivity opens.
 */
public class MainFragment extends Fragment implements OnItemClickListener {

    public static final String TAG = "MainFragment";
    public List<String> titles;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        titles = Arrays.asList(getResources().getStringArray(R.array.main_detail_titles));
        return ZsdGridAdapter.inflateGrid(inflater, container, titles, this);
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(getContext(), ZSDDetailListActivity.class);
        intent.putExtra("title", titles.get(position));
        // For example, the second cell sends type 1, which selects the second row of AppHelper's
        // DETAIL_FILES and DETAIL_PRACTICE. A type past 2 gets empty lists from those getters.
        intent.putExtra("type", position);
        startActivity(intent);
    }

    @Override
    public void onLockedItemClick(int position) {
    }
}
