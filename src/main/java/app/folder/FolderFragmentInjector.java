/*
 * Component contract that injects dependencies into a FolderFragment instance.
 */
package app.folder;

public interface FolderFragmentInjector {
    void inject(FolderFragment folderFragment);
}
