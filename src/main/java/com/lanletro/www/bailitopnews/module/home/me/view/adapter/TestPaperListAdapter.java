/*
 * Supplies an animated expandable list of test papers. Each group is a course's test paper entry
 * with a title, and its children are that entry's paper results. Group views switch an expand
 * toggle and their separators with isExpanded. Child views show the result's name plus a status, a
 * score line and a date, chosen from the result's status. Views are reused through convertView,
 * with a holder stored in the view's tag, so ids are looked up only when a view is first inflated.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.model.course.MyTestPaperEntity;
import com.lanletro.www.bailitopnews.utils.DateUtils;
import com.lanletro.www.bailitopnews.widget.AnimatedExpandableListView;

import java.util.List;

public class TestPaperListAdapter extends AnimatedExpandableListView.AnimatedExpandableListAdapter {

  private Context context;
  private List<MyTestPaperEntity.OuterData.CourseTestPaper> testPapers;
  private LayoutInflater inflater;

  public TestPaperListAdapter(Context context,
      List<MyTestPaperEntity.OuterData.CourseTestPaper> testPapers) {
    this.context = context;
    this.testPapers = testPapers;
    inflater = LayoutInflater.from(context);
  }

  @Override public int getGroupCount() {
    // A null list shows no groups.
    return testPapers == null ? 0 : testPapers.size();
  }

  @Override public Object getGroup(int groupPosition) {
    return getPaper(groupPosition);
  }

  @Override public Object getChild(int groupPosition, int childPosition) {
    return getPaperResult(groupPosition, childPosition);
  }

  public MyTestPaperEntity.OuterData.CourseTestPaper getPaper(int groupPosition) {
    return testPapers.get(groupPosition);
  }

  public MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean getPaperResult(
      int groupPosition, int childPosition) {
    return testPapers.get(groupPosition).paperResults.get(childPosition);
  }

  /**
   * Group and child ids are simply their positions, and hasStableIds below reports them as stable.
   */
  @Override public long getGroupId(int groupPosition) {
    return groupPosition;
  }

  @Override public long getChildId(int groupPosition, int childPosition) {
    return childPosition;
  }

  @Override public boolean hasStableIds() {
    return true;
  }

  @Override
  public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
    TestPaperGroupViewHolder holder;
    // A new view stores its holder in the tag. A reused convertView has its tag cast to the group
    // holder, so it must have come from this method.
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.item_test_paper_parent, parent, false);
      holder = new TestPaperGroupViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      holder = (TestPaperGroupViewHolder) convertView.getTag();
    }
    holder.title.setText(testPapers.get(groupPosition).displayedTitle);
    // An expanded group shows the minus icon and the bottom line and hides the divider; a
    // collapsed group does the reverse, so only one separator shows at a time.
    holder.toggle.setImageResource(isExpanded ? R.drawable.minus : R.drawable.plus);
    holder.bottomLine.setVisibility(isExpanded ? View.VISIBLE : View.INVISIBLE);
    holder.divider.setVisibility(isExpanded ? View.INVISIBLE : View.VISIBLE);
    return convertView;
  }

  @Override public View getRealChildView(int groupPosition, int childPosition, boolean isLastChild,
      View convertView, ViewGroup parent) {
    TestPaperChildViewHolder holder;
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.item_test_paper_child, parent, false);
      holder = new TestPaperChildViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      holder = (TestPaperChildViewHolder) convertView.getTag();
    }
    // Reached only when paperResults is non-null, because a null list gives a child count of zero
    // and no child is requested.
    MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean paperResult =
        testPapers.get(groupPosition).paperResults.get(childPosition);
    holder.title.setText(paperResult.paperName);
    // The last child hides its bottom line.
    holder.bottomLine.setVisibility(isLastChild ? View.INVISIBLE: View.VISIBLE);
    // There are three cases. reviewing shows the question count and the end date; finished shows
    // the right count out of the question count plus the end date; any other status, null
    // included, hides the result and the date and shows a red label.
    if("reviewing".equals(paperResult.status)){
      holder.result.setVisibility(View.VISIBLE);
      // Without testpapers the question count is unknown, so the result text is cleared rather
      // than left over from a recycled row.
      if (paperResult.testpapers != null) {
        holder.result.setText(String.format("共 %s 题", paperResult.testpapers.itemCount));
      } else {
        holder.result.setText("");
      }
      holder.date.setVisibility(View.VISIBLE);
      // endTime is in seconds and is turned into milliseconds before formatting.
      holder.date.setText(DateUtils.formatDateTime(paperResult.endTime * 1000L));
      holder.status.setText("批阅中");
      holder.status.setTextColor(context.getApplicationContext().getResources().getColor(R.color.test_status_reviewing_color));
    }else if("finished".equals(paperResult.status)){
      holder.result.setVisibility(View.VISIBLE);
      holder.date.setVisibility(View.VISIBLE);
      if (paperResult.testpapers != null) {
        // The right count fills the first placeholder and the question count the second; for
        // example, 8 and 10 fill the format in that order.
        holder.result.setText(String
            .format("对 %s / 共 %s 题", paperResult.rightItemCount, paperResult.testpapers.itemCount));
      } else {
        // Without testpapers, only the right count is shown.
        holder.result.setText(String.format("对 %s 题", paperResult.rightItemCount));
      }

      holder.date.setText(DateUtils.formatDateTime(paperResult.endTime * 1000L));
      holder.status.setText("已批阅");
      holder.status.setTextColor(context.getApplicationContext().getResources().getColor(R.color.test_status_finished_color));
    } else {
      holder.result.setVisibility(View.GONE);
      holder.date.setVisibility(View.GONE);
      holder.status.setText("参加考试");
      holder.status.setTextColor(context.getApplicationContext().getResources().getColor(R.color.red_text_color));
    }

    return convertView;
  }

  /**
   * A null paperResults list counts as zero, so that group expands to nothing.
   */
  @Override public int getRealChildrenCount(int groupPosition) {
    return testPapers.get(groupPosition).paperResults == null ? 0
        : testPapers.get(groupPosition).paperResults.size();
  }

  /**
   * Every child can be selected, so a child-click listener on the list receives taps on any result
   * row.
   */
  @Override public boolean isChildSelectable(int groupPosition, int childPosition) {
    return true;
  }

  static class TestPaperGroupViewHolder {
    public TextView title;
    public ImageView toggle;
    public View bottomLine, divider;

    TestPaperGroupViewHolder(@NonNull View itemView) {
      title = itemView.findViewById(R.id.title);
      toggle = itemView.findViewById(R.id.iv_toggle);
      bottomLine = itemView.findViewById(R.id.line_bottom);
      divider = itemView.findViewById(R.id.divider);
    }
  }

  static class TestPaperChildViewHolder {
    public TextView title, status, result, date;
    public View bottomLine;

    TestPaperChildViewHolder(@NonNull View itemView) {
      title = itemView.findViewById(R.id.title);
      status = itemView.findViewById(R.id.tv_test_status);
      result = itemView.findViewById(R.id.tv_test_result);
      date = itemView.findViewById(R.id.tv_test_date);
      bottomLine = itemView.findViewById(R.id.line_bottom);
    }
  }
}
