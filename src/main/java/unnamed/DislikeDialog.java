/*
 * A platform Dialog whose only content is a ListView built in the constructor from the filter
 * words' names. List positions follow the filterWords order, so a tapped row maps back to the
 * FilterWord at the same index. The item listener may be set after construction because the click
 * handler reads the field at click time.
 */
package unnamed;

import android.app.Dialog;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.dalsarel.primary.zsd.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom dislike dialog: lists the ad's filter words; a tapped one goes to the item listener and
 * closes the dialog.
 */
public class DislikeDialog extends Dialog {
    public final List<FilterWord> filterWords;
    public DislikeItemListener itemListener;

    public DislikeDialog(BaseActivity activity, List<FilterWord> filterWords) {
        super(activity);
        this.filterWords = filterWords;
        List<String> names = new ArrayList<>();
        for (FilterWord word : filterWords) {
            names.add(word.getName());
        }
        ListView listView = new ListView(activity);
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // With no listener set, a tap still closes the dialog.
            if (itemListener != null) {
                itemListener.onItemClick(filterWords.get(position));
            }
            dismiss();
        });
        setContentView(listView);
    }

    public void setItemListener(DislikeItemListener itemListener) {
        this.itemListener = itemListener;
    }
}
