/*
 * Component contract that injects dependencies into a FolderDetailActivity.
 */
package app.folder;

import com.ixtedex.video.feature.folder.FolderDetailActivity;

public interface FolderDetailInjector {
    void inject(FolderDetailActivity activity);
}
