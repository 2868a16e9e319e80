/*
 * Lets the user attach photos, videos, audio, documents, or an accountability or recognition
 * action to a note, then uploads the chosen files one after another. Each button tap in onClick
 * checks runtime permissions, then starts a camera, gallery or document picker, or swaps in
 * another fragment. onActivityResult copies each returned item into an app file and fills three
 * parallel lists holding file, note type and attachment UUID. uploadMedia pops the last entry of
 * each list and hands it to the presenter. The presenter calls uploadNextMedia until the final
 * file, then calls onBackPressed.
 */
package application.com.tra_observer.ui.fragment.attachment.view;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;

import application.com.tra_observer.App;
import application.com.tra_observer.R;
import application.com.tra_observer.api.model.base.BaseUuidModel;
import application.com.tra_observer.constants.Constants;
import application.com.tra_observer.core.activity.BaseActivity;
import application.com.tra_observer.core.view.CoreFragment;
import application.com.tra_observer.databinding.FragmentAttachmentsBinding;
import application.com.tra_observer.ui.activity.SelectedActivity;
import application.com.tra_observer.ui.fragment.accountability.view.AccountabilityFragment;
import application.com.tra_observer.ui.fragment.attachment.presenter.AttachmentPresenter;
import application.com.tra_observer.ui.fragment.auriorecord.view.AudioRecordFragment;
import application.com.tra_observer.ui.fragment.recognition.view.RecognitionFragment;
import application.com.tra_observer.util.FileUtils;
import application.com.tra_observer.util.ImageHelper;
import application.com.tra_observer.util.TraFileProvider;
import application.com.tra_observer.util.customviews.StyledCardView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;

/**
 * Serves as the AttachmentView the presenter calls back, and as the single click listener for all
 * seven buttons, dispatching on view id.
 */
public class AttachmentFragment extends CoreFragment<AttachmentPresenter, FragmentAttachmentsBinding> implements AttachmentView, View.OnClickListener {

    /**
     * Filled from the data binding by initViewElements; every button uses this fragment as its
     * click listener.
     */
    private StyledCardView takePhotoBtn;
    private StyledCardView takePhotoFromGalleryBtn;
    private StyledCardView recordVideoBtn;
    private StyledCardView recordVideoFromGalleryBtn;
    private StyledCardView recordAudioBtn;
    private StyledCardView addActionBtn;
    private StyledCardView addDocumentBtn;
    /**
     * Absolute path of the file made for the camera to write into. It is saved in
     * onSaveInstanceState and read back in onCreate. Request 1 uses it to recover the file, and a
     * non-OK result uses it to delete the file.
     */
    private String attachmentFilePath;
    /**
     * Parallel lists: index i of files, noteTypes and attachmentUUIDList together describe one
     * pending upload. They are filled in onActivityResult, emptied by clearFiles on each tap, and
     * drained from the end by uploadMedia.
     */
    private ArrayList<File> files;
    private ArrayList<Integer> noteTypes;
    private ArrayList<String> attachmentUUIDList;
    /**
     * Built in onCreate from the activity; creates target files and copies picked content URIs
     * into them.
     */
    private FileUtils fileUtils;
    /**
     * These fields are read from the fragment arguments in onViewCreated and passed on to the
     * audio, accountability and recognition screens. isPositive also picks the heading text and
     * which action screen opens.
     */
    private String noteUUID;
    private boolean isNoteExist;
    private BaseUuidModel department;
    private boolean isActionExist;
    private boolean isPositive;

