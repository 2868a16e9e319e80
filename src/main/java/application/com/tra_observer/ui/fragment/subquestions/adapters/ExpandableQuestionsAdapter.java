/*
 * Backs an expandable list in which each group is a sub-question and each child is one of its
 * responses, shown with a checkbox. The adapter reads and changes the SubQuestions objects it was
 * given, so those objects hold the selection state. Toggling a checkbox clears every corrected
 * flag in that group, sets the tapped response, and redraws the list. getSelectedQuestions then
 * walks all groups and collects the ids of the flagged responses.
 */
package application.com.tra_observer.ui.fragment.subquestions.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import application.com.tra_observer.R;
import application.com.tra_observer.api.model.subquestion.Responses;
import application.com.tra_observer.api.model.subquestion.SubQuestions;

import java.util.ArrayList;
import java.util.List;

public class ExpandableQuestionsAdapter extends BaseExpandableListAdapter {
  private Context context;
  private List<SubQuestions> groups;

  public ExpandableQuestionsAdapter(Context context, List<SubQuestions> groups) {
    this.context = context;
    this.groups = groups;
  }

  public int getGroupCount() {
    return groups.size();
  }

  public int getChildrenCount(int groupPosition) {
    return groups.get(groupPosition).getResponses().size();
  }

  public Object getGroup(int groupPosition) {
    return groups.get(groupPosition).getText();
  }

  public Object getChild(int groupPosition, int childPosition) {
    return groups.get(groupPosition).getResponses().get(childPosition);
  }

  public long getGroupId(int groupPosition) {
    return groupPosition;
  }

  /**
   * Child ids are only positions within their group, so the same id repeats across groups, and
   * hasStableIds returns false.
   */
  public long getChildId(int groupPosition, int childPosition) {
    return childPosition;
  }

  public boolean hasStableIds() {
    return false;
  }

  public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
      ViewGroup parent) {
    LayoutInflater inflater = (LayoutInflater) context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View view = inflater.inflate(R.layout.item_expandable_group, null);
    TextView contactName = view.findViewById(R.id.name);
    contactName.setText(groups.get(groupPosition).getText());
    return view;
  }

  public View getChildView(int groupPosition, int childPosition, boolean isLastChile,
      View convertView, ViewGroup parent) {
    LayoutInflater inflater = (LayoutInflater) context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View view = inflater.inflate(R.layout.item_expandable_item, null);
    TextView name = view.findViewById(R.id.name);
    CheckBox state = view.findViewById(R.id.contactState);
    name.setText(groups.get(groupPosition).getResponses().get(childPosition).getText());
    // The checked state is set before the listener is attached, so filling in the box does not run
    // the clearing logic below.
    state.setChecked(groups.get(groupPosition).getResponses().get(childPosition).isCorrected());
    state.setOnCheckedChangeListener((buttonView, isChecked) -> {
      // Clearing the whole group first makes checking one response uncheck its siblings, like
      // radio buttons; unchecking leaves the group with nothing flagged.
      for (Responses responseModel : groups.get(groupPosition).getResponses()) {
        responseModel.setCorrected(false);
      }
      groups.get(groupPosition).getResponses().get(childPosition).setCorrected(isChecked);
      // The list redraws its child views so that sibling checkboxes show their cleared state.
      notifyDataSetChanged();
    });
    return view;
  }

  public boolean isChildSelectable(int groupPosition, int childPosition) {
    return true;
  }

  /**
   * Ids come out in group order, then response order, and an empty list means nothing is flagged;
   * for example, group A with flagged response 7 and group B with flagged response 12 give [7,
   * 12].
   */
  public List<Integer> getSelectedQuestions() {
    List<Integer> selectedId = new ArrayList<>();
    for (SubQuestions questions : groups) {
      for (Responses response : questions.getResponses()) {
        if (response.isCorrected()) selectedId.add(response.getId());
      }
    }
    return selectedId;
  }
}
