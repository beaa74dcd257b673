/*
 * Chooses a question fragment for each pager position from the question's type string. Each
 * fragment is given only sourceId and its position, not the question object.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.lanletro.www.bailitopnews.model.course.GeneralTestEntity;
import com.lanletro.www.bailitopnews.module.home.main.view.fragment.FillBlanksFragment;
import com.lanletro.www.bailitopnews.module.home.main.view.fragment.RecordingFragment;
import com.lanletro.www.bailitopnews.module.home.main.view.fragment.SingleChoiceFragment;

import java.util.List;

public class QAViewpagerAdapter extends FragmentStatePagerAdapter {
  private String sourceId;
  private List<GeneralTestEntity> questions;

  public QAViewpagerAdapter(FragmentManager fm, List<GeneralTestEntity> questions, String sourceId) {
    super(fm);
    this.questions = questions;
    this.sourceId = sourceId;
  }

  @Override
  public Fragment getItem(int position) {
    // Type "essay" or "fill" gives FillBlanksFragment, "oral" gives RecordingFragment, and any
    // other type gives SingleChoiceFragment.
    return !questions.get(position).type.equals("essay") && !questions.get(position).type.equals(
        "fill") ? questions.get(position).type.equals("oral")
        ? RecordingFragment.newInstance(sourceId, position)
        : SingleChoiceFragment.newInstance(sourceId, position)
        : FillBlanksFragment.newInstance(sourceId, position);
  }

  @Override
  public int getCount() {
    return questions.size();
  }

  /**
   * POSITION_NONE makes the pager drop and rebuild every page after notifyDataSetChanged, so
   * changes to the question list are shown.
   */
  @Override
  public int getItemPosition(@NonNull Object object) {
    return POSITION_NONE;
  }
}
