/*
 * Shows a two-column grid of topic titles and turns a tapped position into a screen launch.
 * initRecycler loads the titles from AppHelper, gives them to a ZsdGridAdapter and registers a
 * ZhuantiItemClickListener built with this fragment. handleItemClick is the static route into the
 * private openTopic, which maps each position to a title string and a target activity.
 */
package com.dalsarel.primary.zsd.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsarel.primary.zsd.R;
import com.dalsarel.primary.zsd.lists.activity.AoShuListActivity;
import com.dalsarel.primary.zsd.main.adapter.ZsdGridAdapter;
import com.dalsarel.primary.zsd.xuexi.TopicListActivity;

import java.util.List;

import unnamed.AppHelper;
import unnamed.ZhuantiItemClickListener;

public class ZhuantiFragment extends Fragment {

    public static final String TAG = "ZhuantiFragment";
    public List<String> titles;
    public ZsdGridAdapter adapter;

    /**
     * Static wrapper that gives code outside the class a way to call the private openTopic on a
     * given fragment.
     */
    public static void handleItemClick(ZhuantiFragment fragment, int position) {
        fragment.openTopic(position);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_zuan_ti, container, false);
        initRecycler(rootView);
        return rootView;
    }

    private void initRecycler(View view) {
        // The adapter receives this same list, and openTopic chooses by index alone, so its cases
        // depend on the order the titles come in.
        titles = AppHelper.getZhuantiTitles();

        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        adapter = new ZsdGridAdapter(getContext(), titles);
        adapter.setOnItemClickListener(new ZhuantiItemClickListener(this));

        // GridLayoutManager extends LinearLayoutManager, which is why it can be held in that type;
        // a span of 2 with vertical orientation lays the titles out two per row.
        LinearLayoutManager layoutManager = new GridLayoutManager(getContext(),2);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    private void openTopic(int position) {
        Intent intent = null;
        // Positions map to type values out of order, for example position 4 sends type 5 and
        // position 5 sends type 7; positions outside 0 to 6 do nothing.
        switch (position) {
            case 0:
                startTopicList(getResources().getString(R.string.yuwen_zhongdian), 1);
                break;
            case 1:
                startTopicList(getResources().getString(R.string.shuxue_zhuanti), 2);
                break;
            case 2:
                startTopicList(getResources().getString(R.string.aoshu), 6);
                break;
            case 3:
                // Position 3 is the only one that opens AoShuListActivity instead of
                // TopicListActivity, and it sends a title but no type extra.
                intent = new Intent(getContext(),AoShuListActivity.class);
                intent.putExtra("title",getResources().getString(R.string.aoshu_shuati));
                startActivity(intent);
                break;
            case 4:
                startTopicList(getResources().getString(R.string.yingyu_tixing), 5);
                break;
            case 5:
                startTopicList(getResources().getString(R.string.yingyu_danci), 7);
                break;
            case 6:
                startTopicList(getResources().getString(R.string.xiezuo), 8);
                break;

            default:
                break;
        }
    }

    private void startTopicList(String title, int type) {
        Context context = getContext();
        // Returns without launching anything when the fragment has no context.
        if (context == null) return;
        Intent intent = new Intent(context, TopicListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        startActivity(intent);
    }

}
