/*
 * Robolectric tests that drive the app from the seeded inspection's categories to its summary, its
 * negative findings and the report screens, and check what the test backend records as sent. Each
 * test reaches its screen through the helpers below (openSummary, negativeNote, actionReport). It
 * waits with await for screens and lists that fill asynchronously, then sends and compares the
 * backend's message counts from before and after the send. Recipients are compared as sorted
 * lists, so the order in which the app sends them does not matter. The backend is set up once for
 * the class, and the records a test makes are deleted after each test.
 */
package application.com.tra_observer.ui;

import static application.com.tra_observer.TestSupport.await;
import static application.com.tra_observer.TestSupport.binding;
import static application.com.tra_observer.TestSupport.call;
import static application.com.tra_observer.TestSupport.category;
import static application.com.tra_observer.TestSupport.follow;
import static application.com.tra_observer.TestSupport.question;
import static application.com.tra_observer.TestSupport.row;
import static application.com.tra_observer.TestSupport.rowWith;
import static application.com.tra_observer.TestSupport.rows;
import static application.com.tra_observer.TestSupport.select;
import static application.com.tra_observer.TestSupport.tapCount;
import static application.com.tra_observer.TestSupport.tapMenu;
import static application.com.tra_observer.TestSupport.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import application.com.tra_observer.R;
import application.com.tra_observer.TestSupport;
import application.com.tra_observer.databinding.FragmentInspectionSummaryBinding;
import application.com.tra_observer.databinding.FragmentNoteInfoBinding;
import application.com.tra_observer.databinding.FragmentReportBinding;
import application.com.tra_observer.databinding.ItemContactsBinding;
import application.com.tra_observer.ui.activity.MainActivity;
import application.com.tra_observer.ui.activity.SelectedActivity;
import application.com.tra_observer.ui.fragment.attachment.view.AttachmentFragment;
import application.com.tra_observer.ui.fragment.noteinfo.negative.view.NegativeNoteInfoFragment;
import application.com.tra_observer.ui.fragment.noteinfo.positive.view.PositiveNoteInfoFragment;
import application.com.tra_observer.ui.fragment.notelist.positive.view.PositiveNoteListFragment;
import application.com.tra_observer.ui.fragment.notelist.summarynegative.view.SummaryNegativeNoteListFragment;
import application.com.tra_observer.ui.fragment.reports.core.ReportFragment;
import application.com.tra_observer.ui.fragment.reports.views.AccountabilityReportFragment;
import application.com.tra_observer.ui.fragment.reports.views.NegativeAlertFragment;
import application.com.tra_observer.ui.fragment.reports.views.RecognitionReportFragment;
import application.com.tra_observer.ui.fragment.summary.view.SummaryFragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The summary of the seeded inspection, and the reports sent from it and its notes. */
@RunWith(RobolectricTestRunner.class)
public class SummaryReportsTest {

    /**
     * UUIDs of the seeded inspection and of its seeded negative and positive findings; the
     * assertions compare the UUID field of sent messages with these.
     */
    static final String INSPECTION = "8bc6f639-a151-491e-8f0a-769c8be5daee";
    static final String NEGATIVE_NOTE = "868ec5cf-487e-4656-8f49-806e3bd3f02c";
    static final String POSITIVE_NOTE = "a70c81ce-e785-469f-8f86-4366cd62ed3f";

    /**
     * Runs once for the class; every test then reads its message lists from TestSupport.backend(),
     * so counts are always taken relative to a snapshot made just before a send.
     */
    @BeforeClass
    public static void backend() {
        TestSupport.backend();
    }

    @After
    public void deleteMadeRecords() {
        TestSupport.deleteMadeRecords();
    }

