/*
 * Builds the app's object graph and hands presenters, a PreferencesManager and a Picasso instance
 * to an activity and many fragments. Builder gathers three modules, and initialize chains their
 * factories into providers, each wrapped so it is created on first use and then reused. The
 * network chain runs trust manager, SSL socket factory, OkHttpClient and RestApi. The preferences
 * chain runs Application, SharedPreferences and PreferencesManager. Each inject call builds a new
 * presenter around a new DataInteractor, and every fragment shares the same cached RestApi and
 * PreferencesManager.
 */
package application.com.tra_observer.di.components;

import android.app.Application;
import android.content.SharedPreferences;

import application.com.tra_observer.api.network.RestApi;
import application.com.tra_observer.core.view.CoreFragment_MembersInjector;
import application.com.tra_observer.di.modules.ApiModule;
import application.com.tra_observer.di.modules.ApiModule_ProvideGsonFactory;
import application.com.tra_observer.di.modules.ApiModule_ProvideOkHttpClientFactory;
import application.com.tra_observer.di.modules.ApiModule_ProvidePicassoFactory;
import application.com.tra_observer.di.modules.ApiModule_ProvideRestApiFactory;
import application.com.tra_observer.di.modules.ApiModule_ProvideSSLSocketFactoryFactory;
import application.com.tra_observer.di.modules.ApiModule_ProvideX509TrustManagerFactory;
import application.com.tra_observer.di.modules.ApplicationModule;
import application.com.tra_observer.di.modules.ApplicationModule_ProvideApplicationFactory;
import application.com.tra_observer.di.modules.PreferencesModule;
import application.com.tra_observer.di.modules.PreferencesModule_ProvideSharedPreferencesFactory;
import application.com.tra_observer.di.modules.PreferencesModule_ProvideUserManagerFactory;
import application.com.tra_observer.interactor.DataInteractor;
import application.com.tra_observer.preferences.PreferencesManager;
import application.com.tra_observer.ui.activity.LoginActivity;
import application.com.tra_observer.ui.activity.LoginActivity_MembersInjector;
import application.com.tra_observer.ui.fragment.accountability.presenter.AccountabilityPresenter;
import application.com.tra_observer.ui.fragment.accountability.presenter.AccountabilityPresenter_Factory;
import application.com.tra_observer.ui.fragment.accountability.view.AccountabilityFragment;
import application.com.tra_observer.ui.fragment.assignedinspections.presenter.AssignedInspectionPresenter;
import application.com.tra_observer.ui.fragment.assignedinspections.presenter.AssignedInspectionPresenter_Factory;
import application.com.tra_observer.ui.fragment.assignedinspections.view.AssignedInspectionFragment;
import application.com.tra_observer.ui.fragment.attachment.presenter.AttachmentPresenter;
import application.com.tra_observer.ui.fragment.attachment.presenter.AttachmentPresenter_Factory;
import application.com.tra_observer.ui.fragment.attachment.view.AttachmentFragment;
import application.com.tra_observer.ui.fragment.auriorecord.view.AudioRecordFragment;
import application.com.tra_observer.ui.fragment.categories.presenter.CategoriesPresenter;
import application.com.tra_observer.ui.fragment.categories.presenter.CategoriesPresenter_Factory;
import application.com.tra_observer.ui.fragment.categories.view.CategoriesFragment;
import application.com.tra_observer.ui.fragment.categories.view.CategoriesFragment_MembersInjector;
import application.com.tra_observer.ui.fragment.categoriesdetailed.presenter.CategoriesDetailedPresenter;
import application.com.tra_observer.ui.fragment.categoriesdetailed.presenter.CategoriesDetailedPresenter_Factory;
import application.com.tra_observer.ui.fragment.categoriesdetailed.view.CategoriesDetailedFragment;
import application.com.tra_observer.ui.fragment.categoriesdetailed.view.CategoriesDetailedFragment_MembersInjector;
import application.com.tra_observer.ui.fragment.charts.categories.presenter.CategoriesChartsPresenter;
import application.com.tra_observer.ui.fragment.charts.categories.presenter.CategoriesChartsPresenter_Factory;
import application.com.tra_observer.ui.fragment.charts.categories.view.CategoriesChartsFragment;
import application.com.tra_observer.ui.fragment.charts.categories.view.CategoriesChartsFragment_MembersInjector;
import application.com.tra_observer.ui.fragment.charts.filters.presenter.ChartFiltersPresenter;
import application.com.tra_observer.ui.fragment.charts.filters.presenter.ChartFiltersPresenter_Factory;
import application.com.tra_observer.ui.fragment.charts.filters.view.ChartFiltersFragment;
import application.com.tra_observer.ui.fragment.charts.filters.view.ChartFiltersFragment_MembersInjector;
import application.com.tra_observer.ui.fragment.charts.main.presenter.ChartsPresenter;
import application.com.tra_observer.ui.fragment.charts.main.presenter.ChartsPresenter_Factory;
import application.com.tra_observer.ui.fragment.charts.main.view.ChartsFragment;
import application.com.tra_observer.ui.fragment.charts.questions.presenter.QuestionsChartsPresenter;
import application.com.tra_observer.ui.fragment.charts.questions.presenter.QuestionsChartsPresenter_Factory;
import application.com.tra_observer.ui.fragment.charts.questions.view.QuestionsChartsFragment;
import application.com.tra_observer.ui.fragment.charts.questions.view.QuestionsChartsFragment_MembersInjector;
import application.com.tra_observer.ui.fragment.editinspection.presenter.EditInspectionPresenter;
import application.com.tra_observer.ui.fragment.editinspection.presenter.EditInspectionPresenter_Factory;
import application.com.tra_observer.ui.fragment.editinspection.view.EditInspectionFragment;
import application.com.tra_observer.ui.fragment.editinspection.view.EditInspectionFragment_MembersInjector;
import application.com.tra_observer.ui.fragment.firedrill.presenter.FireDrillTypeInfoPresenter;
import application.com.tra_observer.ui.fragment.firedrill.presenter.FireDrillTypeInfoPresenter_Factory;
import application.com.tra_observer.ui.fragment.firedrill.view.FireDrillTypeInfoFragment;
import application.com.tra_observer.ui.fragment.inspectioninfo.presenter.InspectionInfoPresenter;
import application.com.tra_observer.ui.fragment.inspectioninfo.presenter.InspectionInfoPresenter_Factory;
import application.com.tra_observer.ui.fragment.inspectioninfo.view.InspectionInfoFragment;
import application.com.tra_observer.ui.fragment.inspectioninfo.view.InspectionInfoFragment_MembersInjector;
import application.com.tra_observer.ui.fragment.login.presenter.LoginPresenter;
import application.com.tra_observer.ui.fragment.login.presenter.LoginPresenter_Factory;
import application.com.tra_observer.ui.fragment.login.view.LoginFragment;
import application.com.tra_observer.ui.fragment.login.view.LoginFragment_MembersInjector;
import application.com.tra_observer.ui.fragment.mainmenu.presenter.MainMenuPresenter;
import application.com.tra_observer.ui.fragment.mainmenu.presenter.MainMenuPresenter_Factory;
import application.com.tra_observer.ui.fragment.mainmenu.view.MainMenuFragment;
import application.com.tra_observer.ui.fragment.mainmenu.view.MainMenuFragment_MembersInjector;
import application.com.tra_observer.ui.fragment.managecontacts.presenter.AddContactPresenter;
import application.com.tra_observer.ui.fragment.managecontacts.presenter.AddContactPresenter_Factory;
import application.com.tra_observer.ui.fragment.managecontacts.presenter.ManageContactsPresenter;
import application.com.tra_observer.ui.fragment.managecontacts.presenter.ManageContactsPresenter_Factory;
import application.com.tra_observer.ui.fragment.managecontacts.view.AddContactFragment;
import application.com.tra_observer.ui.fragment.managecontacts.view.ManageContactsFragment;
import application.com.tra_observer.ui.fragment.newinspection.presenter.NewInspectionPresenter;
import application.com.tra_observer.ui.fragment.newinspection.presenter.NewInspectionPresenter_Factory;
import application.com.tra_observer.ui.fragment.newinspection.view.NewInspectionFragment;
import application.com.tra_observer.ui.fragment.newinspection.view.NewInspectionFragment_MembersInjector;
import application.com.tra_observer.ui.fragment.noteinfo.negative.presenter.NegativeNotePresenter;
import application.com.tra_observer.ui.fragment.noteinfo.negative.presenter.NegativeNotePresenter_Factory;
import application.com.tra_observer.ui.fragment.noteinfo.negative.view.NegativeNoteInfoFragment;
import application.com.tra_observer.ui.fragment.noteinfo.negative.view.NegativeNoteInfoFragment_MembersInjector;
import application.com.tra_observer.ui.fragment.noteinfo.positive.presenter.PositiveNoteInfoPresenter;
import application.com.tra_observer.ui.fragment.noteinfo.positive.presenter.PositiveNoteInfoPresenter_Factory;
import application.com.tra_observer.ui.fragment.noteinfo.positive.view.PositiveNoteInfoFragment;
import application.com.tra_observer.ui.fragment.noteinfo.positive.view.PositiveNoteInfoFragment_MembersInjector;
import application.com.tra_observer.ui.fragment.notelist.negative.presenter.NegativeNoteListPresenter;
import application.com.tra_observer.ui.fragment.notelist.negative.presenter.NegativeNoteListPresenter_Factory;
import application.com.tra_observer.ui.fragment.notelist.negative.view.NegativeNoteListFragment;
import application.com.tra_observer.ui.fragment.notelist.negative.view.NegativeNoteListFragment_MembersInjector;
import application.com.tra_observer.ui.fragment.notelist.positive.presenter.PositiveNoteListPresenter;
import application.com.tra_observer.ui.fragment.notelist.positive.presenter.PositiveNoteListPresenter_Factory;
import application.com.tra_observer.ui.fragment.notelist.positive.view.PositiveNoteListFragment;
import application.com.tra_observer.ui.fragment.notelist.positive.view.PositiveNoteListFragment_MembersInjector;
import application.com.tra_observer.ui.fragment.notelist.summarynegative.presenter.SummaryNegativeNoteListPresenter;
import application.com.tra_observer.ui.fragment.notelist.summarynegative.view.SummaryNegativeNoteListFragment;
import application.com.tra_observer.ui.fragment.recognition.presenter.RecognitionPresenter;
import application.com.tra_observer.ui.fragment.recognition.presenter.RecognitionPresenter_Factory;
import application.com.tra_observer.ui.fragment.recognition.view.RecognitionFragment;
import application.com.tra_observer.ui.fragment.reports.core.ReportFragment;
import application.com.tra_observer.ui.fragment.reports.presenter.ReportPresenter;
import application.com.tra_observer.ui.fragment.reports.presenter.ReportPresenter_Factory;
import application.com.tra_observer.ui.fragment.stopwatchinfo.presenter.StopwatchInfoPresenter;
import application.com.tra_observer.ui.fragment.stopwatchinfo.presenter.StopwatchInfoPresenter_Factory;
import application.com.tra_observer.ui.fragment.stopwatchinfo.view.StopwatchInfoFragment;
import application.com.tra_observer.ui.fragment.subquestions.presenter.SubQuestionPresenter;
import application.com.tra_observer.ui.fragment.subquestions.presenter.SubQuestionPresenter_Factory;
import application.com.tra_observer.ui.fragment.subquestions.view.SubQuestionFragment;
import application.com.tra_observer.ui.fragment.summary.presenter.SummaryPresenter;
import application.com.tra_observer.ui.fragment.summary.presenter.SummaryPresenter_Factory;
import application.com.tra_observer.ui.fragment.summary.view.SummaryFragment;
import application.com.tra_observer.ui.fragment.summary.view.SummaryFragment_MembersInjector;
import application.com.tra_observer.ui.fragment.unresolvedfindings.presenter.UnresolvedFindingsPresenter;
import application.com.tra_observer.ui.fragment.unresolvedfindings.presenter.UnresolvedFindingsPresenter_Factory;
import application.com.tra_observer.ui.fragment.unresolvedfindings.view.UnresolvedFindingsFragment;
import application.com.tra_observer.ui.fragment.unresolvedfindings.view.UnresolvedFindingsFragment_MembersInjector;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * Implements ApplicationComponent with one inject overload per screen type, plus a private helper
 * per screen that fills its fields. Instances come only from builder().build(), because the
 * constructor is private and needs a Builder whose modules were checked. Shared state lives only
 * in the nine provider fields, which initialize assigns once and nothing reassigns later.
 */
