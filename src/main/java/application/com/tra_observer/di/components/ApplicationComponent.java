/*
 * Declares the application-wide Dagger component that gathers the network, application and
 * preferences bindings from its three modules and pushes them into screens by members injection. A
 * caller builds the component once with its module instances. Each screen then calls the inject
 * overload for its own type, passing itself, and its @Inject fields are filled. Because the
 * component is @Singleton scoped, it creates each @Singleton binding once and shares it with every
 * target it injects. These include the RestApi, the shared OkHttpClient, Picasso and the
 * PreferencesManager.
 */
package application.com.tra_observer.di.components;

import application.com.tra_observer.di.modules.ApiModule;
import application.com.tra_observer.di.modules.ApplicationModule;
import application.com.tra_observer.di.modules.PreferencesModule;
import application.com.tra_observer.ui.activity.LoginActivity;
import application.com.tra_observer.ui.fragment.accountability.view.AccountabilityFragment;
import application.com.tra_observer.ui.fragment.assignedinspections.view.AssignedInspectionFragment;
import application.com.tra_observer.ui.fragment.attachment.view.AttachmentFragment;
import application.com.tra_observer.ui.fragment.auriorecord.view.AudioRecordFragment;
import application.com.tra_observer.ui.fragment.categories.view.CategoriesFragment;
import application.com.tra_observer.ui.fragment.categoriesdetailed.view.CategoriesDetailedFragment;
import application.com.tra_observer.ui.fragment.charts.categories.view.CategoriesChartsFragment;
import application.com.tra_observer.ui.fragment.charts.filters.view.ChartFiltersFragment;
import application.com.tra_observer.ui.fragment.charts.main.view.ChartsFragment;
import application.com.tra_observer.ui.fragment.charts.questions.view.QuestionsChartsFragment;
import application.com.tra_observer.ui.fragment.editinspection.view.EditInspectionFragment;
import application.com.tra_observer.ui.fragment.firedrill.view.FireDrillTypeInfoFragment;
import application.com.tra_observer.ui.fragment.inspectioninfo.view.InspectionInfoFragment;
import application.com.tra_observer.ui.fragment.login.view.LoginFragment;
import application.com.tra_observer.ui.fragment.mainmenu.view.MainMenuFragment;
import application.com.tra_observer.ui.fragment.managecontacts.view.AddContactFragment;
import application.com.tra_observer.ui.fragment.managecontacts.view.ManageContactsFragment;
import application.com.tra_observer.ui.fragment.newinspection.view.NewInspectionFragment;
import application.com.tra_observer.ui.fragment.noteinfo.negative.view.NegativeNoteInfoFragment;
import application.com.tra_observer.ui.fragment.noteinfo.positive.view.PositiveNoteInfoFragment;
import application.com.tra_observer.ui.fragment.notelist.negative.view.NegativeNoteListFragment;
import application.com.tra_observer.ui.fragment.notelist.positive.view.PositiveNoteListFragment;
import application.com.tra_observer.ui.fragment.notelist.summarynegative.view.SummaryNegativeNoteListFragment;
import application.com.tra_observer.ui.fragment.recognition.view.RecognitionFragment;
import application.com.tra_observer.ui.fragment.reports.core.ReportFragment;
import application.com.tra_observer.ui.fragment.stopwatchinfo.view.StopwatchInfoFragment;
import application.com.tra_observer.ui.fragment.subquestions.view.SubQuestionFragment;
import application.com.tra_observer.ui.fragment.summary.view.SummaryFragment;
import application.com.tra_observer.ui.fragment.unresolvedfindings.view.UnresolvedFindingsFragment;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(
        modules = {
                ApiModule.class,
                ApplicationModule.class,
                PreferencesModule.class
        }
)
public interface ApplicationComponent {

    // Each of the thirty inject overloads fills the non-private @Inject fields of its argument
    // from the module bindings. Dagger picks the overload by the argument's declared type, so
    // passing a subclass through a supertype reference injects only the supertype's fields.
    void inject(LoginActivity activity);

    // A new screen that needs dependencies needs its own overload here with its exact type.
    // Without one, its inject call either fails to compile or binds to a supertype overload and
    // leaves the subclass fields empty.
    void inject(LoginFragment fragment);

    void inject(AssignedInspectionFragment fragment);

    void inject(NewInspectionFragment newInspectionFragment);

    void inject(NegativeNoteInfoFragment negativeNoteInfoFragment);

    void inject(MainMenuFragment mainMenuFragment);

    void inject(InspectionInfoFragment inspectionInfoFragment);

    void inject(EditInspectionFragment editInspectionFragment);

    void inject(ManageContactsFragment manageContactsFragment);

    void inject(AddContactFragment addContactFragment);

    void inject(SummaryFragment summaryFragment);

    void inject(SummaryNegativeNoteListFragment summaryNegativeNoteListFragment);

    void inject(NegativeNoteListFragment negativeNoteListFragment);

    void inject(AudioRecordFragment audioRecordFragment);

    void inject(UnresolvedFindingsFragment unresolvedFindingsFragment);

    void inject(PositiveNoteInfoFragment positiveNoteInfoFragment);

    void inject(RecognitionFragment recognitionFragment);

    void inject(PositiveNoteListFragment positiveNoteListFragment);

    void inject(CategoriesFragment categoriesFragment);

    void inject(CategoriesChartsFragment categoriesChartsFragment);

    void inject(QuestionsChartsFragment questionsChartsFragment);

    void inject(ChartsFragment chartsFragment);

    void inject(ReportFragment reportFragment);

    void inject(AttachmentFragment attachmentFragment);

    void inject(ChartFiltersFragment chartFiltersFragment);

    void inject(CategoriesDetailedFragment categoriesDetailedFragment);

    void inject(AccountabilityFragment accountabilityFragment);

    void inject(StopwatchInfoFragment stopwatchInfoFragment);

    void inject(FireDrillTypeInfoFragment fireDrillTypeInfoFragment);

    // Any binding requested by a field of these targets must be provided by one of the three
    // modules, or building the component fails.
    void inject(SubQuestionFragment subQuestionFragment);
}