    @Override
    protected void inject() {
        App.getInstance().getComponent().inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fileUtils = new FileUtils(getActivity());
        // Restores the camera output path, so a photo result that arrives after the fragment was
        // recreated can still find its file.
        if (savedInstanceState != null) {
            attachmentFilePath = savedInstanceState.getString("attachment_file_path");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the camera output path so it outlives the fragment being torn down while the
        // camera app is in front.
        outState.putString("attachment_file_path", attachmentFilePath);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The subtitle comes from the shared static Constants.bundle, not from this fragment's
        // arguments; a missing key yields null. The casts below throw ClassCastException if the
        // host is not a SelectedActivity.
        String categoryName = Constants.bundle.getString("category_name");
        ((SelectedActivity) getActivity()).getSupportActionBar().setSubtitle(categoryName);
        ((SelectedActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.attachments));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run before the listeners are set below, since it fills the button fields they use.
        initViewElements();

        // The lists are recreated with each new view, so entries queued before the view was
        // rebuilt are lost.
        files = new ArrayList<>();
        noteTypes = new ArrayList<>();
        attachmentUUIDList = new ArrayList<>();

        // getArguments() is used without a null check, so arguments must be set. Missing boolean
        // keys read as false, and a missing note_uuid or Department reads as null.
        noteUUID = getArguments().getString("note_uuid");
        isPositive = getArguments().getBoolean("is_positive");
        isNoteExist = getArguments().getBoolean("is_note_exist");
        isActionExist = getArguments().getBoolean("is_recognition_exist");
        department = getArguments().getParcelable("Department");

        // The heading names the action type: recognition when positive, accountability otherwise.
        if (isPositive){
            getDataBinding().tvActionType.setText(getString(R.string.add_recognition_title));
        } else {
            getDataBinding().tvActionType.setText(getString(R.string.add_accountability_title));
        }
        takePhotoBtn.setOnClickListener(this);
        recordVideoBtn.setOnClickListener(this);
        takePhotoFromGalleryBtn.setOnClickListener(this);
        recordVideoFromGalleryBtn.setOnClickListener(this);
        addActionBtn.setOnClickListener(this);
        recordAudioBtn.setOnClickListener(this);
        addDocumentBtn.setOnClickListener(this);
    }

    private void initViewElements() {
        takePhotoBtn = getDataBinding().takePhotoBtn;
        recordVideoBtn = getDataBinding().recordVideoBtn;
        recordAudioBtn = getDataBinding().recordAudioBtn;
        takePhotoFromGalleryBtn = getDataBinding().btnTakePhotoFromGallery;
        recordVideoFromGalleryBtn = getDataBinding().btnTakeVideoFromGallery;
        addActionBtn = getDataBinding().btnAddAction;
        addDocumentBtn = getDataBinding().btnAddDocument;
    }

    /**
     * Called at the start of every tap, so a new pick never uploads alongside entries left over
     * from an earlier partial or failed run.
     */
    private void clearFiles() {
        files.clear();
        noteTypes.clear();
        attachmentUUIDList.clear();
    }

    @Override
    public void onClick(View v) {
        // The request codes passed to startActivityForResult are 1 for a camera photo, 2 for a
        // camera video, 4 for gallery images, 5 for a gallery video and 7 for a document;
        // onActivityResult switches on the same values. The permission request codes 0, 1 and 2
        // are a separate set.
        switch (v.getId()) {
            case R.id.take_photo_btn:
                clearFiles();
                // Runtime permission checks apply only from Android 6.0 (API 23). Older releases
                // take the else branch and launch straight away, with duplicated code.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
                            == PackageManager.PERMISSION_GRANTED
                            &&
                            ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    == PackageManager.PERMISSION_GRANTED) {

                        // This intent is used only to check that some app can handle image
                        // capture; the intent actually started is built separately below.
                        Intent dispatchTakePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        if (dispatchTakePictureIntent.resolveActivity(getContext().getPackageManager()) != null) {
                            try {
                                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                // The output file is made before the camera starts and is queued
                                // at once. On RESULT_OK, request 1 then only has to read
                                // files.get(0).
                                File file = fileUtils.getAttachmentFile(3);
                                files.add(file);
                                attachmentFilePath = file.getAbsolutePath();
                                // The camera writes through a content URI from TraFileProvider
                                // rather than a raw file path, and that URI is granted to the
                                // camera intent.
                                Uri uri = TraFileProvider.getTraUri(getActivity(), file);
                                TraFileProvider.grantUriPermission(getActivity(), uri, cameraIntent);
                                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                                startActivityForResult(cameraIntent, 1);
                            } catch (IOException e) {
                                e.printStackTrace();
                                showMessage(e.getMessage());
                            }
                        }
                    } else {
                        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                        // Asks for the missing permissions with request code 1 instead of opening
                        // the camera; this tap does nothing else.
                        requestPermissions(permissions, 1);
                    }
                } else {
                    Intent dispatchTakePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (dispatchTakePictureIntent.resolveActivity(getContext().getPackageManager()) != null) {
                        try {
                            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            File file = fileUtils.getAttachmentFile(3);
                            files.add(file);
                            attachmentFilePath = file.getAbsolutePath();
                            Uri uri = TraFileProvider.getTraUri(getActivity(), file);
                            TraFileProvider.grantUriPermission(getActivity(), uri, cameraIntent);
                            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                            startActivityForResult(cameraIntent, 1);
                        } catch (IOException e) {
                            e.printStackTrace();
                            showMessage(e.getMessage());
                        }
                    }
                }
                break;
            case R.id.record_video_btn:
                clearFiles();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
                            == PackageManager.PERMISSION_GRANTED
                            &&
                            ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    == PackageManager.PERMISSION_GRANTED) {

                        // No EXTRA_OUTPUT is set, so the camera returns the video's URI in the
                        // result data, and request 2 copies it into an app file.
                        Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                        if (takeVideoIntent.resolveActivity(getContext().getPackageManager()) != null) {
                            startActivityForResult(takeVideoIntent, 2);
                        }
                    } else {
                        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                        requestPermissions(permissions, 1);
                    }
                } else {
                    Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    if (takeVideoIntent.resolveActivity(getContext().getPackageManager()) != null) {
                        startActivityForResult(takeVideoIntent, 2);
                    }
                }
                break;
            case R.id.record_audio_btn:
                clearFiles();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO)
                            == PackageManager.PERMISSION_GRANTED
                            &&
                            ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    == PackageManager.PERMISSION_GRANTED) {
                        // Audio is recorded in a separate screen instead of an external app.
                        // AudioRecordFragment receives the note id and flags and replaces this
                        // fragment in selected_container.
                        Bundle bundle = new Bundle();
                        bundle.putString("note_uuid", noteUUID);
                        bundle.putBoolean("is_positive", isPositive);
                        bundle.putBoolean("is_note_exist", isNoteExist);
                        Fragment fragment = Fragment.instantiate(getActivity(), AudioRecordFragment.class.getName(), bundle);
                        ((BaseActivity) getActivity()).replaceFragment(fragment,
                                R.id.selected_container,
                                getString(R.string.audio_record),
                                null,
                                true);

                    } else {
                        String[] permissions = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                        // Audio uses permission request code 2, while the camera taps use 1.
                        requestPermissions(permissions, 2);
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("note_uuid", noteUUID);
                    bundle.putBoolean("is_positive", isPositive);
                    bundle.putBoolean("is_note_exist", isNoteExist);
                    Fragment fragment = Fragment.instantiate(getActivity(), AudioRecordFragment.class.getName(), bundle);
                    ((BaseActivity) getActivity()).replaceFragment(fragment,
                            R.id.selected_container,
                            getString(R.string.audio_record),
                            null,
                            true);

                }
                break;

            case R.id.btnTakePhotoFromGallery:
                clearFiles();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED) {
                        // Multiple selection is requested on API 18 and above. Results may then
                        // arrive as ClipData as well as, or instead of, a single data URI, and
                        // request 4 handles both.
                        Intent images = new Intent();
                        images.setType("image/*");
                        images.setAction(Intent.ACTION_GET_CONTENT);
                        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                            images.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                        }
                        startActivityForResult(Intent.createChooser(images, "Select Picture"), 4);
                    } else {
                        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE};
                        // Every tap that only needs storage reads uses permission request code 0.
                        requestPermissions(permissions, 0);
                    }
                } else {
                    Intent images = new Intent();
                    images.setType("image/*");
                    images.setAction(Intent.ACTION_GET_CONTENT);
                    if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        images.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    }
                    startActivityForResult(Intent.createChooser(images, "Select Picture"), 4);
                }
                break;
            case R.id.btnTakeVideoFromGallery:
                clearFiles();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED) {
                        Intent video = new Intent();
                        // Only a single video is asked for, so request 5 reads just
                        // data.getData().
                        video.setType("video/*");
                        video.setAction(Intent.ACTION_GET_CONTENT);
                        startActivityForResult(Intent.createChooser(video, "Select Video"), 5);
                    } else {
                        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE};
                        requestPermissions(permissions, 0);
                    }
                } else {
                    Intent video = new Intent();
                    video.setType("video/*");
                    video.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(Intent.createChooser(video, "Select Video"), 5);
                }
                break;
            case R.id.btnAddAction:
                clearFiles();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED) {

                        // The bundle marks the target screen as opened from attachments and
                        // carries the note, the flags and the department along.
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("is_note_exist", isNoteExist);
                        bundle.putString("note_uuid", noteUUID);
                        bundle.putBoolean("is_from_attachments_fragment", true);
                        bundle.putBoolean("is_recognition_exist", isActionExist);
                        bundle.putParcelable("Department", department);

                        // isPositive picks between the accountability screen (false) and the
                        // recognition screen (true), each with its matching title.
                        if (!isPositive) {
                            Fragment fragment = Fragment.instantiate(getActivity(), AccountabilityFragment.class.getName(), bundle);
                            ((BaseActivity) getActivity()).replaceFragment(fragment,
                                    R.id.selected_container,
                                    getString(R.string.add_accountability_title),
                                    null,
                                    true);
                        } else {
                            Fragment fragment = Fragment.instantiate(getActivity(), RecognitionFragment.class.getName(), bundle);
                            ((BaseActivity) getActivity()).replaceFragment(fragment,
                                    R.id.selected_container,
                                    getString(R.string.add_recognition_title),
                                    null,
                                    true);
                        }
                    } else {
                        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE};
                        requestPermissions(permissions, 0);
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("is_note_exist", isNoteExist);
                    bundle.putString("note_uuid", noteUUID);
                    bundle.putBoolean("is_from_attachments_fragment", true);
                    bundle.putBoolean("is_recognition_exist", isActionExist);
                    bundle.putParcelable("Department", department);

                    if (!isPositive) {
                        Fragment fragment = Fragment.instantiate(getActivity(), AccountabilityFragment.class.getName(), bundle);
                        ((BaseActivity) getActivity()).replaceFragment(fragment,
                                R.id.selected_container,
                                getString(R.string.add_accountability_title),
                                null,
                                true);
                    } else {
                        Fragment fragment = Fragment.instantiate(getActivity(), RecognitionFragment.class.getName(), bundle);
                        ((BaseActivity) getActivity()).replaceFragment(fragment,
                                R.id.selected_container,
                                getString(R.string.add_recognition_title),
                                null,
                                true);
                    }
                }
                break;
            case R.id.btnAddDocument:
                clearFiles();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED) {

                        Intent documents = new Intent();
                        // The wildcard type together with EXTRA_MIME_TYPES lets pickers that
                        // honour the extra offer only the types listed by
                        // FileUtils.getDocumentTypes().
                        documents.setType("*/*");
                        String[] mimeTypes = FileUtils.getDocumentTypes().toArray(new String[0]);
                        documents.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                        documents.setAction(Intent.ACTION_GET_CONTENT);
                        startActivityForResult(Intent.createChooser(documents, "Select Document"), 7);
                    } else {
                        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE};
                        requestPermissions(permissions, 0);
                    }
                } else {
                    Intent documents = new Intent();
                    documents.setType("*/*");
                    String[] mimeTypes = FileUtils.getDocumentTypes().toArray(new String[0]);
                    documents.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                    documents.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(Intent.createChooser(documents, "Select Document"), 7);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results upload. Progress is shown first and is hidden later: by the
        // presenter after the final success or on an error, or here on a local copy failure.
        if (resultCode == Activity.RESULT_OK) {
            showProgress();
            switch (requestCode) {
                // photo taken with the camera
                case 1:
                    // Relies on the file added in onClick before the camera started. If the lists
                    // were made again since then, the saved path adds it back.
                    if (files.isEmpty() && attachmentFilePath != null) {
                        files.add(new File(attachmentFilePath));
                    }
                    // The camera file is prepared in place on the main thread before it is queued.
                    ImageHelper.prepareImageForUploading(files.get(0));
                    // 3 is the note type used for every image, whether from the camera or the
                    // gallery.
                    noteTypes.add(3);
                    // The name of the file's parent directory serves as the attachment UUID, the
                    // same rule used below for gallery images and videos.
                    attachmentUUIDList.add(files.get(0).getParentFile().getName());
                    uploadMedia();
                    break;

                // video recorded with the camera
                case 2:
                    // The video comes back as a URI and is copied into a new file from
                    // getAttachmentFile(4) before upload.
                    final Uri videoUri = data.getData();
                    try {
                        File file = fileUtils.getAttachmentFile(4);
                        try {
                            fileUtils.copyFile(videoUri, file);
                            files.add(file);
                            // 4 is the note type used for every video, whether recorded or picked.
                            noteTypes.add(4);
                            attachmentUUIDList.add(file.getParentFile().getName());
                            uploadMedia();
                        } catch (Exception e) {
                            // A failed copy deletes the partly written target, so no stray file
                            // stays behind. The outer catch covers failing to create the file at
                            // all.
                            clearFile(file);
                            hideProgress();
                            showError(e);
                        }
                    } catch (IOException e) {
                        hideProgress();
                        showError(e);
                    }
                    break;
                // one or more pictures picked from the gallery
                case 4:
                    // Gathers every picked URI: first the ClipData items, then data.getData()
                    // unless it is already among them, so one image reported both ways uploads
                    // once. For example, three picks in ClipData plus a data URI equal to the
                    // first give three URIs.
                    ArrayList<Uri> imageArrayList = new ArrayList<>();
                    ClipData mClipData = data.getClipData();
                    if (mClipData != null) {
                        ClipData.Item item;
                        for (int i = 0; i < mClipData.getItemCount(); i++) {
                            item = mClipData.getItemAt(i);
                            Uri uri = item.getUri();
                            imageArrayList.add(uri);
                        }
                    }
                    Uri mUri = data.getData();
                    if (mUri != null && !imageArrayList.contains(mUri)) {
                        imageArrayList.add(mUri);
                    }
                    // Each image is copied and prepared on its own. A failure deletes that copy
                    // and shows the error, but the loop carries on, so the upload starts with
                    // whichever images succeeded.
                    for (Uri imageUri : imageArrayList) {
                        try {
                            File file = fileUtils.getAttachmentFile(3);
                            try {
                                fileUtils.copyFile(imageUri, file);
                                ImageHelper.prepareImageForUploading(file);
                                files.add(file);
                                noteTypes.add(3);
                                attachmentUUIDList.add(file.getParentFile().getName());
                            } catch (Exception e) {
                                clearFile(file);
                                hideProgress();
                                showError(e);
                            }
                        } catch (IOException e) {
                            hideProgress();
                            showError(e);
                        }
                    }
                    // Runs once after the loop and sends nothing if every copy failed and the
                    // lists are empty.
                    uploadMedia();
                    break;
                // video picked from the gallery
                case 5:
                    final Uri gallery = data.getData();
                    try {
                        File file = fileUtils.getAttachmentFile(4);
                        try {
                            fileUtils.copyFile(gallery, file);
                            files.add(file);
                            noteTypes.add(4);
                            attachmentUUIDList.add(file.getParentFile().getName());
                            uploadMedia();
                        } catch (Exception e) {
                            clearFile(file);
                            hideProgress();
                            showError(e);
                        }
                    } catch (IOException e) {
                        hideProgress();
                        showError(e);
                    }
                    break;
                // picked document
                case 7:
                    final Uri documentUri = data.getData();
                    // A document gets a fresh random UUID, used both to build the target file and
                    // as its attachment UUID, instead of a parent directory name.
                    String documentUUID = UUID.randomUUID().toString();
                    try {
                        File file = fileUtils.getNewDocumentFile(documentUri, documentUUID);
                        try {
                            fileUtils.copyFile(documentUri, file);
                            files.add(file);
                            // 9 is the note type used for documents.
                            noteTypes.add(9);
                            attachmentUUIDList.add(documentUUID);
                            uploadMedia();
                        } catch (Exception e) {
                            clearFile(file);
                            hideProgress();
                            showError(e);
                        }
                    } catch (IOException e) {
                        hideProgress();
                        showError(e);
                    }
                    break;
            }
        } else {
            // Any non-OK result, whatever the request code, deletes the file at the stored camera
            // path if one is known, so a cancelled photo leaves no empty file.
            if (attachmentFilePath != null) {
                clearFile(new File(attachmentFilePath));
            }
            showMessage(getString(R.string.canceled));
        }
    }

    private void clearFile(File file) {
        // The boolean from delete() is ignored, so a file that cannot be removed stays without
        // notice.
        if (file != null)
            file.delete();
    }

    @Override
    public void performLogin() {

    }

    @Override
    public void onBackPressed() {
        ((SelectedActivity) getActivity()).onBackPressed();
    }

    @Override
    public void uploadMedia() {
        // Sends one pending upload taken from the end of all three lists, so items go up in
        // reverse of the order they were queued. The last flag is worked out before the removals,
        // so it is true when one entry is left. With three files the calls pass false, false,
        // true, and only the third makes the presenter hide progress and go back. If any list is
        // empty, nothing happens.
        if (files.size() > 0 && noteTypes.size() > 0 && attachmentUUIDList.size() > 0) {
            getPresenter().uploadMedia(files.size() <= 1,
                    files.remove(files.size() - 1).getAbsolutePath(),
                    noteUUID,
                    noteTypes.remove(noteTypes.size() - 1),
                    attachmentUUIDList.remove(attachmentUUIDList.size() - 1));
        }
    }

    @Override
    public void uploadNextMedia() {
        uploadMedia();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_attachments;
    }
}
