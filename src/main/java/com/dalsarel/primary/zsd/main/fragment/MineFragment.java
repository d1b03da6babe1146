/*
 * Builds the "mine" grid from mine_titles and sends each tap, by position, to one of three kinds
 * of action: a screen, a sharing method of the hosting BaseActivity, or the market page for this
 * package. Cases 0 to 10 are tied to the order of the array, so inserting a title shifts every
 * later action. Positions past 10 do nothing.
 */
package com.dalsarel.primary.zsd.main.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsarel.primary.zsd.R;
import com.dalsarel.primary.zsd.about.UserAgreeActivity;
import com.dalsarel.primary.zsd.about.UserYiJianActivity;
import com.dalsarel.primary.zsd.about.VipDetailActivity;
import com.dalsarel.primary.zsd.base.BaseActivity;
import com.dalsarel.primary.zsd.main.activity.DisplayProtocolActivity;
import com.dalsarel.primary.zsd.main.adapter.ZsdGridAdapter;
import com.dalsarel.primary.zsd.wxapi.WXEntryActivity;
import com.dalsarel.primary.zsd.zhifu.ShouFeiMainActivity;

import java.util.Arrays;

import unnamed.MarketOpenCallback;
import unnamed.OnItemClickListener;

/**
 * "Mine" page: a two-column grid of VIP, sharing, feedback, agreement, privacy and rating entries,
 * in the order of the mine_titles array.
 */
public class MineFragment extends Fragment implements OnItemClickListener {

    public static final String TAG = "MineFragment";

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return ZsdGridAdapter.inflateGrid(inflater, container,
                Arrays.asList(getResources().getStringArray(R.array.mine_titles)), this);
    }

    @Override
    public void onItemClick(int position) {
        // The cast requires the host to be a BaseActivity, and it runs on every tap, including
        // taps that only start an activity.
        BaseActivity activity = (BaseActivity) getActivity();
        switch (position) {
            case 0:
                startActivity(new Intent(activity, VipDetailActivity.class));
                break;
            case 1:
                startActivity(new Intent(activity, ShouFeiMainActivity.class));
                break;
            case 2:
                activity.shareApp();
                break;
            case 3:
                activity.shareToQQ();
                break;
            case 4:
                activity.shareToQzone();
                break;
            case 5:
                // Cases 5 and 6 open the same activity and differ only in the "flag" extra, "2" or
                // "1".
                startActivity(new Intent(activity, WXEntryActivity.class).putExtra("flag", "2"));
                break;
            case 6:
                startActivity(new Intent(activity, WXEntryActivity.class).putExtra("flag", "1"));
                break;
            case 7:
                startActivity(new Intent(activity, UserYiJianActivity.class));
                break;
            case 8:
                startActivity(new Intent(activity, UserAgreeActivity.class));
                break;
            case 9:
                startActivity(new Intent(activity, DisplayProtocolActivity.class));
                break;
            case 10:
                openMarket();
                break;
        }
    }

    @Override
    public void onLockedItemClick(int position) {
    }

    /**
     * Asks for the market details page of this app's own package. If no installed app can handle
     * the URI, startActivity throws ActivityNotFoundException, and its message goes to
     * MarketOpenCallback instead of the exception crashing the fragment.
     */
    private void openMarket() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + getContext().getPackageName())));
        } catch (ActivityNotFoundException e) {
            new MarketOpenCallback(this).onFailure(e.getMessage());
        }
    }
}