@SuppressWarnings("unchecked")
public final class DaggerApplicationComponent implements ApplicationComponent {

  /**
   * Cached Application supplied by ApplicationModule; its only user here is the SharedPreferences
   * factory.
   */
  private Provider<Application> provideApplicationProvider;

  /**
   * Cached SharedPreferences; it is built on first demand from the cached Application, so both are
   * created together the first time preferences are needed.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * Cached PreferencesManager built from the cached SharedPreferences. This one instance is passed
   * to DataInteractor, to several presenters, to LoginActivity and to many fragments, so state
   * written through it is seen by all of them.
   */
  private Provider<PreferencesManager> provideUserManagerProvider;

  /**
   * Cached Gson; its only user here is the RestApi factory.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Cached X509TrustManager. It is passed both to the SSL socket factory and to the OkHttpClient
   * factory, so both receive the same trust manager object.
   */
  private Provider<X509TrustManager> provideX509TrustManagerProvider;

  /**
   * Cached SSLSocketFactory built from the cached trust manager; its only user here is the
   * OkHttpClient factory.
   */
  private Provider<SSLSocketFactory> provideSSLSocketFactoryProvider;

  /**
   * Cached OkHttpClient. RestApi and Picasso both get it from this provider, so the first get()
   * fixes the one client instance that both are handed.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Cached RestApi built from Gson and the OkHttpClient. Each DataInteractor receives this same
   * instance, even though DataInteractor objects are not cached.
   */
  private Provider<RestApi> provideRestApiProvider;

