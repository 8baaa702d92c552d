package app.browser;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.csdn.roundview.RoundImageView;
import com.csdn.roundview.RoundRelativeLayout;
import com.csdn.roundview.RoundTextView;
import com.ixtedex.yvplayer.R;

import ui.binding.FragmentBrowserBinding;

/**
 * Binds fragment_browser into FragmentBrowserBinding. It holds no state, so one shared instance is
 * used.
 */
public final class BrowserBindingInflater extends se.i_2 implements re.l_2 {
    public static final BrowserBindingInflater INSTANCE = new BrowserBindingInflater();

    public BrowserBindingInflater() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        // id follows each lookup, so the exception names the first missing view. For example, if
        // rv_shortcut is absent, the message ends with its resource name.
        int id = R.id.ad_container_replace;
        FrameLayout adContainerReplace = (FrameLayout) d1.a_2.i(R.id.ad_container_replace, view);
        if (adContainerReplace != null) {
            id = R.id.floating;
            RoundRelativeLayout floating = (RoundRelativeLayout) d1.a_2.i(R.id.floating, view);
            if (floating != null) {
                id = R.id.floating_close;
                FrameLayout floatingClose = (FrameLayout) d1.a_2.i(R.id.floating_close, view);
                if (floatingClose != null) {
                    id = R.id.floating_icon;
                    RoundImageView floatingIcon = (RoundImageView) d1.a_2.i(R.id.floating_icon, view);
                    if (floatingIcon != null) {
                        id = R.id.floating_title;
                        TextView floatingTitle = (TextView) d1.a_2.i(R.id.floating_title, view);
                        if (floatingTitle != null) {
                            id = R.id.floating_url;
                            TextView floatingUrl = (TextView) d1.a_2.i(R.id.floating_url, view);
                            if (floatingUrl != null) {
                                id = R.id.iv_checkbox;
                                // iv_checkbox, rl_bookmark, subtitle and title must exist in the
                                // layout even though they are not passed to the binding; removing
                                // any of them still fails here.
                                ImageView iv_checkbox = (ImageView) d1.a_2.i(R.id.iv_checkbox, view);
                                if (iv_checkbox != null) {
                                    id = R.id.rl_bookmark;
                                    RelativeLayout rlBookmark = (RelativeLayout) d1.a_2.i(R.id.rl_bookmark, view);
                                    if (rlBookmark != null) {
                                        id = R.id.rv_bookmark;
                                        RecyclerView rvBookmark = (RecyclerView) d1.a_2.i(R.id.rv_bookmark, view);
                                        if (rvBookmark != null) {
                                            id = R.id.rv_shortcut;
                                            RecyclerView rvShortcut = (RecyclerView) d1.a_2.i(R.id.rv_shortcut, view);
                                            if (rvShortcut != null) {
                                                id = R.id.subtitle;
                                                TextView subtitle = (TextView) d1.a_2.i(R.id.subtitle, view);
                                                if (subtitle != null) {
                                                    id = R.id.title;
                                                    TextView title = (TextView) d1.a_2.i(R.id.title, view);
                                                    if (title != null) {
                                                        id = R.id.tv_edit;
                                                        RoundTextView rvEdit = (RoundTextView) d1.a_2.i(R.id.tv_edit, view);
                                                        if (rvEdit != null) {
                                                            // root itself is unused, but the cast still requires
                                                            // the layout root to be a RelativeLayout, otherwise
                                                            // ClassCastException.
                                                            RelativeLayout root = (RelativeLayout) view;
                                                            return new FragmentBrowserBinding(adContainerReplace, floating, floatingClose, floatingIcon, floatingTitle, floatingUrl, rvBookmark, rvShortcut, rvEdit);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
