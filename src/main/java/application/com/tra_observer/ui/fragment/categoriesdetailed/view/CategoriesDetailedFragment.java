/*
 * Fragment showing the questions of one inspection category, with an optional stopwatch and a
 * bottom navigation bar. onViewCreated reads `Constants.bundle` and the fragment arguments. It
 * then asks the presenter for the inspection type, and either for timer data (which loads
 * questions afterwards) or for questions directly. Presenter callbacks set the timer buttons, the
 * clock and the question adapter. The inspection-type flags may arrive after the questions, in
 * which case the adapter is rebuilt. Adapter clicks become note requests, and the home button
 * stops a running timer on the server before leaving.
 */
package application.com.tra_observer.ui.fragment.categoriesdetailed.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageButton;

import application.com.tra_observer.App;
import application.com.tra_observer.R;
import application.com.tra_observer.api.model.base.BaseIdModel;
import application.com.tra_observer.api.model.base.BaseUuidModel;
import application.com.tra_observer.api.model.inspections.response.InspectionTypeResponse;
import application.com.tra_observer.api.model.note.request.DropDownRequest;
import application.com.tra_observer.api.model.note.request.NoteRequest;
import application.com.tra_observer.api.model.question.QuestionsResponse;
import application.com.tra_observer.constants.Constants;
import application.com.tra_observer.core.view.CoreFragment;
import application.com.tra_observer.databinding.FragmentCategoriesDetailsBinding;
import application.com.tra_observer.preferences.PreferencesManager;
import application.com.tra_observer.ui.activity.SelectedActivity;
import application.com.tra_observer.ui.fragment.categoriesdetailed.adapter.CategoriesDetailedAdapter;
import application.com.tra_observer.ui.fragment.categoriesdetailed.presenter.CategoriesDetailedPresenter;
import application.com.tra_observer.util.BottomBarClickActions;
import application.com.tra_observer.util.DateConverter;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

