/*
 * RecyclerView adapter for a category's questions, with one row per question. Each row has
 * counters for positive, negative and N/A notes and optional month-to-date totals. On each bind,
 * every tappable control is wired either to a stopwatch toast, when questions are disabled, or to
 * handlers that change the answer's counts in place, report the change through ClickAction and
 * redraw the number. Tapping a count circle stores the question details in the shared
 * Constants.bundle. It then swaps in a note list, or a new-note screen when the count is zero, in
 * the host BaseActivity. Reference text and monthly totals appear in popups placed beside the
 * tapped view.
 */
package application.com.tra_observer.ui.fragment.categoriesdetailed.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import application.com.tra_observer.R;
import application.com.tra_observer.api.model.question.QuestionsResponse;
import application.com.tra_observer.constants.Constants;
import application.com.tra_observer.core.activity.BaseActivity;
import application.com.tra_observer.core.view.adapter.BindingHolder;
import application.com.tra_observer.databinding.ItemCategoriesDetailsBinding;
import application.com.tra_observer.ui.fragment.noteinfo.negative.view.NegativeNoteInfoFragment;
import application.com.tra_observer.ui.fragment.noteinfo.positive.view.PositiveNoteInfoFragment;
import application.com.tra_observer.ui.fragment.notelist.negative.view.NegativeNoteListFragment;
import application.com.tra_observer.ui.fragment.notelist.positive.view.PositiveNoteListFragment;

import java.util.List;

public class CategoriesDetailedAdapter extends RecyclerView.Adapter<BindingHolder<ItemCategoriesDetailsBinding>> {

    /**
     * Used for toasts, inflating popups and instantiating fragments. It is also cast to
     * BaseActivity for navigation, so it must be a BaseActivity.
     */
    private Context context;
    /**
     * Held by reference. The plus and minus handlers modify the answer objects of these questions
     * directly.
     */
    private List<QuestionsResponse> questionList;
    /**
     * Notified of every counter change, after the local count has been updated.
     */
    private ClickAction clickAction;
    /**
     * Overwritten on each positive-circle tap with that question's positive count and read only by
     * that same tap. It therefore holds the value for the last row tapped.
     */
    private int positiveNoteCounter;
    /**
     * When true, every bound row sends its taps to the stopwatch toast. setShouldDisableQuestion
     * switches this for all rows at once.
     */
    private boolean shouldDisableQuestion;
    /**
     * One of three conditions that show the negative plus button, alongside the timer flag and the
     * 'OR Observations' inspection name.
     */
    private boolean isQuickNegativeNoteEnabled;
    /**
     * Passed unchanged to each row binding; the layout decides its effect.
     */
    private boolean isNPSG;
    /**
     * Shows or hides every row's month-to-date container.
     */
    private boolean isShowMonthToDateFindings;

    public CategoriesDetailedAdapter(Context context, List<QuestionsResponse> questionList,
                                     boolean shouldDisableQuestion, ClickAction clickAction, boolean isQuickNegativeNoteEnabled,
                                     boolean isNPSG, boolean isShowMonthToDateFindings) {
        this.shouldDisableQuestion = shouldDisableQuestion;
        this.context = context;
        this.questionList = questionList;
        this.clickAction = clickAction;
        this.isQuickNegativeNoteEnabled = isQuickNegativeNoteEnabled;
        this.isNPSG = isNPSG;
        this.isShowMonthToDateFindings = isShowMonthToDateFindings;
    }

