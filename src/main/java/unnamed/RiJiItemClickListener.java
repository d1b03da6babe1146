/*
 * Acts as the diary list's row listener. A tap builds an intent for RijiActivity that carries that
 * row's file name, then starts it for a result, so RiJiListActivity hears back when the page
 * closes.
 */
package unnamed;

import android.content.Intent;

import com.dalsarel.primary.zsd.riji.RiJiBean;
import com.dalsarel.primary.zsd.riji.activity.RiJiListActivity;
import com.dalsarel.primary.zsd.riji.activity.RijiActivity;

import java.util.List;

/**
 * Opens the tapped diary in RijiActivity, whose result 3000 rebuilds the list. Diaries are never
 * locked.
 */
public class RiJiItemClickListener implements OnItemClickListener {
    public final RiJiListActivity activity;
    public final List<RiJiBean> list;

    public RiJiItemClickListener(RiJiListActivity activity, List<RiJiBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(activity, RijiActivity.class);
        // The diary is passed to RijiActivity as its file name under the extra "title". The
        // position must be a valid index into list.
        intent.putExtra("title", list.get(position).getFileName());
        // Request code 1000 marks this launch when the result comes back.
        activity.startActivityForResult(intent, 1000);
    }

    @Override
    public void onLockedItemClick(int position) {
    }
}