  /**
   * Cached Picasso built on the shared OkHttpClient; only the two note-info fragments receive it.
   */
  private Provider<Picasso> providePicassoProvider;

  /**
   * Builds no service objects, only the provider chain, so a component is cheap to create and
   * nothing network- or preference-related runs until an inject call first needs it.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for callers; build() on the returned Builder fails if the application or API
   * module was never set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Unscoped, so each call returns a new DataInteractor. Example: injecting MainMenuFragment and
   * then LoginFragment yields two DataInteractor objects, but both hold the one RestApi and the
   * one PreferencesManager. The first call here also sets off the whole lazy chain: RestApi needs
   * Gson and OkHttpClient, OkHttpClient needs the SSL factory and trust manager, and
   * PreferencesManager needs SharedPreferences and Application.
   */
  private DataInteractor getDataInteractor() {
    return new DataInteractor(provideRestApiProvider.get(), provideUserManagerProvider.get());
  }

  /**
   * Each presenter getter below follows one pattern: a new presenter wrapping a new
   * DataInteractor, with nothing cached between calls, so every injection gets its own presenter.
   */
  private ChartsPresenter getChartsPresenter() {
    return ChartsPresenter_Factory.newChartsPresenter(getDataInteractor());
  }

  private CategoriesChartsPresenter getCategoriesChartsPresenter() {
    return CategoriesChartsPresenter_Factory.newCategoriesChartsPresenter(getDataInteractor());
  }

