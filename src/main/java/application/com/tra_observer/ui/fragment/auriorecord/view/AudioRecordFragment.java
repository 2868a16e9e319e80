/*
 * Records a voice note from the microphone into an attachment file, lets the user play it back or
 * discard it, and uploads it through the attachment presenter when the save menu item is pressed.
 * The record and play buttons are toggles that test whether the recorder and player fields are
 * null, and the file field holds the one current recording. The note UUID from the fragment
 * arguments travels with the upload, and pausing the fragment releases the recorder and player.
 */
package application.com.tra_observer.ui.fragment.auriorecord.view;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import application.com.tra_observer.App;
import application.com.tra_observer.R;
import application.com.tra_observer.core.view.CoreFragment;
import application.com.tra_observer.databinding.FragmentAudioRecordBinding;
import application.com.tra_observer.ui.activity.SelectedActivity;
import application.com.tra_observer.ui.fragment.attachment.presenter.AttachmentPresenter;
import application.com.tra_observer.ui.fragment.attachment.view.AttachmentView;
import application.com.tra_observer.util.FileUtils;

import java.io.File;
import java.io.IOException;

public class AudioRecordFragment extends CoreFragment<AttachmentPresenter, FragmentAudioRecordBinding> implements AttachmentView {
    String noteUUID;
    /**
     * Null before the first recording and after removal; playback and uploadMedia both read its
     * path.
     */
    private File file;
    private MediaRecorder recorder;
    private MediaPlayer player;
    private FileUtils fileUtils;

    @Override
    protected void inject() {
        App.getInstance().getComponent().inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FileUtils needs the host activity, so it is built here, once the fragment is attached.
        fileUtils = new FileUtils(getActivity());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        noteUUID = getArguments().getString("note_uuid");

        getDataBinding().recordAudioBtn.setOnClickListener(view1 -> recordAudioListener());

        getDataBinding().playBtn.setOnClickListener(view12 -> playButtonListener());

        getDataBinding().removeBtn.setOnClickListener(view13 -> removeButtonListener());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.audio_record_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.save_btn) {
            // Stops any active recording first so the file is finished and the recorder freed
            // before upload; with no recording this does nothing.
            stopRecording();
            if (file != null) {
                uploadMedia();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    private void removeButtonListener() {
        file.delete();
        file = null;
        getDataBinding().audioControlsContainer.setVisibility(View.GONE);
        getDataBinding().recordAudioBtn.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_audio_record;
    }

    private void playButtonListener() {
        // A null player means nothing is playing, so the tap starts playback and shows the pause
        // icon.
        if (player == null) {
            startPlaying();
            getDataBinding().playBtn.setImageResource(android.R.drawable.ic_media_pause);
        } else {
            stopPlaying();
            getDataBinding().playBtn.setImageResource(android.R.drawable.ic_media_play);
        }
    }

    private void recordAudioListener() {
        // A null recorder means idle, so the tap starts recording; otherwise it stops, hides the
        // record button and shows the play and remove controls, so a new recording needs the old
        // one removed first.
        if (recorder == null) {
            startRecording();
            getDataBinding().recordAudioBtn.setVisibility(View.VISIBLE);
            getDataBinding().recordAudioBtn.setImageResource(android.R.drawable.ic_media_pause);
            getDataBinding().audioControlsContainer.setVisibility(View.GONE);
        } else {
            stopRecording();
            getDataBinding().recordAudioBtn.setVisibility(View.GONE);
            getDataBinding().recordAudioBtn.setImageResource(android.R.drawable.ic_btn_speak_now);
            getDataBinding().audioControlsContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Recording and playback hold device resources, so both are freed when the fragment leaves
        // the foreground.
        stopRecording();

        if (player != null) {
            player.release();
            player = null;
        }
    }

    private void startRecording() {
        try {
            // attachment type 2 is audio
            file = fileUtils.getAttachmentFile(2);
            // The audio source must be set before the output format, and the format before the
            // output file and encoder; all must precede prepare.
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.prepare();
            recorder.start();
        } catch (IOException e) {
            e.printStackTrace();
            if (recorder != null) {
                recorder.release();
                recorder = null;
            }
        }
    }

    private void stopRecording() {
        if (recorder != null) {
            try {
                // stop throws a RuntimeException when called too soon after start with no valid
                // audio; it is logged, and finally still frees the recorder.
                recorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            } finally {
                recorder.release();
                recorder = null;
            }
        }
    }

    private void startPlaying() {
        try {
            player = new MediaPlayer();
            // On a prepare failure the player stays non-null, so the next tap on play releases it.
            player.setDataSource(file.getAbsolutePath());
            player.prepare();
            player.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void stopPlaying() {
        player.release();
        player = null;
    }

    @Override
    public void onBackPressed() {
        ((SelectedActivity) getActivity()).onBackPressed();
        ((SelectedActivity) getActivity()).onBackPressed();
    }

    @Override
    public void uploadMedia() {
        showProgress();
        // The type 2 matches the attachment type used when the file was created; the file's folder
        // names the attachment.
        getPresenter().uploadMedia(true, file.getAbsolutePath(), noteUUID, 2, file.getParentFile().getName());
    }

    /**
     * Left empty because this screen holds a single recording, so there is no next item to send.
     */
    @Override
    public void uploadNextMedia() {

    }
}
