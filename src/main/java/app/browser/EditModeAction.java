package app.browser;

/**
 * Receives the new edit state, relabels the edit button and mirrors the state into bookmarkMode.
 */
public final class EditModeAction extends se.i_2 implements re.l_2 {
    public final BrowserFragment $fragment;

    public EditModeAction(BrowserFragment fragment) {
        super(1);
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws here on unboxing.
        boolean editing = (Boolean) obj;
        BrowserFragment browserFragment = $fragment;
        xe.e_2<Object>[] bindingPropertiesArr = BrowserFragment.bindingProperties;
        browserFragment.getBinding().editButton.setText(editing ? "Done" : "Edit");
        $fragment.bookmarkMode = editing;
        return ge.l_2.a;
    }
}