    @NonNull
    @Override
    public BindingHolder<ItemCategoriesDetailsBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        ItemCategoriesDetailsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_categories_details, parent, false);
        return new BindingHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final BindingHolder<ItemCategoriesDetailsBinding> holder, int position) {
        final ItemCategoriesDetailsBinding binding = holder.binding;
        final QuestionsResponse question = questionList.get(position);

        binding.mainText.setText(question.getText());
        // getAnswer() is used without a null check here and in every handler, so each question
        // must carry an answer.
        binding.tvNegativeCountInCircle.setText(String.valueOf(question.getAnswer().getNegativeNotesNumber()));
        binding.tvPositiveCountInCircle.setText(String.valueOf(question.getAnswer().getPositiveNotesNumber()));
        binding.tvNaCount.setText(String.valueOf(question.getAnswer().getNaNotesNumber()));
        binding.setIsNAEnabled(question.isNaEnabled());
        // The N/A count is flagged for display only when it is non-zero. Whether N/A is available
        // at all comes from the question.
        binding.setIsShowNA(question.getAnswer().getNaNotesNumber() != 0);
        binding.setIsNPSG(isNPSG);

        // Visibility is set on every bind because recycled rows keep whatever the previous bind
        // left.
        binding.monthToDateContainer.setVisibility(isShowMonthToDateFindings ? View.VISIBLE : View.GONE);

        // The totals are captured as finals, so a popup shows the value from bind time. For
        // example, 3 positive findings produce '3 Total Positive Findings This Month'.
        final int positiveFindings = question.getAnswer().getMonthToDatePositiveNotesNumber();
        final int negativeFindings = question.getAnswer().getMonthToDateNegativeNotesNumber();

        binding.monthToDatePositiveCount.setText(String.valueOf(positiveFindings));

        binding.monthToDatePositiveCount.setOnClickListener(view -> showPopUp(
                binding.monthToDatePositiveCount,
                positiveFindings + " Total Positive Findings This Month"
                )
        );

        binding.monthToDateNegativeCount.setText(String.valueOf(negativeFindings));

        binding.monthToDateNegativeCount.setOnClickListener(view -> showPopUp(
                binding.monthToDateNegativeCount,
                negativeFindings + " Total Negative Findings This Month"
                )
        );


        // Read once per bind and captured by the circle listeners, so a later change to
        // inspection_list reaches a row only when that row is bound again.
        final String currentInspectionName = Constants.bundle.getString("inspection_list");

        // Runs whether or not questions are disabled. In the disabled state the button can still
        // be visible, but it only shows the toast.
        enablePlusButtonForNegative(binding);

        // A null or empty reference hides the references icon. Otherwise a tap on the icon shows
        // the reference text in a popup.
        if (question.getReference() != null && !question.getReference().isEmpty()) {
            binding.references.setVisibility(View.VISIBLE);
            binding.references.setOnClickListener(view -> showPopUp(binding.references,question.getReference()));
        } else binding.references.setVisibility(View.GONE);

        // While the questions are disabled, taps only show the stopwatch toast. This includes the
        // N/A plus and minus buttons.
        if (shouldDisableQuestion) {
            binding.plusButton.setOnClickListener(v -> initStopwatchMessage());
            binding.tvPositiveCountInCircle.setOnClickListener(v -> initStopwatchMessage());
            binding.tvNegativeCountInCircle.setOnClickListener(v -> initStopwatchMessage());
            binding.plusButtonNegative.setOnClickListener(v -> initStopwatchMessage());
            binding.naPlusButton.setOnClickListener(v -> initStopwatchMessage());
            binding.naMinusButton.setOnClickListener(v -> initStopwatchMessage());
        } else {
            // The same six views get listeners in both branches, so no recycled row keeps a
            // handler from its previous question or state.
            setNegativePlusButtonListener(binding, question);
            setPositivePlusButtonListener(binding, question);
            setNaPlusButtonListener(binding, question);
            setNaMinusButtonListener(binding, question);
            setPositiveCircleListener(binding, question, currentInspectionName);
            setNegativeCircleListener(binding, question, currentInspectionName);
        }
    }

    private void initStopwatchMessage() {
        Toast.makeText(context, R.string.stopwatch_message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Writes the question's text, id and default risk level into the shared bundle, along with the
     * inspection name as list title, and clears is_note_created. That bundle becomes the next
     * fragment's arguments. A non-zero negative count opens the negative note list with the
     * question as subtitle; zero opens the negative note info screen with no subtitle.
     */
    private void setNegativeCircleListener(ItemCategoriesDetailsBinding binding, QuestionsResponse question, String currentInspectionName) {
        binding.tvNegativeCountInCircle.setOnClickListener(view -> {
            Constants.bundle.putString("question_name", question.getText());
            Constants.bundle.putInt("question_id", question.getId());
            Constants.bundle.putString("note_list_title", currentInspectionName);
            Constants.bundle.putParcelable("default_risk_level", question.getDefaultRiskLevel());
            Constants.bundle.putBoolean("is_note_created", false);
            String questionName = question.getText();
            if (question.getAnswer().getNegativeNotesNumber() != 0) {
                Fragment nextFragment = Fragment.instantiate(context, NegativeNoteListFragment.class.getName(), Constants.bundle);
                ((BaseActivity) context).replaceFragment(nextFragment, R.id.selected_container, context.getString(R.string.negative_note), questionName, true);
            } else {
                Fragment nextFragment = Fragment.instantiate(context, NegativeNoteInfoFragment.class.getName(), Constants.bundle);
                ((BaseActivity) context).replaceFragment(nextFragment, R.id.selected_container, context.getString(R.string.negative_note), null, true);

            }
        });
    }

    /**
     * Works like the negative circle, except no risk level is stored and the list title is the
     * inspection name plus ' notes'. The count is read at tap time, so earlier taps on the row's
     * plus button already count.
     */
    private void setPositiveCircleListener(ItemCategoriesDetailsBinding binding, QuestionsResponse question, String currentInspectionName) {
        binding.tvPositiveCountInCircle.setOnClickListener(view -> {
            Constants.bundle.putString("question_name", question.getText());
            Constants.bundle.putInt("question_id", question.getId());
            Constants.bundle.putString("note_list_title", currentInspectionName);
            Constants.bundle.putBoolean("is_note_created", false);
            String questionName = question.getText();
            positiveNoteCounter = question.getAnswer().getPositiveNotesNumber();
            if (positiveNoteCounter != 0) {
                Fragment nextFragment = Fragment.instantiate(context, PositiveNoteListFragment.class.getName(), Constants.bundle);
                ((BaseActivity) context).replaceFragment(nextFragment, R.id.selected_container, currentInspectionName + " notes", questionName, true);
            } else {
                Fragment nextFragment = Fragment.instantiate(context, PositiveNoteInfoFragment.class.getName(), Constants.bundle);
                ((BaseActivity) context).replaceFragment(nextFragment, R.id.selected_container, context.getString(R.string.positive_note), null, true);
            }
        });
    }

    /**
     * Bumps the positive count on the answer before calling clickAddPositiveNote, so the model
     * already holds the new value when the callback runs. The circle is then redrawn from the
     * model; for example, 2 becomes 3 and the circle shows '3'.
     */
    private void setPositivePlusButtonListener(ItemCategoriesDetailsBinding binding, QuestionsResponse question) {
        binding.plusButton.setOnClickListener(v -> {
            int questionId = question.getId();
            int positiveNotesNumber = question.getAnswer().getPositiveNotesNumber();
            question.getAnswer().setPositiveNotesNumber(positiveNotesNumber + 1);
            clickAction.clickAddPositiveNote(questionId);
            binding.tvPositiveCountInCircle.setText(String.valueOf(question.getAnswer().getPositiveNotesNumber()));
        });
    }

    /**
     * Same order as the positive plus button, but for negative notes and clickAddNegativeNote.
     */
    private void setNegativePlusButtonListener(ItemCategoriesDetailsBinding binding, QuestionsResponse question) {
        binding.plusButtonNegative.setOnClickListener(v -> {
            int questionId = question.getId();
            int negativeNotesNumber = question.getAnswer().getNegativeNotesNumber();
            question.getAnswer().setNegativeNotesNumber(negativeNotesNumber + 1);
            clickAction.clickAddNegativeNote(questionId);
            binding.tvNegativeCountInCircle.setText(String.valueOf(question.getAnswer().getNegativeNotesNumber()));
        });
    }

    private void setNaPlusButtonListener(ItemCategoriesDetailsBinding binding, QuestionsResponse question) {
        binding.naPlusButton.setOnClickListener(v-> {
            int questionId = question.getId();
            int naNotesNumber = question.getAnswer().getNaNotesNumber();
            // The pre-increment stores the new value, so 0 becomes 1 both in the model and in the
            // text shown.
            question.getAnswer().setNaNotesNumber(++naNotesNumber);
            clickAction.clickAddNaNote(questionId);
            binding.tvNaCount.setText(String.valueOf(question.getAnswer().getNaNotesNumber()));
        });
    }

    private void setNaMinusButtonListener(ItemCategoriesDetailsBinding binding, QuestionsResponse question) {
        binding.naMinusButton.setOnClickListener(v-> {
            int questionId = question.getId();
            int naNotesNumber = question.getAnswer().getNaNotesNumber();
            // Does nothing at zero, so the N/A count never drops below 0. clickDeleteNaNote is
            // called only when a counted note is removed.
            if (naNotesNumber > 0) {
                question.getAnswer().setNaNotesNumber(--naNotesNumber);
                clickAction.clickDeleteNaNote(questionId);
                binding.tvNaCount.setText(String.valueOf(question.getAnswer().getNaNotesNumber()));
            }
        });
    }


    @Override
    public int getItemCount() {
        return questionList.size();
    }

    /**
     * Replaces the list reference and rebinds every row, with no per-item change tracking.
     */
    public void setList(List<QuestionsResponse> questionList) {
        this.questionList = questionList;
        notifyDataSetChanged();
    }

    public void setShouldDisableQuestion(boolean shouldDisableQuestion) {
        this.shouldDisableQuestion = shouldDisableQuestion;
        // Rebinding every visible row is what moves all listeners between the toast and the note
        // handlers.
        notifyDataSetChanged();
    }

    private void enablePlusButtonForNegative(ItemCategoriesDetailsBinding binding) {
        boolean isTimerEnabled = Constants.bundle.getBoolean("is_timer_enabled");
        String currentInspectionName = Constants.bundle.getString("inspection_list");
        // Shows the button if the timer flag is set, or if the inspection name is exactly 'OR
        // Observations', or if quick negative notes are on. A missing name counts as no match.
        if (isTimerEnabled||(currentInspectionName!=null)&&currentInspectionName.equals("OR Observations") || isQuickNegativeNoteEnabled) {
            binding.plusButtonNegative.setVisibility(View.VISIBLE);
        } else {
            binding.plusButtonNegative.setVisibility(View.GONE);
        }
    }

    /**
     * Each callback gets only the question id and runs after the adapter has already changed the
     * local count.
     */
    public interface ClickAction {
        void clickAddPositiveNote(int questionId);

        void clickAddNegativeNote(int questionId);

        void clickAddNaNote(int questionId);

        void clickDeleteNaNote(int questionId);
    }

    private void showPopUp(View view, String text) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the popup layout's root layout params are not applied.
        View layout = inflater.inflate(R.layout.item_popup, null);
        TextView textToShow = layout.findViewById(R.id.messageText);
        textToShow.setText(text);
        Rect location = locateView(view);
        // The popup wraps its content and is focusable. With the background drawable and
        // outside-touchable set, a tap outside dismisses it.
        final PopupWindow popup = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOutsideTouchable(true);
        // Placed in screen coordinates, 70 px right of the view's left edge and 20 px above its
        // bottom edge.
        popup.showAtLocation(view, Gravity.TOP | Gravity.START,location.left + 70, location.bottom - 20);
    }

    /**
     * Returns the view's bounds in screen pixels. For example, a 100x40 view at (30, 500) gives
     * left 30, top 500, right 130, bottom 540. It returns null for a null view or when
     * getLocationOnScreen throws NullPointerException.
     */
    private Rect locateView(View v) {
        int[] loc_int = new int[2];
        if (v == null) return null;
        try {
            v.getLocationOnScreen(loc_int);
        } catch (NullPointerException npe) {
            return null;
        }
        Rect location = new Rect();
        location.left = loc_int[0];
        location.top = loc_int[1];
        location.right = location.left + v.getWidth();
        location.bottom = location.top + v.getHeight();
        return location;
    }
}
