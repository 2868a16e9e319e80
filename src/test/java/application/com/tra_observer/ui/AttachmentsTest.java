/*
 * Drives the attachment flow of a negative note end to end under Robolectric, against the backend
 * that TestSupport starts once for the class. Each test first builds a new negative finding with
 * attachmentScreenOfANewNote, which fills the form and leaves the attachment screen on top. The
 * first test picks a generated PNG, records audio, renames the image through the presenter,
 * removes both attachments and deletes the note, checking the on-screen list and the backend note
 * after each step. The second test checks that a cancelled pick and a discarded recording leave
 * the note with no attachments. deleteMadeRecords runs after every test, so records one test makes
 * do not reach the next.
 */
package application.com.tra_observer.ui;

import static application.com.tra_observer.TestSupport.await;
import static application.com.tra_observer.TestSupport.select;
import static application.com.tra_observer.TestSupport.tapCount;
import static application.com.tra_observer.TestSupport.tapMenu;
import static application.com.tra_observer.TestSupport.top;
import static application.com.tra_observer.ui.NotesTest.HAND_WASH;
import static application.com.tra_observer.ui.NotesTest.negativeForm;
import static application.com.tra_observer.ui.NotesTest.note;
import static application.com.tra_observer.ui.NotesTest.questions;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import application.com.tra_observer.R;
import application.com.tra_observer.TestSupport;
import application.com.tra_observer.api.model.attachments.response.AttachmentResponse;
import application.com.tra_observer.core.view.adapter.BindingHolder;
import application.com.tra_observer.databinding.FragmentNoteInfoBinding;
import application.com.tra_observer.databinding.ItemAttachmentsBinding;
import application.com.tra_observer.ui.activity.SelectedActivity;
import application.com.tra_observer.ui.fragment.attachment.view.AttachmentFragment;
import application.com.tra_observer.ui.fragment.auriorecord.view.AudioRecordFragment;
import application.com.tra_observer.ui.fragment.categoriesdetailed.view.CategoriesDetailedFragment;
import application.com.tra_observer.ui.fragment.noteinfo.negative.adapter.NegativeAttachmentsAdapter;
import application.com.tra_observer.ui.fragment.noteinfo.negative.view.NegativeNoteInfoFragment;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Media on a note. */
@RunWith(RobolectricTestRunner.class)
public class AttachmentsTest {

    /**
     * Runs once, before any test of the class.
     */
    @BeforeClass
    public static void backend() {
        TestSupport.backend();
    }

    @After
    public void deleteMadeRecords() {
        // JUnit runs this after every test, including one that failed, so a half-finished flow
        // does not leave records behind.
        TestSupport.deleteMadeRecords();
    }

    @Test
    public void anImageAndARecordingAreAttachedRenamedAndDeleted() throws IOException {
        SelectedActivity activity = attachmentScreenOfANewNote();
        // The attachment fragment carries the note's UUID in its arguments. It is kept to query
        // the backend note later, and to check the note is gone after deletion.
        String uuid = top(activity).getArguments().getString("note_uuid");

        File picture = picture("ward.png");
        ((AttachmentFragment) top(activity)).getDataBinding().btnTakePhotoFromGallery.performClick();
        // The gallery button starts an activity for result. Robolectric records it instead of
        // launching it, and the same intent is answered with RESULT_OK and the file's URI, as a
        // gallery would answer.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        FragmentNoteInfoBinding form = negativeForm(activity);
        // After the pick the negative note form is back on top, and its rows appear
        // asynchronously, so the count is polled rather than read once.
        await(() -> form.rv.getChildCount() == 1);
        assertEquals(activity.getString(R.string.negative_note), activity.getSupportActionBar().getTitle());

        form.bottomBar.ivTakePhoto.performClick();
        await(() -> top(activity) instanceof AttachmentFragment);
        ((AttachmentFragment) top(activity)).getDataBinding().recordAudioBtn.performClick();
        await(() -> top(activity) instanceof AudioRecordFragment);
        AudioRecordFragment recorder = (AudioRecordFragment) top(activity);
        // Two clicks on the same button: the first starts a recording and the second stops it, so
        // there is something to save.
        recorder.getDataBinding().recordAudioBtn.performClick();
        recorder.getDataBinding().recordAudioBtn.performClick();
        tapMenu(activity, R.id.save_btn);
        FragmentNoteInfoBinding withBoth = negativeForm(activity);
        await(() -> withBoth.rv.getChildCount() == 2);
        // Both attachments must be on the backend note as well, not only in the adapter.
        assertEquals(2, note(uuid).getAsJsonArray("Attachments").size());

        // The presenter's media edit, which no screen of the app calls yet, sends a file under a new name.
        AttachmentResponse image = attachments(withBoth).get(1);
        // Row 1 is the picked picture, and the test expects its type to be 3. The recording left
        // in row 0 later has type 2.
        assertEquals(3, image.getType());
        File renamed = picture("dispenser by bed 4.jpg");
        ((NegativeNoteInfoFragment) top(activity)).getPresenter().editMedia(renamed.getPath(), image.getUUID());
        // The edit keeps two rows and only changes the name shown in row 1, which becomes the new
        // file's name.
        await(() -> withBoth.rv.getChildCount() == 2 && "dispenser by bed 4.jpg".equals(name(withBoth, 1)));

        row(withBoth, 1).removeBtn.performClick();
        await(() -> withBoth.rv.getChildCount() == 1);
        assertEquals(2, attachments(withBoth).get(0).getType());
        // A recording is kept in the app's files directory under its attachment UUID, so its file
        // can be checked before and after removal.
        File recording = new File(activity.getFilesDir(), attachments(withBoth).get(0).getUUID());
        assertTrue(recording.exists());
        row(withBoth, 0).removeBtn.performClick();
        await(() -> withBoth.rv.getChildCount() == 0);
        // Removing the row deletes the local audio file as well as the backend record.
        assertFalse(recording.exists());
        assertEquals(0, note(uuid).getAsJsonArray("Attachments").size());

        // Deleting the note, which is now empty, returns to the category's question list, and the
        // backend then returns null for it.
        tapMenu(activity, R.id.delete_note);
        await(() -> top(activity) instanceof CategoriesDetailedFragment);
        assertNull(note(uuid));
    }