  private QuestionsChartsPresenter getQuestionsChartsPresenter() {
    return QuestionsChartsPresenter_Factory.newQuestionsChartsPresenter(getDataInteractor());
  }

  /**
   * This presenter and the ones built the same way below also take the PreferencesManager
   * directly. That is the same cached instance already inside the DataInteractor passed alongside
   * it, so the two references point to one object.
   */
  private MainMenuPresenter getMainMenuPresenter() {
    return MainMenuPresenter_Factory.newMainMenuPresenter(
        getDataInteractor(), provideUserManagerProvider.get());
  }

  private LoginPresenter getLoginPresenter() {
    return LoginPresenter_Factory.newLoginPresenter(getDataInteractor());
  }

  private NewInspectionPresenter getNewInspectionPresenter() {
    return NewInspectionPresenter_Factory.newNewInspectionPresenter(
        getDataInteractor(), provideUserManagerProvider.get());
  }

  private CategoriesPresenter getCategoriesPresenter() {
    return CategoriesPresenter_Factory.newCategoriesPresenter(getDataInteractor());
  }

  private EditInspectionPresenter getEditInspectionPresenter() {
    return EditInspectionPresenter_Factory.newEditInspectionPresenter(
        getDataInteractor(), provideUserManagerProvider.get());
  }

  private InspectionInfoPresenter getInspectionInfoPresenter() {
    return InspectionInfoPresenter_Factory.newInspectionInfoPresenter(getDataInteractor());
  }

  private CategoriesDetailedPresenter getCategoriesDetailedPresenter() {
    return CategoriesDetailedPresenter_Factory.newCategoriesDetailedPresenter(getDataInteractor());
  }

  private NegativeNoteListPresenter getNegativeNoteListPresenter() {
    return NegativeNoteListPresenter_Factory.newNegativeNoteListPresenter(getDataInteractor());
  }

  private PositiveNoteListPresenter getPositiveNoteListPresenter() {
    return PositiveNoteListPresenter_Factory.newPositiveNoteListPresenter(getDataInteractor());
  }

  /**
   * Built with a direct constructor call rather than a factory method, but it takes the same
   * single dependency, a new DataInteractor.
   */
  private SummaryNegativeNoteListPresenter getSummaryNegativeNoteListPresenter() {
    return new SummaryNegativeNoteListPresenter(getDataInteractor());
  }

  private PositiveNoteInfoPresenter getPositiveNoteInfoPresenter() {
    return PositiveNoteInfoPresenter_Factory.newPositiveNoteInfoPresenter(getDataInteractor());
  }

  private NegativeNotePresenter getNegativeNotePresenter() {
    // Also takes the cached PreferencesManager next to the new DataInteractor;
    // NegativeNoteInfoFragment receives this presenter.
    return NegativeNotePresenter_Factory.newNegativeNotePresenter(
        getDataInteractor(), provideUserManagerProvider.get());
  }

  /**
   * Used by two screens, AttachmentFragment and AudioRecordFragment; each call returns a separate
   * instance, so the two screens never share presenter state.
   */
  private AttachmentPresenter getAttachmentPresenter() {
    return AttachmentPresenter_Factory.newAttachmentPresenter(getDataInteractor());
  }

  private AccountabilityPresenter getAccountabilityPresenter() {
    return AccountabilityPresenter_Factory.newAccountabilityPresenter(getDataInteractor());
  }

  private RecognitionPresenter getRecognitionPresenter() {
    return RecognitionPresenter_Factory.newRecognitionPresenter(getDataInteractor());
  }

  private SummaryPresenter getSummaryPresenter() {
    return SummaryPresenter_Factory.newSummaryPresenter(getDataInteractor());
  }

  private AddContactPresenter getAddContactPresenter() {
    return AddContactPresenter_Factory.newAddContactPresenter(getDataInteractor());
  }

  private ManageContactsPresenter getManageContactsPresenter() {
    return ManageContactsPresenter_Factory.newManageContactsPresenter(getDataInteractor());
  }

  private StopwatchInfoPresenter getStopwatchInfoPresenter() {
    return StopwatchInfoPresenter_Factory.newStopwatchInfoPresenter(getDataInteractor());
  }

  private UnresolvedFindingsPresenter getUnresolvedFindingsPresenter() {
    // Gets the shared PreferencesManager in addition to a new DataInteractor.
    return UnresolvedFindingsPresenter_Factory.newUnresolvedFindingsPresenter(
        getDataInteractor(), provideUserManagerProvider.get());
  }

  private AssignedInspectionPresenter getAssignedInspectionPresenter() {
    return AssignedInspectionPresenter_Factory.newAssignedInspectionPresenter(getDataInteractor());
  }

