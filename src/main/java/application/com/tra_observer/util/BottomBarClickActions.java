/*
 * Sets up bottom bar buttons and runs their actions: taking a photo into an attachment file, going
 * back to the main menu as the root screen, and opening the inspection summary. openSummary copies
 * values from the shared Constants.bundle into this object's own Bundle before it starts the
 * summary screen. The preferencesManager field is filled by BottomBarClickActions_MembersInjector,
 * not by the constructor, and nothing in this class reads it.
 */
package application.com.tra_observer.util;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import application.com.tra_observer.R;
import application.com.tra_observer.api.model.base.BaseUuidModel;
import application.com.tra_observer.constants.Constants;
import application.com.tra_observer.core.activity.BaseActivity;
import application.com.tra_observer.preferences.PreferencesManager;
import application.com.tra_observer.ui.activity.MainActivity;
import application.com.tra_observer.ui.activity.SelectedActivity;
import application.com.tra_observer.ui.fragment.mainmenu.view.MainMenuFragment;
import application.com.tra_observer.ui.fragment.summary.view.SummaryFragment;

import java.io.File;

import javax.inject.Inject;

/**
 * The helper class handles the actions for Bottom Bar.
 */

public class BottomBarClickActions {

	@Inject
	PreferencesManager preferencesManager;

	private Context context;
	private Bundle bundle;
	private FileUtils fileUtils;

	public BottomBarClickActions(Context context) {
		this.context = context;
		// One Bundle lives as long as this object, so keys written by an earlier openSummary call
		// stay. A Department name from an earlier call stays even when a later department is null.
		bundle = new Bundle();
		fileUtils = new FileUtils(context);
	}

	/**
	 * This variant sets no click listener.
	 */
	@Deprecated
	public void initElement(ImageButton button, Drawable drawable) {
		button.setImageDrawable(drawable);
		button.setBackground(context.getDrawable(R.drawable.bar_selector_background));
	}

	public void initElement(ImageButton button, @DrawableRes int drawableId, View.OnClickListener clickListener) {
		button.setOnClickListener(clickListener);

		button.setImageDrawable(context.getDrawable(drawableId));
		button.setBackground(context.getDrawable(R.drawable.bar_selector_background));
	}

	/**
	 * On Android M and later, if the camera permission is missing, this only asks for it with
	 * request code 1 and launches nothing. In that case the context must be a BaseActivity, or the
	 * cast throws ClassCastException.
	 */
	public void openCamera() {
		// request the camera permission first if it is not granted yet
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
				&& ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
				!= PackageManager.PERMISSION_GRANTED) {
			((BaseActivity) context)
					.requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
		} else {
			try {
				File attachmentFile = fileUtils.getAttachmentFile(3);
				Uri fileUri = TraFileProvider.getTraUri(context, attachmentFile);

				Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				// Every app that can handle the capture intent gets write access before launch, so
				// the camera app can write the image to the URI passed as EXTRA_OUTPUT.
				TraFileProvider.grantUriPermission(context, fileUri, intent);
				intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
				context.startActivity(intent);
			} catch (Exception e) {
				// Any failure, including one from the file helper, is printed and shown as a short
				// toast with its message.
				e.printStackTrace();
				Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
			}
		}
	}

	public void goHome() {
		MainActivity.startActivityAsRootWithFragment(context, MainMenuFragment.class.getName(),
				context.getResources().getString(R.string.title_main_menu));
	}

	public void openSummary() {
		String date = Constants.bundle.getString("created_time");
		String projectName = Constants.bundle.getString("project_name");
		BaseUuidModel department = (BaseUuidModel) Constants.bundle.getParcelable("Department");

		// The Department key is written only when a department with a non-empty name is found.
		if (department != null && !department.getName().isEmpty())
			bundle.putString("Department", department.getName());

		bundle.putString("created_time", date);
		bundle.putString("project_name", projectName);

		SelectedActivity.startActivityWithFragment(context,
				SummaryFragment.class.getName(),
				bundle,
				context.getResources().getString(R.string.inspection_summary_title),
				null);
	}
}