public class CategoriesDetailedFragment extends CoreFragment<CategoriesDetailedPresenter, FragmentCategoriesDetailsBinding>
        implements CategoriesDetailedView, CategoriesDetailedAdapter.ClickAction {

    private CategoriesDetailedAdapter adapter;
    private BottomBarClickActions bottomBarClickActions;
    private int categoryId;
    private String inspectionUUID;
    /**
     * Epoch milliseconds of the server's start date. Left at 0 when the timer was started on this
     * screen, which makes initTimeData count from `startTime` by uptime instead.
     */
    long timeInMillisSeconds = 0L;
    long timeSwapBuffer = 0L;
    long updatedTime = 0L;
    /**
     * `SystemClock.uptimeMillis()` at the moment a local start succeeded.
     */
    private long startTime;
    private Handler handler = new Handler();
    /**
     * Set when the start button is tapped; stopWhenBackPressed uses it to decide whether home must
     * stop the timer.
     */
    private boolean isStartPressed = false;
    /**
     * Once set, the home button skips the stop request and just goes home.
     */
    private boolean isStopPressed = false;
    private boolean isShowYesNo, isTimerEnabled, isQuickNegativeNoteEnabled = false, isShowMonthToDateFindings = false;
    private String title;
    private boolean isNPSG = false;
    /**
     * Tells onResume whether to restart the display loop that onPause removed.
     */
    private boolean isTimerRunning = false;
    private List<QuestionsResponse> questionList;
    /**
     * Kept with `questionList` so setInspectionType can rebuild the adapter with the same disabled
     * state.
     */
    private boolean isQuestionListDisabled;
    /**
     * Survives adapter rebuilds, so a timer started before questions load still enables them.
     */
    private boolean isQuestionsEnabled = false;

    @Inject
    PreferencesManager preferencesManager;

    /**
     * Recomputes the display and reposts itself at once with `post`, so it runs continuously on
     * the handler's thread. It runs until `removeCallbacks` in stopTimer or onPause.
     */
    private Runnable updateTimerThread = new Runnable() {

        public void run() {

            initTimeData(timeInMillisSeconds);

            handler.post(this);

        }

    };

    /**
     * Example: updatedTime 3,723,000 ms gives 3723 s, 62 min and 1 h. 3723 % 60 = 3 and 62 % 60 =
     * 2, so the display shows 01:02:03.
     */
    private void initTimeData(long startDate) {
        timeInMillisSeconds = startDate;
        if(timeInMillisSeconds != 0) {
            // Server start date: elapsed time is wall-clock now minus that epoch time.
            updatedTime = timeSwapBuffer + System.currentTimeMillis() - timeInMillisSeconds;

        }
        else {
            // Local start: elapsed time is measured on the uptime clock, from the same clock that
            // set `startTime`.
            updatedTime = timeSwapBuffer + SystemClock.uptimeMillis() - startTime;
        }

        int secs = (int) (updatedTime / 1000);

        int mins = secs / 60;

        int hours = mins/60;

        secs = secs % 60;

        setTimerText(secs, mins % 60, hours);
    }

    @Override
    protected void inject() {
        App.getInstance().getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_categories_details;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the self-posting loop while the fragment is not visible; onResume posts it again
        // if the timer is running.
        handler.removeCallbacks(updateTimerThread);
    }

    @Override
    public void setQuestionList(List<QuestionsResponse> list, boolean shouldDisableQuestion) {
        // A new adapter is built on each load; setInspectionType rebuilds it if its flags arrive
        // later.
        questionList = list;
        isQuestionListDisabled = shouldDisableQuestion;
        // Questions stay disabled only if the server had no start date and no local start has
        // happened since.
        adapter = new CategoriesDetailedAdapter(getActivity(), list, shouldDisableQuestion && !isQuestionsEnabled, this, isQuickNegativeNoteEnabled, isNPSG, isShowMonthToDateFindings);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        getDataBinding().rv.setLayoutManager(layoutManager);
        getDataBinding().rv.setAdapter(adapter);
        adapter.setList(list);
    }

    @Override
    public void onResume() {
        super.onResume();
        SelectedActivity activity = ((SelectedActivity) getActivity());
        ActionBar actionbar = activity.getSupportActionBar();
        if(actionbar != null) {
            actionbar.setTitle(title);
            actionbar.setSubtitle(null);
        }
        // The earlier `removeCallbacks` keeps two copies of the loop from being queued at once.
        if(isTimerRunning) {
            handler.removeCallbacks(updateTimerThread);
            handler.post(updateTimerThread);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Timer settings and the inspection UUID come from the shared static bundle; the category
        // comes from this fragment's arguments.
        isTimerEnabled = Constants.bundle.getBoolean("is_timer_enabled");
        categoryId = getArguments().getInt("category_id");
        inspectionUUID = Constants.bundle.getString("inspection_uuid");
        String inspectionList = Constants.bundle.getString("inspection_list");
        // Only an exact "NPSG Tracers" match switches to the NPSG layout and adapter mode.
        if(inspectionList!=null && inspectionList.equals("NPSG Tracers"))
            isNPSG = true;
        getDataBinding().setIsNPSG(isNPSG);
        // The list of an earlier view is not rebuilt by setInspectionType; this view loads its own.
        questionList = null;
        getPresenter().getInspectionType(inspectionUUID);
        // With the timer on, questions are loaded only after timer data returns (presenter's
        // onSuccessGetTimerData), so their disabled state is known first.
        if(isTimerEnabled)
            getPresenter().getTimerData();
        else {
            getPresenter().getQuestionsAndAnswers(inspectionUUID, categoryId);
        }
        title = getArguments().getString("category_name");
        hideOrShowTimer();
        initBottomBar();
    }

    @Override
    public void startTimer() {
        startTime = SystemClock.uptimeMillis();
        isTimerRunning = true;
        handler.postDelayed(updateTimerThread, 0);
    }

    @Override
    public void disableStartButton() {
        getDataBinding().btnTimerStart.setClickable(false);
    }

    @Override
    public void enableStartButton() {
        getDataBinding().btnTimerStart.setClickable(true);
    }

    @Override
    public void enableQuestions() {
        // If the timer starts before questions load, setQuestionList applies this when the
        // adapter is built.
        isQuestionsEnabled = true;
        if(adapter != null)
            adapter.setShouldDisableQuestion(false);
    }

    @Override
    public void setTimerData(String startDate) {
        // Setting this nonzero makes every later tick use the wall-clock branch of initTimeData.
        timeInMillisSeconds = DateConverter.getDateFromStr(startDate).getTime();
        initTimeData(timeInMillisSeconds);
        isTimerRunning = true;
        handler.postDelayed(updateTimerThread, 0);
    }

    @Override
    public void setFinalTimerDate(String startDate, String endDate) {
        Date sDate = DateConverter.getDateFromStr(startDate);
        Date eDate = DateConverter.getDateFromStr(endDate);
        Calendar cal = Calendar.getInstance();
        // The Calendar is used only to hold the millisecond difference. Example: 10:00:00 to
        // 11:30:15 is 5,415,000 ms, so 5415 s, 90 min and 1 h, displayed as 01:30:15.
        cal.setTimeInMillis(eDate.getTime() - sDate.getTime());
        long seconds = cal.getTimeInMillis()/1000;
        long minutes = seconds/60;
        long hours = minutes/60;
        setTimerText(seconds%60, minutes%60, hours);
    }

    private void setTimerText(long secs, long mins, long hours) {

        // `%02d` pads each part to two digits; hours are not reduced, so 100 hours shows as 100.
        getDataBinding().tvTimerValue.setText("" + String.format("%02d", hours) + ":"
                + String.format("%02d", mins) + ":"
                + String.format("%02d", secs));
    }

    @Override
    public void stopTimer() {
        isTimerRunning = false;
        handler.removeCallbacks(updateTimerThread);
    }

    @Override
    public void disableStopButton() {
        getDataBinding().btnTimerStop.setClickable(false);
    }

    @Override
    public void getQuestionsWithAnswers() {
        getPresenter().getQuestionsAndAnswers(inspectionUUID, categoryId);
    }

    private void hideOrShowTimer() {
        if(isTimerEnabled) {
            getDataBinding().timerContainer.setVisibility(View.VISIBLE);
            // Buttons and styling change at once on tap, before the server confirms the start; the
            // presenter then calls startTimer and enableQuestions on success.
            getDataBinding().btnTimerStart.setOnClickListener(v -> {
                getDataBinding().btnTimerStart.setClickable(false);
                getDataBinding().btnTimerStop.setClickable(true);
                restyleStartButton();
                isStartPressed = true;
                getPresenter().startTimer();
            });
            // Stop is made unclickable immediately, so a second tap is ignored while the request
            // runs.
            getDataBinding().btnTimerStop.setOnClickListener(v -> {
                getDataBinding().btnTimerStop.setClickable(false);
                isStopPressed = true;
                getPresenter().stopTimer();
            });
        }
        else {
            getDataBinding().timerContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void restyleStartButton() {
        getDataBinding().btnTimerStart.setImageDrawable(getResources().getDrawable(R.drawable.stopwatch_play_arrow_grey));
        getDataBinding().btnTimerStart.setBorderColor(getResources().getColor(android.R.color.darker_gray));
    }

    @Override
    public void goHome() {
        bottomBarClickActions.goHome();
    }

    @Override
    public void setHomeWithTimerStopping() {
        getPresenter().stopTimerWithBack();
    }

    @Override
    public void setSimpleHome() {
        bottomBarClickActions.goHome();
    }

    @Override
    public void setInspectionType(InspectionTypeResponse inspectionTypeResponse) {
        isQuickNegativeNoteEnabled = inspectionTypeResponse.getIsQuickNegativeNoteEnabled();
        isShowYesNo = inspectionTypeResponse.isResponseMessage();
        getDataBinding().setIsShowYesNo(isShowYesNo);
        isShowMonthToDateFindings = inspectionTypeResponse.isShowMonthToDateFindings();
        // Rebuilds the adapter so the new flags take effect if questions arrived first; otherwise
        // setQuestionList uses them later.
        if(questionList != null)
            setQuestionList(questionList, isQuestionListDisabled);
    }

    private void initBottomBar() {
        bottomBarClickActions = new BottomBarClickActions(getActivity());
        ImageButton homeButton = getDataBinding().bottomBar.ivHome;
        ImageButton photoButton = getDataBinding().bottomBar.ivTakePhoto;
        ImageButton plusMinusButton = getDataBinding().bottomBar.ivPlusMinus;
        ImageButton ivList = getDataBinding().bottomBar.ivList;

        bottomBarClickActions.initElement(ivList, getResources().getDrawable(R.drawable.bar_list_selector));
        bottomBarClickActions.initElement(homeButton, getResources().getDrawable(R.drawable.bar_home_selector));
        bottomBarClickActions.initElement(photoButton, getResources().getDrawable(R.drawable.bar_new_photo_selector));
        bottomBarClickActions.initElement(plusMinusButton, getResources().getDrawable(R.drawable.bar_plus_minus_selector));

        homeButton.setOnClickListener(v -> {
            // With the timer on and stop not yet pressed, the presenter decides from the server
            // state whether to stop it before going home.
            if(isTimerEnabled && !isStopPressed) {
                getPresenter().stopWhenBackPressed(isStartPressed);
            }
            else bottomBarClickActions.goHome();
        });
        plusMinusButton.setOnClickListener(v -> bottomBarClickActions.openSummary());

        // The list button acts as the system back key.
        ivList.setOnClickListener(v -> getActivity().onBackPressed());
        photoButton.setOnClickListener(v -> bottomBarClickActions.openCamera());
    }

    @Override
    public void clickAddPositiveNote(int id) {
        NoteRequest noteRequest = new NoteRequest();
        noteRequest.setCreatedTime(DateConverter.getCurrentApiDate());
        noteRequest.setUUID(UUID.randomUUID().toString());
        noteRequest.setInspectionUUID(inspectionUUID);
        getPresenter().addPositiveNote(inspectionUUID, id, noteRequest);
    }

    @Override
    public void clickAddNegativeNote(int id) {
        NoteRequest noteRequest = new NoteRequest();
        // Each location part is attached only if the shared bundle holds it; missing ones are left
        // off the request.
        DropDownRequest depart = new DropDownRequest(), zone = new DropDownRequest(), floor = new DropDownRequest();
        BaseUuidModel department = Constants.bundle.getParcelable("Department");
        BaseIdModel floorLevel = Constants.bundle.getParcelable("FloorLevel");
        BaseIdModel zoneModel = Constants.bundle.getParcelable("Zone");

        if(department != null) {
            depart.setId(department.getId());
            noteRequest.setDepartment(depart);
        }
        if(zoneModel != null) {
            zone.setId(zoneModel.getId());
            noteRequest.setZone(zone);
        }
        if(floorLevel != null) {
            floor.setId(floorLevel.getId());
            noteRequest.setFloorLevel(floor);
        }

        noteRequest.setCreatedTime(DateConverter.getCurrentApiDate());
        // A quick negative note always records exactly one finding.
        noteRequest.setNumberOfFindings(1);
        noteRequest.setUUID(UUID.randomUUID().toString());
        noteRequest.setInspectionUUID(inspectionUUID);
        getPresenter().addNegativeNote(inspectionUUID, id, noteRequest);
    }

    @Override
    public void clickAddNaNote(int id) {
        NoteRequest noteRequest = new NoteRequest();
        // An Na note is sent with no created time, unlike positive and negative notes.
        noteRequest.setUUID(UUID.randomUUID().toString());
        noteRequest.setInspectionUUID(inspectionUUID);
        getPresenter().addNaNote(inspectionUUID, id, noteRequest);
    }

    @Override
    public void clickDeleteNaNote(int id) {
        getPresenter().deleteNaNote(inspectionUUID, id);
    }

    @Override
    public void performLogin() {
        // Reached from the presenter on a 401; on success the presenter tells the view to show the
        // main menu.
        getPresenter().login(preferencesManager.getUserLogin(), preferencesManager.getUserPassword());
    }
}