    @Test
    public void summaryShowsTheFindingsTheNegativeOnesAndTheReportPdf() throws Exception {
        // the dispensers, a question that allows N/A, marked N/A on the questions screen
        SelectedActivity questions = TestSupport.categories("Infection Control", "Main Tower - Dana Reyes");
        category(questions, "Hand Hygiene");
        question(questions, "Hand sanitizer dispensers are filled").naPlusButton.performClick();
        // Polls the stored inspection until its NaFindings is 1, so the summary opened next is
        // built from data that already holds the N/A mark rather than an older count.
        await(() -> call("GET", "api/Inspection/Inspection?inspectionUUID=" + INSPECTION, null).getAsJsonObject()
                .get("NaFindings").getAsInt() == 1);
        SelectedActivity activity = TestSupport.summary(questions);
        FragmentInspectionSummaryBinding summary = ((SummaryFragment) top(activity)).getDataBinding();
        // The summary fills asynchronously; the test waits for the total to have text and for the
        // N/A row's container to be shown before it reads any count.
        await(() -> summary.findingsTv.getText().length() > 0
                && ((View) summary.naFindingsTv.getParent()).getVisibility() == View.VISIBLE);
        assertEquals(1, number(summary.naFindingsTv));
        assertEquals("Main Tower", summary.projectNameTv.getText().toString());
        assertEquals("Emergency", summary.departmentTv.getText().toString());
        assertEquals(View.VISIBLE, summary.departmentLayout.getVisibility());
        int positive = number(summary.positiveFindingsTv);
        int negative = number(summary.negativeFindingsTv);
        // The total must be the sum of the two counts; for example, 3 positive and 2 negative give
        // 5. Since N/A is 1 here, this also shows that N/A findings are not part of the total.
        assertEquals(positive + negative, number(summary.findingsTv));

        summary.viewReportBtn.performClick();
        // A one-element array lets the lambda store the Intent, because a lambda can only capture
        // effectively final locals; getNextStartedActivity removes the intent it returns, so it is
        // kept for the checks below.
        Intent[] viewer = new Intent[1];
        await(() -> (viewer[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, viewer[0].getAction());
        assertEquals("application/pdf", viewer[0].getType());
        // The PDF is read from the Intent's URI through the content resolver, as a viewer app
        // would read it.
        String pdf = read(activity.getContentResolver().openInputStream(viewer[0].getData()));
        assertTrue(pdf.startsWith("%PDF"));
        assertTrue(pdf.contains("Inspection: " + INSPECTION));
        // The PDF must repeat the summary's three counts in exactly this spacing, for example
        // "Positive findings: 3   Negative findings: 2   N/A: 1".
        assertTrue(pdf.contains("Positive findings: " + positive + "   Negative findings: " + negative
                + "   N/A: " + number(summary.naFindingsTv)));

        // The list opened from the negative count must have exactly as many rows as that count,
        // and only negative descriptions.
        summary.negativeFindingsWrapper.performClick();
        await(() -> top(activity) instanceof SummaryNegativeNoteListFragment);
        RecyclerView list = ((SummaryNegativeNoteListFragment) top(activity)).getDataBinding().list;
        await(() -> list.getAdapter().getItemCount() > 0);
        List<String> descriptions = new ArrayList<>();
        for (View row : rows(list)) descriptions.add(((TextView) row.findViewById(R.id.description)).getText().toString());
        assertEquals(negative, descriptions.size());
        assertTrue(descriptions.contains("Dispenser by bed 4 empty"));
        assertTrue(descriptions.contains("Sharps container overfilled"));
        assertFalse(descriptions.contains("Good hand hygiene at triage"));
    }

    @Test
    public void inspectionReportIsEmailedToAListedAPickedAndATypedContact() throws Exception {
        SelectedActivity summaryActivity = openSummary();
        ((SummaryFragment) top(summaryActivity)).getDataBinding().emailReportBtn.performClick();
        // The Email report button starts another SelectedActivity; follow is used to get that
        // started activity, whose top fragment is the report screen.
        SelectedActivity activity = follow(summaryActivity);
        FragmentReportBinding report = ((ReportFragment) top(activity)).getDataBinding();
        RecyclerView contacts = report.contacts;
        // contact() throws AssertionError for a title that is not among the rows, so the test
        // waits for the asynchronous contacts list to have rows first.
        await(() -> contacts.getAdapter().getItemCount() > 0);

        // Three ways of adding a recipient: opening the hospital contacts group and tapping a
        // listed contact's extra icon, picking one from the device contacts (DeviceContacts), and
        // typing one where the trailing comma closes the token.
        contact(contacts, activity.getString(R.string.hospital_contacts)).itemContainer.performClick();
        contact(contacts, "Morgan Blake").ivAdditionalIcon.performClick();
        pickDeviceContact(activity, report.addEmailBtn, "pat.lee@example.com");
        type(report.inputEmail, "typed.person@example.com,");
        // The chip field holds two tokens, the picked address and the typed one; the contact
        // chosen from the list is not among them, yet the sent e-mail must name all three.
        await(() -> report.inputEmail.getObjects().size() == 2);

        // Counted before the send, so the check below needs exactly one new e-mail, whatever
        // earlier tests sent.
        int sent = TestSupport.backend().getMessages("Email").size();
        // Cleared so that the await below is met only by a toast from this send.
        ShadowToast.reset();
        report.sendBtn.performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(sent + 1, TestSupport.backend().getMessages("Email").size());
        JsonObject email = last("Email");
        assertEquals("InspectionInfo", email.get("MessageType").getAsString());
        assertEquals(INSPECTION, email.get("UUID").getAsString());
        assertEquals(recipients("morgan.blake@example.com", "pat.lee@example.com", "typed.person@example.com"),
                recipients(email));
        assertEquals(activity.getString(R.string.report_success_message), ShadowToast.getTextOfLatestToast());
        // After a successful send, MainActivity is started; if nothing had been started,
        // getNextStartedActivity would return null and getComponent would throw.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void negativeAlertIsTextedToADepartmentContactAndATypedPhone() {
        SelectedActivity activity = negativeNote();
        // send_alert is a menu item on the finding's screen; the fragment it opens is a
        // NegativeAlertFragment, read through the binding of its base ReportFragment.
        tapMenu(activity, R.id.send_alert);
        await(() -> top(activity) instanceof NegativeAlertFragment);
        FragmentReportBinding report = ((ReportFragment) top(activity)).getDataBinding();
        await(() -> report.contacts.getAdapter().getItemCount() > 0);
        // Opens the departments group, then the Emergency department inside it, then marks a
        // contact of that department; the SMS must carry that contact's stored phone along with
        // the typed one.
        contact(report.contacts, activity.getString(R.string.departments_contacts)).itemContainer.performClick();
        contact(report.contacts, "Emergency").itemContainer.performClick();
        contact(report.contacts, "Casey Nguyen").ivAdditionalIcon.performClick();
        // A phone number is closed into a token by the comma just as an address is; without the
        // comma, getObjects would stay empty and the await below would not be met.
        type(report.inputPhone, "+15550199999,");
        await(() -> report.inputPhone.getObjects().size() == 1);

        int sent = TestSupport.backend().getMessages("SMS").size();
        report.sendBtn.performClick();
        // Success is seen here as a new SMS in the backend, not as a toast.
        await(() -> TestSupport.backend().getMessages("SMS").size() > sent);
        JsonObject sms = last("SMS");
        assertEquals("NegativeNoteAlert", sms.get("MessageType").getAsString());
        assertEquals(NEGATIVE_NOTE, sms.get("UUID").getAsString());
        assertEquals(recipients("+15550100003", "+15550199999"), recipients(sms));
    }

    @Test
    public void accountabilityIsCreatedThenSentBothWaysAndAnExistingRecognitionIsTextedOnly() {
        SelectedActivity accountability = negativeNote();
        // actionReport adds an action to the finding and opens the accountability report; one
        // typed address and one typed phone, with the send checkboxes left untouched, must give
        // one e-mail and one SMS.
        FragmentReportBinding report = actionReport(accountability, AccountabilityReportFragment.class);
        type(report.inputEmail, "lead@example.com,");
        type(report.inputPhone, "+15550177777,");
        await(() -> report.inputEmail.getObjects().size() == 1 && report.inputPhone.getObjects().size() == 1);
        int emails = TestSupport.backend().getMessages("Email").size();
        int texts = TestSupport.backend().getMessages("SMS").size();
        report.sendBtn.performClick();
        // The test waits on the e-mail only; the SMS count is checked straight after, so both
        // messages must be in the backend once the e-mail is.
        await(() -> TestSupport.backend().getMessages("Email").size() > emails);
        JsonObject email = last("Email");
        JsonObject sms = last("SMS");
        assertEquals(texts + 1, TestSupport.backend().getMessages("SMS").size());
        assertEquals("NoteAccountabilityInfo", email.get("MessageType").getAsString());
        assertEquals(recipients("lead@example.com"), recipients(email));
        // One send gives two message types, the accountability info by e-mail and the action alert
        // by SMS; the SMS carries the negative finding's UUID.
        assertEquals("NoteAccountabilityActionAlert", sms.get("MessageType").getAsString());
        assertEquals(recipients("+15550177777"), recipients(sms));
        assertEquals(NEGATIVE_NOTE, sms.get("UUID").getAsString());

        // the seeded positive finding, given a stored recognition, from its question
        call("POST", "api/Recognition/Recognition", "{\"UUID\":\"r-" + POSITIVE_NOTE + "\",\"PositiveNoteUUID\":\""
                + POSITIVE_NOTE + "\",\"ModifiedTime\":\"2024-06-03T09:30:00.000Z\"}");
        // The recognition was stored through the API before these screens opened, so the
        // recognition report below is sent for an existing recognition.
        SelectedActivity recognition = TestSupport.categories("Infection Control", "Main Tower - Dana Reyes");
        category(recognition, "Hand Hygiene");
        tapCount(recognition, "Staff clean hands before patient contact", true);
        await(() -> top(recognition) instanceof PositiveNoteListFragment && row(((PositiveNoteListFragment)
                top(recognition)).getDataBinding().list, R.id.description, "Good hand hygiene at triage") != null);
        // Opens row 0, which must be the seeded finding at triage, since its UUID is what the SMS
        // below must carry.
        rows(((PositiveNoteListFragment) top(recognition)).getDataBinding().list).get(0).findViewById(R.id.cv)
                .performClick();
        await(() -> top(recognition) instanceof PositiveNoteInfoFragment
                && ((PositiveNoteInfoFragment) top(recognition)).getDataBinding().rv.getChildCount() == 1);
        FragmentReportBinding thanks = actionReport(recognition, RecognitionReportFragment.class);
        // E-mail is switched off while an address is still typed, so an unchanged e-mail count
        // shows that the checkbox, not an empty field, stopped the e-mail.
        thanks.checkSendEmail.setChecked(false);
        type(thanks.inputEmail, "ignored@example.com,");
        type(thanks.inputPhone, "+15550166666,");
        await(() -> thanks.inputPhone.getObjects().size() == 1 && thanks.inputEmail.getObjects().size() == 1);
        int emailsBefore = TestSupport.backend().getMessages("Email").size();
        int textsBefore = TestSupport.backend().getMessages("SMS").size();
        thanks.sendBtn.performClick();
        await(() -> TestSupport.backend().getMessages("SMS").size() > textsBefore);
        JsonObject text = last("SMS");
        assertEquals("NoteRecognitionDetail", text.get("MessageType").getAsString());
        assertEquals(POSITIVE_NOTE, text.get("UUID").getAsString());
        assertEquals(recipients("+15550166666"), recipients(text));
        assertEquals(emailsBefore, TestSupport.backend().getMessages("Email").size());
        // Deleted by the same r-prefixed UUID it was stored with above.
        call("DELETE", "api/Recognition/Recognition?recognitionUUID=r-" + POSITIVE_NOTE, null);
    }

    @Test
    public void reportsWithoutARecipientOrAMessageTypeAreRefused() {
        ShadowToast.reset();
        // All channels are counted together; the last check needs no message at all from any of
        // the three refused sends.
        int sent = TestSupport.backend().getMessages().size();

        SelectedActivity accountability = negativeNote();
        FragmentReportBinding report = actionReport(accountability, AccountabilityReportFragment.class);
        await(() -> report.contacts.getAdapter().getItemCount() > 0);
        // With no recipient chosen or typed, the toast is read straight after the click with no
        // await, so the refusal must be shown during the click itself.
        report.sendBtn.performClick();
        assertEquals(accountability.getString(R.string.message_report_error), ShadowToast.getTextOfLatestToast());

        type(report.inputPhone, "+15550155555,");
        await(() -> report.inputPhone.getObjects().size() == 1);
        // Now there is a recipient, but neither e-mail nor SMS is ticked, which gives the
        // message-type error instead.
        report.checkSendEmail.setChecked(false);
        report.checkSendSms.setChecked(false);
        report.sendBtn.performClick();
        assertEquals(accountability.getString(R.string.message_type_error), ShadowToast.getTextOfLatestToast());

        // The inspection report screen must refuse an empty send in the same way.
        SelectedActivity summaryActivity = openSummary();
        ((SummaryFragment) top(summaryActivity)).getDataBinding().emailReportBtn.performClick();
        SelectedActivity inspection = follow(summaryActivity);
        FragmentReportBinding empty = ((ReportFragment) top(inspection)).getDataBinding();
        await(() -> empty.contacts.getAdapter().getItemCount() > 0);
        // Reset so that only a toast from this click can match the check below.
        ShadowToast.reset();
        empty.sendBtn.performClick();
        assertEquals(inspection.getString(R.string.message_report_error), ShadowToast.getTextOfLatestToast());

        // Runs the main looper's queued tasks, so that any send posted by the clicks above would
        // already have reached the backend before the counts are compared.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(sent, TestSupport.backend().getMessages().size());
    }

    // ---- the way there, through the app's screens ----

    /** The summary of the seeded inspection, from its categories' bottom bar. */
    static SelectedActivity openSummary() {
        return TestSupport.summary(TestSupport.categories("Infection Control", "Main Tower - Dana Reyes"));
    }

    /**
     * The seeded negative finding, opened from the summary's negative findings, with the action that
     * its save requires picked.
     */
    private static SelectedActivity negativeNote() {
        SelectedActivity activity = openSummary();
        ((SummaryFragment) top(activity)).getDataBinding().negativeFindingsWrapper.performClick();
        await(() -> top(activity) instanceof SummaryNegativeNoteListFragment && row(((SummaryNegativeNoteListFragment)
                top(activity)).getDataBinding().list, R.id.description, "Dispenser by bed 4 empty") != null);
        // The row is picked by its description, not by position, because the list holds more than
        // one negative finding.
        rowWith(((SummaryNegativeNoteListFragment) top(activity)).getDataBinding().list, R.id.description,
                "Dispenser by bed 4 empty").findViewById(R.id.cv).performClick();
        // Waits for the spinner's adapter, since select needs its items, and for this finding's
        // own description, so that the form shown is the right finding's.
        await(() -> top(activity) instanceof NegativeNoteInfoFragment && form(activity).content.correctedBySpinner
                .getAdapter() != null && form(activity).table.descriptionInput.isRequired()
                && "Dispenser by bed 4 empty".equals(form(activity).table.descriptionInput.getText().toString()));
        select(form(activity).content.actionsRequiredSpinner, "Educate staff");
        return activity;
    }

    /**
     * Casts the top fragment, so call it only while a NegativeNoteInfoFragment is on top;
     * otherwise it throws ClassCastException.
     */
    private static FragmentNoteInfoBinding form(SelectedActivity activity) {
        return ((NegativeNoteInfoFragment) top(activity)).getDataBinding();
    }

    /** From a finding's screen: its attachments (bottom bar), Add action, then the action's report. */
    private static FragmentReportBinding actionReport(SelectedActivity activity, Class<? extends ReportFragment> type) {
        top(activity).getView().findViewById(R.id.iv_take_photo).performClick();
        await(() -> top(activity) instanceof AttachmentFragment);
        // Storage reading is granted before Add action is tapped, so Robolectric's application
        // reports the permission as held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        top(activity).getView().findViewById(R.id.btnAddAction).performClick();
        // Waits until the attachments screen has been replaced and the new top fragment has a
        // view, so that tapMenu acts on the action's screen.
        await(() -> !(top(activity) instanceof AttachmentFragment) && top(activity).getView() != null);
        tapMenu(activity, R.id.send_report);
        // type decides which report fragment must open; all of them are read through
        // ReportFragment's binding.
        await(() -> type.isInstance(top(activity)));
        return ((ReportFragment) top(activity)).getDataBinding();
    }

    /** The contact or group row of a contacts list with this title. */
    static ItemContactsBinding contact(RecyclerView list, String title) {
        for (View row : rows(list)) {
            if (((TextView) row.findViewById(R.id.tv_title)).getText().toString().equals(title)) {
                return binding(row);
            }
        }
        // Fails the test at once rather than returning null, so the error message names the
        // missing row.
        throw new AssertionError("no row " + title);
    }

    /** Taps the add button and picks a contact with this address in the device's contacts app. */
    private static void pickDeviceContact(Activity activity, View addButton, String address) {
        // READ_CONTACTS is granted so the picked contact can be read, and DeviceContacts is
        // registered under the contacts authority, so the app's query for the picked contact
        // reaches it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // A static field, because Robolectric creates the provider instance itself; every later
        // query answers with this address.
        DeviceContacts.address = address;
        Robolectric.setupContentProvider(DeviceContacts.class, ContactsContract.AUTHORITY);
        addButton.performClick();
        // The app must start a pick for a result; the result handed back is the pick URI with "/1"
        // appended, and since DeviceContacts answers every URI alike, the id only has to be well
        // formed.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(pick.intent.getData(), "1")));
    }

    /** The device's contacts: one contact whose e-mail (or phone) is the given address. */
    public static class DeviceContacts extends ContentProvider {
        static String address;

        @Override
        public boolean onCreate() {
            // Returns true because the provider needs no setup before it can answer queries.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Email.DATA1});
            cursor.addRow(new Object[]{address});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Type lookups and writes are not supported: they do nothing and return null or 0.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Types the text key by key, as the keyboard would; the comma closes a token. */
    static void type(android.widget.TextView input, String text) {
        // Appending one char at a time gives the field one text change per key, so the comma
        // arrives as its own change.
        for (char c : text.toCharArray()) {
            input.append(String.valueOf(c));
        }
    }

    /**
     * Returns the newest message of the channel; it throws IndexOutOfBoundsException when the
     * channel has none, so call it only after a send has been seen.
     */
    static JsonObject last(String channel) {
        List<JsonObject> messages = TestSupport.backend().getMessages(channel);
        return messages.get(messages.size() - 1);
    }

    /**
     * Sorting with the natural order (a null comparator) makes two lists equal whatever order the
     * app sent the recipients in; duplicates are kept, so an address sent twice still fails the
     * comparison.
     */
    static List<String> recipients(JsonObject message) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : message.getAsJsonArray("Recipients")) {
            out.add(e.getAsString());
        }
        out.sort(null);
        return out;
    }

    /**
     * Builds the expected side sorted the same way, so equals compares the two lists element by
     * element.
     */
    static List<String> recipients(String... addresses) {
        List<String> out = new ArrayList<>(java.util.Arrays.asList(addresses));
        out.sort(null);
        return out;
    }

    /**
     * Throws NumberFormatException on empty or non-numeric text, which is why the summary test
     * waits for its counts to have text first.
     */
    private static int number(android.widget.TextView view) {
        return Integer.parseInt(view.getText().toString());
    }

    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Copies until read returns -1 at the end of the stream; the test reads the whole PDF into
        // memory.
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        // ISO-8859-1 maps each byte to exactly one char, so binary PDF content decodes without
        // replacement and the %PDF header and text markers can be searched.
        return new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1);
    }
}
