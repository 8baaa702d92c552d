/*
 * Holds the top RelativeLayout of activity_setting and five children: a back image, three
 * RelativeLayout rows for privacy, rate and share, and a version text. getRoot returns the stored
 * root.
 */
package binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of activity_setting that SettingActivity uses; built by SettingBindingFactory.
 */
public final class SettingBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView back;
    public final RelativeLayout privacy;
    public final RelativeLayout rate;
    public final RelativeLayout share;
    public final AppCompatTextView version;

    /**
     * Stores each reference as given with no null checks, so whatever builds it must ensure that
     * all six views exist.
     */
    public SettingBinding(RelativeLayout root, ImageView back, RelativeLayout privacy, RelativeLayout rate, RelativeLayout share, AppCompatTextView version) {
        this.root = root;
        this.back = back;
        this.privacy = privacy;
        this.rate = rate;
        this.share = share;
        this.version = version;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