    @Test
    public void aCancelledPickAndARemovedRecordingUploadNothing() {
        SelectedActivity activity = attachmentScreenOfANewNote();
        String uuid = top(activity).getArguments().getString("note_uuid");
        AttachmentFragment attachments = (AttachmentFragment) top(activity);
        attachments.getDataBinding().btnTakePhotoFromGallery.performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A cancelled result with no data intent shows the canceled toast and keeps the same
        // attachment fragment on top.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_CANCELED, null);
        assertEquals(activity.getString(R.string.canceled), ShadowToast.getTextOfLatestToast());
        assertTrue(top(activity) == attachments);

        attachments.getDataBinding().recordAudioBtn.performClick();
        await(() -> top(activity) instanceof AudioRecordFragment);
        AudioRecordFragment recorder = (AudioRecordFragment) top(activity);
        recorder.getDataBinding().recordAudioBtn.performClick();
        recorder.getDataBinding().recordAudioBtn.performClick();
        // removeBtn discards the recording just made, so the save has nothing to attach. The
        // recorder stays on top and the note keeps zero attachments.
        recorder.getDataBinding().removeBtn.performClick();
        tapMenu(activity, R.id.save_btn);
        assertTrue(top(activity) == recorder);
        JsonObject saved = note(uuid);
        assertEquals(0, saved.getAsJsonArray("Attachments").size());

        // Two pops leave the recorder and the attachment screen and return to the negative form,
        // so the note can be deleted through its own menu.
        activity.getSupportFragmentManager().popBackStackImmediate();
        activity.getSupportFragmentManager().popBackStackImmediate();
        negativeForm(activity);
        tapMenu(activity, R.id.delete_note);
        await(() -> top(activity) instanceof CategoriesDetailedFragment);
    }

    /** A new negative finding of a question, saved by the way to its attachments. */
    private static SelectedActivity attachmentScreenOfANewNote() {
        // Storage and microphone permissions are granted first, so neither the gallery pick nor
        // the recorder stops at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        SelectedActivity activity = questions();
        // false taps the question's negative counter, which opens a new negative note form.
        tapCount(activity, HAND_WASH, false);
        FragmentNoteInfoBinding form = negativeForm(activity);
        // Description, location and required action are filled before the photo icon is tapped.
        form.table.descriptionInput.setText("Soap dispenser broken");
        form.table.locationInput.setText("Bay 1");
        select(form.content.actionsRequiredSpinner, "Replace the item");
        form.bottomBar.ivTakePhoto.performClick();
        await(() -> top(activity) instanceof AttachmentFragment);
        return activity;
    }

    private static File picture(String name) throws IOException {
        // The file goes in the app's cache directory, and a later call with the same name
        // overwrites it.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 40 by 30 ARGB bitmap compressed as PNG at quality 100 gives a real image
            // file. The extension in the name does not change the format, so "dispenser by bed
            // 4.jpg" still holds PNG bytes.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static List<AttachmentResponse> attachments(FragmentNoteInfoBinding form) {
        // Reads the adapter's model list rather than its views, so entries come in adapter order.
        return ((NegativeAttachmentsAdapter) form.rv.getAdapter()).getAttachments();
    }

    private static ItemAttachmentsBinding row(FragmentNoteInfoBinding form, int position) {
        // getChildAt indexes laid-out child views, which match adapter positions only while every
        // row is on screen, as in these short lists. The unchecked cast expects the adapter's
        // holders to be BindingHolder of ItemAttachmentsBinding.
        return ((BindingHolder<ItemAttachmentsBinding>) form.rv.getChildViewHolder(form.rv.getChildAt(position))).binding;
    }

    private static String name(FragmentNoteInfoBinding form, int position) {
        return row(form, position).name.getText().toString();
    }
}
