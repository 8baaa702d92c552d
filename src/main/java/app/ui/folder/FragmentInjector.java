package app.ui.folder;

/**
 * InjectableFragment casts its component from generatedComponent() to this type to fill
 * FolderFragment's fields.
 */
public interface FragmentInjector {
    void inject(FolderFragment folderFragment);
}
