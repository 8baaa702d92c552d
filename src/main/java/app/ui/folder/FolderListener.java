/*
 * Callback contract for showing a folder in a given AudioFolderActivity.
 */
package app.ui.folder;

import com.ixtedex.video.feature.audio.folder.AudioFolderActivity;

public interface FolderListener {
	void showFolder(AudioFolderActivity audioFolderActivity);
}
