/*
 * Presents the grade screen: a label showing the stored semester part name and six subject
 * entries, each opening a list screen for one subject. bindViews wires every tappable view to this
 * fragment's onClick, which routes by view id to startZsdList or startExerciseList with a subject
 * index and a title, or opens NianjiGridActivity from the grade row. Both English entries are
 * gated on SettingsStore's part index, and the label is re-read from SettingsStore on each resume.
 */
package com.dalsarel.primary.zsd.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarel.primary.zsd.R;
import com.dalsarel.primary.zsd.lists.activity.NianJiDanYuanListActivity;
import com.dalsarel.primary.zsd.lists.activity.NianJiZSDListActivity;
import com.dalsarel.primary.zsd.nianji.NianjiGridActivity;

import unnamed.BasicUtil;
import unnamed.SettingsStore;

public class NianJiFragment extends Fragment implements View.OnClickListener {

    public static final String TAG = "NianJiFragment";
    /**
     * Assigned in bindViews during onCreateView, which the fragment lifecycle runs before
     * onResume, so onResume can use it without a null check.
     */
    public TextView semesterText;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_grade, container, false);
        bindViews(rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reading on every resume makes the label follow whatever SettingsStore holds when the
        // user comes back from another screen, such as NianjiGridActivity opened by the grade row.
        semesterText.setText(SettingsStore.getInstance().getNianjiPartName());
    }

    private void bindViews(View view) {
        TextView zsd_yuwen = view.findViewById(R.id.tv_zsd_yuwen);
        zsd_yuwen.setOnClickListener(this);

        TextView lianxi_yuwen = view.findViewById(R.id.tv_lianxi_yuwen);
        lianxi_yuwen.setOnClickListener(this);

        TextView zsd_shuxue = view.findViewById(R.id.tv_zsd_shuxue);
        zsd_shuxue.setOnClickListener(this);

        TextView lianxi_shuxue = view.findViewById(R.id.tv_lianxi_shuxue);
        lianxi_shuxue.setOnClickListener(this);

        TextView zsd_yingyu = view.findViewById(R.id.tv_zsd_yingyu);
        zsd_yingyu.setOnClickListener(this);

        TextView lianxi_yingyu = view.findViewById(R.id.tv_lianxi_yingyu);
        lianxi_yingyu.setOnClickListener(this);

        LinearLayout ll = view.findViewById(R.id.ll_nianjixueqi);
        ll.setOnClickListener(this);

        semesterText = view.findViewById(R.id.tv_nianjixueqi);
    }

    @Override
    public void onClick(View v) {
        // Subject indices match across both list kinds: 0 goes with the 语文 titles, 1 with 数学 and 2
        // with 英语.
        switch (v.getId()) {
            case R.id.tv_zsd_shuxue:
                startZsdList(1, "数学知识讲解");
                break;
            case R.id.tv_zsd_yingyu:
                // English needs a stored part index of at least 4; for example index 3 shows the
                // message and the break leaves the switch without starting anything, while index 4
                // goes on to startZsdList.
                if(SettingsStore.getInstance().getNianjiPartIndex() < 4){
                    BasicUtil.showMessage("该年级没有英语课程!",v);
                    break;
                }
                startZsdList(2, "英语知识讲解");
                break;
            case R.id.tv_zsd_yuwen:
                startZsdList(0, "语文知识讲解");
                break;
            case R.id.tv_lianxi_shuxue:
                startExerciseList(1, "数学章节练习");
                break;
            case R.id.tv_lianxi_yingyu:
                // Same gate as the 英语知识讲解 entry, so both English entries are refused or allowed
                // together.
                if(SettingsStore.getInstance().getNianjiPartIndex() < 4){
                    BasicUtil.showMessage("该年级没有英语课程!",v);
                    break;
                }
                startExerciseList(2, "英语章节练习");
                break;
            case R.id.tv_lianxi_yuwen:
                startExerciseList(0, "语文章节练习");
                break;
            case R.id.ll_nianjixueqi:
                Intent intent = new Intent(getContext(),NianjiGridActivity.class);
                this.startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Returning early when the fragment has no context, as when it is detached, means no intent is
     * built or started.
     */
    private void startExerciseList(int subjectIndex, String title) {
        Context context = getContext();
        if (context == null) return;
        Intent intent = new Intent(context, NianJiDanYuanListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("subjectIndex", subjectIndex);
        startActivity(intent);
    }

    /**
     * Sends the same "title" and "subjectIndex" extras as startExerciseList and differs only in
     * the target activity, so a change to the extra keys applies to both helpers.
     */
    private void startZsdList(int subjectIndex, String title) {
        Context context = getContext();
        if (context == null) return;
        Intent intent = new Intent(context, NianJiZSDListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("subjectIndex", subjectIndex);
        startActivity(intent);
    }
}
