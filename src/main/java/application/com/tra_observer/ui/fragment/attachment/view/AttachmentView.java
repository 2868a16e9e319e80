/*
 * Callbacks the attachment presenter uses to drive the fragment through uploads.
 */
package application.com.tra_observer.ui.fragment.attachment.view;

import application.com.tra_observer.core.view.CoreView;

public interface AttachmentView extends CoreView {

    void onBackPressed();

    void uploadNextMedia();

    void uploadMedia();
}
