/*
 * The item listener of the note list: a tap starts NoteActivity with the tapped note's file name
 * as the fileName extra. Positions index straight into the list given at construction.
 */
package unnamed;

import android.content.Intent;

import com.dalsarel.primary.zsd.base.bean.BeiZhuBean;
import com.dalsarel.primary.zsd.riji.activity.BeiZhuListActivity;
import com.dalsarel.primary.zsd.riji.activity.NoteActivity;

import java.util.List;

/**
 * Opens the tapped note in NoteActivity. Notes are never locked.
 */
public class BeiZhuItemClickListener implements OnItemClickListener {
    public final BeiZhuListActivity activity;
    public final List<BeiZhuBean> list;

    public BeiZhuItemClickListener(BeiZhuListActivity activity, List<BeiZhuBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(activity, NoteActivity.class);
        // The note is identified only by its file name, sent under the key fileName; the position
        // must be within list.
        intent.putExtra("fileName", list.get(position).getFileName());
        activity.startActivity(intent);
    }

    @Override
    public void onLockedItemClick(int position) {
    }
}