  private FireDrillTypeInfoPresenter getFireDrillTypeInfoPresenter() {
    return FireDrillTypeInfoPresenter_Factory.newFireDrillTypeInfoPresenter(getDataInteractor());
  }

  private ChartFiltersPresenter getChartFiltersPresenter() {
    return ChartFiltersPresenter_Factory.newChartFiltersPresenter(getDataInteractor());
  }

  private SubQuestionPresenter getSubQuestionPresenter() {
    // Gets the shared PreferencesManager in addition to a new DataInteractor, although
    // SubQuestionFragment itself receives no PreferencesManager field.
    return SubQuestionPresenter_Factory.newSubQuestionPresenter(
        getDataInteractor(), provideUserManagerProvider.get());
  }

  private ReportPresenter getReportPresenter() {
    return ReportPresenter_Factory.newReportPresenter(getDataInteractor());
  }

  /**
   * Order matters here. Each factory stores the provider fields it is given at create time, so a
   * field must be assigned before any later line passes it. Moving the SharedPreferences line
   * above the Application line, for example, would hand the factory a null provider and fail on
   * first use. Each result is wrapped by DoubleCheck.provider, which creates the object on the
   * first get() and returns that same object on every later get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // First in the preferences chain. The module comes from the Builder, which has already
    // rejected a missing ApplicationModule.
    this.provideApplicationProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule));

    // Depends on the Application provider assigned just above.
    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(
            PreferencesModule_ProvideSharedPreferencesFactory.create(
                builder.preferencesModule, provideApplicationProvider));

    // Depends on the SharedPreferences provider assigned just above. preferencesModule is never
    // null here, because build() substitutes a default.
    this.provideUserManagerProvider =
        DoubleCheck.provider(
            PreferencesModule_ProvideUserManagerFactory.create(
                builder.preferencesModule, provideSharedPreferencesProvider));

    // Has no dependency on other providers, so its position only needs to be before the RestApi
    // line that uses it.
    this.provideGsonProvider =
        DoubleCheck.provider(ApiModule_ProvideGsonFactory.create(builder.apiModule));

    // Must precede both the SSL socket factory and the OkHttpClient lines, since each captures
    // this provider.
    this.provideX509TrustManagerProvider =
        DoubleCheck.provider(ApiModule_ProvideX509TrustManagerFactory.create(builder.apiModule));

    // Uses the cached trust manager, so the socket factory and the client later share one trust
    // manager.
    this.provideSSLSocketFactoryProvider =
        DoubleCheck.provider(
            ApiModule_ProvideSSLSocketFactoryFactory.create(
                builder.apiModule, provideX509TrustManagerProvider));

    // Takes both TLS providers. Because both are cached, a client built once holds the same trust
    // manager object that the socket factory was built from.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            ApiModule_ProvideOkHttpClientFactory.create(
                builder.apiModule, provideSSLSocketFactoryProvider, provideX509TrustManagerProvider));

    // Needs Gson and OkHttpClient, both assigned above; it comes last in the network chain apart
    // from Picasso.
    this.provideRestApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvideRestApiFactory.create(
                builder.apiModule, provideGsonProvider, provideOkHttpClientProvider));

    // Reuses the OkHttpClient provider rather than a separate one, so once the client exists,
    // Picasso and RestApi get the same instance.
    this.providePicassoProvider =
        DoubleCheck.provider(
            ApiModule_ProvidePicassoFactory.create(builder.apiModule, provideOkHttpClientProvider));
  }

  /**
   * Each inject overload hands its argument to the matching private helper and ignores that
   * helper's return value; the caller's own reference is the object that gets filled.
   */
  @Override
  public void inject(LoginActivity loginActivity) {
    // LoginActivity receives only the PreferencesManager, with no presenter.
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(ChartsFragment fragment) {
    // ChartsFragment receives a presenter only, with no PreferencesManager.
    injectChartsFragment(fragment);
  }

  @Override
  public void inject(CategoriesChartsFragment fragment) {
    injectCategoriesChartsFragment(fragment);
  }

  @Override
  public void inject(QuestionsChartsFragment fragment) {
    injectQuestionsChartsFragment(fragment);
  }

  @Override
  public void inject(MainMenuFragment fragment) {
    injectMainMenuFragment(fragment);
  }

  @Override
  public void inject(LoginFragment fragment) {
    injectLoginFragment(fragment);
  }

  @Override
  public void inject(NewInspectionFragment fragment) {
    injectNewInspectionFragment(fragment);
  }

  @Override
  public void inject(CategoriesFragment fragment) {
    injectCategoriesFragment(fragment);
  }

  @Override
  public void inject(EditInspectionFragment fragment) {
    injectEditInspectionFragment(fragment);
  }

  @Override
  public void inject(InspectionInfoFragment fragment) {
    injectInspectionInfoFragment(fragment);
  }

  @Override
  public void inject(CategoriesDetailedFragment fragment) {
    injectCategoriesDetailedFragment(fragment);
  }

  @Override
  public void inject(NegativeNoteListFragment negativeNoteListFragment) {
    injectNegativeNoteListFragment(negativeNoteListFragment);
  }

  @Override
  public void inject(PositiveNoteListFragment positiveNoteListFragment) {
    injectPositiveNoteListFragment(positiveNoteListFragment);
  }

  @Override
  public void inject(SummaryNegativeNoteListFragment summaryNegativeNoteListFragment) {
    // This screen receives only its presenter, built by a direct constructor call.
    injectSummaryNegativeNoteListFragment(summaryNegativeNoteListFragment);
  }

  @Override
  public void inject(PositiveNoteInfoFragment positiveNoteInfoFragment) {
    injectPositiveNoteInfoFragment(positiveNoteInfoFragment);
  }

  @Override
  public void inject(NegativeNoteInfoFragment negativeNoteInfoFragment) {
    injectNegativeNoteInfoFragment(negativeNoteInfoFragment);
  }

  @Override
  public void inject(AudioRecordFragment audioRecordFragment) {
    // Receives the same presenter type as AttachmentFragment, as a separate instance.
    injectAudioRecordFragment(audioRecordFragment);
  }

  @Override
  public void inject(AttachmentFragment attachmentFragment) {
    injectAttachmentFragment(attachmentFragment);
  }

  @Override
  public void inject(AccountabilityFragment accountabilityFragment) {
    injectAccountabilityFragment(accountabilityFragment);
  }

  @Override
  public void inject(RecognitionFragment recognitionFragment) {
    injectRecognitionFragment(recognitionFragment);
  }

  @Override
  public void inject(SummaryFragment summaryFragment) {
    injectSummaryFragment(summaryFragment);
  }

  @Override
  public void inject(AddContactFragment addContactFragment) {
    injectAddContactFragment(addContactFragment);
  }

  @Override
  public void inject(ManageContactsFragment manageContactsFragment) {
    injectManageContactsFragment(manageContactsFragment);
  }

  @Override
  public void inject(StopwatchInfoFragment stopwatchInfoFragment) {
    injectStopwatchInfoFragment(stopwatchInfoFragment);
  }

  @Override
  public void inject(UnresolvedFindingsFragment unresolvedFindingsFragment) {
    injectUnresolvedFindingsFragment(unresolvedFindingsFragment);
  }

  @Override
  public void inject(AssignedInspectionFragment assignedInspectionFragment) {
    injectAssignedInspectionFragment(assignedInspectionFragment);
  }

  @Override
  public void inject(FireDrillTypeInfoFragment fireDrillTypeInfoFragment) {
    injectFireDrillTypeInfoFragment(fireDrillTypeInfoFragment);
  }

  @Override
  public void inject(ChartFiltersFragment chartFiltersFragment) {
    injectChartFiltersFragment(chartFiltersFragment);
  }

  @Override
  public void inject(SubQuestionFragment subQuestionFragment) {
    injectSubQuestionFragment(subQuestionFragment);
  }

  @Override
  public void inject(ReportFragment reportFragment) {
    injectReportFragment(reportFragment);
  }

  /**
   * Calling this, or any inject helper, again on the same object overwrites its fields. For
   * fragments that means a brand-new presenter and DataInteractor replace the old ones, while the
   * PreferencesManager and Picasso stay the same cached instances.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectPreferencesManager(
        instance, provideUserManagerProvider.get());
    return instance;
  }

  private ChartsFragment injectChartsFragment(ChartsFragment instance) {
    // Every fragment helper starts by setting the presenter through CoreFragment's members
    // injector, and only then sets fragment-specific fields, so the presenter is in place before
    // the extra fields.
    CoreFragment_MembersInjector.injectPresenter(instance, getChartsPresenter());
    return instance;
  }

  /**
   * Two writes: a new presenter, then the shared PreferencesManager. The helpers that follow with
   * the same shape work the same way.
   */
  private CategoriesChartsFragment injectCategoriesChartsFragment(CategoriesChartsFragment instance) {
    CoreFragment_MembersInjector.injectPresenter(instance, getCategoriesChartsPresenter());
    CategoriesChartsFragment_MembersInjector.injectPreferencesManager(
        instance, provideUserManagerProvider.get());
    return instance;
  }

  private QuestionsChartsFragment injectQuestionsChartsFragment(QuestionsChartsFragment instance) {
    CoreFragment_MembersInjector.injectPresenter(instance, getQuestionsChartsPresenter());
    QuestionsChartsFragment_MembersInjector.injectPreferencesManager(
        instance, provideUserManagerProvider.get());
    return instance;
  }

  private MainMenuFragment injectMainMenuFragment(MainMenuFragment instance) {
    // Cached instances are fetched fresh from the provider at each injection but are the same
    // object each time. Example: after this line, the fragment, its presenter and the presenter's
    // DataInteractor all reference one PreferencesManager.
    CoreFragment_MembersInjector.injectPresenter(instance, getMainMenuPresenter());
    MainMenuFragment_MembersInjector.injectPreferencesManager(
        instance, provideUserManagerProvider.get());
    return instance;
  }

  private LoginFragment injectLoginFragment(LoginFragment instance) {
    CoreFragment_MembersInjector.injectPresenter(instance, getLoginPresenter());
    LoginFragment_MembersInjector.injectPreferencesManager(
        instance, provideUserManagerProvider.get());
    return instance;
  }

  private NewInspectionFragment injectNewInspectionFragment(NewInspectionFragment instance) {
    CoreFragment_MembersInjector.injectPresenter(instance, getNewInspectionPresenter());
    NewInspectionFragment_MembersInjector.injectPreferencesManager(
        instance, provideUserManagerProvider.get());
    return instance;
  }

  private CategoriesFragment injectCategoriesFragment(CategoriesFragment instance) {
    CoreFragment_MembersInjector.injectPresenter(instance, getCategoriesPresenter());
    CategoriesFragment_MembersInjector.injectPreferencesManager(
        instance, provideUserManagerProvider.get());
    return instance;
  }

  private EditInspectionFragment injectEditInspectionFragment(EditInspectionFragment instance) {
    CoreFragment_MembersInjector.injectPresenter(instance, getEditInspectionPresenter());
    EditInspectionFragment_MembersInjector.injectPreferencesManager(
        instance, provideUserManagerProvider.get());
    return instance;
  }

  private InspectionInfoFragment injectInspectionInfoFragment(InspectionInfoFragment instance) {
    CoreFragment_MembersInjector.injectPresenter(instance, getInspectionInfoPresenter());
    InspectionInfoFragment_MembersInjector.injectPreferencesManager(
        instance, provideUserManagerProvider.get());
    return instance;
  }

  private CategoriesDetailedFragment injectCategoriesDetailedFragment(
      CategoriesDetailedFragment instance) {
    CoreFragment_MembersInjector.injectPresenter(instance, getCategoriesDetailedPresenter());
    CategoriesDetailedFragment_MembersInjector.injectPreferencesManager(
        instance, provideUserManagerProvider.get());
    return instance;
  }

  private NegativeNoteListFragment injectNegativeNoteListFragment(
      NegativeNoteListFragment instance) {
    CoreFragment_MembersInjector.injectPresenter(instance, getNegativeNoteListPresenter());
    NegativeNoteListFragment_MembersInjector.injectPreferencesManager(
        instance, provideUserManagerProvider.get());
    return instance;
  }

  private PositiveNoteListFragment injectPositiveNoteListFragment(
      PositiveNoteListFragment instance) {
    CoreFragment_MembersInjector.injectPresenter(instance, getPositiveNoteListPresenter());
    PositiveNoteListFragment_MembersInjector.injectPreferencesManager(
        instance, provideUserManagerProvider.get());
    return instance;
  }

  private SummaryNegativeNoteListFragment injectSummaryNegativeNoteListFragment(
      SummaryNegativeNoteListFragment instance) {
    // Sets only the presenter, with no PreferencesManager.
    CoreFragment_MembersInjector.injectPresenter(instance, getSummaryNegativeNoteListPresenter());
    return instance;
  }

  private PositiveNoteInfoFragment injectPositiveNoteInfoFragment(
      PositiveNoteInfoFragment instance) {
    // Receives three fields: a new presenter, the shared PreferencesManager and the shared
    // Picasso.
    CoreFragment_MembersInjector.injectPresenter(instance, getPositiveNoteInfoPresenter());
    PositiveNoteInfoFragment_MembersInjector.injectPreferencesManager(
        instance, provideUserManagerProvider.get());
    // Calling get() on Picasso here may be the first use of the OkHttpClient provider if no
    // DataInteractor was created yet. In that case this call creates the client that RestApi will
    // later reuse.
    PositiveNoteInfoFragment_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  private NegativeNoteInfoFragment injectNegativeNoteInfoFragment(
      NegativeNoteInfoFragment instance) {
    // Pairs the note-info screen with the presenter that also holds the PreferencesManager, then
    // sets the same manager and Picasso as the positive variant.
    CoreFragment_MembersInjector.injectPresenter(instance, getNegativeNotePresenter());
    NegativeNoteInfoFragment_MembersInjector.injectPreferencesManager(
        instance, provideUserManagerProvider.get());
    NegativeNoteInfoFragment_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  private AudioRecordFragment injectAudioRecordFragment(AudioRecordFragment instance) {
    // AudioRecordFragment gets an attachment presenter. A fresh one is made here, distinct from
    // any held by an AttachmentFragment.
    CoreFragment_MembersInjector.injectPresenter(instance, getAttachmentPresenter());
    return instance;
  }

  private AttachmentFragment injectAttachmentFragment(AttachmentFragment instance) {
    // Same presenter type as the audio screen, created anew for this fragment.
    CoreFragment_MembersInjector.injectPresenter(instance, getAttachmentPresenter());
    return instance;
  }

  private AccountabilityFragment injectAccountabilityFragment(AccountabilityFragment instance) {
    // The helpers from here to the end set only the presenter, apart from the summary,
    // unresolved-findings and chart-filter screens, which also get the PreferencesManager.
    CoreFragment_MembersInjector.injectPresenter(instance, getAccountabilityPresenter());
    return instance;
  }

  private RecognitionFragment injectRecognitionFragment(RecognitionFragment instance) {
    CoreFragment_MembersInjector.injectPresenter(instance, getRecognitionPresenter());
    return instance;
  }

  private SummaryFragment injectSummaryFragment(SummaryFragment instance) {
    CoreFragment_MembersInjector.injectPresenter(instance, getSummaryPresenter());
    SummaryFragment_MembersInjector.injectPreferencesManager(
        instance, provideUserManagerProvider.get());
    return instance;
  }

  private AddContactFragment injectAddContactFragment(AddContactFragment instance) {
    CoreFragment_MembersInjector.injectPresenter(instance, getAddContactPresenter());
    return instance;
  }

  private ManageContactsFragment injectManageContactsFragment(ManageContactsFragment instance) {
    CoreFragment_MembersInjector.injectPresenter(instance, getManageContactsPresenter());
    return instance;
  }

  private StopwatchInfoFragment injectStopwatchInfoFragment(StopwatchInfoFragment instance) {
    CoreFragment_MembersInjector.injectPresenter(instance, getStopwatchInfoPresenter());
    return instance;
  }

  private UnresolvedFindingsFragment injectUnresolvedFindingsFragment(
      UnresolvedFindingsFragment instance) {
    // Both the presenter and the fragment end up referencing the same cached PreferencesManager.
    CoreFragment_MembersInjector.injectPresenter(instance, getUnresolvedFindingsPresenter());
    UnresolvedFindingsFragment_MembersInjector.injectPreferencesManager(
        instance, provideUserManagerProvider.get());
    return instance;
  }

  private AssignedInspectionFragment injectAssignedInspectionFragment(
      AssignedInspectionFragment instance) {
    CoreFragment_MembersInjector.injectPresenter(instance, getAssignedInspectionPresenter());
    return instance;
  }

  private FireDrillTypeInfoFragment injectFireDrillTypeInfoFragment(
      FireDrillTypeInfoFragment instance) {
    CoreFragment_MembersInjector.injectPresenter(instance, getFireDrillTypeInfoPresenter());
    return instance;
  }

  private ChartFiltersFragment injectChartFiltersFragment(ChartFiltersFragment instance) {
    CoreFragment_MembersInjector.injectPresenter(instance, getChartFiltersPresenter());
    // Goes through a members-injector method named injectManager rather than
    // injectPreferencesManager, but the value is the same cached PreferencesManager.
    ChartFiltersFragment_MembersInjector.injectManager(instance, provideUserManagerProvider.get());
    return instance;
  }

  private SubQuestionFragment injectSubQuestionFragment(SubQuestionFragment instance) {
    // Only the presenter is set on the fragment; the PreferencesManager reaches this screen
    // through the presenter alone.
    CoreFragment_MembersInjector.injectPresenter(instance, getSubQuestionPresenter());
    return instance;
  }

  private ReportFragment injectReportFragment(ReportFragment instance) {
    // Last helper; ReportFragment gets only a new ReportPresenter backed by its own
    // DataInteractor.
    CoreFragment_MembersInjector.injectPresenter(instance, getReportPresenter());
    return instance;
  }

  /**
   * Collects the three modules before the component is created. Setters reject null at once, and
   * build() checks what is still missing, so a component never starts with a null module.
   */
  public static final class Builder {
    /**
     * Required; build() throws IllegalStateException when it is still null.
     */
    private ApplicationModule applicationModule;

    /**
     * Optional; build() creates a default PreferencesModule when none was supplied.
     */
    private PreferencesModule preferencesModule;

    /**
     * Required; build() throws IllegalStateException when it is still null.
     */
    private ApiModule apiModule;

    /**
     * Private so the only way to get a Builder is DaggerApplicationComponent.builder().
     */
    private Builder() {}

    /**
     * Checks modules in a fixed order, application then preferences then API. Example: a Builder
     * with only apiModule set fails on the application check and never reaches the default for
     * preferences.
     */
    public ApplicationComponent build() {
      // The message is the module's canonical class name followed by "must be set", so the missing
      // module can be identified from the exception alone.
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      // The only module with a fallback; any value set earlier through preferencesModule(...) is
      // kept.
      if (preferencesModule == null) {
        this.preferencesModule = new PreferencesModule();
      }
      // Checked after the preferences default is applied, so a missing ApiModule still leaves this
      // Builder holding the default PreferencesModule if build() is retried.
      if (apiModule == null) {
        throw new IllegalStateException(ApiModule.class.getCanonicalName() + " must be set");
      }
      // The Builder is passed whole, and initialize reads the three module fields from it
      // directly, so it must be complete before this line.
      return new DaggerApplicationComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws on null, so a null module fails here rather than later at
     * build(). It returns this to allow chained calls, and a second call replaces the earlier
     * module.
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * Same null rejection and chaining. Setting this is required, or build() fails.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Optional setter; when used, the supplied module is kept in place of the default that build()
     * would create.
     */
    public Builder preferencesModule(PreferencesModule preferencesModule) {
      this.preferencesModule = Preconditions.checkNotNull(preferencesModule);
      return this;
    }
  }
}
