/*
 * Shows the fixed speed list in a bottom sheet. onCreateView picks the fullscreen or the normal
 * layout, and onViewCreated fills a vertical RecyclerView with one row per entry of SPEEDS. Each
 * row's click calls the listener and then dismisses the sheet. The context field supplies colours
 * and the corner size, so it must be non-null whenever the sheet is shown. The no-argument
 * constructor leaves it null and relies on onCreate closing the sheet.
 */
package player.control;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment;
import com.ixtedex.yvplayer.R;

import java.util.Locale;

/**
 * Bottom sheet of the video player's playback speeds, in the timer sheet's look. A pick goes to
 * the listener and closes the sheet.
 */
public final class SpeedSheetFragment extends SuperBottomSheetFragment {
    /**
     * These values set the row order. Each is shown with one decimal and an X, so 1.5f reads 1.5X.
     */
    public static final float[] SPEEDS = {0.5f, 1.0f, 1.5f, 2.0f};
    public Context context;
    public boolean fullscreen;
    /**
     * The row equal to this speed is drawn in the highlight colour. The match is exact float
     * equality, so a speed that is not in SPEEDS highlights no row.
     */
    public float speed;
    public SpeedListener listener;

    /**
     * Used when the system re-creates the sheet with its screen. The caller's listener is lost
     * then, so onCreate closes the sheet.
     */
    public SpeedSheetFragment() {
        this(null, false, 1.0f, null);
    }

    public SpeedSheetFragment(Context context, boolean fullscreen, float speed, SpeedListener listener) {
        this.context = context;
        this.fullscreen = fullscreen;
        this.speed = speed;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null saved state means the system rebuilt the sheet, which it does through the
        // no-argument constructor with a null listener and a null context.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(this.fullscreen ? R.layout.fragment_speed_list_fullscreen : R.layout.fragment_speed_list, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        RecyclerView list = view.findViewById(R.id.speed_list);
        list.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                return SPEEDS.length;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_speed_list, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                float rowSpeed = SPEEDS[position];
                TextView text = holder.itemView.findViewById(R.id.text);
                // Locale.US keeps the decimal separator a dot whatever the device language is, so
                // 0.5f always shows as 0.5X.
                text.setText(String.format(Locale.US, "%.1fX", rowSpeed));
                text.setTextColor(context.getResources().getColor(
                        rowSpeed == speed ? R.color.player_progress_end : R.color.player_white));
                // rowSpeed is captured for each bound row, so a recycled holder gets a new click
                // listener carrying its new speed.
                holder.itemView.setOnClickListener(v -> {
                    listener.onSpeedSelected(rowSpeed);
                    dismiss();
                });
            }
        });
    }

    @Override
    public final int getBackgroundColor() {
        return this.context.getResources().getColor(R.color.sheet_background);
    }

    @Override
    public final float getCornerRadius() {
        return this.context.getResources().getDimension(R.dimen.sheet_rounded_corner);
    }

    @Override
    public final float getDimAmount() {
        // Zero leaves the player behind the sheet undimmed, as in the timer sheet.
        return 0.0f;
    }
}
